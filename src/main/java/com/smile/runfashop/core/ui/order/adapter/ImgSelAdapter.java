/*
 * Shows picked images, each with a delete icon whose visibility is fixed for the whole adapter
 * when it is constructed.
 */
package com.smile.runfashop.core.ui.order.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.smile.runfashop.R;
import com.smile.runfashop.bean.UploadImgBean;
import com.smile.runfashop.utils.ImageLoadUitls;

public class ImgSelAdapter extends BaseQuickAdapter<UploadImgBean, BaseViewHolder> {
    private boolean showDelete = false;

    public ImgSelAdapter() {
        super(R.layout.recycler_item_img);
    }

    public ImgSelAdapter(boolean showDelete) {
        super(R.layout.recycler_item_img);
        this.showDelete = showDelete;
    }

    @Override
    protected void convert(BaseViewHolder helper, UploadImgBean item) {
        ImageLoadUitls.loadImage(helper.getView(R.id.iv_pic), item.getImg());
        // setVisible hides with INVISIBLE, so the icon keeps its space in the row; the no-argument
        // constructor leaves showDelete false.
        helper.setVisible(R.id.iv_delete, showDelete);
        // Delete taps are passed to whatever item-child click listener the owner sets on this
        // adapter, together with the item position.
        helper.addOnClickListener(R.id.iv_delete);
    }
}
