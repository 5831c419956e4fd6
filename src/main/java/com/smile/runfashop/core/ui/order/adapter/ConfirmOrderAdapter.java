/*
 * Binds each order group on the confirm-order list: a shop header plus a nested vertical list of
 * that group's goods. Every bind builds a fresh goods adapter and layout manager, so a recycled
 * row never keeps goods from another group.
 */
package com.smile.runfashop.core.ui.order.adapter;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.smile.runfashop.R;
import com.smile.runfashop.bean.OrderBean;

public class ConfirmOrderAdapter extends BaseQuickAdapter<OrderBean, BaseViewHolder> {
    public ConfirmOrderAdapter() {
        super(R.layout.recycler_item_confirm_order);
    }

    @Override
    protected void convert(BaseViewHolder helper, OrderBean item) {
        ConfirmOrderGoodsAdapter orderGoodsAdapter = new ConfirmOrderGoodsAdapter();
        orderGoodsAdapter.addData(item.getGoodsList());
        RecyclerView listOrderGoods = helper.getView(R.id.list_order_goods);
        listOrderGoods.setLayoutManager(new LinearLayoutManager(mContext));
        listOrderGoods.setAdapter(orderGoodsAdapter);
        helper.setText(R.id.tv_store_name, item.getShopName());
        // Only shop id "0" puts the icon and name in the selected state, so the layout's selectors
        // can style that shop apart; any other id, including null, leaves both unselected.
        helper.getView(R.id.iv_store_icon).setSelected("0".equals(item.getShopId()));
        helper.getView(R.id.tv_store_name).setSelected("0".equals(item.getShopId()));
    }
}
