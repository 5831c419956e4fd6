/*
 * Binds NianHuoActivity's goods list and refresh-layout fields to views by id and sets them to
 * null on unbind. The one-argument constructor searches the window decor view, and the other
 * searches the given root. The lookup throws if an id is missing or the view has another type.
 */
package com.smile.runfashop.core.ui.home;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.smile.runfashop.R;

public class NianHuoActivity_ViewBinding implements Unbinder {
  private NianHuoActivity target;

  public NianHuoActivity_ViewBinding(NianHuoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public NianHuoActivity_ViewBinding(NianHuoActivity target, View source) {
    this.target = target;

    target.mListGoods = Utils.findRequiredViewAsType(source, R.id.list_goods, "field 'mListGoods'", RecyclerView.class);
    target.mRefresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'mRefresh'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    NianHuoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target makes any later unbind call throw.
    this.target = null;

    target.mListGoods = null;
    target.mRefresh = null;
  }
}
