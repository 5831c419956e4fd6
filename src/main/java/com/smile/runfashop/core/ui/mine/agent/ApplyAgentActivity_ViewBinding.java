/*
 * Binds ApplyAgentActivity's level, region and submit views and its name and phone fields by id,
 * throwing if any is missing or of the wrong type. Clicks on the three text views go to
 * onViewClicked through debouncing listeners. Each clicked view is kept so unbind can detach its
 * listener after nulling the activity's fields.
 */
package com.smile.runfashop.core.ui.mine.agent;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.smile.runfashop.R;

public class ApplyAgentActivity_ViewBinding implements Unbinder {
  private ApplyAgentActivity target;

  /**
   * Kept only so unbind can clear this view's listener; the two fields below serve the same role.
   */
  private View view7f090281;

  private View view7f090282;

  private View view7f090342;

  public ApplyAgentActivity_ViewBinding(ApplyAgentActivity target) {
    // The decor view is the lookup root, covering the whole content of the activity.
    this(target, target.getWindow().getDecorView());
  }

  public ApplyAgentActivity_ViewBinding(final ApplyAgentActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_agent_level, "field 'mTvAgentLevel' and method 'onViewClicked'");
    target.mTvAgentLevel = Utils.castView(view, R.id.tv_agent_level, "field 'mTvAgentLevel'", TextView.class);
    view7f090281 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_agent_local, "field 'mTvAgentLocal' and method 'onViewClicked'");
    target.mTvAgentLocal = Utils.castView(view, R.id.tv_agent_local, "field 'mTvAgentLocal'", TextView.class);
    view7f090282 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_submit, "field 'mTvSubmit' and method 'onViewClicked'");
    target.mTvSubmit = Utils.castView(view, R.id.tv_submit, "field 'mTvSubmit'", TextView.class);
    view7f090342 = view;
    // A second tap before the debounce reset runs is dropped, so a double tap on submit reaches
    // onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The two input fields take no clicks and are only looked up and cast.
    target.mEtName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'mEtName'", EditText.class);
    target.mEtPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'mEtPhone'", EditText.class);
  }

  @Override
  public void unbind() {
    ApplyAgentActivity target = this.target;
    // Calling unbind twice throws, because target is cleared the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvAgentLevel = null;
    target.mTvAgentLocal = null;
    target.mTvSubmit = null;
    target.mEtName = null;
    target.mEtPhone = null;

    // Removing the listeners stops the views from keeping the activity reachable through them.
    view7f090281.setOnClickListener(null);
    view7f090281 = null;
    view7f090282.setOnClickListener(null);
    view7f090282 = null;
    view7f090342.setOnClickListener(null);
    view7f090342 = null;
  }
}
