/*
 * Binds each search result's area, name and time to three text views; unlike the money detail
 * adapters, the time is shown exactly as the bean returns it, with no DateUtils formatting.
 */
package com.smile.runfashop.core.ui.mine.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.smile.runfashop.R;
import com.smile.runfashop.bean.AgentSearch2Bean;

/**
 * 代理商搜索结果
 */

public class AgentSearchAdapter extends BaseQuickAdapter<AgentSearch2Bean, BaseViewHolder> {

    public AgentSearchAdapter() {
        super(R.layout.item_list_agent_search);
    }

    @Override
    protected void convert(BaseViewHolder helper, AgentSearch2Bean item) {
        helper.setText(R.id.tv_area, item.getArea())
                .setText(R.id.tv_name,item.getName())
                .setText(R.id.tv_time,item.getTime());
    }
}
