/*
 * Wires FansActivity's annotated fields and handlers to the views of its layout, and undoes that
 * wiring in unbind. The constructor looks up each view by id and casts it into the target's field.
 * It attaches listeners that forward to onViewClicked, onPageChange and onYejiClick. Views that
 * carry listeners are also kept in fields of this class, so unbind can detach those listeners
 * after the target's fields are nulled.
 */
package com.smile.runfashop.core.ui.mine.fans;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.smile.runfashop.R;

public class FansActivity_ViewBinding implements Unbinder {
  private FansActivity target;

  private View tvOneView;

  private View tvTwoView;

  private View viewPagerView;

  private ViewPager.OnPageChangeListener viewPagerPageChangeListener;

  private View yejiInfoView;

  /**
   * Uses the window's decor view as the root, so every id is searched across the whole activity
   * layout.
   */
  public FansActivity_ViewBinding(FansActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public FansActivity_ViewBinding(final FansActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the id is absent from the layout; the text names the field and the method for the
    // error message.
    view = Utils.findRequiredView(source, R.id.tv_one, "field 'mTvOne' and method 'onViewClicked'");
    target.mTvOne = Utils.castView(view, R.id.tv_one, "field 'mTvOne'", TextView.class);
    tvOneView = view;
    // The debouncing listener ignores clicks that come in before it re-enables itself on the main
    // thread, so rapid taps call onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_two, "field 'mTvTwo' and method 'onViewClicked'");
    target.mTvTwo = Utils.castView(view, R.id.tv_two, "field 'mTvTwo'", TextView.class);
    tvTwoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.view_pager, "field 'mViewPager' and method 'onPageChange'");
    target.mViewPager = Utils.castView(view, R.id.view_pager, "field 'mViewPager'", ViewPager.class);
    viewPagerView = view;
    // Only onPageSelected forwards, so a swipe reselects the matching tab while the scroll
    // callbacks do nothing.
    viewPagerPageChangeListener = new ViewPager.OnPageChangeListener() {
      @Override
      public void onPageScrolled(int p0, float p1, int p2) {
      }

      @Override
      public void onPageSelected(int p0) {
        target.onPageChange(p0);
      }

      @Override
      public void onPageScrollStateChanged(int p0) {
      }
    };
    ((ViewPager) view).addOnPageChangeListener(viewPagerPageChangeListener);
    target.mIvStoreBack = Utils.findRequiredViewAsType(source, R.id.iv_store_back, "field 'mIvStoreBack'", ImageView.class);
    target.mLlTop = Utils.findRequiredViewAsType(source, R.id.ll_top, "field 'mLlTop'", LinearLayout.class);
    target.mTvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'mTvMoney'", TextView.class);
    target.mTvYeji1 = Utils.findRequiredViewAsType(source, R.id.tv_yeji_1, "field 'mTvYeji1'", TextView.class);
    target.mTvYeji2 = Utils.findRequiredViewAsType(source, R.id.tv_yeji_2, "field 'mTvYeji2'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_yeji_info, "method 'onYejiClick'");
    yejiInfoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onYejiClick();
      }
    });
  }

  @Override
  public void unbind() {
    FansActivity target = this.target;
    // A second unbind throws instead of clearing twice, because target is nulled on the first
    // call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvOne = null;
    target.mTvTwo = null;
    target.mViewPager = null;
    target.mIvStoreBack = null;
    target.mLlTop = null;
    target.mTvMoney = null;
    target.mTvYeji1 = null;
    target.mTvYeji2 = null;

    // Listeners are detached through the views kept in this class, because the target's fields are
    // already null at this point.
    tvOneView.setOnClickListener(null);
    tvOneView = null;
    tvTwoView.setOnClickListener(null);
    tvTwoView = null;
    ((ViewPager) viewPagerView).removeOnPageChangeListener(viewPagerPageChangeListener);
    viewPagerPageChangeListener = null;
    viewPagerView = null;
    yejiInfoView.setOnClickListener(null);
    yejiInfoView = null;
  }
}
