/*
 * Binds the profile tab's views inside an already inflated fragment root to MineFragment's fields
 * and wires its tappable entries, then undoes both in unbind. The constructor looks up each view
 * by id. It stores a typed reference in the fragment where a field exists, and gives every
 * tappable view a debounced listener that forwards to MineFragment.onViewClicked. Each tappable
 * view is also kept in a private field of the binder, so unbind can detach its listener after the
 * fragment's own references have been set to null. Construction must come after the fragment's
 * layout is inflated, and unbind may follow it only once.
 */
package com.smile.runfashop.core.ui.mine;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.smile.runfashop.R;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Binds MineFragment's views against the inflated fragment_mine root. Every entry of the
 * profile tab sends its click to onViewClicked, which switches on the view id.
 */
public class MineFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, and then serves as the flag that the bindings are already cleared.
   */
  private MineFragment target;

  /**
   * Each of these View fields holds a view that got a listener, so unbind can detach that
   * listener. Some of them, such as the address or contact entries, have no field in the fragment
   * at all.
   */
  private View civPhotoView;

  private View tvUserNameView;

  private View tvSettingView;

  private View ivAdView;

  private View tvMoneyView;

  private View tvOrderView;

  private View tvOrder1View;

  private View tvOrder2View;

  private View tvOrder3View;

  private View tvOrder4View;

  private View tvCardsView;

  private View tvFansView;

  private View tvQrcodeView;

  private View tvMyPointView;

  private View tvCollectView;

  private View tvMyStoreView;

  private View ivUpdateView;

  private View tvPowerView;

  private View tvAddressView;

  private View tvAgentView;

  private View tvContactUsView;

  private View tvAgentSearchView;

  /**
   * source is the root searched by id, here the fragment's inflated view. Every lookup below
   * happens here, once, in this order.
   */
  public MineFragment_ViewBinding(final MineFragment target, View source) {
    this.target = target;

    // findRequired* throws if fragment_mine lacks the id or the view has another type.
    View view;
    // The lookup and the cast are split so the untyped view can keep the listener while the typed
    // one goes to the fragment. The quoted description is only used in the exception message when
    // the id is missing or the type is wrong.
    view = Utils.findRequiredView(source, R.id.civ_photo, "field 'mCivPhoto' and method 'onViewClicked'");
    target.mCivPhoto = Utils.castView(view, R.id.civ_photo, "field 'mCivPhoto'", CircleImageView.class);
    civPhotoView = view;
    // ButterKnife's DebouncingOnClickListener shares one enabled flag across all such listeners
    // and re-enables it through a posted runnable. A second tap on any bound view before that
    // runnable runs is dropped.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // p0 is the tapped view, so the single handler onViewClicked can tell the entries apart
        // only by p0's id.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_user_name, "field 'mTvUserName' and method 'onViewClicked'");
    target.mTvUserName = Utils.castView(view, R.id.tv_user_name, "field 'mTvUserName'", TextView.class);
    tvUserNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Display-only views use findRequiredViewAsType, which does the lookup and the cast in one
    // call. Because they get no listener, no binder field is kept for them.
    target.mTvId = Utils.findRequiredViewAsType(source, R.id.tv_id, "field 'mTvId'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_setting, "field 'mTvSetting' and method 'onViewClicked'");
    target.mTvSetting = Utils.castView(view, R.id.tv_setting, "field 'mTvSetting'", TextView.class);
    tvSettingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // A missing iv_bg in the layout throws here just as for the clickable views, so every id
    // listed in this constructor must exist in fragment_mine.
    target.mIvBg = Utils.findRequiredViewAsType(source, R.id.iv_bg, "field 'mIvBg'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.iv_ad, "field 'mIvAd' and method 'onViewClicked'");
    target.mIvAd = Utils.castView(view, R.id.iv_ad, "field 'mIvAd'", ImageView.class);
    ivAdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_money, "field 'mTvMoney' and method 'onViewClicked'");
    target.mTvMoney = Utils.castView(view, R.id.tv_money, "field 'mTvMoney'", TextView.class);
    tvMoneyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_order, "field 'mTvOrder' and method 'onViewClicked'");
    target.mTvOrder = Utils.castView(view, R.id.tv_order, "field 'mTvOrder'", TextView.class);
    tvOrderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // mImageView and mImageView2 are bound as plain images between the order entries and get no
    // listener.
    target.mImageView = Utils.findRequiredViewAsType(source, R.id.imageView, "field 'mImageView'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_order1, "field 'mTvOrder1' and method 'onViewClicked'");
    target.mTvOrder1 = Utils.castView(view, R.id.tv_order1, "field 'mTvOrder1'", TextView.class);
    tvOrder1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_order2, "field 'mTvOrder2' and method 'onViewClicked'");
    target.mTvOrder2 = Utils.castView(view, R.id.tv_order2, "field 'mTvOrder2'", TextView.class);
    tvOrder2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_order3, "field 'mTvOrder3' and method 'onViewClicked'");
    target.mTvOrder3 = Utils.castView(view, R.id.tv_order3, "field 'mTvOrder3'", TextView.class);
    tvOrder3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mImageView2 = Utils.findRequiredViewAsType(source, R.id.imageView2, "field 'mImageView2'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_order4, "field 'mTvOrder4' and method 'onViewClicked'");
    target.mTvOrder4 = Utils.castView(view, R.id.tv_order4, "field 'mTvOrder4'", TextView.class);
    tvOrder4View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_cards, "field 'mTvCards' and method 'onViewClicked'");
    target.mTvCards = Utils.castView(view, R.id.tv_cards, "field 'mTvCards'", TextView.class);
    tvCardsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTvTuijian = Utils.findRequiredViewAsType(source, R.id.tv_tuijian, "field 'mTvTuijian'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_fans, "field 'mTvFans' and method 'onViewClicked'");
    target.mTvFans = Utils.castView(view, R.id.tv_fans, "field 'mTvFans'", TextView.class);
    tvFansView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTextView4 = Utils.findRequiredViewAsType(source, R.id.textView4, "field 'mTextView4'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_qrcode, "field 'mTvQrcode' and method 'onViewClicked'");
    target.mTvQrcode = Utils.castView(view, R.id.tv_qrcode, "field 'mTvQrcode'", TextView.class);
    tvQrcodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_my_point, "field 'mTvMyPoint' and method 'onViewClicked'");
    target.mTvMyPoint = Utils.castView(view, R.id.tv_my_point, "field 'mTvMyPoint'", TextView.class);
    tvMyPointView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_collect, "field 'mTvCollect' and method 'onViewClicked'");
    target.mTvCollect = Utils.castView(view, R.id.tv_collect, "field 'mTvCollect'", TextView.class);
    tvCollectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_my_store, "field 'mTvMyStore' and method 'onViewClicked'");
    target.mTvMyStore = Utils.castView(view, R.id.tv_my_store, "field 'mTvMyStore'", TextView.class);
    tvMyStoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The VIP icon and level name are display-only, like tv_id, and are only filled in by the
    // fragment.
    target.mIvVipIcon = Utils.findRequiredViewAsType(source, R.id.iv_vip_icon, "field 'mIvVipIcon'", ImageView.class);
    target.mTvLevelName = Utils.findRequiredViewAsType(source, R.id.tv_level_name, "field 'mTvLevelName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_update, "field 'mIvUpdate' and method 'onViewClicked'");
    target.mIvUpdate = Utils.castView(view, R.id.iv_update, "field 'mIvUpdate'", ImageView.class);
    ivUpdateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // mView is bound as a plain View, so no cast is done and any view type with this id is
    // accepted.
    target.mView = Utils.findRequiredView(source, R.id.view, "field 'mView'");
    view = Utils.findRequiredView(source, R.id.tv_power, "field 'mTvPower' and method 'onViewClicked'");
    target.mTvPower = Utils.castView(view, R.id.tv_power, "field 'mTvPower'", TextView.class);
    tvPowerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The views below have no field. They exist only to receive listeners.
    view = Utils.findRequiredView(source, R.id.tv_address, "method 'onViewClicked'");
    tvAddressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_agent, "method 'onViewClicked'");
    tvAgentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_contact_us, "method 'onViewClicked'");
    tvContactUsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_agent_search, "method 'onViewClicked'");
    tvAgentSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // A local copy is taken because the field is cleared on the next line, before the fragment's
    // own fields are reset.
    MineFragment target = this.target;
    // unbind may run only once, and a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the field first makes any later unbind call fail at the check above, even if a step
    // below throws.
    this.target = null;

    // These assignments set to null every fragment field filled by the constructor, so the
    // fragment keeps no reference into the old view tree. Reading any of them afterwards yields
    // null.
    target.mCivPhoto = null;
    target.mTvUserName = null;
    target.mTvId = null;
    target.mTvSetting = null;
    target.mIvBg = null;
    target.mIvAd = null;
    target.mTvMoney = null;
    target.mTvOrder = null;
    target.mImageView = null;
    target.mTvOrder1 = null;
    target.mTvOrder2 = null;
    target.mTvOrder3 = null;
    target.mImageView2 = null;
    target.mTvOrder4 = null;
    target.mTvCards = null;
    target.mTvTuijian = null;
    target.mTvFans = null;
    target.mTextView4 = null;
    target.mTvQrcode = null;
    target.mTvMyPoint = null;
    target.mTvCollect = null;
    target.mTvMyStore = null;
    target.mIvVipIcon = null;
    target.mTvLevelName = null;
    target.mIvUpdate = null;
    target.mView = null;
    target.mTvPower = null;

    // Listeners are cleared so the views release the fragment.
    civPhotoView.setOnClickListener(null);
    // After its listener is detached, each view is dropped from the binder too, so the binder
    // keeps no view alive.
    civPhotoView = null;
    tvUserNameView.setOnClickListener(null);
    tvUserNameView = null;
    tvSettingView.setOnClickListener(null);
    tvSettingView = null;
    ivAdView.setOnClickListener(null);
    ivAdView = null;
    tvMoneyView.setOnClickListener(null);
    tvMoneyView = null;
    tvOrderView.setOnClickListener(null);
    tvOrderView = null;
    tvOrder1View.setOnClickListener(null);
    tvOrder1View = null;
    tvOrder2View.setOnClickListener(null);
    tvOrder2View = null;
    tvOrder3View.setOnClickListener(null);
    tvOrder3View = null;
    tvOrder4View.setOnClickListener(null);
    tvOrder4View = null;
    tvCardsView.setOnClickListener(null);
    tvCardsView = null;
    tvFansView.setOnClickListener(null);
    tvFansView = null;
    tvQrcodeView.setOnClickListener(null);
    tvQrcodeView = null;
    tvMyPointView.setOnClickListener(null);
    tvMyPointView = null;
    tvCollectView.setOnClickListener(null);
    tvCollectView = null;
    tvMyStoreView.setOnClickListener(null);
    tvMyStoreView = null;
    ivUpdateView.setOnClickListener(null);
    ivUpdateView = null;
    tvPowerView.setOnClickListener(null);
    tvPowerView = null;
    // The entries with no fragment field are detached through the binder's own references, which
    // is the only place they are held.
    tvAddressView.setOnClickListener(null);
    tvAddressView = null;
    tvAgentView.setOnClickListener(null);
    tvAgentView = null;
    tvContactUsView.setOnClickListener(null);
    tvContactUsView = null;
    tvAgentSearchView.setOnClickListener(null);
    tvAgentSearchView = null;
  }
}
