/*
 * Fills the point detail row with each bean's text, amount and timestamp formatted by
 * DateUtils.stampToStr. MoneyDetailsAdapter binds the same bean to the same layout in the same
 * way.
 */
package com.smile.runfashop.core.ui.mine.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.smile.runfashop.R;
import com.smile.runfashop.bean.PointDetailBean;
import com.smile.runfashop.utils.DateUtils;

/**
 * 积分明细
 */

public class PointDetailsAdapter extends BaseQuickAdapter<PointDetailBean, BaseViewHolder> {

    public PointDetailsAdapter() {
        super(R.layout.recycler_item_point_details);
    }

    @Override
    protected void convert(BaseViewHolder helper, PointDetailBean item) {
        helper.setText(R.id.tv_remark, item.getText());
        helper.setText(R.id.tv_money, item.getAmount());
        helper.setText(R.id.tv_date, DateUtils.stampToStr(item.getTime()));
    }
}
