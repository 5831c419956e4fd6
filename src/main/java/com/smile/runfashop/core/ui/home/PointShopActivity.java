/*
 * Shows the points mall: a two-column grid of point goods beneath a header with a banner, the
 * user's points and an exchange-record link. initView inflates the header first, adds it to the
 * adapter, and then initEvent wires refresh, load-more, item clicks and the header link; initEvent
 * needs the header holder to exist already. loadHttpData posts the lastId cursor. A response to
 * cursor 0 fills the header and replaces the list, later responses append, and -1 ends paging.
 */
package com.smile.runfashop.core.ui.home;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.smile.runfashop.R;
import com.smile.runfashop.api.callback.JsonCallback;
import com.smile.runfashop.api.server.HttpApi;
import com.smile.runfashop.base.BaseActivity;
import com.smile.runfashop.bean.IntergralMallBean;
import com.smile.runfashop.core.ui.goodsinfo.activity.GoodsDetailsActivity;
import com.smile.runfashop.core.ui.home.adapter.PointGoodsAdapter;
import com.smile.runfashop.utils.HttpUtils;
import com.smile.runfashop.utils.ImageLoadUitls;
import com.youth.banner.Banner;

public class PointShopActivity extends BaseActivity {
    @BindView(R.id.list_goods)
    RecyclerView mListGoods;
    @BindView(R.id.refresh)
    SmartRefreshLayout mRefresh;

    private View headerView;
    private HeaderViewHolder headerViewHolder;
    private PointGoodsAdapter goodsAdapter;
    /**
     * Paging cursor: 0 means first page, and each response supplies the next value or -1 when
     * there are no more pages.
     */
    private int lastId;

    public static void start(Context context, String name) {
        Intent intent = new Intent(context, PointShopActivity.class);
        intent.putExtra("name", name);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_point_shop);
        ButterKnife.bind(this);
    }

    @Override
    protected void initView() {
        setTitle((String) getSerializableExtra("name", "积分商城"));
        // Must precede addHeaderView and initEvent, which use headerView and headerViewHolder.
        initHeaderView();
        goodsAdapter = new PointGoodsAdapter();
        mListGoods.setLayoutManager(new GridLayoutManager(getContext(), 2));
        mListGoods.setAdapter(goodsAdapter);


        goodsAdapter.addHeaderView(headerView);
        goodsAdapter.setEmptyView(R.layout.view_empt_list, mListGoods);
        // The header, with the points and banner, stays visible even when the goods list is empty.
        goodsAdapter.setHeaderAndEmpty(true);
        initEvent();
    }


    private void initEvent() {
        mRefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                loadHttpData();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Going back to 0 makes the next response replace the list and refresh the header.
                lastId = 0;
                loadHttpData();
            }
        });

        goodsAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                GoodsDetailsActivity.start(getContext(), goodsAdapter.getItem(position).getId());
            }
        });

        // The exchange-record text in the header opens ExchangeGoodsActivity.
        headerViewHolder.mTvDuihuanJilu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ExchangeGoodsActivity.start(getContext(), "3");
            }
        });
    }


    private void initHeaderView() {
        // Inflated without a parent; the adapter attaches it as its header.
        headerView = getLayoutInflater().inflate(R.layout.view_point_shop_header, null, false);
        headerViewHolder = new HeaderViewHolder(headerView);
    }

    @Override
    protected void loadHttpData() {
        super.loadHttpData();
        HttpApi.post("index.php/Api/User/integral_mall", HttpUtils.getListFields(lastId), this, new JsonCallback<IntergralMallBean>(mRefresh) {
            @Override
            public void onSuccess(IntergralMallBean bean) {
                // lastId is still the cursor that was sent, so 0 identifies a first page.
                if (lastId == 0) {
                    setOtherView(bean);
                    goodsAdapter.setNewData(bean.getList());
                } else {
                    goodsAdapter.addData(bean.getList());
                }
                lastId = bean.getLastId();
                // The footer shows no-more-data, so further load-more calls stop.
                if (lastId == -1) {
                    mRefresh.finishLoadMoreWithNoMoreData();
                }
            }
        });
    }

    /**
     * Runs only for first pages: it shows the value of getJifen, sets the banner's image loader,
     * then replaces the banner images.
     */
    private void setOtherView(IntergralMallBean bean) {
        headerViewHolder.mTvPoint.setText(bean.getJifen());
        headerViewHolder.mBanner.setImageLoader(new ImageLoadUitls());
        headerViewHolder.mBanner.update(bean.getListBanner());
    }

    /**
     * Holds the header's banner, points and exchange-record views, bound from the inflated header
     * in its constructor.
     */
    static class HeaderViewHolder {
        @BindView(R.id.banner)
        Banner mBanner;
        @BindView(R.id.tv_point)
        TextView mTvPoint;
        @BindView(R.id.tv_duihuan_jilu)
        TextView mTvDuihuanJilu;

        HeaderViewHolder(View view) {
            ButterKnife.bind(this, view);
        }


    }
}
