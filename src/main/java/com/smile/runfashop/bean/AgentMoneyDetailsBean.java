/*
 * A Gson model two levels deep: the top object holds a cursor and date groups, and each group
 * holds a total, a date and its entries. Both levels use the JSON key list. The entry class
 * doubles as a list row, and getItemType tells a header built in code from a record parsed from
 * JSON by a flag that Gson never fills.
 */
package com.smile.runfashop.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Balance details of an agent, grouped by date. Each group carries its total and its entries; the
 * screen flattens them into one list of header rows and record rows.
 */
public class AgentMoneyDetailsBean {

    /**
     * Paging cursor read from last_id as is.
     */
    @SerializedName("last_id")
    private int lastId;
    private List<ListBeanX> list;

    public int getLastId() {
        return lastId;
    }

    public void setLastId(int lastId) {
        this.lastId = lastId;
    }

    public List<ListBeanX> getList() {
        return list;
    }

    public void setList(List<ListBeanX> list) {
        this.list = list;
    }

    /**
     * One date group.
     */
    public static class ListBeanX {

        @SerializedName("total_money")
        private String totalMoney;
        private String date;
        /**
         * The same key, list, as the outer field, one level down.
         */
        private List<MutListBean> list;

        public String getTotalMoney() {
            return totalMoney;
        }

        public void setTotalMoney(String totalMoney) {
            this.totalMoney = totalMoney;
        }

        public String getDate() {
            return date;
        }

        public void setDate(String date) {
            this.date = date;
        }

        public List<MutListBean> getList() {
            return list;
        }

        public void setList(List<MutListBean> list) {
            this.list = list;
        }

        /**
         * A row of the flattened list. Rows parsed from JSON are records (type 1); rows made with
         * the (totalMoney, date) constructor are date headers (type 2).
         */
        public static class MutListBean implements MultiItemEntity {

            /**
             * Values returned by getItemType, by which a multi-type adapter picks a row layout.
             */
            public static final int TYPE_RECORD = 1;
            public static final int TYPE_HEADER = 2;

            /**
             * Transient, so Gson neither reads nor writes it; records parsed from JSON keep the
             * default false.
             */
            private transient boolean header;
            private String remark;
            private String amount;
            private String time;
            /**
             * On records it is filled from total_money only when the entry carries that key;
             * headers get it from the constructor.
             */
            @SerializedName("total_money")
            private String totalMoney;
            private String date;

            /**
             * The only constructor. Gson builds records without calling it, which is why header
             * stays false for them, while this constructor sets it to true.
             */
            public MutListBean(String totalMoney, String date) {
                this.header = true;
                this.totalMoney = totalMoney;
                this.date = date;
            }

            @Override
            public int getItemType() {
                return header ? TYPE_HEADER : TYPE_RECORD;
            }

            public String getRemark() {
                return remark;
            }

            public void setRemark(String remark) {
                this.remark = remark;
            }

            public String getAmount() {
                return amount;
            }

            public void setAmount(String amount) {
                this.amount = amount;
            }

            public String getTime() {
                return time;
            }

            public void setTime(String time) {
                this.time = time;
            }

            public String getTotalMoney() {
                return totalMoney;
            }

            public void setTotalMoney(String totalMoney) {
                this.totalMoney = totalMoney;
            }

            public String getDate() {
                return date;
            }

            public void setDate(String date) {
                this.date = date;
            }
        }
    }
}
