package com.smile.runfashop.bean;

import com.google.gson.annotations.SerializedName;

/**
 * One row of the points or balance history; time is a Unix timestamp in seconds.
 */
public class PointDetailBean {

    @SerializedName("text")
    private String text;
    @SerializedName("amount")
    private String amount;
    @SerializedName("time")
    private String time;

    public String getText() {
        return text;
    }

    public String getAmount() {
        return amount;
    }

    public String getTime() {
        return time;
    }
}
