/*
 * Shows one category's goods from Index/shop_hui_goods in a two-column grid and opens
 * GoodsDetailsActivity for a tapped item. newInstance stores the category id, initView reads it
 * and wires the list, and each loadHttpData sends it with the lastId cursor; the response either
 * replaces the rows (cursor 0) or appends them, then stores the next cursor.
 */
package com.smile.runfashop.core.ui.home;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.smile.runfashop.R;
import com.smile.runfashop.api.callback.JsonCallback;
import com.smile.runfashop.api.server.HttpApi;
import com.smile.runfashop.base.BaseFragment;
import com.smile.runfashop.bean.TeHuiGoodsbean;
import com.smile.runfashop.core.ui.goodsinfo.activity.GoodsDetailsActivity;
import com.smile.runfashop.core.ui.home.adapter.GoodsListAdapter;
import com.smile.runfashop.utils.HttpUtils;

import java.util.HashMap;

/**
 * One goods category of ShopTehuiActivity: a two-column grid paged by lastId.
 */
public class GoodsListFragment extends BaseFragment {

    @BindView(R.id.list_goods)
    RecyclerView mListGoods;
    @BindView(R.id.refresh)
    SmartRefreshLayout mRefresh;

    /**
     * Category id read from the arguments in initView and sent as cat_id on every request.
     */
    private String catId;
    /**
     * Paging cursor: 0 asks for the first page, -1 from the server means no more pages.
     */
    private int lastId;
    private GoodsListAdapter goodsListAdapter;

    /**
     * Create through this factory so initView finds catId in the arguments.
     */
    public static GoodsListFragment newInstance(String catId) {
        Bundle args = new Bundle();
        args.putString("catId", catId);
        GoodsListFragment fragment = new GoodsListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayout() {
        return R.layout.fragment_goods_list;
    }

    @Override
    protected void initView(Bundle savedInstanceState, View view) {
        catId = getArguments().getString("catId");
        goodsListAdapter = new GoodsListAdapter();
        mListGoods.setLayoutManager(new GridLayoutManager(getContext(), 2));
        mListGoods.setAdapter(goodsListAdapter);
        // An empty category shows view_empt_list in place of rows.
        goodsListAdapter.setEmptyView(R.layout.view_empt_list, mListGoods);

        mRefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                loadHttpData();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Setting the cursor to 0 first makes the coming response replace the grid.
                lastId = 0;
                loadHttpData();
            }
        });
        goodsListAdapter.setOnItemClickListener((adapter, v, position) ->
                GoodsDetailsActivity.start(getContext(), goodsListAdapter.getItem(position).getId()));
    }

    @Override
    protected void loadHttpData() {
        super.loadHttpData();
        HashMap<String, String> fields = HttpUtils.getListFields(lastId);
        fields.put("cat_id", catId);
        // This endpoint's bean carries its rows under getGoods rather than getList.
        HttpApi.post("index.php/Api/Index/shop_hui_goods", fields, this, new JsonCallback<TeHuiGoodsbean>(mRefresh) {
            @Override
            public void onSuccess(TeHuiGoodsbean bean) {
                // Example: the first load sends 0 and fills the grid; a returned lastId of 12
                // makes the next load-more send 12 and append; -1 ends paging.
                if (lastId == 0) {
                    goodsListAdapter.setNewData(bean.getGoods());
                } else {
                    goodsListAdapter.addData(bean.getGoods());
                }
                lastId = bean.getLastId();
                if (lastId == -1) {
                    // The no-more-data state stops the footer from requesting pages past the end.
                    mRefresh.finishLoadMoreWithNoMoreData();
                }
            }
        });
    }
}
