/*
 * Renders shop goods rows from GoodsBean, with name as title, the title field as description, the
 * sale price, and a market price shown with a fixed prefix and crossed out.
 */
package com.smile.runfashop.core.ui.home.adapter;

import android.graphics.Paint;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.smile.runfashop.R;
import com.smile.runfashop.bean.GoodsBean;
import com.smile.runfashop.utils.ImageLoadUitls;

public class DianZhuGoodsAdapter extends BaseQuickAdapter<GoodsBean, BaseViewHolder> {

    public DianZhuGoodsAdapter() {
        super(R.layout.recycler_item_dianzhu_goods);
    }

    @Override
    protected void convert(BaseViewHolder holder, GoodsBean item) {
        holder.setText(R.id.tv_title,item.getName());
        holder.setText(R.id.tv_des,item.getTitle());
        holder.setText(R.id.tv_price,"¥"+item.getPrice());
        // The prefix comes before the currency sign, so a market price of 99 reads as that prefix
        // followed by ¥99.
        holder.setText(R.id.tv_mark_price,"原价：¥"+item.getMarketPrice());
        ImageLoadUitls.loadImage(holder.getView(R.id.iv_pic),item.getThumb());

        TextView tvMarkPrice = holder.getView(R.id.tv_mark_price);
        // The strike-through is applied on each bind, so recycled rows stay consistent.
        tvMarkPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
    }
}
