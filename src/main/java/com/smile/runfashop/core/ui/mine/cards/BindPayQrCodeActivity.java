/*
 * One screen binds or edits either a WeChat or an Alipay receiving account, chosen by which start
 * overload was used. initView picks the endpoint url and the labels from the bean that is present,
 * and prefills the fields when its isSet is 1. Tapping the QR label or image starts image
 * selection. selOk shows the picked file, uploads it under an account-specific type, and keeps the
 * returned address in imgUrl. submit requires the four text fields and an uploaded image, posts to
 * url, and closes the screen on success.
 */
package com.smile.runfashop.core.ui.mine.cards;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.smile.runfashop.R;
import com.smile.runfashop.api.callback.JsonCallback;
import com.smile.runfashop.api.server.HttpApi;
import com.smile.runfashop.base.BaseImgActivity;
import com.smile.runfashop.bean.UploadImgBean;
import com.smile.runfashop.bean.UserAliBean;
import com.smile.runfashop.bean.UserWxBean;
import com.smile.runfashop.mgr.UserManager;
import com.smile.runfashop.utils.HttpUtils;
import com.smile.runfashop.utils.ImageLoadUitls;
import com.smile.runfashop.utils.TextViewUtils;
import com.smile.runfashop.widgets.XEditText;

import java.io.File;
import java.util.HashMap;

/**
 * <pre>
 *
 *     desc   :绑定微信和支付宝
 *
 * </pre>
 */
public class BindPayQrCodeActivity extends BaseImgActivity {

    /**
     * Each overload uses a different extra key. initView tells the mode apart by which key yields
     * a non-null bean.
     */
    public static void start(Context context, UserWxBean userWxBean) {
        Intent intent = new Intent(context, BindPayQrCodeActivity.class);
        intent.putExtra("userWxBean", userWxBean);
        context.startActivity(intent);
    }

    public static void start(Context context, UserAliBean userAliBean) {
        Intent intent = new Intent(context, BindPayQrCodeActivity.class);
        intent.putExtra("userAliBean", userAliBean);
        context.startActivity(intent);
    }

    @BindView(R.id.tv_qrcode)
    TextView mTvQrcode;
    @BindView(R.id.iv_qrcode)
    ImageView mIvQrcode;
    @BindView(R.id.et_name)
    EditText mEtName;
    @BindView(R.id.et_wechat_no)
    EditText mEtWechatNo;
    @BindView(R.id.et_id_card_no)
    EditText mEtIdCardNo;
    @BindView(R.id.tv_account)
    TextView mTvAccount;
    @BindView(R.id.tv_skm)
    TextView mTvSkm;
    @BindView(R.id.tv_submit)
    TextView mTvSubmit;
    @BindView(R.id.et_auth_code)
    XEditText mEtAuthCode;
    @BindView(R.id.tv_get_code)
    TextView mTvGetCode;
    /**
     * start stores only one of these two extras, so at most one of these fields is set.
     */
    private UserWxBean mUserWxBean;
    private UserAliBean mUserAliBean;
    /**
     * Stays empty until initView picks an endpoint. submit posts to whatever value it holds.
     */
    private String url = "";
    /**
     * Set only when an upload succeeds. initView shows an existing image but does not copy its
     * address here, so edit mode also needs a new upload before submit accepts the form.
     */
    private String imgUrl;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bind_pay_qr_code);
        ButterKnife.bind(this);
    }

    @Override
    protected void initView() {
        mUserWxBean = (UserWxBean) getSerializableExtra("userWxBean");
        mUserAliBean = (UserAliBean) getSerializableExtra("userAliBean");
        if (mUserWxBean != null) {
            // isSet 1 marks an existing account, which gets the edit title and prefilled fields.
            // Any other value keeps the fields empty.
            if (mUserWxBean.getIsSet() == 1) {
                setTitle("修改微信");
                mEtIdCardNo.setText(mUserWxBean.getCardNo());
                mEtName.setText(mUserWxBean.getName());
                // mEtWechatNo holds the account number in both modes and is sent as cart_no.
                mEtWechatNo.setText(mUserWxBean.getCartNo());
                ImageLoadUitls.loadImageSimple(mIvQrcode, mUserWxBean.getImg());
            }else setTitle("绑定微信");
            // The same endpoint serves binding and editing. The isSet branch affects only the
            // title and the prefill.
            url = "index.php/Api/Account/add_wx";
            mTvAccount.setText("微信号");
            mEtWechatNo.setHint("请输入微信号");
            mTvSkm.setText("微信收款码");
            mTvQrcode.setText("微信二维码");
        }
        if (mUserAliBean != null) {
            if (mUserAliBean.getIsSet() == 1) {
                setTitle("修改支付宝");
                mEtIdCardNo.setText(mUserAliBean.getCardNo());
                mEtName.setText(mUserAliBean.getName());
                mEtWechatNo.setText(mUserAliBean.getCartNo());
                ImageLoadUitls.loadImageSimple(mIvQrcode, mUserAliBean.getImg());
            }else setTitle("绑定支付宝");
            url = "index.php/Api/Account/add_zfb";
            // The Alipay mode reuses the WeChat-named views and only changes their labels and
            // hint.
            mTvAccount.setText("支付宝");
            mEtWechatNo.setHint("请输入支付宝账号");
            mTvSkm.setText("支付宝收款码");
            mTvQrcode.setText("支付宝二维码");
        }
    }

    @OnClick({R.id.tv_qrcode, R.id.iv_qrcode, R.id.tv_submit, R.id.tv_get_code})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_qrcode:
            case R.id.iv_qrcode:
                // The label and the image both start the same image selection.
                selImg(view, 1, 1);
                break;
            case R.id.tv_submit:
                submit();
                break;
            case R.id.tv_get_code:
                // The code goes to the phone of UserManager's current user.
                HttpApi.getAuthCode(this, UserManager.getInstance().getCurrentUser().getPhone(), view);
                break;
        }
    }

    @Override
    protected void selOk(int code, File file) {
        String uploadType = "";
        // The Alipay check runs last, so it decides the type whenever its bean is present.
        if (mUserWxBean != null) uploadType = "wxcode";
        if (mUserAliBean != null) uploadType = "zfbcode";

        // The local file is shown at once, before the upload finishes.
        Glide.with(this).load(file).into(mIvQrcode);
        HttpApi.uploadImage(uploadType, file, this, new JsonCallback<UploadImgBean>() {
            @Override
            public void onSuccess(UploadImgBean uploadImgBean) {
                // Until this runs, submit refuses with the upload prompt.
                imgUrl = uploadImgBean.getImg();
                ToastUtils.showShort("上传完成");
            }
        });
    }

    private void submit() {
        if (TextViewUtils.isEmptyWithToash(mEtName, mEtIdCardNo, mEtWechatNo, mEtAuthCode))
            return;
        // The image is checked separately because it is not a text field covered by
        // isEmptyWithToash.
        if (TextUtils.isEmpty(imgUrl)) {
            ToastUtils.showShort("请上传二维码");
            return;
        }
        HashMap<String, String> fields = HttpUtils.getFields(5);
        fields.put("name", TextViewUtils.getText(mEtName));
        fields.put("cart_no", TextViewUtils.getText(mEtWechatNo));
        fields.put("card_no", TextViewUtils.getText(mEtIdCardNo));
        fields.put("img", imgUrl);
        fields.put("code", TextViewUtils.getText(mEtAuthCode));
        // An id is sent only for an existing account (isSet 1), taken from the bean of the current
        // mode.
        if (mUserAliBean != null && mUserAliBean.getIsSet() == 1) {
            fields.put("id", mUserAliBean.getId());
        }
        if (mUserWxBean != null && mUserWxBean.getIsSet() == 1) {
            fields.put("id", mUserWxBean.getId());
        }
        // finish runs only in onSuccess, so the entered data stays on screen otherwise.
        HttpApi.post(url, fields, this, new JsonCallback<Void>(mContext) {
            @Override
            public void onSuccess(Void v) {
                ToastUtils.showShort("完成！");
                finish();
            }
        });
    }
}
