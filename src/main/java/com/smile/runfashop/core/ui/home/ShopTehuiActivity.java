/*
 * Shows the merchant-offer screen: a banner and a tabbed pager with one goods list per category,
 * all built from a single "shop_hui" request. initView only sets the title and the banner's image
 * loader. The pager and tabs are created in the request's success callback, so they stay empty
 * until the response arrives. The search label opens SearchGoodsActivity.
 */
package com.smile.runfashop.core.ui.home;

import android.os.Bundle;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.tabs.TabLayout;
import com.smile.runfashop.R;
import com.smile.runfashop.api.callback.JsonCallback;
import com.smile.runfashop.api.server.HttpApi;
import com.smile.runfashop.base.BaseActivity;
import com.smile.runfashop.bean.ShopHuiBean;
import com.smile.runfashop.utils.ImageLoadUitls;
import com.smile.runfashop.utils.MyFragmentPagerAdapter;
import com.youth.banner.Banner;

import java.util.ArrayList;
import java.util.List;

public class ShopTehuiActivity extends BaseActivity {

    @BindView(R.id.banner)
    Banner mBanner;
    @BindView(R.id.tv_search)
    TextView mTvSearch;
    @BindView(R.id.tab_bar)
    TabLayout mTabBar;
    @BindView(R.id.view_pager)
    ViewPager mViewPager;

    /**
     * Parallel lists: index i holds a category's fragment and its tab title; 5 is only the
     * starting capacity.
     */
    private List<Fragment> fragmentList = new ArrayList<>(5);
    private List<String> titleList = new ArrayList<>(5);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shop_tehui);
        ButterKnife.bind(this);
    }

    @Override
    protected void initView() {
        setTitle("商家特惠");
        mBanner.setImageLoader(new ImageLoadUitls());
    }

    @Override
    protected void loadHttpData() {
        super.loadHttpData();
        HttpApi.post("index.php/Api/Index/shop_hui", this, new JsonCallback<ShopHuiBean>() {
            @Override
            public void onSuccess(ShopHuiBean bean) {

                mBanner.update(bean.getShopTop());
                // Both lists are cleared first, so a repeated load rebuilds the tabs instead of
                // appending duplicates.
                titleList.clear();
                fragmentList.clear();
                for (ShopHuiBean.GoodsCategoryBean goodsCategoryBean : bean.getGoodsCategory()) {
                    titleList.add(goodsCategoryBean.getName());
                    fragmentList.add(GoodsListFragment.newInstance(goodsCategoryBean.getId()));
                }
                MyFragmentPagerAdapter adapter = new MyFragmentPagerAdapter(getSupportFragmentManager(), fragmentList, titleList);
                mViewPager.setAdapter(adapter);
                // The limit equals the category count, so with 4 categories the limit is 4 and no
                // page is destroyed while swiping.
                mViewPager.setOffscreenPageLimit(bean.getGoodsCategory().size());
                // Tabs are built from the pager's adapter, so this must follow setAdapter.
                mTabBar.setupWithViewPager(mViewPager);
            }
        });
    }

    @OnClick(R.id.tv_search)
    public void onViewClicked() {
        toActivity(SearchGoodsActivity.class);
    }
}
