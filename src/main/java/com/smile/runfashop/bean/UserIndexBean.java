/*
 * Holds the user index response: profile strings, an AdBean under ad, integer merchant and agent
 * markers, and string level fields. Gson fills the fields directly by their keys, the accessors
 * only pass values through, and toString renders every field on one line.
 */
package com.smile.runfashop.bean;

import com.google.gson.annotations.SerializedName;

public class UserIndexBean {
    /**
     * Builds the text from all fourteen fields; String fields are wrapped in single quotes, so a
     * null one prints as 'null', and ad is concatenated, so its own toString decides how it
     * appears and a null ad prints as null.
     */
    @Override
    public String toString() {
        return "UserIndexBean{" +
                "userId='" + userId + '\'' +
                ", nickname='" + nickname + '\'' +
                ", phone='" + phone + '\'' +
                ", headimgurl='" + headimgurl + '\'' +
                ", realname='" + realname + '\'' +
                ", tuijian='" + tuijian + '\'' +
                ", icon='" + icon + '\'' +
                ", ad=" + ad +
                ", sex='" + sex + '\'' +
                ", isShop=" + isShop +
                ", isAgent=" + isAgent +
                ", agentLevel=" + agentLevel +
                ", levelId='" + levelId + '\'' +
                ", levelName='" + levelName + '\'' +
                '}';
    }

    /**
     * A missing is_shop reads as 0, which the comment treats as not a merchant.
     */
    @SerializedName("is_shop")
    private int isShop;//1为商家0否
    /**
     * The JSON key is isagent with no underscore, unlike agent_level; both ints default to 0 when
     * absent.
     */
    @SerializedName("isagent")
    private int isAgent;//是否代理

    public int getIsAgent() {
        return isAgent;
    }

    public void setIsAgent(int isAgent) {
        this.isAgent = isAgent;
    }

    @SerializedName("agent_level")
    private int agentLevel;//代理等级

    public int getAgentLevel() {
        return agentLevel;
    }

    public void setAgentLevel(int agentLevel) {
        this.agentLevel = agentLevel;
    }

    /**
     * level_id is a String while agent_level is an int, so a numeric JSON level_id 3 arrives as
     * "3".
     */
    @SerializedName("level_id")
    private String levelId;//等级ID
    @SerializedName("level_name")
    private String levelName;//等级名称

    @SerializedName("user_id")
    private String userId;
    @SerializedName("nickname")
    private String nickname;
    @SerializedName("phone")
    private String phone;
    @SerializedName("headimgurl")
    private String headimgurl;
    @SerializedName("realname")
    private String realname;
    @SerializedName("tuijian")
    private String tuijian;
    @SerializedName("icon")
    private String icon;
    /**
     * Nested object parsed into AdBean; null when the key is missing or JSON null.
     */
    @SerializedName("ad")
    private AdBean ad;
    @SerializedName("sex")
    private String sex;


    /**
     * Getters here return null for absent keys, unlike UserBean's, which substitute "".
     */
    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getHeadimgurl() {
        return headimgurl;
    }

    public void setHeadimgurl(String headimgurl) {
        this.headimgurl = headimgurl;
    }

    public String getRealname() {
        return realname;
    }

    public void setRealname(String realname) {
        this.realname = realname;
    }

    public String getTuijian() {
        return tuijian;
    }

    public void setTuijian(String tuijian) {
        this.tuijian = tuijian;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public AdBean getAd() {
        return ad;
    }

    public void setAd(AdBean ad) {
        this.ad = ad;
    }

    public String getSex() {
        return sex;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public int getIsShop() {
        return isShop;
    }

    public void setIsShop(int isShop) {
        this.isShop = isShop;
    }

    public String getLevelId() {
        return levelId;
    }

    public void setLevelId(String levelId) {
        this.levelId = levelId;
    }

    public String getLevelName() {
        return levelName;
    }

    /**
     * Plain setter; Gson does not call it but writes the field directly.
     */
    public void setLevelName(String levelName) {
        this.levelName = levelName;
    }
}
