/*
 * Runs one sign-up. initView prefills the referrer from the intent, and onViewClicked either asks
 * HttpApi.getAuthCode for an SMS code, passing it the code button, or calls submit. submit checks
 * the inputs locally and posts them to the register endpoint. On success it stores the returned
 * user with the typed password before opening MainActivity.
 */
package com.smile.runfashop.core.ui.login;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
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

/**
 * Registers an account by phone, SMS code and password, with an optional referrer phone, and logs
 * the new user in. QrGetActivity opens it with the referrer from a scanned link in "phone".
 */
public class SingUpActivity extends BaseActivity {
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
    @BindView(R.id.et_tuijian)
    XEditText mEtTuijian;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sing_up);
        // Binding comes after setContentView because the binder searches the window's decor view.
        ButterKnife.bind(this);
    }

    @Override
    protected void initView() {
        setTitle("注册");
        // The "phone" extra is the referrer's phone, not the new user's.
        String tjPhone = getIntent().getStringExtra("phone");
        // A missing or empty extra leaves the referrer field as the layout has it.
        if (!TextUtils.isEmpty(tjPhone)) {
            mEtTuijian.setText(tjPhone);
        }
    }

    @OnClick({R.id.tv_get_auth_code, R.id.btn_submit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_get_auth_code:
                // Only the phone is needed for a code; when it is empty a toast is shown and no
                // request goes out.
                if (TextViewUtils.isEmptyWithToash(mEtPhone)) {
                    return;
                }
                HttpApi.getAuthCode(this, TextViewUtils.getText(mEtPhone), mTvGetAuthCode);
                break;
            case R.id.btn_submit:
                submit();
                break;
        }
    }

    private void submit() {
        // The referrer is optional, so it is not checked.
        if (TextViewUtils.isEmptyWithToash(mEtPhone, mEtAuthCode, mEtPwd, mEtPwdConfirm)) {
            return;
        }
        String password = TextViewUtils.getText(mEtPwd);
        // Exact, case-sensitive match: for example "abc123" and "Abc123" toast the mismatch and
        // send nothing.
        if (!password.equals(TextViewUtils.getText(mEtPwdConfirm))) {
            ToastUtils.showShort("两次输入的密码不一致");
            return;
        }
        // The size passed matches the five fields put below, as each screen here passes its own
        // count.
        HashMap<String, String> fields = HttpUtils.getFields(5);
        fields.put("phone", TextViewUtils.getText(mEtPhone));
        fields.put("phone_code", TextViewUtils.getText(mEtAuthCode));
        fields.put("password", password);
        fields.put("repassword", TextViewUtils.getText(mEtPwdConfirm));
        // Sent even when the referrer field is left empty.
        fields.put("tj_phone", TextViewUtils.getText(mEtTuijian));
        HttpApi.post("index.php/Api/Index/register", fields, this, new JsonCallback<UserBean>(getContext()) {
            @Override
            public void onSuccess(UserBean userBean) {
                ToastUtils.showShort("注册成功");
                // Stored with its password, as after a login, so the user stays logged in.
                userBean.setPassword(password);
                UserManager.getInstance().setUserInfo(userBean);
                // finish drops this screen, so going back from MainActivity does not return to the
                // filled-in form.
                toActivity(MainActivity.class);
                finish();
            }
        });
    }
}
