/*
 * Wires LoginActivity to its layout. Two XEditText lookups fill mEtPhone and mEtPwd. Four
 * clickable views each get a debouncing listener that passes the tapped view to onViewClicked,
 * which switches on its id. Each listened view is kept in its own private field so unbind can
 * detach the listener and drop the reference. The binding is built once, after the layout is set,
 * and unbound once.
 */
package com.smile.runfashop.core.ui.login;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.smile.runfashop.R;
import com.smile.runfashop.widgets.XEditText;

/**
 * ButterKnife binder for LoginActivity. It fills the phone and password fields and routes login,
 * sign-up, forgotten password and WeChat taps to a single handler.
 */
public class LoginActivity_ViewBinding implements Unbinder {
  private LoginActivity target;

  /**
   * Held only so unbind can remove this view's listener, because the activity has no field for it.
   */
  private View btnLoginView;

  private View tvSignUpView;

  private View tvForgotPwdView;

  private View ivWechatView;

  public LoginActivity_ViewBinding(LoginActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    this.target = target;

    target.mEtPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'mEtPhone'", XEditText.class);
    target.mEtPwd = Utils.findRequiredViewAsType(source, R.id.et_pwd, "field 'mEtPwd'", XEditText.class);
    View view;
    view = Utils.findRequiredView(source, R.id.btn_login, "method 'onViewClicked'");
    btnLoginView = view;
    // The tapped view p0 is passed on unchanged, so onViewClicked can tell the four sources apart
    // by id. ButterKnife's debouncing listener drops a tap that comes before the main thread
    // re-enables clicks after the previous one.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_sign_up, "method 'onViewClicked'");
    tvSignUpView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_forgot_pwd, "method 'onViewClicked'");
    tvForgotPwdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_wechat, "method 'onViewClicked'");
    ivWechatView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    LoginActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEtPhone = null;
    target.mEtPwd = null;

    // Listeners are cleared before the references go, so the views stop calling into an activity
    // that is being torn down.
    btnLoginView.setOnClickListener(null);
    btnLoginView = null;
    tvSignUpView.setOnClickListener(null);
    tvSignUpView = null;
    tvForgotPwdView.setOnClickListener(null);
    tvForgotPwdView = null;
    ivWechatView.setOnClickListener(null);
    ivWechatView = null;
  }
}
