/*
 * Gson target for one bookable offline lesson in a list. Every field is a string, the price
 * included, and a key missing from the reply leaves its field null, so callers must parse the
 * price before doing any arithmetic with it.
 */
package com.smile.runfashop.bean;

import com.google.gson.annotations.SerializedName;

/**
 * A bookable offline lesson.
 */
public class VideoYuBean {

    @SerializedName("id")
    private String id;
    @SerializedName("name")
    private String name;
    @SerializedName("title")
    private String title;
    @SerializedName("log_thumb")
    private String logThumb;
    @SerializedName("price")
    private String price;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getTitle() {
        return title;
    }

    public String getLogThumb() {
        return logThumb;
    }

    public String getPrice() {
        return price;
    }
}
