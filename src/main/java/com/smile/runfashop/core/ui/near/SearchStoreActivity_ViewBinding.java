/*
 * Connects SearchStoreActivity's annotated fields to views found under a given root view, and
 * routes clicks on the back and clear icons to its onViewClicked; unbind undoes both. The
 * one-argument constructor uses the activity window's decor view as the root. Every lookup is
 * required, so a layout that lacks any of these ids fails at bind time. The error then carries the
 * quoted field description, instead of the field being left null.
 */
package com.smile.runfashop.core.ui.near;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.smile.runfashop.R;
import com.smile.runfashop.widgets.XEditText;

public class SearchStoreActivity_ViewBinding implements Unbinder {
  private SearchStoreActivity target;

  /**
   * Kept so that unbind can detach the click listener set on this view.
   */
  private View ivBack1View;

  private View ivClearView;

  public SearchStoreActivity_ViewBinding(SearchStoreActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SearchStoreActivity_ViewBinding(final SearchStoreActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_back1, "field 'mIvBack1' and method 'onViewClicked'");
    target.mIvBack1 = Utils.castView(view, R.id.iv_back1, "field 'mIvBack1'", ImageView.class);
    ivBack1View = view;
    // DebouncingOnClickListener drops rapid repeat clicks, so a double tap does not call
    // onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mEtSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'mEtSearch'", XEditText.class);
    target.mTvSearch = Utils.findRequiredViewAsType(source, R.id.tv_search, "field 'mTvSearch'", TextView.class);
    target.mLySearch = Utils.findRequiredViewAsType(source, R.id.ly_search, "field 'mLySearch'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_clear, "field 'mIvClear' and method 'onViewClicked'");
    target.mIvClear = Utils.castView(view, R.id.iv_clear, "field 'mIvClear'", ImageView.class);
    ivClearView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mTflHistory = Utils.findRequiredViewAsType(source, R.id.tfl_history, "field 'mTflHistory'", RecyclerView.class);
    target.mLySearchHistory = Utils.findRequiredViewAsType(source, R.id.ly_search_history, "field 'mLySearchHistory'", LinearLayout.class);
    target.mListContent = Utils.findRequiredViewAsType(source, R.id.list_content, "field 'mListContent'", RecyclerView.class);
    target.mRefresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'mRefresh'", SmartRefreshLayout.class);
    target.mLyContainer = Utils.findRequiredViewAsType(source, R.id.ly_container, "field 'mLyContainer'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    SearchStoreActivity target = this.target;
    // A second call to unbind throws, because the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvBack1 = null;
    target.mEtSearch = null;
    target.mTvSearch = null;
    target.mLySearch = null;
    target.mIvClear = null;
    target.mTflHistory = null;
    target.mLySearchHistory = null;
    target.mListContent = null;
    target.mRefresh = null;
    target.mLyContainer = null;

    // The fields are already nulled at this point, but the two clickable views are still reachable
    // through these saved references, so their listeners can be removed.
    ivBack1View.setOnClickListener(null);
    ivBack1View = null;
    ivClearView.setOnClickListener(null);
    ivClearView = null;
  }
}
