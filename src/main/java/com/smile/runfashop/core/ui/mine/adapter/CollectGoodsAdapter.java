/*
 * Binds a favorite goods row: thumbnail, name, and price and market price each prefixed with ¥,
 * the market price struck through. The delete and info buttons are registered for child-click
 * events.
 */
package com.smile.runfashop.core.ui.mine.adapter;

import android.graphics.Paint;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.smile.runfashop.R;
import com.smile.runfashop.bean.CollectBean;
import com.smile.runfashop.utils.ImageLoadUitls;

/**
 * 收藏的商品
 */

public class CollectGoodsAdapter extends BaseQuickAdapter<CollectBean.FavoriteListBean, BaseViewHolder> {

    public CollectGoodsAdapter() {
        super(R.layout.recycler_item_collect_goods);
    }

    @Override
    protected void convert(BaseViewHolder helper, CollectBean.FavoriteListBean item) {
        ImageLoadUitls.loadImage(helper.getView(R.id.iv_pic), item.getThumb());
        helper.setText(R.id.tv_name, item.getFavName());
        helper.setText(R.id.tv_price, "¥" + item.getPrice());
        // The value is appended by string concatenation, e.g. 99.00 shows as ¥99.00; the
        // strike-through flag below is set on every bind, so recycled rows always keep it.
        helper.setText(R.id.tv_mark_price, "¥" + item.getMarketPrice());
        ((TextView) helper.getView(R.id.tv_mark_price)).getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        helper.addOnClickListener(R.id.tv_delete);
        helper.addOnClickListener(R.id.tv_to_info);
    }
}
