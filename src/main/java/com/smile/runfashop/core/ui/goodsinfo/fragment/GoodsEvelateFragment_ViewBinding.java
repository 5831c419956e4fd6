/*
 * Looks up the refresh layout and the evaluation list under the given root and stores them in the
 * fragment's fields, which its initView then configures. unbind nulls both fields and refuses a
 * second call.
 */
package com.smile.runfashop.core.ui.goodsinfo.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.smile.runfashop.R;

public class GoodsEvelateFragment_ViewBinding implements Unbinder {
  private GoodsEvelateFragment target;

  public GoodsEvelateFragment_ViewBinding(GoodsEvelateFragment target, View source) {
    this.target = target;

    // Throws if the root lacks R.id.refresh or that view is not a SmartRefreshLayout.
    target.mRefresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'mRefresh'", SmartRefreshLayout.class);
    target.mListEvaluate = Utils.findRequiredViewAsType(source, R.id.list_evaluate, "field 'mListEvaluate'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    GoodsEvelateFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRefresh = null;
    target.mListEvaluate = null;
  }
}
