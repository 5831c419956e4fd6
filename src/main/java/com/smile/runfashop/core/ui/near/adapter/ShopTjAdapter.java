/*
 * Binds each ShopTjBean to a recycler_item_shop_tj row by loading only its logo thumbnail into
 * iv_pic; no text is set on the row.
 */
package com.smile.runfashop.core.ui.near.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.smile.runfashop.R;
import com.smile.runfashop.bean.ShopTjBean;
import com.smile.runfashop.utils.ImageLoadUitls;

public class ShopTjAdapter extends BaseQuickAdapter<ShopTjBean, BaseViewHolder> {
    public ShopTjAdapter() {
        super(R.layout.recycler_item_shop_tj);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, ShopTjBean shopTjBean) {
        ImageLoadUitls.loadImage(baseViewHolder.getView(R.id.iv_pic), shopTjBean.getLogThumb());
    }
}
