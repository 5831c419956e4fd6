/*
 * Shrinks ViewPager pages vertically by their distance from the centre: the scale is 0.9 at
 * position 0, 0.7 at ±1, and keeps falling further out.
 */
package com.smile.runfashop.widgets;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

public class ScaleSmallTransformer implements ViewPager.PageTransformer {

    private static final float MIN_SCALE = 0.8f;

    @Override
    public void transformPage(View page, float position) {
        /**
         * viewpage使用属性动画 ，position的值不断发生变化
         * 越靠近中间的页面纵向缩放越大
         */
        float scale = (1 - Math.abs(position)) * (1 - MIN_SCALE) + MIN_SCALE - 0.1f;

        page.setScaleY(scale);

    }
}
