/*
 * One parsed news entry; Gson fills its five text fields from matching JSON keys, and they are
 * exposed through getters only.
 */
package com.smile.runfashop.bean;

import com.google.gson.annotations.SerializedName;

/**
 * One message of the news list; time is a Unix timestamp in seconds.
 */
public class NewsBean {

    @SerializedName("id")
    private String id;
    @SerializedName("name")
    private String name;
    @SerializedName("title")
    private String title;
    /**
     * Kept as a String, so parse it first; multiply by 1000 for milliseconds, e.g. "1700000000"
     * becomes 1700000000000.
     */
    @SerializedName("time")
    private String time;
    @SerializedName("thumb")
    private String thumb;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getTitle() {
        return title;
    }

    public String getTime() {
        return time;
    }

    public String getThumb() {
        return thumb;
    }
}
