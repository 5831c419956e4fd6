/*
 * Links QrCodeActivity's two view fields and its save handler to the layout, and clears them in
 * unbind. Only tv_save gets a listener, which calls the no-argument onViewClicked. Its view is
 * kept here so unbind can detach it, and a second unbind throws.
 */
package com.smile.runfashop.core.ui.mine;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.smile.runfashop.R;

public class QrCodeActivity_ViewBinding implements Unbinder {
  private QrCodeActivity target;

  private View mTvSaveView;

  public QrCodeActivity_ViewBinding(QrCodeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public QrCodeActivity_ViewBinding(final QrCodeActivity target, View source) {
    this.target = target;

    View view;
    target.mIvQrcode = Utils.findRequiredViewAsType(source, R.id.iv_qrcode, "field 'mIvQrcode'", ImageView.class);
    target.mContainer = Utils.findRequiredViewAsType(source, R.id.container, "field 'mContainer'", ConstraintLayout.class);
    // The save view is required but gets no field on the target, only the click handler.
    view = Utils.findRequiredView(source, R.id.tv_save, "method 'onViewClicked'");
    mTvSaveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    QrCodeActivity target = this.target;
    // The null check makes a repeated unbind fail at once instead of on the cleared listener
    // field.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvQrcode = null;
    target.mContainer = null;

    mTvSaveView.setOnClickListener(null);
    mTvSaveView = null;
  }
}
