package com.smile.runfashop.utils;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.smile.runfashop.R;
import com.smile.runfashop.bean.AdBean;
import com.youth.banner.loader.ImageLoader;

/**
 * Image loading through Glide. A path may be an address string or an AdBean (its getAdCode()
 * picture). As a banner ImageLoader it fills each banner page the same way as loadImage.
 */
public class ImageLoadUitls extends ImageLoader {
    /** Shown while a content picture loads and when it has none. */
    private static final int PLACEHOLDER_COLOR = 0xFFF0F0F0;

    @Override
    public void displayImage(Context context, Object path, ImageView imageView) {
        loadImage(imageView, path);
    }

    /** Content picture, with a grey placeholder while loading or when path is empty. */
    public static void loadImage(ImageView imageView, Object path) {
        Glide.with(imageView)
                .load(model(path))
                .placeholder(new ColorDrawable(PLACEHOLDER_COLOR))
                .error(new ColorDrawable(PLACEHOLDER_COLOR))
                .into(imageView);
    }

    /** Icon or code picture, loaded as it is without a placeholder. */
    public static void loadImageSimple(ImageView imageView, String path) {
        Glide.with(imageView).load(path).into(imageView);
    }

    /**
     * Round head picture, a grey circle while it loads or when there is none; no cross-fade, so
     * it also suits a CircleImageView.
     */
    public static void loadImageHeader(ImageView imageView, String path) {
        Glide.with(imageView).load(path).placeholder(R.drawable.ph_avatar).circleCrop().dontAnimate().into(imageView);
    }

    private static Object model(Object path) {
        if (path instanceof AdBean) {
            return ((AdBean) path).getAdCode();
        }
        return path;
    }
}
