/*
 * Form for changing the account's bound phone. The user types a new number, requests an SMS code
 * for it, and submits the number, the code and two more text entries to the server. The screen
 * closes on success. Clicks arrive through the view binding, and nothing is sent unless every
 * field is non-empty.
 */
package com.smile.runfashop.core.ui.mine.setting;

import android.os.Bundle;
import android.widget.TextView;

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

public class ChangeBindPhoneActivity extends BaseActivity {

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
    @BindView(R.id.btn_submit)
    TextView mBtnSubmit;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_change_bind_phone);
        ButterKnife.bind(this);
    }

    @Override
    protected void initView() {
        setTitle("修改绑定手机");
    }

    @OnClick(R.id.tv_get_auth_code)
    public void onMTvGetAuthCodeClicked() {
        // Reads the phone field at tap time, so the code goes to whatever number is typed then;
        // the button view is handed to HttpApi.getAuthCode along with it.
        HttpApi.getAuthCode(this, TextViewUtils.getText(mEtPhone), mTvGetAuthCode);
    }

    @OnClick(R.id.btn_submit)
    public void onMBtnSubmitClicked() {
        // isEmptyWithToash is checked over all four fields at once; when it reports true the
        // method returns before building any request.
        if(TextViewUtils.isEmptyWithToash(mEtPhone,mEtAuthCode,mEtPwd,mEtPwdConfirm)) return;
        HashMap<String,String> fields= HttpUtils.getFields(4);
        fields.put("phone",TextViewUtils.getText(mEtPhone));
        fields.put("code",TextViewUtils.getText(mEtAuthCode));
        // The texts of mEtPwd and mEtPwdConfirm are sent under these two keys exactly as typed;
        // the client does not compare them first.
        fields.put("confirm_phone1",TextViewUtils.getText(mEtPwd));
        fields.put("confirm_phone2",TextViewUtils.getText(mEtPwdConfirm));
        HttpApi.post("index.php/Api/User/update_phone",fields,this,new JsonCallback<Void>(getContext()) {
            @Override
            public void onSuccess(Void aVoid) {
                ToastUtils.showShort("修改成功！");
                finish();
            }
        });
    }
}
