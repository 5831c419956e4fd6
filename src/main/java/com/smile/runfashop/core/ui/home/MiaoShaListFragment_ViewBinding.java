/*
 * Fills the fragment's goods list, refresh layout and countdown label from the given root view and
 * nulls them in unbind.
 */
package com.smile.runfashop.core.ui.home;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.smile.runfashop.R;

public class MiaoShaListFragment_ViewBinding implements Unbinder {
  private MiaoShaListFragment target;

  /**
   * Only a root-view constructor is offered, so the caller must pass the fragment's inflated
   * content view.
   */
  public MiaoShaListFragment_ViewBinding(MiaoShaListFragment target, View source) {
    this.target = target;

    // Each lookup throws if its id is absent from source or the view has another type.
    target.mListMiaoSha = Utils.findRequiredViewAsType(source, R.id.list_miaosha, "field 'mListMiaoSha'", RecyclerView.class);
    target.mRefresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'mRefresh'", SmartRefreshLayout.class);
    target.mTvTimeDjs = Utils.findRequiredViewAsType(source, R.id.tv_time_djs, "field 'mTvTimeDjs'", TextView.class);
  }

  @Override
  public void unbind() {
    MiaoShaListFragment target = this.target;
    // A second unbind throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mListMiaoSha = null;
    target.mRefresh = null;
    target.mTvTimeDjs = null;
  }
}
