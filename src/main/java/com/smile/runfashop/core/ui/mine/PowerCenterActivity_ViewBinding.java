/*
 * Connects PowerCenterActivity's annotated fields and its click handler to the views of the
 * inflated layout, and undoes that link in unbind. Each view is looked up by id under a source
 * view, checked against its declared type and assigned to the matching field on the target. The
 * eight clickable views also get a debouncing listener that forwards to the single
 * onViewClicked(View), which tells them apart by id. Those views are kept in fields here so unbind
 * can detach their listeners. After unbind the target's view fields are null again.
 */
package com.smile.runfashop.core.ui.mine;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.smile.runfashop.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class PowerCenterActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared in unbind; a null value means unbind has already run.
   */
  private PowerCenterActivity target;

  /**
   * Clickable views are held only so unbind can remove their listeners; the matching fields on the
   * target are cleared separately.
   */
  private View mCivHeaderView;

  private View mTvNameView;

  private View mTvTuiguanPointView;

  private View mTvMgrPointView;

  private View mTvFenhongPointView;

  private View mTvGouwuPointView;

  private View mTvUpView;

  private View mTvDoView;

  public PowerCenterActivity_ViewBinding(PowerCenterActivity target) {
    // Uses the window's decor view as the search root, so the activity must already have set its
    // content view or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  public PowerCenterActivity_ViewBinding(final PowerCenterActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws with the given description if the id is absent, and castView throws
    // if the view is not a CircleImageView. A broken layout therefore shows up at bind time rather
    // than as a later null field.
    view = Utils.findRequiredView(source, R.id.civ_header, "field 'mCivHeader' and method 'onViewClicked'");
    target.mCivHeader = Utils.castView(view, R.id.civ_header, "field 'mCivHeader'", CircleImageView.class);
    mCivHeaderView = view;
    // DebouncingOnClickListener ignores clicks that follow too quickly after one it accepted, so a
    // fast double tap opens one screen, not two.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_name, "field 'mTvName' and method 'onViewClicked'");
    target.mTvName = Utils.castView(view, R.id.tv_name, "field 'mTvName'", TextView.class);
    mTvNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views without a click handler use findRequiredViewAsType, which does the lookup and type
    // check in one call and keeps no extra reference here.
    target.mTvVipName = Utils.findRequiredViewAsType(source, R.id.tv_vip_name, "field 'mTvVipName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_tuiguan_point, "field 'mTvTuiguanPoint' and method 'onViewClicked'");
    target.mTvTuiguanPoint = Utils.castView(view, R.id.tv_tuiguan_point, "field 'mTvTuiguanPoint'", TextView.class);
    mTvTuiguanPointView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_mgr_point, "field 'mTvMgrPoint' and method 'onViewClicked'");
    target.mTvMgrPoint = Utils.castView(view, R.id.tv_mgr_point, "field 'mTvMgrPoint'", TextView.class);
    mTvMgrPointView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_fenhong_point, "field 'mTvFenhongPoint' and method 'onViewClicked'");
    target.mTvFenhongPoint = Utils.castView(view, R.id.tv_fenhong_point, "field 'mTvFenhongPoint'", TextView.class);
    mTvFenhongPointView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_gouwu_point, "field 'mTvGouwuPoint' and method 'onViewClicked'");
    target.mTvGouwuPoint = Utils.castView(view, R.id.tv_gouwu_point, "field 'mTvGouwuPoint'", TextView.class);
    mTvGouwuPointView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mIvLevelIcon = Utils.findRequiredViewAsType(source, R.id.iv_level_icon, "field 'mIvLevelIcon'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_up, "field 'mTvUp' and method 'onViewClicked'");
    target.mTvUp = Utils.castView(view, R.id.tv_up, "field 'mTvUp'", TextView.class);
    mTvUpView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTvJlContent = Utils.findRequiredViewAsType(source, R.id.tv_jl_content, "field 'mTvJlContent'", TextView.class);
    target.mTvZy = Utils.findRequiredViewAsType(source, R.id.tv_zy, "field 'mTvZy'", TextView.class);
    target.mTvYy = Utils.findRequiredViewAsType(source, R.id.tv_yy, "field 'mTvYy'", TextView.class);
    target.mTvSjContent = Utils.findRequiredViewAsType(source, R.id.tv_sj_content, "field 'mTvSjContent'", TextView.class);
    // Both cards are required, so the layout must contain cv_jl and cv_sj even though the activity
    // may hide the jl card.
    target.mCvJl = Utils.findRequiredViewAsType(source, R.id.cv_jl, "field 'mCvJl'", CardView.class);
    target.mCvSj = Utils.findRequiredViewAsType(source, R.id.cv_sj, "field 'mCvSj'", CardView.class);
    target.mTvRw = Utils.findRequiredViewAsType(source, R.id.tv_rw, "field 'mTvRw'", TextView.class);
    target.mTvLevelName = Utils.findRequiredViewAsType(source, R.id.tv_level_name, "field 'mTvLevelName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_do, "field 'mTvDo' and method 'onViewClicked'");
    target.mTvDo = Utils.castView(view, R.id.tv_do, "field 'mTvDo'", TextView.class);
    mTvDoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // The local copy lets the target's fields be cleared after this.target has been set to null.
    PowerCenterActivity target = this.target;
    // A second unbind throws here rather than failing on the already-null listener fields below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing these fields leaves the activity holding no references to the layout's views.
    target.mCivHeader = null;
    target.mTvName = null;
    target.mTvVipName = null;
    target.mTvTuiguanPoint = null;
    target.mTvMgrPoint = null;
    target.mTvFenhongPoint = null;
    target.mTvGouwuPoint = null;
    target.mIvLevelIcon = null;
    target.mTvUp = null;
    target.mTvJlContent = null;
    target.mTvZy = null;
    target.mTvYy = null;
    target.mTvSjContent = null;
    target.mCvJl = null;
    target.mCvSj = null;
    target.mTvRw = null;
    target.mTvLevelName = null;
    target.mTvDo = null;

    // Removing each listener drops the link from the view back to the target that the anonymous
    // listener holds.
    mCivHeaderView.setOnClickListener(null);
    mCivHeaderView = null;
    mTvNameView.setOnClickListener(null);
    mTvNameView = null;
    mTvTuiguanPointView.setOnClickListener(null);
    mTvTuiguanPointView = null;
    mTvMgrPointView.setOnClickListener(null);
    mTvMgrPointView = null;
    mTvFenhongPointView.setOnClickListener(null);
    mTvFenhongPointView = null;
    mTvGouwuPointView.setOnClickListener(null);
    mTvGouwuPointView = null;
    mTvUpView.setOnClickListener(null);
    mTvUpView = null;
    mTvDoView.setOnClickListener(null);
    mTvDoView = null;
  }
}
