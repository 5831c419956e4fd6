/*
 * Shows one product's detail page and drives buying from it. loadHttpData fetches the details into
 * goodsInfoBean, and setGoodsInfoType then picks which price blocks and bottom bars appear from
 * the returned type code. Taps, LiveDataBus events from GuigeDialog and team-list clicks all end
 * in addGoodsToShopCar or one of the buy overloads. Those read the quantity and chosen spec from
 * the shared mGuigeDialog and post requests through HttpApi. A single CountDownTimer either
 * updates the hour, minute and second views or ticks down each team's remaining time. A WebView
 * below the details shows the product's content page.
 */
package com.smile.runfashop.core.ui.goodsinfo.fragment;

import android.graphics.Paint;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.AntiShakeUtils;
import com.blankj.utilcode.util.PhoneUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.smile.runfashop.R;
import com.smile.runfashop.api.callback.JsonCallback;
import com.smile.runfashop.api.server.HttpApi;
import com.smile.runfashop.base.BaseFragment;
import com.smile.runfashop.bean.GoodsInfoBean;
import com.smile.runfashop.bean.NewBuyBean;
import com.smile.runfashop.bean.PintuanGroupBean;
import com.smile.runfashop.core.ui.cart.CartActivity;
import com.smile.runfashop.core.ui.goodsinfo.activity.GoodsDetailsActivity;
import com.smile.runfashop.core.ui.goodsinfo.activity.PintuanMoreActivity;
import com.smile.runfashop.core.ui.goodsinfo.adapter.EvaluteAdapter;
import com.smile.runfashop.core.ui.goodsinfo.adapter.PintuanGroupAdapter;
import com.smile.runfashop.core.ui.goodsinfo.dialog.GuigeDialog;
import com.smile.runfashop.core.ui.order.ConfirmOrderActivity;
import com.smile.runfashop.core.ui.storeinfo.ShopInfoActivity;
import com.smile.runfashop.mgr.UserManager;
import com.smile.runfashop.utils.Divider;
import com.smile.runfashop.utils.HttpUtils;
import com.smile.runfashop.utils.ImageLoadUitls;
import com.smile.runfashop.utils.LiveDataBus;
import com.smile.runfashop.utils.TimeUtils;
import com.smile.runfashop.widgets.SlideDetailsLayout;
import com.youth.banner.Banner;

import java.util.HashMap;
import java.util.List;

public class GoodsDetailsCommonFragment extends BaseFragment {


    @BindView(R.id.tv_goods_name)
    TextView           mTvGoodsName;
    @BindView(R.id.tv_shop_name)
    TextView           mTvShopName;
    @BindView(R.id.tv_shop_des)
    TextView           mTvShopDes;
    @BindView(R.id.iv_shop_photo)
    ImageView          mIvShopPhoto;
    @BindView(R.id.tv_jifen)
    TextView           mTvJifen;
    @BindView(R.id.tv_price)
    TextView           mTvPrice;
    @BindView(R.id.tv_price_mark_top)
    TextView           mTvPriceMarkTop;
    @BindView(R.id.tv_all_comment)
    TextView           mTvAllComment;
    @BindView(R.id.tv_price_top)
    TextView           mTvPriceTop;
    @BindView(R.id.tv_has_sale)
    TextView           mTvHasSale;
    @BindView(R.id.tv_youfei)
    TextView           mTvYoufei;
    @BindView(R.id.list_evaluate)
    RecyclerView       mListEvaluate;
    @BindView(R.id.banner)
    Banner             mBanner;
    @BindView(R.id.tv_sel_guige)
    TextView           mTvSelGuige;
    @BindView(R.id.iv_collect)
    TextView           mIvCollect;
    @BindView(R.id.iv_share)
    ImageView          mIvShare;
    @BindView(R.id.tv_goods_num)
    TextView           mTvGoodsNum;
    @BindView(R.id.tv_jifen_mark)
    TextView           mTvJifenMark;
    @BindView(R.id.iv_to_home)
    ImageView          mIvToHome;
    @BindView(R.id.tv_buy_goods)
    TextView           mTvBuyGoods;
    @BindView(R.id.tv_add_shop_car)
    TextView           mTvAddShopCar;
    @BindView(R.id.sv_goods_info)
    ScrollView         mSvGoodsInfo;
    @BindView(R.id.tv_miaosha_price)
    TextView           mTvMiaoshaPrice;
    @BindView(R.id.tv_miaosha_price_mark)
    TextView           mTvMiaoshaPriceMark;
    @BindView(R.id.tv_miaosha_h)
    TextView           mTvMiaoshaH;
    @BindView(R.id.tv_miaosha_m)
    TextView           mTvMiaoshaM;
    @BindView(R.id.tv_miaosha_s)
    TextView           mTvMiaoshaS;
    @BindView(R.id.tv_miao_sha_qg)
    TextView           mTvMiaoShaQg;
    @BindView(R.id.tv_danmai)
    TextView           mTvDanmai;
    @BindView(R.id.tv_danmai_price)
    TextView           mTvDanmaiPrice;
    @BindView(R.id.ll_bottom_bar0)
    LinearLayout       mLlBottombar0;
    @BindView(R.id.tv_group_count)
    TextView           mTvGroupCount;
    @BindView(R.id.tv_pintuan_more)
    TextView           mTvPintuanMore;
    @BindView(R.id.list_pintuan)
    RecyclerView       mListPintuan;
    @BindView(R.id.ll_pintuan_list)
    LinearLayout       mLlPintuasnList;
    @BindView(R.id.tv_pintuan_price)
    TextView           mTvPintuanPrice;
    @BindView(R.id.ll_jifen)
    LinearLayout       mLlJifen;
    @BindView(R.id.ll_price)
    LinearLayout       mLlPrice;
    @BindView(R.id.ll_miaosha)
    LinearLayout       mLlMiaosha;
    @BindView(R.id.ll_pintuan)
    LinearLayout       mLlPintuan;
    @BindView(R.id.ll_bar_pintuan)
    LinearLayout       mLlBarPintuan;
    @BindView(R.id.ll_bar_buy)
    LinearLayout       mLlBarBuy;
    @BindView(R.id.tv_pintuan_price_mark)
    TextView           mTvPintuanPriceMark;
    @BindView(R.id.tv_pintuan_num)
    TextView           mTvPintuanNum;
    @BindView(R.id.tv_faqi_pintuan)
    TextView           mTvFaqiPintuan;
    @BindView(R.id.ly_guige)
    LinearLayout       mLyGuige;
    @BindView(R.id.ly_number)
    LinearLayout       mLyNumber;
    @BindView(R.id.ly_2)
    LinearLayout       mLy2;
    @BindView(R.id.ly_1)
    LinearLayout       mLy1;
    @BindView(R.id.iv_yuan)
    ImageView          mIvYuan;
    @BindView(R.id.iv_goods_desc)
    ImageView          mIvGoodsDesc;
    @BindView(R.id.iv_goods_add)
    ImageView          mIvGoodsAdd;
    @BindView(R.id.sv_switch)
    SlideDetailsLayout mSvSwitch;
    @BindView(R.id.web_view)
    WebView mWebView;

    /**
     * Its items are team entries; while it holds any, the shared timer ticks their remaining times
     * instead of the countdown views.
     */
    private   PintuanGroupAdapter         mPintuanGroupAdapter;
    /**
     * The single place the purchase quantity and selected spec live. The number row, the buttons
     * and both request builders all read them from here.
     */
    private   GuigeDialog                 mGuigeDialog;
    private   EvaluteAdapter              evaluteAdapter;
    /**
     * At most one timer runs. countDown cancels the old one before it starts a new one, and
     * onDestroy cancels it.
     */
    private   CountDownTimer              mCountDownTimer;
    private   String                      goodsId;
    /**
     * Stays null until the details request succeeds. collect does not check it, but buy and
     * addGoodsToShopCar return early while it is null.
     */
    private   GoodsInfoBean               goodsInfoBean;


    /**
     * Puts the id into the arguments Bundle, where initView reads it back under the same "goodsId"
     * key. The arguments are kept when the system recreates the fragment.
     */
    public static GoodsDetailsCommonFragment newInstance(String goodsId) {
        Bundle bundle = new Bundle();
        bundle.putString("goodsId", goodsId);
        GoodsDetailsCommonFragment fragment = new GoodsDetailsCommonFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getLayout()
    {
        return R.layout.fragment_goods_details_common;
    }

    @Override
    protected void initView(Bundle savedInstanceState, View rootView)
    {
        // Reads the id before anything else, because both the WebView URL below and every later
        // request use it.
        goodsId = getArguments().getString("goodsId");
        // Paint.setFlags replaces the whole flag set, so these views end up with only the
        // strike-through flag rather than having it added to their other flags.
        mTvJifenMark.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        mTvMiaoshaPriceMark.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        mTvDanmaiPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        mListPintuan.setLayoutManager(new LinearLayoutManager(getContext()));
        mPintuanGroupAdapter = new PintuanGroupAdapter();
        mListPintuan.setAdapter(mPintuanGroupAdapter);
        mListPintuan.addItemDecoration(Divider.builder().width(1).color(getResources().getColor(R.color.color_f2f2f2)).build());
        mGuigeDialog = new GuigeDialog(getContext());
        evaluteAdapter = new EvaluteAdapter();
        mListEvaluate.setLayoutManager(new LinearLayoutManager(getContext()));
        mListEvaluate.setAdapter(evaluteAdapter);
        // Turning nested scrolling off lets the review list move together with the enclosing
        // scroll view, instead of scrolling on its own.
        mListEvaluate.setNestedScrollingEnabled(false);
        mBanner.setImageLoader(new ImageLoadUitls());
        initEvent();
        // The settings are applied before loadUrl so that the first page load already uses them.
        initWebView();
        mWebView.loadUrl(HttpApi.BASE_URL + "index.php/Api/Goods/content/id/" + goodsId);
    }




    @OnClick({
            R.id.tv_buy_goods, R.id.tv_add_shop_car, R.id.tv_all_comment, R.id.iv_collect, R.id.ly_guige, R.id.iv_goods_desc, R.id.iv_goods_add, R.id.iv_to_home, R.id.iv_shop_photo,
            R.id.tv_danmai, R.id.tv_miao_sha_qg, R.id.tv_pintuan_more, R.id.tv_faqi_pintuan, R.id.iv_share
    })
    public void onViewClicked(View view) {
        // When AntiShakeUtils.isValid rejects the view, the whole click is dropped before any
        // branch runs.
        if (!AntiShakeUtils.isValid(view)) {
            return;
        }
        switch (view.getId()) {
            case R.id.iv_share://分享按钮进入购物车
                toActivity(CartActivity.class);
                break;
            case R.id.iv_collect:
                collect();
                break;
            case R.id.tv_pintuan_more:
                // goodsInfoBean is passed as it stands and may still be null if the details have
                // not arrived.
                PintuanMoreActivity.start(getContext(), goodsId, goodsInfoBean);
                break;
            case R.id.tv_danmai:
                // State 1 reaches the request as "dan"=1. If a spec is still missing, it is also
                // kept for replay after the dialog's OK.
                buy(1);
                break;
            case R.id.tv_miao_sha_qg:
            case R.id.tv_faqi_pintuan:
            case R.id.tv_buy_goods:
                buy();
                break;
            case R.id.iv_shop_photo:
                // A shop id of 0 opens no shop page.
                if (goodsInfoBean.getShop().getShopId() != 0) {
                    ShopInfoActivity.start(getContext(), goodsInfoBean.getShop().getShopId() + "");
                }
                break;
            case R.id.tv_all_comment:
                // Posts the value 2 on the channel named after GoodsDetailsActivity's simple name,
                // for whatever observes it there.
                LiveDataBus.get().with(GoodsDetailsActivity.class.getSimpleName()).postValue(2);
                break;
            case R.id.tv_add_shop_car:
                addGoodsToShopCar();
                break;
            case R.id.iv_to_home:
                PhoneUtils.dial(goodsInfoBean.getShop().getPhone());
                break;
            case R.id.ly_guige:
                mGuigeDialog.show();
                break;

            case R.id.iv_goods_add:
                // The dialog holds the count, so it is updated first and the label is then redrawn
                // from the dialog's value.
                mGuigeDialog.setGoodsNum(mGuigeDialog.getGoodsNum() + 1);
                mTvGoodsNum.setText("" + mGuigeDialog.getGoodsNum());
                break;
            case R.id.iv_goods_desc:
                // Keeps the count at 1 or above. A tap at 1 does nothing.
                if (mGuigeDialog.getGoodsNum() <= 1) {
                    return;
                }
                mGuigeDialog.setGoodsNum(mGuigeDialog.getGoodsNum() - 1);
                mTvGoodsNum.setText("" + mGuigeDialog.getGoodsNum());
                break;
        }
    }

    private void initEvent()
    {
        // Both observers are bound to this fragment's lifecycle. The Integer they receive is
        // ignored, and the quantity is read from mGuigeDialog inside the called method.
        LiveDataBus.get().with(GuigeDialog.class.getSimpleName() + "add_shop_car", Integer.class)
                .observe(this, new Observer<Integer>() {
                    @Override
                    public void onChanged(Integer goodsNum) {
                        addGoodsToShopCar();
                    }
                });
        LiveDataBus.get().with(GuigeDialog.class.getSimpleName() + "buy", Integer.class)
                .observe(this, new Observer<Integer>() {
                    @Override
                    public void onChanged(Integer goodsNum) {
                        buy();
                    }
                });
        // Joining an existing team takes the buy(String) path, which means state 0 plus that
        // team's order group id.
        mPintuanGroupAdapter.setOnItemClickListener((adapter, view, position) -> {
            //点击拼团条目参与该团
            buy(mPintuanGroupAdapter.getItem(position).getOrderGroupId());
        });

        // Keeps the quantity label in step with changes made inside the dialog. It reads the count
        // back from the dialog, not from the listener argument.
        mGuigeDialog.setmOnGoodsNumberChangeListener(number -> mTvGoodsNum.setText("" + mGuigeDialog.getGoodsNum()));
        mGuigeDialog.setmOnOkClickListener(() -> {
            // Without a chosen spec, OK only shows a toast and leaves the stored replay state
            // untouched.
            if (mGuigeDialog.getGoodsSpecBean() == null) {
                ToastUtils.showShort("请选择规格");
                return;
            }
            mTvSelGuige.setText(mGuigeDialog.getGoodsSpecBean().getKeyName());
            // Only type 1 and type 2 reprice from the chosen spec. Other types keep the prices set
            // by setGoodsViews.
            if (goodsInfoBean.getTo() == 1) {
                mTvMiaoshaPrice.setText("¥" + mGuigeDialog.getGoodsSpecBean().getMsPrice());
                mTvMiaoshaPriceMark.setText("¥" + mGuigeDialog.getGoodsSpecBean().getMarketPrice());
            } else if (goodsInfoBean.getTo() == 2) {
                mTvPintuanPrice.setText("¥" + mGuigeDialog.getGoodsSpecBean().getGroupPrice());
                mTvPintuanPriceMark.setText("单买价:" + mGuigeDialog.getGoodsSpecBean().getMarketPrice());
            }
            // Replays the purchase that was interrupted for spec selection, with the team it was
            // to join, then resets the state so a later plain OK does not reuse it.
            buy(stateTemp, orderGroupIdTemp);
            stateTemp = 0;
            orderGroupIdTemp = "";

        });
    }


    @Override
    protected void loadHttpData() {
        super.loadHttpData();
        // "id" is always sent. "user_id" is added only for a logged-in user, and the response's
        // favorite flag depends on it.
        HashMap<String, String> params = HttpUtils.getFields(2);
        params.put("id", goodsId);
        if (UserManager.getInstance().isLogin()) {
            params.put("user_id", UserManager.getInstance().getCurrentUser().getUserId());
        }
        HttpApi.post("index.php/Api/Goods/detail", params, this, new JsonCallback<GoodsInfoBean>(getContext()) {
            @Override
            public void onSuccess(GoodsInfoBean result) {
                // Stored first, because the setters below and every later buy or cart action read
                // it.
                goodsInfoBean = result;
                setGoodsInfoType(result.getTo());
                // The spec row shows only when the goods list at least one spec. With no specs,
                // buy and addGoodsToShopCar skip the spec check.
                mLyGuige.setVisibility(result.getGoodsSpec().isEmpty() ? View.GONE : View.VISIBLE);
                mIvCollect.setSelected(result.getFavorite() == 1);
                mIvCollect.setText(result.getFavorite() == 1 ? "已收藏" : "收藏");

                mBanner.update(result.getGoodsImage());
                List<GoodsInfoBean.GoodsItemBean> items = result.getGoodsItem();
                List<GoodsInfoBean.GoodsSpecBean> specs = result.getGoodsSpec();
                // Hands both lists to the dialog, which later supplies the GoodsSpecBean that the
                // request builders read.
                mGuigeDialog.setSpecData(items, specs);
                // setGoodsViews may start a countdown, and setPinTuan runs after it. When team
                // data exists, its timer therefore replaces the one started here.
                setGoodsViews(result.getGoods());
                setShopView(result.getShop());
                setPinTuan(result.getGroupBean());
                evaluteAdapter.addData(result.getCommenbeanList());
            }
        });
    }

    /**
     * Type 0 is treated as type 5. Each view is then shown or hidden by its own condition. For
     * example, type 2 shows the team blocks, the team bar and bottom bar 0, and hides mLy1 and the
     * number row. Type 5 shows the buy bar, bottom bar 0, the collect button and mLy1. Any other
     * unlisted value hides everything except mLy1.
     */
    private void setGoodsInfoType(int type)
    {
        if (type == 0) {
            type = 5;
        }
        setVisible(mLlPrice, type == 3 || type == 4);
        setVisible(mLlJifen, type == 6);
        setVisible(mLy1, type != 6 && type != 1 && type != 2 && type != 3 && type != 4);
        setVisible(mLlBarBuy, type == 5);

        setVisible(mLlBarPintuan, type == 2);
        setVisible(mLlBottombar0, type == 5 || type == 2);
        setVisible(mIvCollect, type == 5);
        setVisible(mLlMiaosha, type == 1);

        //抢购，升级，领取，兑换
        setVisible(mTvMiaoShaQg, type == 1 || type == 3 || type == 4 || type == 6);
        setVisible(mLlPintuan, type == 2);
        setVisible(mLlPintuasnList, type == 2);
        setVisible(mLlBarPintuan, type == 2);
        // The dialog receives the normalised type, so it sees 5 in place of 0.
        mGuigeDialog.setType(type);
        if (type == 1) {
            mTvMiaoShaQg.setText("立即抢购");
        } else if (type == 6) {
            mTvMiaoShaQg.setText("立即兑换");
        } else if (type == 3) {
            mTvMiaoShaQg.setText("立即升级");
        } else if (type == 4) {
            mTvMiaoShaQg.setText("立即领取");
        }
        // For types 2, 3 and 4 the quantity row is hidden, but the quantity still held in the
        // dialog is sent with the order.
        if (type == 2 || type == 3 || type == 4) {
            mLyNumber.setVisibility(View.GONE);
        }

    }

    private void setVisible(View view, boolean visible) {
        view.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    private void collect()
    {
        // When toLogin returns true, no request is made and the button stays as it is.
        if (toLogin()) {
            return;
        }
        HashMap<String, String> params = HttpUtils.getFields(3);
        params.put("data_id", goodsId);
        params.put("type", "goods");
        // The action comes from the button's current state. A selected button sends "del", and on
        // success it flips to unselected with the matching label and toast.
        params.put("act", mIvCollect.isSelected() ? "del" : "add");
        HttpApi.post("index.php/Api/User/editFavorite", params, this, new JsonCallback<Void>(getContext()) {
            @Override
            public void onSuccess(Void result) {
                // The state is toggled only after the server accepts the change, so a failed
                // request leaves the button unchanged.
                mIvCollect.setSelected(!mIvCollect.isSelected());
                mIvCollect.setText(mIvCollect.isSelected() ? "已收藏" : "收藏");
                ToastUtils.showShort(mIvCollect.isSelected() ? "已收藏" : "已取消");
            }
        });
    }

    private void addGoodsToShopCar() {
        if (toLogin()) {
            return;
        }
        if (goodsInfoBean == null) {
            return;
        }
        HashMap<String, String> params = HttpUtils.getFields(2);
        params.put("goods_id", goodsId);
        // A spec is required only when the goods have specs. If none is chosen, the dialog opens
        // and nothing is sent. This path sends the spec's key, while buy sends its key name and
        // id.
        if (!goodsInfoBean.getGoodsSpec().isEmpty()) {
            if (mGuigeDialog.getGoodsSpecBean() == null) {
                ToastUtils.showShort("请选择规格");
                mGuigeDialog.show();
                return;
            }
            params.put("goods_key", mGuigeDialog.getGoodsSpecBean().getKey());
        }
        // The quantity always comes from the dialog, and it is at least 1 when changed through
        // iv_goods_desc.
        params.put("goods_num", "" + mGuigeDialog.getGoodsNum());
        HttpApi.post("index.php/Api/Cart/add", params, this, new JsonCallback<Void>(getContext()) {
            @Override
            public void onSuccess(Void result) {
                ToastUtils.showShort("加入成功");

            }
        });
    }


    /**
     * Each shorter overload fills in state 0 and/or an empty group id. For example, buy() becomes
     * buy(0, "").
     */
    private void buy() {
        buy(0);
    }

    private void buy(int state) {
        buy(state, "");
    }

    private void buy(String orderGroupId) {
        buy(0, orderGroupId);
    }

    /**
     * Holds the arguments of a buy that stopped to wait for a spec. The dialog's OK listener
     * replays them and then resets them to 0 and "".
     */
    private int stateTemp = 0;
    private String orderGroupIdTemp = "";

    /**
     * The user must be logged in, and the details loaded. When the goods have specs, a spec must
     * be chosen before any request is sent.
     */
    private void buy(int state, String orderGroupId) {
        if (toLogin()) {
            return;
        }
        if (goodsInfoBean == null) {
            return;
        }
        HashMap<String, String> params = HttpUtils.getFields(4);
        params.put("goods_id", goodsId);
        params.put("goods_num", "" + mGuigeDialog.getGoodsNum());
        // Only a positive state adds the "dan" field. The default 0 leaves it out.
        if (state > 0) {
            params.put("dan", "" + state);
        }
        // An empty or null id adds no order group field, so a plain purchase carries no team.
        if (!TextUtils.isEmpty(orderGroupId)) {
            //基于某个开团购买拼团
            params.put("order_group_id", orderGroupId);
        }
        //有规格,需要规格
        if (goodsInfoBean.getGoodsSpec() != null && !goodsInfoBean.getGoodsSpec().isEmpty()) {
            if (mGuigeDialog.getGoodsSpecBean() == null) {
                // The state and the team are kept for replay. When the spec dialog's OK is
                // pressed, buy(stateTemp, orderGroupIdTemp) runs again. For example, tv_danmai
                // leads to buy(1), and after a spec is picked buy(1) runs again.
                stateTemp = state;
                orderGroupIdTemp = orderGroupId;
                ToastUtils.showShort("请选择规格");
                mGuigeDialog.show();
                return;
            }
            params.put("goods_spec", mGuigeDialog.getGoodsSpecBean().getKeyName());
            params.put("goods_spec_ids", mGuigeDialog.getGoodsSpecBean().getId());
        }


        HttpApi.post("index.php/Api/Order/new_buy", params, this, new JsonCallback<NewBuyBean>(getContext()) {
            @Override
            public void onSuccess(NewBuyBean result) {
                // The response is passed unchanged to the order confirmation screen. Nothing on
                // this page changes.
                ConfirmOrderActivity.start(getContext(), result);
            }
        });
    }

    private void setShopView(GoodsInfoBean.ShopBean shop) {
        mTvShopName.setText(shop.getShopName());
        mTvShopDes.setText(shop.getDescription());
        ImageLoadUitls.loadImage(mIvShopPhoto, shop.getLogo());
    }

    private void setGoodsViews(GoodsInfoBean.GoodsBean goodsBean) {
        mTvGoodsName.setText(goodsBean.getName());
        mTvJifen.setText(goodsBean.getPrice());
        mTvPrice.setText(goodsBean.getPrice());
        mTvPriceTop.setText(goodsBean.getPrice());
        mTvPriceMarkTop.setText(goodsBean.getMarketPrice());
        mTvDanmaiPrice.setText(goodsBean.getMarketPrice());
        mTvJifenMark.setText("单买价:" + goodsBean.getMarketPrice());
        mTvSelGuige.setText(goodsBean.getKeyName());
        mTvHasSale.setText("已售：" + goodsBean.getSellCount() + "件");
        // Only the exact string "0" counts as free shipping. Any other value, for example "5", is
        // shown as a fee with a currency sign.
        String shippingText = "0".equals(goodsBean.getShippingFee()) ? "包邮" : "运费：¥" + goodsBean.getShippingFee();
        mTvYoufei.setText(shippingText);
        mTvPintuanPrice.setText("¥" + goodsBean.getPrice());
        mTvPintuanPriceMark.setText("单买价:" + goodsBean.getMarketPrice());
        mTvPintuanPriceMark.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        mTvPriceMarkTop.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        mTvPintuanNum.setText(goodsBean.getGroupNum() + "人团");
        // getMsDay() is passed to countDown as seconds. A value of 0 starts no timer and leaves
        // the countdown views untouched.
        if (goodsBean.getMsDay() != 0) {
            mTvMiaoshaPrice.setText("¥" + goodsBean.getPrice());
            mTvMiaoshaPriceMark.setText("¥" + goodsBean.getMarketPrice());
            mTvMiaoshaPriceMark.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
            countDown(goodsBean.getMsDay());
        }
    }

    private void setPinTuan(PintuanGroupBean groupBean) {
        // A null group object leaves the team list empty, so the timer keeps updating the
        // countdown views.
        if (groupBean == null) {
            return;
        }
        mPintuanGroupAdapter.addData(groupBean.getGroup());
        mTvGroupCount.setText(groupBean.getGroupTotal() + "人在拼单，可直接参与");
        // Starts a timer of 31536000 seconds. It ticks once a second, and each tick lowers every
        // team's remaining time by one.
        countDown(31536000L);
    }

    /**
     * Takes a duration in seconds and converts it to milliseconds for CountDownTimer. For example,
     * 90 becomes 90000 ms with 1000 ms ticks.
     */
    private void countDown(long second) {
        if (mCountDownTimer != null) {
            mCountDownTimer.cancel();
        }
        // 无拼团数据时刷新秒杀倒计时，否则逐秒递减各拼团剩余时间
        mCountDownTimer = new CountDownTimer(second * 1000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // The adapter's contents are checked on every tick, so which branch runs follows
                // the team list as it is at that moment.
                if (mPintuanGroupAdapter.getData().isEmpty()) {
                    // TimeUtils.getTime is expected to give three colon-separated parts, filled
                    // into the hour, minute and second views in that order.
                    String[] times = TimeUtils.getTime(millisUntilFinished / 1000).split(":");
                    mTvMiaoshaH.setText(times[0]);
                    mTvMiaoshaM.setText(times[1]);
                    mTvMiaoshaS.setText(times[2]);
                } else {
                    for (int i = 0; i < mPintuanGroupAdapter.getData().size(); i++) {
                        PintuanGroupBean.GroupBean item = mPintuanGroupAdapter.getItem(i);
                        item.setShengTime(item.getShengTime() - 1);
                        if (item.getShengTime() == 0) {
                            // After a removal, i is stepped back so the item that moved into slot
                            // i is not skipped. For example, with times [1, 5], the first item
                            // reaches 0 and is removed, and the former second item is then lowered
                            // to 4 on the same tick.
                            mPintuanGroupAdapter.remove(i);
                            i--;
                        }
                    }
                    // A single full refresh after the loop redraws every changed remaining time.
                    mPintuanGroupAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onFinish() {
            }
        };
        mCountDownTimer.start();
    }

    @Override
    public void onDestroy() {
        // Cancelling stops ticks from touching the views and adapter after the fragment is gone.
        super.onDestroy();
        if (mCountDownTimer != null) {
            mCountDownTimer.cancel();
        }
    }

    //网页加载
    private void initWebView() {

        WebSettings webSettings = mWebView.getSettings();

        // Sets up JavaScript, zooming, wide viewport and storage for the product content page
        // loaded in initView.
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        webSettings.setUseWideViewPort(true);
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        webSettings.setDisplayZoomControls(false);


        webSettings.setJavaScriptEnabled(true);//   支持js
        webSettings.setAllowFileAccess(true);//   设置可以访问文件
        webSettings.setBuiltInZoomControls(true);//   设置支持缩放
        webSettings.setSupportZoom(true);//          支持缩放
        webSettings.setLoadWithOverviewMode(true);//   自适应屏幕
        webSettings.setDomStorageEnabled(true);
        webSettings.setDatabaseEnabled(true);
        webSettings.setAppCacheEnabled(true);
        webSettings.setLoadWithOverviewMode(true);

        // Returning true after loadUrl opens each followed link inside this same WebView, rather
        // than handing it to another app.
        mWebView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                view.loadUrl(url);
                return true;
            }
        });

    }

}
