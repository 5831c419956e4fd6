/*
 * Binds NewsActivity's list and refresh-layout fields to views by id and clears them again on
 * unbind. The one-argument constructor searches the activity window's decor view, and the
 * two-argument one searches a given root. Each lookup throws if the id is missing or the view has
 * another type.
 */
package com.smile.runfashop.core.ui.home;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.smile.runfashop.R;

public class NewsActivity_ViewBinding implements Unbinder {
  private NewsActivity target;

  public NewsActivity_ViewBinding(NewsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public NewsActivity_ViewBinding(NewsActivity target, View source) {
    this.target = target;

    target.mListNews = Utils.findRequiredViewAsType(source, R.id.list_news, "field 'mListNews'", RecyclerView.class);
    target.mRefresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'mRefresh'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    NewsActivity target = this.target;
    // unbind works once; a second call throws because target was already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mListNews = null;
    target.mRefresh = null;
  }
}
