/*
 * Looks up the activity's lesson RecyclerView and SmartRefreshLayout by id and stores them in the
 * activity's fields, then clears those fields again in unbind. The one-argument constructor
 * searches the window's decor view, so it must run after setContentView has put the layout there.
 */
package com.smile.runfashop.core.ui.home.school;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.smile.runfashop.R;

/**
 * ButterKnife binder for MyLessonActivity: the lesson list and its refresh layout, no clicks.
 */
public class MyLessonActivity_ViewBinding implements Unbinder {
  private MyLessonActivity target;

  public MyLessonActivity_ViewBinding(MyLessonActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MyLessonActivity_ViewBinding(MyLessonActivity target, View source) {
    this.target = target;

    target.mListContent = Utils.findRequiredViewAsType(source, R.id.list_content, "field 'mListContent'", RecyclerView.class);
    target.mRefresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'mRefresh'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    MyLessonActivity target = this.target;
    // A second unbind fails here because the first one nulled this.target. The local copy lets the
    // activity fields still be cleared after this.target is dropped.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mListContent = null;
    target.mRefresh = null;
  }
}
