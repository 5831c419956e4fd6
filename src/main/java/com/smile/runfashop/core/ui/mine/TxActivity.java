/*
 * Runs the balance withdrawal screen. It opens with a type code from the intent, uses it to load
 * the withdrawable limit and a note, and sends it back as utype on withdrawal. The user picks
 * WeChat, Alipay or bank card, which sets payType to 1, 2 or 3, enters an amount, or taps "all" to
 * copy the loaded limit. On submit, checkPwd requires an amount above zero and no larger than
 * maxMoney, then asks for the payment password. submit posts the amount, method, password and
 * type, and closes the screen on success.
 */
package com.smile.runfashop.core.ui.mine;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.smile.runfashop.R;
import com.smile.runfashop.api.callback.JsonCallback;
import com.smile.runfashop.api.server.HttpApi;
import com.smile.runfashop.base.BaseActivity;
import com.smile.runfashop.bean.TxSmBean;
import com.smile.runfashop.mgr.PayMgr;
import com.smile.runfashop.utils.HttpUtils;
import com.smile.runfashop.utils.TextViewUtils;
import com.smile.runfashop.widgets.dialog.InputPwdDialog;

import java.util.HashMap;

public class TxActivity extends BaseActivity {

    @BindView(R.id.tv_wechat)
    TextView mTvWechat;
    @BindView(R.id.tv_alipay)
    TextView mTvAlipay;
    @BindView(R.id.tv_bank_card)
    TextView mTvBankCard;
    @BindView(R.id.tv_submit)
    TextView mTvSubmit;
    @BindView(R.id.tv_tx_sm)
    TextView mTvTxSm;
    @BindView(R.id.tv_money_max)
    TextView mTvMoneyMax;
    @BindView(R.id.et_money)
    EditText mEtMoney;
    private int type = 0;

    /**
     * The int passed here is read back in initView as "type"; when it is missing, 0 is used.
     */
    public static void start(Context context, int type) {
        Intent starter = new Intent(context, TxActivity.class);
        starter.putExtra("type", type);
        context.startActivity(starter);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tx);
        ButterKnife.bind(this);
    }

    @Override
    protected void initView() {
        setTitle("余额提现");
        type = getIntent().getIntExtra("type", 0);
        // Runs the click handler as if Alipay were tapped, so Alipay starts selected and payType
        // starts at 2.
        mTvAlipay.performClick();
    }

    @OnClick({R.id.tv_wechat, R.id.tv_alipay, R.id.tv_bank_card, R.id.tv_tx_all, R.id.tv_submit})
    public void onViewClicked(View view) {
        // The method views work as a single choice: all three are cleared and only the tapped one
        // is marked.
        switch (view.getId()) {
            case R.id.tv_wechat:
            case R.id.tv_alipay:
            case R.id.tv_bank_card:
                mTvWechat.setSelected(false);
                mTvAlipay.setSelected(false);
                mTvBankCard.setSelected(false);
                view.setSelected(true);
                break;
            case R.id.tv_submit:
                checkPwd();
                break;
            case R.id.tv_tx_all:
                // Copies the limit text as it is. Before the limit loads, this fills in "0".
                mEtMoney.setText(maxMoney);
                break;
        }

        // Maps the tapped view to the method code sent as "type": WeChat 1, Alipay 2, bank card 3.
        // Other taps keep the current code.
        switch (view.getId()) {
            case R.id.tv_wechat:
                payType = 1;
                break;
            case R.id.tv_alipay:
                payType = 2;
                break;
            case R.id.tv_bank_card:
                payType = 3;
                break;
        }
    }

    // "0" until the limit has loaded, so no amount passes the limit check before then.
    private String maxMoney = "0";
    private int payType;

    @Override
    protected void loadHttpData() {
        super.loadHttpData();
        // The intent's type goes with the request, so the limit and note match that withdrawal
        // type.
        HashMap<String, String> params = HttpUtils.getFields(1);
        params.put("type", type + "");
        HttpApi.post("index.php/Api/Account/withdraw_note", params, this, new JsonCallback<TxSmBean>() {
            @Override
            public void onSuccess(TxSmBean bean) {
                // maxMoney keeps the server's text so that checkPwd can parse it later and "all"
                // can copy it as is. For example, a money of "88.00" shows "可提现额度88.00元".
                maxMoney = bean.getMoney();
                mTvTxSm.setText(bean.getNote());
                mTvMoneyMax.setText(String.format("可提现额度%s元", bean.getMoney()));
            }
        });
    }

    private void checkPwd() {
        // An empty field reads as "0".
        String s = TextViewUtils.getText(mEtMoney, "0");
        try {
            if (Double.parseDouble(s) == 0) {
                return;
            }
        } catch (NumberFormatException e) {
            // Text that is no number, such as a lone ".", is ignored like 0.
            return;
        }
        // The entered amount is compared with the loaded limit as doubles. With a limit of
        // "100.50", an entry of "200" shows the "余额不足" toast and stops; an entry of "100.50"
        // passes.
        if (Double.parseDouble(s) > Double.parseDouble(maxMoney)) {
            ToastUtils.showShort("余额不足");
            return;
        }
        // The withdrawal request goes out only from the dialog's OK callback, carrying the
        // password the user typed.
        PayMgr.getInstance().popPwdInputDialog(getContext(), new InputPwdDialog.OnOkClickListener() {
            @Override
            public void onClick(String payPsw) {
                submit(payPsw);
            }
        });
    }

    private void submit(String payPsw) {
        // "type" carries the method code (for example 2 for Alipay), while "utype" carries the
        // code this screen was started with.
        HashMap<String, String> params = HttpUtils.getFields(2);
        params.put("money", TextViewUtils.getText(mEtMoney));
        params.put("type", payType + "");
        params.put("pay_password", payPsw);
        params.put("utype", type + "");
        HttpApi.post("index.php/Api/Account/withdraw", params, this, new JsonCallback<Void>(getContext()) {
                    @Override
                    public void onSuccess(Void aVoid) {
                        // On success, the toast shows and the screen closes. No page on this
                        // screen is refreshed.
                        ToastUtils.showShort("提现成功！");
                        finish();
                    }
                }
        );
    }

}
