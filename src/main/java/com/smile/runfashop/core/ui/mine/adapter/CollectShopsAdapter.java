/*
 * Binds a favorite shop row from the same bean type as the goods list, using only its thumbnail
 * and name. It registers the tv_delete and tv_to_info buttons for child-click events, with the
 * same ids as the goods row.
 */
package com.smile.runfashop.core.ui.mine.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.smile.runfashop.R;
import com.smile.runfashop.bean.CollectBean;
import com.smile.runfashop.utils.ImageLoadUitls;

/**
 * 收藏的店铺
 */

public class CollectShopsAdapter extends BaseQuickAdapter<CollectBean.FavoriteListBean, BaseViewHolder> {
    public CollectShopsAdapter() {
        super(R.layout.recycler_item_collect_shops);
    }

    @Override
    protected void convert(BaseViewHolder helper, CollectBean.FavoriteListBean item) {
        ImageLoadUitls.loadImage(helper.getView(R.id.iv_pic), item.getThumb());
        helper.setText(R.id.tv_name, item.getFavName());
        helper.addOnClickListener(R.id.tv_delete);
        helper.addOnClickListener(R.id.tv_to_info);
    }
}
