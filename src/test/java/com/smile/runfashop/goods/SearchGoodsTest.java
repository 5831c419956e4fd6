/*
 * Drives the goods search screen by typing a word and clicking its search button, then reopens the
 * screen to read the search history it kept. The private search helper fills the box and clicks.
 * words turns the history adapter into one bracketed list so a single assertion covers both the
 * order and the entries. settle, from the shared base, lets pending answers and history writes
 * finish before a new screen is built.
 */
package com.smile.runfashop.goods;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.EditText;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.smile.runfashop.R;
import com.smile.runfashop.bean.GoodsBean;
import com.smile.runfashop.bean.SearchHistoryBean;
import com.smile.runfashop.core.ui.home.SearchGoodsActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.ArrayList;
import java.util.List;

/** Searching goods by name, and the search history kept on the device. */
public class SearchGoodsTest extends GoodsTestCase {

    @Test
    public void searchesAndKeepsEachWordOnceInHistoryUntilCleared() throws Exception {
        SearchGoodsActivity search = Robolectric.buildActivity(SearchGoodsActivity.class).setup().get();
        BaseQuickAdapter<GoodsBean, ?> results = adapter(search.findViewById(R.id.list_content));
        search(search, "T恤");
        waitFor(() -> results.getData().size() == 3);
        // Three results fit on one page for this word, so a load-more attempt is refused.
        assertFalse(((SmartRefreshLayout) search.findViewById(R.id.refresh)).autoLoadMore());
        search(search, "保温");
        waitFor(() -> results.getData().size() == 1);
        assertEquals("保温杯", results.getData().get(0).getName());
        search(search, "T恤");
        waitFor(() -> results.getData().size() == 3);
        // While a new search loads, a tap on a row of the last one opens nothing.
        View old = row(search.findViewById(R.id.list_content), 0);
        // The old row view is taken before the new search starts. Clicking it while the empty
        // search is still loading must start no activity.
        search(search, "无此物");
        old.performClick();
        assertNull(shadowOf(search).getNextStartedActivity());
        // The always-true condition passes at once. settle then runs the main looper six times at
        // 50 ms intervals, so the last search and its history write finish before the screen is
        // reopened.
        waitFor(() -> true);
        settle();

        // Reopened, the screen lists each word once, the latest search first.
        SearchGoodsActivity again = Robolectric.buildActivity(SearchGoodsActivity.class).setup().get();
        BaseQuickAdapter<SearchHistoryBean, ?> history = adapter(again.findViewById(R.id.tfl_history));
        // Four searches were made, T恤 twice. The repeat moves T恤 ahead of 保温 instead of adding a
        // second entry.
        assertEquals("[无此物, T恤, 保温]", words(history));
        again.findViewById(R.id.iv_clear).performClick();
        assertEquals("[]", words(history));
        // A third screen built after the clear shows the history was removed from storage, not
        // just from this adapter.
        settle();
        SearchGoodsActivity third = Robolectric.buildActivity(SearchGoodsActivity.class).setup().get();
        assertEquals("[]", words(adapter(third.findViewById(R.id.tfl_history))));
    }

    @Test
    public void historyShowsTheTenLatestWordsNewestFirst() throws Exception {
        SearchGoodsActivity search = Robolectric.buildActivity(SearchGoodsActivity.class).setup().get();
        // Each number is its own search, with the looper settled in between so every history entry
        // is stored in order.
        for (int word = 1; word <= 11; word++) {
            search(search, "" + word);
            waitFor(() -> true);
            settle();
        }
        SearchGoodsActivity again = Robolectric.buildActivity(SearchGoodsActivity.class).setup().get();
        // Eleven words were searched but only ten are shown: the oldest, 1, is dropped.
        assertEquals("[11, 10, 9, 8, 7, 6, 5, 4, 3, 2]", words(adapter(again.findViewById(R.id.tfl_history))));
    }

    private static void search(SearchGoodsActivity activity, String word) {
        ((EditText) activity.findViewById(R.id.et_search)).setText(word);
        activity.findViewById(R.id.tv_search).performClick();
    }

    private static String words(BaseQuickAdapter<SearchHistoryBean, ?> history) {
        List<String> words = new ArrayList<>();
        for (SearchHistoryBean bean : history.getData()) {
            words.add(bean.getSearchStr());
        }
        return words.toString();
    }
}
