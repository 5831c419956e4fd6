/*
 * Builds the school home: initView sets up the banner loader and a three-tab pager, and
 * loadHttpData fetches Index/school and fills the banner and three cards from the response. The
 * response is kept in schoolBean, which onViewClicked later reads to open the article page, play
 * the lesson video or show the bookable lesson's details. The other click targets open list
 * screens, and my lessons first passes through a login check.
 */
package com.smile.runfashop.core.ui.home.school;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.tabs.TabLayout;
import com.smile.runfashop.R;
import com.smile.runfashop.api.callback.JsonCallback;
import com.smile.runfashop.api.server.HttpApi;
import com.smile.runfashop.base.BaseActivity;
import com.smile.runfashop.bean.SchoolBean;
import com.smile.runfashop.core.ui.common.CommonJzActivity;
import com.smile.runfashop.core.ui.common.CommonWebActivity;
import com.smile.runfashop.utils.ImageLoadUitls;
import com.smile.runfashop.widgets.ItemTitlePagerAdapter;
import com.youth.banner.Banner;

import java.util.Arrays;

/**
 * School home: a banner, entries to articles, booked lessons and my lessons, and one featured
 * article, lesson video and bookable lesson from Index/school. A card whose entry is missing from
 * the response stays hidden. Below them, tabs page the lesson videos, teaching videos and teaching
 * articles.
 */
public class SchoolActivity extends BaseActivity {

    @BindView(R.id.banner)
    Banner mBanner;
    @BindView(R.id.ll_school_article)
    LinearLayout mLlSchoolArticle;
    @BindView(R.id.iv_school_article)
    ImageView mIvSchoolArticle;
    @BindView(R.id.tv_school_article_title)
    TextView mTvSchoolArticleTitle;
    @BindView(R.id.tv_school_article_content)
    TextView mTvSchoolArticleContent;
    @BindView(R.id.ll_school_video)
    LinearLayout mLlSchoolVideo;
    @BindView(R.id.iv_school_video)
    ImageView mIvSchoolVideo;
    @BindView(R.id.tv_school_video_title)
    TextView mTvSchoolVideoTitle;
    @BindView(R.id.tv_school_video_content)
    TextView mTvSchoolVideoContent;
    @BindView(R.id.ll_school_yu)
    LinearLayout mLlSchoolYu;
    @BindView(R.id.iv_school_yu)
    ImageView mIvSchoolYu;
    @BindView(R.id.tv_school_yu_title)
    TextView mTvSchoolYuTitle;
    @BindView(R.id.tv_school_yu_content)
    TextView mTvSchoolYuContent;
    @BindView(R.id.tv_school_yu_price)
    TextView mTvSchoolYuPrice;
    @BindView(R.id.tab_bar)
    TabLayout mTabBar;
    @BindView(R.id.view_pager)
    ViewPager mViewPager;

    /**
     * Last Index/school response; the card clicks read their target ids, URLs and titles from it,
     * so it must be set before a card can be tapped.
     */
    private SchoolBean schoolBean;

    /**
     * The title is passed as the "name" extra read by initView.
     */
    public static void start(Context context, String title) {
        Intent intent = new Intent(context, SchoolActivity.class);
        intent.putExtra("name", title);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_school);
        ButterKnife.bind(this);
    }

    @Override
    protected void initView() {
        setTitle((String) getSerializableExtra("name", "商学院"));
        // The banner loads its images through ImageLoadUitls, the same loader used for the card
        // images.
        mBanner.setImageLoader(new ImageLoadUitls());
        // Fragments and titles pair up by position: LessonFragment 1 is 视频课程, LessonFragment 2 is
        // 教学视频 and ArticleFragment 2 is 教学文章.
        mViewPager.setAdapter(new ItemTitlePagerAdapter(getSupportFragmentManager(), Arrays.<Fragment>asList(
                LessonFragment.newInstance(1), LessonFragment.newInstance(2), ArticleFragment.newInstance(2)),
                new String[]{"视频课程", "教学视频", "教学文章"}));
        // Builds the tabs from the pager adapter's titles, so the tab order follows the list
        // above.
        mTabBar.setupWithViewPager(mViewPager);
    }

    @Override
    protected void loadHttpData() {
        super.loadHttpData();
        // No refresh layout is passed to this callback, and the request uses the overload without
        // extra fields.
        HttpApi.post("index.php/Api/Index/school", this, new JsonCallback<SchoolBean>() {
            @Override
            public void onSuccess(SchoolBean bean) {
                schoolBean = bean;
                // The banner keeps its current images when the response has no banner list.
                if (bean.getBanner() != null) {
                    mBanner.update(bean.getBanner());
                }
                // Visibility is set on every response, so a card shown earlier is hidden again if
                // a later response lacks its entry.
                mLlSchoolArticle.setVisibility(bean.getArticle() == null ? View.GONE : View.VISIBLE);
                if (bean.getArticle() != null) {
                    ImageLoadUitls.loadImage(mIvSchoolArticle, bean.getArticle().getThumb());
                    mTvSchoolArticleTitle.setText(bean.getArticle().getTitle());
                    mTvSchoolArticleContent.setText(bean.getArticle().getBrief());
                }
                mLlSchoolVideo.setVisibility(bean.getVideoKe() == null ? View.GONE : View.VISIBLE);
                if (bean.getVideoKe() != null) {
                    ImageLoadUitls.loadImage(mIvSchoolVideo, bean.getVideoKe().getImg());
                    mTvSchoolVideoTitle.setText(bean.getVideoKe().getTitle());
                    mTvSchoolVideoContent.setText(bean.getVideoKe().getContent());
                }
                mLlSchoolYu.setVisibility(bean.getVideoYu() == null ? View.GONE : View.VISIBLE);
                if (bean.getVideoYu() != null) {
                    ImageLoadUitls.loadImage(mIvSchoolYu, bean.getVideoYu().getLogThumb());
                    mTvSchoolYuTitle.setText(bean.getVideoYu().getName());
                    mTvSchoolYuContent.setText(bean.getVideoYu().getTitle());
                    // Example: a price of "99.00" shows as "¥99.00"; the value is appended as
                    // returned.
                    mTvSchoolYuPrice.setText("¥" + bean.getVideoYu().getPrice());
                }
            }
        });
    }

    /**
     * Six click targets share this method; it dispatches on the clicked view's id.
     */
    @OnClick({R.id.tv_school_article_more, R.id.tv_school_yu_more, R.id.tv_school_my_lesson,
            R.id.ll_school_article, R.id.ll_school_video, R.id.ll_school_yu})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_school_article_more:
                toActivity(ArticleActivity.class);
                break;
            case R.id.tv_school_yu_more:
                toActivity(YuLessonActivity.class);
                break;
            case R.id.tv_school_my_lesson:
                // MyLessonActivity opens only when toLogin returns false.
                if (!toLogin()) {
                    toActivity(MyLessonActivity.class);
                }
                break;
            // Each card is set GONE after a response without its entry, and a GONE view gets no
            // clicks, so these reads use the entry the visible card shows.
            case R.id.ll_school_article:
                // Same detail page as the article list opens.
                CommonWebActivity.start(getContext(), HttpApi.BASE_URL + "index.php/Api/Index/news_detail/article_id/"
                        + schoolBean.getArticle().getId(), schoolBean.getArticle().getTitle());
                break;
            case R.id.ll_school_video:
                CommonJzActivity.start(getContext(), schoolBean.getVideoKe().getSource(), schoolBean.getVideoKe().getTitle());
                break;
            case R.id.ll_school_yu:
                // The bookable lesson is opened by its id, not by the data already shown on the
                // card.
                YuLessonDetailsActivity.start(getContext(), schoolBean.getVideoYu().getId());
                break;
        }
    }
}
