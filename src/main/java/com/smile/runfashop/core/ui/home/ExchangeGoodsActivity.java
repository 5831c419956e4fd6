/*
 * Lists records from User/exchange_log for one record type and opens the goods details of a tapped
 * record. type is read once in initView and used three ways: it picks the title, sets the
 * adapter's labels and is added to every request. lastId, shared by the refresh listener,
 * loadHttpData and its callback, drives paging: 0 replaces the rows, other values append, and -1
 * ends loading.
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
import com.smile.runfashop.core.ui.home.adapter.ExchangeGoodsAdapter;
import com.smile.runfashop.utils.HttpUtils;

import java.util.HashMap;

/**
 * The user's claim/exchange records, paged by lastId. type "1" is member-area gifts claimed
 * (VipGoodsActivity), "2" zero-price goods exchanged (LingYaunGoodsActivity) and "3" points goods
 * exchanged (PointShopActivity); it is sent to the server and decides the row labels.
 */
public class ExchangeGoodsActivity extends BaseActivity {

    @BindView(R.id.list_goods)
    RecyclerView mListGoods;
    @BindView(R.id.refresh)
    SmartRefreshLayout mRefresh;

    /**
     * Next-page cursor from the last response; 0 requests the first page and -1 means none are
     * left.
     */
    private int lastId;
    private String type;
    private ExchangeGoodsAdapter goodsAdapter;

    public static void start(Context context, String type) {
        Intent intent = new Intent(context, ExchangeGoodsActivity.class);
        intent.putExtra("type", type);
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
        // Without a "type" extra the screen uses type "1".
        type = (String) getSerializableExtra("type", "1");
        // Only "1" gets the claim title; "2", "3" or any other value shows the exchange title.
        setTitle("1".equals(type) ? "领取记录" : "兑换记录");
        goodsAdapter = new ExchangeGoodsAdapter();
        // Set before any rows arrive so every row is labelled for this type.
        goodsAdapter.setType(type);
        mListGoods.setLayoutManager(new LinearLayoutManager(getContext()));
        mListGoods.setAdapter(goodsAdapter);
        goodsAdapter.setEmptyView(R.layout.view_empt_list, mListGoods);

        mRefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                loadHttpData();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Refresh restarts at the first page so the response replaces the list.
                lastId = 0;
                loadHttpData();
            }
        });
        // A record names the goods by goods_id.
        goodsAdapter.setOnItemClickListener((adapter, view, position) ->
                GoodsDetailsActivity.start(getContext(), goodsAdapter.getItem(position).getGoodsId()));
    }

    @Override
    protected void loadHttpData() {
        super.loadHttpData();
        HashMap<String, String> fields = HttpUtils.getListFields(lastId);
        // The type is added on top of the paging fields in each request, so refresh and load-more
        // both stay within one record type.
        fields.put("type", type);
        HttpApi.post("index.php/Api/User/exchange_log", fields, this,
                new JsonCallback<BaseListBean<GoodsBean>>(mRefresh) {
                    @Override
                    public void onSuccess(BaseListBean<GoodsBean> bean) {
                        if (lastId == 0) {
                            goodsAdapter.setNewData(bean.getList());
                        } else {
                            goodsAdapter.addData(bean.getList());
                        }
                        // Stores the cursor for the next load-more; -1 stops further loads.
                        lastId = bean.getLastId();
                        if (lastId == -1) {
                            mRefresh.finishLoadMoreWithNoMoreData();
                        }
                    }
                });
    }
}
