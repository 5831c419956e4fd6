/*
 * Shows the user's card bag: a WeChat row, an Alipay row and a bank card row. Every onResume posts
 * to card_bag and fills the three rows from the response. The same step stores the beans that a
 * later tap on a row passes to BindPayQrCodeActivity or BankCardActivity. Because loading happens
 * on resume, coming back from one of those screens shows the saved state.
 */
package com.smile.runfashop.core.ui.mine.cards;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.smile.runfashop.R;
import com.smile.runfashop.api.callback.JsonCallback;
import com.smile.runfashop.api.server.HttpApi;
import com.smile.runfashop.base.BaseActivity;
import com.smile.runfashop.bean.CardBagBean;
import com.smile.runfashop.bean.CartNoBean;
import com.smile.runfashop.bean.UserAliBean;
import com.smile.runfashop.bean.UserWxBean;

/**
 * <pre>
 *
 *     desc   :我的卡包
 *
 * </pre>
 */
public class CardsManagerActivity extends BaseActivity {

    @BindView(R.id.tv_wechat_bind_status)
    TextView mTvWechatBindStatus;
    @BindView(R.id.tv_wechat_bind_status2)
    TextView mTvWechatBindStatus2;
    @BindView(R.id.tv_show_wechat_qrcode)
    TextView mTvShowWechatQrcode;
    @BindView(R.id.ll_wechat_pay)
    LinearLayout mLlWechatPay;
    @BindView(R.id.tv_alipay_bind_status)
    TextView mTvAlipayBindStatus;
    @BindView(R.id.tv_alipay_bind_status2)
    TextView mTvAlipayBindStatus2;
    @BindView(R.id.tv_show_alipay_qrcode)
    TextView mTvShowAlipayQrcode;
    @BindView(R.id.ll_alipay)
    LinearLayout mLlAlipay;
    @BindView(R.id.tv_bank_card_no)
    TextView mTvBankCardNo;
    @BindView(R.id.tv_bank_card_bind_status)
    TextView mTvBankCardBindStatus;
    @BindView(R.id.ll_bank_card)
    LinearLayout mLlBankCard;
    /**
     * Hold the beans from the latest card_bag response. They are null until the first response
     * arrives and are passed as they are when a row is tapped.
     */
    private UserWxBean mUserWxBean;
    private UserAliBean mUserAliBean;
    private CartNoBean mCartNoBean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cards_manager);
        ButterKnife.bind(this);
    }

    @Override
    protected void initView() {
        // Only the title is set here. Data is loaded in onResume.
        setTitle("我的卡包");
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Loading on each resume rather than once refreshes the rows after an edit screen
        // finishes.
        loadHttpData();
    }

    @OnClick({R.id.ll_wechat_pay, R.id.ll_alipay, R.id.ll_bank_card})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_wechat_pay:
                // The field's static type selects the WeChat overload, which stores the bean under
                // the userWxBean key.
                BindPayQrCodeActivity.start(getContext(), mUserWxBean);
                break;
            case R.id.ll_alipay:
                BindPayQrCodeActivity.start(getContext(), mUserAliBean);
                break;
            case R.id.ll_bank_card:
                // When no card is bound, mCartNoBean is null here and BankCardActivity opens in
                // add mode.
                BankCardActivity.start(getContext(), mCartNoBean);
                break;
        }
    }

    @Override
    protected void loadHttpData() {
        super.loadHttpData();
        // The response fills all three rows. Each setter touches its own views, so their order
        // does not matter.
        HttpApi.post("index.php/Api/User/card_bag", this, new JsonCallback<CardBagBean>(mContext) {
            @Override
            public void onSuccess(CardBagBean bean) {
                setCardNoView(bean.getCartNo());
                setAlipayView(bean.getUserAli());
                setWeChatView(bean.getUserWx());
            }
        });
    }

    private void setWeChatView(UserWxBean bean) {
        // Stored before the null check, so a response without WeChat data clears the earlier bean.
        // A bean with isSet 0 is kept and opens the bind title on the next screen.
        mUserWxBean = bean;
        if (bean == null) return;
        if (bean.getIsSet() == 1) {
            mTvWechatBindStatus.setText("已绑定");
            // When bound, the account number from getCartNo replaces the status text.
            mTvWechatBindStatus2.setText(bean.getCartNo());
        } else {
            mTvWechatBindStatus.setText("未绑定");
            mTvWechatBindStatus2.setText("微信号：未绑定");
        }
    }

    private void setAlipayView(UserAliBean bean) {
        // Same rule as setWeChatView: stored before the null check, and kept even when isSet is 0.
        mUserAliBean = bean;
        if (bean == null) return;
        if (bean.getIsSet() == 1) {
            mTvAlipayBindStatus.setText("已绑定");
            mTvAlipayBindStatus2.setText(bean.getCartNo());
        } else {
            mTvAlipayBindStatus.setText("未绑定");
            mTvAlipayBindStatus2.setText("支付宝：未绑定");
        }
    }

    /**
     * Unlike the WeChat and Alipay setters, mCartNoBean is kept only when isSet is 1 and is
     * otherwise cleared, so the bank card row opens the add mode.
     */
    private void setCardNoView(CartNoBean bean) {
        // On null this returns before touching mCartNoBean, so the value from the previous load
        // stays.
        if (bean == null) {
            return;
        }
        if (bean.getIsSet() == 1) {
            mCartNoBean = bean;
            // The second line shows the card number when bound.
            mTvBankCardNo.setText(bean.getCartNo());
            mTvBankCardBindStatus.setText("已绑定");
        } else {
            mCartNoBean = null;
            mTvBankCardBindStatus.setText("未绑定");
            mTvBankCardNo.setText("银行卡：未绑定");
        }
    }
}
