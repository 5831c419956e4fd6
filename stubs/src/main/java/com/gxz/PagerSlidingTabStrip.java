// Stand-in for the gxz PagerSlidingTabStrip library (not served in any registry): only the members this app calls.
package com.gxz;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

/**
 * A row of equal-width tabs, one per page title of a ViewPager, with a line under the current
 * tab that follows the paging. Tapping a tab shows its page.
 */
public class PagerSlidingTabStrip extends LinearLayout {
    /**
     * The tab text colors, indicator color and 2 dp indicator height are fixed here and the
     * AttributeSet is not read for them, unlike the library, which takes such styling from layout
     * attributes.
     */
    private static final int SELECTED_COLOR = 0xFFE5322D;
    private static final int NORMAL_COLOR = 0xFF333333;

    private final Paint mIndicatorPaint = new Paint();
    private final float mIndicatorHeight;
    private ViewPager mPager;
    private int mCurrent;
    private float mCurrentOffset;

    public PagerSlidingTabStrip(Context context) {
        this(context, null);
    }

    public PagerSlidingTabStrip(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setWillNotDraw(false);
        mIndicatorHeight = 2 * context.getResources().getDisplayMetrics().density;
        mIndicatorPaint.setColor(SELECTED_COLOR);
    }

    /** Builds the tabs from the pager's adapter titles and follows its page changes. */
    public void setViewPager(ViewPager pager) {
        mPager = pager;
        pager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                mCurrent = position;
                mCurrentOffset = positionOffset;
                invalidate();
            }

            @Override
            public void onPageSelected(int position) {
                updateTabColors(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
        removeAllViews();
        PagerAdapter adapter = pager.getAdapter();
        int count = adapter == null ? 0 : adapter.getCount();
        for (int i = 0; i < count; i++) {
            final int index = i;
            TextView tab = new TextView(getContext());
            tab.setGravity(Gravity.CENTER);
            tab.setText(adapter.getPageTitle(i));
            tab.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    mPager.setCurrentItem(index);
                }
            });
            addView(tab, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1));
        }
        mCurrent = pager.getCurrentItem();
        mCurrentOffset = 0;
        updateTabColors(mCurrent);
    }

    private void updateTabColors(int selected) {
        for (int i = 0; i < getChildCount(); i++) {
            ((TextView) getChildAt(i)).setTextColor(i == selected ? SELECTED_COLOR : NORMAL_COLOR);
        }
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        if (mCurrent >= getChildCount()) {
            return;
        }
        View tab = getChildAt(mCurrent);
        float left = tab.getLeft();
        float right = tab.getRight();
        if (mCurrentOffset > 0 && mCurrent + 1 < getChildCount()) {
            View next = getChildAt(mCurrent + 1);
            left += (next.getLeft() - left) * mCurrentOffset;
            right += (next.getRight() - right) * mCurrentOffset;
        }
        canvas.drawRect(left, getHeight() - mIndicatorHeight, right, getHeight(), mIndicatorPaint);
    }
}
