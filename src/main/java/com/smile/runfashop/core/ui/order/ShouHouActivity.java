/*
 * Shows the after-sales list by placing a single `OrderFragment` with type 6 into a container.
 */
package com.smile.runfashop.core.ui.order;

import android.os.Bundle;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.smile.runfashop.R;
import com.smile.runfashop.base.BaseActivity;

public class ShouHouActivity extends BaseActivity{

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shou_hou);
    }

    @Override
    protected void initView() {
        setTitle("售后中");
        FragmentManager supportFragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = supportFragmentManager.beginTransaction();
        // The fragment is added, not replaced, into the container, unless a recreated screen has
        // it back already.
        if (supportFragmentManager.findFragmentById(R.id.fy_container) == null) {
            // Type 6 is outside the 0 to 5 used by the order tabs, so this list asks the server
            // for a different set of orders.
            transaction.add(R.id.fy_container, OrderFragment.newInstance(6));
        }
        // Committing an empty transaction on a recreated screen is harmless; it simply makes no
        // change.
        transaction.commit();
    }
}
