/*
 * Shows past search strings, one per row, taking each row's text from
 * SearchHistoryBean.getSearchStr.
 */
package com.smile.runfashop.core.ui.home.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.smile.runfashop.R;
import com.smile.runfashop.bean.SearchHistoryBean;

public class SearchHistoryAdapter extends BaseQuickAdapter<SearchHistoryBean, BaseViewHolder> {

    public SearchHistoryAdapter() {
        super(R.layout.item_list_search_history);
    }

    @Override
    protected void convert(BaseViewHolder holder, SearchHistoryBean item) {
        // Only the text view is bound, so any other views in the layout keep their inflated state.
        holder.setText(R.id.tv_item,item.getSearchStr());
    }
}
