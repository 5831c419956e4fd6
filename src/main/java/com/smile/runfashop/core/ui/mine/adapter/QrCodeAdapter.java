/*
 * Shows a list of strings, one per row in tv_number; the list is given to the base adapter at
 * construction, so rows are present from the first layout.
 */
package com.smile.runfashop.core.ui.mine.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.smile.runfashop.R;

import java.util.List;

/**
 * 二维码编号列表
 */

public class QrCodeAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public QrCodeAdapter(List<String> data) {
        super(R.layout.recycler_item_qrcode_number, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        helper.setText(R.id.tv_number, item);
    }
}
