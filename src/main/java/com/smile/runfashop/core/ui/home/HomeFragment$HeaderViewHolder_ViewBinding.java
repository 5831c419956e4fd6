/*
 * Binds the views of the home header layout into a HeaderViewHolder's fields, and clears them
 * again on unbind. The constructor looks up each view by id inside the given source view and casts
 * it to the field's type. unbind drops its own reference to the holder before nulling the fields,
 * so it works only once.
 */
package com.smile.runfashop.core.ui.home;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.smile.runfashop.R;
import com.youth.banner.Banner;

public class HomeFragment$HeaderViewHolder_ViewBinding implements Unbinder {
  private HomeFragment.HeaderViewHolder target;

  public HomeFragment$HeaderViewHolder_ViewBinding(HomeFragment.HeaderViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if source has no view with the id, or if the view is not of
    // the given class. The quoted field name only appears in that error message.
    target.mListHomeCategory = Utils.findRequiredViewAsType(source, R.id.list_home_category, "field 'mListHomeCategory'", RecyclerView.class);
    target.mBanner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'mBanner'", Banner.class);
    target.mListMiaoSha = Utils.findRequiredViewAsType(source, R.id.list_miaosha, "field 'mListMiaoSha'", RecyclerView.class);
    target.mIvPointShop = Utils.findRequiredViewAsType(source, R.id.iv_point_shop, "field 'mIvPointShop'", ImageView.class);
    // mIvMoreMiaosha is bound as a TextView here, which matches its declared type in
    // HeaderViewHolder.
    target.mIvMoreMiaosha = Utils.findRequiredViewAsType(source, R.id.iv_more_miaosha, "field 'mIvMoreMiaosha'", TextView.class);
    target.mIvAdTuangou = Utils.findRequiredViewAsType(source, R.id.iv_ad_tuangou, "field 'mIvAdTuangou'", ImageView.class);
    target.mIvAdTeHui = Utils.findRequiredViewAsType(source, R.id.iv_ad_tehui, "field 'mIvAdTeHui'", ImageView.class);
    target.mTvTimeDjs = Utils.findRequiredViewAsType(source, R.id.tv_time_djs, "field 'mTvTimeDjs'", TextView.class);
  }

  @Override
  public void unbind() {
    HomeFragment.HeaderViewHolder target = this.target;
    // Reading target into a local and nulling the field first makes a second unbind hit this check
    // and throw, instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mListHomeCategory = null;
    target.mBanner = null;
    target.mListMiaoSha = null;
    target.mIvPointShop = null;
    target.mIvMoreMiaosha = null;
    target.mIvAdTuangou = null;
    target.mIvAdTeHui = null;
    target.mTvTimeDjs = null;
  }
}
