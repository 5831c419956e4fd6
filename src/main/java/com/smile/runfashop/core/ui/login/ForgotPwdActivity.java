/*
 * Password reset, where the user enters a phone, an SMS code and the new password twice. The code
 * button requests a code for whatever phone is currently typed. Submit posts all four values to
 * find_password, and on success it shows a toast and finishes, returning to the previous screen.
 */
package com.smile.runfashop.core.ui.login;

import android.os.Bundle;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.smile.runfashop.R;
import com.smile.runfashop.api.callback.JsonCallback;
import com.smile.runfashop.api.server.HttpApi;
import com.smile.runfashop.base.BaseActivity;
import com.smile.runfashop.utils.HttpUtils;
import com.smile.runfashop.utils.TextViewUtils;
import com.smile.runfashop.widgets.XEditText;

import java.util.HashMap;

public class ForgotPwdActivity extends BaseActivity {
    @BindView(R.id.et_phone)
    XEditText mEtPhone;
    @BindView(R.id.et_auth_code)
    XEditText mEtAuthCode;
    @BindView(R.id.et_pwd)
    XEditText mEtPwd;
    @BindView(R.id.et_pwd_confirm)
    XEditText mEtPwdConfirm;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_forgot_pwd);
        ButterKnife.bind(this);
    }

    @Override
    protected void initView() {
        setTitle("忘记密码");
    }

    @OnClick({R.id.tv_get_auth_code, R.id.btn_submit})
    public void onViewClicked(View view) {
        // Both buttons share this handler and the clicked view's id picks the action. Any other id
        // does nothing.
        switch (view.getId()) {
            case R.id.tv_get_auth_code:
                // Uses the phone text as it stands, without an empty check, and hands the tapped
                // view itself to HttpApi.
                HttpApi.getAuthCode(this, TextViewUtils.getText(mEtPhone), view);
                break;
            case R.id.btn_submit:
                submit();
                break;
        }
    }

    private void submit() {
        // All four fields must be non-empty before posting. The two passwords are not compared
        // here and both are sent as typed.
        if (TextViewUtils.isEmptyWithToash(mEtPhone, mEtAuthCode, mEtPwd, mEtPwdConfirm)) {
            return;
        }
        HashMap<String, String> fields = HttpUtils.getFields(4);
        fields.put("phone", TextViewUtils.getText(mEtPhone));
        fields.put("phone_code", TextViewUtils.getText(mEtAuthCode));
        fields.put("newpwd", TextViewUtils.getText(mEtPwd));
        fields.put("confirmpwd", TextViewUtils.getText(mEtPwdConfirm));
        HttpApi.post("index.php/Api/Index/find_password", fields, this, new JsonCallback<Void>(getContext()) {
            @Override
            public void onSuccess(Void data) {
                ToastUtils.showShort("修改完成！");
                // Finishing only after the success reply keeps the form open, with its input
                // intact, when the request fails.
                ForgotPwdActivity.this.finish();
            }
        });
    }
}
