/*
 * Shows a two-column grid of goods from the annual goods endpoint under a banner header, with both
 * pull-to-refresh and load-more. initView inflates the header before creating the adapter and
 * adding it as a header view, then initEvent wires listeners that reset or keep the lastId cursor
 * before calling loadHttpData. The callback sets the title from the response message. On a first
 * page (cursor 0) it fills the banner and replaces the list; later pages are appended, and a
 * cursor of -1 ends paging.
 */
package com.smile.runfashop.core.ui.home;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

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
import com.smile.runfashop.base.BaseResultBean;
import com.smile.runfashop.bean.LineGoodsBean;
import com.smile.runfashop.core.ui.goodsinfo.activity.GoodsDetailsActivity;
import com.smile.runfashop.core.ui.home.adapter.LineGoodsBeanAdapter;
import com.smile.runfashop.utils.HttpUtils;
import com.smile.runfashop.utils.ImageLoadUitls;
import com.youth.banner.Banner;

public class NianHuoActivity extends BaseActivity {
    @BindView(R.id.list_goods)
    RecyclerView mListGoods;
    @BindView(R.id.refresh)
    SmartRefreshLayout mRefresh;

    private View headerView;
    private HeaderViewHolder headerViewHolder;
    private LineGoodsBeanAdapter goodsAdapter;
    /**
     * Paging cursor: 0 requests the first page and makes the callback reset the banner and the
     * list, and the server returns the next value or -1.
     */
    private int lastId;

    public static void start(Context context, String name) {
        Intent intent = new Intent(context, NianHuoActivity.class);
        intent.putExtra("name", name);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_nian_huo);
        ButterKnife.bind(this);
    }

    @Override
    protected void initView() {
        setTitle((String) getSerializableExtra("name", "年货专区"));
        // Must run before addHeaderView below, which needs headerView to be set.
        initHeaderView();
        goodsAdapter = new LineGoodsBeanAdapter();
        mListGoods.setLayoutManager(new GridLayoutManager(getContext(), 2));
        mListGoods.setAdapter(goodsAdapter);


        goodsAdapter.addHeaderView(headerView);
        goodsAdapter.setEmptyView(R.layout.view_empt_list, mListGoods);
        // With this flag the banner header stays visible above the empty view when no goods are
        // returned.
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
                // Resetting to 0 makes the callback treat the response as a first page, so the
                // data is replaced instead of appended.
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

    }


    private void initHeaderView() {
        // Inflated with no parent; it is attached to the screen only through the adapter's header.
        headerView = getLayoutInflater().inflate(R.layout.view_assemble_header, null, false);
        headerViewHolder = new HeaderViewHolder(headerView);
    }

    @Override
    protected void loadHttpData() {
        super.loadHttpData();
        HttpApi.post("index.php/Api/Index/annual_goods", HttpUtils.getListFields(lastId), this,
                new JsonCallback<LineGoodsBean>(mRefresh) {
                    @Override
                    public void onBaseSuccess(BaseResultBean<LineGoodsBean> bean) {
                        super.onBaseSuccess(bean);
                        setTitle(bean.msg);
                    }

                    @Override
                    public void onSuccess(LineGoodsBean bean) {
                        // lastId is still the cursor that was sent, which tells the first page
                        // apart from later ones.
                        if (lastId == 0) {
                            setOtherView(bean);
                            goodsAdapter.setNewData(bean.getList());
                        } else {
                            goodsAdapter.addData(bean.getList());
                        }
                        lastId = bean.getLastId();
                        if (lastId == -1) {
                            mRefresh.finishLoadMoreWithNoMoreData();
                        }
                    }
                });
    }

    /**
     * Called only for first pages; the image loader is set again before the banner list is
     * replaced.
     */
    private void setOtherView(LineGoodsBean bean) {
        headerViewHolder.mBanner.setImageLoader(new ImageLoadUitls());
        headerViewHolder.mBanner.update(bean.getListBanner());
    }

    /**
     * Holds the views found inside the inflated header, bound when the holder is constructed.
     */
    static class HeaderViewHolder {
        @BindView(R.id.banner)
        Banner mBanner;

        HeaderViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
