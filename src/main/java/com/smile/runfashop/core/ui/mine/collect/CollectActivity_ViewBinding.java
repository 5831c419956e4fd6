/*
 * Ties CollectActivity's goods and shops tab TextViews, content RecyclerView and
 * SmartRefreshLayout to its fields. Each tab is found once, cast to TextView for its field, and
 * given a debouncing listener that hands the tapped view to onViewClicked(View). The activity can
 * then tell the tabs apart by id. unbind nulls all four fields, then detaches both tab listeners.
 */
package com.smile.runfashop.core.ui.mine.collect;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.smile.runfashop.R;

/**
 * ButterKnife binder for CollectActivity. The two tabs are fields and route their taps to
 * onViewClicked; the list and its refresh layout are display only.
 */
public class CollectActivity_ViewBinding implements Unbinder {
  private CollectActivity target;

  private View tvGoodsView;

  private View tvShopsView;

  public CollectActivity_ViewBinding(CollectActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CollectActivity_ViewBinding(final CollectActivity target, View source) {
    this.target = target;

    View view;
    // Tabs are bound before the list and refresh layout. If a tab id is missing, the bind throws
    // before the list is looked up.
    view = Utils.findRequiredView(source, R.id.tv_goods, "field 'mTvGoods' and method 'onViewClicked'");
    target.mTvGoods = Utils.castView(view, R.id.tv_goods, "field 'mTvGoods'", TextView.class);
    tvGoodsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_shops, "field 'mTvShops' and method 'onViewClicked'");
    target.mTvShops = Utils.castView(view, R.id.tv_shops, "field 'mTvShops'", TextView.class);
    tvShopsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mListContent = Utils.findRequiredViewAsType(source, R.id.list_content, "field 'mListContent'", RecyclerView.class);
    target.mRefresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'mRefresh'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    CollectActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvGoods = null;
    target.mTvShops = null;
    target.mListContent = null;
    target.mRefresh = null;

    // The private view copies are needed here because mTvGoods and mTvShops on the activity were
    // nulled just above.
    tvGoodsView.setOnClickListener(null);
    tvGoodsView = null;
    tvShopsView.setOnClickListener(null);
    tvShopsView = null;
  }
}
