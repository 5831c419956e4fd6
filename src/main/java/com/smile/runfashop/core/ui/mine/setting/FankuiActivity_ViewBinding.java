/*
 * Binds FankuiActivity's content and phone fields and sends submit-button clicks to its
 * onViewClicked. unbind releases the fields and the listener, and throws on a second call.
 */
package com.smile.runfashop.core.ui.mine.setting;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.smile.runfashop.R;
import com.smile.runfashop.widgets.XEditText;

public class FankuiActivity_ViewBinding implements Unbinder {
  private FankuiActivity target;

  private View btnSubmitView;

  public FankuiActivity_ViewBinding(FankuiActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public FankuiActivity_ViewBinding(final FankuiActivity target, View source) {
    this.target = target;

    View view;
    target.mEtContent = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'mEtContent'", EditText.class);
    target.mEtPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'mEtPhone'", XEditText.class);
    // The submit button has no field in the activity, so the description names only the click
    // method.
    view = Utils.findRequiredView(source, R.id.btn_submit, "method 'onViewClicked'");
    btnSubmitView = view;
    // Debouncing stops a double tap from posting the same feedback twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // onViewClicked takes no argument, so the clicked view p0 is dropped.
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    FankuiActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEtContent = null;
    target.mEtPhone = null;

    // Detaching the listener removes the view's link back to the released activity.
    btnSubmitView.setOnClickListener(null);
    btnSubmitView = null;
  }
}
