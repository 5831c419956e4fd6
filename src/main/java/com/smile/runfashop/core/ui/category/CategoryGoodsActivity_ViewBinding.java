/*
 * Connects CategoryGoodsActivity's grid and refresh-layout fields to views found by id, and clears
 * them on unbind.
 */
package com.smile.runfashop.core.ui.category;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.smile.runfashop.R;

public class CategoryGoodsActivity_ViewBinding implements Unbinder {
  private CategoryGoodsActivity target;

  public CategoryGoodsActivity_ViewBinding(CategoryGoodsActivity target) {
    // Without an explicit root, the window's decor view is searched.
    this(target, target.getWindow().getDecorView());
  }

  public CategoryGoodsActivity_ViewBinding(CategoryGoodsActivity target, View source) {
    this.target = target;

    // A missing view or a view of the wrong type fails at this point, and the error names the
    // field.
    target.mListGoods = Utils.findRequiredViewAsType(source, R.id.list_goods, "field 'mListGoods'", RecyclerView.class);
    target.mRefresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'mRefresh'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    CategoryGoodsActivity target = this.target;
    // A second unbind throws, since the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mListGoods = null;
    target.mRefresh = null;
  }
}
