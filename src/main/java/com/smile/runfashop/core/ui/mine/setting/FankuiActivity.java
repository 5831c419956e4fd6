/*
 * Collects feedback text and a contact phone number and posts both to the server. It shows a toast
 * and closes the screen once the server accepts them. The submit button's click is the only
 * action.
 */
package com.smile.runfashop.core.ui.mine.setting;

import android.os.Bundle;
import android.widget.EditText;

import butterknife.BindView;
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

public class FankuiActivity extends BaseActivity {

    /**
     * A plain EditText, unlike the phone's XEditText; both go through the same TextViewUtils
     * checks and reads.
     */
    @BindView(R.id.et_content)
    EditText mEtContent;
    @BindView(R.id.et_phone)
    XEditText mEtPhone;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fankui);
    }

    @Override
    protected void initView() {
        setTitle("意见反馈");
    }


    @OnClick(R.id.btn_submit)
    public void onViewClicked() {
        // Both the content and the phone must be non-empty, otherwise isEmptyWithToash returns
        // true and nothing is sent.
        if (TextViewUtils.isEmptyWithToash(mEtContent, mEtPhone)) return;
        HashMap<String, String> fields = HttpUtils.getFields(2);
        fields.put("phone", TextViewUtils.getText(mEtPhone));
        fields.put("content", TextViewUtils.getText(mEtContent));
        HttpApi.post("index.php/Api/User/feedback", fields, this, new JsonCallback<Void>(mContext) {
            @Override
            public void onSuccess(Void aVoid) {
                // A failed post skips this block, so the screen stays open with the text intact.
                ToastUtils.showShort("提交成功");
                finish();
            }
        });
    }
}
