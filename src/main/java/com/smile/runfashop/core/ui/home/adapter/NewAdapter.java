/*
 * Fills news rows from NewsBean with name, title text, thumbnail and a timestamp formatted by
 * DateUtils.
 */
package com.smile.runfashop.core.ui.home.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.smile.runfashop.R;
import com.smile.runfashop.bean.NewsBean;
import com.smile.runfashop.utils.DateUtils;
import com.smile.runfashop.utils.ImageLoadUitls;

public class NewAdapter extends BaseQuickAdapter<NewsBean, BaseViewHolder> {

    public NewAdapter() {
        super(R.layout.recycler_item_news);
    }

    @Override
    protected void convert(BaseViewHolder holder, NewsBean item) {
        holder.setText(R.id.tv_title,item.getName());
        holder.setText(R.id.tv_content,item.getTitle());
        // The pattern yields a full date, then two spaces, then hour, minute and second joined by
        // dashes, for example 2020-05-01  14-30-05 style text.
        holder.setText(R.id.tv_time, DateUtils.stampToStr(item.getTime(),"yyyy-MM-dd  HH-mm-ss"));
        ImageLoadUitls.loadImage(holder.getView(R.id.iv_title_icon),item.getThumb());
    }
}
