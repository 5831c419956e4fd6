/*
 * Connects FuwuConfirmOrderActivity's view fields and click handler to its layout for ButterKnife.
 * The constructor finds each required view in the source and stores it in the activity's field.
 * For the three pay options and submit, it also keeps the view and attaches a listener that
 * forwards to onViewClicked. unbind undoes all of this.
 */
package com.smile.runfashop.core.ui.storeinfo;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.smile.runfashop.R;

public class FuwuConfirmOrderActivity_ViewBinding implements Unbinder {
    private FuwuConfirmOrderActivity target;
    private View viewWechat;
    private View viewAlipay;
    private View viewYuE;
    private View viewSubmit;

    /**
     * Binds against the window's decor view, so the content view must already be set.
     */
    public FuwuConfirmOrderActivity_ViewBinding(FuwuConfirmOrderActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * findRequiredView throws if an id is missing from the layout, with the description naming the
     * field and method involved.
     */
    public FuwuConfirmOrderActivity_ViewBinding(final FuwuConfirmOrderActivity target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.tv_wechat, "field 'mTvWechat' and method 'onViewClicked'");
        target.mTvWechat = Utils.castView(view, R.id.tv_wechat, "field 'mTvWechat'", TextView.class);
        viewWechat = view;
        // DebouncingOnClickListener drops a further click that arrives before its reset post runs,
        // so a quick double tap reaches onViewClicked once; the performClick in initView also
        // passes through this listener.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_alipay, "field 'mTvAlipay' and method 'onViewClicked'");
        target.mTvAlipay = Utils.castView(view, R.id.tv_alipay, "field 'mTvAlipay'", TextView.class);
        viewAlipay = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_yu_e, "field 'mTvYuE' and method 'onViewClicked'");
        target.mTvYuE = Utils.castView(view, R.id.tv_yu_e, "field 'mTvYuE'", TextView.class);
        viewYuE = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        // The total price has no click handler, so only its field is set.
        target.mTvTotalPrice = Utils.findRequiredViewAsType(source, R.id.tv_total_price, "field 'mTvTotalPrice'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_submit, "field 'mTvSubmit' and method 'onViewClicked'");
        target.mTvSubmit = Utils.castView(view, R.id.tv_submit, "field 'mTvSubmit'", TextView.class);
        viewSubmit = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
    }

    /**
     * A second call throws because target is already null. Clearing the fields and listeners stops
     * the views from keeping the activity reachable.
     */
    @Override
    public void unbind() {
        FuwuConfirmOrderActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.mTvWechat = null;
        target.mTvAlipay = null;
        target.mTvYuE = null;
        target.mTvTotalPrice = null;
        target.mTvSubmit = null;
        viewWechat.setOnClickListener(null);
        viewWechat = null;
        viewAlipay.setOnClickListener(null);
        viewAlipay = null;
        viewYuE.setOnClickListener(null);
        viewYuE = null;
        viewSubmit.setOnClickListener(null);
        viewSubmit = null;
    }
}
