/*
 * Binds a user's lessons from VideoYuBean into the lesson video row, using the logo thumbnail,
 * name as title and title field as content.
 */
package com.smile.runfashop.core.ui.home.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.smile.runfashop.R;
import com.smile.runfashop.bean.VideoYuBean;
import com.smile.runfashop.utils.ImageLoadUitls;

public class MyLessonAdapter extends BaseQuickAdapter<VideoYuBean, BaseViewHolder> {

    public MyLessonAdapter() {
        // This is the same row layout that VideoLessonAdapter uses, so both rely on the same three
        // view ids.
        super(R.layout.recycler_item_lesson_video);
    }

    @Override
    protected void convert(BaseViewHolder holder, VideoYuBean item) {
        ImageLoadUitls.loadImage(holder.getView(R.id.iv_lesson_video_pic),item.getLogThumb());
        holder.setText(R.id.tv_lesson_video_title,item.getName());
        holder.setText(R.id.tv_lesson_video_content,item.getTitle());
    }
}
