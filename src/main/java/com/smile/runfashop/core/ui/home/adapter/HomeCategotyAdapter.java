/*
 * Fills home category tiles from each ExtendBean's name and thumbnail, and each bind sets both
 * views again.
 */
package com.smile.runfashop.core.ui.home.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.smile.runfashop.R;
import com.smile.runfashop.bean.IndexIndexBean;
import com.smile.runfashop.utils.ImageLoadUitls;

public class HomeCategotyAdapter extends BaseQuickAdapter<IndexIndexBean.ExtendBean, BaseViewHolder> {

    public HomeCategotyAdapter() {
        // The tile layout must contain tv_title and iv_pic, which convert looks up by id.
        super(R.layout.recycler_item_home_category);
    }

    @Override
    protected void convert(BaseViewHolder holder, IndexIndexBean.ExtendBean item) {
        holder.setText(R.id.tv_title,item.getName());
        ImageLoadUitls.loadImage(holder.getView(R.id.iv_pic),item.getThumb());
    }
}
