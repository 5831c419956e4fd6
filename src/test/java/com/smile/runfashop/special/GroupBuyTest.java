/*
 * Checks group buying against the test server through the real screens. It covers the paged list
 * of group goods, a goods page's open teams and their countdown, joining or starting a team and
 * paying from the balance, and my group orders split into state tabs. teams, groupOrderIds and
 * groupGoodsPage each build a fresh screen and return once the expected count of teams or orders
 * has loaded, so their count arguments must match the server's state at that moment. Payments
 * change the server's teams and orders, which later screens in the same test read; one test
 * switches users with loginAs and switches back with login.
 */
package com.smile.runfashop.special;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.smile.runfashop.R;
import com.smile.runfashop.bean.OrderBean;
import com.smile.runfashop.bean.PintuanGroupBean;
import com.smile.runfashop.bean.ShoppingCollageBean;
import com.smile.runfashop.core.ui.common.CommonWebActivity;
import com.smile.runfashop.core.ui.goodsinfo.activity.GoodsDetailsActivity;
import com.smile.runfashop.core.ui.goodsinfo.activity.PintuanMoreActivity;
import com.smile.runfashop.core.ui.home.assemble.MyAssembleActivity;
import com.smile.runfashop.core.ui.home.assemble.MyAssembleFragment;
import com.smile.runfashop.core.ui.home.assemble.SmartAssembleActivity;
import com.smile.runfashop.core.ui.order.ConfirmOrderActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/** Job 11: group-buy goods, a goods' open teams and joining one, and my group orders by state. */
public class GroupBuyTest extends SpecialTestCase {

    @Test
    public void groupGoodsPageToTheEndAndOpenTheirDetails() throws Exception {
        // Listing group goods needs no login.
        SmartAssembleActivity activity = Robolectric.buildActivity(SmartAssembleActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.list_goods);
        BaseQuickAdapter<ShoppingCollageBean.PinTuanGoodsBean, ?> adapter = adapter(list);
        waitFor(() -> adapter.getData().size() == 6);
        assertEquals(6, adapter.getData().size());
        // Item 0's group price is 45.00, the same total that starting a team on goods 9 costs in a
        // later test.
        assertEquals("45.00", adapter.getItem(0).getGroupPrice());
        assertEquals("印花T恤", adapter.getItem(0).getName());

        SmartRefreshLayout refresh = activity.findViewById(R.id.refresh);
        refresh.autoLoadMore();
        // The second page adds one item: 6 + 1 = 7.
        waitFor(() -> adapter.getData().size() == 7);
        assertEquals(7, adapter.getData().size());
        assertEquals("羽绒服", adapter.getItem(6).getName());
        // A load-more past the end adds nothing.
        refresh.autoLoadMore();
        waitFor(() -> true);
        assertEquals(7, adapter.getData().size());

        // Tapping the last row opens its goods page by id; row 6 is 羽绒服, goods "7".
        tap(row(list, 6));
        Intent details = shadowOf(activity).getNextStartedActivity();
        assertEquals(GoodsDetailsActivity.class.getName(), details.getComponent().getClassName());
        assertEquals("7", details.getStringExtra("goodsId"));
    }

    @Test
    public void groupGoodsPageShowsOpenTeamsThatCountDownAndAPaidJoinTakesAPlace() throws Exception {
        login();
        GoodsDetailsActivity page = groupGoodsPage();
        // The three labels are joined with spaces: group price, single price and team size.
        assertEquals("¥99.00 单买价:129.00 2人团", text(page, R.id.tv_pintuan_price) + " "
                + text(page, R.id.tv_pintuan_price_mark) + " " + text(page, R.id.tv_pintuan_num));
        assertEquals("5人在拼单，可直接参与", text(page, R.id.tv_group_count));
        tap(page, R.id.tv_pintuan_more);
        PintuanMoreActivity activity = open(page, PintuanMoreActivity.class);
        RecyclerView list = activity.findViewById(R.id.list_pintuan);
        BaseQuickAdapter<PintuanGroupBean.GroupBean, ?> adapter = adapter(list);
        waitFor(() -> !adapter.getData().isEmpty());
        // The full team of goods 2 is not offered.
        assertEquals(2, adapter.getData().size());
        assertEquals("老李", adapter.getItem(1).getNickname());

        long left = adapter.getItem(1).getShengTime();
        assertTrue(left > 7100 && left <= 7200);
        // Idling the main looper for three seconds runs the countdown's ticks, so the remaining
        // seconds drop by exactly 3.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertEquals(left - 3, adapter.getItem(1).getShengTime());

        tap(row(list, 1));
        // Tapping a team row shows how many places the team still lacks, before the spec dialog is
        // confirmed.
        assertEquals("还差2人拼成", ((TextView) list.findViewHolderForAdapterPosition(1).itemView
                .findViewById(R.id.tv_pintuan_sheng_num)).getText().toString());
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_guige_ok).performClick();
        // open takes the confirm screen that the spec dialog's OK started from the more-teams
        // screen.
        ConfirmOrderActivity confirm = open(activity, ConfirmOrderActivity.class);
        payFromBalance(confirm);

        // The team now lacks one person, and the order is among my open group orders.
        RecyclerView teams = groupGoodsPage().findViewById(R.id.list_pintuan);
        assertEquals("还差1人拼成", text(row(teams, 1), R.id.tv_pintuan_sheng_num));
        // The open group orders (state 1) are G1001 and the new order 9.
        assertEquals("[G1001, 9]", groupOrderIds("1", 2));
    }

    @Test
    public void aPaidGroupStartOpensTheBuyersTeam() throws Exception {
        login();
        // tv_faqi_pintuan starts a new team on goods 9 instead of joining one.
        ConfirmOrderActivity confirm = confirmFromPage("9", R.id.tv_faqi_pintuan);
        // The total equals the group price of 45.00.
        assertEquals("¥45.00", text(confirm, R.id.tv_total_price));
        payFromBalance(confirm);

        // 印花T恤's teams: 阿强's, then the buyer's with two of its three places left.
        RecyclerView list = teams("9", 2).findViewById(R.id.list_pintuan);
        BaseQuickAdapter<PintuanGroupBean.GroupBean, ?> teams = adapter(list);
        assertEquals("小明", teams.getItem(1).getNickname());
        assertEquals("还差2人拼成", text(row(list, 1), R.id.tv_pintuan_sheng_num));
        assertEquals("[G1001, 9]", groupOrderIds("1", 2));
    }

    @Test
    public void whenAnotherUserFillsAStartedTeamItIsDoneForTheStarterToo() throws Exception {
        login();
        payFromBalance(confirmFromPage("2", R.id.tv_faqi_pintuan));

        // 小红 takes the last place of 小明's 2人团 on 牛仔裤.
        loginAs("13800000002");
        // 小红 sees three teams on 牛仔裤: the two from before, and 小明's new one in row 2.
        PintuanMoreActivity more = teams("2", 3);
        RecyclerView list = more.findViewById(R.id.list_pintuan);
        assertEquals("还差1人拼成", text(row(list, 2), R.id.tv_pintuan_sheng_num));
        tap(row(list, 2));
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_guige_ok).performClick();
        // This payment takes the last place of the 2人团.
        payFromBalance(open(more, ConfirmOrderActivity.class));

        login();
        // Back as 小明, order 9 has left the open tab and joined G1002 in the done tab.
        assertEquals("[G1002, 9]", groupOrderIds("2", 2));
        assertEquals("[G1001]", groupOrderIds("1", 1));
    }

    /** The more-teams screen of the goods, once the count of its open teams show. */
    private PintuanMoreActivity teams(String goodsId, int count) throws InterruptedException {
        GoodsDetailsActivity page = Robolectric.buildActivity(GoodsDetailsActivity.class,
                new Intent().putExtra("goodsId", goodsId)).setup().get();
        // The more-teams link is tapped only once it is shown.
        waitFor(() -> page.findViewById(R.id.tv_pintuan_more).isShown());
        tap(page, R.id.tv_pintuan_more);
        PintuanMoreActivity more = open(page, PintuanMoreActivity.class);
        BaseQuickAdapter<PintuanGroupBean.GroupBean, ?> teams = adapter(more.findViewById(R.id.list_pintuan));
        // Only the exact count ends the wait.
        waitFor(() -> teams.getData().size() == count);
        return more;
    }

    /** The ids of my group orders of the state (1 open, 2 done), once the count of them show. */
    private String groupOrderIds(String state, int count) throws InterruptedException {
        MyAssembleActivity mine = Robolectric.buildActivity(MyAssembleActivity.class).setup().get();
        // pages maps each MyAssembleFragment's "type" argument, as a string, to its page; state
        // picks the tab by that key.
        BaseQuickAdapter<OrderBean, ?> orders = adapter(pages(mine, MyAssembleFragment.class, "type", 4).get(state)
                .getView().findViewById(R.id.list_order));
        waitFor(() -> orders.getData().size() == count);
        return orderIds(orders);
    }

    /** The page of the group goods 牛仔裤, once its teams show. */
    private GoodsDetailsActivity groupGoodsPage() throws InterruptedException {
        GoodsDetailsActivity page = Robolectric.buildActivity(GoodsDetailsActivity.class,
                new Intent().putExtra("goodsId", "2")).setup().get();
        RecyclerView teams = page.findViewById(R.id.list_pintuan);
        // Goods 2 has two open teams, so two rows mean that they have loaded.
        waitFor(() -> teams.getAdapter().getItemCount() == 2);
        return page;
    }

    @Test
    public void myGroupOrdersListByState() throws Exception {
        login();
        MyAssembleActivity activity = Robolectric.buildActivity(MyAssembleActivity.class).setup().get();
        Map<String, MyAssembleFragment> pages = pages(activity, MyAssembleFragment.class, "type", 4);
        Map<Integer, BaseQuickAdapter<OrderBean, ?>> tabs = new HashMap<>();
        Map<Integer, RecyclerView> lists = new HashMap<>();
        // Types 0 to 3 are the four tabs, and each tab's list and adapter are kept by type.
        for (int type = 0; type < 4; type++) {
            lists.put(type, pages.get("" + type).getView().findViewById(R.id.list_order));
            tabs.put(type, adapter(lists.get(type)));
        }
        // Every tab must hold at least one order before any tab is checked, because each one loads
        // on its own.
        waitFor(() -> tabs.values().stream().noneMatch(tab -> tab.getData().isEmpty()));
        // Tab 0 lists all three group orders, and tabs 1, 2 and 3 hold one each.
        assertEquals("[G1001, G1002, G1003]", orderIds(tabs.get(0)));
        assertEquals("[G1001]", orderIds(tabs.get(1)));
        assertEquals("[G1002]", orderIds(tabs.get(2)));
        assertEquals("[G1003]", orderIds(tabs.get(3)));

        tap(row(lists.get(2), 0));
        // On the done order's row this view does not copy; it opens the express page for G1002.
        lists.get(2).findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_copy_order_num).performClick();
        Intent web = shadowOf(activity).getNextStartedActivity();
        assertEquals(CommonWebActivity.class.getName(), web.getComponent().getClassName());
        assertEquals(server.url() + "index.php/api/index/express/order_id/G1002", web.getStringExtra("url"));
        assertTrue(fetch(web.getStringExtra("url")).contains("<p>牛仔裤 ×1</p>"));
    }

    /**
     * Joins the adapter's order ids in list order, in List.toString form such as "[G1001, 9]", so
     * that an assertion can compare one string.
     */
    private static String orderIds(BaseQuickAdapter<OrderBean, ?> adapter) {
        ArrayList<String> ids = new ArrayList<>();
        for (OrderBean order : adapter.getData()) {
            ids.add(order.getOrderId());
        }
        return ids.toString();
    }
}
