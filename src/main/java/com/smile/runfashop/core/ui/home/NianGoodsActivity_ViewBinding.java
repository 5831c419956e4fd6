/*
 * Binds NianGoodsActivity's goods list and refresh-layout fields to views by id and sets them to
 * null on unbind. The one-argument constructor searches the activity's decor view, and the
 * two-argument form takes any root. A missing id or a view of the wrong type makes the lookup
 * throw.
 */
package com.smile.runfashop.core.ui.home;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.smile.runfashop.R;

public class NianGoodsActivity_ViewBinding implements Unbinder {
  private NianGoodsActivity target;

  public NianGoodsActivity_ViewBinding(NianGoodsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public NianGoodsActivity_ViewBinding(NianGoodsActivity target, View source) {
    this.target = target;

    target.mListGoods = Utils.findRequiredViewAsType(source, R.id.list_goods, "field 'mListGoods'", RecyclerView.class);
    target.mRefresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'mRefresh'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    NianGoodsActivity target = this.target;
    // A second unbind throws, since target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mListGoods = null;
    target.mRefresh = null;
  }
}
