// Stand-in for RxTool (not served in any registry): only the members this app calls.
package com.vondear.rxtool;

import android.content.Context;
import android.text.InputFilter;
import android.text.Spanned;
import android.widget.EditText;

public class RxTool {

    private static Context context;

    /** Keeps the application context; call once from Application.onCreate. */
    public static void init(Context appContext) {
        context = appContext.getApplicationContext();
    }

    public static Context getContext() {
        return context;
    }

    /** Limits the field to a decimal number with at most digits places after the point. */
    public static void setEdDecimal(EditText editText, int digits) {
        editText.setFilters(new InputFilter[]{new InputFilter() {
            @Override
            public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
                String result = dest.subSequence(0, dstart) + source.subSequence(start, end).toString()
                        + dest.subSequence(dend, dest.length());
                int point = result.indexOf('.');
                if (point >= 0 && (result.length() - point - 1 > digits || result.indexOf('.', point + 1) >= 0)) {
                    return dest.subSequence(dstart, dend);
                }
                return null;
            }
        }});
    }
}
