/*
 * Binds MyAssembleFragment's order list and refresh layout within the given root view and clears
 * them on unbind.
 */
package com.smile.runfashop.core.ui.home.assemble;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.smile.runfashop.R;

public class MyAssembleFragment_ViewBinding implements Unbinder {
  private MyAssembleFragment target;

  public MyAssembleFragment_ViewBinding(MyAssembleFragment target, View source) {
    this.target = target;

    // Both ids must exist under source with matching types, or the lookup throws naming the field.
    target.mListOrder = Utils.findRequiredViewAsType(source, R.id.list_order, "field 'mListOrder'", RecyclerView.class);
    target.mRefresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'mRefresh'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    MyAssembleFragment target = this.target;
    // Unbinding twice throws, because the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mListOrder = null;
    target.mRefresh = null;
  }
}
