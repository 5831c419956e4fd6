/*
 * Looks up the activity's goods list and refresh layout by id, stores them in its fields, and
 * nulls them again in unbind.
 */
package com.smile.runfashop.core.ui.home;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.smile.runfashop.R;

public class LingYaunGoodsActivity_ViewBinding implements Unbinder {
  private LingYaunGoodsActivity target;

  public LingYaunGoodsActivity_ViewBinding(LingYaunGoodsActivity target) {
    // Without an explicit root view, the whole window's decor view is searched.
    this(target, target.getWindow().getDecorView());
  }

  public LingYaunGoodsActivity_ViewBinding(LingYaunGoodsActivity target, View source) {
    this.target = target;

    // Throws if either id is missing or the view has the wrong type.
    target.mListGoods = Utils.findRequiredViewAsType(source, R.id.list_goods, "field 'mListGoods'", RecyclerView.class);
    target.mRefresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'mRefresh'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    LingYaunGoodsActivity target = this.target;
    // A second unbind throws, since the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mListGoods = null;
    target.mRefresh = null;
  }
}
