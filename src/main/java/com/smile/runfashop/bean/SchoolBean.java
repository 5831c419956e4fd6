/*
 * Groups one response into an article object, two video objects and a banner list, each bound by
 * Gson to the JSON key in its annotation.
 */
package com.smile.runfashop.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class SchoolBean {

    @SerializedName("article")
    private ArticleBean article;
    @SerializedName("video_ke")
    private VideoKeBean videoKe;
    @SerializedName("video_yu")
    private VideoYuBean videoYu;
    /**
     * A missing "banner" key leaves this null rather than an empty list, so callers must check
     * before iterating.
     */
    @SerializedName("banner")
    private List<AdBean> banner;

    public ArticleBean getArticle() {
        return article;
    }

    public void setArticle(ArticleBean article) {
        this.article = article;
    }

    public VideoKeBean getVideoKe() {
        return videoKe;
    }

    public void setVideoKe(VideoKeBean videoKe) {
        this.videoKe = videoKe;
    }

    public VideoYuBean getVideoYu() {
        return videoYu;
    }

    public void setVideoYu(VideoYuBean videoYu) {
        this.videoYu = videoYu;
    }

    public List<AdBean> getBanner() {
        return banner;
    }

    public void setBanner(List<AdBean> banner) {
        this.banner = banner;
    }
}
