/*
 * Holds one parsed response with shop details, a money value, three profit groups and a paging
 * number, all bound by Gson through @SerializedName keys. Each profit group pairs a profit value
 * with a "zj" value, and the month and click groups also carry a type value. Apart from lastId,
 * every value is a String passed through exactly as received. Getters and setters only store and
 * return values.
 */
package com.smile.runfashop.bean;

import com.google.gson.annotations.SerializedName;

public class ShopIndexBean {


    @SerializedName("shop_name")
    private String shopName;
    @SerializedName("logo")
    private String logo;
    @SerializedName("thumb")
    private String thumb;
    @SerializedName("address")
    private String address;
    /**
     * Kept as a String, so the text arrives exactly as sent, with any formatting the server
     * applied; arithmetic needs an explicit parse.
     */
    @SerializedName("shop_money")
    private String shopMoney;
    @SerializedName("month_profit")
    private String monthProfit;
    @SerializedName("month_zj")
    private String monthZj;
    @SerializedName("month_zj_type")
    private String monthZjType;
    @SerializedName("order_profit")
    private String orderProfit;
    @SerializedName("order_zj")
    private String orderZj;
    /**
     * Declared after the order fields, yet its key is month_zj_type1. Gson matches by key alone,
     * so only the annotation string decides which JSON value lands here.
     */
    @SerializedName("month_zj_type1")
    private String monthZjType1;
    @SerializedName("click_profit")
    private String clickProfit;
    @SerializedName("click_zj")
    private String clickZj;
    @SerializedName("click_zj_type")
    private String clickZjType;
    /**
     * The only int field. Gson leaves it at 0 when the key is absent and throws when the value is
     * a non-numeric string.
     */
    @SerializedName("last_id")
    private int lastId;

    public String getShopName() {
        return shopName;
    }

    public void setShopName(String shopName) {
        this.shopName = shopName;
    }

    public String getLogo() {
        return logo;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    public String getThumb() {
        return thumb;
    }

    public void setThumb(String thumb) {
        this.thumb = thumb;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getShopMoney() {
        return shopMoney;
    }

    public void setShopMoney(String shopMoney) {
        this.shopMoney = shopMoney;
    }

    public String getMonthProfit() {
        return monthProfit;
    }

    public void setMonthProfit(String monthProfit) {
        this.monthProfit = monthProfit;
    }

    public String getMonthZj() {
        return monthZj;
    }

    public void setMonthZj(String monthZj) {
        this.monthZj = monthZj;
    }

    public String getMonthZjType() {
        return monthZjType;
    }

    public void setMonthZjType(String monthZjType) {
        this.monthZjType = monthZjType;
    }

    public String getOrderProfit() {
        return orderProfit;
    }

    public void setOrderProfit(String orderProfit) {
        this.orderProfit = orderProfit;
    }

    public String getOrderZj() {
        return orderZj;
    }

    public void setOrderZj(String orderZj) {
        this.orderZj = orderZj;
    }

    public String getMonthZjType1() {
        return monthZjType1;
    }

    public void setMonthZjType1(String monthZjType1) {
        this.monthZjType1 = monthZjType1;
    }

    public String getClickProfit() {
        return clickProfit;
    }

    public void setClickProfit(String clickProfit) {
        this.clickProfit = clickProfit;
    }

    public String getClickZj() {
        return clickZj;
    }

    public void setClickZj(String clickZj) {
        this.clickZj = clickZj;
    }

    public String getClickZjType() {
        return clickZjType;
    }

    public void setClickZjType(String clickZjType) {
        this.clickZjType = clickZjType;
    }

    public int getLastId() {
        return lastId;
    }

    public void setLastId(int lastId) {
        this.lastId = lastId;
    }
}
