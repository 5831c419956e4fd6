/*
 * Checks both inputs, posts them with HttpApi and closes on success. The binder calls
 * onViewClicked with no argument because only one view is tapped.
 */
package com.smile.runfashop.core.ui.mine;

import android.os.Bundle;
import android.widget.EditText;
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

import java.util.HashMap;

/**
 * 申请合伙人: sends the applicant's name and phone, then leaves once the server accepts it.
 */
public class ApplyPartnerActivity extends BaseActivity {
    @BindView(R.id.et_name)
    EditText mEtName;
    @BindView(R.id.et_phone)
    EditText mEtPhone;
    @BindView(R.id.tv_submit)
    TextView mTvSubmit;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_apply_partner);
        ButterKnife.bind(this);
    }

    @Override
    protected void initView() {
        setTitle("申请合伙人");
    }

    @OnClick(R.id.tv_submit)
    public void onViewClicked() {
        // An empty name or phone gets a toast from the helper, and nothing is sent.
        if (TextViewUtils.isEmptyWithToash(mEtName, mEtPhone)) {
            return;
        }
        HashMap<String, String> fields = HttpUtils.getFields(2);
        fields.put("name", TextViewUtils.getText(mEtName));
        fields.put("phone", TextViewUtils.getText(mEtPhone));
        // finish is reached only from onSuccess, so on any other outcome the screen stays open
        // with the typed values for another try.
        HttpApi.post("index.php/Api/User/application_partner", fields, this, new JsonCallback<String>(this) {
            @Override
            public void onSuccess(String s) {
                ToastUtils.showShort("合伙人申请已提交");
                finish();
            }
        });
    }
}
