package com.smile.runfashop.goods;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.RadioButton;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.smile.runfashop.R;
import com.smile.runfashop.bean.GoodsBean;
import com.smile.runfashop.core.ui.home.DayDayActivity;
import com.smile.runfashop.core.ui.home.DianZhuActivity;
import com.smile.runfashop.core.ui.home.LingYaunGoodsActivity;
import com.smile.runfashop.core.ui.home.MiaoShaActivity;
import com.smile.runfashop.core.ui.home.NianGoodsActivity;
import com.smile.runfashop.core.ui.home.NianHuoActivity;
import com.smile.runfashop.core.ui.home.PhoneRechargeActivity;
import com.smile.runfashop.core.ui.home.VipGoodsActivity;
import com.smile.runfashop.core.ui.home.YuanXianActivity;
import com.smile.runfashop.core.ui.home.school.SchoolActivity;
import com.smile.runfashop.core.ui.login.LoginActivity;
import com.smile.runfashop.core.ui.main.MainActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

/** The home tab: the flash-sale row, load-more to the end of the hot goods, and the category strip's routes. */
public class HomeFeedTest extends GoodsTestCase {

    @Test
    public void loadsHotGoodsToTheEndAndRoutesCategoriesByLogin() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        RecyclerView categories = activity.findViewById(R.id.list_home_category);
        BaseQuickAdapter<GoodsBean, ?> goods = adapter(activity.findViewById(R.id.list_goods));
        waitFor(() -> categories.getAdapter().getItemCount() == 14 && goods.getData().size() >= 6);
        settle();
        // The flash-sale row shows each goods' name.
        assertEquals("运动鞋", text(row(activity.findViewById(R.id.list_miaosha), 0), R.id.tv_title));

        // Load-more appends the hot goods page by page until the server's last_id is -1.
        SmartRefreshLayout refresh = activity.findViewById(R.id.refresh);
        while (refresh.autoLoadMore()) {
            int before = goods.getData().size();
            waitFor(() -> goods.getData().size() > before);
        }
        // The six recommended goods, then all sixteen hot goods.
        assertEquals(22, goods.getData().size());
        assertEquals("店主尊享礼包", goods.getData().get(21).getName());
        assertFalse(refresh.autoLoadMore());

        // Type 2 needs a logged-in user: first the login screen, then its own screen.
        tap(row(categories, 1));
        assertEquals(LoginActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        login();
        tap(row(categories, 1));
        assertEquals(LingYaunGoodsActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

        // Types 3, 5, 6, 7, 10 and 12 to 15 open their own screens.
        Class<?>[] screens = {DianZhuActivity.class, VipGoodsActivity.class, YuanXianActivity.class, SchoolActivity.class,
                PhoneRechargeActivity.class, MiaoShaActivity.class, NianGoodsActivity.class, NianHuoActivity.class,
                DayDayActivity.class};
        for (int i = 0; i < screens.length; i++) {
            tap(row(categories, 5 + i));
            assertEquals(screens[i].getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        }

        // Type 8 switches the main screen to the near tab.
        tap(row(categories, 3));
        settle();
        assertTrue(((RadioButton) activity.findViewById(R.id.rb_main_near)).isChecked());
    }
}
