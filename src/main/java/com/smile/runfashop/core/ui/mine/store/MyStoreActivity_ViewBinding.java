/*
 * Connects MyStoreActivity's fourteen @BindView fields to views under a root and sends clicks on
 * three views to onViewClicked. Only iv_store_back is both a field and a click target.
 * tv_store_info and iv_tx have no field in the activity and are kept only here, so their listeners
 * can be removed. unbind nulls the fields and detaches the three listeners, and it throws if
 * called a second time.
 */
package com.smile.runfashop.core.ui.mine.store;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.smile.runfashop.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class MyStoreActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound. Once unbind sets it to null, any later unbind fails.
   */
  private MyStoreActivity target;

  /**
   * These three views are held only so unbind can clear their click listeners.
   */
  private View ivStoreBackView;

  private View tvStoreInfoView;

  private View ivTxView;

  /**
   * Looks up ids under the window's decor view, which contains nothing useful until the content
   * view is set.
   */
  public MyStoreActivity_ViewBinding(MyStoreActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MyStoreActivity_ViewBinding(final MyStoreActivity target, View source) {
    this.target = target;

    View view;
    // The back arrow is found once, cast into the activity's field, then saved here for listener
    // removal.
    view = Utils.findRequiredView(source, R.id.iv_store_back, "field 'mIvStoreBack' and method 'onViewClicked'");
    target.mIvStoreBack = Utils.castView(view, R.id.iv_store_back, "field 'mIvStoreBack'", ImageView.class);
    ivStoreBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The remaining fields are bound without listeners. A missing id or wrong widget class throws
    // at this point, and the description names the failing field.
    target.mLlTop = Utils.findRequiredViewAsType(source, R.id.ll_top, "field 'mLlTop'", LinearLayout.class);
    target.mListPoint = Utils.findRequiredViewAsType(source, R.id.list_point, "field 'mListPoint'", RecyclerView.class);
    target.mRefresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'mRefresh'", SmartRefreshLayout.class);
    target.mCivHeader = Utils.findRequiredViewAsType(source, R.id.civ_header, "field 'mCivHeader'", CircleImageView.class);
    target.mTvStoreName = Utils.findRequiredViewAsType(source, R.id.tv_store_name, "field 'mTvStoreName'", TextView.class);
    target.mTvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'mTvAddress'", TextView.class);
    target.mTvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'mTvMoney'", TextView.class);
    target.mTvTodayMoney = Utils.findRequiredViewAsType(source, R.id.tv_today_money, "field 'mTvTodayMoney'", TextView.class);
    target.mTvTodayMoneyRate = Utils.findRequiredViewAsType(source, R.id.tv_today_money_rate, "field 'mTvTodayMoneyRate'", TextView.class);
    target.mTvTodayOrderNum = Utils.findRequiredViewAsType(source, R.id.tv_today_order_num, "field 'mTvTodayOrderNum'", TextView.class);
    target.mTvTodayOrderRate = Utils.findRequiredViewAsType(source, R.id.tv_today_order_rate, "field 'mTvTodayOrderRate'", TextView.class);
    target.mTvTuikuanMoney = Utils.findRequiredViewAsType(source, R.id.tv_tuikuan_money, "field 'mTvTuikuanMoney'", TextView.class);
    target.mTvTuikanTate = Utils.findRequiredViewAsType(source, R.id.tv_tuikan_tate, "field 'mTvTuikanTate'", TextView.class);
    // There is no activity field for this view, so the description names only the method and the
    // view is kept just in this binding.
    view = Utils.findRequiredView(source, R.id.tv_store_info, "method 'onViewClicked'");
    tvStoreInfoView = view;
    // The debouncing listener drops a click that arrives while an earlier debounced click is still
    // being handled, so a rapid double tap opens only one screen.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_tx, "method 'onViewClicked'");
    ivTxView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MyStoreActivity target = this.target;
    // The check runs before any field is cleared, so a repeated call changes nothing and fails
    // fast.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvStoreBack = null;
    target.mLlTop = null;
    target.mListPoint = null;
    target.mRefresh = null;
    target.mCivHeader = null;
    target.mTvStoreName = null;
    target.mTvAddress = null;
    target.mTvMoney = null;
    target.mTvTodayMoney = null;
    target.mTvTodayMoneyRate = null;
    target.mTvTodayOrderNum = null;
    target.mTvTodayOrderRate = null;
    target.mTvTuikuanMoney = null;
    target.mTvTuikanTate = null;

    // The anonymous listeners capture the activity. Removing them stops the view hierarchy from
    // keeping it reachable.
    ivStoreBackView.setOnClickListener(null);
    ivStoreBackView = null;
    tvStoreInfoView.setOnClickListener(null);
    tvStoreInfoView = null;
    ivTxView.setOnClickListener(null);
    ivTxView = null;
  }
}
