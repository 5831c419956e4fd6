/*
 * Wires MyPointActivity's views at bind time and undoes it in unbind. The constructor finds five
 * text views by id under source and stores them in the activity's fields. Four of them also get a
 * click listener that forwards the tap to onViewClicked. Each listener view is also kept in this
 * binder, so unbind can detach the listeners after it has cleared the activity's fields. The
 * binder must be built after setContentView and unbound at most once.
 */
package com.smile.runfashop.core.ui.mine.point;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.smile.runfashop.R;

/**
 * ButterKnife binder for MyPointActivity. The total is display only; the four balances are
 * fields and also open their detail lists through onViewClicked.
 */
public class MyPointActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind. The null value is what unbind checks to refuse a
   * second call.
   */
  private MyPointActivity target;

  /**
   * A private copy of each listener view is needed because unbind nulls the activity's fields
   * before it detaches the listeners.
   */
  private View tvTuiguanPointView;

  private View tvMgrPointView;

  private View tvFenhongPointView;

  private View tvGouwuPointView;

  public MyPointActivity_ViewBinding(MyPointActivity target) {
    // The decor view is the lookup root, so setContentView must have run first.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * source is the root that every id is searched under. All five ids must exist in the layout that
   * is inflated there.
   */
  public MyPointActivity_ViewBinding(final MyPointActivity target, View source) {
    this.target = target;

    // A missing id or a view of the wrong type fails here, and the error names the field from this
    // description string.
    target.mTvPoint = Utils.findRequiredViewAsType(source, R.id.tv_point, "field 'mTvPoint'", TextView.class);
    View view;
    // The view is looked up once and then cast separately, because the same instance serves both
    // as the field and as the listener host.
    view = Utils.findRequiredView(source, R.id.tv_tuiguan_point, "field 'mTvTuiguanPoint' and method 'onViewClicked'");
    target.mTvTuiguanPoint = Utils.castView(view, R.id.tv_tuiguan_point, "field 'mTvTuiguanPoint'", TextView.class);
    tvTuiguanPointView = view;
    // DebouncingOnClickListener drops a tap that arrives before the previous tap's handling is
    // released, so a quick double tap opens one detail screen, not two.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Same pattern for the 管理 balance: the view is stored in a field, kept in the binder, and
    // forwards its tap.
    view = Utils.findRequiredView(source, R.id.tv_mgr_point, "field 'mTvMgrPoint' and method 'onViewClicked'");
    target.mTvMgrPoint = Utils.castView(view, R.id.tv_mgr_point, "field 'mTvMgrPoint'", TextView.class);
    tvMgrPointView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Same pattern for the 服务 balance, bound to tv_fenhong_point.
    view = Utils.findRequiredView(source, R.id.tv_fenhong_point, "field 'mTvFenhongPoint' and method 'onViewClicked'");
    target.mTvFenhongPoint = Utils.castView(view, R.id.tv_fenhong_point, "field 'mTvFenhongPoint'", TextView.class);
    tvFenhongPointView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Same pattern for the 购物 balance, which is the last listener the constructor attaches.
    view = Utils.findRequiredView(source, R.id.tv_gouwu_point, "field 'mTvGouwuPoint' and method 'onViewClicked'");
    target.mTvGouwuPoint = Utils.castView(view, R.id.tv_gouwu_point, "field 'mTvGouwuPoint'", TextView.class);
    tvGouwuPointView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MyPointActivity target = this.target;
    // unbind may run only once, and a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the remaining work, so any later call fails the check above.
    this.target = null;

    // After unbind the activity holds no view references, so any later write to these fields, such
    // as a late network callback, would hit null.
    target.mTvPoint = null;
    target.mTvTuiguanPoint = null;
    target.mTvMgrPoint = null;
    target.mTvFenhongPoint = null;
    target.mTvGouwuPoint = null;

    // Listeners are cleared so the views release the activity.
    tvTuiguanPointView.setOnClickListener(null);
    // Each view reference is dropped only after its listener is detached.
    tvTuiguanPointView = null;
    tvMgrPointView.setOnClickListener(null);
    tvMgrPointView = null;
    tvFenhongPointView.setOnClickListener(null);
    tvFenhongPointView = null;
    tvGouwuPointView.setOnClickListener(null);
    tvGouwuPointView = null;
  }
}
