/*
 * Shows a two-column grid of goods that grows by load-more only, reusing the same layout as the
 * member-area screen. The lastId cursor links the steps. loadHttpData sends it as last_id, appends
 * each returned page and stores the new cursor. Paging ends when the server answers -1.
 */
package com.smile.runfashop.core.ui.home;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.smile.runfashop.R;
import com.smile.runfashop.api.callback.JsonCallback;
import com.smile.runfashop.api.server.HttpApi;
import com.smile.runfashop.base.BaseActivity;
import com.smile.runfashop.bean.LineGoodsBean;
import com.smile.runfashop.core.ui.goodsinfo.activity.GoodsDetailsActivity;
import com.smile.runfashop.core.ui.home.adapter.LineGoodsBeanAdapter;
import com.smile.runfashop.utils.HttpUtils;

import java.util.HashMap;

public class YuanXianActivity extends BaseActivity{

    @BindView(R.id.list_goods)
    RecyclerView mListGoods;
    @BindView(R.id.refresh)
    SmartRefreshLayout mRefresh;

    /**
     * Cursor for the next page. It starts at 0 and is only ever replaced by the server's value;
     * nothing here resets it.
     */
    private int lastId;
    private LineGoodsBeanAdapter goodsAdapter;

    public static void start(Context context, String title) {
        Intent intent = new Intent(context, YuanXianActivity.class);
        intent.putExtra("name", title);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_point_shop);
        ButterKnife.bind(this);
    }

    @Override
    protected void initView() {
        setTitle((String) getSerializableExtra("name", "院线产品"));

        goodsAdapter = new LineGoodsBeanAdapter();

        mListGoods.setLayoutManager(new GridLayoutManager(getContext(), 2));
        mListGoods.setAdapter(goodsAdapter);
        goodsAdapter.setEmptyView(R.layout.view_empt_list, mListGoods);
        // Pull-to-refresh is off, so the cursor is never reset and the list is only appended to.
        mRefresh.setEnableRefresh(false);

        mRefresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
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

    @Override
    protected void loadHttpData() {
        super.loadHttpData();
        // The request fields come from getFields(1), with the cursor added as a string under
        // last_id.
        HashMap fields = HttpUtils.getFields(1);
        fields.put("last_id", "" + lastId);
        HttpApi.post("index.php/Api/Index/line_goods", fields, this, new JsonCallback<LineGoodsBean>(mRefresh) {
            @Override
            public void onSuccess(LineGoodsBean lineGoodsBean) {
                goodsAdapter.addData(lineGoodsBean.getList());

                // Example: lastId 0 sends "0". A reply with lastId 40 appends its items, and the
                // next load-more sends "40". A reply with -1 appends its items and then stops
                // further load-more.
                if (lineGoodsBean.getLastId() == -1){
                    mRefresh.finishLoadMoreWithNoMoreData();
                }

                lastId = lineGoodsBean.getLastId();
            }
        });
    }
}
