package com.smile.runfashop.order;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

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

import java.util.ArrayList;
import java.util.List;

/** The order lists, and screens closed after each test, for the cart and order tests. */
abstract class OrderTestCase extends ShopTestCase {
    private final List<ActivityController<?>> opened = new ArrayList<>();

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
