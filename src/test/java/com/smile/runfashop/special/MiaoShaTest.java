/*
 * Drives the flash-sale screen under Robolectric and checks its seven time-slot tabs, the page
 * chosen for the running slot, that page's goods and countdown, and an ended slot's page. Slot
 * statuses are read from the tab list's adapter. The index of the one running slot must match the
 * ViewPager's current item, and its bean id selects that slot's fragment from the map that pages()
 * builds from each page's "id" argument. Pages are looked up only after all seven have views, so
 * the goods lists and countdown views read from them exist.
 */
package com.smile.runfashop.special;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.smile.runfashop.R;
import com.smile.runfashop.bean.MiaoShaListBean;
import com.smile.runfashop.core.ui.home.MiaoShaActivity;
import com.smile.runfashop.core.ui.home.MiaoShaListFragment;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.Map;

/** Job 12: the flash sale's time slots, each slot's goods and the running slot's countdown. */
public class MiaoShaTest extends SpecialTestCase {

    @Test
    public void theRunningSlotIsShownWithItsGoodsAndCountdown() throws Exception {
        MiaoShaActivity activity = Robolectric.buildActivity(MiaoShaActivity.class).setup().get();
        // The list is filled after the screen opens, so its size is waited on before it is
        // asserted.
        BaseQuickAdapter<MiaoShaListBean.ListTimeBean, ?> tabs = adapter(activity.findViewById(R.id.list_tab));
        waitFor(() -> tabs.getData().size() == 7);
        assertEquals(7, tabs.getData().size());

        // Slots run from yesterday 20:00 to tomorrow 0:00: exactly one of today's is running.
        int running = -1;
        for (int i = 0; i < 7; i++) {
            // Status 1 marks a running slot. The assert on -1 fails as soon as a second running
            // slot turns up.
            if (tabs.getItem(i).getStatus() == 1) {
                assertEquals(-1, running);
                running = i;
            }
        }
        // Slot 0 has status 2 and slot 6 has status 0, so the single running slot must lie
        // strictly between them, at index 1 to 5.
        assertTrue(running >= 1 && running <= 5);
        assertEquals(2, tabs.getItem(0).getStatus());
        assertEquals(0, tabs.getItem(6).getStatus());
        // The pager opens on the running slot's page, and pager positions match tab positions one
        // for one.
        assertEquals(running, ((ViewPager) activity.findViewById(R.id.view_pager)).getCurrentItem());

        Map<String, MiaoShaListFragment> pages = pages(activity, MiaoShaListFragment.class, "id", 7);
        // The page is found by the slot's id, not by its position, because the map is keyed by
        // each fragment's "id" argument.
        Fragment current = pages.get(tabs.getItem(running).getId());
        waitFor(() -> goods(current).getData().size() == 2);
        TextView countdown = current.getView().findViewById(R.id.tv_time_djs);
        // Only the fixed prefix is compared, because the rest of the countdown text changes as
        // time passes.
        waitFor(() -> countdown.getText().length() > 0);
        assertEquals(View.VISIBLE, countdown.getVisibility());
        assertTrue(countdown.getText().toString(), countdown.getText().toString().startsWith("本场剩余时间: "));

        // Yesterday's ended slot lists its own goods, without a countdown.
        Fragment yesterday = pages.get("1");
        // The page with id "1" is the ended slot. It holds one item of its own, whose price string
        // is exactly "19.00".
        BaseQuickAdapter<MiaoShaListBean.ListBean, ?> ended = goods(yesterday);
        waitFor(() -> !ended.getData().isEmpty());
        assertEquals(1, ended.getData().size());
        assertEquals("棉袜五双装", ended.getItem(0).getTitle());
        assertEquals("19.00", ended.getItem(0).getMsPrice());
        // The countdown of an ended slot is GONE, not INVISIBLE, so it takes no space in the page.
        assertEquals(View.GONE, yesterday.getView().findViewById(R.id.tv_time_djs).getVisibility());
    }

    /**
     * Every page uses the same list id, so the list is looked up in the fragment's own view and
     * not in the activity's. The view is non-null only once pages() has seen it created.
     */
    private static <T> BaseQuickAdapter<T, ?> goods(Fragment page) {
        RecyclerView list = page.getView().findViewById(R.id.list_miaosha);
        return adapter(list);
    }
}
