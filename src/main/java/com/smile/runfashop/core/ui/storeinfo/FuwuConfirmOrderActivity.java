/*
 * Lets the user pay for a shop service order described by the ShopServerBuyBean passed in through
 * start. The bean's payment list decides which of the WeChat, Alipay and balance options appear.
 * Clicking one stores its code in payType and marks it selected, and submit sends payType with the
 * order id to shop_service_pay. The reply then branches by payType: Alipay gets an order string
 * for the Alipay SDK, WeChat gets signed fields sent to the WeChat app, and balance needs a
 * password first. The screen closes on a balance success, on any Alipay result, or on a WeChat
 * ERR_OK delivered through LiveDataBus.
 */
package com.smile.runfashop.core.ui.storeinfo;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.smile.runfashop.R;
import com.smile.runfashop.alipay.AlipayRxUtils;
import com.smile.runfashop.alipay.PayResult;
import com.smile.runfashop.api.callback.JsonCallback;
import com.smile.runfashop.api.server.HttpApi;
import com.smile.runfashop.base.BaseActivity;
import com.smile.runfashop.bean.PayWaysBean;
import com.smile.runfashop.bean.ShopServerBuyBean;
import com.smile.runfashop.bean.WechatPayBean;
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

public class FuwuConfirmOrderActivity extends BaseActivity {

    @BindView(R.id.tv_wechat)
    TextView mTvWechat;
    @BindView(R.id.tv_alipay)
    TextView mTvAlipay;
    @BindView(R.id.tv_yu_e)
    TextView mTvYuE;
    @BindView(R.id.tv_total_price)
    TextView mTvTotalPrice;
    @BindView(R.id.tv_submit)
    TextView mTvSubmit;

    /**
     * Read from the intent in initView; every later step dereferences it, so start must have
     * supplied it.
     */
    private ShopServerBuyBean mShopServerBuyBean;

    /**
     * Holds "weixin", "alipay" or "money", or null until an option is clicked; pay sends it as
     * pay_type and branches on it.
     */
    private String payType;
    /**
     * Created and registered in initView; toWechatPay uses it to hand the request to WeChat.
     */
    private IWXAPI api = null;

    /**
     * The extra key must match the one initView reads back.
     */
    public static void start(Context context, ShopServerBuyBean serverBuyBean) {
        Intent intent = new Intent(context, FuwuConfirmOrderActivity.class);
        intent.putExtra("ShopServerBuyBean", serverBuyBean);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fuwu_confirm_order);
    }

    @Override
    protected void initView() {
        setTitle("确认订单");
        mShopServerBuyBean = (ShopServerBuyBean) getSerializableExtra("ShopServerBuyBean");
        api = WXAPIFactory.createWXAPI(this, null);
        api.registerApp("YOUR_WECHAT_APP_ID");
        setPayWay(mShopServerBuyBean.getZffs());
        mTvTotalPrice.setText("¥" + mShopServerBuyBean.getTotal());
        // Goes through the normal click path, so payType starts as the first offered method,
        // WeChat when it is offered, and that option is selected.
        for (View way : new View[]{mTvWechat, mTvAlipay, mTvYuE}) {
            if (way.getVisibility() == View.VISIBLE) {
                way.performClick();
                break;
            }
        }
        initEvent();
    }

    private void initEvent() {
        // WeChat results arrive on the bus under BaseReq's simple name. ERR_OK closes the
        // screen; any other code leaves it open.
        LiveDataBus.get().with(BaseReq.class.getSimpleName(), BaseResp.class).observe(this, resp -> {
            if (resp.errCode == BaseResp.ErrCode.ERR_OK) finish();
        });
    }

    @OnClick({R.id.tv_wechat, R.id.tv_alipay, R.id.tv_yu_e, R.id.tv_submit})
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.tv_alipay) {
            payType = "alipay";
        } else if (id == R.id.tv_wechat) {
            payType = "weixin";
        } else if (id == R.id.tv_yu_e) {
            payType = "money";
        }
        switch (view.getId()) {
            case R.id.tv_alipay:
            case R.id.tv_wechat:
            case R.id.tv_yu_e:
                // Clearing all three first leaves exactly one option selected after each pick.
                mTvWechat.setSelected(false);
                mTvAlipay.setSelected(false);
                mTvYuE.setSelected(false);
                view.setSelected(true);
                break;
            case R.id.tv_submit:
                payStepOne();
        }
    }

    /**
     * Hides all three options, then shows and labels each one whose code appears in the list. An
     * unknown code adds nothing, a repeated code relabels the same view with the later name, and
     * an empty list leaves all hidden, so payType stays null and submit sends no request.
     */
    private void setPayWay(List<PayWaysBean> payWays) {
        mTvWechat.setVisibility(View.GONE);
        mTvAlipay.setVisibility(View.GONE);
        mTvYuE.setVisibility(View.GONE);
        for (PayWaysBean item : payWays) {
            if ("weixin".equals(item.getPayType())) {
                mTvWechat.setText(item.getPayName());
                mTvWechat.setVisibility(View.VISIBLE);
            }
            if ("alipay".equals(item.getPayType())) {
                mTvAlipay.setText(item.getPayName());
                mTvAlipay.setVisibility(View.VISIBLE);
            }
            if ("money".equals(item.getPayType())) {
                mTvYuE.setText(item.getPayName());
                mTvYuE.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Balance payments wait for PayMgr's password dialog and continue in its callback; other
     * methods go straight to pay with an empty password, which pay does not send for them.
     */
    private void payStepOne() {
        if ("money".equals(payType)) {
            PayMgr.getInstance().popPwdInputDialog(getContext(), payword -> {
                pay(payword);
            });
        } else {
            pay("");
        }
    }

    private void pay(String payPassword) {
        // The order id and pay type are added for every method, and the password only for balance.
        HashMap<String, String> fields = HttpUtils.getFields(4);
        fields.put("order_id", mShopServerBuyBean.getOrderId());
        fields.put("pay_type", payType);
        if ("money".equals(payType)) {
            fields.put("pay_password", payPassword);
        }
        // All three branches post to the same endpoint and differ only in how the reply is parsed
        // and used.
        if ("alipay".equals(payType)) {
            HttpApi.post("index.php/Api/Order/shop_service_pay", fields, this, new JsonCallback<String>(mContext) {
                @Override
                public void onSuccess(String s) {
                    toAlipay(s);
                }
            });
        } else if ("weixin".equals(payType)) {
            HttpApi.post("index.php/Api/Order/shop_service_pay", fields, this, new JsonCallback<WechatPayBean>(mContext) {
                @Override
                public void onSuccess(WechatPayBean wechatPayBean) {
                    toWechatPay(wechatPayBean);
                }
            });
        } else if ("money".equals(payType)) {
            HttpApi.post("index.php/Api/Order/shop_service_pay", fields, this, new JsonCallback<String>(mContext) {
                @Override
                public void onSuccess(String s) {
                    ToastUtils.showShort("支付成功!");
                    finish();
                }
            });
        }
    }

    /**
     * Copies the server's signed fields one for one into a PayReq and sends it; a null reply does
     * nothing, and the screen stays open until the observer in initEvent closes it.
     */
    private void toWechatPay(WechatPayBean wechatPayBean) {
        if (wechatPayBean == null) return;
        PayReq req = new PayReq();
        req.appId = wechatPayBean.getAppid();
        req.partnerId = wechatPayBean.getPartnerid();
        req.prepayId = wechatPayBean.getPrepayid();
        req.nonceStr = wechatPayBean.getNoncestr();
        req.timeStamp = wechatPayBean.getTimestamp();
        req.packageValue = wechatPayBean.getPackageX();
        req.sign = wechatPayBean.getSign();
        api.sendReq(req);
    }

    /**
     * The order string from shop_service_pay goes to AlipayRxUtils; finish runs after the
     * superclass handling of onNext, for whatever result is emitted.
     */
    private void toAlipay(String orderStr) {
        AlipayRxUtils.pay(FuwuConfirmOrderActivity.this, orderStr).subscribe(new AlipayRxUtils.AlipaySubscribe() {
            @Override
            public void onNext(PayResult result) {
                super.onNext(result);
                finish();
            }
        });
    }
}
