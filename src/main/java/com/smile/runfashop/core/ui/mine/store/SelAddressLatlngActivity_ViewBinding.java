/*
 * Binds SelAddressLatlngActivity's place and coordinate TextViews and its street-address EditText
 * to the activity's fields. Taps on the relocate and confirm views go through debouncing listeners
 * to onViewClicked(View), which tells them apart by id. The two clicked views are kept in private
 * fields because the activity has none for them, and unbind uses those fields to detach the
 * listeners.
 */
package com.smile.runfashop.core.ui.mine.store;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.smile.runfashop.R;

/**
 * ButterKnife binder for SelAddressLatlngActivity. Place, coordinates and street address are
 * fields; relocate and confirm only route their taps to onViewClicked.
 */
public class SelAddressLatlngActivity_ViewBinding implements Unbinder {
  private SelAddressLatlngActivity target;

  private View tvRelocateView;

  private View tvSubmitView;

  public SelAddressLatlngActivity_ViewBinding(SelAddressLatlngActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SelAddressLatlngActivity_ViewBinding(final SelAddressLatlngActivity target, View source) {
    this.target = target;

    target.mTvLocal = Utils.findRequiredViewAsType(source, R.id.tv_local, "field 'mTvLocal'", TextView.class);
    target.mTvLatlng = Utils.findRequiredViewAsType(source, R.id.tv_latlng, "field 'mTvLatlng'", TextView.class);
    // findRequiredViewAsType checks each found view against the given class. It throws, naming the
    // field, if the layout has a different type under that id.
    target.mEtAddress = Utils.findRequiredViewAsType(source, R.id.et_address, "field 'mEtAddress'", EditText.class);
    // The buttons have no fields. They exist only to receive listeners.
    View view;
    view = Utils.findRequiredView(source, R.id.tv_relocate, "method 'onViewClicked'");
    tvRelocateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_submit, "method 'onViewClicked'");
    tvSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SelAddressLatlngActivity target = this.target;
    // this.target is cleared before the fields, so a second unbind always fails here instead of
    // nulling the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvLocal = null;
    target.mTvLatlng = null;
    target.mEtAddress = null;

    tvRelocateView.setOnClickListener(null);
    tvRelocateView = null;
    tvSubmitView.setOnClickListener(null);
    tvSubmitView = null;
  }
}
