package com.smile.runfashop.core.ui.login;

import android.os.Bundle;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.smile.runfashop.R;
import com.smile.runfashop.api.callback.JsonCallback;
import com.smile.runfashop.api.server.HttpApi;
import com.smile.runfashop.base.BaseActivity;
import com.smile.runfashop.bean.UserBean;
import com.smile.runfashop.mgr.UserManager;
import com.smile.runfashop.utils.HttpUtils;
import com.smile.runfashop.utils.TextViewUtils;
import com.smile.runfashop.utils.umeng.ZQUMAuthListener;
import com.smile.runfashop.widgets.XEditText;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.HashMap;
import java.util.Map;

/**
 * Logs in by phone and password, or starts the WeChat binding flow. Sign-up and password reset
 * are one tap away.
 */
public class LoginActivity extends BaseActivity {
    /**
     * WeChat ids from the last WeChat authorisation. ChatBindActivity, BindPhone1Activity and
     * BindPhone2Activity send them, so they are set before ChatBindActivity opens.
     */
    public static String openid;
    public static String unionid;

    @BindView(R.id.et_phone)
    XEditText mEtPhone;
    @BindView(R.id.et_pwd)
    XEditText mEtPwd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        ButterKnife.bind(this);
    }

    @Override
    protected void initView() {
        setTitle("登录");
    }

    @OnClick({R.id.btn_login, R.id.tv_sign_up, R.id.tv_forgot_pwd, R.id.iv_wechat})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_login:
                login();
                break;
            case R.id.tv_sign_up:
                toActivity(SingUpActivity.class);
                break;
            case R.id.tv_forgot_pwd:
                toActivity(ForgotPwdActivity.class);
                break;
            case R.id.iv_wechat:
                wechatLogin();
                break;
        }
    }

    private void login() {
        if (TextViewUtils.isEmptyWithToash(mEtPhone, mEtPwd)) {
            return;
        }
        String password = TextViewUtils.getText(mEtPwd);
        // Same fields as the automatic login in UserManager.
        HashMap<String, String> fields = HttpUtils.getFields(3);
        fields.put("phone", TextViewUtils.getText(mEtPhone));
        fields.put("password", password);
        fields.put("is_encrypt", "0");
        HttpApi.post("index.php/Api/Index/login/", fields, this, new JsonCallback<UserBean>(getContext()) {
            @Override
            public void onSuccess(UserBean userBean) {
                // The password is kept with the user so UserManager.login() can log in again
                // on the next start.
                userBean.setPassword(password);
                UserManager.getInstance().setUserInfo(userBean);
                // Back to the screen that asked for the login.
                finish();
            }
        });
    }

    private void wechatLogin() {
        UMShareAPI.get(getContext())
                .getPlatformInfo(this, SHARE_MEDIA.WEIXIN, new ZQUMAuthListener() {
                    @Override
                    public void onComplete(SHARE_MEDIA platform, int action, Map<String, String> data) {
                        openid = data.get("openid");
                        unionid = data.get("unionid");
                        // The phone entered there decides whether a new account is made or an
                        // existing one is bound.
                        toActivity(ChatBindActivity.class);
                    }
                });
    }
}
