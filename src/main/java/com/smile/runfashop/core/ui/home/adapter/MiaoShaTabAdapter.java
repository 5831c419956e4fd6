/*
 * Draws the time tabs of a flash-sale schedule. convert builds a day label from a day offset plus
 * the hour text, maps status to a label, and colors the row background through getStatusColor
 * using the same status.
 */
package com.smile.runfashop.core.ui.home.adapter;

import androidx.annotation.ColorInt;

import com.blankj.utilcode.util.ColorUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.smile.runfashop.R;
import com.smile.runfashop.bean.MiaoShaListBean;

public class MiaoShaTabAdapter extends BaseQuickAdapter<MiaoShaListBean.ListTimeBean, BaseViewHolder> {

    public MiaoShaTabAdapter() {
        super(R.layout.recycler_item_miaosha_time);
    }

    @Override
    protected void convert(BaseViewHolder holder, MiaoShaListBean.ListTimeBean item) {
        String day = "";
        // Offsets -1, 0 and 1 pick a fixed day word, and any other offset leaves the prefix empty.
        // For example, day 0 with hi "10:00" gives the day-0 word followed by "10:00".
        switch (item.getDay()) {
            case -1:
                day = "昨日";
                break;
            case 0:
                day = "今日";
                break;
            case 1:
                day = "明日";
                break;
        }
        day = day + item.getHi();

        String statue = "";

        // Statuses 0, 1 and 2 each map to a label, and any other status gives an empty label.
        switch (item.getStatus()) {
            case 0:
                statue = "未开始";
                break;
            case 1:
                statue = "正在进行";
                break;
            case 2:
                statue = "已结束";
                break;
        }

        holder.setText(R.id.tv_time,day);
        holder.setText(R.id.tv_statue,statue);
        // The background color is derived from the same status as the label, so the two always
        // agree.
        holder.setBackgroundColor(R.id.ll_root,getStatusColor(item.getStatus()));
    }

    /**
     * Returns a resolved color for statuses 0 to 2. Any other status returns 0, a fully
     * transparent color int.
     */
    private @ColorInt
    int getStatusColor(int status) {
        @ColorInt
        int color = 0;
        switch (status) {
            case 0:
                color = ColorUtils.getColor(R.color.color_fda46d);
                break;
            case 1:
                color = ColorUtils.getColor(R.color.color_fc3720);
                break;
            case 2:
                color = ColorUtils.getColor(R.color.color_b6b6b6);
                break;
        }
        return color;
    }
}
