/*
 * Checks the favourites screen against the server's saved goods and shops. Two saved goods are
 * listed; the first opens its goods page, and the second is removed through the confirm dialog. A
 * shop is then saved from its own page, and a freshly built favourites screen lists it among the
 * saved shops and opens it. names() reduces an adapter's rows to their favourite names, so both
 * order and content are checked in one string.
 */
package com.smile.runfashop.centre;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.smile.runfashop.R;
import com.smile.runfashop.bean.CollectBean;
import com.smile.runfashop.core.ui.goodsinfo.activity.GoodsDetailsActivity;
import com.smile.runfashop.core.ui.mine.collect.CollectActivity;
import com.smile.runfashop.core.ui.storeinfo.ShopInfoActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

/** Job 24: the goods and shops the user saved, opened and removed; a shop saved from its page. */
public class CollectTest extends CentreTestCase {

    @Test
    public void listsOpensAndRemovesFavouritesAndShowsAShopSavedFromItsPage() throws Exception {
        login();
        CollectActivity collect = Robolectric.buildActivity(CollectActivity.class).setup().get();
        // The adapter is kept because its data fills in place as the list loads, which lets
        // waitFor poll the same object.
        BaseQuickAdapter<CollectBean.FavoriteListBean, ?> goods = adapter(collect, R.id.list_content);
        waitFor(() -> goods.getData().size() == 2);
        assertEquals("[牛仔裤, 羊毛围巾]", names(goods));
        // The first row's price is shown with a yuan sign and two decimals.
        assertEquals("¥129.00", text(row(collect.findViewById(R.id.list_content), 0), R.id.tv_price));
        tap(row(collect.findViewById(R.id.list_content), 0).findViewById(R.id.tv_to_info));
        Intent details = shadowOf(collect).getNextStartedActivity();
        assertEquals(GoodsDetailsActivity.class.getName(), details.getComponent().getClassName());
        // The goodsId extra "2" is the id of the first saved goods, the one whose row was tapped.
        assertEquals("2", details.getStringExtra("goodsId"));

        // The delete tap only takes effect after confirm(). The same adapter then drops the row,
        // with no need to rebuild the screen.
        tap(row(collect.findViewById(R.id.list_content), 1).findViewById(R.id.tv_delete));
        confirm();
        assertToast("已取消收藏");
        assertEquals("[牛仔裤]", names(goods));

        // A shop saved from its page joins the shops tab.
        Intent page = new Intent(RuntimeEnvironment.getApplication(), ShopInfoActivity.class).putExtra("shopId", "1");
        // This is shop 1, the shop that later shows second in the shops tab.
        ShopInfoActivity shop = Robolectric.buildActivity(ShopInfoActivity.class, page).setup().get();
        tap(shop.findViewById(R.id.iv_collect));
        assertToast("已收藏");
        CollectActivity again = Robolectric.buildActivity(CollectActivity.class).setup().get();
        BaseQuickAdapter<CollectBean.FavoriteListBean, ?> goodsNow = adapter(again, R.id.list_content);
        // The single remaining goods shows that the removal was kept on the server and not just in
        // the first screen's list.
        waitFor(() -> goodsNow.getData().size() == 1);
        tap(again.findViewById(R.id.tv_shops));
        // The adapter is looked up again after the tab switch rather than reusing goodsNow.
        BaseQuickAdapter<CollectBean.FavoriteListBean, ?> shops = adapter(again, R.id.list_content);
        waitFor(() -> shops.getData().size() == 2);
        assertEquals("[川香小馆, 京味炸酱面馆]", names(shops));
        tap(row(again.findViewById(R.id.list_content), 1).findViewById(R.id.tv_to_info));
        Intent opened = shadowOf(again).getNextStartedActivity();
        assertEquals(ShopInfoActivity.class.getName(), opened.getComponent().getClassName());
        // The second shop row opens shopId "1", the shop just saved from its page.
        assertEquals("1", opened.getStringExtra("shopId"));
    }

    /**
     * The list's toString gives the bracketed, comma-separated form the assertions compare, and an
     * empty adapter gives "[]".
     */
    private static String names(BaseQuickAdapter<CollectBean.FavoriteListBean, ?> adapter) {
        List<String> names = new ArrayList<>();
        for (CollectBean.FavoriteListBean item : adapter.getData()) {
            names.add(item.getFavName());
        }
        return names.toString();
    }
}
