/*
 * Takes a logged-in buyer from a goods page, or a group-buy team, to the confirm screen and
 * through each way of paying. buyNow opens a goods page, raises the count, taps buy now and opens
 * the confirm screen from the intent it started. The tests read the prices and balance shown there
 * and then pay. A wrong password, too small a balance and a missing pay password are refused. App
 * payments that are cancelled leave the order unpaid. Results are checked on the money details
 * list, the order list and the buyer's level.
 */
package com.smile.runfashop.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.smile.runfashop.R;
import com.smile.runfashop.bean.GoodsInfoBean;
import com.smile.runfashop.bean.UserBean;
import com.smile.runfashop.core.ui.goodsinfo.activity.GoodsDetailsActivity;
import com.smile.runfashop.core.ui.goodsinfo.activity.PintuanMoreActivity;
import com.smile.runfashop.core.ui.main.MainActivity;
import com.smile.runfashop.core.ui.mine.MoneyActivity;
import com.smile.runfashop.core.ui.mine.PowerCenterActivity;
import com.smile.runfashop.core.ui.mine.address.AddressActivity;
import com.smile.runfashop.core.ui.mine.setting.SetPayPwdActivity;
import com.smile.runfashop.core.ui.order.ConfirmOrderActivity;
import com.smile.runfashop.core.ui.order.OrderActivity;
import com.smile.runfashop.utils.LiveDataBus;
import com.smile.runfashop.wxapi.WXPayEntryActivity;
import com.tencent.mm.opensdk.channel.MMessageActV2;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelpay.PayResp;

import org.junit.Test;
import org.litepal.LitePal;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;

/** Job 7: buy now from the goods page, confirm the order and pay (user's balance 1000.00, pay password 123456). */
public class BuyTest extends OrderTestCase {

    @Test
    public void buyNowAndPayWithBalanceAfterAWrongPassword() throws Exception {
        login();
        ConfirmOrderActivity confirm = buyNow("14", 1);
        assertEquals("广东省广州市天河区", text(confirm, R.id.tv_address));
        assertEquals("¥399.00", text(confirm, R.id.tv_total_price));
        assertEquals("余额支付（剩余¥1000.00）", text(confirm, R.id.tv_yu_e));

        tap(confirm.findViewById(R.id.tv_yu_e));
        // A wrong password shows its toast and keeps the confirm screen open for another try.
        payWithPassword(confirm, "111111");
        assertToast("支付密码错误");
        assertFalse(confirm.isFinishing());
        payWithPassword(confirm, "123456");
        waitFor(confirm::isFinishing);
        assertToast("支付成功!");
        // After a successful payment the order list is started.
        assertEquals(OrderActivity.class.getName(), shadowOf(confirm).getNextStartedActivity().getComponent().getClassName());

        // A second buy-now screen shows the new balance: 1000.00 less 399.00 is 601.00.
        assertEquals("余额支付（剩余¥601.00）", text(buyNow("13", 1), R.id.tv_yu_e));
        MoneyActivity money = Robolectric.buildActivity(MoneyActivity.class).setup().get();
        // The newest of the three money details entries is this order's payment, minus 399.00.
        waitFor(() -> adapter(money, R.id.list_details).getData().size() == 3);
        View latest = row(money.findViewById(R.id.list_details), 0);
        assertEquals("订单支付 -399.00", text(latest, R.id.tv_remark) + " " + text(latest, R.id.tv_money));
    }

    @Test
    public void balanceRefusesTooBigAnOrderAndAsksToSetAPayPassword() throws Exception {
        login();
        // Three at 399.00 make 1197.00, above the 1000.00 balance, so the balance payment is
        // refused.
        ConfirmOrderActivity confirm = buyNow("14", 3);
        assertEquals("¥1197.00", text(confirm, R.id.tv_total_price));
        tap(confirm.findViewById(R.id.tv_yu_e));
        payWithPassword(confirm, "123456");
        assertToast("余额不足");

        // Marking the stored user as having no pay password makes submit send the buyer to set
        // one.
        UserBean user = LitePal.findFirst(UserBean.class);
        user.setHaspay("0");
        user.save();
        tap(confirm.findViewById(R.id.tv_submit));
        assertEquals(SetPayPwdActivity.class.getName(), shadowOf(confirm).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void joinAGroupChangeAddressThenWechatAndAlipayLeaveTheOrderUnpaid() throws Exception {
        login();
        // Joins the first open team of 牛仔裤: the group price 99.00 instead of 129.00.
        GoodsInfoBean info = new GoodsInfoBean();
        // The teams screen gets a goods info with empty item and spec lists beside the goods id.
        info.setGoodsItem(new ArrayList<>());
        info.setGoodsSpec(new ArrayList<>());
        PintuanMoreActivity teams = open(PintuanMoreActivity.class,
                new Intent().putExtra("goodsId", "2").putExtra("goodsInfoBean", info));
        RecyclerView teamList = teams.findViewById(R.id.list_pintuan);
        waitFor(() -> teamList.getChildCount() > 0);
        tap(teamList.getChildAt(0));
        // Tapping a team opens the spec dialog, whose OK starts the confirm screen. The wait uses
        // peek, so the intent stays to be taken by the next getNextStartedActivity.
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.tv_guige_ok));
        waitFor(() -> shadowOf(teams).peekNextStartedActivity() != null);
        ConfirmOrderActivity confirm = open(ConfirmOrderActivity.class, shadowOf(teams).getNextStartedActivity());
        assertEquals("¥99.00", text(confirm, R.id.tv_total_price));

        tap(confirm.findViewById(R.id.tv_alipay));
        tap(confirm.findViewById(R.id.tv_address));
        Intent chooser = shadowOf(confirm).getNextStartedActivity();
        assertEquals(AddressActivity.class.getName(), chooser.getComponent().getClassName());
        AddressActivity addresses = open(AddressActivity.class, chooser);
        RecyclerView list = addresses.findViewById(R.id.list_address);
        waitFor(() -> list.getChildCount() > 0);
        // The order list's adapter is kept, so the wait can tell when the screen replaces it after
        // the address changes.
        RecyclerView.Adapter<?> before = ((RecyclerView) confirm.findViewById(R.id.list_order)).getAdapter();
        tap(list.getChildAt(0).findViewById(R.id.tv_to_use));
        // again_buy answers the order for the chosen address, and the screen is built anew.
        waitFor(() -> ((RecyclerView) confirm.findViewById(R.id.list_order)).getAdapter() != before);
        assertEquals("广东省广州市天河区", text(confirm, R.id.tv_address));

        tap(confirm.findViewById(R.id.tv_wechat));
        Dialog shown = ShadowDialog.getLatestDialog();
        tap(confirm.findViewById(R.id.tv_submit));
        // The dialog showing before submit is noted. The wait ends once a newer dialog exists and
        // has closed again.
        waitFor(() -> ShadowDialog.getLatestDialog() != shown && !ShadowDialog.getLatestDialog().isShowing());
        // WeChat (not on this device) answers "cancelled" through the app's WXPayEntryActivity.
        PayResp cancelled = new PayResp();
        cancelled.errCode = BaseResp.ErrCode.ERR_USER_CANCEL;
        // The cancel answer is packed as the WeChat SDK's message channel carries a response,
        // addressed to this app's WXPayEntryActivity with the sendresp content. It is then sent
        // from the confirm screen.
        MMessageActV2.Args answer = new MMessageActV2.Args();
        answer.targetPkgName = confirm.getPackageName();
        answer.targetClassName = WXPayEntryActivity.class.getName();
        answer.content = "weixin://sendresp";
        answer.bundle = new Bundle();
        answer.bundle.putString("wx_token_key", "com.tencent.mm.openapi.token");
        cancelled.toBundle(answer.bundle);
        MMessageActV2.send(confirm, answer);
        WXPayEntryActivity entry = open(WXPayEntryActivity.class, shadowOf(confirm).getNextStartedActivity());
        // WXPayEntryActivity passes the response on through LiveDataBus under the simple name of
        // BaseReq, where the test reads its error code.
        MutableLiveData<BaseResp> result = LiveDataBus.get().with(BaseReq.class.getSimpleName(), BaseResp.class);
        waitFor(() -> result.getValue() != null);
        assertEquals(BaseResp.ErrCode.ERR_USER_CANCEL, result.getValue().errCode);
        assertTrue(entry.isFinishing());
        // A WeChat cancel leaves the confirm screen open, while the Alipay cancel below closes it.
        assertFalse(confirm.isFinishing());

        tap(confirm.findViewById(R.id.tv_alipay));
        tap(confirm.findViewById(R.id.tv_submit));
        waitFor(confirm::isFinishing);
        assertToast("支付已取消");

        // Orders tab 1 then holds two unpaid orders, the 牛仔裤 one just made listed first.
        OrderActivity orders = openOrders(1);
        waitFor(() -> orders(orders, 1).size() == 2);
        assertEquals("[牛仔裤, 纯棉T恤]", names(orders, 1).toString());
    }

    @Test
    public void flashGoodsCostTheirFlashPriceAndOwnerGoodsUpgradeTheBuyer() throws Exception {
        loginAs("13800000002");
        // 运动鞋 at its flash price 199.00, and 10.0 shipping.
        assertEquals("¥209.00", text(confirmFromPage("3", R.id.tv_miao_sha_qg), R.id.tv_total_price));

        // The owner's area's goods upgrade a VIP会员 who buys one.
        assertEquals("¥599.00", text(confirmFromPage("16", R.id.tv_miao_sha_qg), R.id.tv_total_price));
        ConfirmOrderActivity confirm = confirmFromPage("15", R.id.tv_miao_sha_qg);
        // Paying for goods 15 from the balance upgrades this buyer. Both the mine tab and the
        // power centre then show 普通店主.
        payFromBalance(confirm);
        MainActivity main = open(MainActivity.class, new Intent());
        main.findViewById(R.id.rb_main_mine).performClick();
        // The mine tab's views exist only after switching to it, so the wait checks that the level
        // view is there and that the user name has loaded.
        waitFor(() -> main.findViewById(R.id.tv_level_name) != null && "小红".equals(text(main, R.id.tv_user_name)));
        assertEquals("普通店主", text(main, R.id.tv_level_name));
        PowerCenterActivity power = open(PowerCenterActivity.class, new Intent());
        waitFor(() -> text(power, R.id.tv_vip_name).length() > 0);
        assertEquals("您当前身份为：普通店主", text(power, R.id.tv_vip_name));
    }

    /** Opens the goods page, sets the count and taps buy now; answers the confirm screen it opens. */
    private ConfirmOrderActivity buyNow(String goodsId, int count) throws InterruptedException {
        GoodsDetailsActivity goods = open(GoodsDetailsActivity.class, new Intent().putExtra("goodsId", goodsId));
        waitFor(() -> text(goods, R.id.tv_goods_name).length() > 0);
        // The count starts at 1, so count - 1 taps on add reach it: a count of 3 means two taps.
        for (int i = 1; i < count; i++) {
            tap(goods.findViewById(R.id.iv_goods_add));
        }
        tap(goods.findViewById(R.id.tv_buy_goods));
        // peek leaves the started intent in place for getNextStartedActivity to take on the next
        // line.
        waitFor(() -> shadowOf(goods).peekNextStartedActivity() != null);
        return open(ConfirmOrderActivity.class, shadowOf(goods).getNextStartedActivity());
    }
}
