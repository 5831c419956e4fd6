/*
 * Binds SmartAssembleActivity's goods list and refresh layout by id and clears them on unbind;
 * unbind works only once.
 */
package com.smile.runfashop.core.ui.home.assemble;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.smile.runfashop.R;

public class SmartAssembleActivity_ViewBinding implements Unbinder {
  private SmartAssembleActivity target;

  /**
   * Searches from the window's decor view, so the ids must be in the activity's set layout.
   */
  public SmartAssembleActivity_ViewBinding(SmartAssembleActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SmartAssembleActivity_ViewBinding(SmartAssembleActivity target, View source) {
    this.target = target;

    // Throws, naming the field, when an id is missing or the view has another type.
    target.mListGoods = Utils.findRequiredViewAsType(source, R.id.list_goods, "field 'mListGoods'", RecyclerView.class);
    target.mRefresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'mRefresh'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    SmartAssembleActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind throw instead of nulling the fields again.
    this.target = null;

    target.mListGoods = null;
    target.mRefresh = null;
  }
}
