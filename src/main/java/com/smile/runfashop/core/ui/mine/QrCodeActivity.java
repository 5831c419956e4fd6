/*
 * Shows the user's QR code. loadHttpData fetches a URL from the qrcode endpoint, and
 * createQRCodeWithLogo encodes it off the main thread with the launcher icon as a logo, then puts
 * the result in mIvQrcode. Saving and sharing both capture mContainer, so the exported image is
 * the whole container layout, not only the code.
 */
package com.smile.runfashop.core.ui.mine;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Bundle;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.bingoogolapple.qrcode.core.BGAQRCodeUtil;
import cn.bingoogolapple.qrcode.zxing.QRCodeEncoder;

import com.blankj.utilcode.util.ToastUtils;
import com.smile.runfashop.R;
import com.smile.runfashop.api.callback.JsonCallback;
import com.smile.runfashop.api.server.HttpApi;
import com.smile.runfashop.base.BaseActivity;
import com.smile.runfashop.bean.QrcodeBean;
import com.smile.runfashop.utils.SaveImageUtils;
import com.smile.runfashop.utils.umeng.UMShareUtils;
import com.smile.runfashop.utils.umeng.ZQUMShareListener;
import com.umeng.socialize.media.UMImage;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 二维码
 */
public class QrCodeActivity extends BaseActivity {

    @BindView(R.id.iv_qrcode)
    ImageView mIvQrcode;
    @BindView(R.id.container)
    ConstraintLayout mContainer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_qr_code);
        ButterKnife.bind(this);
    }

    @Override
    protected void initView() {
        setTitle("我的二维码");
        ivRight.setImageResource(R.drawable.icon_goods_info_share);
        // Tapping the title bar's right icon shares a snapshot of the container.
        ivRight.setOnClickListener(v -> share());
    }

    private void share() {
        // The snapshot is taken at tap time, so sharing before the code has loaded captures the
        // container without it.
        Bitmap bitmap = SaveImageUtils.getBitmapByView(mContainer);
        UMImage image = new UMImage(getContext(), bitmap);
        UMShareUtils.sharedImage(QrCodeActivity.this, new ZQUMShareListener(), "", image);
    }

    @Override
    protected void loadHttpData() {
        super.loadHttpData();
        HttpApi.post("index.php/Api/User/qrcode", this, new JsonCallback<QrcodeBean>() {
            @Override
            public void onSuccess(QrcodeBean jsonData) {
                // Only the URL from the response is used; the image itself is built on the device.
                createQRCodeWithLogo(jsonData.getQrUrl());
            }
        });
    }

    @OnClick(R.id.tv_save)
    public void onViewClicked() {
        SaveImageUtils.saveBitmap(mContainer);
    }

    /**
     * 生成带有logo的二维码图片
     * 利用RxJava，放在线程中生成，生成完成后切换到主线程，让生成的图片显示出来
     */
    private void createQRCodeWithLogo(String h5Url) {
        // Encoding runs on an io thread and the result is delivered on the main thread, where the
        // ImageView may be updated.
        Observable.create(new Observable.OnSubscribe<Bitmap>() {
            @Override
            public void call(Subscriber<? super Bitmap> subscriber) {
                Bitmap bitmap = BitmapFactory.decodeResource(getResources(), R.mipmap.ic_launcher);
                // The code is 130 dp square, converted to pixels for this screen. It has black
                // modules on white, with the decoded launcher icon drawn as the logo.
                subscriber.onNext(QRCodeEncoder.syncEncodeQRCode(h5Url, BGAQRCodeUtil.dp2px(getContext(), 130), Color.BLACK, Color.WHITE, bitmap));
                subscriber.onCompleted();
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Subscriber<Bitmap>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                ToastUtils.showShort("生成二维码失败");
            }

            @Override
            public void onNext(Bitmap bitmap) {
                // A null bitmap gets the same failure toast as an error reported through onError.
                if (bitmap != null) {
                    mIvQrcode.setImageBitmap(bitmap);
                } else {
                    ToastUtils.showShort("生成二维码失败");
                }
            }
        });
    }
}
