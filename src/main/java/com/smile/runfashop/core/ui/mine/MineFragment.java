/*
 * Runs the "mine" profile tab. Each time the fragment resumes or becomes visible again, it posts a
 * request for the user index. A successful reply fills the name, ID, referrer, level, avatar and
 * images, stores the agent flags and level id in fields, and copies several profile values into
 * the user held by UserManager. One click handler sends taps to pages; the agent entry, the
 * upgrade button and the store entry choose their target from those stored values. The invite-code
 * entry opens InvideQrcodeDialog, and the bitmap it hands back is wrapped in a UMImage and passed
 * to UMShareUtils.
 */
package com.smile.runfashop.core.ui.mine;

import android.app.Activity;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.smile.runfashop.R;
import com.smile.runfashop.api.callback.JsonCallback;
import com.smile.runfashop.api.server.HttpApi;
import com.smile.runfashop.base.BaseFragment;
import com.smile.runfashop.bean.UserBean;
import com.smile.runfashop.bean.UserIndexBean;
import com.smile.runfashop.core.ui.home.DianZhuActivity;
import com.smile.runfashop.core.ui.home.VipZhuanXiangActivity;
import com.smile.runfashop.core.ui.mine.address.AddressActivity;
import com.smile.runfashop.core.ui.mine.agent.AgentSearchActivity;
import com.smile.runfashop.core.ui.mine.agent.ApplyAgentActivity;
import com.smile.runfashop.core.ui.mine.agent.CityAgentActivity;
import com.smile.runfashop.core.ui.mine.agent.CountyAgentActivity;
import com.smile.runfashop.core.ui.mine.cards.CardsManagerActivity;
import com.smile.runfashop.core.ui.mine.collect.CollectActivity;
import com.smile.runfashop.core.ui.mine.fans.FansActivity;
import com.smile.runfashop.core.ui.mine.point.MyPointActivity;
import com.smile.runfashop.core.ui.mine.setting.AboutusActivity;
import com.smile.runfashop.core.ui.mine.setting.SettingActivity;
import com.smile.runfashop.core.ui.mine.store.ApplyStoreActivity;
import com.smile.runfashop.core.ui.mine.store.MyStoreActivity;
import com.smile.runfashop.core.ui.order.OrderActivity;
import com.smile.runfashop.mgr.UserManager;
import com.smile.runfashop.utils.ImageLoadUitls;
import com.smile.runfashop.utils.StatusBarUtils;
import com.smile.runfashop.utils.umeng.UMShareUtils;
import com.smile.runfashop.utils.umeng.ZQUMShareListener;
import com.umeng.socialize.media.UMImage;

import de.hdodenhof.circleimageview.CircleImageView;

public class MineFragment extends BaseFragment {
    @BindView(R.id.civ_photo)
    CircleImageView mCivPhoto;
    @BindView(R.id.tv_user_name)
    TextView mTvUserName;
    @BindView(R.id.tv_id)
    TextView mTvId;
    @BindView(R.id.tv_setting)
    TextView mTvSetting;
    @BindView(R.id.iv_bg)
    ImageView mIvBg;
    @BindView(R.id.iv_ad)
    ImageView mIvAd;
    @BindView(R.id.tv_money)
    TextView mTvMoney;
    @BindView(R.id.tv_order)
    TextView mTvOrder;
    @BindView(R.id.imageView)
    ImageView mImageView;
    @BindView(R.id.tv_order1)
    TextView mTvOrder1;
    @BindView(R.id.tv_order2)
    TextView mTvOrder2;
    @BindView(R.id.tv_order3)
    TextView mTvOrder3;
    @BindView(R.id.imageView2)
    ImageView mImageView2;
    @BindView(R.id.tv_order4)
    TextView mTvOrder4;
    @BindView(R.id.tv_cards)
    TextView mTvCards;
    @BindView(R.id.tv_tuijian)
    TextView mTvTuijian;
    @BindView(R.id.tv_fans)
    TextView mTvFans;
    @BindView(R.id.textView4)
    TextView mTextView4;
    @BindView(R.id.tv_qrcode)
    TextView mTvQrcode;
    @BindView(R.id.tv_my_point)
    TextView mTvMyPoint;
    @BindView(R.id.tv_collect)
    TextView mTvCollect;
    @BindView(R.id.tv_my_store)
    TextView mTvMyStore;
    @BindView(R.id.iv_vip_icon)
    ImageView mIvVipIcon;
    @BindView(R.id.tv_level_name)
    TextView mTvLevelName;
    @BindView(R.id.iv_update)
    ImageView mIvUpdate;
    @BindView(R.id.view)
    View mView;
    @BindView(R.id.tv_power)
    TextView mTvPower;

    /**
     * agentRouter reads this: 0 opens the application page, 2 shows a pending toast, and any other
     * value routes by agentLevel. It stays 0 until the first successful load.
     */
    private int isAgent;
    /**
     * 1 opens the city agent page and 2 the county page; any other value does nothing.
     */
    private int agentLevel;
    /**
     * Level id string from the server, null until the first successful load; "4" hides the upgrade
     * button.
     */
    private String level;

    public static MineFragment newInstance() {
        Bundle args = new Bundle();
        MineFragment fragment = new MineFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayout() {
        return R.layout.fragment_mine;
    }

    @Override
    protected void initView(Bundle savedInstanceState, View v) {
        StatusBarUtils.setPaddingHeight(mTvSetting);
    }

    /**
     * Showing or hiding a fragment in a transaction does not call onResume, so the data is
     * reloaded here, but only when the tab becomes visible.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            loadHttpData();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads on every resume, so changes made on pages opened from here show up when the user
        // comes back.
        loadHttpData();
    }

    /**
     * Every id listed here has a case below.
     */
    @OnClick({R.id.tv_user_name, R.id.tv_money, R.id.tv_cards, R.id.tv_order1, R.id.tv_order, R.id.tv_address, R.id.tv_agent, R.id.tv_my_store, R.id.tv_fans, R.id.tv_order2, R.id.tv_order3, R.id.tv_qrcode, R.id.tv_order4, R.id.tv_my_point, R.id.tv_collect, R.id.tv_setting, R.id.tv_contact_us, R.id.civ_photo, R.id.tv_agent_search, R.id.iv_ad, R.id.iv_update,R.id.tv_power})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_user_name:
            case R.id.civ_photo:
                toActivity(UserInfoActivity.class);
                break;
            case R.id.iv_ad://广告
                toActivity(ApplyPartnerActivity.class);
                break;
            case R.id.iv_update://升级
                // Uses the level stored by the last successful load; before any load it is null
                // and the tap does nothing.
                update(level);
                break;
            case R.id.tv_money:
                toActivity(MoneyActivity.class);
                break;
            case R.id.tv_order: //全部订单列表
                toActivity(OrderActivity.class);
                break;
            case R.id.tv_order1: //待支付
                // The numbers 1 to 4 follow the order states named in the comments, while the
                // plain launch above passes none.
                OrderActivity.start(getContext(), 1);
                break;
            case R.id.tv_order2: //待发货
                OrderActivity.start(getContext(),2);
                break;
            case R.id.tv_order3: //待收货
                OrderActivity.start(getContext(),3);
                break;
            case R.id.tv_order4: //已完成
                OrderActivity.start(getContext(),4);
                break;
            case R.id.tv_address: //收货地址
                toActivity(AddressActivity.class);
                break;
            case R.id.tv_cards: //我的银行卡
                toActivity(CardsManagerActivity.class);
                break;
            case R.id.tv_power: //权益中心
                toActivity(PowerCenterActivity.class);
                break;
            case R.id.tv_qrcode: //我的邀请码
                // A new dialog is built on every tap, so its request and QR encoding run again
                // each time.
                new InvideQrcodeDialog(getContext()).setShareListener(new InvideQrcodeDialog.ShareListener() {
                    @Override
                    public void share(Bitmap bitmap) {
                        UMImage image = new UMImage(getContext(),
                                bitmap);
                        // The cast requires the fragment's context to be an Activity. The share is
                        // sent with empty text and the rendered image.
                        UMShareUtils.sharedImage((Activity) getContext(),new ZQUMShareListener(),"",image);
                    }
                }).show();
                break;
            case R.id.tv_my_point: //我的积分
                toActivity(MyPointActivity.class);
                break;
            case R.id.tv_collect://收藏
                toActivity(CollectActivity.class);
                break;
            case R.id.tv_setting://设置
                toActivity(SettingActivity.class);
                break;
            case R.id.tv_contact_us://关于我们
                toActivity(AboutusActivity.class);
                break;
            case R.id.tv_agent://代理(县市)
                agentRouter();
                break;
            case R.id.tv_agent_search://代理查询
                toActivity(AgentSearchActivity.class);
                break;
            case R.id.tv_my_store: //我的店铺
                // Reads the shop flag from the user in UserManager, which loadHttpData updates. 0
                // leads to the application page, 1 to the store page, and any other value shows a
                // wait-for-review toast.
                if (UserManager.getInstance().getCurrentUser().getIsShop() == 0) {
                    toActivity(ApplyStoreActivity.class);
                } else if (UserManager.getInstance().getCurrentUser().getIsShop() == 1) {
                    toActivity(MyStoreActivity.class);
                } else {
                    ToastUtils.showShort("请等待审核");
                }
                break;
            case R.id.tv_fans: //我的粉丝
                toActivity(FansActivity.class);
                break;
        }
    }

    /**
     * For example, isAgent 1 with agentLevel 3 falls through both checks and nothing happens;
     * isAgent 2 only shows the review toast.
     */
    private void agentRouter() {
        if (isAgent == 0) {
            toActivity(ApplyAgentActivity.class);
        } else if (isAgent == 2) {
            ToastUtils.showShort("代理申请审核中...");
        } else {
            if (agentLevel == 1)
                toActivity(CityAgentActivity.class);
            else if (agentLevel == 2)
                toActivity(CountyAgentActivity.class);
        }
    }

    /**
     * Only "0", "1" and "2" open a page. Other values, including "4" where the button is hidden,
     * do nothing, as does null, the level before the profile has loaded.
     */
    private void update(String levelId) {
        if (levelId == null) {
            return;
        }
        switch (levelId) {
            case "0"://VIP会员
                toActivity(VipZhuanXiangActivity.class);
                break;
            case "1"://普通店主
                toActivity(DianZhuActivity.class);
                break;
            case "2"://消费商
                toActivity(ApplyPartnerActivity.class);
                break;
        }
    }

    @Override
    protected void loadHttpData() {
        super.loadHttpData();
        HttpApi
                .post("index.php/Api/User/userindex/", this, new JsonCallback<UserIndexBean>() {
                    @Override
                    public void onSuccess(UserIndexBean data) {
                        // The fields are set before the views, so a tap that lands after this
                        // reply routes with the new values.
                        isAgent = data.getIsAgent();
                        agentLevel = data.getAgentLevel();
                        LogUtils.d(data);
                        level = data.getLevelId();
                        mTvUserName.setText(data.getNickname());
                        mTvId.setText("ID：" + data.getPhone());
                        mTvTuijian.setText("推荐人：" + data.getTuijian());
                        mTvLevelName.setText(data.getLevelName());
                        ImageLoadUitls.loadImageHeader(mCivPhoto, data.getHeadimgurl());
                        ImageLoadUitls.loadImage(mIvAd, data.getAd());
                        ImageLoadUitls.loadImageSimple(mIvVipIcon, data.getIcon());
                        // The equals check is called on the literal, so a null level falls into
                        // the else branch and the upgrade button stays visible.
                        if ("4".equals(level)) {
                            mIvUpdate.setVisibility(View.GONE);
                            mTextView4.setText("您也是最高等级合伙人");
                        } else {
                            mIvUpdate.setVisibility(View.VISIBLE);
                            mTextView4.setText("升级会员享受更多特权");
                        }

                        // Only sex, nickname, phone, shop flag and avatar are copied onto the
                        // stored user; the invite dialog later reads the phone, and the store
                        // entry reads the shop flag.
                        UserBean user = UserManager.getInstance().getCurrentUser();
                        user.setSex(data.getSex());
                        user.setNickname(data.getNickname());
                        user.setPhone(data.getPhone());
                        user.setIsShop(data.getIsShop());
                        user.setHeadimgurl(data.getHeadimgurl());
                        // The changed user object is handed back to UserManager after all five
                        // setters have run.
                        UserManager.getInstance().setUserInfo(user);
                    }

                    // On failure only the base callback runs; the stored flags, level and views
                    // keep their values from the last success.
                    @Override
                    public void onFaild(String msg) {
                        super.onFaild(msg);
                    }
                });
    }
}
