/*
 * Shows the user's orders as six swipeable tabs, each an `OrderFragment` whose type equals its tab
 * index. The tab to open comes from the `position` extra set by `start`. The title bar's
 * right-hand button opens the after-sales screen.
 */
package com.smile.runfashop.core.ui.order;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.google.android.material.tabs.TabLayout;
import com.smile.runfashop.R;
import com.smile.runfashop.base.BaseActivity;
import com.smile.runfashop.utils.MyFragmentPagerAdapter;

import java.util.ArrayList;
import java.util.List;

public class OrderActivity extends BaseActivity {

    @BindView(R.id.tab_bar)
    TabLayout mTabBar;
    @BindView(R.id.view_pager)
    ViewPager mViewPager;
    private List<Fragment> fragmentList = new ArrayList<>();
    private List<String> titleList = new ArrayList<>();

    /**
     * Tab index to show first; it falls back to 0, the "全部" tab, when the extra is absent.
     */
    private int position = 0;

    public static void start(Context context, int position) {
        Intent starter = new Intent(context, OrderActivity.class);
        starter.putExtra("position", position);
        context.startActivity(starter);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order);
    }

    @Override
    protected void initView() {
        position = getIntent().getIntExtra("position",0);
        setTitle("我的订单");
        // `tvRight` comes from the base activity and is reused as the link to `ShouHouActivity`.
        tvRight.setText("我的售后");
        tvRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                toActivity(ShouHouActivity.class);
            }
        });
        titleList.add("全部");
        titleList.add("待付款");
        titleList.add("待发货");
        titleList.add("待收货");
        titleList.add("待评价");
        titleList.add("已完成");
        // Each fragment's type is its tab index, so the tabs and server order types line up: index
        // 4 ("待评价") sends type 4.
        for (int i = 0; i < titleList.size(); i++) {
            fragmentList.add(OrderFragment.newInstance(i));
        }
        MyFragmentPagerAdapter adapter = new MyFragmentPagerAdapter(getSupportFragmentManager(), fragmentList, titleList);
        mViewPager.setAdapter(adapter);
        mTabBar.setupWithViewPager(mViewPager);
        // With a limit of 6 and only five other pages, no tab is ever torn down, so every fragment
        // keeps its loaded list and its bus observer while the user swipes.
        mViewPager.setOffscreenPageLimit(6);
        // Set after the adapter and tabs are connected so the selected tab and the shown page
        // match.
        mViewPager.setCurrentItem(position);
    }


}
