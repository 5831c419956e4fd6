package com.smile.runfashop.core.ui.cart;

import android.os.Bundle;

import androidx.fragment.app.FragmentTransaction;

import com.smile.runfashop.R;
import com.smile.runfashop.base.BaseActivity;

/**
 * The cart as a screen of its own. CartFragment brings its own top bar, and shows its back arrow
 * because it is not hosted by MainActivity.
 */
public class CartActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cart);
    }

    @Override
    protected void initView() {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.add(R.id.fy_container, CartFragment.newInstance());
        transaction.commit();
    }
}
