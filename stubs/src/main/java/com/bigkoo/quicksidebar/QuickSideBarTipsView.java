// Stand-in for the bigkoo QuickSideBar library (not served in any registry): only the members this app calls.
package com.bigkoo.quicksidebar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * Shows the letter being touched on a QuickSideBarView as a round bubble at the touch height.
 */
public class QuickSideBarTipsView extends View {
    private final Paint mBubblePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float mRadius;
    private String mText = "";
    private float mCenterY;

    public QuickSideBarTipsView(Context context) {
        this(context, null);
    }

    public QuickSideBarTipsView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = context.getResources().getDisplayMetrics().density;
        mRadius = 28 * density;
        mBubblePaint.setColor(0xCC333333);
        mTextPaint.setColor(0xFFFFFFFF);
        mTextPaint.setTextAlign(Paint.Align.CENTER);
        mTextPaint.setTextSize(24 * context.getResources().getDisplayMetrics().scaledDensity);
    }

    /** Shows text with the bubble centred at y (px from this view's top, kept inside the view). */
    public void setText(String text, int position, float y) {
        mText = text;
        mCenterY = y;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (mText == null || mText.isEmpty()) {
            return;
        }
        float cy = Math.max(mRadius, Math.min(getHeight() - mRadius, mCenterY));
        float cx = getWidth() / 2f;
        canvas.drawCircle(cx, cy, Math.min(mRadius, getWidth() / 2f), mBubblePaint);
        Paint.FontMetrics fm = mTextPaint.getFontMetrics();
        canvas.drawText(mText, cx, cy - (fm.ascent + fm.descent) / 2, mTextPaint);
    }
}
