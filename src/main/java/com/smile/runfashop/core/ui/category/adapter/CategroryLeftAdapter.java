/*
 * Renders the left-hand category list and highlights the one row whose adapter position equals
 * selPosition. convert styles every row by comparing its position with selPosition. setSelPosition
 * moves the highlight by rebinding only the old and the new row.
 */
package com.smile.runfashop.core.ui.category.adapter;

import android.widget.TextView;

import com.blankj.utilcode.util.ColorUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.smile.runfashop.R;
import com.smile.runfashop.bean.CategotyOneBean;

public class CategroryLeftAdapter extends BaseQuickAdapter<CategotyOneBean, BaseViewHolder> {


    public CategroryLeftAdapter() {
        super(R.layout.recycler_item_category_left);
    }

    @Override
    protected void convert(BaseViewHolder helper, CategotyOneBean item) {
        helper.setText(R.id.tv_title, item.getName());

        helper.getView(R.id.ly_root).setSelected(helper.getAdapterPosition() == selPosition);
        helper.setVisible(R.id.view_left, helper.getAdapterPosition() == selPosition);
        TextView textView = helper.getView(R.id.tv_title);
        // Both branches set a colour because rows are recycled; without the else branch, a reused
        // view would keep the red from an earlier binding.
        if (helper.getAdapterPosition() == selPosition) {
            textView.setTextColor(ColorUtils.getColor(R.color.red));
        } else {
            textView.setTextColor(ColorUtils.getColor(R.color.color_333333));
        }
    }

    /**
     * Starts at 0, so the first row is highlighted before setSelPosition is ever called.
     */
    private int selPosition = 0;

    public void setSelPosition(int selPosition) {
        int last = this.selPosition;
        this.selPosition = selPosition;
        // The old value is saved first so its row can be rebound without the highlight; passing
        // the current position just rebinds that same row twice.
        notifyItemChanged(last);
        notifyItemChanged(this.selPosition);


    }
}
