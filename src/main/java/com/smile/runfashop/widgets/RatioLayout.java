/*
 * Frame layout that, when its width is exact, derives its height from a width-to-height ratio (2.4
 * by default, or the picRatio attribute) and sizes every child to exactly the space inside its
 * padding. Otherwise it measures like a plain FrameLayout.
 */
package com.smile.runfashop.widgets;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.smile.runfashop.R;

public class RatioLayout extends FrameLayout {

    private float mPicRitio = 2.4f;

    public RatioLayout(Context context, AttributeSet attrs) {
        super(context, attrs);

        TypedArray ta = context.obtainStyledAttributes(attrs,R.styleable.RatioLayout);
        mPicRitio = ta.getFloat(R.styleable.RatioLayout_picRatio,mPicRitio);
        ta.recycle();

    }

    public RatioLayout(Context context) {
        // With null attributes the styled lookup finds no picRatio, so the default 2.4 stays.
        this(context,null);
    }

    /**
     * 固定子view的宽高比
     * @param widthMeasureSpec
     * @param heightMeasureSpec
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {

        //得到自己的mode
        int modeWith = MeasureSpec.getMode(widthMeasureSpec);
        if (modeWith == MeasureSpec.EXACTLY){
            //当前控件已经是精确值了，不需要测量子view，自己给子view设置尺寸。

            //固定宽高比：计算高
            //确定自己宽
            int width = MeasureSpec.getSize(widthMeasureSpec);
            // The ratio applies to the inner width: a 720 px width with no padding gives 720 / 2.4
            // + 0.5 = 300.5, truncated to 300.
            width = width - getPaddingLeft() - getPaddingRight();
            //自己计算高度
            int height = (int) (width/mPicRitio + 0.5f);
            //自己的高，根据宽和宽的比计算的
            height =  height + getPaddingBottom() + getPaddingTop();

            //只是测量自己的子view
            measureChildren(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY),
                    MeasureSpec.makeMeasureSpec(height - getPaddingBottom() - getPaddingTop(), MeasureSpec.EXACTLY)
            );

            setMeasuredDimension(MeasureSpec.getSize(widthMeasureSpec), height);

        }else{
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }
    }
}
