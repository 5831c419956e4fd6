/*
 * Binds the tab list and ViewPager of MiaoShaActivity and registers a page-change listener that
 * forwards each selected page to onPageChange; unbind clears the fields and removes that listener.
 */
package com.smile.runfashop.core.ui.home;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.smile.runfashop.R;

public class MiaoShaActivity_ViewBinding implements Unbinder {
  private MiaoShaActivity target;

  /**
   * Keeps the pager view itself so unbind can remove the listener after target's fields are
   * nulled.
   */
  private View view2131297011;

  private ViewPager.OnPageChangeListener view2131297011OnPageChangeListener;

  public MiaoShaActivity_ViewBinding(MiaoShaActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MiaoShaActivity_ViewBinding(final MiaoShaActivity target, View source) {
    this.target = target;

    View view;
    target.mListTab = Utils.findRequiredViewAsType(source, R.id.list_tab, "field 'mListTab'", RecyclerView.class);
    // Looked up once as a plain View so it can both be cast into mViewPager and receive the
    // listener.
    view = Utils.findRequiredView(source, R.id.view_pager, "field 'mViewPager' and method 'onPageChange'");
    target.mViewPager = Utils.castView(view, R.id.view_pager, "field 'mViewPager'", ViewPager.class);
    view2131297011 = view;
    view2131297011OnPageChangeListener = new ViewPager.OnPageChangeListener() {
      @Override
      public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
      }

      @Override
      public void onPageSelected(int position) {
        target.onPageChange(position);
      }

      @Override
      public void onPageScrollStateChanged(int state) {
      }
    };
    ((ViewPager) view).addOnPageChangeListener(view2131297011OnPageChangeListener);
  }

  @Override
  public void unbind() {
    MiaoShaActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mListTab = null;
    target.mViewPager = null;

    ((ViewPager) view2131297011).removeOnPageChangeListener(view2131297011OnPageChangeListener);
    view2131297011OnPageChangeListener = null;
    view2131297011 = null;
  }
}
