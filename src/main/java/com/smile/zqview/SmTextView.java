/*
 * Extends AppCompatTextView with no added behaviour. The three constructors only pass their
 * arguments on, so the widget inflates from XML with or without a default style attribute.
 */
package com.smile.zqview;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * The app's text widget; behaves as a plain TextView.
 */
public class SmTextView extends AppCompatTextView {

    public SmTextView(Context context) {
        super(context);
    }

    public SmTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SmTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
