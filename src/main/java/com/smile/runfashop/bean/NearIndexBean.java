/*
 * Holds the parsed reply of the nearby page. Gson fills each field from the snake_case key named
 * in its @SerializedName, and the class and its nested type offer only getters, so values stay as
 * parsed.
 */
package com.smile.runfashop.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Nearby page: banner, hot shops, recommended shops and the shop category tabs.
 */
public class NearIndexBean {

    @SerializedName("near_top")
    private List<AdBean> nearTop;
    @SerializedName("hot_shop")
    private List<ShopBean> hotShop;
    /**
     * The JSON key says goods, but each entry is parsed as a ShopTjBean rather than a goods type.
     */
    @SerializedName("shop_goods")
    private List<ShopTjBean> shopGoods;
    @SerializedName("shop_category")
    private List<ShopCategoryBean> shopCategory;

    public List<AdBean> getNearTop() {
        return nearTop;
    }

    public List<ShopBean> getHotShop() {
        return hotShop;
    }

    public List<ShopTjBean> getShopGoods() {
        return shopGoods;
    }

    public List<ShopCategoryBean> getShopCategory() {
        return shopCategory;
    }

    /**
     * One shop category tab, parsed from an element of shop_category and holding only its id and
     * name.
     */
    public static class ShopCategoryBean {

        @SerializedName("id")
        private String id;
        @SerializedName("name")
        private String name;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }
    }
}
