package com.smile.runfashop.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * One page of shops. lastId is -1 after the last page.
 */
public class ShopListBean {

    @SerializedName("shop")
    private List<ShopBean> shop;
    @SerializedName("last_id")
    private int lastId;

    public List<ShopBean> getShop() {
        return shop;
    }

    public int getLastId() {
        return lastId;
    }
}
