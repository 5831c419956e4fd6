/*
 * Read-only shop record filled by Gson from snake_case keys. Every field is kept as text,
 * including distance and phone.
 */
package com.smile.runfashop.bean;

import com.google.gson.annotations.SerializedName;

/**
 * A nearby shop as shown in lists and on the shop page.
 */
public class ShopBean {

    @SerializedName("shop_id")
    private String shopId;
    @SerializedName("shop_name")
    private String shopName;
    @SerializedName("thumb")
    private String thumb;
    @SerializedName("logo")
    private String logo;
    @SerializedName("description")
    private String description;
    @SerializedName("address")
    private String address;
    /**
     * Distance is server-formatted text shown as is; sorting shops by it would need parsing first.
     */
    @SerializedName("distance")
    private String distance;
    /**
     * Kept as a string so leading zeros and symbols survive parsing.
     */
    @SerializedName("phone")
    private String phone;

    public String getShopId() {
        return shopId;
    }

    public String getShopName() {
        return shopName;
    }

    public String getThumb() {
        return thumb;
    }

    public String getLogo() {
        return logo;
    }

    public String getDescription() {
        return description;
    }

    public String getAddress() {
        return address;
    }

    public String getDistance() {
        return distance;
    }

    public String getPhone() {
        return phone;
    }
}
