/*
 * Builds the nearby screen from a location fix and one index request. initView sets up the
 * hot-shop and recommended grids so a tap opens the shop page, then starts a location request. The
 * first successful fix fills the city label and the static LocalUtils.ppcd and LocalUtils.latLng
 * arrays, which NearShopsFragment reads for its own requests. loadHttpData fills both grids and
 * the banner, and builds a tabbed pager with one NearShopsFragment per shop category. A city
 * picked in SelCityActivity arrives over LiveDataBus and only changes the label here.
 */
package com.smile.runfashop.core.ui.near;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationListener;
import com.google.android.material.tabs.TabLayout;
import com.smile.runfashop.R;
import com.smile.runfashop.api.callback.JsonCallback;
import com.smile.runfashop.api.server.HttpApi;
import com.smile.runfashop.base.BaseFragment;
import com.smile.runfashop.bean.CityData;
import com.smile.runfashop.bean.NearIndexBean;
import com.smile.runfashop.core.ui.near.adapter.ShopRqAdapter;
import com.smile.runfashop.core.ui.near.adapter.ShopTjAdapter;
import com.smile.runfashop.core.ui.storeinfo.ShopInfoActivity;
import com.smile.runfashop.utils.ImageLoadUitls;
import com.smile.runfashop.utils.LiveDataBus;
import com.smile.runfashop.utils.LocalUtils;
import com.smile.runfashop.utils.MyFragmentPagerAdapter;
import com.smile.runfashop.utils.StatusBarUtils;
import com.youth.banner.Banner;

import java.util.ArrayList;
import java.util.List;

/**
 * 周边
 */
public class NearFragment extends BaseFragment {

    @BindView(R.id.banner)
    Banner mBanner;
    @BindView(R.id.list_rq)
    RecyclerView mListRq;
    @BindView(R.id.tab_bar)
    TabLayout mTabBar;
    @BindView(R.id.view_pager)
    ViewPager mViewPager;
    @BindView(R.id.tv_city)
    TextView mTvCity;
    @BindView(R.id.tv_refresh)
    TextView mTvRefresh;
    @BindView(R.id.tv_search)
    TextView mTvSearch;
    @BindView(R.id.tv_rqshop_more)
    TextView mTvRqshopMore;
    @BindView(R.id.tv_more_shop)
    TextView mTvMoreShop;
    @BindView(R.id.list_tj)
    RecyclerView mListTj;

    /**
     * Assigned in getLocal and kept so onDestroy can stop the same location client that getLocal
     * started.
     */
    private LocalUtils localUtils = null;

    private ShopRqAdapter shopRqAdapter;
    private ShopTjAdapter shopTjAdapter;

    /**
     * Parallel to titleList: index i of each list holds the page and the tab title for the same
     * category, and both are cleared and refilled together on each index response.
     */
    private List<Fragment> fragmentList = new ArrayList<>(5);
    private List<String> titleList = new ArrayList<>(5);

    /**
     * The argument bundle is empty; this fragment reads no arguments.
     */
    public static NearFragment newInstance() {

        Bundle args = new Bundle();

        NearFragment fragment = new NearFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayout() {
        return R.layout.fragment_near;
    }

    @Override
    protected void initView(Bundle bundle, View view) {
        StatusBarUtils.setPaddingHeight(mTvCity);
        mBanner.setImageLoader(new ImageLoadUitls());
        shopRqAdapter = new ShopRqAdapter();
        shopTjAdapter = new ShopTjAdapter();
        // Both grids lay out their items in two columns.
        mListRq.setLayoutManager(new GridLayoutManager(getContext(), 2));
        mListTj.setLayoutManager(new GridLayoutManager(getContext(), 2));
        mListRq.setAdapter(shopRqAdapter);
        mListTj.setAdapter(shopTjAdapter);

        // The tapped item is looked up by its adapter position, and its shop id is passed to
        // ShopInfoActivity.
        shopRqAdapter.setOnItemClickListener((baseQuickAdapter, view1, i) -> {
            ShopInfoActivity.start(getContext(), shopRqAdapter.getItem(i).getShopId());
        });

        shopTjAdapter.setOnItemClickListener((baseQuickAdapter, view1, i) -> {
            ShopInfoActivity.start(getContext(), shopTjAdapter.getItem(i).getShopId());
        });
        // Location starts only after both adapters and their listeners are in place.
        getLocal();
    }

    /**
     * 获取定位
     */
    private void getLocal() {
        localUtils = LocalUtils.newInstance(getContext());
        localUtils.setLocationListener(new AMapLocationListener() {
            @Override
            public void onLocationChanged(AMapLocation aMapLocation) {
                // A null result or a nonzero error code is ignored without stopping, so the client
                // keeps running until a successful fix arrives or onDestroy stops it.
                if (aMapLocation == null || aMapLocation.getErrorCode() != 0) {
                    return;
                }
                mTvCity.setText(aMapLocation.getCity());
                // Slot order in ppcd is province, city, country, district, and NearShopsFragment
                // takes slot 1 as its starting city; latLng holds latitude then longitude, which
                // go into every shop-list request.
                LocalUtils.ppcd[0] = aMapLocation.getProvince();
                LocalUtils.ppcd[1] = aMapLocation.getCity();
                LocalUtils.ppcd[2] = aMapLocation.getCountry();
                LocalUtils.ppcd[3] = aMapLocation.getDistrict();
                LocalUtils.latLng[0] = aMapLocation.getLatitude();
                LocalUtils.latLng[1] = aMapLocation.getLongitude();
                // Stopping after the first good fix means the shared arrays are written once per
                // getLocal call.
                localUtils.stopLocation();
            }
        });
        localUtils.startLocation();

        // Observing with this fragment as lifecycle owner delivers picks only while it is active
        // and drops the observer when it is destroyed. NearShopsFragment listens on the same key
        // and reloads; here the picked city only relabels the view and leaves ppcd unchanged.
        LiveDataBus.get().with(SelCityActivity.class.getSimpleName(), CityData.class)
                .observe(this, cityData -> {
                    mTvCity.setText(cityData.getCityName());
                });
    }

    /** Stops the location client if no fix has stopped it yet. */
    @Override
    public void onDestroy() {
        super.onDestroy();
        localUtils.stopLocation();
    }

    @Override
    protected void loadHttpData() {
        super.loadHttpData();
        HttpApi.post("index.php/Api/Near/index", this,
                new JsonCallback<NearIndexBean>() {
                    @Override
                    public void onSuccess(NearIndexBean data) {
                        shopRqAdapter.setNewData(data.getHotShop());
                        shopTjAdapter.setNewData(data.getShopGoods());
                        mBanner.update(data.getNearTop());
                        // Both lists are cleared before the loop so they stay the same length and
                        // drop pages from an earlier response; a new adapter is then built from
                        // them.
                        titleList.clear();
                        fragmentList.clear();
                        for (NearIndexBean.ShopCategoryBean category : data.getShopCategory()) {
                            titleList.add(category.getName());
                            fragmentList.add(NearShopsFragment.newInstance(category.getId()));
                        }
                        MyFragmentPagerAdapter adapter = new MyFragmentPagerAdapter(getChildFragmentManager(), fragmentList, titleList);
                        mViewPager.setAdapter(adapter);
                        // The limit equals the category count, so every category page is kept once
                        // it has been created and keeps its loaded list when the user switches
                        // tabs; with 4 categories the limit is 4.
                        mViewPager.setOffscreenPageLimit(data.getShopCategory().size());
                        // This runs after the adapter is set, because TabLayout builds its tabs
                        // from the pager's adapter and page titles.
                        mTabBar.setupWithViewPager(mViewPager);
                    }
                });
    }

    @OnClick({R.id.tv_city, R.id.tv_more_shop, R.id.tv_rqshop_more, R.id.tv_search})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_city:
                toActivity(SelCityActivity.class);
                break;
            case R.id.tv_more_shop:
                // The id string "9999" reaches NearShopsFragment through RqStoreActivity and is
                // sent as the category_id of its shop requests; the branch below does the same
                // with "8888".
                RqStoreActivity.start(getContext(), "美食推荐", "9999");
                break;
            case R.id.tv_rqshop_more:
                RqStoreActivity.start(getContext(), "明星店铺", "8888");
                break;
            case R.id.tv_search:
                toActivity(SearchStoreActivity.class);
                break;
        }
    }
}
