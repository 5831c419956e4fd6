/*
 * Shows one paged list of orders filtered by `type`, with buttons on each row to delete, pay,
 * track, confirm receipt, review or request after-sales. `loadHttpData` fetches pages using
 * `lastId` as a cursor: a null cursor replaces the list, and any other value appends to it.
 * Pull-to-refresh is off, so a full reload happens only when a value is posted on the bus key
 * named after this class. Delete, confirm receipt and `EvaluteCommitActivity` all post on that
 * key, and every fragment observing it then reloads from the first page.
 */
package com.smile.runfashop.core.ui.order;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.smile.runfashop.R;
import com.smile.runfashop.api.callback.JsonCallback;
import com.smile.runfashop.api.server.HttpApi;
import com.smile.runfashop.base.BaseFragment;
import com.smile.runfashop.bean.GoodsBean;
import com.smile.runfashop.bean.NewBuyBean;
import com.smile.runfashop.bean.OrderBean;
import com.smile.runfashop.bean.OrderResultBean;
import com.smile.runfashop.core.ui.common.CommonWebActivity;
import com.smile.runfashop.core.ui.order.adapter.OrderAdapter;
import com.smile.runfashop.utils.HttpUtils;
import com.smile.runfashop.utils.LiveDataBus;
import com.smile.runfashop.widgets.dialog.AlertDialog;

import java.util.HashMap;

public class OrderFragment extends BaseFragment {
    @BindView(R.id.list_order)
    RecyclerView mListOrder;
    @BindView(R.id.refresh)
    SmartRefreshLayout mRefresh;
    /**
     * Order filter sent as the `type` field; 0 to 5 come from the `OrderActivity` tabs, and
     * `ShouHouActivity` uses 6.
     */
    private int type;
    private OrderAdapter orderAdapter;
    /**
     * Paging cursor taken from the last response; null means the next load fetches the first page
     * and replaces the list.
     */
    private String lastId;

    public static OrderFragment newInstance(int type) {
        Bundle args = new Bundle();
        args.putInt("type", type);
        OrderFragment fragment = new OrderFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayout() {
        return R.layout.fragment_order;
    }

    @Override
    protected void initView(Bundle savedInstanceState, View inflateView) {
        type = getArguments().getInt("type");
        orderAdapter = new OrderAdapter();
        mListOrder.setLayoutManager(new LinearLayoutManager(getContext()));
        mListOrder.setAdapter(orderAdapter);
        // The empty layout appears whenever the adapter holds no orders, including after a first
        // page that comes back empty.
        orderAdapter.setEmptyView(R.layout.view_empt_list, mListOrder);
        // Only load-more is enabled; a full reload comes through the bus observer below instead of
        // a pull gesture.
        mRefresh.setEnableRefresh(false);
        mRefresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                loadHttpData();
            }
        });


        orderAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                String orderId = orderAdapter.getItem(position).getOrderId();
                // Review and after-sales both act on the first goods item of the order, even when
                // the order holds several.
                String goodId = orderAdapter.getItem(position).getGoods().get(0).getOrderGoodsId();
                switch (view.getId()) {
                    case R.id.tv_cancel:
                        new AlertDialog(getContext())
                                .setContent("确定删除订单？")
                                .setOnOkClickListener(new AlertDialog.OnOkClickListener() {
                                    @Override
                                    public void onClick() {
                                        deleteOrder(orderId);
                                    }
                                }).show();
                        break;
                    case R.id.tv_pay:
                        toPay(orderId);
                        break;
                    case R.id.tv_copy_order_num:
                        // Tracking opens a web page whose URL is the server base plus the order
                        // id, for example order 88 opens `…/express/order_id/88`.
                        CommonWebActivity.start(getContext(),HttpApi.BASE_URL + "index.php/api/index/express/order_id/"+orderId,"物流信息");
                        break;
                    case R.id.tv_confirm:
                        new AlertDialog(getContext()).setContent("确定收货？")
                                .setOnOkClickListener(new AlertDialog.OnOkClickListener() {
                                    @Override
                                    public void onClick() {
                                        confirmShipping(orderId);
                                    }
                                }).show();
                        break;
                    case R.id.tv_to_comment:
                        EvaluteCommitActivity.start(getContext(), goodId,orderId);
                        break;
                    case R.id.tv_after_sale:
                        AfterSaleActivity.start(getContext(), goodId,orderId);
                        break;
                }
            }
        });
        // Any posted value on this bus reloads the list from the first page
        LiveDataBus.get().with(OrderFragment.class.getSimpleName(), Integer.class).observe(this, new Observer<Integer>() {
            // The posted value is ignored; clearing `lastId` first makes the next response replace
            // the list rather than append to it.
            @Override
            public void onChanged(Integer integer) {
                lastId = null;
                loadHttpData();
            }
        });
    }

    /**
     * The server returns purchase details for the unpaid order, and the flow reuses the order
     * confirmation screen to pay with them.
     */
    private void toPay(String orderId) {
        HashMap<String,String> map =HttpUtils.getFields(1);
        map.put("order_id",orderId);
        HttpApi.post("index.php/Api/Order/to_pay",map,this,new JsonCallback<NewBuyBean>(getContext()) {
            @Override
            public void onSuccess(NewBuyBean newBuyBean) {
                ConfirmOrderActivity.start(getContext(),newBuyBean);
            }
        });
    }

    @Override
    protected void loadHttpData() {
        super.loadHttpData();
        HashMap<String, String> map = HttpUtils.getFields(2);
        map.put("type", type + "");
        // On the first page `lastId` is null, so the request carries no cursor.
        map.put("last_id", lastId);
        HttpApi.post("index.php/Api/Order/index", map, this, new JsonCallback<OrderResultBean>(mRefresh) {
            @Override
            public void onSuccess(OrderResultBean orderResultBeans) {
                // The check runs before `lastId` is overwritten below; a reload replaces the rows,
                // and a later page is appended after them.
                if (lastId == null) {
                    orderAdapter.setNewData(orderResultBeans.getList());
                } else {
                    orderAdapter.addData(orderResultBeans.getList());
                }
                // The cursor advances only on success, so a retried load-more asks for the same
                // page again.
                lastId = orderResultBeans.getLastId();
            }

            @Override
            public void onFaild(String errorMessage) {
                // Any failure is shown as the end of the list, and the footer switches to its
                // no-more-data state.
                mRefresh.finishLoadMoreWithNoMoreData();
            }
        });
    }

    private void deleteOrder(String orderId) {
        HashMap<String, String> map = HttpUtils.getFields(1);
        map.put("order_id", orderId);
        HttpApi.post("index.php/Api/Order/delete", map, this, new JsonCallback<Void>(getContext()) {
            @Override
            public void onSuccess(Void aVoid) {
                // After a delete succeeds, posting on the shared key makes this fragment and every
                // other observing tab reload from page one, so the removed order disappears
                // everywhere.
                LiveDataBus.get().with(OrderFragment.class.getSimpleName()).postValue(type);
            }
        });
    }


    private void confirmShipping(String orderId) {
        HashMap<String, String> map = HttpUtils.getFields(1);
        map.put("order_id", orderId);
        HttpApi.post("index.php/Api/Order/confirm_shipping", map, this, new JsonCallback<Void>(getContext()) {
            @Override
            public void onSuccess(Void aVoid) {
                // After receipt is confirmed, the same bus post reloads every observing list, so
                // the order moves from the waiting-for-delivery tab to the later ones.
                LiveDataBus.get().with(OrderFragment.class.getSimpleName()).postValue(type);
            }
        });
    }
}
