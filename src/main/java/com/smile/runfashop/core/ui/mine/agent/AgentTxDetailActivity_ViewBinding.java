/*
 * Looks up the RecyclerView and SmartRefreshLayout for AgentTxDetailActivity by id and type,
 * throwing if either is missing, and clears both fields on unbind. No click listeners are
 * attached.
 */
package com.smile.runfashop.core.ui.mine.agent;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.smile.runfashop.R;

public class AgentTxDetailActivity_ViewBinding implements Unbinder {
  private AgentTxDetailActivity target;

  public AgentTxDetailActivity_ViewBinding(AgentTxDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AgentTxDetailActivity_ViewBinding(AgentTxDetailActivity target, View source) {
    this.target = target;

    target.mListDetails = Utils.findRequiredViewAsType(source, R.id.list_details, "field 'mListDetails'", RecyclerView.class);
    target.mRefresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'mRefresh'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    AgentTxDetailActivity target = this.target;
    // A second unbind throws, since target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mListDetails = null;
    target.mRefresh = null;
  }
}
