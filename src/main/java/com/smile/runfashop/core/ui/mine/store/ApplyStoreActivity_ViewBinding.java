/*
 * Connects the views of the store-application screen to fields of ApplyStoreActivity and sends
 * clicks on eleven of them to its single onViewClicked method. The source constructor looks up
 * each id under a root view. It casts the view to the expected type and stores it in the activity.
 * For clickable views it also keeps the view in a private field here and attaches a debouncing
 * listener. unbind later uses those private fields to detach each listener and to null the
 * activity's view fields. unbind may run only once, since a second call throws
 * IllegalStateException.
 */
package com.smile.runfashop.core.ui.mine.store;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.smile.runfashop.R;
import com.smile.runfashop.widgets.XEditText;

public class ApplyStoreActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound. unbind sets it to null, and that null is how a repeated unbind is
   * detected.
   */
  private ApplyStoreActivity target;

  /**
   * Each of these View fields holds one clickable view, so unbind can remove its listener. The
   * activity's own typed field for the same view is cleared separately.
   */
  private View tvSelStoreTypeView;

  private View tvProvinceView;

  private View tvCityView;

  private View tvCountyView;

  private View tvSelAddressView;

  private View ivLogoView;

  private View ivCard1View;

  private View ivCard2View;

  private View ivLicenceView;

  private View tvSubmitView;

  private View tvAgreementView;

  /**
   * Uses the window's decor view as the lookup root, so the activity's content view must already
   * be set. Otherwise the required lookups find nothing and throw.
   */
  public ApplyStoreActivity_ViewBinding(ApplyStoreActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every lookup below searches under source. The local view variable is reused for each clickable
   * view: it is found once, cast into the activity field, saved here and then given its listener.
   */
  public ApplyStoreActivity_ViewBinding(final ApplyStoreActivity target, View source) {
    this.target = target;

    View view;
    // Bound as a field only, with no click handling. The description string only appears in the
    // exception message if the id is missing or the type does not match.
    target.mEtStoreName = Utils.findRequiredViewAsType(source, R.id.et_store_name, "field 'mEtStoreName'", XEditText.class);
    view = Utils.findRequiredView(source, R.id.tv_sel_store_type, "field 'mTvSelStoreType' and method 'onViewClicked'");
    target.mTvSelStoreType = Utils.castView(view, R.id.tv_sel_store_type, "field 'mTvSelStoreType'", TextView.class);
    tvSelStoreTypeView = view;
    // ButterKnife's debouncing listener drops a click that arrives while an earlier debounced
    // click is still being handled. This keeps a quick double tap from calling onViewClicked
    // twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All eleven clickable views share this one handler. The clicked view is passed through so
        // the activity can tell them apart.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_province, "field 'mTvProvince' and method 'onViewClicked'");
    target.mTvProvince = Utils.castView(view, R.id.tv_province, "field 'mTvProvince'", TextView.class);
    tvProvinceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_city, "field 'mTvCity' and method 'onViewClicked'");
    target.mTvCity = Utils.castView(view, R.id.tv_city, "field 'mTvCity'", TextView.class);
    tvCityView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_county, "field 'mTvCounty' and method 'onViewClicked'");
    target.mTvCounty = Utils.castView(view, R.id.tv_county, "field 'mTvCounty'", TextView.class);
    tvCountyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_sel_address, "field 'mTvSelAddress' and method 'onViewClicked'");
    target.mTvSelAddress = Utils.castView(view, R.id.tv_sel_address, "field 'mTvSelAddress'", TextView.class);
    tvSelAddressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These five text inputs have no listener. mEtDes is bound as a plain EditText, while the
    // other four are XEditText, so changing a layout widget's class must match these types or the
    // cast fails.
    target.mEtName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'mEtName'", XEditText.class);
    target.mEtPhoen = Utils.findRequiredViewAsType(source, R.id.et_phoen, "field 'mEtPhoen'", XEditText.class);
    target.mEtDes = Utils.findRequiredViewAsType(source, R.id.et_des, "field 'mEtDes'", EditText.class);
    target.mEtInviteNo = Utils.findRequiredViewAsType(source, R.id.et_invite_no, "field 'mEtInviteNo'", XEditText.class);
    target.mEtInviteName = Utils.findRequiredViewAsType(source, R.id.et_invite_name, "field 'mEtInviteName'", XEditText.class);
    view = Utils.findRequiredView(source, R.id.iv_logo, "field 'mIvLogo' and method 'onViewClicked'");
    target.mIvLogo = Utils.castView(view, R.id.iv_logo, "field 'mIvLogo'", ImageView.class);
    ivLogoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_card_1, "field 'mIvCard1' and method 'onViewClicked'");
    target.mIvCard1 = Utils.castView(view, R.id.iv_card_1, "field 'mIvCard1'", ImageView.class);
    ivCard1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_card_2, "field 'mIvCard2' and method 'onViewClicked'");
    target.mIvCard2 = Utils.castView(view, R.id.iv_card_2, "field 'mIvCard2'", ImageView.class);
    ivCard2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_licence, "field 'mIvLicence' and method 'onViewClicked'");
    target.mIvLicence = Utils.castView(view, R.id.iv_licence, "field 'mIvLicence'", ImageView.class);
    ivLicenceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The image list is bound as a field only, with no click handling.
    target.mListImg = Utils.findRequiredViewAsType(source, R.id.list_img, "field 'mListImg'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_submit, "field 'mTvSubmit' and method 'onViewClicked'");
    target.mTvSubmit = Utils.castView(view, R.id.tv_submit, "field 'mTvSubmit'", TextView.class);
    tvSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_agreement, "field 'mTvAgreement' and method 'onViewClicked'");
    target.mTvAgreement = Utils.castView(view, R.id.tv_agreement, "field 'mTvAgreement'", TextView.class);
    tvAgreementView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ApplyStoreActivity target = this.target;
    // A second unbind finds target already null and fails here. This happens before any field is
    // touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEtStoreName = null;
    target.mTvSelStoreType = null;
    target.mTvProvince = null;
    target.mTvCity = null;
    target.mTvCounty = null;
    target.mTvSelAddress = null;
    target.mEtName = null;
    target.mEtPhoen = null;
    target.mEtDes = null;
    target.mEtInviteNo = null;
    target.mEtInviteName = null;
    target.mIvLogo = null;
    target.mIvCard1 = null;
    target.mIvCard2 = null;
    target.mIvLicence = null;
    target.mListImg = null;
    target.mTvSubmit = null;
    target.mTvAgreement = null;

    // Each listener is an anonymous class that captures the activity. Removing it stops the view
    // tree from keeping the activity reachable after unbind.
    tvSelStoreTypeView.setOnClickListener(null);
    tvSelStoreTypeView = null;
    tvProvinceView.setOnClickListener(null);
    tvProvinceView = null;
    tvCityView.setOnClickListener(null);
    tvCityView = null;
    tvCountyView.setOnClickListener(null);
    tvCountyView = null;
    tvSelAddressView.setOnClickListener(null);
    tvSelAddressView = null;
    ivLogoView.setOnClickListener(null);
    ivLogoView = null;
    ivCard1View.setOnClickListener(null);
    ivCard1View = null;
    ivCard2View.setOnClickListener(null);
    ivCard2View = null;
    ivLicenceView.setOnClickListener(null);
    ivLicenceView = null;
    tvSubmitView.setOnClickListener(null);
    tvSubmitView = null;
    tvAgreementView.setOnClickListener(null);
    tvAgreementView = null;
  }
}
