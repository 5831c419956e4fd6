/*
 * Wires LessonConfirmOrderActivity's five views from a layout root and routes clicks on the three
 * payment options and the submit button to onViewClicked. The one-argument constructor uses the
 * window's decor view as that root. Each clickable view is kept in its own field so unbind can
 * detach its listener after nulling the activity's fields. A second unbind throws, because target
 * is cleared first.
 */
package com.smile.runfashop.core.ui.home.school;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.smile.runfashop.R;

public class LessonConfirmOrderActivity_ViewBinding implements Unbinder {
  private LessonConfirmOrderActivity target;

  /**
   * This view is kept only so that unbind can remove the listener set on it.
   */
  private View view7f090369;

  private View view7f090285;

  private View view7f090371;

  private View view7f090342;

  public LessonConfirmOrderActivity_ViewBinding(LessonConfirmOrderActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public LessonConfirmOrderActivity_ViewBinding(final LessonConfirmOrderActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is absent, so a layout missing any of these views fails
    // at bind time rather than on the first click.
    view = Utils.findRequiredView(source, R.id.tv_wechat, "field 'mTvWechat' and method 'onViewClicked'");
    target.mTvWechat = Utils.castView(view, R.id.tv_wechat, "field 'mTvWechat'", TextView.class);
    view7f090369 = view;
    // The debouncing listener suppresses rapid repeat clicks before forwarding the view to
    // onViewClicked, which then tells the options apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_alipay, "field 'mTvAlipay' and method 'onViewClicked'");
    target.mTvAlipay = Utils.castView(view, R.id.tv_alipay, "field 'mTvAlipay'", TextView.class);
    view7f090285 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_yu_e, "field 'mTvYuE' and method 'onViewClicked'");
    target.mTvYuE = Utils.castView(view, R.id.tv_yu_e, "field 'mTvYuE'", TextView.class);
    view7f090371 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // The total price is bound without a listener, so no view field is kept for it.
    target.mTvTotalPrice = Utils.findRequiredViewAsType(source, R.id.tv_total_price, "field 'mTvTotalPrice'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_submit, "field 'mTvSubmit' and method 'onViewClicked'");
    target.mTvSubmit = Utils.castView(view, R.id.tv_submit, "field 'mTvSubmit'", TextView.class);
    view7f090342 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    LessonConfirmOrderActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvWechat = null;
    target.mTvAlipay = null;
    target.mTvYuE = null;
    target.mTvTotalPrice = null;
    target.mTvSubmit = null;

    // Detaching the listeners stops these views from calling into the activity once its bindings
    // are cleared.
    view7f090369.setOnClickListener(null);
    view7f090369 = null;
    view7f090285.setOnClickListener(null);
    view7f090285 = null;
    view7f090371.setOnClickListener(null);
    view7f090371 = null;
    view7f090342.setOnClickListener(null);
    view7f090342 = null;
  }
}
