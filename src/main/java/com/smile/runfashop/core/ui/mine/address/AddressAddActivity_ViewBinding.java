/*
 * Binds AddressAddActivity's form views to its fields by id. It routes clicks on the region text
 * and the submit button to onViewClicked, and unbind undoes all of it. Each lookup throws if the
 * view is absent or has the wrong type. DebouncingOnClickListener drops a click that comes too
 * soon after another, which helps keep a quick double tap from submitting twice.
 */
package com.smile.runfashop.core.ui.mine.address;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.smile.runfashop.R;
import com.smile.runfashop.widgets.SwitchView;
import com.smile.runfashop.widgets.XEditText;

public class AddressAddActivity_ViewBinding implements Unbinder {
  private AddressAddActivity target;

  /**
   * Kept so unbind can detach its listener; this view is both a bound field and a click target.
   */
  private View tvAddressView;

  /**
   * The submit button has no field on the activity, only a click handler, so this reference is its
   * one handle for unbinding.
   */
  private View btnSubmitView;

  public AddressAddActivity_ViewBinding(AddressAddActivity activity) {
    this(activity, activity.getWindow().getDecorView());
  }

  public AddressAddActivity_ViewBinding(final AddressAddActivity target, View source) {
    this.target = target;

    View view;
    target.mEtName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'mEtName'", XEditText.class);
    target.mEtPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'mEtPhone'", XEditText.class);
    view = Utils.findRequiredView(source, R.id.tv_address, "field 'mTvAddress' and method 'onViewClicked'");
    target.mTvAddress = Utils.castView(view, R.id.tv_address, "field 'mTvAddress'", TextView.class);
    tvAddressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mEtAddressDes = Utils.findRequiredViewAsType(source, R.id.et_address_des, "field 'mEtAddressDes'", XEditText.class);
    target.mRbtnMan = Utils.findRequiredViewAsType(source, R.id.rbtn_man, "field 'mRbtnMan'", SwitchView.class);
    // Only the click is bound here, so the view is not cast to a type.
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
    AddressAddActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind throw.
    this.target = null;

    target.mEtName = null;
    target.mEtPhone = null;
    target.mTvAddress = null;
    target.mEtAddressDes = null;
    target.mRbtnMan = null;

    // Removing the listeners stops these views from calling into the activity after unbind.
    tvAddressView.setOnClickListener(null);
    tvAddressView = null;
    btnSubmitView.setOnClickListener(null);
    btnSubmitView = null;
  }
}
