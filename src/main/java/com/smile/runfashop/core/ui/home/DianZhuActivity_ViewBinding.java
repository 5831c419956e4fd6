/*
 * Binds DianZhuActivity's list_goods RecyclerView and refresh layout once on construction; unbind
 * nulls them and refuses a second call.
 */
package com.smile.runfashop.core.ui.home;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.smile.runfashop.R;

/**
 * Binds the list and refresh views of DianZhuActivity from its window's decor view.
 */
public class DianZhuActivity_ViewBinding implements Unbinder {
  private DianZhuActivity target;

  public DianZhuActivity_ViewBinding(DianZhuActivity target) {
    // Binding from the decor view only works after setContentView has placed the layout.
    this(target, target.getWindow().getDecorView());
  }

  public DianZhuActivity_ViewBinding(DianZhuActivity target, View source) {
    this.target = target;

    // Throws IllegalStateException with the quoted field name if the view is absent or of a
    // different class.
    target.mListGoods = Utils.findRequiredViewAsType(source, R.id.list_goods, "field 'mListGoods'", RecyclerView.class);
    target.mRefresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'mRefresh'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    DianZhuActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind hit the check above.
    this.target = null;

    target.mListGoods = null;
    target.mRefresh = null;
  }
}
