/*
 * Binds one goods line inside a confirm-order group: name, spec, quantity prefixed with "x", price
 * prefixed with "¥", and a thumbnail loaded through ImageLoadUitls.
 */
package com.smile.runfashop.core.ui.order.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.smile.runfashop.R;
import com.smile.runfashop.bean.GoodsBean;
import com.smile.runfashop.utils.ImageLoadUitls;

public class ConfirmOrderGoodsAdapter extends BaseQuickAdapter<GoodsBean, BaseViewHolder> {
    public ConfirmOrderGoodsAdapter() {
        super(R.layout.recycler_item_order_goods);
    }

    @Override
    protected void convert(BaseViewHolder helper, GoodsBean item) {
        helper.setText(R.id.tv_goods_name, item.getName());
        helper.setText(R.id.tv_guige, item.getGoodsSpec());
        helper.setText(R.id.tv_goods_num, "x" + item.getGoodsNum());
        helper.setText(R.id.tv_goods_price, "¥" + item.getGoodsPrice());
        ImageLoadUitls.loadImage(helper.getView(R.id.iv_pic), item.getThumb());
        // setGone shows the spec only when it is not the empty string; a null spec counts as
        // non-empty and stays visible.
        helper.setGone(R.id.tv_guige, !"".equals(item.getGoodsSpec()));
    }
}
