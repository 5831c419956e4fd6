/*
 * Reads TextView content with fallbacks and checks a set of fields for emptiness, showing a toast
 * with the hint of the first blank one.
 */
package com.smile.runfashop.utils;

import android.text.TextUtils;
import android.widget.TextView;

import com.blankj.utilcode.util.ToastUtils;

public class TextViewUtils {

    public static String getText(TextView view){
       return getText(view,"");
    }

    public static String getText(TextView view,String text){

        // A null view gives "" rather than the fallback, and a null or empty fallback is also
        // turned into "".
        if (view == null)return "";

        String defaultText = TextUtils.isEmpty(text) ? "" : text;

        if (isEmptyText(view))return defaultText;

        return view.getText().toString();
    }

    public static boolean isEmptyText(TextView view){
        return TextUtils.isEmpty(view.getText());
    }

    public static boolean isEmptyWithToash(TextView ...views){

        for (TextView view : views){

            if (isEmptyText(view)){
                //如果为空直接弹出提示
                ToastUtils.showShort(view.getHint());
                return true;
            }

        }

        return false;
    }

}
