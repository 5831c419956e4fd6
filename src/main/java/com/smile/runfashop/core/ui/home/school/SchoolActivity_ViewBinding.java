/*
 * Connects SchoolActivity to its layout. The constructor looks up each required view under the
 * source root and stores thirteen of them straight into the activity's fields. It also stores
 * three LinearLayouts that are tap targets, and gives six views a DebouncingOnClickListener that
 * passes the tapped view to target.onViewClicked, which tells the taps apart by view. unbind must
 * follow, once, and undoes both halves: it nulls all sixteen activity fields, then detaches and
 * drops the six listener views.
 */
package com.smile.runfashop.core.ui.home.school;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.smile.runfashop.R;
import com.youth.banner.Banner;

/**
 * Binds SchoolActivity's banner, cards and lesson tabs, and sends the entry and card clicks to
 * onViewClicked.
 */
public class SchoolActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, which sets it to null and uses that to detect a
   * second call.
   */
  private SchoolActivity target;
  /**
   * The six clickable views are kept here only so unbind can remove their listeners; three of them
   * have no field in the activity at all.
   */
  private View tvSchoolArticleMoreView;
  private View tvSchoolYuMoreView;
  private View tvSchoolMyLessonView;
  private View llSchoolArticleView;
  private View llSchoolVideoView;
  private View llSchoolYuView;

  /**
   * Uses the window's decor view as the search root, so the activity must have called
   * setContentView before binding, or every required lookup fails.
   */
  @UiThread
  public SchoolActivity_ViewBinding(SchoolActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SchoolActivity_ViewBinding(final SchoolActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws when the id is missing from the tree or the view has another
    // type; the quoted text names the field in that error.
    target.mBanner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'mBanner'", Banner.class);
    target.mIvSchoolArticle = Utils.findRequiredViewAsType(source, R.id.iv_school_article, "field 'mIvSchoolArticle'", ImageView.class);
    target.mTvSchoolArticleTitle = Utils.findRequiredViewAsType(source, R.id.tv_school_article_title, "field 'mTvSchoolArticleTitle'", TextView.class);
    target.mTvSchoolArticleContent = Utils.findRequiredViewAsType(source, R.id.tv_school_article_content, "field 'mTvSchoolArticleContent'", TextView.class);
    target.mIvSchoolVideo = Utils.findRequiredViewAsType(source, R.id.iv_school_video, "field 'mIvSchoolVideo'", ImageView.class);
    target.mTvSchoolVideoTitle = Utils.findRequiredViewAsType(source, R.id.tv_school_video_title, "field 'mTvSchoolVideoTitle'", TextView.class);
    target.mTvSchoolVideoContent = Utils.findRequiredViewAsType(source, R.id.tv_school_video_content, "field 'mTvSchoolVideoContent'", TextView.class);
    target.mIvSchoolYu = Utils.findRequiredViewAsType(source, R.id.iv_school_yu, "field 'mIvSchoolYu'", ImageView.class);
    target.mTvSchoolYuTitle = Utils.findRequiredViewAsType(source, R.id.tv_school_yu_title, "field 'mTvSchoolYuTitle'", TextView.class);
    target.mTvSchoolYuContent = Utils.findRequiredViewAsType(source, R.id.tv_school_yu_content, "field 'mTvSchoolYuContent'", TextView.class);
    target.mTvSchoolYuPrice = Utils.findRequiredViewAsType(source, R.id.tv_school_yu_price, "field 'mTvSchoolYuPrice'", TextView.class);
    target.mTabBar = Utils.findRequiredViewAsType(source, R.id.tab_bar, "field 'mTabBar'", TabLayout.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'mViewPager'", ViewPager.class);
    // These three texts are tap targets only, so the view is kept here but nothing is written to
    // the activity.
    view = Utils.findRequiredView(source, R.id.tv_school_article_more, "method 'onViewClicked'");
    tvSchoolArticleMoreView = view;
    // The debouncing listener drops a tap that follows another before the main thread has
    // re-enabled clicks, so a fast double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_school_yu_more, "method 'onViewClicked'");
    tvSchoolYuMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_school_my_lesson, "method 'onViewClicked'");
    tvSchoolMyLessonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Found once as a plain View, then cast, so one lookup serves both the activity field and the
    // listener; castView throws if the view is not a LinearLayout.
    view = Utils.findRequiredView(source, R.id.ll_school_article, "field 'mLlSchoolArticle' and method 'onViewClicked'");
    target.mLlSchoolArticle = Utils.castView(view, R.id.ll_school_article, "field 'mLlSchoolArticle'", LinearLayout.class);
    llSchoolArticleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_school_video, "field 'mLlSchoolVideo' and method 'onViewClicked'");
    target.mLlSchoolVideo = Utils.castView(view, R.id.ll_school_video, "field 'mLlSchoolVideo'", LinearLayout.class);
    llSchoolVideoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_school_yu, "field 'mLlSchoolYu' and method 'onViewClicked'");
    target.mLlSchoolYu = Utils.castView(view, R.id.ll_school_yu, "field 'mLlSchoolYu'", LinearLayout.class);
    llSchoolYuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Subclass overrides must call this, since it alone clears the fields and listeners.
   */
  @Override
  @CallSuper
  public void unbind() {
    SchoolActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields stops the activity from holding views of a destroyed layout.
    target.mBanner = null;
    target.mLlSchoolArticle = null;
    target.mIvSchoolArticle = null;
    target.mTvSchoolArticleTitle = null;
    target.mTvSchoolArticleContent = null;
    target.mLlSchoolVideo = null;
    target.mIvSchoolVideo = null;
    target.mTvSchoolVideoTitle = null;
    target.mTvSchoolVideoContent = null;
    target.mLlSchoolYu = null;
    target.mIvSchoolYu = null;
    target.mTvSchoolYuTitle = null;
    target.mTvSchoolYuContent = null;
    target.mTvSchoolYuPrice = null;
    target.mTabBar = null;
    target.mViewPager = null;

    // Each listener captures target, so removing it breaks the view's link back to the activity;
    // the constructor set all six views, so none is null on the first call.
    tvSchoolArticleMoreView.setOnClickListener(null);
    tvSchoolArticleMoreView = null;
    tvSchoolYuMoreView.setOnClickListener(null);
    tvSchoolYuMoreView = null;
    tvSchoolMyLessonView.setOnClickListener(null);
    tvSchoolMyLessonView = null;
    llSchoolArticleView.setOnClickListener(null);
    llSchoolArticleView = null;
    llSchoolVideoView.setOnClickListener(null);
    llSchoolVideoView = null;
    llSchoolYuView.setOnClickListener(null);
    llSchoolYuView = null;
  }
}
