/*
 * Binds the point-shop header holder's banner, points text and exchange-record text to views by id
 * in the given header root, and sets all three to null on unbind. Each lookup throws if its id is
 * missing or the view has another type.
 */
package com.smile.runfashop.core.ui.home;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.smile.runfashop.R;
import com.youth.banner.Banner;

public class PointShopActivity$HeaderViewHolder_ViewBinding implements Unbinder {
  private PointShopActivity.HeaderViewHolder target;

  public PointShopActivity$HeaderViewHolder_ViewBinding(PointShopActivity.HeaderViewHolder target,
      View source) {
    this.target = target;

    target.mBanner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'mBanner'", Banner.class);
    target.mTvPoint = Utils.findRequiredViewAsType(source, R.id.tv_point, "field 'mTvPoint'", TextView.class);
    target.mTvDuihuanJilu = Utils.findRequiredViewAsType(source, R.id.tv_duihuan_jilu, "field 'mTvDuihuanJilu'", TextView.class);
  }

  @Override
  public void unbind() {
    PointShopActivity.HeaderViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // After this, a repeated unbind throws instead of clearing the fields twice.
    this.target = null;

    target.mBanner = null;
    target.mTvPoint = null;
    target.mTvDuihuanJilu = null;
  }
}
