/*
 * Binds each ShopBean to a recycler_item_shops row: the name, description, address and distance
 * text, plus a thumbnail loaded through ImageLoadUitls into the iv_pic view.
 */
package com.smile.runfashop.core.ui.near.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.smile.runfashop.R;
import com.smile.runfashop.bean.ShopBean;
import com.smile.runfashop.utils.ImageLoadUitls;

public class ShopAdapter extends BaseQuickAdapter<ShopBean, BaseViewHolder> {
    public ShopAdapter() {
        super(R.layout.recycler_item_shops);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, ShopBean bean) {
        // setText returns the holder, so the four text bindings are chained in one statement
        // before the image load.
        baseViewHolder.setText(R.id.tv_title, bean.getShopName())
                .setText(R.id.tv_desc, bean.getDescription())
                .setText(R.id.tv_address, bean.getAddress())
                .setText(R.id.tv_distance, bean.getDistance());
        ImageLoadUitls.loadImage(baseViewHolder.getView(R.id.iv_pic), bean.getThumb());
    }
}
