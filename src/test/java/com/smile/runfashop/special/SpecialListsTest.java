/*
 * Covers the home screen's special goods lists, one test for each group of screens that share
 * code, and the orders placed from those screens. Each test opens activities with Robolectric and
 * waits for their list adapters to fill. It then compares the goods names in order through names()
 * and checks, through assertOpensDetails, that a tapped row starts goods details with the expected
 * goodsId. record() opens the exchange records screen for one type and joins its title with the
 * newest row's title, price and state. That lets the order test see a payment show up as a new
 * record. Tests that need a user call login() or loginAs() before opening screens that depend on
 * one.
 */
package com.smile.runfashop.special;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.material.tabs.TabLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.smile.runfashop.R;
import com.smile.runfashop.bean.GoodsBean;
import com.smile.runfashop.bean.LineGoodsBean;
import com.smile.runfashop.bean.TeHuiGoodsbean;
import com.smile.runfashop.bean.VipExclusiveBean;
import com.smile.runfashop.core.ui.goodsinfo.activity.GoodsDetailsActivity;
import com.smile.runfashop.core.ui.home.DayDayActivity;
import com.smile.runfashop.core.ui.home.DianZhuActivity;
import com.smile.runfashop.core.ui.home.ExchangeGoodsActivity;
import com.smile.runfashop.core.ui.home.GoodsListFragment;
import com.smile.runfashop.core.ui.home.LingYaunGoodsActivity;
import com.smile.runfashop.core.ui.home.NianGoodsActivity;
import com.smile.runfashop.core.ui.home.NianHuoActivity;
import com.smile.runfashop.core.ui.home.PointShopActivity;
import com.smile.runfashop.core.ui.home.ShopTehuiActivity;
import com.smile.runfashop.core.ui.home.VipGoodsActivity;
import com.smile.runfashop.core.ui.home.VipZhuanXiangActivity;
import com.smile.runfashop.core.ui.home.YuanXianActivity;
import com.smile.runfashop.core.ui.login.LoginActivity;
import com.smile.runfashop.core.ui.mine.point.MyPointActivity;
import com.smile.runfashop.core.ui.order.ConfirmOrderActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Function;

/** Job 13: the home's special goods lists, one test per family of screens that share code. */
public class SpecialListsTest extends SpecialTestCase {

    /** LingYaunGoodsActivity and VipGoodsActivity: the user's header over a paged goods grid. */
    @Test
    public void membersListsShowTheUserAndPageTheirGoods() throws Exception {
        // The header shows the logged-in user's name, so login comes before the screen opens.
        login();
        LingYaunGoodsActivity ling = Robolectric.buildActivity(LingYaunGoodsActivity.class).setup().get();
        BaseQuickAdapter<GoodsBean, ?> goods = adapter(ling.findViewById(R.id.list_goods));
        // The first page holds six goods, and one load-more adds a seventh.
        waitFor(() -> goods.getData().size() == 6);
        assertEquals(6, goods.getData().size());
        assertEquals("小明", shownText(ling, R.id.tv_user_name));
        assertEquals("每月可免费领取一件商品", shownText(ling, R.id.tv_des));
        SmartRefreshLayout refresh = ling.findViewById(R.id.refresh);
        refresh.autoLoadMore();
        waitFor(() -> goods.getData().size() == 7);
        assertEquals(7, goods.getData().size());
        assertEquals("双肩背包", goods.getItem(6).getName());
        // No further page is loaded once the seventh item has arrived.
        assertFalse(refresh.autoLoadMore());
        tap(row(ling.findViewById(R.id.list_goods), 0));
        // The first row's goods id is "8".
        assertOpensDetails(ling, "8");

        VipGoodsActivity vip = Robolectric.buildActivity(VipGoodsActivity.class).setup().get();
        BaseQuickAdapter<GoodsBean, ?> vipGoods = adapter(vip.findViewById(R.id.list_goods));
        waitFor(() -> !vipGoods.getData().isEmpty());
        // The VIP grid lists its three goods in the order the server gives them.
        assertEquals("[羽绒服, 双肩背包, 运动鞋]", names(vipGoods, GoodsBean::getName));
        assertEquals("会员购买享专属价格", shownText(vip, R.id.tv_des));
        // The decor view is laid out before the click, the same step shownText takes before it
        // reads a header's text.
        layout(vip.getWindow().getDecorView());
        vip.findViewById(R.id.tv_duihuan_jilu).performClick();
        Intent log = shadowOf(vip).getNextStartedActivity();
        assertEquals(ExchangeGoodsActivity.class.getName(), log.getComponent().getClassName());
        // Type "1" opens the claim records, the same list that record("1", ...) reads.
        assertEquals("1", log.getStringExtra("type"));
    }

    /** NianHuoActivity, NianGoodsActivity, YuanXianActivity and DayDayActivity: plain goods grids. */
    @Test
    public void lineGoodsListsShowTheirOwnGoods() throws Exception {
        // The "name" extra is passed in, but the title checked below comes from the server.
        NianHuoActivity nianHuo = Robolectric.buildActivity(NianHuoActivity.class,
                new Intent().putExtra("name", "年货")).setup().get();
        BaseQuickAdapter<LineGoodsBean.ListBean, ?> annual = adapter(nianHuo.findViewById(R.id.list_goods));
        waitFor(() -> !annual.getData().isEmpty());
        assertEquals("[羊毛围巾, 羽绒服, 保温杯]", names(annual, LineGoodsBean.ListBean::getName));
        // The server's msg is the list's title.
        assertEquals("年货专区", shownText(nianHuo, R.id.tv_bar_title));

        // Both screens are plain grids read through firstPage, so only their first-page names are
        // compared.
        assertEquals("[棉袜五双装, 保温杯]", firstPage(NianGoodsActivity.class));
        assertEquals("[牛仔裤, 运动鞋]", firstPage(YuanXianActivity.class));

        DayDayActivity day = Robolectric.buildActivity(DayDayActivity.class).setup().get();
        BaseQuickAdapter<LineGoodsBean.ListBean, ?> dayGoods = adapter(day.findViewById(R.id.list_goods));
        // The daily list shows six goods on its first page. One load-more adds two, for eight in
        // all, and the eighth (index 7) opens goods "8".
        waitFor(() -> dayGoods.getData().size() == 6);
        assertEquals(6, dayGoods.getData().size());
        ((SmartRefreshLayout) day.findViewById(R.id.refresh)).autoLoadMore();
        waitFor(() -> dayGoods.getData().size() == 8);
        assertEquals(8, dayGoods.getData().size());
        assertEquals("棉袜五双装", dayGoods.getItem(7).getName());
        tap(row(day.findViewById(R.id.list_goods), 7));
        assertOpensDetails(day, "8");
    }

    /** PointShopActivity and ExchangeGoodsActivity: the points mall and the user's records by type. */
    @Test
    public void pointsMallAndExchangeRecordsByType() throws Exception {
        // Without login the points mall refuses with a toast. That instance is closed so the
        // logged-in shop is opened fresh.
        PointShopActivity refused = Robolectric.buildActivity(PointShopActivity.class).setup().get();
        assertToast("请先登录");
        refused.finish();

        login();
        PointShopActivity shop = Robolectric.buildActivity(PointShopActivity.class).setup().get();
        BaseQuickAdapter<GoodsBean, ?> goods = adapter(shop.findViewById(R.id.list_goods));
        waitFor(() -> !goods.getData().isEmpty());
        // The mall's goods appear in the order the server gives them.
        assertEquals("[保温杯, 棉袜五双装, 羊毛围巾]", names(goods, GoodsBean::getName));
        // A pull to refresh ends, so another can follow.
        SmartRefreshLayout refresh = shop.findViewById(R.id.refresh);
        // autoRefresh returns true only when a refresh starts. The second true therefore shows
        // that the first refresh had ended.
        assertTrue(refresh.autoRefresh());
        waitFor(() -> true);
        assertTrue(refresh.autoRefresh());
        waitFor(() -> true);
        // The user's points, as my points sums them.
        assertEquals("305", shownText(shop, R.id.tv_point));
        layout(shop.getWindow().getDecorView());
        shop.findViewById(R.id.tv_duihuan_jilu).performClick();
        // The records button of the points mall opens records of type "3".
        assertEquals("3", shadowOf(shop).getNextStartedActivity().getStringExtra("type"));

        // Each record type shows its own title and pricing: type 1 a claim priced in money, type 2
        // an exchange priced in money, and type 3 an exchange priced in points.
        assertEquals("领取记录 双肩背包 ¥149.00 已领取", record("1", 1));
        assertEquals("兑换记录 棉袜五双装 ¥0.00 已兑换", record("2", 1));
        assertEquals("兑换记录 保温杯 69积分 已兑换", record("3", 1));
    }

    /** An exchange from the points mall pays with points, a claim of 零元领购's goods with money; each is recorded. */
    @Test
    public void exchangesTakePointsAndClaimsAreRecorded() throws Exception {
        // This second account has too few points, so the exchange is refused with a points toast.
        loginAs("13800000002");
        payWithPassword(confirmFromPage("6", R.id.tv_miao_sha_qg), PASSWORD);
        assertToast("积分不足");

        login();
        ConfirmOrderActivity exchange = confirmFromPage("6", R.id.tv_miao_sha_qg);
        // A points exchange has the points option selected and the balance option hidden, so only
        // points can pay.
        assertTrue(exchange.findViewById(R.id.tv_jifen).isSelected());
        assertEquals(View.GONE, exchange.findViewById(R.id.tv_yu_e).getVisibility());
        // A wrong password is refused with a toast, and the same order is then paid with the right
        // one.
        payWithPassword(exchange, "654321");
        assertToast("支付密码错误");
        payWithPassword(exchange, PASSWORD);
        waitFor(exchange::isFinishing);
        // 69 of the 305 points: the shopping points (25), the dividend points (30), then 14 of the 50 management points.
        MyPointActivity points = Robolectric.buildActivity(MyPointActivity.class).setup().get();
        // The total falls from 305 to 305 − 69 = 236. The remaining 69 − 25 − 30 = 14 points come
        // from management, so 50 − 14 = 36 are left there.
        waitFor(() -> "236".equals(text(points, R.id.tv_point)));
        assertEquals("0 0 36", text(points, R.id.tv_gouwu_point) + " " + text(points, R.id.tv_fenhong_point) + " "
                + text(points, R.id.tv_mgr_point));
        PointShopActivity shop = Robolectric.buildActivity(PointShopActivity.class).setup().get();
        // A freshly opened mall shows the same reduced total.
        waitFor(() -> "236".equals(shownText(shop, R.id.tv_point)));
        assertEquals("236", shownText(shop, R.id.tv_point));
        // Type 3 now has two records, and the newest one is this exchange.
        assertEquals("兑换记录 保温杯 69积分 已兑换", record("3", 2));

        ConfirmOrderActivity claim = confirmFromPage("8", R.id.tv_miao_sha_qg);
        // The claim is paid from the balance after the total is checked.
        assertEquals("¥35.00", text(claim, R.id.tv_total_price));
        payFromBalance(claim);
        // Type 2 gains a second record, with this claim shown first.
        assertEquals("兑换记录 棉袜五双装 ¥29.00 已兑换", record("2", 2));
    }

    /** VipZhuanXiangActivity, DianZhuActivity and ShopTehuiActivity with its category pages. */
    @Test
    public void vipGiftsShopOwnersGoodsAndShopOffersByCategory() throws Exception {
        VipZhuanXiangActivity gifts = Robolectric.buildActivity(VipZhuanXiangActivity.class).setup().get();
        BaseQuickAdapter<VipExclusiveBean.VipGoodsBean, ?> giftGoods = adapter(gifts.findViewById(R.id.list_goods));
        waitFor(() -> !giftGoods.getData().isEmpty());
        // The gift list is read without a logged-in user.
        assertEquals("[双肩背包, 羽绒服]", names(giftGoods, VipExclusiveBean.VipGoodsBean::getName));
        // Only members see a gift's details: the login screen opens first.
        tap(row(gifts.findViewById(R.id.list_goods), 0));
        // Without a user, tapping a gift starts the login screen instead of goods details.
        assertEquals(LoginActivity.class.getName(),
                shadowOf(gifts).getNextStartedActivity().getComponent().getClassName());

        DianZhuActivity dianZhu = Robolectric.buildActivity(DianZhuActivity.class).setup().get();
        BaseQuickAdapter<GoodsBean, ?> ownerGoods = adapter(dianZhu.findViewById(R.id.list_goods));
        waitFor(() -> !ownerGoods.getData().isEmpty());
        assertEquals("[店主礼包, 店主尊享礼包]", names(ownerGoods, GoodsBean::getName));
        // Each row of the shop-owner list shows the goods' description.
        assertEquals("购买即升级为店主", text(row(dianZhu.findViewById(R.id.list_goods), 0), R.id.tv_des));
        tap(row(dianZhu.findViewById(R.id.list_goods), 1));
        assertOpensDetails(dianZhu, "16");

        ShopTehuiActivity tehui = Robolectric.buildActivity(ShopTehuiActivity.class).setup().get();
        // Category pages are keyed by their "catId" argument. Both are awaited, and "2" is the
        // second tab.
        Fragment life = pages(tehui, GoodsListFragment.class, "catId", 2).get("2");
        assertEquals("生活", ((TabLayout) tehui.findViewById(R.id.tab_bar)).getTabAt(1).getText());
        RecyclerView list = life.getView().findViewById(R.id.list_goods);
        BaseQuickAdapter<TeHuiGoodsbean.GoodsBean, ?> lifeGoods = adapter(list);
        waitFor(() -> !lifeGoods.getData().isEmpty());
        assertEquals("[羊毛围巾, 双肩背包, 保温杯, 棉袜五双装]", names(lifeGoods, TeHuiGoodsbean.GoodsBean::getName));
        // The fourth row of the second category opens goods "8".
        tap(row(list, 3));
        assertOpensDetails(tehui, "8");
    }

    /** The names on the first page of a plain goods grid. */
    private String firstPage(Class<? extends Activity> screen) throws InterruptedException {
        // A fresh screen is built for each class, and the names are read once its first page
        // arrives.
        Activity activity = Robolectric.buildActivity(screen).setup().get();
        BaseQuickAdapter<LineGoodsBean.ListBean, ?> goods = adapter(activity.findViewById(R.id.list_goods));
        waitFor(() -> !goods.getData().isEmpty());
        return names(goods, LineGoodsBean.ListBean::getName);
    }

    /** The title and the first (newest) of the count of the user's records of the type, as shown; the row opens its goods. */
    private String record(String type, int count) throws InterruptedException {
        // The exact count is awaited, so a list that is still shorter is never read.
        ExchangeGoodsActivity activity = Robolectric.buildActivity(ExchangeGoodsActivity.class,
                new Intent().putExtra("type", type)).setup().get();
        RecyclerView list = activity.findViewById(R.id.list_goods);
        BaseQuickAdapter<GoodsBean, ?> records = adapter(list);
        waitFor(() -> records.getData().size() == count);
        assertEquals(count, records.getData().size());
        tap(row(list, 0));
        // The expected goodsId comes from the row's own bean, so tapping the row must open that
        // goods.
        assertOpensDetails(activity, records.getItem(0).getGoodsId());
        View row = list.findViewHolderForAdapterPosition(0).itemView;
        // The title and three row texts are joined by single spaces to form the strings the
        // callers assert.
        return shownText(activity, R.id.tv_bar_title) + " " + text(row, R.id.tv_title) + " "
                + text(row, R.id.tv_price) + " " + text(row, R.id.tv_type);
    }

    private static void assertOpensDetails(Activity activity, String goodsId) {
        // Each call consumes the next started intent, so it checks only the screen that the latest
        // tap started.
        Intent details = shadowOf(activity).getNextStartedActivity();
        assertEquals(GoodsDetailsActivity.class.getName(), details.getComponent().getClassName());
        assertEquals(goodsId, details.getStringExtra("goodsId"));
    }

    /**
     * Items are named in adapter order. ArrayList.toString gives the "[a, b]" form the assertions
     * compare.
     */
    private static <T> String names(BaseQuickAdapter<T, ?> adapter, Function<T, String> name) {
        List<String> names = new ArrayList<>();
        for (T item : adapter.getData()) {
            names.add(name.apply(item));
        }
        return names.toString();
    }
}
