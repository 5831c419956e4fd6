/*
 * Binds one row per YejiBean: the date as title and getZongMoney as the amount. getBili is shown
 * after the prefix "业绩奖励比例" and getAchievementMoney after "应得：". Both are joined by string
 * concatenation, so the prefixes appear even when the value is empty.
 */
package com.smile.runfashop.core.ui.mine.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.smile.runfashop.R;
import com.smile.runfashop.bean.YejiBean;

public class YejiAdapter extends BaseQuickAdapter<YejiBean, BaseViewHolder> {

    public YejiAdapter() {
        super(R.layout.item_list_yeji_info);
    }

    @Override
    protected void convert(BaseViewHolder helper, YejiBean item) {
        helper.setText(R.id.tv_title, item.getDate())
                .setText(R.id.tv_money, item.getZongMoney())
                .setText(R.id.tv_bl,"业绩奖励比例"+item.getBili())
                .setText(R.id.tv_yde,"应得："+item.getAchievementMoney());
    }
}
