/*
 * Looks up the list and refresh layout of a YuanXianActivity by id under a root view and stores
 * them on its fields. The one-argument constructor uses the window's decor view, so the content
 * view must be set first. unbind nulls both fields and throws if the binding was already cleared.
 */
package com.smile.runfashop.core.ui.home;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.smile.runfashop.R;

public class YuanXianActivity_ViewBinding implements Unbinder {
  private YuanXianActivity target;

  @UiThread
  public YuanXianActivity_ViewBinding(YuanXianActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public YuanXianActivity_ViewBinding(YuanXianActivity target, View source) {
    this.target = target;

    target.mListGoods = Utils.findRequiredViewAsType(source, R.id.list_goods, "field 'mListGoods'", RecyclerView.class);
    target.mRefresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'mRefresh'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    YuanXianActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mListGoods = null;
    target.mRefresh = null;
  }
}
