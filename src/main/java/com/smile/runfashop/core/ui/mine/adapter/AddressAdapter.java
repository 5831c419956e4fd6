/*
 * Binds each address row: consignee, phone and address text, a use button shown only in chooser
 * mode, and a default marker. It also registers five child views for click events, which reach
 * whatever child-click listener is set on the adapter.
 */
package com.smile.runfashop.core.ui.mine.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.smile.runfashop.R;
import com.smile.runfashop.bean.AddressBean;

/**
 * 地址
 */

public class AddressAdapter extends BaseQuickAdapter<AddressBean, BaseViewHolder> {

    /**
     * Fixed at construction; when true, the tv_to_use button is visible on every row.
     */
    private boolean isChooser;

    public AddressAdapter(boolean isChooser) {
        super(R.layout.recycler_item_address);
        this.isChooser = isChooser;
    }

    @Override
    protected void convert(BaseViewHolder helper, AddressBean item) {
        helper.setText(R.id.tv_name, item.getConsignee());
        helper.setText(R.id.tv_phone, item.getPhone());
        helper.setText(R.id.tv_address_des, item.getAddress());
        helper.setVisible(R.id.tv_to_use, isChooser);
        // Only the string "1" counts as default; any other value, null included, shows 设为默认 and
        // leaves both iv_default and tv_default unselected.
        if ("1".equals(item.getIsDefault())) {
            helper.setText(R.id.tv_default, "默认地址");
        } else {
            helper.setText(R.id.tv_default, "设为默认");
        }
        helper.getView(R.id.iv_default).setSelected("1".equals(item.getIsDefault()));
        helper.getView(R.id.tv_default).setSelected("1".equals(item.getIsDefault()));
        helper.addOnClickListener(R.id.tv_to_use);
        helper.addOnClickListener(R.id.iv_default);
        helper.addOnClickListener(R.id.tv_default);
        helper.addOnClickListener(R.id.tv_edit);
        helper.addOnClickListener(R.id.tv_delete);
    }
}
