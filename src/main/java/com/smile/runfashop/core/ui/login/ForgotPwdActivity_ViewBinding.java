/*
 * Binds ForgotPwdActivity's four input fields and routes debounced clicks on the code and submit
 * views to the single onViewClicked handler. Neither clickable view has a field, so each is kept
 * only so unbind can detach its listener. unbind nulls the activity's fields and listeners, and
 * throws if called twice.
 */
package com.smile.runfashop.core.ui.login;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.smile.runfashop.R;
import com.smile.runfashop.widgets.XEditText;

public class ForgotPwdActivity_ViewBinding implements Unbinder {
  private ForgotPwdActivity target;

  private View getAuthCodeView;
  private View btnSubmitView;

  public ForgotPwdActivity_ViewBinding(ForgotPwdActivity target) {
    // The decor view is the search root, so views anywhere in the window are found.
    this(target, target.getWindow().getDecorView());
  }

  public ForgotPwdActivity_ViewBinding(final ForgotPwdActivity target, View source) {
    this.target = target;

    target.mEtPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'mEtPhone'", XEditText.class);
    target.mEtAuthCode = Utils.findRequiredViewAsType(source, R.id.et_auth_code, "field 'mEtAuthCode'", XEditText.class);
    target.mEtPwd = Utils.findRequiredViewAsType(source, R.id.et_pwd, "field 'mEtPwd'", XEditText.class);
    target.mEtPwdConfirm = Utils.findRequiredViewAsType(source, R.id.et_pwd_confirm, "field 'mEtPwdConfirm'", XEditText.class);
    View view;
    view = Utils.findRequiredView(source, R.id.tv_get_auth_code, "method 'onViewClicked'");
    getAuthCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is passed on because onViewClicked branches on its id.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_submit, "method 'onViewClicked'");
    btnSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ForgotPwdActivity target = this.target;
    // A second unbind throws here instead of reaching the already cleared views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEtPhone = null;
    target.mEtAuthCode = null;
    target.mEtPwd = null;
    target.mEtPwdConfirm = null;

    getAuthCodeView.setOnClickListener(null);
    getAuthCodeView = null;
    btnSubmitView.setOnClickListener(null);
    btnSubmitView = null;
  }
}
