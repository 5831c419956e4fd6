/*
 * Shows a shop's header (logo, name, description and a favourite toggle) above three tabs: the
 * shop's goods, its services and a shop information page, all built from the shop id in the
 * intent. initView reads that id and builds the tabs. loadHttpData fetches the shop details to
 * fill the header and set the favourite state. Tapping the favourite icon adds or removes the
 * shop, and the icon flips only after the server accepts. loadHttpData and collect both send the
 * id, so initView must run before them.
 */
package com.smile.runfashop.core.ui.storeinfo;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.google.android.material.tabs.TabLayout;
import com.smile.runfashop.R;
import com.smile.runfashop.api.callback.JsonCallback;
import com.smile.runfashop.api.server.HttpApi;
import com.smile.runfashop.base.BaseActivity;
import com.smile.runfashop.bean.ShopBean;
import com.smile.runfashop.bean.ShopDetialsBean;
import com.smile.runfashop.core.ui.login.LoginActivity;
import com.smile.runfashop.mgr.UserManager;
import com.smile.runfashop.utils.HttpUtils;
import com.smile.runfashop.utils.ImageLoadUitls;
import com.smile.runfashop.utils.MyFragmentPagerAdapter;
import com.smile.runfashop.utils.StatusBarUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class ShopInfoActivity extends BaseActivity {

    @BindView(R.id.iv_store_back)
    ImageView mIvStoreBack;
    @BindView(R.id.tv_store_name)
    TextView mTvStoreName;
    @BindView(R.id.rl_top)
    RelativeLayout mRlTop;
    @BindView(R.id.iv_logo)
    ImageView mIvLogo;
    @BindView(R.id.tv_des)
    TextView mTvDes;
    @BindView(R.id.iv_collect)
    ImageView mIvCollect;
    @BindView(R.id.tab_bar)
    TabLayout mTabBar;
    @BindView(R.id.view_pager)
    ViewPager mViewPager;

    private String shopId;

    /**
     * The two lists are matched by index: entry i of titleList labels entry i of fragmentList, so
     * both must be filled in the same order.
     */
    private List<Fragment> fragmentList = new ArrayList<>(3);
    private List<String> titleList = new ArrayList<>(3);


    /**
     * Stores the id under "shopId", the key initView reads back.
     */
    public static void start(Context context, String id) {
        Intent intent = new Intent(context, ShopInfoActivity.class);
        intent.putExtra("shopId", id);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shop_info);
        ButterKnife.bind(this);
    }

    @Override
    protected void initView() {
        shopId = (String) getSerializableExtra("shopId");

        StatusBarUtils.setStatusHeight(mRlTop);

        // Type 1 makes the first tab list goods and type 2 makes the second tab list services.
        fragmentList.add(ShopGoodsFragment.newInstance(shopId, 1));
        fragmentList.add(ShopGoodsFragment.newInstance(shopId, 2));
        fragmentList.add(ShopInfoFragment.newInstance(shopId));
        titleList.add("线上商品");
        titleList.add("服务商品");
        titleList.add("店铺信息");
        MyFragmentPagerAdapter pagerAdapter = new MyFragmentPagerAdapter(getSupportFragmentManager(), fragmentList, titleList);
        mViewPager.setAdapter(pagerAdapter);
        // The tab bar takes its tabs from the pager's adapter, so this call comes after
        // setAdapter.
        mTabBar.setupWithViewPager(mViewPager);
    }

    @Override
    protected void loadHttpData() {
        super.loadHttpData();
        HashMap<String, String> fields = HttpUtils.getFields(1);
        fields.put("shop_id", shopId);
        HttpApi.post("index.php/Api/Near/shop_detail", fields, this, new JsonCallback<ShopDetialsBean>() {
            @Override
            public void onSuccess(ShopDetialsBean shopDetialsBean) {
                ShopBean shop = shopDetialsBean.getShop();
                ImageLoadUitls.loadImage(mIvLogo, shop.getLogo());
                // The icon is selected only when the flag is exactly 1; any other value leaves it
                // unselected.
                mIvCollect.setSelected(shopDetialsBean.getIsFavorite() == 1);
                mTvStoreName.setText(shop.getShopName());
                mTvDes.setText(shop.getDescription());

            }
        });
    }


    @OnClick({R.id.iv_store_back, R.id.iv_collect})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_store_back:
                finish();
                break;
            case R.id.iv_collect:
                collect();
                break;
        }
    }

    /**
     * A user who isn't logged in is sent to the login screen, and no request is made.
     */
    private void collect() {
        if (!UserManager.getInstance().isLogin()) {
            toActivity(LoginActivity.class);
        } else {
            HashMap<String, String> fields = HttpUtils.getFields(3);
            fields.put("data_id", shopId);
            fields.put("type", "shop");
            // The action follows the current icon state: selected sends "del" and unselected sends
            // "add". The icon must match the server state for the toggle to go the right way.
            fields.put("act", mIvCollect.isSelected() ? "del" : "add");
            HttpApi.post("index.php/Api/User/editFavorite", fields, this, new JsonCallback<Void>(getContext()) {
                @Override
                public void onSuccess(Void body) {
                    // The icon flips only on success, and the toast text is then chosen from the
                    // new state.
                    mIvCollect.setSelected(!mIvCollect.isSelected());
                    ToastUtils.showShort(mIvCollect.isSelected() ? "已收藏" : "已取消");
                }
            });

        }


    }
}
