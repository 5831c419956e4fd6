/*
 * Connects CountyAgentActivity's annotated fields and its click handler to views in a layout, and
 * disconnects them again. The constructor finds each required id under the source view, checks its
 * type and assigns the activity field. It stores the two clickable views so unbind can remove
 * their listeners. unbind clears the activity fields and may run only once per instance.
 */
package com.smile.runfashop.core.ui.mine.agent;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.smile.runfashop.R;
import com.smile.zqview.SmTextView;

import de.hdodenhof.circleimageview.CircleImageView;

public class CountyAgentActivity_ViewBinding implements Unbinder {
  private CountyAgentActivity target;

  /**
   * Kept only so that unbind can remove its click listener.
   */
  private View viewTx;

  private View viewNameDetails;

  public CountyAgentActivity_ViewBinding(CountyAgentActivity target) {
    // With no root given, lookups use the activity window's decor view, so the layout must already
    // be inflated.
    this(target, target.getWindow().getDecorView());
  }

  public CountyAgentActivity_ViewBinding(final CountyAgentActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws IllegalStateException naming the field when the id is missing or the view
    // has a different type.
    target.mCivHeader = Utils.findRequiredViewAsType(source, R.id.civ_header, "field 'mCivHeader'", CircleImageView.class);
    target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
    target.mTvLevelName = Utils.findRequiredViewAsType(source, R.id.tv_level_name, "field 'mTvLevelName'", SmTextView.class);
    // Found as a plain View because it serves both the field and the click handler; castView then
    // checks that it is an SmTextView.
    view = Utils.findRequiredView(source, R.id.tv_tx, "field 'mTvTx' and method 'onViewClicked'");
    target.mTvTx = Utils.castView(view, R.id.tv_tx, "field 'mTvTx'", SmTextView.class);
    viewTx = view;
    // Drops repeat clicks in quick succession, then hands the clicked view to onViewClicked, which
    // branches on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'mTvMoney'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_name_details, "field 'mTvNameDetails' and method 'onViewClicked'");
    target.mTvNameDetails = Utils.castView(view, R.id.tv_name_details, "field 'mTvNameDetails'", SmTextView.class);
    viewNameDetails = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTvMonthMoney = Utils.findRequiredViewAsType(source, R.id.tv_month_money, "field 'mTvMonthMoney'", TextView.class);
    // Uses tv_money_tx2 to match the activity's annotation; a layout without it makes binding
    // throw.
    target.mTvMoneyTx = Utils.findRequiredViewAsType(source, R.id.tv_money_tx2, "field 'mTvMoneyTx'", TextView.class);
    target.mTvOrder = Utils.findRequiredViewAsType(source, R.id.tv_order, "field 'mTvOrder'", TextView.class);
    target.mListDetails = Utils.findRequiredViewAsType(source, R.id.list_details, "field 'mListDetails'", RecyclerView.class);
    target.mRefresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'mRefresh'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    CountyAgentActivity target = this.target;
    // A second call fails at once rather than running on views that were already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCivHeader = null;
    target.mTvName = null;
    target.mTvLevelName = null;
    target.mTvTx = null;
    target.mTvMoney = null;
    target.mTvNameDetails = null;
    target.mTvMonthMoney = null;
    target.mTvMoneyTx = null;
    target.mTvOrder = null;
    target.mListDetails = null;
    target.mRefresh = null;

    // Removing the listeners drops their captured reference to the activity, so the views no
    // longer hold it.
    viewTx.setOnClickListener(null);
    viewTx = null;
    viewNameDetails.setOnClickListener(null);
    viewNameDetails = null;
  }
}
