/*
 * Checks the school screens against the test server. It covers the front page's price and article
 * cards and where their taps lead, the three tabs of lesson videos, teaching videos and teaching
 * articles, and the paging of the article list. Screens are built straight with Robolectric, and
 * no test logs in. Each list or label is read only after an answer has filled it.
 */
package com.smile.runfashop.school;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.material.tabs.TabLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.smile.runfashop.R;
import com.smile.runfashop.ShopTestCase;
import com.smile.runfashop.bean.ArticleBean;
import com.smile.runfashop.bean.VideoKeBean;
import com.smile.runfashop.core.ui.common.CommonJzActivity;
import com.smile.runfashop.core.ui.common.CommonWebActivity;
import com.smile.runfashop.core.ui.home.adapter.ArticalAdapter;
import com.smile.runfashop.core.ui.home.school.ArticleActivity;
import com.smile.runfashop.core.ui.home.school.SchoolActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

import cn.jzvd.Jzvd;
import cn.jzvd.JzvdStd;

/** Job 38: the school's front page, its article list, its tabs of lessons and teaching, and a lesson video. */
public class SchoolTest extends ShopTestCase {

    @Test
    public void schoolOpensArticlesAndPlaysAVideo() throws Exception {
        // SchoolActivity gets its title through the "name" extra.
        Intent start = new Intent().putExtra("name", "商学院");
        SchoolActivity school = Robolectric.buildActivity(SchoolActivity.class, start).setup().get();
        TextView price = school.findViewById(R.id.tv_school_yu_price);
        // The price label stays empty until the answer comes, so a nonempty text marks the page as
        // loaded.
        waitFor(() -> price.length() > 0);
        assertEquals("¥199.00", price.getText().toString());
        assertEquals("开店第一课：选品", ((TextView) school.findViewById(R.id.tv_school_article_title)).getText().toString());

        tap(school.findViewById(R.id.ll_school_article));
        Intent web = shadowOf(school).getNextStartedActivity();
        assertEquals(CommonWebActivity.class.getName(), web.getComponent().getClassName());
        // The article card opens the news detail page of article 1, the article whose title the
        // card shows.
        assertEquals(server.url() + "index.php/Api/Index/news_detail/article_id/1", web.getStringExtra("url"));
        assertTrue(fetch(web.getStringExtra("url")).contains("<h1>开店第一课：选品</h1>"));

        tap(school.findViewById(R.id.ll_school_video));
        Intent video = shadowOf(school).getNextStartedActivity();
        assertEquals(CommonJzActivity.class.getName(), video.getComponent().getClassName());
        // Building the player screen from the started intent checks that the intent carries the
        // video's address and title.
        CommonJzActivity player = Robolectric.buildActivity(CommonJzActivity.class, video).setup().get();
        JzvdStd jzvd = player.findViewById(R.id.videoplayer);
        assertEquals(server.url() + "video/v1.mp4", jzvd.jzDataSource.getCurrentUrl());
        assertEquals("店铺运营基础", jzvd.jzDataSource.title);
        // The player has begun loading the address; whether it has finished preparing is left
        // open.
        assertTrue(jzvd.state == Jzvd.STATE_PREPARING || jzvd.state == Jzvd.STATE_PREPARED);

        tap(school.findViewById(R.id.tv_school_article_more));
        assertEquals(ArticleActivity.class.getName(),
                shadowOf(school).getNextStartedActivity().getComponent().getClassName());
    }

    /** Below the cards, tabs list the lesson videos, the teaching videos and the teaching articles. */
    @Test
    public void schoolTabsListLessonsAndTeaching() throws Exception {
        // Tabs 0 and 1 have views as soon as the screen is set up, but tab 2 gets its view only
        // after it is selected.
        SchoolActivity school = Robolectric.buildActivity(SchoolActivity.class).setup().get();
        TabLayout tabs = school.findViewById(R.id.tab_bar);
        assertEquals("教学文章", tabs.getTabAt(2).getText().toString());
        FragmentStatePagerAdapter pages = (FragmentStatePagerAdapter) ((ViewPager) school.findViewById(R.id.view_pager)).getAdapter();
        BaseQuickAdapter<VideoKeBean, ?> lessons = adapter((RecyclerView) pages.getItem(0).getView().findViewById(R.id.list_content));
        BaseQuickAdapter<VideoKeBean, ?> teaching = adapter((RecyclerView) pages.getItem(1).getView().findViewById(R.id.list_content));
        waitFor(() -> lessons.getData().size() == 2 && teaching.getData().size() == 1);
        assertEquals("客服话术", lessons.getItem(1).getTitle());

        tabs.getTabAt(2).select();
        waitFor(() -> pages.getItem(2).getView() != null);
        // Teaching articles sit in a list_shops list, not in list_content.
        BaseQuickAdapter<ArticleBean, ?> articles = adapter((RecyclerView) pages.getItem(2).getView().findViewById(R.id.list_shops));
        waitFor(() -> articles.getData().size() == 1);
        assertEquals("新手教程：上架商品", articles.getItem(0).getTitle());

        tabs.getTabAt(1).select();
        // The first row of the teaching tab starts the video player with that lesson's title.
        tap(row(pages.getItem(1).getView().findViewById(R.id.list_content), 0));
        Intent video = shadowOf(school).getNextStartedActivity();
        assertEquals(CommonJzActivity.class.getName(), video.getComponent().getClassName());
        assertEquals("手机拍商品图", video.getStringExtra("title"));
    }

    /** The article list pages by six and stops at the end; the teaching article is not among them. */
    @Test
    public void articleListPagesToTheEnd() throws Exception {
        ArticleActivity articles = Robolectric.buildActivity(ArticleActivity.class).setup().get();
        RecyclerView list = articles.findViewById(R.id.list_shops);
        ArticalAdapter adapter = (ArticalAdapter) list.getAdapter();
        waitFor(() -> adapter.getData().size() > 0);
        // The first page holds six articles.
        assertEquals(6, adapter.getData().size());

        SmartRefreshLayout refresh = articles.findViewById(R.id.refresh);
        // A true result means a load was started.
        assertTrue(refresh.autoLoadMore());
        waitFor(() -> adapter.getData().size() > 6);
        // The second page adds one article, 6 + 1 = 7, with 库存管理入门 last.
        assertEquals(7, adapter.getData().size());
        assertEquals("库存管理入门", adapter.getItem(6).getTitle());
        // The teaching article 新手教程：上架商品 from the tabs test is kept out of this list.
        for (int i = 0; i < adapter.getData().size(); i++) {
            assertFalse(adapter.getItem(i).getTitle().startsWith("新手教程"));
        }
        // After the short second page, no further load is started.
        assertFalse(refresh.autoLoadMore());
    }
}
