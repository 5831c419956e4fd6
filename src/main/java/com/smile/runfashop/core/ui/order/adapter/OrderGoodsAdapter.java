/*
 * Binds one goods line inside an order: name, spec, shipping fee, quantity, price and thumbnail,
 * reading getGoodsName and getPrice rather than the getters the confirm-order goods row uses.
 */
package com.smile.runfashop.core.ui.order.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.smile.runfashop.R;
import com.smile.runfashop.bean.GoodsBean;
import com.smile.runfashop.utils.ImageLoadUitls;

public class OrderGoodsAdapter extends BaseQuickAdapter<GoodsBean, BaseViewHolder> {
    public OrderGoodsAdapter() {
        super(R.layout.recycler_item_order_goods);
    }

    @Override
    protected void convert(BaseViewHolder helper, GoodsBean item) {
        helper.setText(R.id.tv_goods_name, item.getGoodsName());
        helper.setText(R.id.tv_guige, item.getGoodsSpec());
        // Only the exact string "0" shows the free-shipping label; any other value, such as "8",
        // becomes "运费：¥8", and null becomes "运费：¥null".
        helper.setText(R.id.tv_shopping_fee, "0".equals(item.getShippingFee()) ? "包邮" : ("运费：¥" + item.getShippingFee()));
        helper.setText(R.id.tv_goods_num, "x" + item.getGoodsNum());
        helper.setText(R.id.tv_goods_price, "¥" + item.getPrice());
        ImageLoadUitls.loadImage(helper.getView(R.id.iv_pic), item.getThumb());
        // The spec view is shown only when the spec is not the empty string.
        helper.setGone(R.id.tv_guige, !"".equals(item.getGoodsSpec()));
    }
}
