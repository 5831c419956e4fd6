/*
 * Connects NearShopsFragment's list and refresh layout to its fields, each required to exist with
 * the given type. unbind nulls both fields once and sets target to null, so a second call throws.
 */
package com.smile.runfashop.core.ui.near;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.smile.runfashop.R;

public class NearShopsFragment_ViewBinding implements Unbinder {
  private NearShopsFragment target;

  public NearShopsFragment_ViewBinding(NearShopsFragment target, View source) {
    this.target = target;

    target.mListShops = Utils.findRequiredViewAsType(source, R.id.list_shops, "field 'mListShops'", RecyclerView.class);
    target.mRefresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'mRefresh'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    NearShopsFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mListShops = null;
    target.mRefresh = null;
  }
}
