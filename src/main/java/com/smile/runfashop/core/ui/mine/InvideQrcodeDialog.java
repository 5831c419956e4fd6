/*
 * Shows a dialog with the current user's invite QR code and the characters of their phone number,
 * and lets the user share a picture of it. onCreate inflates and binds the layout, starts the
 * request for the QR link, then fills a horizontal list from the phone string held by UserManager.
 * When the request succeeds, the link is encoded into a bitmap with the launcher icon as its logo
 * on an IO thread, and the result is set on the image view on the main thread. Tapping the share
 * view renders the container into a bitmap, passes it to the listener if one was set, and closes
 * the dialog.
 */
package com.smile.runfashop.core.ui.mine;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.bingoogolapple.qrcode.core.BGAQRCodeUtil;
import cn.bingoogolapple.qrcode.zxing.QRCodeEncoder;

import com.blankj.utilcode.util.ToastUtils;
import com.smile.runfashop.R;
import com.smile.runfashop.api.callback.JsonCallback;
import com.smile.runfashop.api.server.HttpApi;
import com.smile.runfashop.bean.QrcodeBean;
import com.smile.runfashop.core.ui.mine.adapter.QrCodeAdapter;
import com.smile.runfashop.mgr.UserManager;
import com.smile.runfashop.utils.SaveImageUtils;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class InvideQrcodeDialog extends Dialog {
    @BindView(R.id.iv_share)
    TextView mIvShare;
    @BindView(R.id.list_number)
    RecyclerView mListNumber;
    @BindView(R.id.iv_qrcode)
    ImageView mIvQrcode;
    @BindView(R.id.iv_1)
    ImageView mIv1;
    @BindView(R.id.iv_2)
    ImageView mIv2;
    @BindView(R.id.iv_3)
    ImageView mIv3;
    @BindView(R.id.textView)
    TextView mTextView;
    @BindView(R.id.container)
    ConstraintLayout mContainer;
    /**
     * Built once in onCreate from the phone characters and never replaced afterwards.
     */
    private QrCodeAdapter mQrCodeAdapter;

    /**
     * Uses the BaseDialog style; the second constructor lets a caller choose a different theme.
     */
    public InvideQrcodeDialog(Context context) {
        super(context, R.style.BaseDialog);
    }

    public InvideQrcodeDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.view_dialog_invide_code);
        // Binding must follow setContentView, because the fields are looked up among the views
        // that call creates.
        ButterKnife.bind(this);

        loadHttpData();
        // With no current user there is no phone to show, so the dialog closes and the list and
        // share button are never set up.
        if (UserManager.getInstance().getCurrentUser() == null) {
            dismiss();
            return;
        }
        String phone = UserManager.getInstance().getCurrentUser().getPhone();

        // one list item per digit of the phone number
        List<String> mData = new ArrayList<>();
        // For example, a phone of "13800" gives the five items "1", "3", "8", "0", "0"; an empty
        // phone gives an empty list.
        for (int i = 0; i < phone.length(); i++) {
            mData.add("" + phone.charAt(i));
        }

        mQrCodeAdapter = new QrCodeAdapter(mData);
        // A horizontal layout puts the characters side by side in one row.
        mListNumber.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        mListNumber.setAdapter(mQrCodeAdapter);
        mIvShare.setOnClickListener(view -> onViewClicked(view));
    }

    /**
     * The container is rendered before dismiss, while its views are still on screen; with no
     * listener the tap only closes the dialog.
     */
    private void onViewClicked(View view) {
        if (shareListener != null)
            shareListener.share(SaveImageUtils.getBitmapByView(mContainer));
        this.dismiss();
    }

    /**
     * Only success is handled here, so a failed request leaves the QR image view as the layout
     * defines it.
     */
    protected void loadHttpData() {
        HttpApi
                .post("index.php/Api/User/qrcode", this, new JsonCallback<QrcodeBean>() {
                    @Override
                    public void onSuccess(QrcodeBean data) {
                        createQRCodeWithLogo(data.getQrUrl());
                    }
                });

    }

    /**
     * Encoding runs on an IO thread and the result is delivered on the main thread, where setting
     * the image is allowed. The code is drawn 130 dp wide, converted to pixels, in black on white.
     */
    private void createQRCodeWithLogo(String code) {
        Observable.create(new Observable.OnSubscribe<Bitmap>() {
            @Override
            public void call(Subscriber<? super Bitmap> subscriber) {
                // The logo is decoded again on every call, inside the background work rather than
                // on the main thread.
                Bitmap logoBmp = BitmapFactory.decodeResource(getContext().getResources(), R.mipmap.ic_launcher);
                subscriber.onNext(QRCodeEncoder.syncEncodeQRCode(code, BGAQRCodeUtil.dp2px(getContext(), 130), Color.BLACK, Color.WHITE, logoBmp));
                subscriber.onCompleted();
            }
        })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<Bitmap>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // An error reaching the subscriber shows the same short failure toast as a
                        // null bitmap does below.
                        ToastUtils.showShort("生成二维码失败");
                    }

                    @Override
                    public void onNext(Bitmap bitmap) {
                        // A null result is treated as a failure instead of clearing the image.
                        if (bitmap != null) {
                            mIvQrcode.setImageBitmap(bitmap);
                        } else {
                            ToastUtils.showShort("生成二维码失败");
                        }
                    }
                });
    }

    /**
     * Null until setShareListener is called; onViewClicked checks it before use.
     */
    private ShareListener shareListener;

    /**
     * Returns this so the call can be chained straight into show(), as MineFragment does.
     */
    public InvideQrcodeDialog setShareListener(ShareListener shareListener) {
        this.shareListener = shareListener;
        return this;
    }

    /**
     * Receives the rendered container bitmap on the main thread, just before the dialog closes.
     */
    public interface ShareListener {
        void share(Bitmap bitmap);
    }
}
