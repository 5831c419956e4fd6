package com.smile.runfashop.bean;

import com.google.gson.annotations.SerializedName;

/**
 * A recommended shop, shown by its logo only.
 */
public class ShopTjBean {

    @SerializedName("shop_id")
    private String shopId;
    @SerializedName("log_thumb")
    private String logThumb;

    public String getShopId() {
        return shopId;
    }

    public String getLogThumb() {
        return logThumb;
    }
}
