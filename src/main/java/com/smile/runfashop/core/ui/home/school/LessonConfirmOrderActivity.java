/*
 * Confirms and pays for a video course order that start passes in as a VideoYuBuyBean extra.
 * initView shows only the payment methods the order offers and preselects the first visible one.
 * onViewClicked records the chosen method in payType, and on submit payStepOne asks for a password
 * first when paying from the balance. pay then posts the order and routes the response by payType:
 * Alipay order text goes to the Alipay SDK, WeChat fields go out as a PayReq, and a balance
 * payment completes directly. A successful payment opens MyLessonActivity and closes this screen,
 * and WeChat results arrive through a LiveDataBus observer.
 */
package com.smile.runfashop.core.ui.home.school;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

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
import com.smile.runfashop.bean.PayWaysBean;
import com.smile.runfashop.bean.VideoYuBuyBean;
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

public class LessonConfirmOrderActivity extends BaseActivity {

  /**
   * initView reads the bean back with getSerializableExtra under this same key; it supplies the
   * order id, the total and the offered payment methods.
   */
  public static void start(Context context, VideoYuBuyBean mVideoYuBuyBean) {
    Intent starter = new Intent(context, LessonConfirmOrderActivity.class);
    starter.putExtra("VideoYuBuyBean", mVideoYuBuyBean);
    context.startActivity(starter);
  }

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
  private VideoYuBuyBean mVideoYuBuyBean;
  private IWXAPI api = null;
  /**
   * Holds "weixin", "alipay" or "money", and stays null until a payment option has been clicked.
   */
  private String payType;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_lesson_confirm_order);
    ButterKnife.bind(this);
  }

  @Override
  protected void initView() {
    setTitle("确认订单");
    api = WXAPIFactory.createWXAPI(this, null);
    api.registerApp("YOUR_WECHAT_APP_ID");
    // The extra must be present, because the getZffs and getTotal calls below dereference the
    // bean.
    mVideoYuBuyBean = (VideoYuBuyBean) getSerializableExtra("VideoYuBuyBean");
    // This must run before the preselection loop, which picks its option from the visibility set
    // here.
    setPayWay(mVideoYuBuyBean.getZffs());
    mTvTotalPrice.setText("¥" + mVideoYuBuyBean.getTotal());
    // Running the click handler sets payType to the first offered method, WeChat when it is
    // offered, and selects that option. If payType were still null, pay() would match no branch
    // and post nothing.
    for (View way : new View[]{mTvWechat, mTvAlipay, mTvYuE}) {
        if (way.getVisibility() == View.VISIBLE) {
            way.performClick();
            break;
        }
    }
    initEvent();
  }

  private void initEvent() {
    // WeChat results are observed on the bus under the BaseReq class name, tied to this activity's
    // lifecycle. Only ERR_OK leaves the screen, so a cancelled or failed payment keeps the user
    // here and lets them submit again.
    LiveDataBus.get().with(BaseReq.class.getSimpleName(), BaseResp.class).observe(this, resp -> {
      if (resp.errCode == BaseResp.ErrCode.ERR_OK) {
        toActivity(MyLessonActivity.class);
        finish();
      }

    });
  }

  @OnClick({R.id.tv_wechat, R.id.tv_alipay, R.id.tv_yu_e, R.id.tv_submit})
  public void onViewClicked(View view) {
    // A submit click leaves payType unchanged, so the option selected last is the one that gets
    // paid.
    if (view.getId() == R.id.tv_alipay) {
      payType = "alipay";
    } else if (view.getId() == R.id.tv_wechat) {
      payType = "weixin";
    } else if (view.getId() == R.id.tv_yu_e) {
      payType = "money";
    }
    switch (view.getId()) {
      case R.id.tv_wechat:
      case R.id.tv_alipay:
      case R.id.tv_yu_e:
        // Clearing all three options before selecting the clicked one keeps exactly one of them
        // selected.
        mTvWechat.setSelected(false);
        mTvAlipay.setSelected(false);
        mTvYuE.setSelected(false);
        view.setSelected(true);
        break;
      case R.id.tv_submit:
        payStepOne();
        break;
    }
  }

  private void setPayWay(List<PayWaysBean> list) {
    // Hiding all three first keeps any method the list leaves out hidden. For example, a list of
    // [alipay, money] shows Alipay and balance, and initView then preselects Alipay. An empty list
    // shows nothing and leaves payType null.
    mTvWechat.setVisibility(View.GONE);
    mTvAlipay.setVisibility(View.GONE);
    mTvYuE.setVisibility(View.GONE);

    for (PayWaysBean bean : list) {
      if ("weixin".equals(bean.getPayType())) {
        mTvWechat.setText(bean.getPayName());
        mTvWechat.setVisibility(View.VISIBLE);
      }
      if ("alipay".equals(bean.getPayType())) {
        mTvAlipay.setText(bean.getPayName());
        mTvAlipay.setVisibility(View.VISIBLE);
      }
      if ("money".equals(bean.getPayType())) {
        mTvYuE.setText(bean.getPayName());
        mTvYuE.setVisibility(View.VISIBLE);
      }
    }
  }

  private void payStepOne() {
    // A balance payment needs the pay password, so pay runs only from the dialog's callback, with
    // the string entered there.
    if ("money".equals(payType)) {
      PayMgr.getInstance().popPwdInputDialog(getContext(), s -> {
        pay(s);
      });
    } else {
      pay("");
    }
  }

  private void pay(String payPassword) {
    //支付类型：money余额，weixin微信APP支付，alipay支付宝支付
    HashMap<String, String> fields = HttpUtils.getFields(4);
    fields.put("order_id", mVideoYuBuyBean.getOrderId());
    fields.put("pay_type", payType);
    // The password field is sent only for balance payments, and the other methods ignore the
    // argument.
    if ("money".equals(payType)) {
      fields.put("pay_password", payPassword);
    }
    // All three branches post to the same endpoint and differ only in how the response is parsed:
    // a raw order string for Alipay, a WechatPayBean for WeChat, and a string that is not used for
    // balance.
    if ("alipay".equals(payType)) {
      HttpApi.post("index.php/Api/Order/video_yu_pay", fields, this,
          new JsonCallback<String>(mContext) {
            @Override
            public void onSuccess(String s) {
              toAlipay(s);
            }
          });
    } else if ("weixin".equals(payType)) {
      HttpApi.post("index.php/Api/Order/video_yu_pay", fields, this,
          new JsonCallback<WechatPayBean>(mContext) {
            @Override
            public void onSuccess(WechatPayBean bean) {
              toWechatPay(bean);
            }
          });
    } else if ("money".equals(payType)) {
      HttpApi.post("index.php/Api/Order/video_yu_pay", fields, this,
          new JsonCallback<String>(mContext) {
            @Override
            public void onSuccess(String s) {
              ToastUtils.showShort("支付成功!");
              toActivity(MyLessonActivity.class);
              finish();
            }
          });
    }
  }

  /**
   * 调用微信支付
   *
   * @param bean
   */
  private void toWechatPay(WechatPayBean bean) {
    // A null bean sends nothing to WeChat, and the screen stays as it is.
    if (bean == null) {
      return;
    }
    // Each field is copied unchanged from the server response. The payment outcome is handled by
    // the bus observer set up in initEvent, not here.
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
   * 调用支付宝支付
   *
   * @param orderInfo
   */
  private void toAlipay(String orderInfo) {
    // Only onNext is overridden; navigation to the course list follows the base subscriber's own
    // handling of payResult.
    AlipayRxUtils.pay(this, orderInfo).subscribe(new AlipayRxUtils.AlipaySubscribe() {
      @Override
      public void onNext(PayResult payResult) {
        super.onNext(payResult);
        //跳转到我的课程
        toActivity(MyLessonActivity.class);
        finish();
      }
    });
  }
}
