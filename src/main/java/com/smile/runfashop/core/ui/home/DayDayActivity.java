/*
 * Loads pages of goods from Index/day_goods into a grid and opens GoodsDetailsActivity for a
 * tapped item. lastId is the state shared by the refresh listener, loadHttpData and the response
 * callback: refresh resets it to 0, each request sends it, and each response replaces or extends
 * the list and stores the server's next cursor.
 */
package com.smile.runfashop.core.ui.home;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.smile.runfashop.R;
import com.smile.runfashop.api.callback.JsonCallback;
import com.smile.runfashop.api.server.HttpApi;
import com.smile.runfashop.base.BaseActivity;
import com.smile.runfashop.bean.LineGoodsBean;
import com.smile.runfashop.core.ui.goodsinfo.activity.GoodsDetailsActivity;
import com.smile.runfashop.core.ui.home.adapter.LineGoodsBeanAdapter;
import com.smile.runfashop.utils.HttpUtils;

/**
 * Daily specials ("天天特惠"): a two-column goods grid paged by lastId. Opened from a home
 * category and from the home deals ad, which passes no title.
 */
public class DayDayActivity extends BaseActivity {

    @BindView(R.id.list_goods)
    RecyclerView mListGoods;
    @BindView(R.id.refresh)
    SmartRefreshLayout mRefresh;

    /**
     * Paging cursor: 0 asks for the first page, -1 from the server means no more pages.
     */
    private int lastId;
    private LineGoodsBeanAdapter goodsAdapter;

    /**
     * The title travels as the "name" extra that initView reads.
     */
    public static void start(Context context, String title) {
        Intent intent = new Intent(context, DayDayActivity.class);
        intent.putExtra("name", title);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Shares the point-shop layout, which supplies the list_goods and refresh ids bound here.
        setContentView(R.layout.activity_point_shop);
        ButterKnife.bind(this);
    }

    @Override
    protected void initView() {
        setTitle((String) getSerializableExtra("name", "天天特惠"));
        goodsAdapter = new LineGoodsBeanAdapter();
        mListGoods.setLayoutManager(new GridLayoutManager(getContext(), 2));
        mListGoods.setAdapter(goodsAdapter);
        // An empty result shows the view_empt_list layout inside the list instead of rows.
        goodsAdapter.setEmptyView(R.layout.view_empt_list, mListGoods);

        mRefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                loadHttpData();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Resetting the cursor before loading makes the response replace the list rather
                // than append to it.
                lastId = 0;
                loadHttpData();
            }
        });
        // Reads the item at the tapped position from the adapter and opens its details by goods
        // id.
        goodsAdapter.setOnItemClickListener((adapter, view, position) ->
                GoodsDetailsActivity.start(getContext(), goodsAdapter.getItem(position).getId()));
    }

    @Override
    protected void loadHttpData() {
        super.loadHttpData();
        HttpApi.post("index.php/Api/Index/day_goods", HttpUtils.getListFields(lastId), this,
                new JsonCallback<LineGoodsBean>(mRefresh) {
                    @Override
                    public void onSuccess(LineGoodsBean bean) {
                        // Example: the first request sends 0, so the page replaces the list; if
                        // the server answers lastId 40, the next load-more sends 40 and its rows
                        // are appended.
                        if (lastId == 0) {
                            goodsAdapter.setNewData(bean.getList());
                        } else {
                            goodsAdapter.addData(bean.getList());
                        }
                        lastId = bean.getLastId();
                        if (lastId == -1) {
                            // Once the server returns -1, the footer is put in its no-more-data
                            // state so further load-more requests stop.
                            mRefresh.finishLoadMoreWithNoMoreData();
                        }
                    }
                });
    }
}
