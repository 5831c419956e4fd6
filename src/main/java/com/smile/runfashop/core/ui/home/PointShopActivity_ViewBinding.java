/*
 * Binds the point-shop screen's goods list and refresh layout into the activity's fields, and
 * clears them on unbind. The one-argument constructor looks views up from the window's decor view,
 * so it must run after the content view is set.
 */
package com.smile.runfashop.core.ui.home;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.smile.runfashop.R;

public class PointShopActivity_ViewBinding implements Unbinder {
  private PointShopActivity target;

  public PointShopActivity_ViewBinding(PointShopActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PointShopActivity_ViewBinding(PointShopActivity target, View source) {
    this.target = target;

    // Throws IllegalStateException naming the field when the id is missing from the layout or the
    // view has another type.
    target.mListGoods = Utils.findRequiredViewAsType(source, R.id.list_goods, "field 'mListGoods'", RecyclerView.class);
    target.mRefresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'mRefresh'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    PointShopActivity target = this.target;
    // Unbinding works once; a second call finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mListGoods = null;
    target.mRefresh = null;
  }
}
