package com.smile.runfashop.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * A page of a goods line (line, nine and new-year goods) with its banner. last_id is the next
 * cursor; -1 means there are no more pages.
 */
public class LineGoodsBean {

    @SerializedName("list_banner")
    private List<AdBean> listBanner;
    private List<ListBean> list;
    @SerializedName("last_id")
    private int lastId;

    public List<AdBean> getListBanner() {
        return listBanner;
    }

    public void setListBanner(List<AdBean> listBanner) {
        this.listBanner = listBanner;
    }

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    public int getLastId() {
        return lastId;
    }

    public void setLastId(int lastId) {
        this.lastId = lastId;
    }

    /**
     * One goods entry; id is the goods id that opens its details.
     */
    public static class ListBean {

        private String id;
        private String name;
        private String thumb;
        private String price;
        @SerializedName("market_price")
        private String marketPrice;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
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

        public String getMarketPrice() {
            return marketPrice;
        }

        public void setMarketPrice(String marketPrice) {
            this.marketPrice = marketPrice;
        }
    }
}
