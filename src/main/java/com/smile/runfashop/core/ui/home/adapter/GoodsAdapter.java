/*
 * Home-page goods rows: for each GoodsBean, convert sets the name, sale price, market price and
 * thumbnail, then crosses out the market price so it reads as the old price.
 */
package com.smile.runfashop.core.ui.home.adapter;

import android.graphics.Paint;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.smile.runfashop.R;
import com.smile.runfashop.bean.GoodsBean;
import com.smile.runfashop.utils.ImageLoadUitls;

public class GoodsAdapter extends BaseQuickAdapter<GoodsBean, BaseViewHolder> {

    public GoodsAdapter() {
        super(R.layout.recycler_item_home_goods);
    }

    @Override
    protected void convert(BaseViewHolder holder, GoodsBean item) {
        holder.setText(R.id.tv_title,item.getName());
        holder.setText(R.id.tv_price,"¥"+item.getPrice());
        // The market price goes into the marked-price view that the strike-through below applies
        // to.
        holder.setText(R.id.tv_price_mark,"¥"+item.getMarketPrice());
        ImageLoadUitls.loadImage(holder.getView(R.id.iv_pic),item.getThumb());

        TextView tvPriceMark = holder.getView(R.id.tv_price_mark);
        // setFlags replaces the paint flags with strike-through only, and it runs on every bind.
        tvPriceMark.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);

    }
}
