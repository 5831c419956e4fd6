/*
 * Binds VIP gift goods into the shared home goods layout, setting only name, ¥ price and image,
 * with the image loaded through loadImageSimple.
 */
package com.smile.runfashop.core.ui.home.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.smile.runfashop.R;
import com.smile.runfashop.bean.VipExclusiveBean;
import com.smile.runfashop.utils.ImageLoadUitls;

public class VipGiftGoodsAdapter extends BaseQuickAdapter<VipExclusiveBean.VipGoodsBean, BaseViewHolder> {

    public VipGiftGoodsAdapter() {
        super(R.layout.recycler_item_home_goods);
    }

    @Override
    protected void convert(BaseViewHolder holder, VipExclusiveBean.VipGoodsBean item) {
        holder.setText(R.id.tv_title,item.getName());
        holder.setText(R.id.tv_price,"¥" +item.getPrice());
        // tv_price_mark in this shared layout is never set or struck through here, so it keeps the
        // layout's own content.
        ImageLoadUitls.loadImageSimple(holder.getView(R.id.iv_pic),item.getThumb());
    }
}
