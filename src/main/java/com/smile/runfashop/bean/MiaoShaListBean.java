package com.smile.runfashop.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Flash-sale page: the time-slot tabs, the current slot and one page of goods. lastId is -1 after
 * the last page; djsTime is the current slot's remaining time in seconds.
 */
public class MiaoShaListBean {

    @SerializedName("list_time")
    private List<ListTimeBean> listTime;
    @SerializedName("time_crrent")
    private ListTimeBean timeCrrent;
    @SerializedName("djs_time")
    private long djsTime;
    @SerializedName("list")
    private List<ListBean> list;
    @SerializedName("last_id")
    private int lastId;

    public List<ListTimeBean> getListTime() {
        return listTime;
    }

    public ListTimeBean getTimeCrrent() {
        return timeCrrent;
    }

    public long getDjsTime() {
        return djsTime;
    }

    public List<ListBean> getList() {
        return list;
    }

    public int getLastId() {
        return lastId;
    }

    /**
     * One time slot. day is -1, 0 or 1 for yesterday, today or tomorrow; status is 0 not
     * started, 1 running, 2 ended.
     */
    public static class ListTimeBean {

        @SerializedName("id")
        private String id;
        @SerializedName("day")
        private int day;
        @SerializedName("hi")
        private String hi;
        @SerializedName("status")
        private int status;

        public String getId() {
            return id;
        }

        public int getDay() {
            return day;
        }

        public String getHi() {
            return hi;
        }

        public int getStatus() {
            return status;
        }
    }

    public static class ListBean {

        @SerializedName("goods_id")
        private String goodsId;
        @SerializedName("thumb")
        private String thumb;
        @SerializedName("title")
        private String title;
        @SerializedName("ms_price")
        private String msPrice;
        @SerializedName("price")
        private String price;

        public String getGoodsId() {
            return goodsId;
        }

        public String getThumb() {
            return thumb;
        }

        public String getTitle() {
            return title;
        }

        public String getMsPrice() {
            return msPrice;
        }

        public String getPrice() {
            return price;
        }
    }
}
