/*
 * Binds the banner inside SmartAssembleActivity's list header and clears it on unbind.
 */
package com.smile.runfashop.core.ui.home.assemble;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.smile.runfashop.R;
import com.youth.banner.Banner;

public class SmartAssembleActivity$HeaderViewHolder_ViewBinding implements Unbinder {
  private SmartAssembleActivity.HeaderViewHolder target;

  /**
   * Source is the inflated header view, not the activity window, so the banner id must be in the
   * header layout.
   */
  public SmartAssembleActivity$HeaderViewHolder_ViewBinding(SmartAssembleActivity.HeaderViewHolder target, View source) {
    this.target = target;

    target.mBanner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'mBanner'", Banner.class);
  }

  @Override
  public void unbind() {
    SmartAssembleActivity.HeaderViewHolder target = this.target;
    // A second unbind throws, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBanner = null;
  }
}
