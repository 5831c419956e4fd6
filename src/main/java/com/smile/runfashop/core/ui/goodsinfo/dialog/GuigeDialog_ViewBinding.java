/*
 * Fills GuigeDialog's price, selected-spec, spec list, quantity and three action-button fields
 * from a view tree, and routes six click targets to the dialog's single onViewClicked, which tells
 * them apart by the clicked view. The constructor does every lookup at once, so the tree must
 * already hold each listed id. unbind reverses this exactly once, clearing the dialog's fields and
 * the listeners on the views this object keeps.
 */
package com.smile.runfashop.core.ui.goodsinfo.dialog;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.smile.runfashop.R;

/**
 * Binds GuigeDialog's views from its window and sends the close, quantity and action clicks to
 * onViewClicked.
 */
public class GuigeDialog_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until the first unbind; unbind treats null here as a sign that it
   * was already called.
   */
  private GuigeDialog target;

  /**
   * Kept only so unbind can detach the click listeners; of the six clickable views, the dialog has
   * its own fields only for the three action buttons.
   */
  private View tvGuigeCloseView;
  private View tvGuigeDescView;
  private View tvGuigeAddView;
  private View tvGuigeAddCarView;
  private View tvGuigeBuyView;
  private View tvGuigeOkView;

  @UiThread
  public GuigeDialog_ViewBinding(GuigeDialog target) {
    // Uses the dialog window's decor view as the lookup root, so the dialog's content must be set
    // before this runs or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GuigeDialog_ViewBinding(final GuigeDialog target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws IllegalStateException naming the quoted field when the id is
    // missing or the view has another type.
    target.mTvGuigePrice = Utils.findRequiredViewAsType(source, R.id.tv_guige_price, "field 'mTvGuigePrice'", TextView.class);
    target.mTvGuigeSelected = Utils.findRequiredViewAsType(source, R.id.tv_guige_selected, "field 'mTvGuigeSelected'", TextView.class);
    target.mListGuige = Utils.findRequiredViewAsType(source, R.id.list_guige, "field 'mListGuige'", RecyclerView.class);
    target.mTvGuigeNum = Utils.findRequiredViewAsType(source, R.id.tv_guige_num, "field 'mTvGuigeNum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_guige_close, "method 'onViewClicked'");
    tvGuigeCloseView = view;
    // The debouncing listener drops a click that arrives before the previous one has been handled,
    // so a double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_guige_desc, "method 'onViewClicked'");
    tvGuigeDescView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_guige_add, "method 'onViewClicked'");
    tvGuigeAddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_guige_add_car, "field 'mTvGuigeAddCar' and method 'onViewClicked'");
    // This view serves both a dialog field and the click handler: it is found once, cast to
    // TextView for the field, and the same instance gets the listener.
    target.mTvGuigeAddCar = Utils.castView(view, R.id.tv_guige_add_car, "field 'mTvGuigeAddCar'", TextView.class);
    tvGuigeAddCarView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_guige_buy, "field 'mTvGuigeBuy' and method 'onViewClicked'");
    target.mTvGuigeBuy = Utils.castView(view, R.id.tv_guige_buy, "field 'mTvGuigeBuy'", TextView.class);
    tvGuigeBuyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_guige_ok, "field 'mTvGuigeOk' and method 'onViewClicked'");
    target.mTvGuigeOk = Utils.castView(view, R.id.tv_guige_ok, "field 'mTvGuigeOk'", TextView.class);
    tvGuigeOkView = view;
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
    GuigeDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvGuigePrice = null;
    target.mTvGuigeSelected = null;
    target.mListGuige = null;
    target.mTvGuigeNum = null;
    target.mTvGuigeAddCar = null;
    target.mTvGuigeBuy = null;
    target.mTvGuigeOk = null;

    // Listeners are removed because each anonymous listener holds the dialog; dropping only the
    // view references would leave the views still calling into it.
    tvGuigeCloseView.setOnClickListener(null);
    tvGuigeCloseView = null;
    tvGuigeDescView.setOnClickListener(null);
    tvGuigeDescView = null;
    tvGuigeAddView.setOnClickListener(null);
    tvGuigeAddView = null;
    tvGuigeAddCarView.setOnClickListener(null);
    tvGuigeAddCarView = null;
    tvGuigeBuyView.setOnClickListener(null);
    tvGuigeBuyView = null;
    tvGuigeOkView.setOnClickListener(null);
    tvGuigeOkView = null;
  }
}
