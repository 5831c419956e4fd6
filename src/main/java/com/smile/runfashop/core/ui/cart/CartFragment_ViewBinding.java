/*
 * Connects a CartFragment to its inflated layout. The constructor finds each annotated view by id
 * in the source view, casts it to the field's type and stores it on the fragment, failing with an
 * exception if a view is missing or has the wrong type. Five clickable views forward their clicks
 * to the fragment's onViewClicked through DebouncingOnClickListener. unbind reverses all of this
 * and can run only once.
 */
package com.smile.runfashop.core.ui.cart;

import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.smile.runfashop.R;

public class CartFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null here means the bindings are already gone.
   */
  private CartFragment target;

  /**
   * The clickable views are kept so unbind can detach their listeners after the fragment's fields
   * have been cleared.
   */
  private View viewTvToShop;
  private View viewCbCheckAll;
  private View viewTvSubmit;
  private View viewLyDelete;
  private View viewIvBack;

  public CartFragment_ViewBinding(final CartFragment target, View source) {
    this.target = target;

    View view;
    // Required lookup: Butterknife throws IllegalStateException naming the field when the id is
    // absent or the view is of another type.
    target.listContent = Utils.findRequiredViewAsType(source, R.id.list_content, "field 'listContent'", RecyclerView.class);
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SmartRefreshLayout.class);
    // A view that is both a field and a click target is found once, cast into the field,
    // remembered and then given a listener.
    view = Utils.findRequiredView(source, R.id.tv_to_shop, "field 'tvToShop' and method 'onViewClicked'");
    target.tvToShop = Utils.castView(view, R.id.tv_to_shop, "field 'tvToShop'", TextView.class);
    viewTvToShop = view;
    // DebouncingOnClickListener drops a second click that arrives before the first has been
    // handled, so a quick double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.lyEmpty = Utils.findRequiredViewAsType(source, R.id.ly_empty, "field 'lyEmpty'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.cb_check_all, "field 'cbCheckAll' and method 'onViewClicked'");
    target.cbCheckAll = Utils.castView(view, R.id.cb_check_all, "field 'cbCheckAll'", CheckBox.class);
    viewCbCheckAll = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvAmountMoney = Utils.findRequiredViewAsType(source, R.id.tv_amount_money, "field 'tvAmountMoney'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_submit, "field 'tvSubmit' and method 'onViewClicked'");
    target.tvSubmit = Utils.castView(view, R.id.tv_submit, "field 'tvSubmit'", TextView.class);
    viewTvSubmit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.lyPay = Utils.findRequiredViewAsType(source, R.id.ly_pay, "field 'lyPay'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.ly_delete, "field 'lyDelete' and method 'onViewClicked'");
    target.lyDelete = Utils.castView(view, R.id.ly_delete, "field 'lyDelete'", LinearLayout.class);
    viewLyDelete = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'mTvRight'", TextView.class);
    target.mFlTop = Utils.findRequiredViewAsType(source, R.id.fl_top, "field 'mFlTop'", FrameLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'mIvBack' and method 'onViewClicked'");
    target.mIvBack = Utils.castView(view, R.id.iv_back, "field 'mIvBack'", ImageView.class);
    viewIvBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    CartFragment target = this.target;
    // Calling unbind twice throws, since target is already null after the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears the fragment's view fields so the fragment no longer refers to the destroyed layout.
    target.listContent = null;
    target.refresh = null;
    target.tvToShop = null;
    target.lyEmpty = null;
    target.cbCheckAll = null;
    target.tvAmountMoney = null;
    target.tvSubmit = null;
    target.lyPay = null;
    target.lyDelete = null;
    target.mTvRight = null;
    target.mFlTop = null;
    target.mIvBack = null;

    // Removes each click listener, which holds the fragment, and then drops the saved view.
    viewTvToShop.setOnClickListener(null);
    viewTvToShop = null;
    viewCbCheckAll.setOnClickListener(null);
    viewCbCheckAll = null;
    viewTvSubmit.setOnClickListener(null);
    viewTvSubmit = null;
    viewLyDelete.setOnClickListener(null);
    viewLyDelete = null;
    viewIvBack.setOnClickListener(null);
    viewIvBack = null;
  }
}
