/*
 * Binds each detail row's text, amount and timestamp, the timestamp converted by
 * DateUtils.stampToStr. It uses the same row layout as the other agent money adapters, so the
 * three view ids must stay in that layout.
 */
package com.smile.runfashop.core.ui.mine.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.smile.runfashop.R;
import com.smile.runfashop.bean.TxDetailsBean;
import com.smile.runfashop.utils.DateUtils;

/**
 * 收益/提现明细
 */

public class AgentMoneyDetails4Adapter extends BaseQuickAdapter<TxDetailsBean.ListBean, BaseViewHolder> {

    public AgentMoneyDetails4Adapter() {
        super(R.layout.item_list_agent_money_details);
    }

    @Override
    protected void convert(BaseViewHolder helper, TxDetailsBean.ListBean item) {
        helper.setText(R.id.tv_name, item.getText())
                .setText(R.id.tv_money, item.getAmount())
                .setText(R.id.tv_time, DateUtils.stampToStr(item.getTime()));
    }
}
