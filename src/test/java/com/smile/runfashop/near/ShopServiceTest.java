/*
 * Checks a shop's page and buying one of its services as a logged-in user. shopPage opens the page
 * for a shop id and waits for the name to fill. items reads the goods names of one pager tab once
 * its list has data. buy opens a service's details, compares its web page heading with the shown
 * name, and taps submit to reach the confirm screen. The tests then pay from the balance, or go
 * through the refusals and the unpaid app payments.
 */
package com.smile.runfashop.near;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.smile.runfashop.R;
import com.smile.runfashop.ShopTestCase;
import com.smile.runfashop.bean.GoodsBean;
import com.smile.runfashop.core.ui.home.adapter.GoodsAdapter;
import com.smile.runfashop.core.ui.storeinfo.FuwuConfirmOrderActivity;
import com.smile.runfashop.core.ui.storeinfo.FuwuDetailsActivity;
import com.smile.runfashop.core.ui.storeinfo.ShopInfoActivity;
import com.smile.runfashop.mgr.UserManager;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.ArrayList;
import java.util.List;

/** Jobs 36 and 37: a shop's page, and buying one of its services. */
public class ShopServiceTest extends ShopTestCase {

    @Test
    public void shopPageShowsGoodsServicesAndInfoAndKeepsTheFavourite() throws Exception {
        login();
        ShopInfoActivity page = shopPage("1");
        assertEquals("老北京美食，手擀面", ((TextView) page.findViewById(R.id.tv_des)).getText().toString());
        ViewPager pager = page.findViewById(R.id.view_pager);
        // Tab 0 lists the shop's goods and tab 1 its services.
        assertEquals("[纯棉T恤, 牛仔裤, 运动鞋]", items(pager, 0));
        assertEquals("[双人炸酱面套餐, 十人宴席]", items(pager, 1));
        // The info tab is selected before its phone and address views are looked up through the
        // pager.
        pager.setCurrentItem(2);
        TextView phone = pager.findViewById(R.id.tv_phone);
        waitFor(() -> phone.length() > 0);
        assertEquals("010-65120001", phone.getText().toString());
        assertEquals("王府井大街18号", ((TextView) pager.findViewById(R.id.tv_address)).getText().toString());

        // The favourite starts unset. After the tap it is set, and a freshly opened page for the
        // same shop shows it set too, so it is kept beyond this screen.
        assertFalse(page.findViewById(R.id.iv_collect).isSelected());
        tap(page.findViewById(R.id.iv_collect));
        waitFor(() -> page.findViewById(R.id.iv_collect).isSelected());
        assertEquals("已收藏", latestToast());
        assertTrue(shopPage("1").findViewById(R.id.iv_collect).isSelected());
    }

    @Test
    public void serviceBoughtAndPaidFromTheBalance() throws Exception {
        login();
        FuwuConfirmOrderActivity pay = buy("1");
        assertEquals("¥58.00", ((TextView) pay.findViewById(R.id.tv_total_price)).getText().toString());
        tap(pay.findViewById(R.id.tv_yu_e));
        payWithPassword(pay, PASSWORD);
        // A successful balance payment closes the confirm screen.
        waitFor(pay::isFinishing);
        assertEquals("支付成功!", latestToast());

        // After logging in again, the test waits for the current user's money: the 58.00 service
        // takes a 1000.00 balance down to 942.00.
        login();
        waitFor(() -> "942.00".equals(UserManager.getInstance().getCurrentUser().getMoney()));
        assertEquals("942.00", UserManager.getInstance().getCurrentUser().getMoney());
    }

    /** A wrong pay password and a short balance are refused; Alipay and WeChat leave it unpaid. */
    @Test
    public void refusalsAndUnpaidAppPayments() throws Exception {
        login();
        FuwuConfirmOrderActivity pay = buy("2");
        // At 1888.00 this service costs more than the balance, which the balance refusal relies
        // on.
        assertEquals("¥1888.00", ((TextView) pay.findViewById(R.id.tv_total_price)).getText().toString());
        refusedByBalanceThenWechat(pay);

        tap(pay.findViewById(R.id.tv_alipay));
        tap(pay.findViewById(R.id.tv_submit));
        // Alipay gives no success here, so the screen closes with the cancelled toast.
        waitFor(pay::isFinishing);
        assertEquals("支付已取消", latestToast());
    }

    private ShopInfoActivity shopPage(String shopId) throws Exception {
        Intent intent = new Intent().putExtra("shopId", shopId);
        ShopInfoActivity page = Robolectric.buildActivity(ShopInfoActivity.class, intent).setup().get();
        TextView name = page.findViewById(R.id.tv_store_name);
        // The name fills in asynchronously. Every page opened through this helper is expected to
        // be shop 1's, 京味炸酱面馆.
        waitFor(() -> name.length() > 0);
        assertEquals("京味炸酱面馆", name.getText().toString());
        return page;
    }

    private static String items(ViewPager pager, int tab) throws Exception {
        RecyclerView list = ((FragmentStatePagerAdapter) pager.getAdapter()).getItem(tab).getView().findViewById(R.id.list_goods);
        GoodsAdapter adapter = (GoodsAdapter) list.getAdapter();
        // Each tab loads its list on its own, so the names are read only once it has data.
        waitFor(() -> adapter.getData().size() > 0);
        List<String> names = new ArrayList<>();
        for (GoodsBean goods : adapter.getData()) {
            names.add(goods.getName());
        }
        return names.toString();
    }

    /** Opens the service's page, checks it and buys it. */
    private static FuwuConfirmOrderActivity buy(String serviceId) throws Exception {
        Intent intent = new Intent().putExtra("id", serviceId);
        FuwuDetailsActivity details = Robolectric.buildActivity(FuwuDetailsActivity.class, intent).setup().get();
        TextView name = details.findViewById(R.id.tv_goods_name);
        waitFor(() -> name.length() > 0);
        assertEquals("北京市北京市东城区", ((TextView) details.findViewById(R.id.tv_pcc)).getText().toString());
        // The web view's last loaded URL is fetched directly, so its HTML can be checked to carry
        // the service name as its h1 heading.
        String page = fetch(shadowOf((WebView) details.findViewById(R.id.web_view)).getLastLoadedUrl());
        assertTrue(page.contains("<h1>" + name.getText() + "</h1>"));
        tap(details.findViewById(R.id.tv_submit));
        return open(details, FuwuConfirmOrderActivity.class);
    }
}
