/*
 * Binds the scanner view into QrGetActivity.mZxView from the decor view or a given root, and nulls
 * it on unbind. A missing or mistyped zx_view throws during construction, and a second unbind
 * throws IllegalStateException.
 */
package com.smile.runfashop.core.ui.home;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.bingoogolapple.qrcode.zxing.ZXingView;

import com.smile.runfashop.R;

public class QrGetActivity_ViewBinding implements Unbinder {
  private QrGetActivity target;

  public QrGetActivity_ViewBinding(QrGetActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public QrGetActivity_ViewBinding(QrGetActivity target, View source) {
    this.target = target;

    target.mZxView = Utils.findRequiredViewAsType(source, R.id.zx_view, "field 'mZxView'", ZXingView.class);
  }

  @Override
  public void unbind() {
    QrGetActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mZxView = null;
  }
}
