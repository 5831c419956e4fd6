/*
 * Fills the five header fields of a VipGoodsActivity.HeaderViewHolder from views under the given
 * root, and clears them again on unbind. There is only the two-argument constructor, so a root
 * view must always be supplied; VipGoodsActivity passes the header view it inflates.
 */
package com.smile.runfashop.core.ui.home;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.smile.runfashop.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class VipGoodsActivity$HeaderViewHolder_ViewBinding implements Unbinder {
  private VipGoodsActivity.HeaderViewHolder target;

  @UiThread
  public VipGoodsActivity$HeaderViewHolder_ViewBinding(VipGoodsActivity.HeaderViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view is not of the stated type, so a layout
    // change must keep these ids and classes.
    target.mCivHeader = Utils.findRequiredViewAsType(source, R.id.civ_header, "field 'mCivHeader'", CircleImageView.class);
    target.mTvUserName = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'mTvUserName'", TextView.class);
    target.mTvDes = Utils.findRequiredViewAsType(source, R.id.tv_des, "field 'mTvDes'", TextView.class);
    target.mTvDuihuanJilu = Utils.findRequiredViewAsType(source, R.id.tv_duihuan_jilu, "field 'mTvDuihuanJilu'", TextView.class);
    target.mIvVipIcon = Utils.findRequiredViewAsType(source, R.id.iv_vip_icon, "field 'mIvVipIcon'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VipGoodsActivity.HeaderViewHolder target = this.target;
    // Throws on a second unbind, since the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCivHeader = null;
    target.mTvUserName = null;
    target.mTvDes = null;
    target.mTvDuihuanJilu = null;
    target.mIvVipIcon = null;
  }
}
