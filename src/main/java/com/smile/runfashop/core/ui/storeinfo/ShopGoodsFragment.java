/*
 * Lists one shop's items in a two-column grid. It fetches goods when the type argument is 1 and
 * the services list for any other value. Paging uses a lastId cursor: a refresh resets it to 0 and
 * replaces the list, a load-more sends the current value and appends, and each response supplies
 * the next cursor. Tapping an item opens the goods or service details screen for the same type.
 */
package com.smile.runfashop.core.ui.storeinfo;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.smile.runfashop.R;
import com.smile.runfashop.api.callback.JsonCallback;
import com.smile.runfashop.api.server.HttpApi;
import com.smile.runfashop.base.BaseFragment;
import com.smile.runfashop.bean.ShopGoodsBean;
import com.smile.runfashop.core.ui.goodsinfo.activity.GoodsDetailsActivity;
import com.smile.runfashop.core.ui.home.adapter.GoodsAdapter;
import com.smile.runfashop.utils.HttpUtils;

import java.util.HashMap;

public class ShopGoodsFragment extends BaseFragment {

    @BindView(R.id.list_goods)
    RecyclerView mListGoods;
    @BindView(R.id.refresh)
    SmartRefreshLayout mRefresh;

    private View headerView;
    private GoodsAdapter goodsAdapter;

    /**
     * Paging cursor sent with each list request. 0 means the first page; after that, the value
     * from the latest response is sent with the next load.
     */
    private int lastId;


    private String shopId;
    private int type; //1：商品  2： 服务

    /**
     * The shop id and type go into the argument Bundle, and initView reads them back under the
     * same keys.
     */
    public static ShopGoodsFragment newInstance(String shopId, int type) {
        Bundle args = new Bundle();
        args.putString("shopId", shopId);
        args.putInt("type", type);
        ShopGoodsFragment fragment = new ShopGoodsFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initView(Bundle savedInstanceState, View rootView) {
        shopId = getArguments().getString("shopId");
        type = getArguments().getInt("type");
        goodsAdapter = new GoodsAdapter();
        mListGoods.setLayoutManager(new GridLayoutManager(getActivity(), 2));
        mListGoods.setAdapter(goodsAdapter);

        goodsAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Type 1 opens the goods screen. Every other type, such as 2, opens the service
                // screen, matching the URL choice in loadHttpData.
                if (type == 1) {
                    GoodsDetailsActivity.start(getContext(), goodsAdapter.getItem(position).getId());
                } else {
                    FuwuDetailsActivity.start(getContext(), goodsAdapter.getItem(position).getId());
                }


            }
        });

        mRefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                loadHttpData();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Resetting the cursor before loading makes the coming response replace the list
                // rather than append to it.
                lastId = 0;
                loadHttpData();
            }
        });

    }

    private void initHeaderView() {
        headerView = getLayoutInflater().inflate(R.layout.view_assemble_header, null, false);
    }

    @Override
    protected void loadHttpData() {
        super.loadHttpData();
        // Any type other than 1 selects the services URL.
        String url = type == 1 ? "index.php/Api/Near/goods_list" : "index.php/Api/Near/goods_seveice";
        HashMap<String, String> fields = HttpUtils.getListFields(lastId);
        fields.put("shop_id", shopId);
        HttpApi.post(url, fields, this, new JsonCallback<ShopGoodsBean>(mRefresh) {
            @Override
            public void onSuccess(ShopGoodsBean shopGoodsBean) {
                // Replace-or-append is decided from lastId before it is overwritten below, so this
                // order matters. For example, a refresh with lastId 0 calls setNewData and stores
                // a returned 20; the next load-more sends 20 and appends its items.
                if (lastId == 0) {
                    goodsAdapter.setNewData(shopGoodsBean.getList());
                } else {
                    goodsAdapter.addData(shopGoodsBean.getList());
                }
                // A returned -1 marks the last page and ends paging.
                if (shopGoodsBean.getLastId() == -1) {
                    mRefresh.finishLoadMoreWithNoMoreData();
                }
                lastId = shopGoodsBean.getLastId();
            }

            @Override
            public void onFaild(String responseString) {
                // A failed request marks the list as having no more data, the same as reaching the
                // last page.
                mRefresh.finishLoadMoreWithNoMoreData();
            }
        });
    }

    @Override
    protected int getLayout() {
        return R.layout.fragment_shop_goods;
    }
}
