/*
 * Binds each goods item into the shared home goods row: name, current price and thumbnail, plus a
 * market price drawn with a strike-through.
 */
package com.smile.runfashop.core.ui.category.adapter;

import android.graphics.Paint;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.smile.runfashop.R;
import com.smile.runfashop.bean.GoodsBean;
import com.smile.runfashop.utils.ImageLoadUitls;

public class CategroyGoodsAdapter extends BaseQuickAdapter<GoodsBean, BaseViewHolder> {
    public CategroyGoodsAdapter() {
        super(R.layout.recycler_item_home_goods);
    }

    @Override
    protected void convert(BaseViewHolder helper, GoodsBean item) {
        helper.setText(R.id.tv_title, item.getName());
        // Prices get the yuan sign in front and are otherwise shown as the bean returns them.
        helper.setText(R.id.tv_price, "¥" + item.getPrice());
        ImageLoadUitls.loadImage(helper.getView(R.id.iv_pic), item.getThumb());


        //划掉线
        helper.setText(R.id.tv_price_mark, "¥" + item.getMarketPrice());
        // The flag is added on every bind, so a recycled row always keeps the strike-through
        // whatever it showed before.
        TextView tvPriceMark = helper.getView(R.id.tv_price_mark);
        // Adds the strike-through to the paint's flags, keeping anti-aliasing.
        tvPriceMark.getPaint().setFlags(tvPriceMark.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);

    }
}
