/*
 * Exercises the balance screen, top-up and withdrawal against the test server. The first test
 * starts a 50 top-up by WeChat and then by Alipay, and neither is paid. It then withdraws 300 from
 * 1000.00 with the payment password, and a freshly built balance screen shows 700.00 with the
 * withdrawal as its newest history row. The second test checks that an amount above the balance is
 * refused, and that the full balance with a wrong password is refused while the screen stays open.
 */
package com.smile.runfashop.centre;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.view.View;
import android.widget.EditText;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.smile.runfashop.R;
import com.smile.runfashop.bean.PointDetailBean;
import com.smile.runfashop.core.ui.mine.MoneyActivity;
import com.smile.runfashop.core.ui.mine.RechargeActivity;
import com.smile.runfashop.core.ui.mine.TxActivity;
import com.smile.runfashop.core.ui.order.OrderActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

/** Job 26: the balance and its history, a top-up left unpaid, and a withdrawal. */
public class MoneyTest extends CentreTestCase {

    @Test
    public void topUpStaysUnpaidAndAWithdrawalTakesFromTheBalance() throws Exception {
        login();
        MoneyActivity money = Robolectric.buildActivity(MoneyActivity.class).setup().get();
        // The balance reads 0.00 until it loads, so the test waits for it to change before
        // comparing.
        waitFor(() -> !"0.00".equals(text(money.getWindow().getDecorView(), R.id.tv_money)));
        assertEquals("1000.00", text(money.getWindow().getDecorView(), R.id.tv_money));

        tap(money.findViewById(R.id.tv_recharge));
        RechargeActivity recharge = open(money, RechargeActivity.class);
        type(recharge, R.id.et_money, "50");
        tap(recharge.findViewById(R.id.tv_wechat));
        tap(recharge.findViewById(R.id.tv_submit));
        // Submitting shows a loading dialog, and its closing marks the end of the WeChat attempt.
        Dialog loading = ShadowDialog.getLatestDialog();
        waitFor(() -> !loading.isShowing());
        // Without the WeChat app nothing is paid and the screen stays.
        assertNull(shadowOf(recharge).getNextStartedActivity());
        tap(recharge.findViewById(R.id.tv_alipay));
        tap(recharge.findViewById(R.id.tv_submit));
        assertToast("支付已取消");
        // A cancelled Alipay payment still moves on to the orders screen, unlike the WeChat
        // attempt.
        assertEquals(OrderActivity.class.getName(), shadowOf(recharge).getNextStartedActivity().getComponent().getClassName());

        tap(money.findViewById(R.id.tv_tx));
        TxActivity tx = open(money, TxActivity.class);
        waitFor(() -> text(tx.getWindow().getDecorView(), R.id.tv_money_max).length() > 0);
        // The withdrawal limit equals the 1000.00 balance.
        assertEquals("可提现额度1000.00元", text(tx.getWindow().getDecorView(), R.id.tv_money_max));
        type(tx, R.id.et_money, "300");
        // Submitting opens the password dialog. The assertion that follows relies on the dialog
        // acting once its input is set, with no further tap.
        tap(tx.findViewById(R.id.tv_submit));
        ((EditText) ShadowDialog.getLatestDialog().findViewById(R.id.et_dialog_input)).setText(PASSWORD);
        assertToast("提现成功！");

        MoneyActivity again = Robolectric.buildActivity(MoneyActivity.class).setup().get();
        BaseQuickAdapter<PointDetailBean, ?> log = adapter(again, R.id.list_details);
        // Three history rows are expected, with the newest at row 0.
        waitFor(() -> log.getData().size() == 3);
        // 1000.00 minus the 300 withdrawn gives 700.00.
        assertEquals("700.00", text(again.getWindow().getDecorView(), R.id.tv_money));
        View latest = row(again.findViewById(R.id.list_details), 0);
        assertEquals("提现到支付宝 -300.00", text(latest, R.id.tv_remark) + " " + text(latest, R.id.tv_money));
    }

    @Test
    public void withdrawalsAboveTheBalanceOrWithAWrongPasswordAreRefused() throws Exception {
        login();
        withdrawWithoutTheLimit(TxActivity.class);

        TxActivity tx = Robolectric.buildActivity(TxActivity.class).setup().get();
        waitFor(() -> text(tx.getWindow().getDecorView(), R.id.tv_money_max).length() > 0);
        // 1000.01 is one cent above a 1000 balance, so the amount check refuses it before any
        // password is asked.
        type(tx, R.id.et_money, "1000.01");
        tap(tx.findViewById(R.id.tv_submit));
        assertToast("余额不足");
        // Exactly 1000 passes the amount check, so the wrong password is what gets refused.
        type(tx, R.id.et_money, "1000");
        tap(tx.findViewById(R.id.tv_submit));
        ((EditText) ShadowDialog.getLatestDialog().findViewById(R.id.et_dialog_input)).setText("654321");
        assertToast("支付密码错误");
        assertFalse(tx.isFinishing());
    }
}
