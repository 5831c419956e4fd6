/*
 * Binds SettingActivity's six entries. The pay password TextView becomes mTvPayPwd so the activity
 * can relabel it. All six entries get a debouncing listener that passes the tapped view to
 * onViewClicked(View), where the id chooses the next screen or log out. Each entry view is held in
 * its own private field only so unbind can detach its listener. The one-argument constructor
 * searches the window decor view, so binding must follow setContentView.
 */
package com.smile.runfashop.core.ui.mine.setting;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.smile.runfashop.R;

/**
 * ButterKnife binder for SettingActivity. Every entry routes its tap to onViewClicked; only the
 * pay password entry is also a field, for its label.
 */
public class SettingActivity_ViewBinding implements Unbinder {
  private SettingActivity target;

  private View tvPayPwdView;

  private View tvChangePwdView;

  private View tvChangePhoneView;

  private View tvFankuiView;

  private View tvAboutView;

  private View tvLogoutView;

  public SettingActivity_ViewBinding(SettingActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SettingActivity_ViewBinding(final SettingActivity target, View source) {
    this.target = target;

    View view;
    // A missing or non-TextView tv_pay_pwd throws here, with a message naming mTvPayPwd and
    // onViewClicked. This stops the bind before any other entry is wired.
    view = Utils.findRequiredView(source, R.id.tv_pay_pwd, "field 'mTvPayPwd' and method 'onViewClicked'");
    target.mTvPayPwd = Utils.castView(view, R.id.tv_pay_pwd, "field 'mTvPayPwd'", TextView.class);
    tvPayPwdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The other entries have no fields. They exist only to receive listeners.
    view = Utils.findRequiredView(source, R.id.tv_change_pwd, "method 'onViewClicked'");
    tvChangePwdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_change_phone, "method 'onViewClicked'");
    tvChangePhoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_fankui, "method 'onViewClicked'");
    tvFankuiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_about, "method 'onViewClicked'");
    tvAboutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Log out goes through the same handler. Its debouncing listener keeps a quick double tap from
    // reaching onViewClicked twice before clicks are re-enabled.
    view = Utils.findRequiredView(source, R.id.tv_logout, "method 'onViewClicked'");
    tvLogoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SettingActivity target = this.target;
    // Fails on a second call, since the first one set this.target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvPayPwd = null;

    // Six listeners are removed, one per entry, but mTvPayPwd was the only activity field to null
    // above.
    tvPayPwdView.setOnClickListener(null);
    tvPayPwdView = null;
    tvChangePwdView.setOnClickListener(null);
    tvChangePwdView = null;
    tvChangePhoneView.setOnClickListener(null);
    tvChangePhoneView = null;
    tvFankuiView.setOnClickListener(null);
    tvFankuiView = null;
    tvAboutView.setOnClickListener(null);
    tvAboutView = null;
    tvLogoutView.setOnClickListener(null);
    tvLogoutView = null;
  }
}
