/*
 * Shows the right-hand category list as sections. Header entries use the header layout and are
 * filled by convertHead with their header text. Item entries use the item layout and show the name
 * and image of the child wrapped in item.t.
 */
package com.smile.runfashop.core.ui.category.adapter;

import com.chad.library.adapter.base.BaseSectionQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.smile.runfashop.R;
import com.smile.runfashop.bean.CategoryHeaderSection;
import com.smile.runfashop.utils.ImageLoadUitls;

public class CategroryRightAdapter extends BaseSectionQuickAdapter<CategoryHeaderSection, BaseViewHolder> {


    public CategroryRightAdapter() {
        // Passing null starts the adapter with no data until entries are set.
        super(R.layout.recycler_item_category_right, R.layout.recycler_item_category_right_header, null);
    }

    @Override
    protected void convertHead(BaseViewHolder helper, CategoryHeaderSection item) {
        helper.setText(R.id.tv_title, item.header);
    }

    @Override
    protected void convert(BaseViewHolder helper, CategoryHeaderSection item) {
        helper.setText(R.id.tv_title, item.t.getName());
        ImageLoadUitls.loadImage(helper.getView(R.id.iv_pic), item.t.getImg());
    }

}
