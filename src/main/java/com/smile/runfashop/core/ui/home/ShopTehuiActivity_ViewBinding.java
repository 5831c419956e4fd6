/*
 * Wires the views of a ShopTehuiActivity to its fields and its search-text click handler, and
 * undoes that wiring on unbind. Either constructor looks up each required view by id under a root
 * view and stores it on the target. unbind then nulls those fields and detaches the click
 * listener, and it may run only once per binding.
 */
package com.smile.runfashop.core.ui.home;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.smile.runfashop.R;
import com.youth.banner.Banner;

public class ShopTehuiActivity_ViewBinding implements Unbinder {
  private ShopTehuiActivity target;

  private View tvSearchView;

  @UiThread
  public ShopTehuiActivity_ViewBinding(ShopTehuiActivity target) {
    // With no root given, the activity window's decor view is searched, so the content view must
    // already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShopTehuiActivity_ViewBinding(final ShopTehuiActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when no view with this id exists, and its message names the field
    // and the method.
    view = Utils.findRequiredView(source, R.id.tv_search, "field 'mTvSearch' and method 'onViewClicked'");
    target.mTvSearch = Utils.castView(view, R.id.tv_search, "field 'mTvSearch'", TextView.class);
    // Kept so that unbind can detach the click listener later.
    tvSearchView = view;
    // The debouncing listener drops repeat clicks that arrive in quick succession.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
    target.mBanner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'mBanner'", Banner.class);
    target.mTabBar = Utils.findRequiredViewAsType(source, R.id.tab_bar, "field 'mTabBar'", TabLayout.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'mViewPager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShopTehuiActivity target = this.target;
    // A second unbind call fails here because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvSearch = null;
    target.mBanner = null;
    target.mTabBar = null;
    target.mViewPager = null;

    tvSearchView.setOnClickListener(null);
    tvSearchView = null;
  }
}
