/*
 * Binds AgentSearchBoxActivity's views by id and wires the back and clear buttons to its
 * onViewClicked method. The two clickable views are also kept in fields of their own. This lets
 * unbind remove their listeners after the activity's fields are cleared.
 */
package com.smile.runfashop.core.ui.mine.agent;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.smile.runfashop.R;
import com.smile.runfashop.widgets.XEditText;

public class AgentSearchBoxActivity_ViewBinding implements Unbinder {
  private AgentSearchBoxActivity target;

  /**
   * Held only so unbind can detach the click listener from the back button.
   */
  private View ivBackView;

  private View ivClearView;

  public AgentSearchBoxActivity_ViewBinding(AgentSearchBoxActivity target) {
    // Uses the window's decor view as the lookup root, covering the whole activity view tree.
    this(target, target.getWindow().getDecorView());
  }

  public AgentSearchBoxActivity_ViewBinding(final AgentSearchBoxActivity target, View source) {
    this.target = target;

    View view;
    // The description string goes into the exception thrown when the id is not found.
    view = Utils.findRequiredView(source, R.id.iv_back1, "field 'ivBack' and method 'onViewClicked'");
    // castView throws, naming the field, if the found view is not an ImageView.
    target.ivBack = Utils.castView(view, R.id.iv_back1, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    // The debouncing listener ignores further clicks until the main thread runs a posted
    // re-enable, so a quick double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", XEditText.class);
    target.tvSearch = Utils.findRequiredViewAsType(source, R.id.tv_search, "field 'tvSearch'", TextView.class);
    target.lySearch = Utils.findRequiredViewAsType(source, R.id.ly_search, "field 'lySearch'", LinearLayout.class);
    // Same pattern as the back button: clicks on the clear button are also routed to
    // onViewClicked.
    view = Utils.findRequiredView(source, R.id.iv_clear, "field 'ivClear' and method 'onViewClicked'");
    target.ivClear = Utils.castView(view, R.id.iv_clear, "field 'ivClear'", ImageView.class);
    ivClearView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tflHistory = Utils.findRequiredViewAsType(source, R.id.tfl_history, "field 'tflHistory'", RecyclerView.class);
    target.lySearchHistory = Utils.findRequiredViewAsType(source, R.id.ly_search_history, "field 'lySearchHistory'", LinearLayout.class);
    target.listContent = Utils.findRequiredViewAsType(source, R.id.list_content, "field 'listContent'", RecyclerView.class);
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SmartRefreshLayout.class);
    target.lyContainer = Utils.findRequiredViewAsType(source, R.id.ly_container, "field 'lyContainer'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    AgentSearchBoxActivity target = this.target;
    // Rejects a second unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.etSearch = null;
    target.tvSearch = null;
    target.lySearch = null;
    target.ivClear = null;
    target.tflHistory = null;
    target.lySearchHistory = null;
    target.listContent = null;
    target.refresh = null;
    target.lyContainer = null;

    // Removing the listeners stops the views from keeping the activity reachable through the
    // anonymous callbacks.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    ivClearView.setOnClickListener(null);
    ivClearView = null;
  }
}
