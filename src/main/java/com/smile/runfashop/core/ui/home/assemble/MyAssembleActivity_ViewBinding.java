/*
 * Binds MyAssembleActivity's tab bar and view pager by id and clears them on unbind; unbind can
 * run only once.
 */
package com.smile.runfashop.core.ui.home.assemble;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.smile.runfashop.R;

public class MyAssembleActivity_ViewBinding implements Unbinder {
  private MyAssembleActivity target;

  /**
   * Searches from the window's decor view, so both ids must be in the activity's content layout.
   */
  public MyAssembleActivity_ViewBinding(MyAssembleActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MyAssembleActivity_ViewBinding(MyAssembleActivity target, View source) {
    this.target = target;

    // The lookup throws, naming the field, if the id is missing or the view has another type.
    target.mTabBar = Utils.findRequiredViewAsType(source, R.id.tab_bar, "field 'mTabBar'", TabLayout.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'mViewPager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    MyAssembleActivity target = this.target;
    // A second unbind throws, because the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTabBar = null;
    target.mViewPager = null;
  }
}
