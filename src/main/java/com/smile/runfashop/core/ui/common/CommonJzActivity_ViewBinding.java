/*
 * Looks up the activity's video player view, assigns it to mVideoplayer, and releases it on
 * unbind. The one-argument constructor searches from the window's decor view, so the content view
 * must already be set.
 */
package com.smile.runfashop.core.ui.common;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.jzvd.JzvdStd;

import com.smile.runfashop.R;

public class CommonJzActivity_ViewBinding implements Unbinder {
    private CommonJzActivity target;

    @UiThread
    public CommonJzActivity_ViewBinding(CommonJzActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public CommonJzActivity_ViewBinding(CommonJzActivity target, View source) {
        this.target = target;

        // Throws if the layout has no videoplayer view or it is not a JzvdStd; the quoted text
        // names the field in that error.
        target.mVideoplayer = Utils.findRequiredViewAsType(source, R.id.videoplayer, "field 'mVideoplayer'", JzvdStd.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        CommonJzActivity target = this.target;
        // A second unbind finds the target already cleared and fails here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mVideoplayer = null;
    }
}
