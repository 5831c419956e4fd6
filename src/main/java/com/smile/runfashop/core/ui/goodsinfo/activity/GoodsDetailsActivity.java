/*
 * Shows one product across three tabbed fragments, each created from the goodsId that start() puts
 * in the intent. The tab strip follows the view pager. Other screens can switch pages by posting a
 * page index on the LiveDataBus channel keyed by this class's simple name. The cart icon fetches a
 * share poster for the product from the server and opens sharing with that image.
 */
package com.smile.runfashop.core.ui.goodsinfo.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.gxz.PagerSlidingTabStrip;
import com.gyf.immersionbar.ImmersionBar;
import com.smile.runfashop.R;
import com.smile.runfashop.api.callback.JsonCallback;
import com.smile.runfashop.api.server.HttpApi;
import com.smile.runfashop.base.BaseActivity;
import com.smile.runfashop.core.ui.goodsinfo.fragment.GoodsDetailsCommonFragment;
import com.smile.runfashop.core.ui.goodsinfo.fragment.GoodsDetailsWebFragment;
import com.smile.runfashop.core.ui.goodsinfo.fragment.GoodsEvelateFragment;
import com.smile.runfashop.mgr.UserManager;
import com.smile.runfashop.utils.HttpUtils;
import com.smile.runfashop.utils.LiveDataBus;
import com.smile.runfashop.utils.StatusBarUtils;
import com.smile.runfashop.utils.umeng.SharedUtils;
import com.smile.runfashop.utils.umeng.ZQUMShareListener;
import com.smile.runfashop.widgets.ItemTitlePagerAdapter;
import com.smile.runfashop.widgets.NoScrollViewPager;
import com.umeng.socialize.media.UMImage;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class GoodsDetailsActivity extends BaseActivity {
    @BindView(R.id.iv_back2)
    ImageView ivBack2;
    @BindView(R.id.psts_tabs)
    PagerSlidingTabStrip pstsTabs;
    @BindView(R.id.tv_title1)
    TextView tvTitle;
    @BindView(R.id.list_content)
    NoScrollViewPager listContent;
    @BindView(R.id.ly_top)
    LinearLayout lyTop;
    @BindView(R.id.iv_shop_cart)
    ImageView mShopCart;
    private String goodsId;
    private int nums = 1;

    /**
     * The id travels as the "goodsId" extra, which initView reads back.
     */
    public static void start(Context context, String goodsId) {
        Intent intent = new Intent(context, GoodsDetailsActivity.class);
        intent.putExtra("goodsId", goodsId);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_goods_details);
        ButterKnife.bind(this);
    }

    @Override
    protected void initView() {
        // A String is Serializable, so the extra written by start() comes back through
        // getSerializableExtra and needs only a cast.
        goodsId = (String) getSerializableExtra("goodsId");
        ImmersionBar.with(this).statusBarDarkFont(true).init();
        StatusBarUtils.setStatusHeight(lyTop);
        fragmentList.add(GoodsDetailsCommonFragment.newInstance(goodsId));
        fragmentList.add(GoodsDetailsWebFragment.newInstance(goodsId));
        fragmentList.add(GoodsEvelateFragment.newInstance(goodsId));
        // Titles are matched to fragments by position, so the order of the three adds above
        // decides which fragment sits under which tab.
        listContent.setAdapter(new ItemTitlePagerAdapter(getSupportFragmentManager(), fragmentList, new String[]{"商品", "详情", "评价"}));
        // A limit of 3 is at least the page count minus one, so all three fragments stay attached
        // and none is rebuilt when tabs change.
        listContent.setOffscreenPageLimit(3);
        pstsTabs.setViewPager(listContent);
        // The observer follows this activity's lifecycle, and senders must post an Integer on the
        // same key. The value is used directly as the page index: 2 selects the third fragment.
        LiveDataBus.get().with(GoodsDetailsActivity.class.getSimpleName(), Integer.class).observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer integer) {
                listContent.setCurrentItem(integer);
            }
        });
    }

    private List<Fragment> fragmentList = new ArrayList<>();


    @OnClick({R.id.iv_back2, R.id.iv_shop_cart})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back2:
                finish();
                break;
            ///分享
            case R.id.iv_shop_cart:
                share();

                break;
        }
    }

    /**
     * 分享
     */
    private void share() {
        HashMap<String, String> fields = HttpUtils.getFields(3);
        fields.put("goods_id", goodsId);
        // The user id is added only when logged in, so the current user is never read for a guest.
        if (isLogin()) {
            fields.put("user_id", UserManager.getInstance().getCurrentUser().getUserId());
        }
        HttpApi.post("index.php/Api/Goods/goods_poster", fields, GoodsDetailsActivity.this, new JsonCallback<String>() {
            @Override
            public void onSuccess(String s) {
                // The response is a path relative to BASE_URL; appending it gives the full address
                // of the poster image.
                UMImage umImage = new UMImage(getContext(), HttpApi.BASE_URL + s);
                SharedUtils.sharedImage((Activity) getContext(), new ZQUMShareListener(), "", umImage);

            }
        });
    }
}
