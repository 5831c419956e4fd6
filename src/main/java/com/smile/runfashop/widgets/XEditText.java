/*
 * Subclass of AppCompatEditText that adds no behaviour; the three constructors pass straight
 * through so it can be built in code, inflated from XML or given a style attribute.
 */
package com.smile.runfashop.widgets;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * The app's input field; behaves as a plain EditText.
 */
public class XEditText extends AppCompatEditText {

    public XEditText(Context context) {
        super(context);
    }

    public XEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public XEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
