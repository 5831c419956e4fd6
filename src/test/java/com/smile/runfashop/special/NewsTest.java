/*
 * Checks the message list screen with and without a logged-in user. After login, the first test
 * waits for a first page of six messages, triggers one load-more that adds a seventh, and then
 * sees a further load-more not start. Tapping a row must then start the web screen with that
 * message's detail URL on the test server and its title. The second test opens the screen without
 * logging in and expects a toast and an empty list.
 */
package com.smile.runfashop.special;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.smile.runfashop.R;
import com.smile.runfashop.bean.NewsBean;
import com.smile.runfashop.core.ui.common.CommonWebActivity;
import com.smile.runfashop.core.ui.home.NewsActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

/** Job 14: the user's messages, paged by load-more; a message opens its page on the server. */
public class NewsTest extends SpecialTestCase {

    @Test
    public void messagesLoadMoreToTheEndAndOpenTheirPage() throws Exception {
        // The list request is made for the logged-in user. The second test shows what the screen
        // does without one.
        login();
        NewsActivity activity = Robolectric.buildActivity(NewsActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.list_news);
        BaseQuickAdapter<NewsBean, ?> news = adapter(list);
        waitFor(() -> news.getData().size() == 6);
        assertEquals(6, news.getData().size());
        SmartRefreshLayout refresh = activity.findViewById(R.id.refresh);
        // One load-more brings the second page, which here holds only the seventh message.
        refresh.autoLoadMore();
        waitFor(() -> news.getData().size() == 7);
        assertEquals(7, news.getData().size());
        assertEquals("会员专区更新", news.getItem(6).getTitle());
        // A further load-more is not started, because the list has reached its end.
        assertFalse(refresh.autoLoadMore());

        tap(row(list, 1));
        // Row 1 is the second message. Its content text is also the title the web screen receives.
        assertEquals("年货节今日开场", text(list.findViewHolderForAdapterPosition(1).itemView, R.id.tv_content));
        Intent page = shadowOf(activity).getNextStartedActivity();
        assertEquals(CommonWebActivity.class.getName(), page.getComponent().getClassName());
        // The URL is the test server's base plus the detail path and the message id 2. Fetching it
        // checks that the server returns that message's page.
        assertEquals(server.url() + "index.php/Api/Index/message_detail/id/2", page.getStringExtra("url"));
        assertTrue(fetch(page.getStringExtra("url")).contains("<h1>年货节今日开场</h1>"));
        assertEquals("年货节今日开场", page.getStringExtra("title"));
    }

    @Test
    public void messagesAreRefusedBeforeLogin() throws Exception {
        NewsActivity activity = Robolectric.buildActivity(NewsActivity.class).setup().get();
        waitFor(() -> latestToast() != null);
        assertEquals("请先登录", latestToast());
        // The list stays empty after the refusal.
        assertEquals(0, adapter(activity.findViewById(R.id.list_news)).getData().size());
    }
}
