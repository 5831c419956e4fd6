/*
 * Connects BindPhone1Activity's annotated fields and click methods to its layout's views, and
 * undoes that in unbind. The constructor looks up each view by id and throws if one is missing or
 * of the wrong type. It then attaches debouncing listeners that forward to onBtnSubmitClicked and
 * onViewClicked. The two clickable views are kept so unbind can detach their listeners after
 * clearing the activity's fields.
 */
package com.smile.runfashop.core.ui.login;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.smile.runfashop.R;
import com.smile.runfashop.widgets.XEditText;

public class BindPhone1Activity_ViewBinding implements Unbinder {
  private BindPhone1Activity target;

  private View btnSubmitView;
  private View getAuthCodeView;

  public BindPhone1Activity_ViewBinding(BindPhone1Activity target) {
    // Uses the decor view as root, so views anywhere in the activity's window can be found.
    this(target, target.getWindow().getDecorView());
  }

  public BindPhone1Activity_ViewBinding(final BindPhone1Activity target, View source) {
    this.target = target;

    target.mEtAuthCode = Utils.findRequiredViewAsType(source, R.id.et_auth_code, "field 'mEtAuthCode'", XEditText.class);
    target.mEtPwd = Utils.findRequiredViewAsType(source, R.id.et_pwd, "field 'mEtPwd'", XEditText.class);
    target.mEtPwdConfirm = Utils.findRequiredViewAsType(source, R.id.et_pwd_confirm, "field 'mEtPwdConfirm'", XEditText.class);
    target.mEtTuijian = Utils.findRequiredViewAsType(source, R.id.et_tuijain, "field 'mEtTuijian'", XEditText.class);
    View view;
    // The description string only appears in the exception thrown when the id is absent from the
    // layout.
    view = Utils.findRequiredView(source, R.id.btn_submit, "field 'mBtnSubmit' and method 'onBtnSubmitClicked'");
    target.mBtnSubmit = Utils.castView(view, R.id.btn_submit, "field 'mBtnSubmit'", TextView.class);
    btnSubmitView = view;
    // The debouncing listener ignores a repeat click that arrives before the main thread
    // re-enables clicks, so a fast double tap sends one submit.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBtnSubmitClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_get_auth_code, "field 'mTvGetAuthCode' and method 'onViewClicked'");
    target.mTvGetAuthCode = Utils.castView(view, R.id.tv_get_auth_code, "field 'mTvGetAuthCode'", TextView.class);
    getAuthCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    BindPhone1Activity target = this.target;
    // A second unbind fails here instead of calling into the already nulled views below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEtAuthCode = null;
    target.mEtPwd = null;
    target.mEtPwdConfirm = null;
    target.mEtTuijian = null;
    target.mBtnSubmit = null;
    target.mTvGetAuthCode = null;

    btnSubmitView.setOnClickListener(null);
    btnSubmitView = null;
    getAuthCodeView.setOnClickListener(null);
    getAuthCodeView = null;
  }
}
