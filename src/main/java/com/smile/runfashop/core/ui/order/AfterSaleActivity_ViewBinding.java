/*
 * Connects AfterSaleActivity's annotated view fields and its click handler to the views of a
 * layout. The constructor looks up each id under the given root and assigns the typed field. For
 * the seven clickable ids it also stores the view and installs a debouncing listener that forwards
 * to onViewClicked. unbind reverses all of this: it clears the target's fields, removes every
 * listener and drops the stored views. It may run only once per binding.
 */
package com.smile.runfashop.core.ui.order;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.smile.runfashop.R;

public class AfterSaleActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind; null afterwards marks the binding as cleared.
   */
  private AfterSaleActivity target;

  /**
   * Each clickable view is kept so that unbind can detach its listener; the icon and row views of
   * each reason are stored separately.
   */
  private View ivSel1ClickView;

  private View llSel1ClickView;

  private View ivSel2ClickView;

  private View llSel2ClickView;

  private View ivSel3ClickView;

  private View llSel3ClickView;

  private View tvSubmitClickView;

  @UiThread
  public AfterSaleActivity_ViewBinding(AfterSaleActivity target) {
    // Uses the window's decor view as the root, so any view in the activity's content can be
    // found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AfterSaleActivity_ViewBinding(final AfterSaleActivity target, View source) {
    this.target = target;

    View view;
    // A required lookup fails with a message naming the field if the id is missing or the view has
    // the wrong type.
    target.mListImgs = Utils.findRequiredViewAsType(source, R.id.list_img, "field 'mListImgs'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.iv_sel1, "field 'mIvSel1' and method 'onViewClicked'");
    target.mIvSel1 = Utils.castView(view, R.id.iv_sel1, "field 'mIvSel1'", ImageView.class);
    ivSel1ClickView = view;
    // DebouncingOnClickListener drops rapid repeated taps and calls doClick, which routes to the
    // shared handler; onViewClicked tells the sources apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_sel2, "field 'mIvSel2' and method 'onViewClicked'");
    target.mIvSel2 = Utils.castView(view, R.id.iv_sel2, "field 'mIvSel2'", ImageView.class);
    ivSel2ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_sel3, "field 'mIvSel3' and method 'onViewClicked'");
    target.mIvSel3 = Utils.castView(view, R.id.iv_sel3, "field 'mIvSel3'", ImageView.class);
    ivSel3ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_sel1, "field 'mLlSel1' and method 'onViewClicked'");
    target.mLlSel1 = Utils.castView(view, R.id.ll_sel1, "field 'mLlSel1'", LinearLayout.class);
    llSel1ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_sel2, "field 'mLlSel2' and method 'onViewClicked'");
    target.mLlSel2 = Utils.castView(view, R.id.ll_sel2, "field 'mLlSel2'", LinearLayout.class);
    llSel2ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_sel3, "field 'mLlSel3' and method 'onViewClicked'");
    target.mLlSel3 = Utils.castView(view, R.id.ll_sel3, "field 'mLlSel3'", LinearLayout.class);
    llSel3ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The edit text has no click handler, so it is only assigned and not kept for unbinding.
    target.mEtContent = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'mEtContent'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_submit, "field 'mTvSubmit' and method 'onViewClicked'");
    target.mTvSubmit = Utils.castView(view, R.id.tv_submit, "field 'mTvSubmit'", TextView.class);
    tvSubmitClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AfterSaleActivity target = this.target;
    // A second unbind call throws here instead of clearing fields that were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the field resets, so the binding counts as released even if a later step
    // throws.
    this.target = null;

    target.mListImgs = null;
    target.mIvSel1 = null;
    target.mIvSel2 = null;
    target.mIvSel3 = null;
    target.mLlSel1 = null;
    target.mLlSel2 = null;
    target.mLlSel3 = null;
    target.mEtContent = null;
    target.mTvSubmit = null;

    // Each listener is removed before the reference is dropped, so these views no longer call into
    // the activity after unbind.
    ivSel1ClickView.setOnClickListener(null);
    ivSel1ClickView = null;
    ivSel2ClickView.setOnClickListener(null);
    ivSel2ClickView = null;
    ivSel3ClickView.setOnClickListener(null);
    ivSel3ClickView = null;
    llSel1ClickView.setOnClickListener(null);
    llSel1ClickView = null;
    llSel2ClickView.setOnClickListener(null);
    llSel2ClickView = null;
    llSel3ClickView.setOnClickListener(null);
    llSel3ClickView = null;
    tvSubmitClickView.setOnClickListener(null);
    tvSubmitClickView = null;
  }
}
