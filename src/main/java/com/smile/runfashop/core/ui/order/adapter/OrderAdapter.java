/*
 * Binds one order in the order list: status text, paid amount, shop header, a nested list of its
 * goods, and the action buttons that fit the order's numeric status. Buttons are only shown or
 * hidden here; every tap goes through the adapter's item-child click listener, so the screen that
 * owns the adapter decides what cancel, pay, confirm and the rest do.
 */
package com.smile.runfashop.core.ui.order.adapter;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.smile.runfashop.R;
import com.smile.runfashop.bean.OrderBean;

public class OrderAdapter extends BaseQuickAdapter<OrderBean, BaseViewHolder> {
    public OrderAdapter() {
        super(R.layout.recycler_item_order);
    }

    /**
     * getOrderStatus must hold a decimal integer, because Integer.parseInt throws
     * NumberFormatException on null or other text and the bind fails.
     */
    @Override
    protected void convert(BaseViewHolder helper, OrderBean item) {
//        0(待付款),1(待发货),2(待收货),3(待评价),4(已完成)
        int state = Integer.parseInt(item.getOrderStatus());
        helper.setText(R.id.tv_statue, item.getOrderStatusText());
        OrderGoodsAdapter orderGoodsAdapter = new OrderGoodsAdapter();
        // A null goods list leaves the inner list empty instead of failing.
        if (item.getGoods() != null) orderGoodsAdapter.addData(item.getGoods());
        RecyclerView listOrderGoods = helper.getView(R.id.list_order_goods);
        listOrderGoods.setLayoutManager(new LinearLayoutManager(mContext));
        listOrderGoods.setAdapter(orderGoodsAdapter);
        helper.setText(R.id.tv_price, "¥" + item.getActualPayment());
        helper.setText(R.id.tv_store_name, item.getShopName());
        helper.getView(R.id.iv_store_icon).setSelected("0".equals(item.getShopId()));
        helper.getView(R.id.tv_store_name).setSelected("0".equals(item.getShopId()));
        // Each button shows only in its listed states; for example status 3 shows the comment and
        // buy-again buttons, status 4 shows buy-again and after-sale, and status 1 shows none.
        helper.setGone(R.id.tv_cancel, state == 0);
        helper.setGone(R.id.tv_pay, state == 0);
        helper.setGone(R.id.tv_copy_order_num, state == 2);
        helper.setGone(R.id.tv_confirm, state == 2);
        helper.setGone(R.id.tv_to_comment, state == 3);
        helper.setGone(R.id.tv_buy_again, state == 4 || state == 3);
        helper.setGone(R.id.tv_after_sale, state == 4);
        // Listeners are registered for all seven buttons on every bind, whether or not each one is
        // visible.
        helper.addOnClickListener(R.id.tv_cancel);
        helper.addOnClickListener(R.id.tv_pay);
        helper.addOnClickListener(R.id.tv_copy_order_num);
        helper.addOnClickListener(R.id.tv_confirm);
        helper.addOnClickListener(R.id.tv_to_comment);
        helper.addOnClickListener(R.id.tv_buy_again);
        helper.addOnClickListener(R.id.tv_after_sale);
    }
}
