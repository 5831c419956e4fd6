/*
 * Builds a four-tab pager of group-buy orders with one MyAssembleFragment per tab title, and links
 * the tab bar to the pager so the two stay in step.
 */
package com.smile.runfashop.core.ui.home.assemble;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.google.android.material.tabs.TabLayout;
import com.smile.runfashop.R;
import com.smile.runfashop.base.BaseActivity;
import com.smile.runfashop.utils.MyFragmentPagerAdapter;

import java.util.ArrayList;
import java.util.List;

public class MyAssembleActivity extends BaseActivity {

    @BindView(R.id.tab_bar)
    TabLayout mTabBar;
    @BindView(R.id.view_pager)
    ViewPager mViewPager;

    /**
     * Kept parallel to titleList, so the fragment at index i belongs to the title at index i, and
     * i is also the type that fragment requests.
     */
    private List<Fragment> fragmentList = new ArrayList<>();
    private List<String> titleList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_assemble);
    }

    @Override
    protected void initView() {
        setTitle("我的拼团");
        titleList.add("全部");
        titleList.add("拼单中");
        titleList.add("拼团成功");
        titleList.add("拼团失败");
        // The tab index is the order filter passed to each fragment: 0 all, 1 in progress, 2
        // succeeded, 3 failed. Reordering the titles changes which list each tab loads.
        for (int i = 0; i < titleList.size(); i++) {
            fragmentList.add(MyAssembleFragment.newInstance(i));
        }
        MyFragmentPagerAdapter adapter = new MyFragmentPagerAdapter(getSupportFragmentManager(), fragmentList, titleList);
        mViewPager.setAdapter(adapter);
        mTabBar.setupWithViewPager(mViewPager);
        // With four pages, a limit of 4 keeps every tab's fragment alive, so switching tabs does
        // not rebuild a fragment's view.
        mViewPager.setOffscreenPageLimit(4);
    }
}
