/*
 * Drives the order screen's state tabs against the test server and checks that an action on one
 * tab shows on the others and on a freshly opened screen. From the assertions, tab 0 lists all
 * orders, tab 1 the unpaid, tab 3 the shipped and tab 4 those to review, each newest first. Each
 * test logs in before opening the screen. In the first test, the confirm and the cancel change
 * what later reads of the same screen and of a reopened one see.
 */
package com.smile.runfashop.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.smile.runfashop.R;
import com.smile.runfashop.bean.NewBuyBean;
import com.smile.runfashop.core.ui.common.CommonWebActivity;
import com.smile.runfashop.core.ui.order.ConfirmOrderActivity;
import com.smile.runfashop.core.ui.order.OrderActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

/**
 * Job 8: my orders by state. order.json holds eight orders of the user, newest last: T恤 unpaid,
 * 牛仔裤 to ship, 运动鞋 and 羊毛围巾 shipped, 双肩背包 and 保温杯 to review, 羽绒服 and 棉袜 done.
 */
public class OrderTest extends OrderTestCase {

    @Test
    public void trackConfirmReceiptPayAndDelete() throws Exception {
        login();
        OrderActivity orders = openOrders(3);
        waitFor(() -> orders(orders, 3).size() == 2);
        // 羊毛围巾 comes after 运动鞋 in order.json, so newest-first puts it in row 0.
        assertEquals("[羊毛围巾, 运动鞋]", names(orders, 3).toString());

        // On a shipped row this view does not copy the number; it starts the web screen with the
        // tracking page for order 4.
        tap(row(orders, 3, 0).findViewById(R.id.tv_copy_order_num));
        Intent web = shadowOf(orders).getNextStartedActivity();
        assertEquals(CommonWebActivity.class.getName(), web.getComponent().getClassName());
        assertEquals("物流信息", web.getStringExtra("title"));
        assertEquals(server.url() + "index.php/api/index/express/order_id/4", web.getStringExtra("url"));
        assertTrue(fetch(web.getStringExtra("url")).contains("<p>羊毛围巾 ×1</p>"));

        tap(row(orders, 3, 0).findViewById(R.id.tv_confirm));
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.tv_dialog_ok));
        // Both tabs are waited on, because each one reloads its own list after the confirm.
        waitFor(() -> orders(orders, 3).size() == 1 && orders(orders, 4).size() == 3);
        assertEquals("[运动鞋]", names(orders, 3).toString());
        // The moved order sorts last, behind 双肩背包, so tab 4 keeps order.json's order and not the
        // order in which receipts were confirmed.
        assertEquals("[保温杯, 双肩背包, 羊毛围巾]", names(orders, 4).toString());

        tap(row(orders, 1, 0).findViewById(R.id.tv_pay));
        // The pay screen starts only after an answer comes back, so the intent is peeked for
        // before it is taken.
        waitFor(() -> shadowOf(orders).peekNextStartedActivity() != null);
        Intent pay = shadowOf(orders).getNextStartedActivity();
        assertEquals(ConfirmOrderActivity.class.getName(), pay.getComponent().getClassName());
        assertEquals("59.00", ((NewBuyBean) pay.getSerializableExtra("NewBuyBean")).getTotalPrice());

        // Row 0 is still the unpaid T恤, because paying only started another screen.
        tap(row(orders, 1, 0).findViewById(R.id.tv_cancel));
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.tv_dialog_ok));
        waitFor(() -> orders(orders, 1).isEmpty());

        OrderActivity reopened = openOrders(0);
        waitFor(() -> orders(reopened, 4).size() == 3);
        assertEquals(0, orders(reopened, 1).size());
        assertEquals("3", orders(reopened, 4).get(0).getOrderStatus());
    }

    @Test
    public void allOrdersPageBySixUntilTheEnd() throws Exception {
        login();
        OrderActivity orders = openOrders(0);
        waitFor(() -> orders(orders, 0).size() == 6);
        SmartRefreshLayout refresh = (SmartRefreshLayout) list(orders, 0).getParent();
        refresh.autoLoadMore();
        // The second page brings the last two orders: 6 + 2 = 8.
        waitFor(() -> orders(orders, 0).size() == 8);
        assertEquals("[棉袜五双装, 羽绒服, 保温杯, 双肩背包, 羊毛围巾, 运动鞋, 牛仔裤, 纯棉T恤]", names(orders, 0).toString());
        // The page after the last is refused, and the list then has no more to load.
        refresh.autoLoadMore();
        // No list change marks the refused request, so the test lets 1.5 seconds of wall time pass
        // instead.
        long end = System.currentTimeMillis() + 1500;
        waitFor(() -> System.currentTimeMillis() > end);
        assertFalse(refresh.autoLoadMore());
        assertEquals(8, orders(orders, 0).size());
    }
}
