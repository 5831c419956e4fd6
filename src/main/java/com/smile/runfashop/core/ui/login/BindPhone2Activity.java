/*
 * Second bind step, opened by ChatBindActivity when the server answers wxtype 1, where the user
 * only confirms an SMS code. The code is posted with the phone from the launch Intent and
 * LoginActivity's static openid and unionid. On success the returned user is stored through
 * UserManager and MainActivity is opened. Unlike BindPhone1Activity, it asks for no password,
 * referrer or WEIXIN profile.
 */
package com.smile.runfashop.core.ui.login;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.smile.runfashop.R;
import com.smile.runfashop.api.callback.JsonCallback;
import com.smile.runfashop.api.server.HttpApi;
import com.smile.runfashop.base.BaseActivity;
import com.smile.runfashop.bean.UserBean;
import com.smile.runfashop.core.ui.main.MainActivity;
import com.smile.runfashop.mgr.UserManager;
import com.smile.runfashop.utils.HttpUtils;
import com.smile.runfashop.utils.TextViewUtils;
import com.smile.runfashop.widgets.XEditText;

import java.util.HashMap;

public class BindPhone2Activity extends BaseActivity {
    @BindView(R.id.et_auth_code)
    XEditText mEtAuthCode;
    @BindView(R.id.tv_get_auth_code)
    TextView mTvGetAuthCode;
    @BindView(R.id.btn_submit)
    TextView mBtnSubmit;
    private String phone;

    /**
     * The "phone" extra must use the same key that initView reads.
     */
    public static void start(Context context, String phone) {
        Intent intent = new Intent(context, BindPhone2Activity.class);
        intent.putExtra("phone", phone);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bind_phone2);
        ButterKnife.bind(this);
    }

    @Override
    protected void initView() {
        setTitle("绑定手机号");
        phone = (String) getSerializableExtra("phone");
    }

    @OnClick(R.id.tv_get_auth_code)
    public void onTvGetAuthCodeClicked() {
        // Requests the code for the Intent's phone, so a different number can't be bound from this
        // screen.
        HttpApi.getAuthCode(this, phone, mTvGetAuthCode);
    }

    @OnClick(R.id.btn_submit)
    public void onBtnSubmitClicked() {
        // Only the code field is checked, and an empty one stops the request before any map is
        // built.
        if (TextViewUtils.isEmptyWithToash(mEtAuthCode)) {
            return;
        }
        HashMap<String, String> fields = HttpUtils.getFields(2);
        fields.put("phone", phone);
        fields.put("phone_code", TextViewUtils.getText(mEtAuthCode));
        fields.put("unionid", LoginActivity.unionid);
        fields.put("openid", LoginActivity.openid);
        HttpApi.post("index.php/Api/User/ByOpenid_be", fields, this, new JsonCallback<UserBean>(getContext()) {
            @Override
            public void onSuccess(UserBean userBean) {
                UserManager.getInstance().setUserInfo(userBean);
                // The user is saved before navigation, so it is already stored when MainActivity
                // starts.
                BindPhone2Activity.this.toActivity(MainActivity.class);
            }
        });
    }
}
