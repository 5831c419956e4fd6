/*
 * Lists the user's favourites in two tabs, goods and shops, sharing one RecyclerView and one
 * SmartRefreshLayout. type selects both the adapter shown and the type sent to favorite_list.
 * lastId is the paging cursor, reset to 0 on pull-to-refresh and on every tab switch. A reply is
 * applied only if its tab is still shown: it replaces the rows when the cursor is 0 and appends
 * otherwise. Row taps share one child-click listener, which opens the goods or shop screen, or
 * asks for confirmation and then posts a delete to editFavorite and removes the row.
 */
package com.smile.runfashop.core.ui.mine.collect;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.smile.runfashop.R;
import com.smile.runfashop.api.callback.JsonCallback;
import com.smile.runfashop.api.server.HttpApi;
import com.smile.runfashop.base.BaseActivity;
import com.smile.runfashop.base.BaseListBean;
import com.smile.runfashop.bean.CollectBean;
import com.smile.runfashop.core.ui.goodsinfo.activity.GoodsDetailsActivity;
import com.smile.runfashop.core.ui.mine.adapter.CollectGoodsAdapter;
import com.smile.runfashop.core.ui.mine.adapter.CollectShopsAdapter;
import com.smile.runfashop.core.ui.storeinfo.ShopInfoActivity;
import com.smile.runfashop.utils.HttpUtils;
import com.smile.runfashop.widgets.dialog.AlertDialog;

import java.util.HashMap;

/**
 * 我的收藏: saved goods and saved shops, one tab each, paged by last_id. A row opens the goods
 * details or the shop, and its delete button removes it from the favourites.
 */
public class CollectActivity extends BaseActivity {
    @BindView(R.id.tv_goods)
    TextView mTvGoods;
    @BindView(R.id.tv_shops)
    TextView mTvShops;
    @BindView(R.id.list_content)
    RecyclerView mListContent;
    @BindView(R.id.refresh)
    SmartRefreshLayout mRefresh;

    /**
     * Each tab has its own adapter, and only the one for the current type is attached to
     * mListContent.
     */
    private CollectGoodsAdapter goodsAdapter;
    private CollectShopsAdapter shopsAdapter;
    /**
     * "goods" or "shop", the same type names that editFavorite takes.
     */
    private String type = "goods";
    /**
     * Paging cursor of the shown tab: 0 asks for the first page, -1 means nothing is left.
     */
    private int lastId = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_collect);
        ButterKnife.bind(this);
    }

    @Override
    protected void initView() {
        setTitle("我的收藏");
        goodsAdapter = new CollectGoodsAdapter();
        shopsAdapter = new CollectShopsAdapter();
        mListContent.setLayoutManager(new LinearLayoutManager(getContext()));
        goodsAdapter.setEmptyView(R.layout.view_empt_list, mListContent);
        shopsAdapter.setEmptyView(R.layout.view_empt_list, mListContent);
        // One listener serves both adapters and tells them apart by identity, comparing against
        // goodsAdapter.
        BaseQuickAdapter.OnItemChildClickListener listener = new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Both adapters yield FavoriteListBean rows, so the cast holds for either tab.
                CollectBean.FavoriteListBean item = (CollectBean.FavoriteListBean) adapter.getItem(position);
                switch (view.getId()) {
                    case R.id.tv_to_info:
                        if (adapter == goodsAdapter) {
                            GoodsDetailsActivity.start(getContext(), item.getDataId());
                        } else {
                            ShopInfoActivity.start(getContext(), item.getDataId());
                        }
                        break;
                    case R.id.tv_delete:
                        // Deletion runs only after the user confirms in the dialog. The captured
                        // position is passed on unchanged.
                        new AlertDialog(getContext()).setContent("是否取消收藏？").setOnOkClickListener(new AlertDialog.OnOkClickListener() {
                            @Override
                            public void onClick() {
                                delete(adapter, position);
                            }
                        }).show();
                        break;
                }
            }
        };
        goodsAdapter.setOnItemChildClickListener(listener);
        shopsAdapter.setOnItemChildClickListener(listener);
        // The goods adapter is attached first because type starts as "goods".
        mListContent.setAdapter(goodsAdapter);
        showTab();

        mRefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // At -1 the last page was already received, so load-more sends nothing.
                if (lastId != -1) {
                    loadHttpData();
                }
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Resetting to 0 makes the reply replace the shown rows instead of appending.
                lastId = 0;
                loadHttpData();
            }
        });
    }

    @OnClick({R.id.tv_goods, R.id.tv_shops})
    public void onViewClicked(View view) {
        // Any id other than tv_goods maps to "shop". Only the two tab ids are routed here.
        String newType = view.getId() == R.id.tv_goods ? "goods" : "shop";
        // Tapping the tab that is already shown does nothing, which keeps its rows and cursor.
        if (newType.equals(type)) {
            return;
        }
        type = newType;
        showTab();
        mListContent.setAdapter("goods".equals(type) ? goodsAdapter : shopsAdapter);
        // Each switch reloads the tab from its first page.
        lastId = 0;
        // Load-more is enabled again, because the new tab starts paging from its first page.
        mRefresh.setNoMoreData(false);
        loadHttpData();
    }

    /**
     * Marks the tab of the current type.
     */
    private void showTab() {
        boolean goods = "goods".equals(type);
        mTvGoods.setSelected(goods);
        mTvShops.setSelected(!goods);
        // The selected tab is drawn in 0xffe93b3d and the other in 0xff333333, both fully opaque.
        mTvGoods.setTextColor(goods ? 0xffe93b3d : 0xff333333);
        mTvShops.setTextColor(goods ? 0xff333333 : 0xffe93b3d);
    }

    @Override
    protected void loadHttpData() {
        super.loadHttpData();
        // The type is captured when the request is sent, so the reply can be checked against the
        // tab shown when it returns.
        final String requestType = type;
        HashMap<String, String> fields = HttpUtils.getListFields(lastId);
        fields.put("type", requestType);
        HttpApi.post("index.php/Api/User/favorite_list", fields, this, new JsonCallback<BaseListBean<CollectBean.FavoriteListBean>>(mRefresh) {
            @Override
            public void onSuccess(BaseListBean<CollectBean.FavoriteListBean> bean) {
                // A page of the tab that was left meanwhile is dropped.
                if (!requestType.equals(type)) {
                    return;
                }
                // The adapter is chosen from the current type, which equals requestType here.
                BaseQuickAdapter<CollectBean.FavoriteListBean, BaseViewHolder> adapter = "goods".equals(type) ? goodsAdapter : shopsAdapter;
                // lastId is read when the reply arrives. For example, after a tab switch it is 0,
                // so the first page replaces the rows. A later page with last_id 15 is appended,
                // and -1 ends paging.
                if (lastId == 0) {
                    adapter.setNewData(bean.getList());
                } else {
                    adapter.addData(bean.getList());
                }
                lastId = bean.getLastId();
                if (lastId == -1) {
                    mRefresh.finishLoadMoreWithNoMoreData();
                }
            }
        });
    }

    /**
     * Removes one favourite on the server, then drops its row.
     */
    private void delete(BaseQuickAdapter adapter, int position) {
        // The row is read again at delete time through the position captured when it was tapped.
        CollectBean.FavoriteListBean item = (CollectBean.FavoriteListBean) adapter.getItem(position);
        HashMap<String, String> fields = HttpUtils.getFields(3);
        fields.put("data_id", item.getDataId());
        // The adapter identity gives the type, "goods" or "shop", which is the same pair
        // favorite_list uses.
        fields.put("type", adapter == goodsAdapter ? "goods" : "shop");
        fields.put("act", "del");
        HttpApi.post("index.php/Api/User/editFavorite", fields, this, new JsonCallback<Void>(getContext()) {
            @Override
            public void onSuccess(Void aVoid) {
                ToastUtils.showShort("已取消收藏");
                // The row is removed only after the server call succeeds, at the position captured
                // on tap.
                adapter.remove(position);
            }
        });
    }
}
