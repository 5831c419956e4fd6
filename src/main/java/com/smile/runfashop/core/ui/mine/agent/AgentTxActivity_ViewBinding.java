/*
 * Connects AgentTxActivity's annotated fields to views in its layout and routes clicks on the
 * wechat, alipay, bank card, submit and tx_all views into onViewClicked. The constructor looks
 * each view up by id, failing if it is missing or of the wrong type, and keeps each clicked view
 * in its own field. unbind reverses this: it nulls the activity's view fields and detaches each
 * listener, after which the binding cannot be used again.
 */
package com.smile.runfashop.core.ui.mine.agent;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.smile.runfashop.R;

public class AgentTxActivity_ViewBinding implements Unbinder {
  private AgentTxActivity target;

  /**
   * Each of the five View fields keeps one clicked view so unbind can remove its listener.
   * tv_tx_all has no activity field, so its field here is the only reference to it.
   */
  private View view7f090369;

  private View view7f090285;

  private View view7f090295;

  private View view7f090342;

  private View view7f090360;

  public AgentTxActivity_ViewBinding(AgentTxActivity target) {
    // Uses the window's decor view as the root, so lookups search the whole activity layout.
    this(target, target.getWindow().getDecorView());
  }

  public AgentTxActivity_ViewBinding(final AgentTxActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent from the layout, and the message names the field
    // and method that needed it.
    view = Utils.findRequiredView(source, R.id.tv_wechat, "field 'mTvWechat' and method 'onViewClicked'");
    target.mTvWechat = Utils.castView(view, R.id.tv_wechat, "field 'mTvWechat'", TextView.class);
    view7f090369 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_alipay, "field 'mTvAlipay' and method 'onViewClicked'");
    target.mTvAlipay = Utils.castView(view, R.id.tv_alipay, "field 'mTvAlipay'", TextView.class);
    view7f090285 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_bank_card, "field 'mTvBankCard' and method 'onViewClicked'");
    target.mTvBankCard = Utils.castView(view, R.id.tv_bank_card, "field 'mTvBankCard'", TextView.class);
    view7f090295 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_submit, "field 'mTvSubmit' and method 'onViewClicked'");
    target.mTvSubmit = Utils.castView(view, R.id.tv_submit, "field 'mTvSubmit'", TextView.class);
    view7f090342 = view;
    // DebouncingOnClickListener drops a click that arrives before its posted reset runs, so a fast
    // double tap on submit reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These three views take no clicks, so each is looked up and cast in one step.
    target.mTvTxSm = Utils.findRequiredViewAsType(source, R.id.tv_tx_sm, "field 'mTvTxSm'", TextView.class);
    target.mTvMoneyMax = Utils.findRequiredViewAsType(source, R.id.tv_money_max, "field 'mTvMoneyMax'", TextView.class);
    target.mEtMoney = Utils.findRequiredViewAsType(source, R.id.et_money, "field 'mEtMoney'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_tx_all, "method 'onViewClicked'");
    view7f090360 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    AgentTxActivity target = this.target;
    // A second unbind call throws, since target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvWechat = null;
    target.mTvAlipay = null;
    target.mTvBankCard = null;
    target.mTvSubmit = null;
    target.mTvTxSm = null;
    target.mTvMoneyMax = null;
    target.mEtMoney = null;

    // Detaching the listeners keeps the views from holding the activity through the anonymous
    // listeners after unbinding.
    view7f090369.setOnClickListener(null);
    view7f090369 = null;
    view7f090285.setOnClickListener(null);
    view7f090285 = null;
    view7f090295.setOnClickListener(null);
    view7f090295 = null;
    view7f090342.setOnClickListener(null);
    view7f090342 = null;
    view7f090360.setOnClickListener(null);
    view7f090360 = null;
  }
}
