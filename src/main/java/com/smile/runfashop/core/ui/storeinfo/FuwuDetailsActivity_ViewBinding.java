/*
 * Connects FuwuDetailsActivity's annotated fields to the views of its layout, and wires the phone
 * icon and submit button to its onViewClicked handler. The constructor looks up each view by id
 * inside a source view and stores it in the activity. It also keeps the two clickable views, so
 * that unbind can later null every field and remove both listeners. After unbind has run, this
 * binding can't be used again.
 */
package com.smile.runfashop.core.ui.storeinfo;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.smile.runfashop.R;
import com.youth.banner.Banner;

public class FuwuDetailsActivity_ViewBinding implements Unbinder {
  private FuwuDetailsActivity target;

  private View view2131296576;

  private View view2131297090;

  /**
   * Uses the window's decor view as the search root; it contains the whole content layout that
   * setContentView installed.
   */
  @UiThread
  public FuwuDetailsActivity_ViewBinding(FuwuDetailsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FuwuDetailsActivity_ViewBinding(final FuwuDetailsActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws an exception quoting the given description when the id is absent
    // or the view has another type. A layout change that drops or retypes a view therefore fails
    // at bind time, not later.
    target.mBanner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'mBanner'", Banner.class);
    target.mTvGoodsName = Utils.findRequiredViewAsType(source, R.id.tv_goods_name, "field 'mTvGoodsName'", TextView.class);
    target.mIvCollect = Utils.findRequiredViewAsType(source, R.id.iv_collect, "field 'mIvCollect'", TextView.class);
    target.mTvDes = Utils.findRequiredViewAsType(source, R.id.tv_des, "field 'mTvDes'", TextView.class);
    target.mTvLocal = Utils.findRequiredViewAsType(source, R.id.tv_local, "field 'mTvLocal'", TextView.class);
    target.mTvPcc = Utils.findRequiredViewAsType(source, R.id.tv_pcc, "field 'mTvPcc'", TextView.class);
    target.mTvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'mTvAddress'", TextView.class);
    // The phone view is fetched untyped first because it is both a field and a click source.
    // castView then checks its type for the field.
    view = Utils.findRequiredView(source, R.id.iv_phone, "field 'mIvPhone' and method 'onViewClicked'");
    target.mIvPhone = Utils.castView(view, R.id.iv_phone, "field 'mIvPhone'", ImageView.class);
    view2131296576 = view;
    // The debouncing listener ignores a click that comes too soon after another, so a quick double
    // tap doesn't trigger two dial or buy actions.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
    target.mTvMarkPrice1 = Utils.findRequiredViewAsType(source, R.id.tv_mark_price1, "field 'mTvMarkPrice1'", TextView.class);
    target.mTvYxq = Utils.findRequiredViewAsType(source, R.id.tv_yxq, "field 'mTvYxq'", TextView.class);
    target.mTvSysj = Utils.findRequiredViewAsType(source, R.id.tv_sysj, "field 'mTvSysj'", TextView.class);
    target.mTvYyxx = Utils.findRequiredViewAsType(source, R.id.tv_yyxx, "field 'mTvYyxx'", TextView.class);
    target.mTvSyrs = Utils.findRequiredViewAsType(source, R.id.tv_syrs, "field 'mTvSyrs'", TextView.class);
    target.mTvTishi = Utils.findRequiredViewAsType(source, R.id.tv_tishi, "field 'mTvTishi'", TextView.class);
    target.mTvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'mTvPrice'", TextView.class);
    target.mTvMarkPrice = Utils.findRequiredViewAsType(source, R.id.tv_mark_price, "field 'mTvMarkPrice'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_submit, "field 'mTvSubmit' and method 'onViewClicked'");
    target.mTvSubmit = Utils.castView(view, R.id.tv_submit, "field 'mTvSubmit'", TextView.class);
    view2131297090 = view;
    // Same wiring as the phone icon; both views share onViewClicked, which tells them apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mWebView = Utils.findRequiredViewAsType(source, R.id.web_view, "field 'mWebView'", WebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FuwuDetailsActivity target = this.target;
    // Clearing target first makes a second unbind call throw instead of nulling the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBanner = null;
    target.mTvGoodsName = null;
    target.mIvCollect = null;
    target.mTvDes = null;
    target.mTvLocal = null;
    target.mTvPcc = null;
    target.mTvAddress = null;
    target.mIvPhone = null;
    target.mTvName = null;
    target.mTvMarkPrice1 = null;
    target.mTvYxq = null;
    target.mTvSysj = null;
    target.mTvYyxx = null;
    target.mTvSyrs = null;
    target.mTvTishi = null;
    target.mTvPrice = null;
    target.mTvMarkPrice = null;
    target.mTvSubmit = null;
    target.mWebView = null;

    // Detaching the listeners removes the views' path to the activity, which each listener holds
    // through target.
    view2131296576.setOnClickListener(null);
    view2131296576 = null;
    view2131297090.setOnClickListener(null);
    view2131297090 = null;
  }
}
