/*
 * Holds one article as Gson reads it. Every field is a string, so the click count and the time
 * arrive as the server's text, and any number or date work happens after reading.
 */
package com.smile.runfashop.bean;

import com.google.gson.annotations.SerializedName;

/**
 * One school article. time is a timestamp string, formatted by DateUtils for display.
 */
public class ArticleBean {

    /**
     * The annotation names the same key as the field, so it changes nothing; title, thumb, brief
     * and time are also mapped by their field names.
     */
    @SerializedName("id")
    private String id;
    private String title;
    private String thumb;
    private String brief;
    /**
     * click_count needs explicit mapping because the field uses camel case; the count stays text,
     * for example "128".
     */
    @SerializedName("click_count")
    private String clickCount;
    private String time;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getThumb() {
        return thumb;
    }

    public void setThumb(String thumb) {
        this.thumb = thumb;
    }

    public String getBrief() {
        return brief;
    }

    public void setBrief(String brief) {
        this.brief = brief;
    }

    public String getClickCount() {
        return clickCount;
    }

    public void setClickCount(String clickCount) {
        this.clickCount = clickCount;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }
}
