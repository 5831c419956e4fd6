/*
 * Binds BindPhone2Activity's code field, code button and submit button by id. It wires debounced
 * clicks on the two buttons to onTvGetAuthCodeClicked and onBtnSubmitClicked. Missing or mistyped
 * views throw during construction. unbind clears the activity's fields and both listeners, and
 * only one unbind is allowed.
 */
package com.smile.runfashop.core.ui.login;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.smile.runfashop.R;
import com.smile.runfashop.widgets.XEditText;

public class BindPhone2Activity_ViewBinding implements Unbinder {
  private BindPhone2Activity target;

  private View getAuthCodeView;
  private View btnSubmitView;

  public BindPhone2Activity_ViewBinding(BindPhone2Activity target) {
    // The decor view serves as root, so the whole window is searched.
    this(target, target.getWindow().getDecorView());
  }

  public BindPhone2Activity_ViewBinding(final BindPhone2Activity target, View source) {
    this.target = target;

    target.mEtAuthCode = Utils.findRequiredViewAsType(source, R.id.et_auth_code, "field 'mEtAuthCode'", XEditText.class);
    View view;
    view = Utils.findRequiredView(source, R.id.tv_get_auth_code, "field 'mTvGetAuthCode' and method 'onTvGetAuthCodeClicked'");
    target.mTvGetAuthCode = Utils.castView(view, R.id.tv_get_auth_code, "field 'mTvGetAuthCode'", TextView.class);
    getAuthCodeView = view;
    // Debouncing drops repeat clicks until the main thread re-enables them, so one tap sends one
    // code request.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTvGetAuthCodeClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_submit, "field 'mBtnSubmit' and method 'onBtnSubmitClicked'");
    target.mBtnSubmit = Utils.castView(view, R.id.btn_submit, "field 'mBtnSubmit'", TextView.class);
    btnSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBtnSubmitClicked();
      }
    });
  }

  @Override
  public void unbind() {
    BindPhone2Activity target = this.target;
    // Calling unbind twice throws instead of touching views that are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEtAuthCode = null;
    target.mTvGetAuthCode = null;
    target.mBtnSubmit = null;

    getAuthCodeView.setOnClickListener(null);
    getAuthCodeView = null;
    btnSubmitView.setOnClickListener(null);
    btnSubmitView = null;
  }
}
