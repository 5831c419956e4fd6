/*
 * Binds ShopInfoActivity's view fields from a layout root and wires two clickable images, back and
 * collect, to the activity's onViewClicked(View). The constructor looks up each id, casts it to
 * the field's type and assigns it. unbind() later clears the same fields and detaches both
 * listeners, so it must run once, and only after binding.
 */
package com.smile.runfashop.core.ui.storeinfo;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.smile.runfashop.R;

public class ShopInfoActivity_ViewBinding implements Unbinder {
  private ShopInfoActivity target;

  /**
   * Kept only so unbind() can remove the listener set on the back image; viewa9e does the same for
   * the collect image.
   */
  private View viewa73;

  private View viewa9e;

  /**
   * Uses the window's decor view as the root, so the activity's content must already be set or the
   * required lookups below fail.
   */
  public ShopInfoActivity_ViewBinding(ShopInfoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ShopInfoActivity_ViewBinding(final ShopInfoActivity target, View source) {
    this.target = target;

    View view;
    // The description string goes into the exception thrown when the id is missing from the
    // layout.
    view = Utils.findRequiredView(source, R.id.iv_store_back, "field 'mIvStoreBack' and method 'onViewClicked'");
    target.mIvStoreBack = Utils.castView(view, R.id.iv_store_back, "field 'mIvStoreBack'", ImageView.class);
    viewa73 = view;
    // The debouncing listener drops rapid repeat clicks, then passes the clicked view so
    // onViewClicked can tell the two images apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mRlTop = Utils.findRequiredViewAsType(source, R.id.rl_top, "field 'mRlTop'", RelativeLayout.class);
    target.mTabBar = Utils.findRequiredViewAsType(source, R.id.tab_bar, "field 'mTabBar'", TabLayout.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'mViewPager'", ViewPager.class);
    target.mIvLogo = Utils.findRequiredViewAsType(source, R.id.iv_logo, "field 'mIvLogo'", ImageView.class);
    target.mTvStoreName = Utils.findRequiredViewAsType(source, R.id.tv_store_name, "field 'mTvStoreName'", TextView.class);
    target.mTvDes = Utils.findRequiredViewAsType(source, R.id.tv_des, "field 'mTvDes'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_collect, "field 'mIvCollect' and method 'onViewClicked'");
    target.mIvCollect = Utils.castView(view, R.id.iv_collect, "field 'mIvCollect'", ImageView.class);
    viewa9e = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ShopInfoActivity target = this.target;
    // Clearing target first makes a second unbind() call throw instead of touching the activity
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvStoreBack = null;
    target.mRlTop = null;
    target.mTabBar = null;
    target.mViewPager = null;
    target.mIvLogo = null;
    target.mTvStoreName = null;
    target.mTvDes = null;
    target.mIvCollect = null;

    viewa73.setOnClickListener(null);
    viewa73 = null;
    viewa9e.setOnClickListener(null);
    viewa9e = null;
  }
}
