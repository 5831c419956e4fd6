/*
 * Binds CardsManagerActivity to its payout-account views: WeChat, Alipay and bank card. Each
 * section has display-only status texts plus one clickable row. Each row is found, cast to
 * LinearLayout, stored in the activity, and given a debounced listener that forwards to
 * onViewClicked. unbind sets the activity's fields to null and then detaches the three row
 * listeners.
 */
package com.smile.runfashop.core.ui.mine.cards;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.smile.runfashop.R;

/**
 * ButterKnife binder for CardsManagerActivity. The three rows (WeChat, Alipay, bank card) are
 * both fields and click targets of onViewClicked; the status texts are display only.
 */
public class CardsManagerActivity_ViewBinding implements Unbinder {
  /**
   * Becomes null in unbind, which marks the bindings as cleared.
   */
  private CardsManagerActivity target;

  /**
   * These three fields keep the clickable rows so unbind can detach their listeners.
   */
  private View llWechatPayView;

  private View llAlipayView;

  private View llBankCardView;

  public CardsManagerActivity_ViewBinding(CardsManagerActivity target) {
    // The decor view is the lookup root, so setContentView must have run first.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * source is the view searched by id. Any missing id or wrong type throws during construction.
   */
  public CardsManagerActivity_ViewBinding(final CardsManagerActivity target, View source) {
    this.target = target;

    target.mTvWechatBindStatus = Utils.findRequiredViewAsType(source, R.id.tv_wechat_bind_status, "field 'mTvWechatBindStatus'", TextView.class);
    target.mTvWechatBindStatus2 = Utils.findRequiredViewAsType(source, R.id.tv_wechat_bind_status2, "field 'mTvWechatBindStatus2'", TextView.class);
    target.mTvShowWechatQrcode = Utils.findRequiredViewAsType(source, R.id.tv_show_wechat_qrcode, "field 'mTvShowWechatQrcode'", TextView.class);
    View view;
    // The lookup and the cast are split because the same view is both stored in the activity and
    // given a listener.
    view = Utils.findRequiredView(source, R.id.ll_wechat_pay, "field 'mLlWechatPay' and method 'onViewClicked'");
    target.mLlWechatPay = Utils.castView(view, R.id.ll_wechat_pay, "field 'mLlWechatPay'", LinearLayout.class);
    llWechatPayView = view;
    // The debounced listener drops taps that arrive before its shared enabled flag is restored by
    // a posted runnable.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The tapped row is passed through, and onViewClicked picks the account type by its id.
        target.onViewClicked(p0);
      }
    });
    target.mTvAlipayBindStatus = Utils.findRequiredViewAsType(source, R.id.tv_alipay_bind_status, "field 'mTvAlipayBindStatus'", TextView.class);
    target.mTvAlipayBindStatus2 = Utils.findRequiredViewAsType(source, R.id.tv_alipay_bind_status2, "field 'mTvAlipayBindStatus2'", TextView.class);
    target.mTvShowAlipayQrcode = Utils.findRequiredViewAsType(source, R.id.tv_show_alipay_qrcode, "field 'mTvShowAlipayQrcode'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_alipay, "field 'mLlAlipay' and method 'onViewClicked'");
    target.mLlAlipay = Utils.castView(view, R.id.ll_alipay, "field 'mLlAlipay'", LinearLayout.class);
    llAlipayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The bank card number and its status are display-only, so they get no listener and no binder
    // field.
    target.mTvBankCardNo = Utils.findRequiredViewAsType(source, R.id.tv_bank_card_no, "field 'mTvBankCardNo'", TextView.class);
    target.mTvBankCardBindStatus = Utils.findRequiredViewAsType(source, R.id.tv_bank_card_bind_status, "field 'mTvBankCardBindStatus'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_bank_card, "field 'mLlBankCard' and method 'onViewClicked'");
    target.mLlBankCard = Utils.castView(view, R.id.ll_bank_card, "field 'mLlBankCard'", LinearLayout.class);
    llBankCardView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // A local copy is taken because the field is cleared before the activity's fields are reset.
    CardsManagerActivity target = this.target;
    // unbind may run only once, and a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Each activity field bound above is reset, so the activity no longer refers to the old views.
    target.mTvWechatBindStatus = null;
    target.mTvWechatBindStatus2 = null;
    target.mTvShowWechatQrcode = null;
    target.mLlWechatPay = null;
    target.mTvAlipayBindStatus = null;
    target.mTvAlipayBindStatus2 = null;
    target.mTvShowAlipayQrcode = null;
    target.mLlAlipay = null;
    target.mTvBankCardNo = null;
    target.mTvBankCardBindStatus = null;
    target.mLlBankCard = null;

    // Listeners are cleared so the views release the activity.
    llWechatPayView.setOnClickListener(null);
    // Each row is dropped after its listener is cleared, so the binder holds no views.
    llWechatPayView = null;
    llAlipayView.setOnClickListener(null);
    llAlipayView = null;
    llBankCardView.setOnClickListener(null);
    llBankCardView = null;
  }
}
