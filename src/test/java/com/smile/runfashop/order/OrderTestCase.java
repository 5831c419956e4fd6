package com.smile.runfashop.order;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.smile.runfashop.R;
import com.smile.runfashop.ShopTestCase;
import com.smile.runfashop.bean.OrderBean;
import com.smile.runfashop.core.ui.order.OrderActivity;

import org.junit.After;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/** Taps and the order lists, for the cart and order tests. */
abstract class OrderTestCase extends ShopTestCase {
    private final List<ActivityController<?>> opened = new ArrayList<>();

    /**
     * Taps the view, then lets a second go by: ButterKnife takes one tap per looper turn, and the
     * screens drop a second tap on a view within a second (AntiShakeUtils).
     */
    static void tap(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    /** The latest toast's text: ToastUtils shows it in a view of its own. */
    static String toast() {
        Toast toast = ShadowToast.getLatestToast();
        return toast == null ? null : ((TextView) toast.getView().findViewById(android.R.id.message)).getText().toString();
    }

    /** Waits for the toast that the app shows next, then checks its text. */
    static void assertToast(String text) throws InterruptedException {
        waitFor(() -> text.equals(toast()));
        assertEquals(text, toast());
    }

    static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    /** Starts the screen as the system would; it is closed again after the test. */
    <T extends Activity> T open(Class<T> screen, Intent intent) {
        ActivityController<T> controller = Robolectric.buildActivity(screen, intent).setup();
        opened.add(controller);
        return controller.get();
    }

    /**
     * Closes the test's screens, so that they stop listening on the app's LiveDataBus, which lives
     * on into the next test.
     */
    @After
    public void closeScreens() {
        for (int i = opened.size() - 1; i >= 0; i--) {
            opened.get(i).pause().stop().destroy();
        }
    }

    OrderActivity openOrders(int tab) {
        return open(OrderActivity.class, new Intent().putExtra("position", tab));
    }

    /** The order list of a tab of OrderActivity (its view is made again as the pager settles). */
    static RecyclerView list(OrderActivity activity, int tab) {
        ViewPager pager = activity.findViewById(R.id.view_pager);
        View page = ((FragmentStatePagerAdapter) pager.getAdapter()).getItem(tab).getView();
        return page.findViewById(R.id.list_order);
    }

    @SuppressWarnings("unchecked")
    static List<OrderBean> orders(OrderActivity activity, int tab) {
        return ((BaseQuickAdapter<OrderBean, ?>) list(activity, tab).getAdapter()).getData();
    }

    /** The first goods name of each order of the tab. */
    static List<String> names(OrderActivity activity, int tab) {
        List<String> names = new ArrayList<>();
        for (OrderBean order : orders(activity, tab)) {
            names.add(order.getGoods().get(0).getGoodsName());
        }
        return names;
    }

    /** The row of the tab's order at the position, once laid out. */
    static View row(OrderActivity activity, int tab, int position) {
        return list(activity, tab).getChildAt(position);
    }
}
