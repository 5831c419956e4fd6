/*
 * Renders order cards for group-buy orders. Each bind creates a nested OrderGoodsAdapter for the
 * order's goods list, and it also sets total paid, shop name and selection state, and shows or
 * hides the copy-order-number button by order status.
 */
package com.smile.runfashop.core.ui.home.adapter;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.smile.runfashop.R;
import com.smile.runfashop.bean.OrderBean;
import com.smile.runfashop.core.ui.order.adapter.OrderGoodsAdapter;

public class MyAssembleAdapter extends BaseQuickAdapter<OrderBean, BaseViewHolder> {

    public MyAssembleAdapter() {
        super(R.layout.recycler_item_order);
    }

    @Override
    protected void convert(BaseViewHolder holder, OrderBean item) {
        // Integer.parseInt throws NumberFormatException when the status text is not a plain
        // integer, so binding such a row fails.
        int status = Integer.parseInt(item.getOrderStatus());
        holder.setText(R.id.tv_statue,item.getOrderStatusText());

        // A fresh nested adapter and layout manager are made on every bind, so the inner list
        // always shows the current order's goods.
        OrderGoodsAdapter goodsAdapter = new OrderGoodsAdapter();
        // A null goods list leaves the inner adapter empty rather than passing null to addData.
        if (item.getGoods() != null)
        goodsAdapter.addData(item.getGoods());
        RecyclerView listOrderGoods = holder.getView(R.id.list_order_goods);
        listOrderGoods.setLayoutManager(new LinearLayoutManager(mContext));
        listOrderGoods.setAdapter(goodsAdapter);

        holder.setText(R.id.tv_price,"¥"+item.getActualPayment());

        holder.setText(R.id.tv_store_name,item.getShopName());
        // Icon and name are marked selected only when the shop id is exactly "0", so layout
        // selectors can style that shop differently.
        holder.getView(R.id.iv_store_icon).setSelected("0".equals(item.getShopId()));
        holder.getView(R.id.tv_store_name).setSelected("0".equals(item.getShopId()));

        // The copy button is visible only for status "2" and otherwise gone, and its clicks go to
        // the adapter's item-child click listener.
        holder.setGone(R.id.tv_copy_order_num,item.getOrderStatus().equals("2"));
        holder.addOnClickListener(R.id.tv_copy_order_num);
    }
}
