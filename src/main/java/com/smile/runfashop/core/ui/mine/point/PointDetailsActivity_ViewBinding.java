/*
 * Finds PointDetailsActivity's detail RecyclerView and SmartRefreshLayout in its window and stores
 * them in its fields. unbind nulls them again and throws if called a second time.
 */
package com.smile.runfashop.core.ui.mine.point;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.smile.runfashop.R;

/**
 * ButterKnife binder for PointDetailsActivity: the detail list and its refresh layout, no clicks.
 */
public class PointDetailsActivity_ViewBinding implements Unbinder {
  private PointDetailsActivity target;

  /**
   * Uses the decor view as the search root, so it only works once setContentView has put the
   * layout in the window.
   */
  public PointDetailsActivity_ViewBinding(PointDetailsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PointDetailsActivity_ViewBinding(PointDetailsActivity target, View source) {
    this.target = target;

    target.mListDetails = Utils.findRequiredViewAsType(source, R.id.list_details, "field 'mListDetails'", RecyclerView.class);
    target.mRefresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'mRefresh'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    PointDetailsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mListDetails = null;
    target.mRefresh = null;
  }
}
