package com.smile.runfashop.bean;

import com.google.gson.annotations.SerializedName;

/**
 * Shop page header data. isFavorite is 1 when the user has collected the shop.
 */
public class ShopDetialsBean {

    @SerializedName("shop")
    private ShopBean shop;
    @SerializedName("is_favorite")
    private int isFavorite;

    public ShopBean getShop() {
        return shop;
    }

    public int getIsFavorite() {
        return isFavorite;
    }
}
