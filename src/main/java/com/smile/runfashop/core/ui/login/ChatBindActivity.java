/*
 * First bind step, where the user types a phone number that is posted with LoginActivity's static
 * openid. The reply's wxtype picks the next screen: 2 opens BindPhone1Activity and 1 opens
 * BindPhone2Activity, and both get the typed phone. Any other value leaves the user on this screen
 * with no action from this code.
 */
package com.smile.runfashop.core.ui.login;

import android.os.Bundle;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.smile.runfashop.R;
import com.smile.runfashop.api.callback.JsonCallback;
import com.smile.runfashop.api.server.HttpApi;
import com.smile.runfashop.base.BaseActivity;
import com.smile.runfashop.bean.UserByOpenIdBean;
import com.smile.runfashop.utils.HttpUtils;
import com.smile.runfashop.utils.TextViewUtils;
import com.smile.runfashop.widgets.XEditText;

import java.util.HashMap;

public class ChatBindActivity extends BaseActivity {
    @BindView(R.id.et_phone)
    XEditText mEtPhone;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_chat_bind);
        ButterKnife.bind(this);
    }

    @Override
    protected void initView() {
        setTitle("绑定手机号");
    }

    @OnClick(R.id.btn_submit)
    public void onViewClicked() {
        // An empty phone field stops the request.
        if (TextViewUtils.isEmptyWithToash(mEtPhone)) {
            return;
        }
        HashMap<String, String> fields = HttpUtils.getFields(1);
        fields.put("phone", TextViewUtils.getText(mEtPhone));
        fields.put("openid", LoginActivity.openid);
        HttpApi.post("index.php/Api/User/ByOpenid_first", fields, this, new JsonCallback<UserByOpenIdBean>(getContext()) {
            @Override
            public void onSuccess(UserByOpenIdBean bean) {
                if (bean.getWxtype() == 2) {
                    // The phone is read from the field again when the reply arrives. If it was
                    // edited meanwhile, the next screen gets the edited number, not the one
                    // posted.
                    BindPhone1Activity.start(ChatBindActivity.this.getContext(), TextViewUtils.getText(mEtPhone));
                } else if (bean.getWxtype() == 1) {
                    BindPhone2Activity.start(ChatBindActivity.this.getContext(), TextViewUtils.getText(mEtPhone));
                }
            }
        });
    }
}
