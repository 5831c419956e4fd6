/*
 * Gson target for the shop offers page reply. The JSON keys shop_top and goods_category fill two
 * lists, and a list stays null when its key is absent from the reply.
 */
package com.smile.runfashop.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Shop offers page: banner and goods category tabs.
 */
public class ShopHuiBean {

    @SerializedName("shop_top")
    private List<AdBean> shopTop;
    @SerializedName("goods_category")
    private List<GoodsCategoryBean> goodsCategory;

    public List<AdBean> getShopTop() {
        return shopTop;
    }

    public List<GoodsCategoryBean> getGoodsCategory() {
        return goodsCategory;
    }

    /**
     * One category tab, read from an entry of goods_category, with its id and name kept as
     * strings.
     */
    public static class GoodsCategoryBean {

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
