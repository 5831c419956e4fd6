/*
 * Connects the evaluation screen's layout views to the activity's fields and routes clicks on the
 * submit button to `onViewClicked`. `unbind` reverses this by nulling the fields and removing the
 * click listener, and it may run only once.
 */
package com.smile.runfashop.core.ui.order;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.smile.runfashop.R;

import de.hdodenhof.circleimageview.CircleImageView;

import me.zhanghai.android.materialratingbar.MaterialRatingBar;

public class EvaluteCommitActivity_ViewBinding implements Unbinder {
  private EvaluteCommitActivity target;

  /**
   * Holds the submit view so `unbind` can remove its click listener after the activity's fields
   * are cleared.
   */
  private View view2131297090;

  @UiThread
  public EvaluteCommitActivity_ViewBinding(EvaluteCommitActivity target) {
    // Without an explicit root, views are searched in the window's decor view, which contains the
    // layout set by `setContentView`.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EvaluteCommitActivity_ViewBinding(final EvaluteCommitActivity target, View source) {
    this.target = target;

    View view;
    target.mCivHeader = Utils.findRequiredViewAsType(source, R.id.civ_header, "field 'mCivHeader'", CircleImageView.class);
    target.mRatingbarPingfen = Utils.findRequiredViewAsType(source, R.id.ratingbar_pingfen, "field 'mRatingbarPingfen'", MaterialRatingBar.class);
    target.mEtContent = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'mEtContent'", EditText.class);
    target.mListImg = Utils.findRequiredViewAsType(source, R.id.list_img, "field 'mListImg'", RecyclerView.class);
    // The view is fetched without a type first because it is needed both as a `TextView` field and
    // as the click source.
    view = Utils.findRequiredView(source, R.id.tv_submit, "field 'mTvSubmit' and method 'onViewClicked'");
    target.mTvSubmit = Utils.castView(view, R.id.tv_submit, "field 'mTvSubmit'", TextView.class);
    view2131297090 = view;
    // A `DebouncingOnClickListener` drops rapid repeat taps, so one press of submit posts the
    // evaluation only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    EvaluteCommitActivity target = this.target;
    // A second call fails fast instead of clearing views that are already gone.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCivHeader = null;
    target.mRatingbarPingfen = null;
    target.mEtContent = null;
    target.mListImg = null;
    target.mTvSubmit = null;

    view2131297090.setOnClickListener(null);
    view2131297090 = null;
  }
}
