/*
 * Binds MoneyActivity's balance TextView, history RecyclerView and SmartRefreshLayout to its
 * fields. The top-up and withdraw views get debouncing listeners that forward the tapped view to
 * onViewClicked(View), where the id picks the action. The two clicked views are kept only here, in
 * private fields, so unbind can detach them. unbind then nulls the three activity fields and both
 * views.
 */
package com.smile.runfashop.core.ui.mine;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.smile.runfashop.R;

/**
 * ButterKnife binder for MoneyActivity. Balance, history list and refresh layout are fields;
 * the top-up and withdraw buttons only route their taps to onViewClicked.
 */
public class MoneyActivity_ViewBinding implements Unbinder {
  private MoneyActivity target;

  private View tvRechargeView;

  private View tvTxView;

  public MoneyActivity_ViewBinding(MoneyActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Lookups run in order and each throws if its id is missing from source. A layout lacking any of
   * the five ids therefore fails at bind time rather than at first use.
   */
  public MoneyActivity_ViewBinding(final MoneyActivity target, View source) {
    this.target = target;

    target.mTvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'mTvMoney'", TextView.class);
    target.mListDetails = Utils.findRequiredViewAsType(source, R.id.list_details, "field 'mListDetails'", RecyclerView.class);
    target.mRefresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'mRefresh'", SmartRefreshLayout.class);
    // The buttons have no fields. They exist only to receive listeners.
    View view;
    view = Utils.findRequiredView(source, R.id.tv_recharge, "method 'onViewClicked'");
    tvRechargeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_tx, "method 'onViewClicked'");
    tvTxView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MoneyActivity target = this.target;
    // Guards against a second unbind. this.target is nulled before any field work, so a repeat
    // call always reaches this throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvMoney = null;
    target.mListDetails = null;
    target.mRefresh = null;

    tvRechargeView.setOnClickListener(null);
    tvRechargeView = null;
    tvTxView.setOnClickListener(null);
    tvTxView = null;
  }
}
