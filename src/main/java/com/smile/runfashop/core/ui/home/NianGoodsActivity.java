/*
 * Shows a two-column grid of goods from the nine_goods endpoint, titled by the "name" extra passed
 * to start. initView sets up the adapter, the load-more listener and item clicks. Each
 * loadHttpData call sends the current lastId cursor, appends the returned goods and stores the
 * next cursor, with -1 marking the last page. Tapping a product opens its detail screen by id.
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

public class NianGoodsActivity extends BaseActivity {
    @BindView(R.id.list_goods)
    RecyclerView mListGoods;
    @BindView(R.id.refresh)
    SmartRefreshLayout mRefresh;

    private LineGoodsBeanAdapter goodsAdapter;
    /**
     * Cursor for the next page. It starts at 0 and is replaced from each response, where -1 means
     * no more pages.
     */
    private int lastId;

    /**
     * Entry point; the name extra becomes the screen title.
     */
    public static void start(Context context, String name) {
        Intent intent = new Intent(context, NianGoodsActivity.class);
        intent.putExtra("name", name);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Uses the point-shop layout, which supplies the list_goods and refresh views bound above.
        setContentView(R.layout.activity_point_shop);
        ButterKnife.bind(this);
    }

    @Override
    protected void initView() {
        setTitle((String) getSerializableExtra("name", "9.9包邮"));
        goodsAdapter = new LineGoodsBeanAdapter();
        mListGoods.setLayoutManager(new GridLayoutManager(getContext(), 2));
        mListGoods.setAdapter(goodsAdapter);
        goodsAdapter.setEmptyView(R.layout.view_empt_list, mListGoods);

        // Refresh is disabled, so the cursor never returns to 0 and pages only build up.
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
        HashMap fields = HttpUtils.getFields(1);
        // The cursor is added as a decimal string, for example 0 becomes "0".
        fields.put("last_id", lastId + "");
        HttpApi.post("index.php/Api/Index/nine_goods", fields, this, new JsonCallback<LineGoodsBean>(mRefresh) {
            @Override
            public void onSuccess(LineGoodsBean bean) {
                // Every page, the first included, is appended; the adapter starts empty, so the
                // first page simply fills it.
                goodsAdapter.addData(bean.getList());
                // The test reads the response value directly, so it does not matter that lastId is
                // only updated afterwards.
                if (bean.getLastId() == -1) {
                    mRefresh.finishLoadMoreWithNoMoreData();
                }
                lastId = bean.getLastId();

            }
        });
    }
}
