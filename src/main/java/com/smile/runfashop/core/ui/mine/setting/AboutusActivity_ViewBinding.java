/*
 * Wires AboutusActivity's layout views into its fields and routes clicks on the phone, QQ and
 * WeChat texts to its onViewClicked. The constructor looks up each view by id and keeps the
 * clickable ones, so unbind can later detach their listeners. unbind clears the fields and
 * listeners, and a second call throws.
 */
package com.smile.runfashop.core.ui.mine.setting;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.smile.runfashop.R;

public class AboutusActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a second unbind finds null and throws.
   */
  private AboutusActivity target;

  /**
   * Held only so unbind can remove this view's click listener.
   */
  private View tvPhoneView;
  private View tvQqView;
  private View tvWechatView;

  public AboutusActivity_ViewBinding(AboutusActivity target) {
    // Searches the activity's whole window decor view, so setContentView must already have run or
    // the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  public AboutusActivity_ViewBinding(final AboutusActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing from source; the description string names the
    // field and method in that error.
    view = Utils.findRequiredView(source, R.id.tv_phone, "field 'mTvPhone' and method 'onViewClicked'");
    target.mTvPhone = Utils.castView(view, R.id.tv_phone, "field 'mTvPhone'", TextView.class);
    tvPhoneView = view;
    // DebouncingOnClickListener drops repeat clicks that arrive before the current one has been
    // handled, so a quick double tap dials only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_qq, "field 'mTvQq' and method 'onViewClicked'");
    target.mTvQq = Utils.castView(view, R.id.tv_qq, "field 'mTvQq'", TextView.class);
    tvQqView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_wechat, "field 'mTvWechat' and method 'onViewClicked'");
    target.mTvWechat = Utils.castView(view, R.id.tv_wechat, "field 'mTvWechat'", TextView.class);
    tvWechatView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The QR images take no clicks, so only their fields are set and no view reference is kept for
    // unbind.
    target.mIvQrcodeQq = Utils.findRequiredViewAsType(source, R.id.iv_qrcode_qq, "field 'mIvQrcodeQq'", ImageView.class);
    target.mIvQrcodeWechat = Utils.findRequiredViewAsType(source, R.id.iv_qrcode_wechat, "field 'mIvQrcodeWechat'", ImageView.class);
  }

  @Override
  public void unbind() {
    AboutusActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields, so any later unbind call fails fast at the null
    // check.
    this.target = null;

    target.mTvPhone = null;
    target.mTvQq = null;
    target.mTvWechat = null;
    target.mIvQrcodeQq = null;
    target.mIvQrcodeWechat = null;

    // Removing the listeners drops their references to the activity, which would otherwise remain
    // reachable through the views.
    tvPhoneView.setOnClickListener(null);
    tvPhoneView = null;
    tvQqView.setOnClickListener(null);
    tvQqView = null;
    tvWechatView.setOnClickListener(null);
    tvWechatView = null;
  }
}
