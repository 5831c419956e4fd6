/*
 * Shows one paged list of group-buy orders for the tab's type and fetches the next page each time
 * the user triggers load-more. lastId carries the server's cursor between requests. While it is
 * null, a response replaces the list; otherwise the response is appended. Tapping an item's
 * copy-order-number view opens the logistics web page for that order.
 */
package com.smile.runfashop.core.ui.home.assemble;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.smile.runfashop.R;
import com.smile.runfashop.api.callback.JsonCallback;
import com.smile.runfashop.api.server.HttpApi;
import com.smile.runfashop.base.BaseFragment;
import com.smile.runfashop.bean.OrderResultBean;
import com.smile.runfashop.core.ui.common.CommonWebActivity;
import com.smile.runfashop.core.ui.home.adapter.MyAssembleAdapter;
import com.smile.runfashop.utils.HttpUtils;

import java.util.HashMap;

public class MyAssembleFragment extends BaseFragment {

    @BindView(R.id.list_order)
    RecyclerView mListOrder;
    @BindView(R.id.refresh)
    SmartRefreshLayout mRefresh;

    private MyAssembleAdapter orderAdapter;
    /**
     * Read from the "type" argument in initView, and 0 when the argument is absent.
     */
    private int type;
    /**
     * The paging cursor from the last successful response; it is null until the first one arrives.
     */
    private String lastId;

    /**
     * The type goes into the arguments Bundle rather than a field, so it survives when the system
     * recreates the fragment.
     */
    public static MyAssembleFragment newInstance(int type) {
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        MyAssembleFragment fragment = new MyAssembleFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void initView(Bundle savedInstanceState, View rootView) {
        type = getArguments().getInt("type", 0);

        orderAdapter = new MyAssembleAdapter();
        mListOrder.setLayoutManager(new LinearLayoutManager(getContext()));
        mListOrder.setAdapter(orderAdapter);
        orderAdapter.setEmptyView(R.layout.view_empt_list, mListOrder);
        // Pull-to-refresh is turned off, so from the layout only load-more starts requests.
        mRefresh.setEnableRefresh(false);

        mRefresh.setOnLoadMoreListener(refreshLayout -> loadHttpData());
        orderAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            String orderId = orderAdapter.getItem(position).getOrderId();
            // Other child views of the item are ignored; only this id opens the logistics page for
            // the item's order id.
            if (view.getId() == R.id.tv_copy_order_num) {
                CommonWebActivity.start(getContext(),
                        HttpApi.BASE_URL + "index.php/api/index/express/order_id/" + orderId, "物流信息");
            }
        });
    }

    @Override
    protected void loadHttpData() {
        super.loadHttpData();
        HashMap map = HttpUtils.getFields(2);
        map.put("type", type + "");
        map.put("last_id", lastId);
        HttpApi.post("index.php/Api/Order/group_index", map, this, new JsonCallback<OrderResultBean>(mRefresh) {
            @Override
            public void onSuccess(OrderResultBean bean) {
                // On the first page the list is replaced, e.g. an empty adapter receives the first
                // list. Later pages are appended.
                if (lastId == null) {
                    orderAdapter.setNewData(bean.getList());
                } else {
                    orderAdapter.addData(bean.getList());
                }
                lastId = bean.getLastId();
            }

            @Override
            public void onFaild(String errorMsg) {
                // On any failure the layout is marked as having no more data, so further load-more
                // gestures stop requesting.
                mRefresh.finishLoadMoreWithNoMoreData();
            }
        });
    }

    @Override
    protected int getLayout() {
        return R.layout.fragment_my_assemble;
    }
}
