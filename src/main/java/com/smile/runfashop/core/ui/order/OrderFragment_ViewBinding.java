/*
 * Assigns the order list's `RecyclerView` and refresh layout from the fragment's inflated view.
 * The fragment supplies the root view, so there is no constructor that takes a window. `unbind`
 * clears both fields and rejects a second call.
 */
package com.smile.runfashop.core.ui.order;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.smile.runfashop.R;

public class OrderFragment_ViewBinding implements Unbinder {
  private OrderFragment target;

  @UiThread
  public OrderFragment_ViewBinding(OrderFragment target, View source) {
    this.target = target;

    target.mListOrder = Utils.findRequiredViewAsType(source, R.id.list_order, "field 'mListOrder'", RecyclerView.class);
    target.mRefresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'mRefresh'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    OrderFragment target = this.target;
    // Throws when bindings were already cleared, so a double unbind is caught immediately.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mListOrder = null;
    target.mRefresh = null;
  }
}
