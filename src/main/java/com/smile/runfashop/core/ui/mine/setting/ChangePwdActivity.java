/*
 * Lets a logged-in user change the login password by entering the old password plus the new one
 * twice. The three values are posted to the server, and the screen closes on success. The submit
 * button is the only bound click, and a blank field stops the request before anything is sent.
 */
package com.smile.runfashop.core.ui.mine.setting;

import android.os.Bundle;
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
import com.smile.runfashop.utils.HttpUtils;
import com.smile.runfashop.utils.TextViewUtils;
import com.smile.runfashop.widgets.XEditText;

import java.util.HashMap;

public class ChangePwdActivity extends BaseActivity {

    @BindView(R.id.et_old_pwd)
    XEditText mEtOldPwd;
    @BindView(R.id.et_pwd)
    XEditText mEtPwd;
    @BindView(R.id.et_pwd_confirm)
    XEditText mEtPwdConfirm;
    @BindView(R.id.btn_submit)
    TextView mBtnSubmit;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_change_pwd);
        ButterKnife.bind(this);
    }

    @Override
    protected void initView() {
        setTitle("修改密码");
    }

    @OnClick(R.id.btn_submit)
    public void onViewClicked(View view) {
        // Only btn_submit is bound to this method, so the switch has one live case and any other
        // id does nothing.
        switch (view.getId()) {
            case R.id.btn_submit:
                submit();
                break;
        }
    }

    private void submit() {
        // Returns early when isEmptyWithToash reports a blank field among the three.
        if(TextViewUtils.isEmptyWithToash(mEtOldPwd,mEtPwd,mEtPwdConfirm)) return;
        HashMap<String,String> fields= HttpUtils.getFields(4);
        fields.put("oldpwd",TextViewUtils.getText(mEtOldPwd));
        fields.put("newpwd",TextViewUtils.getText(mEtPwd));
        // newpwd and confirmpwd are sent as typed; the client never checks that they match.
        fields.put("confirmpwd",TextViewUtils.getText(mEtPwdConfirm));
        HttpApi.post("index.php/Api/User/update_password",fields,this,new JsonCallback<Void>(getContext()) {
            @Override
            public void onSuccess(Void aVoid) {
                // The screen is finished only after success, so a failed reply leaves the entered
                // passwords in place.
                ToastUtils.showShort("修改完成！");
                finish();
            }
        });
    }
}
