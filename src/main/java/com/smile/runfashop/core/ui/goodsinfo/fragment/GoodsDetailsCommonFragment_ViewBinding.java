/*
 * Connects a GoodsDetailsCommonFragment to its view tree. The constructor finds each view the
 * fragment needs by resource id under the root, checks its type and stores it in the fragment's
 * field. On fourteen clickable views it also installs a debouncing click listener that forwards to
 * the fragment's single onViewClicked(View). Those clickable views are kept in this binding's own
 * fields so that unbind can null the fragment's fields, detach every listener and release them;
 * unbind may run only once.
 */
package com.smile.runfashop.core.ui.goodsinfo.fragment;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.smile.runfashop.R;
import com.smile.runfashop.widgets.SlideDetailsLayout;
import com.youth.banner.Banner;

public class GoodsDetailsCommonFragment_ViewBinding implements Unbinder {
  /**
   * Fragment being bound; unbind sets it to null, which is how a second unbind is detected.
   */
  private GoodsDetailsCommonFragment target;

  /**
   * Holds the iv_collect view so unbind can remove its click listener; the fragment's own field is
   * nulled separately.
   */
  private View view7f090129;

  /**
   * Holds the ly_guige view so unbind can detach its listener.
   */
  private View view7f0901af;

  /**
   * Holds the iv_shop_photo view so unbind can detach its listener.
   */
  private View view7f090150;

  /**
   * Holds the tv_add_shop_car view so unbind can detach its listener.
   */
  private View view7f09027a;

  /**
   * Holds the tv_buy_goods view so unbind can detach its listener.
   */
  private View view7f09029e;

  /**
   * Holds the tv_miao_sha_qg view so unbind can detach its listener.
   */
  private View view7f0902ee;

  /**
   * Holds the tv_all_comment view so unbind can detach its listener.
   */
  private View view7f090289;

  /**
   * Holds the iv_share view so unbind can detach its listener.
   */
  private View view7f09014d;

  /**
   * Holds the iv_to_home view so unbind can detach its listener.
   */
  private View view7f090154;

  /**
   * Holds the tv_danmai view so unbind can detach its listener.
   */
  private View view7f0902b4;

  /**
   * Holds the tv_faqi_pintuan view so unbind can detach its listener.
   */
  private View view7f0902c4;

  /**
   * Holds the tv_pintuan_more view so unbind can detach its listener.
   */
  private View view7f090313;

  /**
   * Holds the iv_goods_desc view so unbind can detach its listener.
   */
  private View view7f09012f;

  /**
   * Holds the iv_goods_add view so unbind can detach its listener.
   */
  private View view7f09012e;

  /**
   * Bindings run in source order. If a required id is missing under source, or a view has the
   * wrong class, the constructor throws. Fields assigned before that point stay set on target, and
   * later ones stay null.
   */
  public GoodsDetailsCommonFragment_ViewBinding(final GoodsDetailsCommonFragment target,
      View source) {
    this.target = target;

    // Reused holder that carries each clickable view from lookup through cast, storage and
    // listener setup.
    View view;
    // findRequiredViewAsType looks up the id under source and casts it; the quoted text only names
    // the field in the error message.
    target.mBanner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'mBanner'", Banner.class);
    target.mTvGoodsName = Utils.findRequiredViewAsType(source, R.id.tv_goods_name, "field 'mTvGoodsName'", TextView.class);
    // Clickable views are first found as a plain View, so the same reference can be cast for the
    // field, stored for unbind and given a listener.
    view = Utils.findRequiredView(source, R.id.iv_collect, "field 'mIvCollect' and method 'onViewClicked'");
    // castView throws unless the iv_collect view is a TextView, because that is the type the
    // fragment field receives.
    target.mIvCollect = Utils.castView(view, R.id.iv_collect, "field 'mIvCollect'", TextView.class);
    view7f090129 = view;
    // The debouncing listener filters rapid repeat clicks before calling doClick. Every such
    // listener here passes the clicked view to onViewClicked, which has to tell the views apart by
    // id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mIvYuan = Utils.findRequiredViewAsType(source, R.id.iv_yuan, "field 'mIvYuan'", ImageView.class);
    target.mTvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'mTvPrice'", TextView.class);
    target.mTvDanmaiPrice = Utils.findRequiredViewAsType(source, R.id.tv_danmai_price, "field 'mTvDanmaiPrice'", TextView.class);
    target.mLy2 = Utils.findRequiredViewAsType(source, R.id.ly_2, "field 'mLy2'", LinearLayout.class);
    target.mLy1 = Utils.findRequiredViewAsType(source, R.id.ly_1, "field 'mLy1'", LinearLayout.class);
    target.mTvHasSale = Utils.findRequiredViewAsType(source, R.id.tv_has_sale, "field 'mTvHasSale'", TextView.class);
    target.mTvYoufei = Utils.findRequiredViewAsType(source, R.id.tv_youfei, "field 'mTvYoufei'", TextView.class);
    target.mTvSelGuige = Utils.findRequiredViewAsType(source, R.id.tv_sel_guige, "field 'mTvSelGuige'", TextView.class);
    // The ly_guige row is clickable, and its click goes to the same onViewClicked handler as every
    // other listener in this constructor.
    view = Utils.findRequiredView(source, R.id.ly_guige, "field 'mLyGuige' and method 'onViewClicked'");
    target.mLyGuige = Utils.castView(view, R.id.ly_guige, "field 'mLyGuige'", LinearLayout.class);
    view7f0901af = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mListEvaluate = Utils.findRequiredViewAsType(source, R.id.list_evaluate, "field 'mListEvaluate'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.iv_shop_photo, "field 'mIvShopPhoto' and method 'onViewClicked'");
    target.mIvShopPhoto = Utils.castView(view, R.id.iv_shop_photo, "field 'mIvShopPhoto'", ImageView.class);
    view7f090150 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTvShopName = Utils.findRequiredViewAsType(source, R.id.tv_shop_name, "field 'mTvShopName'", TextView.class);
    target.mSvGoodsInfo = Utils.findRequiredViewAsType(source, R.id.sv_goods_info, "field 'mSvGoodsInfo'", ScrollView.class);
    target.mWebView = Utils.findRequiredViewAsType(source, R.id.web_view, "field 'mWebView'", WebView.class);
    // Cast to the app's SlideDetailsLayout; the lookup throws if sv_switch is some other class.
    target.mSvSwitch = Utils.findRequiredViewAsType(source, R.id.sv_switch, "field 'mSvSwitch'", SlideDetailsLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_add_shop_car, "field 'mTvAddShopCar' and method 'onViewClicked'");
    target.mTvAddShopCar = Utils.castView(view, R.id.tv_add_shop_car, "field 'mTvAddShopCar'", TextView.class);
    view7f09027a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_buy_goods, "field 'mTvBuyGoods' and method 'onViewClicked'");
    target.mTvBuyGoods = Utils.castView(view, R.id.tv_buy_goods, "field 'mTvBuyGoods'", TextView.class);
    view7f09029e = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTvShopDes = Utils.findRequiredViewAsType(source, R.id.tv_shop_des, "field 'mTvShopDes'", TextView.class);
    // These container views are bound without listeners; only their fields are set.
    target.mLlMiaosha = Utils.findRequiredViewAsType(source, R.id.ll_miaosha, "field 'mLlMiaosha'", LinearLayout.class);
    target.mLlBottombar0 = Utils.findRequiredViewAsType(source, R.id.ll_bottom_bar0, "field 'mLlBottombar0'", LinearLayout.class);
    target.mLlPintuan = Utils.findRequiredViewAsType(source, R.id.ll_pintuan, "field 'mLlPintuan'", LinearLayout.class);
    target.mLlBarBuy = Utils.findRequiredViewAsType(source, R.id.ll_bar_buy, "field 'mLlBarBuy'", LinearLayout.class);
    target.mLlBarPintuan = Utils.findRequiredViewAsType(source, R.id.ll_bar_pintuan, "field 'mLlBarPintuan'", LinearLayout.class);
    target.mLlPintuasnList = Utils.findRequiredViewAsType(source, R.id.ll_pintuan_list, "field 'mLlPintuasnList'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_miao_sha_qg, "field 'mTvMiaoShaQg' and method 'onViewClicked'");
    target.mTvMiaoShaQg = Utils.castView(view, R.id.tv_miao_sha_qg, "field 'mTvMiaoShaQg'", TextView.class);
    view7f0902ee = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTvPintuanPrice = Utils.findRequiredViewAsType(source, R.id.tv_pintuan_price, "field 'mTvPintuanPrice'", TextView.class);
    target.mTvJifen = Utils.findRequiredViewAsType(source, R.id.tv_jifen, "field 'mTvJifen'", TextView.class);
    target.mLlJifen = Utils.findRequiredViewAsType(source, R.id.ll_jifen, "field 'mLlJifen'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_all_comment, "field 'mTvAllComment' and method 'onViewClicked'");
    target.mTvAllComment = Utils.castView(view, R.id.tv_all_comment, "field 'mTvAllComment'", TextView.class);
    view7f090289 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The share and home icons follow the same find, cast, store and listen sequence as the
    // clickable views above.
    view = Utils.findRequiredView(source, R.id.iv_share, "field 'mIvShare' and method 'onViewClicked'");
    target.mIvShare = Utils.castView(view, R.id.iv_share, "field 'mIvShare'", ImageView.class);
    view7f09014d = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_to_home, "field 'mIvToHome' and method 'onViewClicked'");
    target.mIvToHome = Utils.castView(view, R.id.iv_to_home, "field 'mIvToHome'", ImageView.class);
    view7f090154 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_danmai, "field 'mTvDanmai' and method 'onViewClicked'");
    target.mTvDanmai = Utils.castView(view, R.id.tv_danmai, "field 'mTvDanmai'", TextView.class);
    view7f0902b4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_faqi_pintuan, "field 'mTvFaqiPintuan' and method 'onViewClicked'");
    target.mTvFaqiPintuan = Utils.castView(view, R.id.tv_faqi_pintuan, "field 'mTvFaqiPintuan'", TextView.class);
    view7f0902c4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Plain text views with no click handling; unbind only nulls their fields.
    target.mTvJifenMark = Utils.findRequiredViewAsType(source, R.id.tv_jifen_mark, "field 'mTvJifenMark'", TextView.class);
    target.mTvMiaoshaPrice = Utils.findRequiredViewAsType(source, R.id.tv_miaosha_price, "field 'mTvMiaoshaPrice'", TextView.class);
    target.mTvMiaoshaPriceMark = Utils.findRequiredViewAsType(source, R.id.tv_miaosha_price_mark, "field 'mTvMiaoshaPriceMark'", TextView.class);
    target.mTvMiaoshaH = Utils.findRequiredViewAsType(source, R.id.tv_miaosha_h, "field 'mTvMiaoshaH'", TextView.class);
    target.mTvMiaoshaM = Utils.findRequiredViewAsType(source, R.id.tv_miaosha_m, "field 'mTvMiaoshaM'", TextView.class);
    target.mTvMiaoshaS = Utils.findRequiredViewAsType(source, R.id.tv_miaosha_s, "field 'mTvMiaoshaS'", TextView.class);
    target.mTvPintuanNum = Utils.findRequiredViewAsType(source, R.id.tv_pintuan_num, "field 'mTvPintuanNum'", TextView.class);
    target.mTvPintuanPriceMark = Utils.findRequiredViewAsType(source, R.id.tv_pintuan_price_mark, "field 'mTvPintuanPriceMark'", TextView.class);
    target.mTvGroupCount = Utils.findRequiredViewAsType(source, R.id.tv_group_count, "field 'mTvGroupCount'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_pintuan_more, "field 'mTvPintuanMore' and method 'onViewClicked'");
    target.mTvPintuanMore = Utils.castView(view, R.id.tv_pintuan_more, "field 'mTvPintuanMore'", TextView.class);
    view7f090313 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // A second RecyclerView, separate from mListEvaluate bound earlier.
    target.mListPintuan = Utils.findRequiredViewAsType(source, R.id.list_pintuan, "field 'mListPintuan'", RecyclerView.class);
    target.mTvPriceTop = Utils.findRequiredViewAsType(source, R.id.tv_price_top, "field 'mTvPriceTop'", TextView.class);
    target.mTvPriceMarkTop = Utils.findRequiredViewAsType(source, R.id.tv_price_mark_top, "field 'mTvPriceMarkTop'", TextView.class);
    target.mLlPrice = Utils.findRequiredViewAsType(source, R.id.ll_price, "field 'mLlPrice'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_goods_desc, "field 'mIvGoodsDesc' and method 'onViewClicked'");
    target.mIvGoodsDesc = Utils.castView(view, R.id.iv_goods_desc, "field 'mIvGoodsDesc'", ImageView.class);
    view7f09012f = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTvGoodsNum = Utils.findRequiredViewAsType(source, R.id.tv_goods_num, "field 'mTvGoodsNum'", TextView.class);
    // Last clickable view; every view stored in a view7f field gets its listener removed in
    // unbind.
    view = Utils.findRequiredView(source, R.id.iv_goods_add, "field 'mIvGoodsAdd' and method 'onViewClicked'");
    target.mIvGoodsAdd = Utils.castView(view, R.id.iv_goods_add, "field 'mIvGoodsAdd'", ImageView.class);
    view7f09012e = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Final lookup; if it throws, every earlier field and listener has already been set.
    target.mLyNumber = Utils.findRequiredViewAsType(source, R.id.ly_number, "field 'mLyNumber'", LinearLayout.class);
  }

  /**
   * Runs at most once per binding and releases references, so the fragment no longer points at
   * these views afterwards.
   */
  @Override
  public void unbind() {
    // Copies target into a local before clearing the field, so the null check and the reset happen
    // once while the rest of the method still reaches the fragment.
    GoodsDetailsCommonFragment target = this.target;
    // A second call finds target null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Resets each field the constructor assigned, in the same order; code that reads these fields
    // after unbind sees null.
    target.mBanner = null;
    target.mTvGoodsName = null;
    target.mIvCollect = null;
    target.mIvYuan = null;
    target.mTvPrice = null;
    target.mTvDanmaiPrice = null;
    target.mLy2 = null;
    target.mLy1 = null;
    target.mTvHasSale = null;
    target.mTvYoufei = null;
    target.mTvSelGuige = null;
    target.mLyGuige = null;
    target.mListEvaluate = null;
    target.mIvShopPhoto = null;
    target.mTvShopName = null;
    target.mSvGoodsInfo = null;
    target.mWebView = null;
    target.mSvSwitch = null;
    target.mTvAddShopCar = null;
    target.mTvBuyGoods = null;
    target.mTvShopDes = null;
    target.mLlMiaosha = null;
    target.mLlBottombar0 = null;
    target.mLlPintuan = null;
    target.mLlBarBuy = null;
    target.mLlBarPintuan = null;
    target.mLlPintuasnList = null;
    target.mTvMiaoShaQg = null;
    target.mTvPintuanPrice = null;
    target.mTvJifen = null;
    target.mLlJifen = null;
    target.mTvAllComment = null;
    target.mIvShare = null;
    target.mIvToHome = null;
    target.mTvDanmai = null;
    target.mTvFaqiPintuan = null;
    target.mTvJifenMark = null;
    target.mTvMiaoshaPrice = null;
    target.mTvMiaoshaPriceMark = null;
    target.mTvMiaoshaH = null;
    target.mTvMiaoshaM = null;
    target.mTvMiaoshaS = null;
    target.mTvPintuanNum = null;
    target.mTvPintuanPriceMark = null;
    target.mTvGroupCount = null;
    target.mTvPintuanMore = null;
    target.mListPintuan = null;
    target.mTvPriceTop = null;
    target.mTvPriceMarkTop = null;
    target.mLlPrice = null;
    target.mIvGoodsDesc = null;
    target.mTvGoodsNum = null;
    target.mIvGoodsAdd = null;
    target.mLyNumber = null;

    // The listeners must be removed because each one captured target, so a view that outlives the
    // binding would otherwise keep the fragment reachable.
    view7f090129.setOnClickListener(null);
    // The stored view is dropped only after its listener is cleared; swapping these two lines
    // would call setOnClickListener on null.
    view7f090129 = null;
    view7f0901af.setOnClickListener(null);
    view7f0901af = null;
    view7f090150.setOnClickListener(null);
    view7f090150 = null;
    view7f09027a.setOnClickListener(null);
    view7f09027a = null;
    view7f09029e.setOnClickListener(null);
    view7f09029e = null;
    view7f0902ee.setOnClickListener(null);
    view7f0902ee = null;
    view7f090289.setOnClickListener(null);
    view7f090289 = null;
    view7f09014d.setOnClickListener(null);
    view7f09014d = null;
    view7f090154.setOnClickListener(null);
    view7f090154 = null;
    view7f0902b4.setOnClickListener(null);
    view7f0902b4 = null;
    view7f0902c4.setOnClickListener(null);
    view7f0902c4 = null;
    view7f090313.setOnClickListener(null);
    view7f090313 = null;
    view7f09012f.setOnClickListener(null);
    view7f09012f = null;
    view7f09012e.setOnClickListener(null);
    // From here on the binding holds no references and cannot be reused.
    view7f09012e = null;
  }
}
