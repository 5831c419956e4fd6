/*
 * Second bind step, opened by ChatBindActivity when the server answers wxtype 2. The user enters
 * an SMS code, a password twice and an optional referrer, and the referrer can be pre-filled from
 * the clipboard on each resume. Submitting first asks UMShareAPI for the WEIXIN profile. Only then
 * does it post the form with the phone from the launch Intent, LoginActivity's static openid and
 * unionid, and the profile's name and icon. A successful reply is stored through UserManager and
 * MainActivity is opened.
 */
package com.smile.runfashop.core.ui.login;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.LogUtils;
import com.smile.runfashop.R;
import com.smile.runfashop.api.callback.JsonCallback;
import com.smile.runfashop.api.server.HttpApi;
import com.smile.runfashop.base.BaseActivity;
import com.smile.runfashop.bean.UserBean;
import com.smile.runfashop.core.ui.main.MainActivity;
import com.smile.runfashop.mgr.UserManager;
import com.smile.runfashop.utils.ClipBoardUtil;
import com.smile.runfashop.utils.HttpUtils;
import com.smile.runfashop.utils.TextViewUtils;
import com.smile.runfashop.utils.umeng.ZQUMAuthListener;
import com.smile.runfashop.widgets.XEditText;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.HashMap;
import java.util.Map;

public class BindPhone1Activity extends BaseActivity {
    @BindView(R.id.et_auth_code)
    XEditText mEtAuthCode;
    @BindView(R.id.et_pwd)
    XEditText mEtPwd;
    @BindView(R.id.et_pwd_confirm)
    XEditText mEtPwdConfirm;
    @BindView(R.id.btn_submit)
    TextView mBtnSubmit;
    @BindView(R.id.et_tuijain)
    XEditText mEtTuijian;
    @BindView(R.id.tv_get_auth_code)
    TextView mTvGetAuthCode;
    /**
     * Phone to bind, taken from the launch Intent. The auth code request and the final
     * registration both use it, never a typed value.
     */
    private String phone;
    /**
     * Set only inside the WEIXIN callback, just before the registration is posted, so these stay
     * null until a submit reaches onComplete.
     */
    private String headimgurl;
    private String nickname;

    /**
     * The "phone" key here must match the one initView reads back.
     */
    public static void start(Context context, String phone) {
        Intent intent = new Intent(context, BindPhone1Activity.class);
        intent.putExtra("phone", phone);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bind_phone1);
        ButterKnife.bind(this);
    }

    @Override
    protected void initView() {
        setTitle("绑定手机号");
        phone = (String) getSerializableExtra("phone");
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, so a referrer text copied while the app was in the background is
        // picked up when the user comes back.
        getClipboardData();
    }

    private void getClipboardData() {
        // Deferred with post so the clipboard is read on a later main-thread pass instead of
        // inside onResume itself.
        getWindow().getDecorView().post(() -> {
            String paste = ClipBoardUtil.paste();
            paresPhone(paste);
        });
    }

    // Fills the referrer field with the text after the last "hy_reg" marker in the clipboard
    private void paresPhone(String paste) {
        if (paste == null || paste.isEmpty()) {
            return;
        }
        if (!paste.contains("hy_reg")) {
            return;
        }
        // split drops trailing empty strings. So "x hy_reg 138" gives " 138", while "abchy_reg"
        // and "hy_reg" alone have nothing after the marker and fill nothing.
        String[] split = paste.split("hy_reg");
        if (split.length < 2) {
            return;
        }
        String tjPhone = split[split.length - 1];
        mEtTuijian.setText(tjPhone);
        // Clearing right after filling stops the next onResume from writing the same text back
        // over what the user typed.
        ClipBoardUtil.clear();
    }

    @OnClick(R.id.tv_get_auth_code)
    public void onViewClicked() {
        HttpApi.getAuthCode(this, phone, mTvGetAuthCode);
    }

    @OnClick(R.id.btn_submit)
    public void onBtnSubmitClicked() {
        // The referrer field is not part of this check and may be empty. The two passwords are
        // only checked for content, and both go to the server as typed.
        if (TextViewUtils.isEmptyWithToash(mEtAuthCode, mEtPwd, mEtPwdConfirm)) {
            return;
        }
        // Nothing is posted until the WEIXIN profile comes back, so if onComplete never runs, no
        // registration request is made.
        UMShareAPI.get(getContext())
                .getPlatformInfo(this, SHARE_MEDIA.WEIXIN, new ZQUMAuthListener() {
                    @Override
                    public void onComplete(SHARE_MEDIA platform, int action, Map<String, String> data) {
                        headimgurl = data.get("iconurl");
                        nickname = data.get("name");
                        //注册账号
                        LogUtils.e("1");
                        // Field values are read when the callback runs, so edits made while the
                        // profile was loading are included.
                        HashMap<String, String> fields = HttpUtils.getFields(2);
                        fields.put("phone", phone);
                        fields.put("openid", LoginActivity.openid);
                        fields.put("unionid", LoginActivity.unionid);
                        fields.put("phone_code", TextViewUtils.getText(mEtAuthCode));
                        fields.put("tj_phone", TextViewUtils.getText(mEtTuijian));
                        fields.put("password", TextViewUtils.getText(mEtPwd));
                        fields.put("repassword", TextViewUtils.getText(mEtPwdConfirm));
                        fields.put("nickname", nickname);
                        fields.put("headimgurl", headimgurl);
                        HttpApi.post("index.php/Api/User/ByOpenid_none", fields, this, new JsonCallback<UserBean>(BindPhone1Activity.this.getContext()) {
                            @Override
                            public void onSuccess(UserBean userBean) {
                                // The user is stored before toActivity, so it is already saved
                                // when MainActivity starts.
                                UserManager.getInstance().setUserInfo(userBean);
                                BindPhone1Activity.this.toActivity(MainActivity.class);
                            }
                        });
                    }
                });
    }
}
