/*
 * Exercises the goods details screen against the test server, opening it through open(goodsId,
 * name), which builds the activity from a goodsId extra and waits until the goods name shows. The
 * tests cover the price, the detail web page, and the reviews fragment found through fragment().
 * They also cover sharing, collecting, the spec dialog's checks, and the quantity the dialog posts
 * over LiveDataBus on keys made of GuigeDialog's simple name plus "buy" or "add_shop_car". Finally
 * they check how three kinds of goods display, and that a buy tap does nothing when the details
 * never load.
 */
package com.smile.runfashop.goods;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.smile.runfashop.R;
import com.smile.runfashop.bean.CommenListBean;
import com.smile.runfashop.core.ui.goodsinfo.activity.GoodsDetailsActivity;
import com.smile.runfashop.core.ui.goodsinfo.dialog.GuigeDialog;
import com.smile.runfashop.core.ui.goodsinfo.fragment.GoodsDetailsWebFragment;
import com.smile.runfashop.core.ui.goodsinfo.fragment.GoodsEvelateFragment;
import com.smile.runfashop.core.ui.login.LoginActivity;
import com.smile.runfashop.utils.LiveDataBus;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

/** Goods details: the goods, its detail page and reviews, favourite, share, the spec dialog, and the goods' kinds. */
public class GoodsDetailsTest extends GoodsTestCase {

    @Test
    public void showsGoodsAndReviewsThenSharesAndCollects() throws Exception {
        GoodsDetailsActivity details = open();
        assertEquals("59.00", text(details, R.id.tv_price_top));
        assertEquals("包邮", text(details, R.id.tv_youfei));
        WebView page = fragment(details, GoodsDetailsWebFragment.class).getView().findViewById(R.id.web_view);
        // The web fragment loads the content URL for goods id 1 from the test server.
        assertEquals(server.url() + "index.php/Api/Goods/content/id/1", shadowOf(page).getLastLoadedUrl());
        // Fetching that URL shows the server returns the goods' own detail HTML.
        assertTrue(fetch(shadowOf(page).getLastLoadedUrl()).contains("<h1>纯棉T恤</h1>"));

        // The reviews page lists them all, newest first; "all comments" turns to it.
        RecyclerView reviews = fragment(details, GoodsEvelateFragment.class).getView().findViewById(R.id.list_evaluate);
        BaseQuickAdapter<CommenListBean.ListBean, ?> comments = adapter(reviews);
        // There are three reviews, and the newest reviewer is first.
        waitFor(() -> comments.getData().size() == 3);
        assertEquals("大山", comments.getData().get(0).getNickname());
        tap(details.findViewById(R.id.tv_all_comment));
        // The all-comments link moves the pager to index 2, the reviews page.
        assertEquals(2, ((ViewPager) details.findViewById(R.id.list_content)).getCurrentItem());

        // Shares the goods' poster, which the share fetches from the server.
        tap(details.findViewById(R.id.iv_shop_cart));
        assertToast("分享成功");

        // The login comes only before collecting; showing, the reviews and sharing all ran logged
        // out.
        login();
        tap(details.findViewById(R.id.iv_collect));
        // Collecting marks iv_collect as selected, and the toast is read once that happens.
        waitFor(() -> details.findViewById(R.id.iv_collect).isSelected());
        assertEquals("已收藏", latestToast());
        // Opened again, the goods shows as collected.
        assertEquals("已收藏", text(open(), R.id.iv_collect));
    }

    @Test
    public void specDialogChecksTheChoiceAndPostsTheQuantity() throws Exception {
        GoodsDetailsActivity details = open();
        List<Integer> buys = new ArrayList<>();
        List<Integer> carts = new ArrayList<>();
        // The observers are registered with the details screen as owner before the dialog opens,
        // so no post is missed.
        LiveDataBus.get().with(GuigeDialog.class.getSimpleName() + "buy", Integer.class).observe(details, buys::add);
        LiveDataBus.get().with(GuigeDialog.class.getSimpleName() + "add_shop_car", Integer.class)
                .observe(details, carts::add);
        tap(details.findViewById(R.id.ly_guige));
        Dialog dialog = ShadowDialog.getLatestDialog();
        RecyclerView options = dialog.findViewById(R.id.list_guige);

        // A buy with nothing chosen is refused with a request for the colour, the first group.
        tap(dialog.findViewById(R.id.tv_guige_buy));
        assertToast("请选择颜色");
        // Rows: 颜色, 白色, 黑色, 尺码, M, L; black in L is not sold.
        tap(row(options, 2));
        tap(row(options, 5));
        tap(dialog.findViewById(R.id.tv_guige_buy));
        assertToast("该规格暂不可选");
        // Row 4, M, replaces L, so the choice becomes black in M, which is sold.
        tap(row(options, 4));
        assertEquals("已选：颜色:黑色 尺码:M", text(dialog, R.id.tv_guige_selected));
        assertEquals("¥59.00", text(dialog, R.id.tv_guige_price));

        // The quantity stays at least 1.
        tap(dialog.findViewById(R.id.tv_guige_desc));
        // The quantity starts at 1, so the decrease tap leaves it at 1, and the add tap then takes
        // it to 2.
        tap(dialog.findViewById(R.id.tv_guige_add));
        assertEquals("2", text(dialog, R.id.tv_guige_num));
        // The details page mirrors the dialog's quantity.
        assertEquals("2", text(details, R.id.tv_goods_num));
        // Changing the quantity posts nothing; only the buy button posts.
        assertTrue(buys.isEmpty());
        tap(dialog.findViewById(R.id.tv_guige_buy));
        assertEquals("[2]", buys.toString());
        assertFalse(dialog.isShowing());
        // Buying closes the dialog, so it is shown again to reach the add-to-cart button.
        dialog.show();
        tap(dialog.findViewById(R.id.tv_guige_add_car));
        assertEquals("[2]", carts.toString());
        // The details page takes both up; logged out, it asks for the login first.
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // The next started activity is read from the application, because the details screen
        // starts the login.
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void flashClaimAndExchangeGoodsShowTheirPriceOrButton() throws Exception {
        // Flash sale goods 3 show the sale price followed by the marked price.
        GoodsDetailsActivity flash = open("3", "运动鞋");
        assertEquals("¥199.00 ¥399.00", text(flash, R.id.tv_miaosha_price) + " " + text(flash, R.id.tv_miaosha_price_mark));
        // Goods 8 offers a claim button, and goods 6 an exchange button.
        assertEquals("立即领取", text(open("8", "棉袜五双装"), R.id.tv_miao_sha_qg));
        assertEquals("立即兑换", text(open("6", "保温杯"), R.id.tv_miao_sha_qg));
    }

    @Test
    public void buyingWithoutLoadedDetailsDoesNothing() throws Exception {
        login();
        // Goods 999 never shows a name, so the screen is built directly rather than through open.
        GoodsDetailsActivity details = Robolectric.buildActivity(GoodsDetailsActivity.class,
                new Intent().putExtra("goodsId", "999")).setup().get();
        // The condition already holds, so nothing here waits on the page.
        waitFor(() -> true);
        tap(details, R.id.tv_buy_goods);
        // No screen is started, because the details never loaded.
        assertNull(shadowOf(details).getNextStartedActivity());
    }

    /** Opens the details of the T-shirt (goods 1), which has two spec groups. */
    private GoodsDetailsActivity open() throws InterruptedException {
        return open("1", "纯棉T恤");
    }

    /** Opens the details of the goods, once its name shows. */
    private GoodsDetailsActivity open(String goodsId, String name) throws InterruptedException {
        Intent start = new Intent(RuntimeEnvironment.getApplication(), GoodsDetailsActivity.class);
        start.putExtra("goodsId", goodsId);
        GoodsDetailsActivity details = Robolectric.buildActivity(GoodsDetailsActivity.class, start).setup().get();
        waitFor(() -> name.equals(text(details, R.id.tv_goods_name)));
        return details;
    }

    /**
     * Returns the first fragment of the given type among those the details screen's manager holds,
     * and fails the test with an AssertionError if there is none.
     */
    private static <T extends Fragment> T fragment(GoodsDetailsActivity details, Class<T> type) {
        for (Fragment fragment : details.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(fragment)) {
                return type.cast(fragment);
            }
        }
        throw new AssertionError("no " + type.getSimpleName());
    }

    /**
     * This overload reads a view inside the dialog; it fails with a ClassCastException if the view
     * is not a TextView.
     */
    private static String text(Dialog dialog, int id) {
        return ((TextView) dialog.findViewById(id)).getText().toString();
    }
}
