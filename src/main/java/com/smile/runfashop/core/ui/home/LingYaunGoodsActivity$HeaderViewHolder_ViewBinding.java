/*
 * Fills the five header widgets of LingYaunGoodsActivity.HeaderViewHolder from an inflated header
 * view and clears them again in unbind, following the ButterKnife Unbinder contract.
 */
package com.smile.runfashop.core.ui.home;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.smile.runfashop.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class LingYaunGoodsActivity$HeaderViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being bound; unbind sets it to null so a second unbind can be detected.
   */
  private LingYaunGoodsActivity.HeaderViewHolder target;

  public LingYaunGoodsActivity$HeaderViewHolder_ViewBinding(
      LingYaunGoodsActivity.HeaderViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if its id is missing from source or the view has another type, so the
    // header layout must contain all five ids.
    target.mCivHeader = Utils.findRequiredViewAsType(source, R.id.civ_header, "field 'mCivHeader'", CircleImageView.class);
    target.mTvUserName = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'mTvUserName'", TextView.class);
    target.mTvDes = Utils.findRequiredViewAsType(source, R.id.tv_des, "field 'mTvDes'", TextView.class);
    target.mTvDuihuanJilu = Utils.findRequiredViewAsType(source, R.id.tv_duihuan_jilu, "field 'mTvDuihuanJilu'", TextView.class);
    target.mIvVipIcon = Utils.findRequiredViewAsType(source, R.id.iv_vip_icon, "field 'mIvVipIcon'", ImageView.class);
  }

  @Override
  public void unbind() {
    LingYaunGoodsActivity.HeaderViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCivHeader = null;
    target.mTvUserName = null;
    target.mTvDes = null;
    target.mTvDuihuanJilu = null;
    target.mIvVipIcon = null;
  }
}
