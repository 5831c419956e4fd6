/*
 * Connects ChangeBindPhoneActivity's four input fields and two clickable views to its fields. Taps
 * on the auth-code text and the submit button are routed to the matching click methods. The
 * constructor must find every id in source, and unbind releases the fields and the two listeners
 * exactly once.
 */
package com.smile.runfashop.core.ui.mine.setting;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.smile.runfashop.R;
import com.smile.runfashop.widgets.XEditText;

public class ChangeBindPhoneActivity_ViewBinding implements Unbinder {
  private ChangeBindPhoneActivity target;

  /**
   * Kept only so unbind can detach the click listeners set below.
   */
  private View tvGetAuthCodeView;
  private View btnSubmitView;

  public ChangeBindPhoneActivity_ViewBinding(ChangeBindPhoneActivity target) {
    // Uses the window's decor view as the search root, which requires the content view to be set
    // first.
    this(target, target.getWindow().getDecorView());
  }

  public ChangeBindPhoneActivity_ViewBinding(final ChangeBindPhoneActivity target, View source) {
    this.target = target;

    View view;
    // Input fields get no listener, so a typed lookup is enough and no view reference is stored.
    target.mEtPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'mEtPhone'", XEditText.class);
    target.mEtAuthCode = Utils.findRequiredViewAsType(source, R.id.et_auth_code, "field 'mEtAuthCode'", XEditText.class);
    // The description names both the field and the click method, so a missing id produces an error
    // that points at both bindings.
    view = Utils.findRequiredView(source, R.id.tv_get_auth_code, "field 'mTvGetAuthCode' and method 'onMTvGetAuthCodeClicked'");
    target.mTvGetAuthCode = Utils.castView(view, R.id.tv_get_auth_code, "field 'mTvGetAuthCode'", TextView.class);
    tvGetAuthCodeView = view;
    // Debouncing means a rapid double tap triggers a single auth-code request.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMTvGetAuthCodeClicked();
      }
    });
    target.mEtPwd = Utils.findRequiredViewAsType(source, R.id.et_pwd, "field 'mEtPwd'", XEditText.class);
    target.mEtPwdConfirm = Utils.findRequiredViewAsType(source, R.id.et_pwd_confirm, "field 'mEtPwdConfirm'", XEditText.class);
    view = Utils.findRequiredView(source, R.id.btn_submit, "field 'mBtnSubmit' and method 'onMBtnSubmitClicked'");
    target.mBtnSubmit = Utils.castView(view, R.id.btn_submit, "field 'mBtnSubmit'", TextView.class);
    btnSubmitView = view;
    // The same debouncing keeps a double tap on submit from posting the update twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMBtnSubmitClicked();
      }
    });
  }

  @Override
  public void unbind() {
    ChangeBindPhoneActivity target = this.target;
    // A second unbind throws here instead of dereferencing the already-cleared views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEtPhone = null;
    target.mEtAuthCode = null;
    target.mTvGetAuthCode = null;
    target.mEtPwd = null;
    target.mEtPwdConfirm = null;
    target.mBtnSubmit = null;

    // Detaching listeners before dropping the references stops the views from calling back into a
    // released activity.
    tvGetAuthCodeView.setOnClickListener(null);
    tvGetAuthCodeView = null;
    btnSubmitView.setOnClickListener(null);
    btnSubmitView = null;
  }
}
