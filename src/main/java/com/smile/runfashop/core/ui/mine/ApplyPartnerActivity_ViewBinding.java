/*
 * Connects ApplyPartnerActivity's name and phone EditTexts and its submit TextView to the
 * activity's fields. A tap on the submit view calls the activity's no-argument onViewClicked.
 * unbind nulls those three fields and detaches the listener, and calling it twice throws.
 */
package com.smile.runfashop.core.ui.mine;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.smile.runfashop.R;

/**
 * ButterKnife binder for ApplyPartnerActivity. The submit button is a field and sends its tap to
 * onViewClicked; the two inputs get no listener.
 */
public class ApplyPartnerActivity_ViewBinding implements Unbinder {
  private ApplyPartnerActivity target;

  private View tvSubmitView;

  public ApplyPartnerActivity_ViewBinding(ApplyPartnerActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ApplyPartnerActivity_ViewBinding(final ApplyPartnerActivity target, View source) {
    this.target = target;

    target.mEtName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'mEtName'", EditText.class);
    target.mEtPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'mEtPhone'", EditText.class);
    View view;
    view = Utils.findRequiredView(source, R.id.tv_submit, "field 'mTvSubmit' and method 'onViewClicked'");
    target.mTvSubmit = Utils.castView(view, R.id.tv_submit, "field 'mTvSubmit'", TextView.class);
    tvSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The tapped view is not passed on, because the activity's handler takes no argument.
        // There is only one click source here.
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    ApplyPartnerActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEtName = null;
    target.mEtPhone = null;
    target.mTvSubmit = null;

    // tvSubmitView and mTvSubmit are the same view. The private copy keeps it reachable for this
    // step after the activity field has been nulled.
    tvSubmitView.setOnClickListener(null);
    tvSubmitView = null;
  }
}
