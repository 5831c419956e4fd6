package com.smile.runfashop.utils;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * RecyclerView divider: a band of height px below every item and a band of width px to its right,
 * both painted in color. Built with Divider.builder().height(..).width(..).color(..).build().
 */
public class Divider extends RecyclerView.ItemDecoration {
    private final int width;
    private final int height;
    private final Paint paint = new Paint();

    private Divider(Builder builder) {
        width = builder.width;
        height = builder.height;
        paint.setColor(builder.color);
    }

    public static Builder builder() {
        return new Builder();
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        outRect.set(0, 0, width, height);
    }

    @Override
    public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            RecyclerView.LayoutManager lm = parent.getLayoutManager();
            int left = lm.getDecoratedLeft(child);
            int top = lm.getDecoratedTop(child);
            int right = lm.getDecoratedRight(child);
            int bottom = lm.getDecoratedBottom(child);
            if (height > 0) {
                c.drawRect(left, bottom - height, right, bottom, paint);
            }
            if (width > 0) {
                c.drawRect(right - width, top, right, bottom, paint);
            }
        }
    }

    public static class Builder {
        private int width;
        private int height;
        private int color;

        /** Width in px of the band right of each item. */
        public Builder width(int width) {
            this.width = width;
            return this;
        }

        /** Height in px of the band below each item. */
        public Builder height(int height) {
            this.height = height;
            return this;
        }

        public Builder color(int color) {
            this.color = color;
            return this;
        }

        public Divider build() {
            return new Divider(this);
        }
    }
}
