/*
 * Attaches the web_view view from the given root to the fragment's mWebView field and clears it
 * again on unbind. A second unbind throws because the first one drops the target reference.
 */
package com.smile.runfashop.core.ui.goodsinfo.fragment;

import android.view.View;
import android.webkit.WebView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.smile.runfashop.R;

public class GoodsDetailsWebFragment_ViewBinding implements Unbinder {
  private GoodsDetailsWebFragment target;

  public GoodsDetailsWebFragment_ViewBinding(GoodsDetailsWebFragment target, View source) {
    this.target = target;

    target.mWebView = Utils.findRequiredViewAsType(source, R.id.web_view, "field 'mWebView'", WebView.class);
  }

  @Override
  public void unbind() {
    GoodsDetailsWebFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mWebView = null;
  }
}
