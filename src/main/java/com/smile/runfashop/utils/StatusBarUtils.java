/*
 * Pushes a root view below the system status bar on API 19 and up, either by setting its top
 * margin or by adding to its top padding; setViewMargin can also be used on its own for margins
 * given in pixels or dp.
 */
package com.smile.runfashop.utils;

import android.content.res.Resources;
import android.os.Build;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;

import com.blankj.utilcode.util.BarUtils;

public class StatusBarUtils {

    /**
     * 设置状态栏高度
     *
     */
    public static void setStatusHeight(View rootView) {

        int statusBarHeight = 0;

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            //获取状态栏高度
            statusBarHeight = BarUtils.getStatusBarHeight();
            // Arguments run left, right, top, bottom, so the bar height lands in top. The other
            // three margins are reset to 0, and isDp is false, so the height is used as pixels.
            setViewMargin(rootView, false, 0, 0, statusBarHeight, 0);
        }
    }

    /**
     * 设置状态栏高度
     */

    public static void setPaddingHeight(View rootView){

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            // This adds to the current top padding, so each further call on the same view adds the
            // bar height again.
            rootView.setPadding(rootView.getPaddingLeft(),rootView.getPaddingTop() + BarUtils.getStatusBarHeight(),
                    rootView.getPaddingRight(),rootView.getPaddingBottom());
        }

    }

    public static ViewGroup.LayoutParams setViewMargin(View view, boolean isDp, int left, int right, int top, int bottom) {

        if (view == null) {
            return null;
        }

        ViewGroup.LayoutParams params = view.getLayoutParams();
        ViewGroup.MarginLayoutParams marginParams = null;
        if (params instanceof ViewGroup.MarginLayoutParams) {
            marginParams = (ViewGroup.MarginLayoutParams) params;
        } else {
            marginParams = new ViewGroup.MarginLayoutParams(params);
        }


        if (isDp) {
            left = dp2px(left);
            top = dp2px(top);
            bottom = dp2px(bottom);
            right = dp2px(right);
        }
        marginParams.setMargins(left, top, right, bottom);
        view.setLayoutParams(marginParams);
        return marginParams;
    }

    private static int dp2px(int dp) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, Resources.getSystem().getDisplayMetrics());
    }





}
