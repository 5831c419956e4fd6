/*
 * Binds each comment into recycler_item_evalute. The header picture, name, text and rating come
 * straight from the item, and the time is formatted as yyyy-MM-dd by DateUtils.stampToStr. The
 * picture row is built in code, with one ImageView per picture URL.
 */
package com.smile.runfashop.core.ui.goodsinfo.adapter;

import android.widget.ImageView;
import android.widget.LinearLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.smile.runfashop.R;
import com.smile.runfashop.bean.CommenListBean;
import com.smile.runfashop.utils.DateUtils;
import com.smile.runfashop.utils.ImageLoadUitls;

import me.zhanghai.android.materialratingbar.MaterialRatingBar;

/**
 * Goods comments: the writer's head picture and name, the star rank, the time, the text and a row
 * of the comment's pictures.
 */
public class EvaluteAdapter extends BaseQuickAdapter<CommenListBean.ListBean, BaseViewHolder> {

    public EvaluteAdapter() {
        super(R.layout.recycler_item_evalute);
    }

    @Override
    protected void convert(BaseViewHolder holder, CommenListBean.ListBean item) {
        ImageLoadUitls.loadImageHeader(holder.getView(R.id.civ_evalute_head), item.getHeadimgurl());
        holder.setText(R.id.tv_evalute_name, item.getNickname());
        holder.setText(R.id.tv_evalute_time, DateUtils.stampToStr(item.getTime(), "yyyy-MM-dd"));
        holder.setText(R.id.tv_evalute_content, item.getContent());
        MaterialRatingBar ratingBar = holder.getView(R.id.ratingbar_evalute);
        ratingBar.setRating(item.getRank());

        // Recycled rows keep their old pictures, so the row is rebuilt every time.
        LinearLayout llImages = holder.getView(R.id.ll_evalute_images);
        llImages.removeAllViews();
        boolean hasImages = item.getImages() != null && !item.getImages().isEmpty();
        // In this adapter library, setGone shows the view when the flag is true, so a comment
        // without pictures hides the whole row.
        holder.setGone(R.id.ll_evalute_images, hasImages);
        if (hasImages) {
            // 70 dp and 6 dp are turned into pixels by the screen density, and the int cast
            // truncates the result. At density 3.0 this gives 210 px squares with an 18 px end
            // margin.
            int size = (int) (70 * mContext.getResources().getDisplayMetrics().density);
            int margin = (int) (6 * mContext.getResources().getDisplayMetrics().density);
            for (String image : item.getImages()) {
                ImageView imageView = new ImageView(mContext);
                imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(size, size);
                // setMarginEnd puts the gap on the trailing side, so right-to-left layouts are
                // spaced correctly too.
                params.setMarginEnd(margin);
                llImages.addView(imageView, params);
                ImageLoadUitls.loadImage(imageView, image);
            }
        }
    }
}
