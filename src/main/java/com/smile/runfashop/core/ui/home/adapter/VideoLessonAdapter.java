/*
 * Binds video lessons from VideoKeBean into the lesson video row with image, title and content
 * fields.
 */
package com.smile.runfashop.core.ui.home.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.smile.runfashop.R;
import com.smile.runfashop.bean.VideoKeBean;
import com.smile.runfashop.utils.ImageLoadUitls;

public class VideoLessonAdapter extends BaseQuickAdapter<VideoKeBean, BaseViewHolder> {

    public VideoLessonAdapter() {
        super(R.layout.recycler_item_lesson_video);
    }

    @Override
    protected void convert(BaseViewHolder holder, VideoKeBean item) {
        // The image field is getImg here, while the other lesson adapters read getLogThumb.
        ImageLoadUitls.loadImage(holder.getView(R.id.iv_lesson_video_pic),item.getImg());
        holder.setText(R.id.tv_lesson_video_title,item.getTitle());
        holder.setText(R.id.tv_lesson_video_content,item.getContent());
    }
}
