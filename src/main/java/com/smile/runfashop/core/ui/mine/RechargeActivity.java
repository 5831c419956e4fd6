/*
 * Runs the balance top-up screen: the user types an amount, picks WeChat Pay or Alipay, and
 * submits. submit posts the amount and the chosen method to the deposit endpoint and reads the
 * reply in a shape that depends on the method. For Alipay the reply string goes to AlipayRxUtils,
 * and its result is handled right there. For WeChat the reply fills a PayReq for the WeChat SDK,
 * and the outcome comes back only through the LiveDataBus observer that initEvent registers.
 * Either way, a success opens OrderActivity and closes this screen. payType and the IWXAPI handle
 * are the state shared between the click handler, submit and the pay helpers.
 */
package com.smile.runfashop.core.ui.mine;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.smile.runfashop.R;
import com.smile.runfashop.alipay.AlipayRxUtils;
import com.smile.runfashop.alipay.PayResult;
import com.smile.runfashop.api.callback.JsonCallback;
import com.smile.runfashop.api.server.HttpApi;
import com.smile.runfashop.base.BaseActivity;
import com.smile.runfashop.bean.WechatPayBean;
import com.smile.runfashop.core.ui.order.OrderActivity;
import com.smile.runfashop.utils.HttpUtils;
import com.smile.runfashop.utils.LiveDataBus;
import com.smile.runfashop.utils.TextViewUtils;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.vondear.rxtool.RxTool;

import java.util.HashMap;

public class RechargeActivity extends BaseActivity {

    @BindView(R.id.et_money)
    EditText mEtMoney;
    @BindView(R.id.tv_wechat)
    TextView mTvWechat;
    @BindView(R.id.tv_alipay)
    TextView mTvAlipay;
    @BindView(R.id.tv_submit)
    TextView mTvSubmit;
    /**
     * Holds "weixin" or "alipay" once the user taps a method, and is null until then; submit posts
     * only for these two values.
     */
    private String payType;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_recharge);
        ButterKnife.bind(this);
    }

    @Override
    protected void initView() {
        setTitle("余额充值");
        // Sets up the amount field for decimal input, with 2 passed as the decimal setting.
        RxTool.setEdDecimal(mEtMoney, 2);
        // The IWXAPI must exist before submit can reach toWechatPay, which sends through it.
        api = WXAPIFactory.createWXAPI(this, null);
        api.registerApp("YOUR_WECHAT_APP_ID");
        // Registered here, once per screen, so the observer lives with this activity's lifecycle.
        initEvent();
    }


    @OnClick({R.id.tv_wechat, R.id.tv_alipay, R.id.tv_submit})
    public void onViewClicked(View view) {
        // The first switch updates the selection look: tapping one method clears both and marks
        // only the tapped view, so exactly one reads as selected.
        switch (view.getId()) {
            case R.id.tv_wechat:
            case R.id.tv_alipay:
                mTvWechat.setSelected(false);
                mTvAlipay.setSelected(false);
                view.setSelected(true);
                break;
            case R.id.tv_submit:
                submit();
                break;
        }

        // The second switch records the method for submit. A submit tap matches neither case and
        // leaves payType unchanged.
        switch (view.getId()) {
            case R.id.tv_wechat:
                payType = "weixin";
                break;
            case R.id.tv_alipay:
                payType = "alipay";
                break;
        }
    }

    private void initEvent() {
        // Listens on the bus channel keyed by BaseReq's simple name for a BaseResp. Because it is
        // bound to this activity, it stops at destroy. Only ERR_OK moves on to the order list; any
        // other code keeps the screen open.
        LiveDataBus.get().with(BaseReq.class.getSimpleName(), BaseResp.class)
                .observe(this,
                        payResp -> {
                            if (payResp.errCode == BaseResp.ErrCode.ERR_OK) {
                                OrderActivity.start(getContext(), 0);
                                finish();
                            }
                        });

    }

    private void submit() {
        // An empty field reads as "0", and anything at or below zero stops here before any
        // request. For example, "0.00" gives 0.0, so nothing is sent.
        if (Double.parseDouble(TextViewUtils.getText(mEtMoney, "0")) <= 0) {
            return;
        }
        HashMap<String, String> params = HttpUtils.getFields(2);
        params.put("money", TextViewUtils.getText(mEtMoney));
        params.put("pay_type", payType);
        // Both branches hit the same endpoint. Only the expected reply type differs: a raw order
        // string for Alipay and a WechatPayBean for WeChat.
        if ("alipay".equals(payType)) {
            HttpApi.post("index.php/Api/User/deposit", params, this, new JsonCallback<String>(mContext) {
                        @Override
                        public void onSuccess(String s) {
                            toAlipay(s);
                        }
                    }
            );
        } else if ("weixin".equals(payType)) {
            HttpApi.post("index.php/Api/User/deposit", params, this, new JsonCallback<WechatPayBean>(mContext) {
                        @Override
                        public void onSuccess(WechatPayBean bean) {
                            toWechatPay(bean);
                        }
                    }
            );
        }

    }

    private void toWechatPay(WechatPayBean bean) {
        // A null bean ends the flow quietly, so no PayReq is sent.
        if (bean == null) {
            return;
        }
        // Copies each field of the server's prepay reply into the SDK request one to one.
        // packageValue comes from getPackageX.
        PayReq request = new PayReq();
        request.appId = bean.getAppid();
        request.partnerId = bean.getPartnerid();
        request.prepayId = bean.getPrepayid();
        request.nonceStr = bean.getNoncestr();
        request.timeStamp = bean.getTimestamp();
        request.packageValue = bean.getPackageX();
        request.sign = bean.getSign();
        api.sendReq(request);
    }

    /**
     * Created in initView and read only by toWechatPay.
     */
    private IWXAPI api = null;

    private void toAlipay(String s) {
        // Any PayResult that reaches onNext, after the base subscriber's own handling runs, opens
        // the order list and closes this screen.
        AlipayRxUtils.pay(this, s).subscribe(new AlipayRxUtils.AlipaySubscribe() {
            @Override
            public void onNext(PayResult payResult) {
                super.onNext(payResult);
                OrderActivity.start(RechargeActivity.this.getContext(), 0);
                RechargeActivity.this.finish();
            }
        });
    }

}
