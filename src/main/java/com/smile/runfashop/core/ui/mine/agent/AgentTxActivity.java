/*
 * Agent withdrawal screen: the user picks a payout channel, enters an amount and submits it after
 * entering a payment password. loadHttpData fetches the withdrawable limit and a note, and stores
 * the limit in maxMoney. Both the "all" button and the limit check in checkPwd read maxMoney. A
 * submit click runs checkPwd, which validates the amount and opens the password dialog. The
 * dialog's result drives submit, which posts the amount, payType and password and closes the
 * screen on success.
 */
package com.smile.runfashop.core.ui.mine.agent;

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

import java.util.HashMap;

/**
 * 代理提现申请
 */
public class AgentTxActivity extends BaseActivity {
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

    /**
     * Channel code sent as "type": 1 for tv_wechat, 2 for tv_alipay and 3 for tv_bank_card, set in
     * onViewClicked. It starts at 0, and the click in initView sets it to 2.
     */
    private int payType;
    /**
     * Withdrawable limit as the server's string. It fills the field on "all" and caps the amount
     * in checkPwd.
     */
    // "0" until the limit has loaded, so no amount passes the limit check before then.
    private String maxMoney = "0";

    /**
     * Launches this screen with the given int stored under the extra key "type".
     */
    public static void start(Context context, int type) {
        Intent starter = new Intent(context, AgentTxActivity.class);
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
        tvRight.setText("提现明细");
        tvRight.setOnClickListener(v -> toActivity(AgentTxDetailActivity.class));

        // Clicking Alipay through onViewClicked both selects it and sets payType to 2, so a
        // default channel exists before the user chooses one. The views must already be bound when
        // this runs.
        mTvAlipay.performClick();
    }

    @OnClick({R.id.tv_wechat, R.id.tv_alipay, R.id.tv_bank_card, R.id.tv_submit, R.id.tv_tx_all})
    public void onViewClicked(View view) {
        // The first switch handles selection and actions. The three channel views stay mutually
        // exclusive because all of them are cleared before the clicked one is selected.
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
                mEtMoney.setText(maxMoney);
                break;
        }


        // The second switch maps the channel view to the code that submit sends. Submit, tx_all
        // and any other id leave payType unchanged.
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


    @Override
    protected void loadHttpData() {
        super.loadHttpData();
        // On success the limit string is kept as received and shown formatted, e.g. "50.00"
        // displays as 可提现额度50.00元.
        HttpApi.post("index.php/Api/User/regional_money", this, new JsonCallback<TxSmBean>() {
            @Override
            public void onSuccess(TxSmBean txSmBean) {
                maxMoney = txSmBean.getMoney();
                mTvTxSm.setText(txSmBean.getNote());
                mTvMoneyMax.setText(String.format("可提现额度%s元", txSmBean.getMoney()));
            }
        });
    }

    private void checkPwd() {
        String money = TextViewUtils.getText(mEtMoney, "0");
        // A zero amount, or text that is no number such as a lone ".", is ignored without any
        // message.
        try {
            if (Double.parseDouble(money) == 0) {
                return;
            }
        } catch (NumberFormatException e) {
            return;
        }
        // Compared as doubles: with maxMoney "100.5", an entry of "100.6" shows 余额不足 and stops,
        // while "100.5" passes.
        if (Double.parseDouble(money) > Double.parseDouble(maxMoney)) {
            ToastUtils.showShort("余额不足");
            return;
        }
        // The dialog calls submit with the entered password; nothing is posted before then.
        PayMgr.getInstance().popPwdInputDialog(getContext(), this::submit);
    }

    private void submit(String pwd) {
        HashMap<String, String> params = HttpUtils.getFields(2);
        // The amount is read from the field again here, so it is the text present when the
        // password is confirmed.
        params.put("money", TextViewUtils.getText(mEtMoney));
        params.put("type", payType + "");
        params.put("pay_password", pwd);

        // finish is called only from onSuccess, so after a failed post the screen stays open with
        // its entries.
        HttpApi.post("index.php/Api/User/regional_withdraw", params, this, new JsonCallback<Void>(getContext()) {
            @Override
            public void onSuccess(Void aVoid) {
                ToastUtils.showShort("提现成功！");
                finish();
            }
        });
    }
}
