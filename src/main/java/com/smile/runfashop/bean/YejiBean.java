/*
 * Carries one record of id, date and the three amount fields named in its comments, all Strings
 * filled by Gson; nothing is computed here.
 */
package com.smile.runfashop.bean;

import com.google.gson.annotations.SerializedName;

public class YejiBean {

    @SerializedName("id")
    private String id;
    @SerializedName("date")
    private String date;
    @SerializedName("zong_money")
    private String zongMoney;//总车商奖励

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getZongMoney() {
        return zongMoney;
    }

    public void setZongMoney(String zongMoney) {
        this.zongMoney = zongMoney;
    }

    public String getBili() {
        return bili;
    }

    public void setBili(String bili) {
        this.bili = bili;
    }

    public String getAchievementMoney() {
        return achievementMoney;
    }

    public void setAchievementMoney(String achievementMoney) {
        this.achievementMoney = achievementMoney;
    }

    /**
     * Declared after the accessors, which does not matter because Gson binds fields regardless of
     * position; like the other values these are text, so a ratio sent as 0.15 arrives as "0.15".
     */
    @SerializedName("bili")
    private String bili;//贡献比例
    @SerializedName("achievement_money")
    private String achievementMoney;//我的贡献
}
