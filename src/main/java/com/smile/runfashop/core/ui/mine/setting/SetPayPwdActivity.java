/*
 * Sets or changes the payment password for the logged-in user. The auth code is always tied to the
 * stored account phone, which is shown read-only in the form. After the server accepts the code
 * and password pair, the cached user is marked with haspay "1" and saved back through UserManager.
 * UserManager is the shared state read when the screen opens and written on success.
 */
package com.smile.runfashop.core.ui.mine.setting;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.smile.runfashop.R;
import com.smile.runfashop.api.callback.JsonCallback;
import com.smile.runfashop.api.server.HttpApi;
import com.smile.runfashop.base.BaseActivity;
import com.smile.runfashop.bean.UserBean;
import com.smile.runfashop.mgr.UserManager;
import com.smile.runfashop.utils.HttpUtils;
import com.smile.runfashop.utils.TextViewUtils;
import com.smile.runfashop.widgets.XEditText;

import java.util.HashMap;

public class SetPayPwdActivity extends BaseActivity {

    @BindView(R.id.et_phone)
    XEditText mEtPhone;
    @BindView(R.id.et_auth_code)
    XEditText mEtAuthCode;
    @BindView(R.id.tv_get_auth_code)
    TextView mTvGetAuthCode;
    @BindView(R.id.et_pwd)
    XEditText mEtPwd;
    @BindView(R.id.et_pwd_confirm)
    XEditText mEtPwdConfirm;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_set_pay_pwd);
    }

    @Override
    protected void initView() {
        // Only the title depends on isSetPayPwd; the fields, endpoint and request are the same
        // whether the password is new or changed.
        if (UserManager.getInstance().isSetPayPwd()) {
            setTitle("修改支付密码");
        } else {
            setTitle("设置支付密码");
        }
        // Disabled because the number is display-only: the code request and the submit both ignore
        // this field's text.
        mEtPhone.setEnabled(false);
        mEtPhone.setText(UserManager.getInstance().getCurrentUser().getPhone());
    }

    @OnClick({R.id.tv_get_auth_code, R.id.btn_submit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_get_auth_code:
                // Uses the stored account phone rather than the field, so the code always goes to
                // the bound number.
                HttpApi.getAuthCode(this, UserManager.getInstance().getCurrentUser().getPhone(), mTvGetAuthCode);
                break;
            case R.id.btn_submit:
                submit();
                break;
        }
    }

    private void submit() {
        // The phone is left out of the empty check because it is prefilled and not part of the
        // request.
        if (TextViewUtils.isEmptyWithToash(mEtAuthCode,mEtPwd,mEtPwdConfirm)) return;
        HashMap<String, String> fields = HttpUtils.getFields(3);
        // The account's phone is not among these three fields, so the auth code is the only link
        // to the number it was sent to.
        fields.put("phone_code", TextViewUtils.getText(mEtAuthCode));
        fields.put("pay_password", TextViewUtils.getText(mEtPwd));
        fields.put("confirm_pay_password", TextViewUtils.getText(mEtPwdConfirm));
        HttpApi.post("index.php/Api/User/pay_password", fields, this, new JsonCallback<Void>(mContext) {
            @Override
            public void onSuccess(Void aVoid) {
                // The cached user is updated locally instead of being reloaded from the server, so
                // the flag is current as soon as this screen closes.
                UserBean userBean = UserManager.getInstance().getCurrentUser();
                userBean.setHaspay("1");
                UserManager.getInstance().setUserInfo(userBean);
                ToastUtils.showShort("设置成功");
                finish();
            }
        });
    }
}
