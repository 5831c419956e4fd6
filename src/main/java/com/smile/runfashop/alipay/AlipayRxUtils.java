package com.smile.runfashop.alipay;

import android.app.Activity;

import com.alipay.sdk.app.PayTask;
import com.blankj.utilcode.util.ToastUtils;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/** Alipay payment as an Observable: pays on the io scheduler, emits the result on the main thread. */
public class AlipayRxUtils {

    public static Observable<PayResult> pay(Activity activity, String orderInfo) {
        return Observable.fromCallable(() -> new PayResult(new PayTask(activity).payV2(orderInfo, true)))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /** Subscriber that toasts the payment outcome; screens override onNext to move on. */
    public static class AlipaySubscribe extends Subscriber<PayResult> {

        @Override
        public void onNext(PayResult payResult) {
            String status = payResult.getResultStatus();
            if (PayResult.STATUS_PAID.equals(status)) {
                ToastUtils.showShort("支付成功");
            } else if (PayResult.STATUS_PENDING.equals(status)) {
                ToastUtils.showShort("支付结果确认中");
            } else if (PayResult.STATUS_CANCELLED.equals(status)) {
                ToastUtils.showShort("支付已取消");
            } else {
                ToastUtils.showShort("支付失败");
            }
        }

        @Override
        public void onCompleted() {
        }

        @Override
        public void onError(Throwable e) {
            ToastUtils.showShort("支付失败");
        }
    }
}
