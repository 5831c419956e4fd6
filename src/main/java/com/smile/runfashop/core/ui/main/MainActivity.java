/*
 * Drives the tab bar. Each radio button's click and each index posted on the bus go through
 * showTab, which keeps the checked button, the current index and the fragment array in step.
 * fragments[i] stays null until tab i is first shown. tag(i) names that fragment in the fragment
 * manager, so initView can find it again after the activity is recreated.
 */
package com.smile.runfashop.core.ui.main;

import android.os.Bundle;
import android.widget.RadioGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.smile.runfashop.R;
import com.smile.runfashop.base.BaseActivity;
import com.smile.runfashop.core.ui.cart.CartFragment;
import com.smile.runfashop.core.ui.category.CategoryFragment;
import com.smile.runfashop.core.ui.home.HomeFragment;
import com.smile.runfashop.core.ui.mine.MineFragment;
import com.smile.runfashop.core.ui.near.NearFragment;
import com.smile.runfashop.utils.LiveDataBus;

/**
 * Launcher screen: five tabs (home, category, near, cart, mine) over one container. A tab's
 * fragment is created on first use and then only shown or hidden. Cart and mine need a logged-in
 * user. Posting a tab index on LiveDataBus "root_show_fragment" switches the tab.
 */
public class MainActivity extends BaseActivity {
    /**
     * Order here is the tab index used everywhere, so TAB_CART and TAB_MINE must match positions 3
     * and 4 of this array.
     */
    private static final int[] TAB_IDS = {R.id.rb_main_home, R.id.rb_main_category, R.id.rb_main_near,
            R.id.rb_main_cart, R.id.rb_main_mine};
    private static final int TAB_CART = 3;
    private static final int TAB_MINE = 4;

    private final Fragment[] fragments = new Fragment[TAB_IDS.length];
    private RadioGroup mRgTab;
    /**
     * -1 means no tab is shown yet, so the first showTab(0) never takes the early return.
     */
    private int current = -1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
    }

    @Override
    protected void initView() {
        mRgTab = findViewById(R.id.rg_main_tab);
        FragmentManager fm = getSupportFragmentManager();
        for (int i = 0; i < TAB_IDS.length; i++) {
            // After a restart the manager has already re-added the earlier fragments.
            fragments[i] = fm.findFragmentByTag(tag(i));
            final int index = i;
            findViewById(TAB_IDS[i]).setOnClickListener(v -> showTab(index));
        }
        showTab(0);
        LiveDataBus.get().with("root_show_fragment", Integer.class).observe(this, this::showTab);
    }

    private void showTab(int index) {
        // When toLogin() returns true, the switch is refused and the bar is set back to the tab
        // still showing.
        if ((index == TAB_CART || index == TAB_MINE) && toLogin()) {
            mRgTab.check(TAB_IDS[current]);
            return;
        }
        // Checked before the same-tab return, so a bus post or click for the shown tab still
        // leaves the right button checked.
        mRgTab.check(TAB_IDS[index]);
        if (index == current) {
            return;
        }
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        for (int i = 0; i < fragments.length; i++) {
            if (i != index && fragments[i] != null) {
                transaction.hide(fragments[i]);
            }
        }
        if (fragments[index] == null) {
            fragments[index] = createFragment(index);
            // Added under its tag, for example tab 3 as "main_tab_3", which is the name initView
            // looks up.
            transaction.add(R.id.fl_main_container, fragments[index], tag(index));
        } else {
            transaction.show(fragments[index]);
        }
        // Does not throw if the state was already saved, though such a change may then be lost on
        // restore.
        transaction.commitAllowingStateLoss();
        current = index;
    }

    private Fragment createFragment(int index) {
        switch (index) {
            case 1:
                return CategoryFragment.newInstance();
            case 2:
                return NearFragment.newInstance();
            case TAB_CART:
                return CartFragment.newInstance();
            case TAB_MINE:
                return MineFragment.newInstance();
            default:
                // Index 0 and any index not listed fall back to the home tab.
                return HomeFragment.newInstance();
        }
    }

    private static String tag(int index) {
        return "main_tab_" + index;
    }
}
