/*
 * Binds upcoming lessons from VideoYuBean into the lesson row layout, with logo thumbnail, ¥
 * price, name as title and title field as content.
 */
package com.smile.runfashop.core.ui.home.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.smile.runfashop.R;
import com.smile.runfashop.bean.VideoYuBean;
import com.smile.runfashop.utils.ImageLoadUitls;

public class YuLessonAdapter extends BaseQuickAdapter<VideoYuBean, BaseViewHolder> {

    public YuLessonAdapter() {
        super(R.layout.recycler_item_lesson_yu);
    }

    @Override
    protected void convert(BaseViewHolder holder, VideoYuBean item) {
        ImageLoadUitls.loadImage(holder.getView(R.id.iv_lesson_yu_pic),item.getLogThumb());
        // The price is the only field given a currency sign, for example 30 becomes ¥30.
        holder.setText(R.id.tv_lesson_yu_price,"¥" + item.getPrice());
        holder.setText(R.id.tv_lesson_yu_title,item.getName());
        holder.setText(R.id.tv_lesson_yu_content,item.getTitle());
    }
}
