/*
 * Binds ArticleFragment's list and refresh views from the inflated layout, and fails if either id
 * is missing or has the wrong type. unbind clears both fields again.
 */
package com.smile.runfashop.core.ui.home.school;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.smile.runfashop.R;

public class ArticleFragment_ViewBinding implements Unbinder {
  private ArticleFragment target;

  public ArticleFragment_ViewBinding(ArticleFragment target, View source) {
    this.target = target;

    target.mListShops = Utils.findRequiredViewAsType(source, R.id.list_shops, "field 'mListShops'", RecyclerView.class);
    target.mRefresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'mRefresh'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    ArticleFragment target = this.target;
    // Calling unbind a second time throws, because the first call has already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mListShops = null;
    target.mRefresh = null;
  }
}
