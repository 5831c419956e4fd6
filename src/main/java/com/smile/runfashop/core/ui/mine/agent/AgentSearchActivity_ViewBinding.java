/*
 * Binds AgentSearchActivity's top bar, search text, list and refresh layout to their views by id,
 * and sets those fields back to null on unbind.
 */
package com.smile.runfashop.core.ui.mine.agent;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.smile.runfashop.R;

public class AgentSearchActivity_ViewBinding implements Unbinder {
  private AgentSearchActivity target;

  public AgentSearchActivity_ViewBinding(AgentSearchActivity target) {
    // Uses the window's decor view as the root, so the whole activity view tree is searched.
    this(target, target.getWindow().getDecorView());
  }

  public AgentSearchActivity_ViewBinding(AgentSearchActivity target, View source) {
    this.target = target;

    // Each lookup throws, naming the quoted field, if the id is missing or the view has another
    // type.
    target.mRlTop = Utils.findRequiredViewAsType(source, R.id.rl_top, "field 'mRlTop'", RelativeLayout.class);
    target.mTvSearch = Utils.findRequiredViewAsType(source, R.id.tv_search, "field 'mTvSearch'", TextView.class);
    target.mListItem = Utils.findRequiredViewAsType(source, R.id.list_item, "field 'mListItem'", RecyclerView.class);
    target.mRefresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'mRefresh'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    AgentSearchActivity target = this.target;
    // Unbinding twice throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRlTop = null;
    target.mTvSearch = null;
    target.mListItem = null;
    target.mRefresh = null;
  }
}
