/*
 * Shows one row per district bean, putting its regional name, total money and owner name into
 * three text views through the holder's chained setters.
 */
package com.smile.runfashop.core.ui.mine.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.smile.runfashop.R;
import com.smile.runfashop.bean.CityAgentResultBean;

/**
 * 下一级代理商对应收益
 */

public class AgentMoneyDetails2Adapter extends BaseQuickAdapter<CityAgentResultBean.DistrictBean, BaseViewHolder> {

    public AgentMoneyDetails2Adapter() {
        super(R.layout.item_list_agent_details);
    }

    @Override
    protected void convert(BaseViewHolder helper, CityAgentResultBean.DistrictBean item) {
        helper.setText(R.id.tv_name, item.getRegionalName())
                .setText(R.id.tv_money, item.getTotalMoney())
                .setText(R.id.tv_owner, item.getName());
    }
}
