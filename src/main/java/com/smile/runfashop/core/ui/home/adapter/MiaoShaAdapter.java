/*
 * Binds flash-sale goods from GoodsBean, showing title, flash-sale price, thumbnail and the
 * regular price crossed out in the marked-price view.
 */
package com.smile.runfashop.core.ui.home.adapter;

import android.graphics.Paint;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.smile.runfashop.R;
import com.smile.runfashop.bean.GoodsBean;
import com.smile.runfashop.utils.ImageLoadUitls;

public class MiaoShaAdapter extends BaseQuickAdapter<GoodsBean, BaseViewHolder> {

    public MiaoShaAdapter() {
        super(R.layout.recycler_item_miaosha);
    }

    @Override
    protected void convert(BaseViewHolder holder, GoodsBean item) {
        holder.setText(R.id.tv_title,item.getTitle());
        holder.setText(R.id.tv_price,"¥"+item.getMsPrice());
        // Regular price is the marked value here, unlike the home goods adapters that mark the
        // market price.
        holder.setText(R.id.tv_price_mark,"¥"+item.getPrice());
        ImageLoadUitls.loadImage(holder.getView(R.id.iv_pic),item.getThumb());

        TextView tvPriceMark = holder.getView(R.id.tv_price_mark);
        // Strike-through replaces the paint flags and is reapplied per bind.
        tvPriceMark.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
    }
}
