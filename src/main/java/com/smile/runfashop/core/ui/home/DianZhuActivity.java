/*
 * Shows pages from Index/dianzhu_goods as a single-column list and opens GoodsDetailsActivity for
 * a tapped item. The refresh listener, loadHttpData and its callback share lastId: refresh sets it
 * to 0, each request sends it, and each successful response replaces or extends the adapter and
 * stores the next cursor the server returned.
 */
package com.smile.runfashop.core.ui.home;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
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
import com.smile.runfashop.base.BaseListBean;
import com.smile.runfashop.bean.GoodsBean;
import com.smile.runfashop.core.ui.goodsinfo.activity.GoodsDetailsActivity;
import com.smile.runfashop.core.ui.home.adapter.DianZhuGoodsAdapter;
import com.smile.runfashop.utils.HttpUtils;

/**
 * Shop-owner goods (buying one upgrades the user to shop owner), paged by lastId.
 */
public class DianZhuActivity extends BaseActivity {

    @BindView(R.id.list_goods)
    RecyclerView mListGoods;
    @BindView(R.id.refresh)
    SmartRefreshLayout mRefresh;

    /**
     * Paging cursor: 0 asks for the first page, -1 from the server means no more pages.
     */
    private int lastId;
    private DianZhuGoodsAdapter goodsAdapter;

    /**
     * Puts the title in the "name" extra read by initView.
     */
    public static void start(Context context, String title) {
        Intent intent = new Intent(context, DianZhuActivity.class);
        intent.putExtra("name", title);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Reuses the point-shop layout for its list_goods and refresh views.
        setContentView(R.layout.activity_point_shop);
        ButterKnife.bind(this);
    }

    @Override
    protected void initView() {
        // The mine screens open this page without a "name" extra.
        setTitle((String) getSerializableExtra("name", "店主专区"));
        goodsAdapter = new DianZhuGoodsAdapter();
        mListGoods.setLayoutManager(new LinearLayoutManager(getContext()));
        mListGoods.setAdapter(goodsAdapter);
        // With no rows the adapter shows view_empt_list inside the list.
        goodsAdapter.setEmptyView(R.layout.view_empt_list, mListGoods);

        mRefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Sends the cursor kept from the last response, so the next page is appended.
                loadHttpData();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Back to the first page: the next response replaces all rows.
                lastId = 0;
                loadHttpData();
            }
        });
        // Looks up the tapped row's goods and opens its details page with its id.
        goodsAdapter.setOnItemClickListener((adapter, view, position) ->
                GoodsDetailsActivity.start(getContext(), goodsAdapter.getItem(position).getId()));
    }

    @Override
    protected void loadHttpData() {
        super.loadHttpData();
        // The response is a generic list bean of GoodsBean carrying both the rows and the next
        // cursor.
        HttpApi.post("index.php/Api/Index/dianzhu_goods", HttpUtils.getListFields(lastId), this,
                new JsonCallback<BaseListBean<GoodsBean>>(mRefresh) {
                    @Override
                    public void onSuccess(BaseListBean<GoodsBean> bean) {
                        // lastId still holds the cursor that was sent, so 0 means the first page.
                        if (lastId == 0) {
                            goodsAdapter.setNewData(bean.getList());
                        } else {
                            goodsAdapter.addData(bean.getList());
                        }
                        // Example: a load-more sent with 25 appends its rows; a returned lastId of
                        // -1 then marks the end.
                        lastId = bean.getLastId();
                        if (lastId == -1) {
                            // Switches the footer to no-more-data, so scrolling to the end
                            // triggers no further load.
                            mRefresh.finishLoadMoreWithNoMoreData();
                        }
                    }
                });
    }
}
