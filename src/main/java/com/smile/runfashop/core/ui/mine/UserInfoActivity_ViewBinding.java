/*
 * Connects UserInfoActivity's annotated fields and click method to the views in its layout, in
 * ButterKnife's binding style. The constructor finds the header image and submit views, stores
 * them in the activity and sends their clicks to onViewClicked through debouncing listeners. It
 * then binds the four text fields as plain fields. It keeps the two clickable views so unbind can
 * clear their listeners. unbind works once: it nulls all six activity fields and this object's
 * references.
 */
package com.smile.runfashop.core.ui.mine;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.smile.runfashop.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class UserInfoActivity_ViewBinding implements Unbinder {
  private UserInfoActivity target;

  /**
   * Kept only so unbind can detach the header's click listener; viewSubmit below plays the same
   * role for the submit button.
   */
  private View viewCivHeader;

  private View viewSubmit;

  /**
   * When only the activity is given, views are searched under its window's decor view.
   */
  public UserInfoActivity_ViewBinding(UserInfoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public UserInfoActivity_ViewBinding(final UserInfoActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.civ_header, "field 'mCivHeader' and method 'onViewClicked'");
    // castView throws, naming the field, if the view found under civ_header is not a
    // CircleImageView.
    target.mCivHeader = Utils.castView(view, R.id.civ_header, "field 'mCivHeader'", CircleImageView.class);
    viewCivHeader = view;
    // Debouncing drops a second tap that comes while the first is still being handled, so the
    // image picker is not opened twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_submit, "field 'mTvSubmit' and method 'onViewClicked'");
    target.mTvSubmit = Utils.castView(view, R.id.tv_submit, "field 'mTvSubmit'", TextView.class);
    viewSubmit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The four text fields are bound without click handling, and each one is required to exist in
    // the layout.
    target.mEtNickName = Utils.findRequiredViewAsType(source, R.id.et_nick_name, "field 'mEtNickName'", EditText.class);
    target.mEtTuiJian = Utils.findRequiredViewAsType(source, R.id.et_tui_jian, "field 'mEtTuiJian'", EditText.class);
    target.mEtPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'mEtPhone'", EditText.class);
    target.mEtSex = Utils.findRequiredViewAsType(source, R.id.et_sex, "field 'mEtSex'", EditText.class);
  }

  @Override
  public void unbind() {
    UserInfoActivity target = this.target;
    // Calling unbind a second time throws, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCivHeader = null;
    target.mTvSubmit = null;
    target.mEtNickName = null;
    target.mEtTuiJian = null;
    target.mEtPhone = null;
    target.mEtSex = null;

    // Listeners are removed before the references are dropped, so a late tap cannot reach an
    // unbound activity.
    viewCivHeader.setOnClickListener(null);
    viewCivHeader = null;
    viewSubmit.setOnClickListener(null);
    viewSubmit = null;
  }
}
