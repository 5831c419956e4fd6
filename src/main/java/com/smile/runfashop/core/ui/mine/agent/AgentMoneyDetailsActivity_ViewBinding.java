/*
 * Connects AgentMoneyDetailsActivity's list and refresh-layout fields to views in the activity's
 * layout by id, and clears those fields again on unbind.
 */
package com.smile.runfashop.core.ui.mine.agent;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.smile.runfashop.R;

public class AgentMoneyDetailsActivity_ViewBinding implements Unbinder {
  private AgentMoneyDetailsActivity target;

  public AgentMoneyDetailsActivity_ViewBinding(AgentMoneyDetailsActivity target) {
    // Uses the window's decor view as the root, so the whole activity view tree is searched.
    this(target, target.getWindow().getDecorView());
  }

  public AgentMoneyDetailsActivity_ViewBinding(AgentMoneyDetailsActivity target, View source) {
    this.target = target;

    // Throws, naming the quoted field, if the id is not found or the view is of another type.
    target.mListDetails = Utils.findRequiredViewAsType(source, R.id.list_details, "field 'mListDetails'", RecyclerView.class);
    target.mRefresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'mRefresh'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    AgentMoneyDetailsActivity target = this.target;
    // A second unbind is rejected rather than ignored.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mListDetails = null;
    target.mRefresh = null;
  }
}
