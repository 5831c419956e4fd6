/*
 * Looks up the list and refresh views by id in the activity's layout and stores them in its
 * fields, then clears them again in unbind. The one-argument constructor searches the window's
 * decor view. A required lookup throws if a view is missing or has the wrong type.
 */
package com.smile.runfashop.core.ui.home.school;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.smile.runfashop.R;

public class YuLessonActivity_ViewBinding implements Unbinder {
  private YuLessonActivity target;

  public YuLessonActivity_ViewBinding(YuLessonActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public YuLessonActivity_ViewBinding(YuLessonActivity target, View source) {
    this.target = target;

    target.mListContent = Utils.findRequiredViewAsType(source, R.id.list_content, "field 'mListContent'", RecyclerView.class);
    target.mRefresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'mRefresh'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    YuLessonActivity target = this.target;
    // Unbinding works only once, and a second call throws because the target has already been
    // cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mListContent = null;
    target.mRefresh = null;
  }
}
