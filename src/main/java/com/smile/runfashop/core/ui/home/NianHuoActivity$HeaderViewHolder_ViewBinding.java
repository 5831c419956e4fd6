/*
 * Binds the header holder's banner field to the banner view inside the given header root and sets
 * it to null on unbind. The lookup throws if the view is missing or is not a Banner.
 */
package com.smile.runfashop.core.ui.home;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.smile.runfashop.R;
import com.youth.banner.Banner;

public class NianHuoActivity$HeaderViewHolder_ViewBinding implements Unbinder {
  private NianHuoActivity.HeaderViewHolder target;

  public NianHuoActivity$HeaderViewHolder_ViewBinding(NianHuoActivity.HeaderViewHolder target,
      View source) {
    this.target = target;

    target.mBanner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'mBanner'", Banner.class);
  }

  @Override
  public void unbind() {
    NianHuoActivity.HeaderViewHolder target = this.target;
    // unbind can run only once; after target is cleared, a repeat call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBanner = null;
  }
}
