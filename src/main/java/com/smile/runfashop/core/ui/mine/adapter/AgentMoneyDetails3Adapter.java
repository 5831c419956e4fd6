/*
 * Renders two row kinds from one bean class: header rows with a date and total, and record rows
 * with remark, amount and formatted time. The adapter starts with an empty list and maps each item
 * type to its layout. convert then branches on the holder's view type.
 */
package com.smile.runfashop.core.ui.mine.adapter;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.smile.runfashop.R;
import com.smile.runfashop.bean.AgentMoneyDetailsBean;
import com.smile.runfashop.utils.DateUtils;

import java.util.ArrayList;

/**
 * 代理商用户收益
 */

public class AgentMoneyDetails3Adapter extends BaseMultiItemQuickAdapter<AgentMoneyDetailsBean.ListBeanX.MutListBean, BaseViewHolder> {

    public AgentMoneyDetails3Adapter() {
        super(new ArrayList<AgentMoneyDetailsBean.ListBeanX.MutListBean>());
        addItemType(AgentMoneyDetailsBean.ListBeanX.MutListBean.TYPE_RECORD, R.layout.item_list_agent_money_details);
        addItemType(AgentMoneyDetailsBean.ListBeanX.MutListBean.TYPE_HEADER, R.layout.item_list_agent_money_detail_header);
    }

    @Override
    protected void convert(BaseViewHolder helper, AgentMoneyDetailsBean.ListBeanX.MutListBean item) {
        // Any type other than TYPE_RECORD is drawn as a header, so a new type needs its own branch
        // and layout here; both layouts carry a tv_money view.
        if (AgentMoneyDetailsBean.ListBeanX.MutListBean.TYPE_RECORD == helper.getItemViewType()) {
            helper.setText(R.id.tv_name, item.getRemark())
                    .setText(R.id.tv_money, item.getAmount())
                    .setText(R.id.tv_time, DateUtils.stampToStr(item.getTime()));
        } else {
            helper.setText(R.id.tv_date, item.getDate())
                    .setText(R.id.tv_money, item.getTotalMoney());

        }

    }
}
