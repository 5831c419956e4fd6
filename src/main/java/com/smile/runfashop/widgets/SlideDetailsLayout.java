/*
 * Measures each child to this layout's full size, lays out the first two one above the other and
 * shows one page by scrolling the layout itself to 0 or to its height. onInterceptTouchEvent
 * records the press and takes over a vertical drag only when the current page cannot scroll
 * further that way; onTouchEvent then follows the finger and, on release, switches page or springs
 * back. showingSecond is the state that layout, touch handling and the slide animation's end point
 * all read.
 */
package com.smile.runfashop.widgets;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

/**
 * Two pages stacked vertically, each as tall as this layout: the first child (e.g. the goods info
 * scroll view) and below it the second (e.g. the details web view). Pulling up at the bottom of
 * the first page slides to the second; pulling down at the top of the second slides back.
 */
public class SlideDetailsLayout extends ViewGroup {
    /** Part of the height a drag must cover to switch pages. */
    private static final float SWITCH_FRACTION = 0.2f;

    /**
     * Smallest move in px that counts as a drag; shorter moves stay with the child page.
     */
    private final int touchSlop;
    /**
     * The page the layout rests on; it changes only on release after a long enough drag.
     */
    private boolean showingSecond;
    /**
     * downY is the press point that decides interception; lastY is the previous finger position,
     * so each move scrolls by just the step since the last event.
     */
    private float downY;
    private float lastY;
    private ValueAnimator animator;

    public SlideDetailsLayout(Context context) {
        this(context, null);
    }

    public SlideDetailsLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = MeasureSpec.getSize(heightMeasureSpec);
        int childWidth = MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY);
        int childHeight = MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY);
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).measure(childWidth, childHeight);
        }
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int height = b - t;
        for (int i = 0; i < getChildCount() && i < 2; i++) {
            getChildAt(i).layout(0, i * height, r - l, (i + 1) * height);
        }
        // A layout pass during the slide would otherwise snap it to the rest position; when idle
        // it keeps the right page in view, e.g. height 1000 with the second page shown puts
        // scrollY at 1000.
        if (animator == null || !animator.isRunning()) {
            scrollTo(0, showingSecond ? height : 0);
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // With fewer than two children there is no page to switch to, so touches stay with the
        // child.
        if (getChildCount() < 2) {
            return false;
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getY();
                lastY = downY;
                break;
            case MotionEvent.ACTION_MOVE:
                float dy = ev.getY() - downY;
                // dy is negative for an upward pull; with a slop of 8, a move of -10 while the
                // first page is at its bottom starts the page drag.
                if (!showingSecond && dy < -touchSlop && !canScroll(getChildAt(0), 1)) {
                    // Resetting lastY here makes the first scroll step count from the interception
                    // point, so the page does not jump by the slop.
                    lastY = ev.getY();
                    return true;
                }
                if (showingSecond && dy > touchSlop && !canScroll(getChildAt(1), -1)) {
                    lastY = ev.getY();
                    return true;
                }
                break;
            default:
                break;
        }
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (getChildCount() < 2) {
            return false;
        }
        int height = getHeight();
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // Claiming the down lets the following move and up events come here when no child
                // took the press.
                return true;
            case MotionEvent.ACTION_MOVE:
                // A finger moving up raises scrollY: lastY 500 and y 480 give a target 20 px
                // further down the content.
                int target = getScrollY() - (int) (ev.getY() - lastY);
                lastY = ev.getY();
                // Dragging stays between the two pages' positions.
                scrollTo(0, Math.max(0, Math.min(height, target)));
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // moved is the distance from the current page's rest position; with height 1000
                // and the fraction 0.2, a drag over 200 px flips the page, otherwise it slides
                // back.
                int moved = Math.abs(getScrollY() - (showingSecond ? height : 0));
                if (moved > height * SWITCH_FRACTION) {
                    showingSecond = !showingSecond;
                }
                smoothScrollTo(showingSecond ? height : 0);
                return true;
            default:
                return true;
        }
    }

    /**
     * direction 1 asks whether the view can scroll further down, -1 whether it can scroll up.
     */
    private boolean canScroll(View view, int direction) {
        if (view.canScrollVertically(direction)) {
            return true;
        }
        // A wrapper page scrolls through its first scrollable child, e.g. a web view in a frame.
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                if (group.getChildAt(i).canScrollVertically(direction)) {
                    return true;
                }
            }
        }
        return false;
    }

    private void smoothScrollTo(int y) {
        // Cancelling first stops a running slide from fighting the new one over scrollY.
        if (animator != null) {
            animator.cancel();
        }
        // Starting from the current scrollY makes the slide continue from where the finger let go.
        animator = ValueAnimator.ofInt(getScrollY(), y);
        animator.setDuration(250);
        animator.addUpdateListener(a -> scrollTo(0, (int) a.getAnimatedValue()));
        animator.start();
    }
}
