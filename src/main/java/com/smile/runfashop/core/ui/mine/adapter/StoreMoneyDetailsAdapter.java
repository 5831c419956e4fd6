/*
 * Fills the shared point detail row layout from store money detail beans. Unlike the point and
 * money adapters on that layout, the date is shown as getDate returns it, not formatted from a
 * timestamp.
 */
package com.smile.runfashop.core.ui.mine.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.smile.runfashop.R;
import com.smile.runfashop.bean.MyStoreMoneyDetailBean;

public class StoreMoneyDetailsAdapter extends BaseQuickAdapter<MyStoreMoneyDetailBean, BaseViewHolder> {
    public StoreMoneyDetailsAdapter() {
        super(R.layout.recycler_item_point_details);
    }

    @Override
    protected void convert(BaseViewHolder helper, MyStoreMoneyDetailBean item) {
        helper.setText(R.id.tv_remark, item.getText());
        helper.setText(R.id.tv_money, item.getAmount());
        helper.setText(R.id.tv_date, item.getDate());
    }
}
