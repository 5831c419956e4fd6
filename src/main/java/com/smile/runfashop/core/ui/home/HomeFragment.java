/*
 * Runs the shop's home screen: a scrolling two-column goods grid topped by a header with a banner,
 * a category strip, a flash-sale list with a countdown and three ad images. On start it draws the
 * index response cached on disk, if there is one, and then requests a page of goods.
 * Pull-to-refresh fetches the index again, caches it and redraws everything. Load-more appends
 * goods from the index_next endpoint. The two requests share the lastId cursor, and -1 ends
 * paging. Header taps, toolbar taps and category taps all open other screens, and some category
 * types first require login.
 */
package com.smile.runfashop.core.ui.home;

import android.Manifest;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.CacheDiskUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.smile.runfashop.R;
import com.smile.runfashop.api.callback.JsonCallback;
import com.smile.runfashop.api.server.HttpApi;
import com.smile.runfashop.base.BaseFragment;
import com.smile.runfashop.bean.IndexIndexBean;
import com.smile.runfashop.bean.IndexNextBean;
import com.smile.runfashop.core.ui.goodsinfo.activity.GoodsDetailsActivity;
import com.smile.runfashop.core.ui.home.adapter.GoodsAdapter;
import com.smile.runfashop.core.ui.home.adapter.HomeCategotyAdapter;
import com.smile.runfashop.core.ui.home.adapter.MiaoShaAdapter;
import com.smile.runfashop.core.ui.home.assemble.SmartAssembleActivity;
import com.smile.runfashop.core.ui.home.school.SchoolActivity;
import com.smile.runfashop.utils.HttpUtils;
import com.smile.runfashop.utils.ImageLoadUitls;
import com.smile.runfashop.utils.LiveDataBus;
import com.smile.runfashop.utils.StatusBarUtils;
import com.smile.runfashop.utils.TimeUtils;
import com.yanzhenjie.permission.AndPermission;
import com.youth.banner.Banner;

public class HomeFragment extends BaseFragment implements View.OnClickListener {

    @BindView(R.id.list_goods)
    RecyclerView mListGoods;
    @BindView(R.id.refresh)
    SmartRefreshLayout mRefresh;
    @BindView(R.id.gtoup_title)
    Group mGtoupTitle;

    private View headerView;
    private HeaderViewHolder headerViewHolder;
    private HomeCategotyAdapter homeCategotyAdapter;
    private GoodsAdapter goodsAdapter;
    private MiaoShaAdapter miaoShaAdapter;

    /**
     * Paging cursor sent to index_next. It is set by setIndexView and by each next-page response,
     * and stays 0 until one of them runs. A value of -1 means the server has no more goods.
     */
    private int lastId;
    /**
     * Only one timer is kept. countDown cancels the previous one before replacing it, and
     * onDestroy cancels the last one.
     */
    private CountDownTimer mCountDownTimer;

    public static HomeFragment newInstance() {
        Bundle args = new Bundle();
        HomeFragment fragment = new HomeFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayout() {
        return R.layout.fragment_home;
    }

    /**
     * The order matters here. The header must be inflated before initEvent attaches listeners to
     * its views and adapters. goodsAdapter must exist before the header is added to it.
     */
    @Override
    protected void initView(Bundle savedInstanceState, View v) {
        StatusBarUtils.setPaddingHeight(mGtoupTitle);
        initHeaderView();

        goodsAdapter = new GoodsAdapter();
        mListGoods.setLayoutManager(new GridLayoutManager(getActivity(), 2));
        mListGoods.setAdapter(goodsAdapter);
        // The header goes in as an adapter header, so it scrolls as part of the goods grid instead
        // of sitting above it.
        goodsAdapter.addHeaderView(headerView);
        initEvent();

        // Uses the same cache key that loadHttpData writes. It yields null when nothing is cached
        // yet, and setIndexView then returns without drawing.
        IndexIndexBean cacheDate = (IndexIndexBean) CacheDiskUtils.getInstance()
                .getSerializable("index.php/Api/Index/index");
        setIndexView(cacheDate);
        // Requests goods with whatever lastId the cached index set, or 0 if there was no cache.
        loadNetPage();
    }

    private void initHeaderView() {
        // Inflated with a null parent and not attached, because the goods adapter places it as its
        // header view.
        headerView = getLayoutInflater().inflate(R.layout.view_home_header, null, false);
        headerViewHolder = new HeaderViewHolder(headerView);
        headerViewHolder.mBanner.setImageLoader(new ImageLoadUitls());

        headerViewHolder.mListHomeCategory.setFocusable(false);
        headerViewHolder.mListHomeCategory.setFocusableInTouchMode(false);
        headerViewHolder.mListHomeCategory
                .setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        homeCategotyAdapter = new HomeCategotyAdapter();
        headerViewHolder.mListHomeCategory.setAdapter(homeCategotyAdapter);

        headerViewHolder.mListMiaoSha.setFocusable(false);
        headerViewHolder.mListMiaoSha.setFocusableInTouchMode(false);
        headerViewHolder.mListMiaoSha
                .setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        miaoShaAdapter = new MiaoShaAdapter();
        headerViewHolder.mListMiaoSha.setAdapter(miaoShaAdapter);
    }

    private void initEvent() {
        headerViewHolder.mIvPointShop.setOnClickListener(this);
        headerViewHolder.mIvMoreMiaosha.setOnClickListener(this);
        headerViewHolder.mIvAdTuangou.setOnClickListener(this);
        headerViewHolder.mIvAdTeHui.setOnClickListener(this);
        // Routes a category tap by its type string, passing the category name as the screen title.
        // Types 2, 5 and 6 open their screen only when toLogin() returns false. Type 8 opens no
        // screen; it posts 2 to the root_show_fragment channel of LiveDataBus. Types with no case
        // here, such as 11, do nothing.
        homeCategotyAdapter.setOnItemClickListener((adapter, view, position) -> {
            String title = homeCategotyAdapter.getItem(position).getName();
            switch (homeCategotyAdapter.getItem(position).getType()) {
                case "1":
                    VipZhuanXiangActivity.start(getContext(), title);
                    break;
                case "2":
                    if (!toLogin()) {
                        LingYaunGoodsActivity.start(getContext(), title);
                    }
                    break;
                case "3":
                    DianZhuActivity.start(getContext(), title);
                    break;
                case "4":
                    SmartAssembleActivity.start(getContext(), title);
                    break;
                case "5":
                    if (!toLogin()) {
                        VipGoodsActivity.start(getContext(), title);
                    }
                    break;
                case "6":
                    if (!toLogin()) {
                        YuanXianActivity.start(getContext(), title);
                    }
                    break;
                case "7":
                    SchoolActivity.start(getContext(), title);
                    break;
                case "8":
                    LiveDataBus.get().with("root_show_fragment").setValue(2);
                    break;
                case "9":
                    PointShopActivity.start(getContext(), title);
                    break;
                case "10":
                    toActivity(PhoneRechargeActivity.class);
                    break;
                case "12":
                    MiaoShaActivity.start(getContext(), title);
                    break;
                case "13":
                    NianGoodsActivity.start(getContext(), title);
                    break;
                case "14":
                    NianHuoActivity.start(getContext(), title);
                    break;
                case "15":
                    DayDayActivity.start(getContext(), title);
                    break;
            }
        });

        goodsAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Opens goods details for the tapped grid item, keyed by its goods id.
                GoodsDetailsActivity.start(getContext(), goodsAdapter.getItem(position).getGoodsId());
            }
        });

        miaoShaAdapter.setOnItemClickListener((adapter, view, position) -> {
            GoodsDetailsActivity.start(getContext(), miaoShaAdapter.getItem(position).getGoodsId());

        });

        // Load-more pages from the current lastId. Refresh reloads the whole index, and
        // setIndexView then replaces the grid contents.
        mRefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                loadNetPage();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                loadHttpData();
            }
        });
    }

    @Override
    @OnClick({R.id.tv_search, R.id.iv_camera, R.id.iv_message})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_search:
                toActivity(SearchGoodsActivity.class);
                break;
            case R.id.iv_camera:
                toQrget();
                break;
            case R.id.iv_message:
                toActivity(NewsActivity.class);
                break;
            case R.id.iv_more_miaosha:
                toActivity(MiaoShaActivity.class);
                break;
            // The point-shop image and the group-buy ad both open NianHuoActivity.
            case R.id.iv_point_shop:
                toActivity(NianHuoActivity.class);
                break;
            case R.id.iv_ad_tuangou:
                toActivity(NianHuoActivity.class);
                break;
            case R.id.iv_ad_tehui:
                toActivity(DayDayActivity.class);
                break;
        }
    }

    /**
     * Asks for the CAMERA permission at runtime. It opens QrGetActivity only if the permission is
     * granted, and otherwise shows a short toast.
     */
    private void toQrget() {
        AndPermission.with(getContext()).runtime().permission(Manifest.permission.CAMERA)
                .onGranted(list -> toActivity(QrGetActivity.class)).onDenied(list -> ToastUtils.showShort("请打开相机权限"))
                .start();
    }

    @Override
    protected void loadHttpData() {
        super.loadHttpData();

        HttpApi.post("index.php/Api/Index/index", this, new JsonCallback<IndexIndexBean>(mRefresh) {
            @Override
            public void onSuccess(IndexIndexBean response) {
                // The disk write runs on a new thread, so it stays off the thread that delivers
                // onSuccess. The view is redrawn straight away without waiting for the write.
                new Thread(() -> CacheDiskUtils.getInstance().put("index.php/Api/Index/index", response)).start();
                setIndexView(response);
            }
        });
    }

    /**
     * Redraws every header section and the goods grid from one index response. A null bean (for
     * example, an empty cache) leaves the screen unchanged.
     */
    private void setIndexView(IndexIndexBean bean) {

        if (bean == null) {
            return;
        }

        headerViewHolder.mBanner.update(bean.getBanner());
        homeCategotyAdapter.setNewData(bean.getExtend());
        // bean.getMsList() must be non-null here and again below. Its countdown value is a number
        // of seconds.
        countDown(bean.getMsList().getDjsTime());

        ImageLoadUitls.loadImage(headerViewHolder.mIvAdTuangou, bean.getGroupAd());
        ImageLoadUitls.loadImage(headerViewHolder.mIvAdTeHui, bean.getPreferentialAd());
        ImageLoadUitls.loadImage(headerViewHolder.mIvPointShop, bean.getIntegralAd());

        miaoShaAdapter.setNewData(bean.getMsList().getListGoods());
        // setNewData replaces the grid, so a refresh drops any pages appended earlier by
        // loadNetPage.
        goodsAdapter.setNewData(bean.getRecommendGood());

        lastId = bean.getLastId();
        // -1 tells the refresh layout to stop offering load-more.
        if (lastId == -1) {
            mRefresh.finishLoadMoreWithNoMoreData();
        }
    }

    /**
     * Posts the current lastId through HttpUtils.getListFields and appends the returned hot goods
     * after the existing items. It then advances lastId from the response.
     */
    private void loadNetPage() {
        HttpApi.post("index.php/Api/Index/index_next", HttpUtils.getListFields(lastId), this,
                new JsonCallback<IndexNextBean>(mRefresh) {
                    @Override
                    public void onSuccess(IndexNextBean response) {
                        goodsAdapter.addData(response.getHot());
                        lastId = response.getLastId();
                        if (lastId == -1) {
                            mRefresh.finishLoadMoreWithNoMoreData();
                        }
                    }
                });
    }

    private void countDown(long djsTime) {
        if (mCountDownTimer != null) {
            mCountDownTimer.cancel();
        }
        // djsTime is in seconds, so it is scaled to milliseconds with one-second ticks. For
        // example, djsTime 90 gives a 90000 ms timer whose first tick shows about 90 seconds.
        mCountDownTimer = new CountDownTimer(djsTime * 1000, 1000L) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Integer division truncates the remaining time. For example, 89500 ms becomes 89
                // seconds before TimeUtils.getTime formats it.
                long time = millisUntilFinished / 1000;
                headerViewHolder.mTvTimeDjs.setText(TimeUtils.getTime(time));
            }

            @Override
            public void onFinish() {

            }
        };
        mCountDownTimer.start();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancelling here stops further ticks from writing into the header after the fragment is
        // destroyed.
        if (mCountDownTimer != null) {
            mCountDownTimer.cancel();
        }
    }

    /**
     * Holds the header layout's views. The constructor binds them by id from the inflated header,
     * so that layout must contain every id listed.
     */
    static class HeaderViewHolder {
        @BindView(R.id.list_home_category)
        RecyclerView mListHomeCategory;
        @BindView(R.id.banner)
        Banner mBanner;
        @BindView(R.id.list_miaosha)
        RecyclerView mListMiaoSha;
        @BindView(R.id.iv_point_shop)
        ImageView mIvPointShop;
        @BindView(R.id.iv_more_miaosha)
        TextView mIvMoreMiaosha;
        @BindView(R.id.iv_ad_tuangou)
        ImageView mIvAdTuangou;
        @BindView(R.id.iv_ad_tehui)
        ImageView mIvAdTeHui;
        @BindView(R.id.tv_time_djs)
        TextView mTvTimeDjs;

        HeaderViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
