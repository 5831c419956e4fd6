/*
 * Custom-drawn toggle whose state lives in opened; setOpened, called from code or by the click
 * listener set in the constructor, stores it and invalidates, so onDraw repaints the track colour
 * and thumb side.
 */
package com.smile.runfashop.widgets;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * On/off switch: a rounded track with a round thumb, green and thumb right when opened. A tap
 * toggles it.
 */
public class SwitchView extends View {
    private static final int COLOR_ON = Color.parseColor("#4CD964");
    private static final int COLOR_OFF = Color.parseColor("#E5E5E5");

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();
    private boolean opened;

    public SwitchView(Context context) {
        this(context, null);
    }

    public SwitchView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setClickable(true);
        setOnClickListener(v -> setOpened(!opened));
    }

    public boolean isOpened() {
        return opened;
    }

    public void setOpened(boolean opened) {
        this.opened = opened;
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        float density = getResources().getDisplayMetrics().density;
        // Default size is 52 by 32 dp in px, e.g. 104 by 64 at density 2.0; resolveSize keeps it
        // unless the parent sets an exact size or a smaller maximum.
        setMeasuredDimension(resolveSize((int) (52 * density), widthMeasureSpec),
                resolveSize((int) (32 * density), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float w = getWidth();
        float h = getHeight();
        // Half the height makes the track ends semicircles and places the thumb centre that far
        // from either end.
        float radius = h / 2;
        rect.set(0, 0, w, h);
        paint.setColor(opened ? COLOR_ON : COLOR_OFF);
        canvas.drawRoundRect(rect, radius, radius, paint);
        // The thumb is inset by h/16 so a ring of track colour shows around it: h 64 gives radius
        // 32, inset 4, thumb radius 28.
        float inset = h / 16;
        paint.setColor(Color.WHITE);
        canvas.drawCircle(opened ? w - radius : radius, radius, radius - inset, paint);
    }
}
