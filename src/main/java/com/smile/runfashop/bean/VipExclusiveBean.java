/*
 * Gson target for the VIP gift goods reply, where the single key list fills a list of VipGoodsBean
 * entries.
 */
package com.smile.runfashop.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * VIP gift goods, all in one response.
 */
public class VipExclusiveBean {

    @SerializedName("list")
    private List<VipGoodsBean> list;

    public List<VipGoodsBean> getList() {
        return list;
    }

    /**
     * One gift item with id, name, price and thumbnail, all as strings, so the price is text and
     * not a number.
     */
    public static class VipGoodsBean {

        @SerializedName("id")
        private String id;
        @SerializedName("name")
        private String name;
        @SerializedName("price")
        private String price;
        @SerializedName("thumb")
        private String thumb;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getPrice() {
            return price;
        }

        public String getThumb() {
            return thumb;
        }
    }
}
