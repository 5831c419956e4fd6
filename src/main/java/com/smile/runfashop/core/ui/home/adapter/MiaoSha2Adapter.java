/*
 * Binds flash-sale list entries, showing thumbnail, title, the flash-sale price as the main price
 * and the regular price in the marked-price view.
 */
package com.smile.runfashop.core.ui.home.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.smile.runfashop.R;
import com.smile.runfashop.bean.MiaoShaListBean;
import com.smile.runfashop.utils.ImageLoadUitls;

public class MiaoSha2Adapter extends BaseQuickAdapter<MiaoShaListBean.ListBean, BaseViewHolder> {

    public MiaoSha2Adapter() {
        super(R.layout.recycler_item_miaosha2);
    }

    @Override
    protected void convert(BaseViewHolder holder, MiaoShaListBean.ListBean item) {
        ImageLoadUitls.loadImage(holder.getView(R.id.iv_pic),item.getThumb());
        holder.setText(R.id.tv_title,item.getTitle());
        // The flash-sale price comes from getMsPrice, while getPrice fills the marked view, and no
        // strike-through is set on it here.
        holder.setText(R.id.tv_price,"¥"+item.getMsPrice());
        holder.setText(R.id.tv_price_mark,"¥"+item.getPrice());
    }
}
