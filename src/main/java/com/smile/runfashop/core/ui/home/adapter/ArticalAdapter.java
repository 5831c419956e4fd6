/*
 * Binds one article per list row: the base adapter inflates the row layout, and convert fills each
 * row from its ArticleBean with the thumbnail, title, brief, click count and a formatted publish
 * time.
 */
package com.smile.runfashop.core.ui.home.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.smile.runfashop.R;
import com.smile.runfashop.bean.ArticleBean;
import com.smile.runfashop.utils.DateUtils;
import com.smile.runfashop.utils.ImageLoadUitls;

public class ArticalAdapter extends BaseQuickAdapter<ArticleBean, BaseViewHolder> {

    /**
     * The layout id passed up is inflated by the base adapter for every row, and convert then runs
     * on each bind, often with a reused holder.
     */
    public ArticalAdapter() {
        super(R.layout.recycler_item_artical);
    }

    @Override
    protected void convert(BaseViewHolder holder, ArticleBean item) {
        // Every view is set again on each bind, so a reused row never shows the previous article's
        // values.
        ImageLoadUitls.loadImage(holder.getView(R.id.iv_article_pic), item.getThumb());
        holder.setText(R.id.tv_article_title,item.getTitle());
        holder.setText(R.id.tv_article_content,item.getBrief());
        holder.setText(R.id.tv_article_click_count,item.getClickCount());
        // The pattern shows month/day then hour:minute, in 24-hour time.
        holder.setText(R.id.tv_article_time, DateUtils.stampToStr(item.getTime(),"MM/dd HH:mm"));
    }
}
