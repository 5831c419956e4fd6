/*
 * Binds LineGoodsBean list entries into the shared home goods row with name, ¥ sale price,
 * thumbnail and a crossed-out ¥ market price.
 */
package com.smile.runfashop.core.ui.home.adapter;

import android.graphics.Paint;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.smile.runfashop.R;
import com.smile.runfashop.bean.LineGoodsBean;
import com.smile.runfashop.utils.ImageLoadUitls;

public class LineGoodsBeanAdapter extends BaseQuickAdapter<LineGoodsBean.ListBean, BaseViewHolder> {

    public LineGoodsBeanAdapter() {
        super(R.layout.recycler_item_home_goods);
    }

    @Override
    protected void convert(BaseViewHolder holder, LineGoodsBean.ListBean item) {
        holder.setText(R.id.tv_title,item.getName());
        holder.setText(R.id.tv_price,"¥"+item.getPrice());
        ImageLoadUitls.loadImage(holder.getView(R.id.iv_pic),item.getThumb());
        // The market price fills the marked-price view, and its text is prefixed with ¥ just like
        // the sale price.
        holder.setText(R.id.tv_price_mark,"¥"+item.getMarketPrice());

        TextView tvPriceMark = holder.getView(R.id.tv_price_mark);
        // setFlags sets strike-through as the only paint flag, and it is applied on every bind.
        tvPriceMark.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);

    }
}
