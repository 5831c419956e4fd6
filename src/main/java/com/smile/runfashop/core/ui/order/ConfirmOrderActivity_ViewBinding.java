/*
 * Connects ConfirmOrderActivity's fields and click handlers to its layout. The constructor looks
 * up each view by id, casts it to the field's type and stores it on the activity. Clickable views
 * also get a listener that forwards to onViewClicked (the address views and submit) or to
 * onPayWaySel (the four payment views). Those views are kept in the view7f fields so unbind can
 * detach their listeners. unbind reverses the work once: it clears the activity's fields, removes
 * each listener and drops the stored views, and a second call throws.
 */
package com.smile.runfashop.core.ui.order;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.smile.runfashop.R;

public class ConfirmOrderActivity_ViewBinding implements Unbinder {
    /**
     * Set in the constructor and cleared first in unbind, which is how a repeated unbind is
     * detected.
     */
    private ConfirmOrderActivity target;

    /**
     * Views that have click listeners, kept only so unbind can remove those listeners; views
     * without listeners are not stored here.
     */
    private View view7f09014c;
    private View view7f090330;
    private View view7f09027b;
    private View view7f090302;
    private View view7f090369;
    private View view7f090285;
    private View view7f090371;
    private View view7f0902d8;
    private View view7f090342;
    private View view7f0901f5;

    public ConfirmOrderActivity_ViewBinding(ConfirmOrderActivity target) {
        // Uses the window's decor view as the search root, so the activity's content view must
        // already be set.
        this(target, target.getWindow().getDecorView());
    }

    public ConfirmOrderActivity_ViewBinding(final ConfirmOrderActivity target, View source) {
        this.target = target;

        View view;
        // Fails with the given description if the id is absent from the layout, so a removed or
        // renamed view shows up here rather than as a later null field.
        view = Utils.findRequiredView(source, R.id.iv_sel_address, "field 'mIvSelAddress' and method 'onViewClicked'");
        target.mIvSelAddress = Utils.castView(view, R.id.iv_sel_address, "field 'mIvSelAddress'", ImageView.class);
        view7f09014c = view;
        // The debouncing listener ignores clicks that arrive immediately after an accepted one.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_sel_address, "field 'mTvSelAddress' and method 'onViewClicked'");
        target.mTvSelAddress = Utils.castView(view, R.id.tv_sel_address, "field 'mTvSelAddress'", TextView.class);
        view7f090330 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_address, "field 'mTvAddress' and method 'onViewClicked'");
        target.mTvAddress = Utils.castView(view, R.id.tv_address, "field 'mTvAddress'", TextView.class);
        view7f09027b = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_name_phone, "field 'mTvNamePhone' and method 'onViewClicked'");
        target.mTvNamePhone = Utils.castView(view, R.id.tv_name_phone, "field 'mTvNamePhone'", TextView.class);
        view7f090302 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The order list and the price labels are bound without listeners, so they get no stored
        // view.
        target.mListOrder = Utils.findRequiredViewAsType(source, R.id.list_order, "field 'mListOrder'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.tv_wechat, "field 'mTvWechat' and method 'onPayWaySel'");
        target.mTvWechat = Utils.castView(view, R.id.tv_wechat, "field 'mTvWechat'", TextView.class);
        view7f090369 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // Payment views route to onPayWaySel, which reads the view id to choose payType.
                target.onPayWaySel(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_alipay, "field 'mTvAlipay' and method 'onPayWaySel'");
        target.mTvAlipay = Utils.castView(view, R.id.tv_alipay, "field 'mTvAlipay'", TextView.class);
        view7f090285 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onPayWaySel(p0);
            }
        });
        target.mTvTotalGoodsPrice = Utils.findRequiredViewAsType(source, R.id.tv_total_goods_price, "field 'mTvTotalGoodsPrice'", TextView.class);
        target.mTvShoppingFee = Utils.findRequiredViewAsType(source, R.id.tv_shopping_fee, "field 'mTvShoppingFee'", TextView.class);
        target.mTvTotalPrice = Utils.findRequiredViewAsType(source, R.id.tv_total_price, "field 'mTvTotalPrice'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_yu_e, "field 'mTvYuE' and method 'onPayWaySel'");
        target.mTvYuE = Utils.castView(view, R.id.tv_yu_e, "field 'mTvYuE'", TextView.class);
        view7f090371 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onPayWaySel(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_jifen, "field 'mTvJifen' and method 'onPayWaySel'");
        target.mTvJifen = Utils.castView(view, R.id.tv_jifen, "field 'mTvJifen'", TextView.class);
        view7f0902d8 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onPayWaySel(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_submit, "field 'mTvSubmit' and method 'onViewClicked'");
        target.mTvSubmit = Utils.castView(view, R.id.tv_submit, "field 'mTvSubmit'", TextView.class);
        view7f090342 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The address row has no field on the activity; it is bound only for clicks and shares the
        // address handler.
        view = Utils.findRequiredView(source, R.id.rl_sel_address, "method 'onViewClicked'");
        view7f0901f5 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        ConfirmOrderActivity target = this.target;
        // Clearing target first makes a second unbind throw instead of working on views that were
        // already released.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After unbind the activity sees null in each of these fields, so any later use of them in
        // the activity has no view to work on.
        target.mIvSelAddress = null;
        target.mTvSelAddress = null;
        target.mTvAddress = null;
        target.mTvNamePhone = null;
        target.mListOrder = null;
        target.mTvWechat = null;
        target.mTvAlipay = null;
        target.mTvTotalGoodsPrice = null;
        target.mTvShoppingFee = null;
        target.mTvTotalPrice = null;
        target.mTvYuE = null;
        target.mTvJifen = null;
        target.mTvSubmit = null;

        // Each stored view loses its listener, so a click after unbind cannot reach the activity.
        view7f09014c.setOnClickListener(null);
        view7f09014c = null;
        view7f090330.setOnClickListener(null);
        view7f090330 = null;
        view7f09027b.setOnClickListener(null);
        view7f09027b = null;
        view7f090302.setOnClickListener(null);
        view7f090302 = null;
        view7f090369.setOnClickListener(null);
        view7f090369 = null;
        view7f090285.setOnClickListener(null);
        view7f090285 = null;
        view7f090371.setOnClickListener(null);
        view7f090371 = null;
        view7f0902d8.setOnClickListener(null);
        view7f0902d8 = null;
        view7f090342.setOnClickListener(null);
        view7f090342 = null;
        view7f0901f5.setOnClickListener(null);
        view7f0901f5 = null;
    }
}
