/*
 * Gson target for the detail page of one bookable lesson: the banner image list, the title, the
 * price and market price, the day, the address and the start time.
 */
package com.smile.runfashop.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Details of a bookable lesson; images are URLs for the banner.
 */
public class YuLessonDetails {

    @SerializedName("images")
    private List<String> images;
    @SerializedName("title")
    private String title;
    @SerializedName("price")
    private String price;
    /**
     * market_price sits beside price and both are text, so comparing the two needs parsing first.
     */
    @SerializedName("market_price")
    private String marketPrice;
    @SerializedName("day")
    private String day;
    @SerializedName("address")
    private String address;
    /**
     * start_time is a string, and this class imposes no format on it.
     */
    @SerializedName("start_time")
    private String startTime;

    public List<String> getImages() {
        return images;
    }

    public String getTitle() {
        return title;
    }

    public String getPrice() {
        return price;
    }

    public String getMarketPrice() {
        return marketPrice;
    }

    public String getDay() {
        return day;
    }

    public String getAddress() {
        return address;
    }

    public String getStartTime() {
        return startTime;
    }
}
