/*
 * Runs the near tab of the main screen and the store search screen against the shops answered for
 * Beijing and Shanghai. The first test checks the star shops row, the first industry tab's paged
 * list and its More screen. It then changes city twice through the city chooser and checks that
 * the list pages from the start again. The second test searches stores by keyword, pages the
 * results, checks that a stale row click does nothing, and reads the kept history on a reopened
 * screen. pickCity drives the chooser, and names turns any shop adapter into a bracketed list of
 * names.
 */
package com.smile.runfashop.near;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.material.tabs.TabLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.smile.runfashop.R;
import com.smile.runfashop.ShopTestCase;
import com.smile.runfashop.bean.SearchHistoryBean;
import com.smile.runfashop.bean.ShopBean;
import com.smile.runfashop.core.ui.home.adapter.SearchHistoryAdapter;
import com.smile.runfashop.core.ui.main.MainActivity;
import com.smile.runfashop.core.ui.near.RqStoreActivity;
import com.smile.runfashop.core.ui.near.SearchStoreActivity;
import com.smile.runfashop.core.ui.near.SelCityActivity;
import com.smile.runfashop.core.ui.near.adapter.ShopAdapter;
import com.smile.runfashop.core.ui.near.adapter.ShopRqAdapter;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.ArrayList;
import java.util.List;

/** Jobs 34 and 35: nearby shops by place and industry, a chosen city, and the store search. */
public class NearShopsTest extends ShopTestCase {

    @Test
    public void nearTabListsTheTownsShopsByIndustryAndFollowsTheChosenCity() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        tap(main.findViewById(R.id.rb_main_near));
        // The star list exists only once the near tab's content is built, so the wait checks that
        // it is there before reading its adapter.
        waitFor(() -> main.findViewById(R.id.list_rq) != null
                && ((ShopRqAdapter) ((RecyclerView) main.findViewById(R.id.list_rq)).getAdapter()).getData().size() > 0);
        TextView city = main.findViewById(R.id.tv_city);
        assertEquals("北京市", city.getText().toString());
        ShopRqAdapter hot = (ShopRqAdapter) ((RecyclerView) main.findViewById(R.id.list_rq)).getAdapter();
        assertEquals("[京味炸酱面馆, 川香小馆, 胡同烤鸭, 悦来酒店]", names(hot));
        TabLayout tabs = main.findViewById(R.id.tab_bar);
        assertEquals("美食", tabs.getTabAt(0).getText().toString());

        // The first industry's shops of the town, six a page.
        ViewPager pager = main.findViewById(R.id.view_pager);
        // The industry list lives inside the pager's first fragment, so its views are reached
        // through that fragment's view.
        View food = ((FragmentStatePagerAdapter) pager.getAdapter()).getItem(0).getView();
        ShopAdapter shops = (ShopAdapter) ((RecyclerView) food.findViewById(R.id.list_shops)).getAdapter();
        waitFor(() -> shops.getData().size() > 0);
        assertEquals(6, shops.getData().size());
        SmartRefreshLayout refresh = food.findViewById(R.id.refresh);
        // Six shops fill the first page. One load-more brings the seventh and last.
        refresh.autoLoadMore();
        waitFor(() -> shops.getData().size() > 6);
        assertEquals("[京味炸酱面馆, 川香小馆, 粤式早茶, 胡同烤鸭, 铜锅涮肉, 清真牛肉面, 江南小厨]", names(shops));
        // With all seven shops loaded, a further load-more is refused.
        assertFalse(refresh.autoLoadMore());

        // "More" of the star shops.
        tap(main.findViewById(R.id.tv_rqshop_more));
        // The More tap starts RqStoreActivity, whose list is checked to hold the same four star
        // shops as the row.
        RqStoreActivity more = open(main, RqStoreActivity.class);
        ShopAdapter moreShops = (ShopAdapter) ((RecyclerView) more.findViewById(R.id.list_shops)).getAdapter();
        waitFor(() -> moreShops.getData().size() > 0);
        assertEquals("[京味炸酱面馆, 川香小馆, 胡同烤鸭, 悦来酒店]", names(moreShops));

        // Another city, then the first again: its list pages from the start once more.
        pickCity(main, "上海");
        // Shanghai has a single shop in this industry, so the wait ends once the list has been
        // replaced by that one name.
        waitFor(() -> names(shops).equals("[外滩小笼包]"));
        assertEquals("[外滩小笼包]", names(shops));
        assertEquals("上海市", city.getText().toString());
        pickCity(main, "北京");
        waitFor(() -> shops.getData().size() == 6);
        // Back in Beijing the list holds six again and load-more is accepted once more. The end
        // reached before is therefore not carried across the city change.
        assertTrue(refresh.autoLoadMore());
        waitFor(() -> shops.getData().size() == 7);
        assertEquals("北京市", city.getText().toString());
    }

    @Test
    public void searchFindsStoresByKeywordPageByPageAndKeepsTheHistoryTillCleared() throws Exception {
        SearchStoreActivity search = Robolectric.buildActivity(SearchStoreActivity.class).setup().get();
        ((EditText) search.findViewById(R.id.et_search)).setText("面");
        tap(search.findViewById(R.id.tv_search));
        ShopAdapter shops = (ShopAdapter) ((RecyclerView) search.findViewById(R.id.list_content)).getAdapter();
        // The keyword 面 matches two shop names.
        waitFor(() -> shops.getData().size() == 2);
        assertEquals("[京味炸酱面馆, 清真牛肉面]", names(shops));

        // A new search pages from the start, whatever the last one reached.
        ((EditText) search.findViewById(R.id.et_search)).setText("美食");
        tap(search.findViewById(R.id.tv_search));
        // The second keyword starts from page one again: six rows, then a second page that brings
        // the total to eight, with no third page.
        waitFor(() -> shops.getData().size() == 6);
        assertEquals(6, shops.getData().size());
        SmartRefreshLayout refresh = search.findViewById(R.id.refresh);
        assertTrue(refresh.autoLoadMore());
        waitFor(() -> shops.getData().size() > 6);
        assertEquals("[京味炸酱面馆, 川香小馆, 粤式早茶, 胡同烤鸭, 铜锅涮肉, 清真牛肉面, 江南小厨, 外滩小笼包]", names(shops));
        assertFalse(refresh.autoLoadMore());
        // While a new search loads, a tap on a row of the last one opens nothing.
        View old = row(search.findViewById(R.id.list_content), 0);
        ((EditText) search.findViewById(R.id.et_search)).setText("无此店");
        search.findViewById(R.id.tv_search).performClick();
        old.performClick();
        // As on the goods search, the row kept from the finished search opens nothing while the
        // new one is loading.
        assertNull(shadowOf(search).getNextStartedActivity());
        waitFor(() -> true);

        SearchStoreActivity again = Robolectric.buildActivity(SearchStoreActivity.class).setup().get();
        SearchHistoryAdapter history = (SearchHistoryAdapter) ((RecyclerView) again.findViewById(R.id.tfl_history)).getAdapter();
        List<String> words = new ArrayList<>();
        for (SearchHistoryBean word : history.getData()) {
            words.add(word.getSearchStr());
        }
        // The three keywords are listed newest first.
        assertEquals("[无此店, 美食, 面]", words.toString());
        tap(again.findViewById(R.id.iv_clear));
        // The clear button empties the reopened screen's history list.
        assertEquals(0, history.getData().size());
    }

    /** Picks the city from the filtered city list. */
    private static void pickCity(MainActivity main, String name) throws InterruptedException {
        tap(main.findViewById(R.id.tv_city));
        SelCityActivity cities = open(main, SelCityActivity.class);
        ((EditText) cities.findViewById(R.id.et_search)).setText(name);
        RecyclerView cityList = cities.findViewById(R.id.recyView);
        // findViewHolderForAdapterPosition returns null until rows are laid out. The list is
        // therefore measured and laid out by hand on a 1080 by 1920 area before row 0, the first
        // city matching the typed name, is clicked.
        cityList.measure(0, 0);
        cityList.layout(0, 0, 1080, 1920);
        cityList.findViewHolderForAdapterPosition(0).itemView.performClick();
        // Choosing a city closes the chooser.
        assertTrue(cities.isFinishing());
    }

    private static String names(BaseQuickAdapter<ShopBean, ?> adapter) {
        List<String> names = new ArrayList<>();
        for (ShopBean shop : adapter.getData()) {
            names.add(shop.getShopName());
        }
        return names.toString();
    }
}
