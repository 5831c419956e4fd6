/*
 * Binds the single list field of a VipZhuanXiangActivity to the view with id list_goods, searching
 * the decor view when no root is given, and clears it on unbind. The lookup throws if that view is
 * missing or is not a RecyclerView, and unbind throws if it is called twice.
 */
package com.smile.runfashop.core.ui.home;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.smile.runfashop.R;

public class VipZhuanXiangActivity_ViewBinding implements Unbinder {
  private VipZhuanXiangActivity target;

  @UiThread
  public VipZhuanXiangActivity_ViewBinding(VipZhuanXiangActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VipZhuanXiangActivity_ViewBinding(VipZhuanXiangActivity target, View source) {
    this.target = target;

    target.mListGoods = Utils.findRequiredViewAsType(source, R.id.list_goods, "field 'mListGoods'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VipZhuanXiangActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mListGoods = null;
  }
}
