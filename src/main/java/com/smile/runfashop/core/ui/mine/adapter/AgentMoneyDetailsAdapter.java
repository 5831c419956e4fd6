/*
 * Fills the shared agent money detail row from a DistrictResultBean list item. The remark goes
 * into tv_name, the amount into tv_money and the timestamp into tv_time after DateUtils
 * formatting. The layout's ids are shared with two other adapters.
 */
package com.smile.runfashop.core.ui.mine.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.smile.runfashop.R;
import com.smile.runfashop.bean.DistrictResultBean;
import com.smile.runfashop.utils.DateUtils;

/**
 * 代理商用户收益
 */

public class AgentMoneyDetailsAdapter extends BaseQuickAdapter<DistrictResultBean.ListBean, BaseViewHolder> {

    public AgentMoneyDetailsAdapter() {
        super(R.layout.item_list_agent_money_details);
    }

    @Override
    protected void convert(BaseViewHolder helper, DistrictResultBean.ListBean item) {
        helper.setText(R.id.tv_name, item.getRemark())
                .setText(R.id.tv_money, item.getAmount())
                .setText(R.id.tv_time, DateUtils.stampToStr(item.getTime()));

    }
}
