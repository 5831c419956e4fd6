/*
 * Binds HomeFragment's goods list, refresh layout and title group, and routes clicks on the
 * search, camera and message views to the fragment's onClick. It keeps each clicked view in a
 * field so that unbind can remove its listener later. unbind nulls its target first, so a second
 * call throws.
 */
package com.smile.runfashop.core.ui.home;

import android.view.View;

import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.smile.runfashop.R;

public class HomeFragment_ViewBinding implements Unbinder {
  private HomeFragment target;

  private View viewTvSearch;

  private View viewIvCamera;

  private View viewIvMessage;

  public HomeFragment_ViewBinding(final HomeFragment target, View source) {
    this.target = target;

    View view;
    target.mListGoods = Utils.findRequiredViewAsType(source, R.id.list_goods, "field 'mListGoods'", RecyclerView.class);
    target.mRefresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'mRefresh'", SmartRefreshLayout.class);
    target.mGtoupTitle = Utils.findRequiredViewAsType(source, R.id.gtoup_title, "field 'mGtoupTitle'", Group.class);
    // findRequiredView throws if source lacks the id. The quoted method name only appears in that
    // error message.
    view = Utils.findRequiredView(source, R.id.tv_search, "method 'onClick'");
    viewTvSearch = view;
    // A DebouncingOnClickListener drops taps that arrive while an earlier tap is still being
    // debounced, so a double tap opens one screen, not two.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_camera, "method 'onClick'");
    viewIvCamera = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_message, "method 'onClick'");
    viewIvMessage = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    HomeFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields makes any repeat unbind fail at the check above.
    this.target = null;

    target.mListGoods = null;
    target.mRefresh = null;
    target.mGtoupTitle = null;

    // Removing the listeners stops later taps from calling onClick on a fragment whose bound
    // fields are now null.
    viewTvSearch.setOnClickListener(null);
    viewTvSearch = null;
    viewIvCamera.setOnClickListener(null);
    viewIvCamera = null;
    viewIvMessage.setOnClickListener(null);
    viewIvMessage = null;
  }
}
