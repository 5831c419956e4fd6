/*
 * Binds one cart goods row from a CartGoodsBean: its name, key name text, price, quantity,
 * thumbnail and checkbox state.
 */
package com.smile.runfashop.core.ui.cart.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.smile.runfashop.R;
import com.smile.runfashop.bean.CartGoodsBean;
import com.smile.runfashop.utils.ImageLoadUitls;

public class ShopCarGoodsAdapter extends BaseQuickAdapter<CartGoodsBean, BaseViewHolder> {
    public ShopCarGoodsAdapter() {
        super(R.layout.item_list_shop_car_goods);
    }

    @Override

    protected void convert(BaseViewHolder helper, CartGoodsBean item) {
        helper.setText(R.id.tv_goods_name,item.getGoodsName());
        helper.setText(R.id.tv_describe,item.getGoodsKeyName());
        helper.setText(R.id.tv_goods_price,item.getGoodsPrice());
        helper.setText(R.id.tv_buy_num,item.getGoodsNum());
        ImageLoadUitls.loadImage(helper.getView(R.id.iv_pic),item.getThumb());
        helper.setChecked(R.id.cb_check,item.isCheck());
        // The iv_desc, iv_add and cb_check views report taps through the item-child-click listener
        // instead of acting here, so what each tap does is decided by that listener's code.
        helper.addOnClickListener(R.id.iv_desc);
        helper.addOnClickListener(R.id.iv_add);
        helper.addOnClickListener(R.id.cb_check);
    }
}
