/*
 * Shows the goods of one category in a two-column grid, loading them page by page as the user asks
 * to load more. start passes the category id as the catid extra, which initView reads back. Each
 * loadHttpData call sends that id with the current lastId cursor, appends the returned goods and
 * stores the new cursor for the next page. Tapping a goods item opens its detail screen.
 */
package com.smile.runfashop.core.ui.category;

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
import com.smile.runfashop.base.BaseListBean;
import com.smile.runfashop.bean.GoodsBean;
import com.smile.runfashop.core.ui.category.adapter.CategroyGoodsAdapter;
import com.smile.runfashop.core.ui.goodsinfo.activity.GoodsDetailsActivity;
import com.smile.runfashop.utils.HttpUtils;

import java.util.HashMap;

public class CategoryGoodsActivity extends BaseActivity {
    public static void start(Context context, String id) {
        Intent intent = new Intent(context,CategoryGoodsActivity.class);
        intent.putExtra("catid",id);
        context.startActivity(intent);
    }
    private String catid;
    @BindView(R.id.list_goods)
    RecyclerView mListGoods;
    @BindView(R.id.refresh)
    SmartRefreshLayout mRefresh;
    private CategroyGoodsAdapter goodsAdapter;
    /**
     * Paging cursor: it starts at 0 for the first request and is set from each response, with -1
     * meaning there are no further pages.
     */
    private int lastId;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_category_goods);
        // Views are bound here, so code touching mListGoods or mRefresh must run after this bind.
        ButterKnife.bind(this);
    }

    @Override
    protected void initView() {
        catid = (String) getSerializableExtra("catid");
        setTitle("商品列表");
        goodsAdapter = new CategroyGoodsAdapter();
        mListGoods.setLayoutManager(new GridLayoutManager(getContext(),2));
        mListGoods.setAdapter(goodsAdapter);
        // A placeholder layout shows while the adapter holds no goods.
        goodsAdapter.setEmptyView(R.layout.view_empt_list,mListGoods);

        // Pull-to-refresh is off; the layout only drives loading more.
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
                GoodsDetailsActivity.start(getContext(),goodsAdapter.getItem(position).getGoodsId());
            }
        });
    }

    @Override
    protected void loadHttpData() {
        super.loadHttpData();
        HashMap<String, String> fields = HttpUtils.getListFields(lastId);
        fields.put("cat_id",catid);
        HttpApi.post("index.php/Api/Goods/index",fields,this,new JsonCallback<BaseListBean<GoodsBean>>(mRefresh){
            @Override
            public void onSuccess(BaseListBean<GoodsBean> listBeans) {
                goodsAdapter.addData(listBeans.getList());
                // A lastId of -1 marks the last page: the refresh layout enters its no-more-data
                // state, and lastId keeps the value -1.
                if (listBeans.getLastId() == -1) {
                    mRefresh.finishLoadMoreWithNoMoreData();
                }
                lastId = listBeans.getLastId();
            }
        });
    }
}
