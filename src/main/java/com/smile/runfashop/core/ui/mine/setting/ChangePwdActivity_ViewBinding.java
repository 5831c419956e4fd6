/*
 * Binds ChangePwdActivity's three password fields and its submit button. The button's clicks are
 * passed, with the clicked view, to onViewClicked. unbind nulls the fields and detaches the single
 * listener, throwing if called twice.
 */
package com.smile.runfashop.core.ui.mine.setting;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.smile.runfashop.R;
import com.smile.runfashop.widgets.XEditText;

public class ChangePwdActivity_ViewBinding implements Unbinder {
  private ChangePwdActivity target;

  /**
   * Only the submit button has a listener, so it is the one view kept for unbind.
   */
  private View btnSubmitView;

  public ChangePwdActivity_ViewBinding(ChangePwdActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ChangePwdActivity_ViewBinding(final ChangePwdActivity target, View source) {
    this.target = target;

    View view;
    target.mEtOldPwd = Utils.findRequiredViewAsType(source, R.id.et_old_pwd, "field 'mEtOldPwd'", XEditText.class);
    target.mEtPwd = Utils.findRequiredViewAsType(source, R.id.et_pwd, "field 'mEtPwd'", XEditText.class);
    target.mEtPwdConfirm = Utils.findRequiredViewAsType(source, R.id.et_pwd_confirm, "field 'mEtPwdConfirm'", XEditText.class);
    // Throws with this description if the layout has no btn_submit.
    view = Utils.findRequiredView(source, R.id.btn_submit, "field 'mBtnSubmit' and method 'onViewClicked'");
    target.mBtnSubmit = Utils.castView(view, R.id.btn_submit, "field 'mBtnSubmit'", TextView.class);
    btnSubmitView = view;
    // Debouncing stops a double tap from submitting the password change twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is forwarded because onViewClicked switches on its id.
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ChangePwdActivity target = this.target;
    // Guards against a repeated unbind after target was set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEtOldPwd = null;
    target.mEtPwd = null;
    target.mEtPwdConfirm = null;
    target.mBtnSubmit = null;

    btnSubmitView.setOnClickListener(null);
    btnSubmitView = null;
  }
}
