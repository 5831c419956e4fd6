/*
 * Binds ChatBindActivity's phone field and sends debounced submit clicks to onViewClicked. unbind
 * clears the field and the listener, and throws if called a second time.
 */
package com.smile.runfashop.core.ui.login;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.smile.runfashop.R;
import com.smile.runfashop.widgets.XEditText;

public class ChatBindActivity_ViewBinding implements Unbinder {
  private ChatBindActivity target;

  private View btnSubmitView;

  public ChatBindActivity_ViewBinding(ChatBindActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ChatBindActivity_ViewBinding(final ChatBindActivity target, View source) {
    this.target = target;

    target.mEtPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'mEtPhone'", XEditText.class);
    View view;
    // The submit button has no bound field, only a click method, so the view is kept just to
    // detach its listener in unbind.
    view = Utils.findRequiredView(source, R.id.btn_submit, "method 'onViewClicked'");
    btnSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    ChatBindActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind fail at the check above.
    this.target = null;

    target.mEtPhone = null;

    btnSubmitView.setOnClickListener(null);
    btnSubmitView = null;
  }
}
