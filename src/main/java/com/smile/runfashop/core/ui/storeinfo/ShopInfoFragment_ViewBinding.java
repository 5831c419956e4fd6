/*
 * Binds ShopInfoFragment's four text views and its image RecyclerView from the inflated root
 * passed in, failing if any id is missing or has another view type. unbind() nulls the same five
 * fields and throws if it is called a second time.
 */
package com.smile.runfashop.core.ui.storeinfo;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.smile.runfashop.R;

public class ShopInfoFragment_ViewBinding implements Unbinder {
  private ShopInfoFragment target;

  /**
   * Takes the root explicitly because a fragment has no window of its own. No click listeners are
   * set, so unbind only has fields to clear.
   */
  public ShopInfoFragment_ViewBinding(ShopInfoFragment target, View source) {
    this.target = target;

    target.mTvDes = Utils.findRequiredViewAsType(source, R.id.tv_des, "field 'mTvDes'", TextView.class);
    target.mTvStoreName = Utils.findRequiredViewAsType(source, R.id.tv_store_name, "field 'mTvStoreName'", TextView.class);
    target.mTvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'mTvAddress'", TextView.class);
    target.mTvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'mTvPhone'", TextView.class);
    target.mListImg = Utils.findRequiredViewAsType(source, R.id.list_img, "field 'mListImg'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    ShopInfoFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvDes = null;
    target.mTvStoreName = null;
    target.mTvAddress = null;
    target.mTvPhone = null;
    target.mListImg = null;
  }
}
