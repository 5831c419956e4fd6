/*
 * Assigns GoodsDetailsActivity's six bound views and routes clicks on the back and cart icons to
 * its onViewClicked. Both clickable views are kept in fields so unbind can remove their listeners
 * after clearing the activity's fields. A second unbind throws.
 */
package com.smile.runfashop.core.ui.goodsinfo.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.gxz.PagerSlidingTabStrip;
import com.smile.runfashop.R;
import com.smile.runfashop.widgets.NoScrollViewPager;

public class GoodsDetailsActivity_ViewBinding implements Unbinder {
    private GoodsDetailsActivity target;

    private View ivBack2View;
    private View shopCartView;

    @UiThread
    public GoodsDetailsActivity_ViewBinding(GoodsDetailsActivity target) {
        // The decor view is the search root, so the activity's layout must be set before this
        // runs.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public GoodsDetailsActivity_ViewBinding(final GoodsDetailsActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if the id is absent, and castView then checks the type, so a
        // broken layout fails at bind time, not at the first click.
        view = Utils.findRequiredView(source, R.id.iv_back2, "field 'ivBack2' and method 'onViewClicked'");
        target.ivBack2 = Utils.castView(view, R.id.iv_back2, "field 'ivBack2'", ImageView.class);
        ivBack2View = view;
        // DebouncingOnClickListener ignores further clicks until the main thread has run its
        // reset, so a fast double tap calls onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.pstsTabs = Utils.findRequiredViewAsType(source, R.id.psts_tabs, "field 'pstsTabs'", PagerSlidingTabStrip.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title1, "field 'tvTitle'", TextView.class);
        target.listContent = Utils.findRequiredViewAsType(source, R.id.list_content, "field 'listContent'", NoScrollViewPager.class);
        target.lyTop = Utils.findRequiredViewAsType(source, R.id.ly_top, "field 'lyTop'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.iv_shop_cart, "field 'mShopCart' and method 'onViewClicked'");
        target.mShopCart = Utils.castView(view, R.id.iv_shop_cart, "field 'mShopCart'", ImageView.class);
        shopCartView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        GoodsDetailsActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivBack2 = null;
        target.pstsTabs = null;
        target.tvTitle = null;
        target.listContent = null;
        target.lyTop = null;
        target.mShopCart = null;

        // Detaching the listeners stops later clicks from reaching an activity whose fields are
        // already cleared.
        ivBack2View.setOnClickListener(null);
        ivBack2View = null;
        shopCartView.setOnClickListener(null);
        shopCartView = null;
    }
}
