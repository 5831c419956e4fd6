/*
 * Binds each ShopBean to a recycler_item_shop_rq row showing the thumbnail and the shop name. The
 * tv_des view gets the shop address, not its description.
 */
package com.smile.runfashop.core.ui.near.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.smile.runfashop.R;
import com.smile.runfashop.bean.ShopBean;
import com.smile.runfashop.utils.ImageLoadUitls;

public class ShopRqAdapter extends BaseQuickAdapter<ShopBean, BaseViewHolder> {
    public ShopRqAdapter() {
        super(R.layout.recycler_item_shop_rq);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, ShopBean bean) {
        ImageLoadUitls.loadImage(baseViewHolder.getView(R.id.iv_pic), bean.getThumb());
        baseViewHolder.setText(R.id.tv_title, bean.getShopName());
        baseViewHolder.setText(R.id.tv_des, bean.getAddress());
    }
}
