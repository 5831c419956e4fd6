/*
 * Wraps the favorites row type. The outer class declares no fields of its own, so rows are read
 * into FavoriteListBean, whose strings come straight from the favorites reply.
 */
package com.smile.runfashop.bean;

import com.google.gson.annotations.SerializedName;

/**
 * Favorites. FavoriteListBean is one saved goods or shop.
 */
public class CollectBean {

    /**
     * Static, so Gson can create rows without an enclosing CollectBean instance.
     */
    public static class FavoriteListBean {

        /**
         * Id of the saved goods or shop, the data_id that editFavorite takes.
         */
        @SerializedName("data_id")
        private String dataId;
        private String thumb;
        @SerializedName("fav_name")
        private String favName;
        /**
         * Both prices are text, for example "59.00" and "99.00", so compare them only after
         * parsing.
         */
        private String price;
        @SerializedName("market_price")
        private String marketPrice;

        /**
         * There is no setter for dataId. Gson sets fields by reflection, so reading the reply does
         * not need one.
         */
        public String getDataId() {
            return dataId;
        }

        public String getThumb() {
            return thumb;
        }

        public void setThumb(String thumb) {
            this.thumb = thumb;
        }

        public String getFavName() {
            return favName;
        }

        public void setFavName(String favName) {
            this.favName = favName;
        }

        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public String getMarketPrice() {
            return marketPrice;
        }

        public void setMarketPrice(String marketPrice) {
            this.marketPrice = marketPrice;
        }
    }
}
