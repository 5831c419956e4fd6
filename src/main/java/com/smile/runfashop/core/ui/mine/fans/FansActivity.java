/*
 * Shows the user's two fan tiers as tabs over a two-page ViewPager, with one FansFragment for type
 * 1 and one for type 2, under a header of monthly money, reward ratio and total income. The tab
 * TextViews and the pager stay in step both ways: a tab click moves the pager through
 * onViewClicked, and a swipe reselects the tab through onPageChange. The tab labels get their
 * counts from TuiJianListBean values that the fragments post on the LiveDataBus. The header comes
 * from this activity's own request to the same endpoint.
 */
package com.smile.runfashop.core.ui.mine.fans;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.smile.runfashop.R;
import com.smile.runfashop.api.callback.JsonCallback;
import com.smile.runfashop.api.server.HttpApi;
import com.smile.runfashop.base.BaseActivity;
import com.smile.runfashop.bean.TuiJianListBean;
import com.smile.runfashop.core.ui.mine.YejiListActivity;
import com.smile.runfashop.utils.HttpUtils;
import com.smile.runfashop.utils.LiveDataBus;
import com.smile.runfashop.utils.MyFragmentPagerAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 我的粉丝
 */
public class FansActivity extends BaseActivity {


    @BindView(R.id.tv_one)
    TextView mTvOne;
    @BindView(R.id.tv_two)
    TextView mTvTwo;
    @BindView(R.id.view_pager)
    ViewPager mViewPager;

    @BindView(R.id.iv_store_back)
    ImageView mIvStoreBack;
    @BindView(R.id.ll_top)
    LinearLayout mLlTop;
    @BindView(R.id.tv_money)
    TextView mTvMoney;
    @BindView(R.id.tv_yeji_1)
    TextView mTvYeji1;
    @BindView(R.id.tv_yeji_2)
    TextView mTvYeji2;
    /**
     * Holds the two pages in order, index 0 for type 1 and index 1 for type 2; the tab indices in
     * onViewClicked and onPageChange rely on this order.
     */
    private List<Fragment> fragments = new ArrayList<>(2);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fans);
        ButterKnife.bind(this);
    }

    @Override
    protected void initView() {
        mImmersionBar.titleBar(mLlTop).init();
        fragments.add(FansFragment.newInstance(1));
        fragments.add(FansFragment.newInstance(2));
        mViewPager.setAdapter(new MyFragmentPagerAdapter(getSupportFragmentManager(), fragments));
        // Goes through the click listener that the binding attached, so the first tab starts
        // selected and the pager starts on page 0.
        mTvOne.performClick();

        initEvent();
    }

    private void initEvent() {
        mIvStoreBack.setOnClickListener(view -> finish());
        // The key is FansFragment's simple name, so posts from either page land here; each bean
        // carries both counts, and the last one posted sets both labels.
        LiveDataBus.get().with(FansFragment.class.getSimpleName(), TuiJianListBean.class).observe(this, bean -> {
            mTvOne.setText("一类粉丝 " + bean.getFirstCount());
            mTvTwo.setText("二类粉丝 " + bean.getSecondCount());
        });
    }

    public void onPageChange(int position) {
        if (position == 0) {
            mTvOne.setSelected(true);
            mTvTwo.setSelected(false);
        } else {
            mTvOne.setSelected(false);
            mTvTwo.setSelected(true);
        }
    }

    @OnClick(R.id.tv_yeji_info)
    public void onYejiClick() {
        toActivity(YejiListActivity.class);
    }

    @OnClick({R.id.tv_one, R.id.tv_two})
    public void onViewClicked(View view) {
        // Both tabs are cleared first so that only the clicked one stays selected.
        mTvOne.setSelected(false);
        mTvTwo.setSelected(false);
        view.setSelected(true);
        switch (view.getId()) {
            case R.id.tv_one:
                mViewPager.setCurrentItem(0);
                break;
            case R.id.tv_two:
                mViewPager.setCurrentItem(1);
                break;
        }
    }

    @Override
    protected void loadHttpData() {
        super.loadHttpData();
        HashMap<String, String> fields = HttpUtils.getFields(2);
        // Type 1 with last_id 0 asks for the first page; only getMeBean() of the reply is read
        // here, to fill the header.
        fields.put("type", "1");
        fields.put("last_id", "0");
        HttpApi.post("index.php/Api/User/tuijian_list", fields, this, new JsonCallback<TuiJianListBean>() {
            @Override
            public void onSuccess(TuiJianListBean bean) {
                mTvMoney.setText(bean.getMeBean().getMonthMoney());
                mTvYeji1.setText("业绩奖励比例\t" + bean.getMeBean().getBili());
                mTvYeji2.setText("总收益：" + bean.getMeBean().getMoney());
            }
        });
    }
}
