/*
 * Scans QR codes from the camera or from a chosen image, and routes each result. Live scanning
 * starts once camera permission is granted and restarts in onResume, while onStop stops the
 * camera. Both paths end in scanSuccess. A result containing "hy_reg" opens sign-up with the text
 * after that marker as "phone", a link opens a web page, and any other text is shown in a toast. A
 * picked image arrives in selOk and is decoded off the main thread.
 */
package com.smile.runfashop.core.ui.home;

import android.Manifest;
import android.os.Bundle;
import android.os.Vibrator;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.bingoogolapple.qrcode.core.QRCodeView;
import cn.bingoogolapple.qrcode.zxing.QRCodeDecoder;
import cn.bingoogolapple.qrcode.zxing.ZXingView;

import com.blankj.utilcode.util.ToastUtils;
import com.smile.runfashop.R;
import com.smile.runfashop.base.BaseImgActivity;
import com.smile.runfashop.core.ui.common.CommonWebActivity;
import com.smile.runfashop.core.ui.login.SingUpActivity;
import com.smile.runfashop.widgets.dialog.LoadingDialog;
import com.yanzhenjie.permission.AndPermission;

import java.io.File;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class QrGetActivity extends BaseImgActivity {

    @BindView(R.id.zx_view)
    ZXingView mZxView;
    private LoadingDialog loadingDialog = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_qr_get);
        ButterKnife.bind(this);
    }

    @Override
    protected void initView() {
        setTitle("扫描二维码");
        tvRight.setText("相册");
        loadingDialog = new LoadingDialog(mContext, "解析中");
        // Preview, scan rectangle and spotting start only inside onGranted; on denial only a toast
        // appears and the view stays idle.
        AndPermission.with(mContext)
                .runtime()
                .permission(Manifest.permission.CAMERA)
                .onGranted(permissions -> {
                    mZxView.startCamera();
                    mZxView.showScanRect();
                    mZxView.startSpot();
                })
                .onDenied(permissions -> ToastUtils.showShort("请打开相机权限"))
                .start();
        initEvent();
    }


    /**
     * Reopens the camera, scan rectangle and spotting that onStop closes.
     */
    @Override
    protected void onResume() {
        super.onResume();
        mZxView.startCamera();
        mZxView.showScanRect();
        mZxView.startSpot();
    }

    private void initEvent() {
        // The delegate receives live-scan results; brightness changes and camera-open errors are
        // ignored.
        mZxView.setDelegate(new QRCodeView.Delegate() {
            @Override
            public void onScanQRCodeSuccess(String result) {
                // A 200 ms vibration comes before each decoded result is handled.
                vibrate();
                scanSuccess(result);
            }

            @Override
            public void onCameraAmbientBrightnessChanged(boolean isDark) {
            }

            @Override
            public void onScanQRCodeOpenCameraError() {
            }
        });
        mZxView.startCamera();
        tvRight.setOnClickListener(v -> selImg(v));
    }

    private void decoderQrCode(String imgPath) {
        // Decoding runs on the io scheduler and results are delivered on the main thread, so the
        // dialog and toasts touch views only from the UI thread. A null decode result becomes a
        // parse-failure toast in onNext, while an error only dismisses the dialog.
        Observable.create(new Observable.OnSubscribe<String>() {
            @Override
            public void call(Subscriber<? super String> subscriber) {
                subscriber.onNext(QRCodeDecoder.syncDecodeQRCode(imgPath));
                subscriber.onCompleted();
            }
        })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<String>() {
                    @Override
                    public void onStart() {
                        super.onStart();
                        // onStart runs at subscription, before the io work begins, so the loading
                        // dialog covers the whole decode.
                        loadingDialog.show();
                    }

                    @Override
                    public void onCompleted() {
                        loadingDialog.dismiss();
                    }

                    @Override
                    public void onError(Throwable e) {
                        loadingDialog.dismiss();
                    }

                    @Override
                    public void onNext(String s) {
                        if (s == null) {
                            ToastUtils.showShort("解析失败");
                        } else {
                            scanSuccess(s);
                        }
                    }
                });
    }

    /**
     * Returns the text after the last "hy_reg", with ".html" removed, or "" when the marker is
     * missing. Example: "a/hy_reg138.html" becomes "a/hy_reg138", splits into "a/" and "138", and
     * returns "138".
     */
    public String paresPhone(String url) {
        if (url == null || url.isEmpty() || !url.contains("hy_reg")) {
            return "";
        }
        if (url.endsWith(".html")) {
            // replace removes every ".html" in the string, not only the ending.
            url = url.replace(".html", "");
        }
        String substr[] = url.split("hy_reg");
        // Empty when nothing follows the marker, e.g. "hy_reg" or "x/hy_reg.html", because split
        // drops trailing empty pieces.
        if (substr.length < 2) return "";
        return substr[substr.length - 1];
    }

    private void scanSuccess(String result) {
        // The marker test comes first, so a link that contains "hy_reg" opens sign-up rather than
        // the web page, and this activity then finishes.
        if (result.contains("hy_reg")) {
            String phone = paresPhone(result);
            Bundle bundle = new Bundle();
            bundle.putString("phone", phone);
            toActivity(SingUpActivity.class, bundle);
            finish();
        } else if (result.startsWith("http") || result.startsWith("https")) {
            // The camera is restarted and this activity stays open behind the web page.
            mZxView.startCamera();
            CommonWebActivity.start(mContext, result, "扫码结果");
        } else {
            ToastUtils.showLong(result);
        }
    }


    /**
     * 震动
     */
    private void vibrate() {
        Vibrator vibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);
        vibrator.vibrate(200);
    }

    @Override
    public void finish() {
        super.finish();
        // The scanner view is released as soon as finish is requested; onDestroy makes the same
        // call again.
        mZxView.onDestroy();
    }

    /**
     * The picked file's path is handed to the background decoder.
     */
    @Override
    protected void selOk(int code, File file) {
        decoderQrCode(file.getPath());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mZxView.onDestroy();
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Pairs with the restart in onResume, so the camera is held only while the activity is
        // visible.
        mZxView.stopCamera();
    }
}
