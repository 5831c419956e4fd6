/*
 * Fills the activity's two view fields by id and clears them again on unbind. The one-argument
 * constructor searches the activity's decor view, and both lookups throw if a view is missing or
 * has another type.
 */
package com.smile.runfashop.core.ui.mine;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.smile.runfashop.R;

public class YejiListActivity_ViewBinding implements Unbinder {
    private YejiListActivity target;

    @UiThread
    public YejiListActivity_ViewBinding(YejiListActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public YejiListActivity_ViewBinding(YejiListActivity target, View source) {
        this.target = target;

        target.mListContent = Utils.findRequiredViewAsType(source, R.id.list_content, "field 'mListContent'", RecyclerView.class);
        target.mRefresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'mRefresh'", SmartRefreshLayout.class);
    }

    @Override
    public void unbind() {
        YejiListActivity target = this.target;
        // Nulling target before clearing the fields makes a second unbind throw instead of
        // repeating silently.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mListContent = null;
        target.mRefresh = null;
    }
}
