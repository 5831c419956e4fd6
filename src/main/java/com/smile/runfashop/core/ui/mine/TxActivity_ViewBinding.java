/*
 * Connects TxActivity's annotated fields and click method to the views in its layout, in
 * ButterKnife's binding style. The constructor finds each required view and stores the seven view
 * fields in the activity. It wires five clickable views (three method choices, submit and "all")
 * to onViewClicked through debouncing listeners. The note, limit and amount views are bound only
 * as fields. It keeps the five clickable views so unbind can remove their listeners. unbind works
 * once: it nulls the activity's fields and this object's references.
 */
package com.smile.runfashop.core.ui.mine;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.smile.runfashop.R;

public class TxActivity_ViewBinding implements Unbinder {
  private TxActivity target;

  /**
   * Together with the four fields below, these hold one entry for each clickable view, used only
   * to clear its listener in unbind.
   */
  private View viewWechat;

  private View viewAlipay;

  private View viewBankCard;

  private View viewSubmit;

  private View viewTxAll;

  /**
   * The decor view is the root used to look up views when only the activity is given.
   */
  public TxActivity_ViewBinding(TxActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public TxActivity_ViewBinding(final TxActivity target, View source) {
    this.target = target;

    View view;
    // For views that are both a field and a click target, the view is found once, cast for the
    // field, stored for unbind, and given a listener.
    view = Utils.findRequiredView(source, R.id.tv_wechat, "field 'mTvWechat' and method 'onViewClicked'");
    target.mTvWechat = Utils.castView(view, R.id.tv_wechat, "field 'mTvWechat'", TextView.class);
    viewWechat = view;
    // The debouncing listener ignores a click that comes in while an earlier one is still being
    // handled. This keeps a fast double tap on submit from opening the password dialog twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_alipay, "field 'mTvAlipay' and method 'onViewClicked'");
    target.mTvAlipay = Utils.castView(view, R.id.tv_alipay, "field 'mTvAlipay'", TextView.class);
    viewAlipay = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_bank_card, "field 'mTvBankCard' and method 'onViewClicked'");
    target.mTvBankCard = Utils.castView(view, R.id.tv_bank_card, "field 'mTvBankCard'", TextView.class);
    viewBankCard = view;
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
    // These three are bound as fields only, with no click handling. A missing id or a wrong type
    // throws and names the field.
    target.mTvTxSm = Utils.findRequiredViewAsType(source, R.id.tv_tx_sm, "field 'mTvTxSm'", TextView.class);
    target.mTvMoneyMax = Utils.findRequiredViewAsType(source, R.id.tv_money_max, "field 'mTvMoneyMax'", TextView.class);
    target.mEtMoney = Utils.findRequiredViewAsType(source, R.id.et_money, "field 'mEtMoney'", EditText.class);
    // tv_tx_all has no field in the activity. It is looked up only to attach its click handler,
    // and it is kept only for unbind.
    view = Utils.findRequiredView(source, R.id.tv_tx_all, "method 'onViewClicked'");
    viewTxAll = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    TxActivity target = this.target;
    // A second call throws, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every bound field so the activity keeps no views after unbinding.
    target.mTvWechat = null;
    target.mTvAlipay = null;
    target.mTvBankCard = null;
    target.mTvSubmit = null;
    target.mTvTxSm = null;
    target.mTvMoneyMax = null;
    target.mEtMoney = null;

    // Each stored clickable view loses its listener before its reference is dropped, so late
    // clicks cannot reach the activity.
    viewWechat.setOnClickListener(null);
    viewWechat = null;
    viewAlipay.setOnClickListener(null);
    viewAlipay = null;
    viewBankCard.setOnClickListener(null);
    viewBankCard = null;
    viewSubmit.setOnClickListener(null);
    viewSubmit = null;
    viewTxAll.setOnClickListener(null);
    viewTxAll = null;
  }
}
