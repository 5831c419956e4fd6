/*
 * Looks up the WebView and ProgressBar of CommonWebActivity in its view tree and assigns them to
 * the activity's fields, then clears both on unbind. Passing only the activity searches from its
 * window's decor view, so the content view must already be set.
 */
package com.smile.runfashop.core.ui.common;

import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.smile.runfashop.R;

public class CommonWebActivity_ViewBinding implements Unbinder {
    private CommonWebActivity target;

    @UiThread
    public CommonWebActivity_ViewBinding(CommonWebActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public CommonWebActivity_ViewBinding(CommonWebActivity target, View source) {
        this.target = target;

        target.mWebView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'mWebView'", WebView.class);
        // Each lookup throws if the id is missing or the view has another type, naming the field
        // in the message.
        target.mProgressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'mProgressBar'", ProgressBar.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        CommonWebActivity target = this.target;
        // Clearing target first makes a repeated unbind throw instead of silently passing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mWebView = null;
        target.mProgressBar = null;
    }
}
