/*
 * Connects NearFragment's layout views to its fields and click handler. The constructor looks up
 * each required id and casts it into the matching field. For the four clickable labels it also
 * keeps the view and attaches a listener that forwards to onViewClicked. unbind reverses all of
 * this once, nulling the fields and detaching the listeners; calling it again throws.
 */
package com.smile.runfashop.core.ui.near;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.smile.runfashop.R;
import com.youth.banner.Banner;

public class NearFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null value marks the bindings as already cleared.
   */
  private NearFragment target;

  /**
   * Each of the four View fields keeps one clickable label so unbind can detach its listener:
   * tv_city, tv_search, tv_rqshop_more and tv_more_shop, in the order they are assigned below.
   */
  private View view2131296936;

  private View view2131297071;

  private View view2131297067;

  private View view2131297021;

  public NearFragment_ViewBinding(final NearFragment target, View source) {
    this.target = target;

    // Fails with the quoted description if the id is missing from the layout or the view is not of
    // the given class.
    target.mBanner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'mBanner'", Banner.class);
    target.mListRq = Utils.findRequiredViewAsType(source, R.id.list_rq, "field 'mListRq'", RecyclerView.class);
    target.mTabBar = Utils.findRequiredViewAsType(source, R.id.tab_bar, "field 'mTabBar'", TabLayout.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'mViewPager'", ViewPager.class);
    View view;
    // A clickable view is found once, then cast into the field and given a listener, so the field
    // and the click source are the same view.
    view = Utils.findRequiredView(source, R.id.tv_city, "field 'mTvCity' and method 'onViewClicked'");
    target.mTvCity = Utils.castView(view, R.id.tv_city, "field 'mTvCity'", TextView.class);
    view2131296936 = view;
    // The debouncing listener collapses rapid repeat taps into one onViewClicked call, so one tap
    // cannot open the same screen twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTvRefresh = Utils.findRequiredViewAsType(source, R.id.tv_refresh, "field 'mTvRefresh'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_search, "field 'mTvSearch' and method 'onViewClicked'");
    target.mTvSearch = Utils.castView(view, R.id.tv_search, "field 'mTvSearch'", TextView.class);
    view2131297071 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_rqshop_more, "field 'mTvRqshopMore' and method 'onViewClicked'");
    target.mTvRqshopMore = Utils.castView(view, R.id.tv_rqshop_more, "field 'mTvRqshopMore'", TextView.class);
    view2131297067 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_more_shop, "field 'mTvMoreShop' and method 'onViewClicked'");
    target.mTvMoreShop = Utils.castView(view, R.id.tv_more_shop, "field 'mTvMoreShop'", TextView.class);
    view2131297021 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mListTj = Utils.findRequiredViewAsType(source, R.id.list_tj, "field 'mListTj'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    NearFragment target = this.target;
    // The check makes a second unbind fail loudly instead of dereferencing views that have already
    // been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBanner = null;
    target.mListRq = null;
    target.mTabBar = null;
    target.mViewPager = null;
    target.mTvCity = null;
    target.mTvRefresh = null;
    target.mTvSearch = null;
    target.mTvRqshopMore = null;
    target.mTvMoreShop = null;
    target.mListTj = null;

    // Listeners are cleared through the stored views because the fragment's fields were nulled
    // just above.
    view2131296936.setOnClickListener(null);
    view2131296936 = null;
    view2131297071.setOnClickListener(null);
    view2131297071 = null;
    view2131297067.setOnClickListener(null);
    view2131297067 = null;
    view2131297021.setOnClickListener(null);
    view2131297021 = null;
  }
}
