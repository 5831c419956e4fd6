/*
 * Looks up the detail screen's views by id and stores them in the activity's fields. The
 * people-count and submit views get debounced click listeners that forward to onViewClicked, and
 * the view's id decides the action there. The two clickable views are also kept in fields of their
 * own. Because of that, unbind can detach their listeners after clearing every bound field of the
 * activity. A missing view or a view of the wrong type makes the constructor throw.
 */
package com.smile.runfashop.core.ui.home.school;

import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.smile.runfashop.R;
import com.youth.banner.Banner;

public class YuLessonDetailsActivity_ViewBinding implements Unbinder {
  private YuLessonDetailsActivity target;

  /**
   * Held so that unbind can remove the people-count listener.
   */
  private View view7f090311;

  /**
   * Held so that unbind can remove the submit listener.
   */
  private View view7f090342;

  public YuLessonDetailsActivity_ViewBinding(YuLessonDetailsActivity target) {
    // The decor view of the activity's window is the root searched for every id.
    this(target, target.getWindow().getDecorView());
  }

  public YuLessonDetailsActivity_ViewBinding(final YuLessonDetailsActivity target, View source) {
    this.target = target;

    View view;
    target.mBanner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'mBanner'", Banner.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mTvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'mTvPrice'", TextView.class);
    target.mTvMarkPrice = Utils.findRequiredViewAsType(source, R.id.tv_mark_price, "field 'mTvMarkPrice'", TextView.class);
    target.mTvLocal = Utils.findRequiredViewAsType(source, R.id.tv_local, "field 'mTvLocal'", TextView.class);
    target.mTvStartDate = Utils.findRequiredViewAsType(source, R.id.tv_start_date, "field 'mTvStartDate'", TextView.class);
    target.mTvDays = Utils.findRequiredViewAsType(source, R.id.tv_days, "field 'mTvDays'", TextView.class);
    // The untyped view is found first so that it can be given the click listener. castView then
    // checks it is a TextView for the field.
    view = Utils.findRequiredView(source, R.id.tv_people_num, "field 'mTvPeopleNum' and method 'onViewClicked'");
    target.mTvPeopleNum = Utils.castView(view, R.id.tv_people_num, "field 'mTvPeopleNum'", TextView.class);
    view7f090311 = view;
    // ButterKnife's debouncing listener drops a click that arrives right after another one, so a
    // fast double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mEtName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'mEtName'", EditText.class);
    target.mEtPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'mEtPhone'", EditText.class);
    target.mEtRemark = Utils.findRequiredViewAsType(source, R.id.et_remark, "field 'mEtRemark'", EditText.class);
    target.mWebView = Utils.findRequiredViewAsType(source, R.id.web_view, "field 'mWebView'", WebView.class);
    // The submit view is bound the same way, so both clicks reach the same onViewClicked method.
    view = Utils.findRequiredView(source, R.id.tv_submit, "field 'mTvSubmit' and method 'onViewClicked'");
    target.mTvSubmit = Utils.castView(view, R.id.tv_submit, "field 'mTvSubmit'", TextView.class);
    view7f090342 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    YuLessonDetailsActivity target = this.target;
    // A second unbind throws because the target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is released before the fields are cleared, so a failing step cannot leave the
    // binding reusable.
    this.target = null;

    target.mBanner = null;
    target.mTvTitle = null;
    target.mTvPrice = null;
    target.mTvMarkPrice = null;
    target.mTvLocal = null;
    target.mTvStartDate = null;
    target.mTvDays = null;
    target.mTvPeopleNum = null;
    target.mEtName = null;
    target.mEtPhone = null;
    target.mEtRemark = null;
    target.mWebView = null;
    target.mTvSubmit = null;

    // Detaching the listeners stops the views from calling back into the released activity.
    view7f090311.setOnClickListener(null);
    view7f090311 = null;
    view7f090342.setOnClickListener(null);
    view7f090342 = null;
  }
}
