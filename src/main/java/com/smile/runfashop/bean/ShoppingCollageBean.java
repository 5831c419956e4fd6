/*
 * Holds one page of a goods listing: a banner list, a list of goods entries and a last_id number,
 * all bound by Gson through @SerializedName keys. The nested PinTuanGoodsBean describes one entry
 * with prices, sales, key fields and group counts. Getters and setters only store and return
 * values, with no checking or conversion. Keys absent from the JSON leave lists and Strings null
 * and int fields at 0.
 */
package com.smile.runfashop.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ShoppingCollageBean {

    /**
     * Null rather than empty when "list_banner" is missing, so callers must check before
     * iterating.
     */
    @SerializedName("list_banner")
    private List<AdBean> listBanner;
    @SerializedName("list")
    private List<PinTuanGoodsBean> list;
    /**
     * Read from "last_id"; a missing key leaves it at 0, and a non-numeric string value makes
     * parsing throw.
     */
    @SerializedName("last_id")
    private int lastId;

    public int getLastId() {
        return lastId;
    }

    public void setLastId(int lastId) {
        this.lastId = lastId;
    }

    public List<AdBean> getListBanner() {
        return listBanner;
    }

    public void setListBanner(List<AdBean> listBanner) {
        this.listBanner = listBanner;
    }

    public List<PinTuanGoodsBean> getList() {
        return list;
    }

    public void setList(List<PinTuanGoodsBean> list) {
        this.list = list;
    }

    /**
     * One goods entry. Most values are Strings, three are ints and keyImg is an untyped Object, so
     * each getter's return type tells the caller what conversion is still needed.
     */
    public static class PinTuanGoodsBean {

        @SerializedName("log_thumb")
        private String logThumb;
        @SerializedName("goods_id")
        private String goodsId;
        @SerializedName("name")
        private String name;
        @SerializedName("unit")
        private String unit;
        /**
         * A String, not a boolean, so a caller must compare it against the exact text the server
         * sends.
         */
        @SerializedName("is_group")
        private String isGroup;
        @SerializedName("month_sales")
        private String monthSales;
        @SerializedName("title")
        private String title;
        @SerializedName("thumb")
        private String thumb;
        /**
         * The price, group_price and disc_price values are all Strings; comparing two of them
         * numerically requires parsing each one first.
         */
        @SerializedName("price")
        private String price;
        @SerializedName("group_price")
        private String groupPrice;

        @SerializedName("disc_price")
        private String discPrice;


        @SerializedName("key")
        private String key;
        @SerializedName("key_name")
        private String keyName;
        @SerializedName("key_store_count")
        private String keyStoreCount;
        /**
         * Declared as Object, so Gson picks the runtime type from the JSON shape: a map for an
         * object, a list for an array, a String for text, a Double for a number, or null.
         */
        @SerializedName("key_img")
        private Object keyImg;
        @SerializedName("key_id")
        private String keyId;
        /**
         * A primitive int; a missing key reads as 0, which a caller cannot tell apart from an
         * explicit 0.
         */
        @SerializedName("progress")
        private int progress;
        @SerializedName("key_count")
        private String keyCount;
        /**
         * groupTotal is an int while groupNum is a String, so comparing the two requires parsing
         * groupNum first.
         */
        @SerializedName("group_total")
        private int groupTotal;
        @SerializedName("group_num")
        private String groupNum;


        public String getGroupPrice() {
            return groupPrice;
        }

        public void setGroupPrice(String groupPrice) {
            this.groupPrice = groupPrice;
        }

        public String getDiscPrice() {
            return discPrice;
        }

        public void setDiscPrice(String discPrice) {
            this.discPrice = discPrice;
        }

        public String getLogThumb() {
            return logThumb;
        }

        public void setLogThumb(String logThumb) {
            this.logThumb = logThumb;
        }

        public String getGoodsId() {
            return goodsId;
        }

        public void setGoodsId(String goodsId) {
            this.goodsId = goodsId;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getUnit() {
            return unit;
        }

        public void setUnit(String unit) {
            this.unit = unit;
        }

        public String getIsGroup() {
            return isGroup;
        }

        public void setIsGroup(String isGroup) {
            this.isGroup = isGroup;
        }

        public String getMonthSales() {
            return monthSales;
        }

        public void setMonthSales(String monthSales) {
            this.monthSales = monthSales;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getThumb() {
            return thumb;
        }

        public void setThumb(String thumb) {
            this.thumb = thumb;
        }

        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }


        public String getKey() {
            return key;
        }

        public void setKey(String key) {
            this.key = key;
        }

        public String getKeyName() {
            return keyName;
        }

        public void setKeyName(String keyName) {
            this.keyName = keyName;
        }

        public String getKeyStoreCount() {
            return keyStoreCount;
        }

        public void setKeyStoreCount(String keyStoreCount) {
            this.keyStoreCount = keyStoreCount;
        }

        /**
         * Returns the untyped value chosen by Gson; callers must check its type with instanceof
         * before casting.
         */
        public Object getKeyImg() {
            return keyImg;
        }

        public void setKeyImg(Object keyImg) {
            this.keyImg = keyImg;
        }

        public String getKeyId() {
            return keyId;
        }

        public void setKeyId(String keyId) {
            this.keyId = keyId;
        }

        public int getProgress() {
            return progress;
        }

        public void setProgress(int progress) {
            this.progress = progress;
        }

        public String getKeyCount() {
            return keyCount;
        }

        public void setKeyCount(String keyCount) {
            this.keyCount = keyCount;
        }

        public int getGroupTotal() {
            return groupTotal;
        }

        public void setGroupTotal(int groupTotal) {
            this.groupTotal = groupTotal;
        }

        public String getGroupNum() {
            return groupNum;
        }

        public void setGroupNum(String groupNum) {
            this.groupNum = groupNum;
        }
    }
}
