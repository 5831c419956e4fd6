/*
 * Gson target for one page of withdrawal records, each with a text, an amount and a time, plus the
 * int last_id that comes with the page. A reply without last_id leaves it at 0.
 */
package com.smile.runfashop.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * One page of the regional agent's withdrawal history.
 */
public class TxDetailsBean {

    @SerializedName("list")
    private List<ListBean> list;
    @SerializedName("last_id")
    private int lastId;

    public List<ListBean> getList() {
        return list;
    }

    public int getLastId() {
        return lastId;
    }

    /**
     * time is a Unix timestamp in seconds.
     */
    public static class ListBean {

        @SerializedName("text")
        private String text;
        /**
         * amount stays a string, so callers show it as received.
         */
        @SerializedName("amount")
        private String amount;
        @SerializedName("time")
        private String time;

        public String getText() {
            return text;
        }

        public String getAmount() {
            return amount;
        }

        public String getTime() {
            return time;
        }
    }
}
