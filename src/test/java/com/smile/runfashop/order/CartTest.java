/*
 * Drives the cart screen of the logged-in user and checks the total it shows as goods are ticked,
 * counted, checked out and deleted. openCart waits until the first shop's first goods row is laid
 * out. goodsList and goodsRow reach into that shop's nested list and return null while nothing is
 * laid out, so waits can poll on them. The last test keeps two goods pages alive at once to see
 * which one the spec dialog adds to the cart.
 */
package com.smile.runfashop.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.smile.runfashop.R;
import com.smile.runfashop.bean.NewBuyBean;
import com.smile.runfashop.core.ui.cart.CartActivity;
import com.smile.runfashop.core.ui.goodsinfo.activity.GoodsDetailsActivity;
import com.smile.runfashop.core.ui.order.ConfirmOrderActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

/** Job 6: the cart of the stand-in's user (order.json: 2 × T恤 size L at 62.00, 1 × 牛仔裤 at 129.00). */
public class CartTest extends OrderTestCase {

    @Test
    public void checkChangeCountCheckOutAndDelete() throws Exception {
        login();
        CartActivity activity = openCart();
        TextView total = activity.findViewById(R.id.tv_amount_money);

        tap(activity.findViewById(R.id.cb_check_all));
        // Check all ticks both goods: 2 × 62.00 + 129.00 = 253.00.
        assertEquals("¥253.00", total.getText().toString());
        tap(goodsRow(activity, 0).findViewById(R.id.iv_add));
        waitFor(() -> "3".equals(text(goodsRow(activity, 0), R.id.tv_buy_num)));
        // One more T恤 gives 3 × 62.00 + 129.00 = 315.00.
        assertEquals("¥315.00", total.getText().toString());
        tap(goodsRow(activity, 1).findViewById(R.id.cb_check));
        // Unticking 牛仔裤 leaves 3 × 62.00 = 186.00.
        assertEquals("¥186.00", total.getText().toString());

        tap(activity.findViewById(R.id.tv_submit));
        waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null);
        Intent confirm = shadowOf(activity).getNextStartedActivity();
        assertEquals(ConfirmOrderActivity.class.getName(), confirm.getComponent().getClassName());
        // The confirm screen receives the order as a NewBuyBean extra that carries only the ticked
        // T恤 with its spec.
        NewBuyBean order = (NewBuyBean) confirm.getSerializableExtra("NewBuyBean");
        assertEquals("186.00", order.getTotalPrice());
        assertEquals("颜色:白色 尺码:L", order.getList().get(0).getGoodsList().get(0).getGoodsSpec());
        // After checkout the total goes back to ¥0.00.
        waitFor(() -> "¥0.00".equals(total.getText().toString()));

        tap(activity.findViewById(R.id.tv_right));
        // In the mode tv_right switches to, only 牛仔裤 is ticked, so the delete leaves one row.
        tap(goodsRow(activity, 1).findViewById(R.id.cb_check));
        tap(activity.findViewById(R.id.ly_delete));
        waitFor(() -> goodsRow(activity, 0) != null && goodsRow(activity, 1) == null);

        CartActivity reopened = openCart();
        assertEquals(1, goodsList(reopened).getAdapter().getItemCount());
        assertEquals("纯棉T恤", text(goodsRow(reopened, 0), R.id.tv_goods_name));
        // A reopened cart keeps the count of 3 and does not bring back the deleted goods.
        assertEquals("3", text(goodsRow(reopened, 0), R.id.tv_buy_num));
    }

    @Test
    public void refusesCountBelowOneAndDeletingNothing() throws Exception {
        login();
        CartActivity activity = openCart();
        tap(goodsRow(activity, 1).findViewById(R.id.iv_desc));
        assertToast("数量不能小于1");
        // The decrease from 1 is refused, and the count stays at 1.
        assertEquals("1", text(goodsRow(activity, 1), R.id.tv_buy_num));

        tap(activity.findViewById(R.id.tv_right));
        tap(activity.findViewById(R.id.ly_delete));
        assertToast("请选择要删除的商品");
        // With nothing ticked the delete is refused, and both rows stay.
        assertEquals(2, goodsList(activity).getAdapter().getItemCount());
    }

    /** Two goods pages open: the spec dialog of the one shown adds its goods; the one below, back again, adds nothing. */
    @Test
    public void onlyTheShownGoodsPageAddsToTheCart() throws Exception {
        login();
        ActivityController<GoodsDetailsActivity> below = Robolectric.buildActivity(GoodsDetailsActivity.class,
                new Intent().putExtra("goodsId", "4")).setup();
        waitFor(() -> "羊毛围巾".equals(text(below.get(), R.id.tv_goods_name)));
        // The first page is stopped before the second opens and resumed only after the add. The
        // cart check then shows whether it added its goods too.
        below.pause().stop();
        GoodsDetailsActivity shown = open(GoodsDetailsActivity.class, new Intent().putExtra("goodsId", "5"));
        waitFor(() -> "双肩背包".equals(text(shown, R.id.tv_goods_name)));
        tap(shown, R.id.ly_guige);
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.tv_guige_add_car));
        assertToast("加入成功");
        below.restart().resume();
        waitFor(() -> true);

        CartActivity cart = openCart();
        List<String> names = new ArrayList<>();
        // Rows are read until goodsRow returns null, so every laid-out row of the first shop is
        // collected.
        for (int i = 0; goodsRow(cart, i) != null; i++) {
            names.add(text(goodsRow(cart, i), R.id.tv_goods_name));
        }
        assertTrue(names.toString(), names.contains("双肩背包") && !names.contains("羊毛围巾"));
        // The controller-held page is destroyed, since nothing else finishes it.
        below.pause().stop().destroy();
    }

    private CartActivity openCart() throws InterruptedException {
        CartActivity activity = open(CartActivity.class, new Intent());
        waitFor(() -> goodsRow(activity, 0) != null);
        return activity;
    }

    /** The goods list of the cart's first shop, once laid out. */
    private static RecyclerView goodsList(CartActivity activity) {
        RecyclerView shops = activity.findViewById(R.id.list_content);
        View shop = shops.getChildAt(0);
        // getChildAt(0) is null before the shop list has laid out a row, so null is returned for
        // the waits to poll on.
        return shop == null ? null : shop.findViewById(R.id.list_goods);
    }

    private static View goodsRow(CartActivity activity, int position) {
        RecyclerView goods = goodsList(activity);
        return goods == null ? null : goods.getChildAt(position);
    }
}
