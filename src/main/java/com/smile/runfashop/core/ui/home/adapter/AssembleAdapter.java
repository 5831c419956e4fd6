/*
 * Shows group-buy goods as list rows. For each PinTuanGoodsBean, convert fills the picture and
 * name, the group price, a struck-through regular price, and two counters built by wrapping
 * numbers from the bean in fixed labels.
 */
package com.smile.runfashop.core.ui.home.adapter;

import android.graphics.Paint;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.smile.runfashop.R;
import com.smile.runfashop.bean.ShoppingCollageBean;
import com.smile.runfashop.utils.ImageLoadUitls;

public class AssembleAdapter extends BaseQuickAdapter<ShoppingCollageBean.PinTuanGoodsBean, BaseViewHolder> {

    public AssembleAdapter() {
        super(R.layout.recycler_item_assemble);
    }

    @Override
    protected void convert(BaseViewHolder holder, ShoppingCollageBean.PinTuanGoodsBean item) {
        ImageLoadUitls.loadImage(holder.getView(R.id.iv_pic), item.getThumb());
        holder.setText(R.id.tv_name, item.getName());
        // The group price is the main figure, and the plain price goes into the marked-price view,
        // which is crossed out below.
        holder.setText(R.id.tv_price, "¥" + item.getGroupPrice());
        holder.setText(R.id.tv_mark_price, "¥" + item.getPrice());

        // Each counter is a number placed inside fixed text, for example a group total of 12 is
        // shown with the label text around 12.
        holder.setText(R.id.tv_tuan1, "已团" + item.getGroupTotal() + "人");
        holder.setText(R.id.tv_tuan2, item.getGroupNum() + "人团");

        TextView tvMarkPrice = holder.getView(R.id.tv_mark_price);
        // setFlags replaces the paint's whole flag set with strike-through alone, and it runs on
        // every bind so reused rows keep the line.
        tvMarkPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
    }
}
