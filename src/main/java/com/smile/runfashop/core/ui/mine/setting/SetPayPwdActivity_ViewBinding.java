/*
 * Wires SetPayPwdActivity to its layout. The phone, code, password and confirm XEditTexts become
 * fields. The code TextView is both a field and a click source, and the submit button is a click
 * source only. Both taps go through debouncing listeners to onViewClicked(View), which tells them
 * apart by id. unbind reverses every assignment and may run only once per binding.
 */
package com.smile.runfashop.core.ui.mine.setting;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.smile.runfashop.R;
import com.smile.runfashop.widgets.XEditText;

/**
 * ButterKnife binder for SetPayPwdActivity. It fills the four input fields and the code button,
 * and routes the code button and submit to a single handler.
 */
public class SetPayPwdActivity_ViewBinding implements Unbinder {
  private SetPayPwdActivity target;

  private View tvGetAuthCodeView;

  private View btnSubmitView;

  public SetPayPwdActivity_ViewBinding(SetPayPwdActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SetPayPwdActivity_ViewBinding(final SetPayPwdActivity target, View source) {
    this.target = target;

    target.mEtPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'mEtPhone'", XEditText.class);
    target.mEtAuthCode = Utils.findRequiredViewAsType(source, R.id.et_auth_code, "field 'mEtAuthCode'", XEditText.class);
    View view;
    // One lookup serves two uses. The same view is cast into mTvGetAuthCode and kept in
    // tvGetAuthCodeView, so unbind can still reach it after the activity field is nulled.
    view = Utils.findRequiredView(source, R.id.tv_get_auth_code, "field 'mTvGetAuthCode' and method 'onViewClicked'");
    target.mTvGetAuthCode = Utils.castView(view, R.id.tv_get_auth_code, "field 'mTvGetAuthCode'", TextView.class);
    tvGetAuthCodeView = view;
    // The debouncing listener skips a tap that lands before clicks are re-enabled. A fast double
    // tap on the code button therefore produces one onViewClicked call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mEtPwd = Utils.findRequiredViewAsType(source, R.id.et_pwd, "field 'mEtPwd'", XEditText.class);
    target.mEtPwdConfirm = Utils.findRequiredViewAsType(source, R.id.et_pwd_confirm, "field 'mEtPwdConfirm'", XEditText.class);
    // Submit has no field. It exists only to receive the listener.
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
    SetPayPwdActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEtPhone = null;
    target.mEtAuthCode = null;
    target.mTvGetAuthCode = null;
    target.mEtPwd = null;
    target.mEtPwdConfirm = null;

    tvGetAuthCodeView.setOnClickListener(null);
    tvGetAuthCodeView = null;
    btnSubmitView.setOnClickListener(null);
    btnSubmitView = null;
  }
}
