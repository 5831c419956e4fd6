/*
 * Gson target for one row of the invited-user list. Every field is a string, month_money and time
 * included, so number formatting and date conversion are left to the code that shows them.
 */
package com.smile.runfashop.bean;

import com.google.gson.annotations.SerializedName;

/**
 * One invited user (fan). level is an image URL; time is a Unix timestamp in seconds.
 */
public class TuiJianUserBean {

    @SerializedName("headimgurl")
    private String headimgurl;
    @SerializedName("nickname")
    private String nickname;
    @SerializedName("level")
    private String level;
    @SerializedName("phone")
    private String phone;
    /**
     * Kept as text, so it must be parsed before any arithmetic.
     */
    @SerializedName("month_money")
    private String monthMoney;
    @SerializedName("time")
    private String time;

    public String getHeadimgurl() {
        return headimgurl;
    }

    public String getNickname() {
        return nickname;
    }

    public String getLevel() {
        return level;
    }

    public String getPhone() {
        return phone;
    }

    public String getMonthMoney() {
        return monthMoney;
    }

    public String getTime() {
        return time;
    }
}
