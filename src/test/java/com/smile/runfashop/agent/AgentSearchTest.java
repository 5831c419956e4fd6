/*
 * Tests the agent search. The level list pages in agents and shows counts, and a level row opens
 * the same screen filtered to that level. The search box finds agents by a word. Paging is checked
 * with SmartRefreshLayout load-more calls. The box keeps each searched word in a history list that
 * shows when the box is empty.
 */
package com.smile.runfashop.agent;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.smile.runfashop.R;
import com.smile.runfashop.ShopTestCase;
import com.smile.runfashop.bean.AgentSearch2Bean;
import com.smile.runfashop.bean.SearchHistoryBean;
import com.smile.runfashop.core.ui.mine.agent.AgentSearchActivity;
import com.smile.runfashop.core.ui.mine.agent.AgentSearchBoxActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

/** Job 31: find agents by level or by a word, with the words kept as history. */
public class AgentSearchTest extends ShopTestCase {

    @Test
    public void listsAgentsByLevelAndFindsThemByAWord() throws Exception {
        AgentSearchActivity search = Robolectric.buildActivity(AgentSearchActivity.class).setup().get();
        BaseQuickAdapter<AgentSearch2Bean, ?> agents = adapter(search, R.id.list_item);
        // The first page holds six agents, and one load-more brings the total to nine.
        waitFor(() -> agents.getData().size() == 6);
        // tv_num1 and tv_num2 are joined with a space, so "3 6" means three and six.
        assertEquals("3 6", text(search, R.id.tv_num1) + " " + text(search, R.id.tv_num2));
        SmartRefreshLayout refresh = search.findViewById(R.id.refresh);
        refresh.autoLoadMore();
        waitFor(() -> agents.getData().size() == 9);
        // A false return means no further load started, so the list ends at nine.
        assertFalse(refresh.autoLoadMore());

        tap(search, R.id.ll_l1);
        // The level row opens a second AgentSearchActivity, taken from the intent that search
        // started.
        AgentSearchActivity cityAgents = open(search, AgentSearchActivity.class);
        BaseQuickAdapter<AgentSearch2Bean, ?> found = adapter(cityAgents, R.id.list_item);
        waitFor(() -> found.getData().size() == 3);
        assertEquals("江苏省南京市 赵敏", found.getItem(1).getArea() + " " + found.getItem(1).getName());

        tap(search, R.id.tv_search);
        AgentSearchBoxActivity box = open(search, AgentSearchBoxActivity.class);
        BaseQuickAdapter<AgentSearch2Bean, ?> results = adapter(box, R.id.list_content);
        type(box, R.id.et_search, "杭州");
        tap(box, R.id.tv_search);
        waitFor(() -> results.getData().size() == 4);
        assertEquals("浙江省杭州市上城区 李强", results.getItem(2).getArea() + " " + results.getItem(2).getName());
        // A new word pages from the start, whatever the last one reached.
        type(box, R.id.et_search, "省");
        tap(box, R.id.tv_search);
        waitFor(() -> results.getData().size() == 6);
        // For "省" more pages remain, so load-more starts and the list grows from six to nine.
        assertTrue(((SmartRefreshLayout) box.findViewById(R.id.refresh)).autoLoadMore());
        waitFor(() -> results.getData().size() == 9);
        type(box, R.id.et_search, "");
        // Clearing the box brings back the history panel.
        assertEquals(View.VISIBLE, box.findViewById(R.id.ly_search_history).getVisibility());
        BaseQuickAdapter<SearchHistoryBean, ?> history = adapter(box, R.id.tfl_history);
        // The latest word is at index 0.
        assertEquals("省", history.getItem(0).getSearchStr());
    }
}
