/*
 * Shows the shop's phone, QQ and WeChat contacts, with QR code images, fetched from the server,
 * and turns a tap on each contact text into an action: dialing, opening a QQ chat or launching
 * WeChat. The base activity's hooks set the order: initView sets the title and loadHttpData posts
 * the request. The reply is cached in contactUsBean, which onViewClicked needs before it can act
 * on any tap.
 */
package com.smile.runfashop.core.ui.mine.setting;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.PhoneUtils;
import com.smile.runfashop.R;
import com.smile.runfashop.api.callback.JsonCallback;
import com.smile.runfashop.api.server.HttpApi;
import com.smile.runfashop.base.BaseActivity;
import com.smile.runfashop.bean.ContactUsBean;
import com.smile.runfashop.utils.ImageLoadUitls;

public class AboutusActivity extends BaseActivity {

    /**
     * Last server reply; it stays null until onSuccess runs, so taps made before the data arrives
     * are ignored.
     */
    private ContactUsBean contactUsBean;
    @BindView(R.id.tv_phone)
    TextView mTvPhone;
    @BindView(R.id.tv_qq)
    TextView mTvQq;
    @BindView(R.id.tv_wechat)
    TextView mTvWechat;
    @BindView(R.id.iv_qrcode_qq)
    ImageView mIvQrcodeQq;
    @BindView(R.id.iv_qrcode_wechat)
    ImageView mIvQrcodeWechat;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_aboutus);
        ButterKnife.bind(this);
    }

    @Override
    protected void initView() {
        setTitle("咨询客服");
    }

    @Override
    protected void loadHttpData() {
        super.loadHttpData();
        // This activity is passed along with the request. The views are filled only on success, so
        // after a failed request they keep their layout defaults and contactUsBean stays null.
        HttpApi.post("index.php/Api/Index/get_contact_type", this, new JsonCallback<ContactUsBean>(mContext) {
            @Override
            public void onSuccess(ContactUsBean contactUsBean) {
                AboutusActivity.this.contactUsBean = contactUsBean;
                ImageLoadUitls.loadImageSimple(mIvQrcodeQq,contactUsBean.getQqQr());
                ImageLoadUitls.loadImageSimple(mIvQrcodeWechat,contactUsBean.getWxQr());
                mTvPhone.setText(contactUsBean.getPhone());
                mTvQq.setText(contactUsBean.getQq());
                mTvWechat.setText(contactUsBean.getWx());
            }
        });
    }

    @OnClick({R.id.tv_phone, R.id.tv_qq, R.id.tv_wechat})
    public void onViewClicked(View view) {
        // Until the contact request succeeds there is no number to dial or chat with, so every tap
        // is dropped.
        if (contactUsBean == null) return;
        switch (view.getId()) {
            case R.id.tv_phone:
                PhoneUtils.dial(contactUsBean.getPhone());
                break;
            case R.id.tv_qq:
                // Whatever QQ value the server returned is appended unchanged after uin=, so an
                // empty value yields a URI ending in "uin=".
                String qqUrl = "mqqwpa://im/chat?chat_type=wpa&uin="+contactUsBean.getQq();// uin是发送过去的qq号码
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(qqUrl)));
                break;
            case R.id.tv_wechat:
                // Only opens WeChat's main screen; the WeChat ID shown in mTvWechat is not passed
                // along.
                Uri uri = Uri.parse("weixin://");
                startActivity(new Intent(Intent.ACTION_VIEW, uri));
                break;
        }
    }
}
