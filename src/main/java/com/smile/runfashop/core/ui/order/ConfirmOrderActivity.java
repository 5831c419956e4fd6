/*
 * Shows an order ready for checkout, lets the user change the delivery address and payment method,
 * and submits payment. The order arrives as a serialized NewBuyBean extra. setViewData draws the
 * prices, address, offered payment methods and item list from it and picks a default method. An
 * address chosen in AddressActivity comes back over LiveDataBus and triggers buyAgain, whose reply
 * replaces newBuyBean and redraws the screen. Submitting runs payStepOne, which checks the address
 * and asks for a password for balance or points; pay then posts confirm_pay and branches by
 * payType into Alipay, WeChat or an immediate success path.
 */
package com.smile.runfashop.core.ui.order;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.smile.runfashop.R;
import com.smile.runfashop.alipay.AlipayRxUtils;
import com.smile.runfashop.alipay.PayResult;
import com.smile.runfashop.api.callback.JsonCallback;
import com.smile.runfashop.api.server.HttpApi;
import com.smile.runfashop.base.BaseActivity;
import com.smile.runfashop.bean.AddressBean;
import com.smile.runfashop.bean.NewBuyBean;
import com.smile.runfashop.bean.PayWaysBean;
import com.smile.runfashop.bean.WechatPayBean;
import com.smile.runfashop.core.ui.mine.address.AddressActivity;
import com.smile.runfashop.core.ui.order.adapter.ConfirmOrderAdapter;
import com.smile.runfashop.mgr.PayMgr;
import com.smile.runfashop.utils.HttpUtils;
import com.smile.runfashop.utils.LiveDataBus;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.HashMap;
import java.util.List;

public class ConfirmOrderActivity extends BaseActivity {
    @BindView(R.id.iv_sel_address)
    ImageView mIvSelAddress;
    @BindView(R.id.tv_sel_address)
    TextView mTvSelAddress;
    @BindView(R.id.tv_address)
    TextView mTvAddress;
    @BindView(R.id.tv_name_phone)
    TextView mTvNamePhone;
    @BindView(R.id.list_order)
    RecyclerView mListOrder;
    @BindView(R.id.tv_wechat)
    TextView mTvWechat;
    @BindView(R.id.tv_alipay)
    TextView mTvAlipay;
    @BindView(R.id.tv_total_goods_price)
    TextView mTvTotalGoodsPrice;
    @BindView(R.id.tv_shopping_fee)
    TextView mTvShoppingFee;
    @BindView(R.id.tv_total_price)
    TextView mTvTotalPrice;
    @BindView(R.id.tv_yu_e)
    TextView mTvYuE;
    @BindView(R.id.tv_jifen)
    TextView mTvJifen;
    @BindView(R.id.tv_submit)
    TextView mTvSubmit;
    /**
     * The order being confirmed; read from the intent in onCreate and replaced whenever buyAgain
     * returns a new quote.
     */
    private NewBuyBean newBuyBean;
    private ConfirmOrderAdapter confirmOrderAdapter;
    /**
     * One of "weixin", "alipay", "money" or "jifen", set only by onPayWaySel; if no method was
     * ever selected it stays null, and pay then matches no branch and sends nothing.
     */
    private String payType;
    /**
     * Created and registered in initView, then used by toWechatPay to send the payment request.
     */
    private IWXAPI api = null;

    /**
     * The extra key must match the one read in onCreate, and NewBuyBean is passed as a
     * Serializable.
     */
    public static void start(Context context, NewBuyBean newBuyBean) {
        Intent starter = new Intent(context, ConfirmOrderActivity.class);
        starter.putExtra("NewBuyBean", newBuyBean);
        context.startActivity(starter);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Read here and checked in initView, which closes the screen when it is missing.
        newBuyBean = (NewBuyBean) getSerializableExtra("NewBuyBean");
        setContentView(R.layout.activity_confirm_order);
        // Binding must follow setContentView, because the binding searches the window's decor view
        // for the views.
        ButterKnife.bind(this);
    }

    @Override
    protected void initView() {
        // Without an order nothing can be drawn, so the screen closes before any view is touched.
        if (newBuyBean == null) {
            finish();
            return;
        }
        api = WXAPIFactory.createWXAPI(ConfirmOrderActivity.this, null);
        api.registerApp("YOUR_WECHAT_APP_ID");
        setTitle("确认订单");
        setViewData();
        initEvent();
    }

    private void setViewData() {
        mListOrder.setLayoutManager(new LinearLayoutManager(getContext()));
        confirmOrderAdapter = new ConfirmOrderAdapter();
        mListOrder.setAdapter(confirmOrderAdapter);
        // A zero fee shows the free-shipping label. setAddressView below overwrites it with a
        // calculating message when no address is chosen, so the order of these calls matters.
        mTvShoppingFee.setText(0.0 == newBuyBean.getShippingFee() ? "包邮" : "¥" + newBuyBean.getShippingFee());
        mTvTotalGoodsPrice.setText("¥" + newBuyBean.getGoodsPrice());
        mTvTotalPrice.setText("¥" + newBuyBean.getTotalPrice());
        setAddressView(newBuyBean.getAddress());
        // Must run before the default selection below, because that selection checks which method
        // views setPayWay made visible.
        setPayWay(newBuyBean.getZffs());
        confirmOrderAdapter.setNewData(newBuyBean.getList());
        // Points orders force the points method even when its view is hidden, since performClick
        // still runs the click handler.
        if (newBuyBean.getIsPoint() == 1) {
            //积分支付
            mTvJifen.performClick();
            mTvTotalGoodsPrice.setText("¥" + newBuyBean.getGoodsPrice());
            mTvTotalPrice.setText("¥" + newBuyBean.getTotalPrice());
        } else {
            // The first offered method, WeChat when it is offered.
            for (View way : new View[]{mTvWechat, mTvAlipay, mTvYuE}) {
                // setViewData runs again after buyAgain, so this resets any method the user had
                // picked to the first visible one. For example, with only Alipay and balance
                // offered, Alipay is chosen.
                if (way.getVisibility() == View.VISIBLE) {
                    way.performClick();
                    break;
                }
            }
        }
    }

    private void initEvent() {
        // An address picked in AddressActivity arrives here, and the order is quoted again for it.
        LiveDataBus.get()
                .with(AddressActivity.class.getSimpleName(), AddressBean.class)
                .observe(this, addressBean -> buyAgain(addressBean.getAddressId()));
        // WeChat payment results are posted on this key. Only ERR_OK leads to the order list; any
        // other code leaves this screen open.
        LiveDataBus.get()
                .with(BaseReq.class.getSimpleName(), BaseResp.class).observe(this, baseResp -> {
            if (baseResp.errCode == BaseResp.ErrCode.ERR_OK) {
                OrderActivity.start(getContext(), 0);
                finish();
            }
        });
    }

    @OnClick({R.id.iv_sel_address, R.id.rl_sel_address, R.id.tv_address, R.id.tv_name_phone, R.id.tv_sel_address, R.id.tv_submit})
    public void onViewClicked(View view) {
        // Every address-related view leads to the same picker call; submit starts payment.
        switch (view.getId()) {
            case R.id.iv_sel_address:
            case R.id.rl_sel_address:
            case R.id.tv_address:
            case R.id.tv_name_phone:
            case R.id.tv_sel_address:
                AddressActivity.start(getContext(), true);
                break;
            case R.id.tv_submit:
                payStepOne();
                break;
            default:
                break;
        }
    }

    private void setPayWay(List<PayWaysBean> list) {
        // Hiding all four first means a method missing from a fresh list disappears after a reload
        // instead of keeping its old visibility. The list must be non-null, and if a pay type
        // appears twice the later name wins.
        mTvWechat.setVisibility(View.GONE);
        mTvAlipay.setVisibility(View.GONE);
        mTvYuE.setVisibility(View.GONE);
        mTvJifen.setVisibility(View.GONE);
        for (PayWaysBean payWaysBean : list) {
            if ("weixin".equals(payWaysBean.getPayType())) {
                mTvWechat.setText(payWaysBean.getPayName());
                mTvWechat.setVisibility(View.VISIBLE);
            }
            if ("alipay".equals(payWaysBean.getPayType())) {
                mTvAlipay.setText(payWaysBean.getPayName());
                mTvAlipay.setVisibility(View.VISIBLE);
            }
            if ("money".equals(payWaysBean.getPayType())) {
                mTvYuE.setText(payWaysBean.getPayName());
                mTvYuE.setVisibility(View.VISIBLE);
            }
            if ("jifen".equals(payWaysBean.getPayType())) {
                mTvJifen.setText(payWaysBean.getPayName());
                mTvJifen.setVisibility(View.VISIBLE);
            }
        }
    }

    private void setAddressView(AddressBean addressBean) {
        // A null id and the id "0" both count as no address; the fee label then shows a
        // calculating message instead of a price.
        if (addressBean == null || addressBean.getAddressId() == null || "0".equals(addressBean.getAddressId())) {
            mTvSelAddress.setText("选择地址");
            mTvShoppingFee.setText("价格计算中");
            return;
        }
        // Province, city and district are joined with no separator between them.
        mTvAddress.setText(addressBean.getProvince() + addressBean.getCity() + addressBean.getDistrict());
        mTvNamePhone.setText(addressBean.getConsignee() + "\t\t\t\t" + addressBean.getPhone());
        mTvSelAddress.setText("");
        newBuyBean.setAddress(addressBean);
    }

    @OnClick({R.id.tv_jifen, R.id.tv_alipay, R.id.tv_wechat, R.id.tv_yu_e})
    public void onPayWaySel(View view) {
        // The first switch records the pay type and the second makes the tapped view the only
        // selected one. For example, tapping tv_alipay sets "alipay" and clears the other three.
        switch (view.getId()) {
            case R.id.tv_jifen:
                payType = "jifen";
                break;
            case R.id.tv_alipay:
                payType = "alipay";
                break;
            case R.id.tv_wechat:
                payType = "weixin";
                break;
            case R.id.tv_yu_e:
                payType = "money";
                break;
            default:
                break;
        }
        switch (view.getId()) {
            case R.id.tv_jifen:
            case R.id.tv_alipay:
            case R.id.tv_wechat:
            case R.id.tv_yu_e:
                mTvWechat.setSelected(false);
                mTvAlipay.setSelected(false);
                mTvYuE.setSelected(false);
                mTvJifen.setSelected(false);
                view.setSelected(true);
                break;
            default:
                break;
        }
    }

    private void buyAgain(String addressId) {
        // Asks the server for the order again with the new address. On success the reply replaces
        // newBuyBean and setViewData rebuilds prices, address, methods and the default choice.
        HashMap<String, String> params = HttpUtils.getFields(2);
        params.put("order_id", newBuyBean.getOrderId());
        params.put("address_id", addressId);
        HttpApi.post("index.php/Api/Order/again_buy"
                , params, this, new JsonCallback<NewBuyBean>(mContext) {
                    @Override
                    public void onSuccess(NewBuyBean newBuyBean) {
                        // The field is qualified with the outer class because the callback
                        // parameter shadows it.
                        ConfirmOrderActivity.this.newBuyBean = newBuyBean;
                        setViewData();
                    }
                });
    }

    private void payStepOne() {
        // Payment needs a chosen address; otherwise the picker opens and payment does not start.
        if (newBuyBean == null || newBuyBean.getAddress() == null
                || "0".equals(newBuyBean.getAddress().getAddressId())) {
            AddressActivity.start(getContext(), true);
            ToastUtils.showShort("请选择地址");
            return;
        }
        // Balance and points need a password, which the dialog hands to pay. Other methods pass an
        // empty password that pay never sends.
        if ("money".equals(payType) || "jifen".equals(payType)) {
            PayMgr.getInstance().popPwdInputDialog(getContext(), ConfirmOrderActivity.this::pay);
        } else {
            pay("");
        }
    }

    private void pay(String pwd) {
        // All methods post to the same endpoint; only the expected reply type and the follow-up
        // differ.
        HashMap<String, String> params = HttpUtils.getFields(4);
        params.put("order_id", newBuyBean.getOrderId());
        params.put("pay_type", payType);
        // Relies on payStepOne having checked that an address exists.
        params.put("address_id", newBuyBean.getAddress().getAddressId());
        if ("money".equals(payType) || "jifen".equals(payType)) {
            params.put("pay_password", pwd);
        }
        // Alipay replies with an order string, which is passed to the Alipay SDK.
        if ("alipay".equals(payType)) {
            HttpApi.post("index.php/Api/Order/confirm_pay", params, this,
                    new JsonCallback<String>(mContext) {
                        @Override
                        public void onSuccess(String s) {
                            toAlipay(s);
                        }
                    });
        } else if ("weixin".equals(payType)) {
            // WeChat replies with the fields needed to build a PayReq.
            HttpApi.post("index.php/Api/Order/confirm_pay", params, this,
                    new JsonCallback<WechatPayBean>(mContext) {
                        @Override
                        public void onSuccess(WechatPayBean wechatPayBean) {
                            toWechatPay(wechatPayBean);
                        }
                    });
        } else if ("money".equals(payType) || "jifen".equals(payType)) {
            // Balance and points are settled by this server call itself, so success goes straight
            // to the order list.
            HttpApi.post("index.php/Api/Order/confirm_pay", params, this,
                    new JsonCallback<String>(mContext) {
                        @Override
                        public void onSuccess(String s) {
                            ToastUtils.showShort("支付成功!");
                            OrderActivity.start(ConfirmOrderActivity.this.getContext(), 0);
                            ConfirmOrderActivity.this.finish();
                        }
                    });
        }
    }

    private void toWechatPay(WechatPayBean wechatPayBean) {
        // A null reply sends nothing.
        if (wechatPayBean == null) return;
        PayReq request = new PayReq();
        //设置参数
        request.appId = wechatPayBean.getAppid();
        request.partnerId = wechatPayBean.getPartnerid();
        request.prepayId = wechatPayBean.getPrepayid();
        request.nonceStr = wechatPayBean.getNoncestr();
        request.timeStamp = wechatPayBean.getTimestamp();
        request.packageValue = wechatPayBean.getPackageX();
        request.sign = wechatPayBean.getSign();


        // No result is handled here; success is handled by the BaseResp observer registered in
        // initEvent.
        api.sendReq(request);
    }

    private void toAlipay(String orderInfo) {
        // This override does not read payResult itself. After the superclass handling it opens the
        // order list and closes this screen.
        AlipayRxUtils.pay(this, orderInfo)
                .subscribe(new AlipayRxUtils.AlipaySubscribe() {
                    @Override
                    public void onNext(PayResult payResult) {
                        super.onNext(payResult);
                        OrderActivity.start(ConfirmOrderActivity.this.getContext(), 0);
                        ConfirmOrderActivity.this.finish();
                    }
                });
    }
}
