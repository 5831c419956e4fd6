package com.smile.runfashop.bean;

import com.google.gson.annotations.SerializedName;

/**
 * One row of the store balance history; date is already formatted text.
 */
public class MyStoreMoneyDetailBean {

    @SerializedName("text")
    private String text;
    @SerializedName("amount")
    private String amount;
    @SerializedName("date")
    private String date;

    public String getText() {
        return text;
    }

    public String getAmount() {
        return amount;
    }

    public String getDate() {
        return date;
    }
}
