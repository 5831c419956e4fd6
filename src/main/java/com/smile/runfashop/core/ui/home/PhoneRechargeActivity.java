/*
 * Shows the phone recharge layout under a fixed title. It sets the content view in onCreate and
 * the title in initView, and loads no data.
 */
package com.smile.runfashop.core.ui.home;

import android.os.Bundle;

import com.smile.runfashop.R;
import com.smile.runfashop.base.BaseActivity;

public class PhoneRechargeActivity extends BaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_phone_recharge);
    }

    @Override
    protected void initView() {
        setTitle("话费充值");
    }
}
