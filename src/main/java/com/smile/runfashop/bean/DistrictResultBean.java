/*
 * Carries the county agent screen in one reply. It uses the same header keys as
 * CityAgentResultBean, followed by one page of money records and the cursor for the next page.
 */
package com.smile.runfashop.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * County agent overview: the agent's header figures and a page of money records. last_id is the
 * next cursor.
 */
public class DistrictResultBean {

    private String headimgurl;
    private String name;
    @SerializedName("level_name")
    private String levelName;
    /**
     * Money figures are the server's strings, for example "350.00"; parse them before summing or
     * comparing.
     */
    @SerializedName("total_money")
    private String totalMoney;
    @SerializedName("month_money")
    private String monthMoney;
    private String money;
    @SerializedName("month_order")
    private String monthOrder;
    /**
     * An int cursor. Gson leaves it at 0 when the key is missing, so a sent 0 cannot be told apart
     * from an absent cursor.
     */
    @SerializedName("last_id")
    private int lastId;
    /**
     * Gson leaves this null when the reply lacks a list key; each entry is one money record.
     */
    private List<ListBean> list;

    public String getHeadimgurl() {
        return headimgurl;
    }

    public void setHeadimgurl(String headimgurl) {
        this.headimgurl = headimgurl;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getLevelName() {
        return levelName;
    }

    public void setLevelName(String levelName) {
        this.levelName = levelName;
    }

    public String getTotalMoney() {
        return totalMoney;
    }

    public void setTotalMoney(String totalMoney) {
        this.totalMoney = totalMoney;
    }

    public String getMonthMoney() {
        return monthMoney;
    }

    public void setMonthMoney(String monthMoney) {
        this.monthMoney = monthMoney;
    }

    public String getMoney() {
        return money;
    }

    public void setMoney(String money) {
        this.money = money;
    }

    public String getMonthOrder() {
        return monthOrder;
    }

    public void setMonthOrder(String monthOrder) {
        this.monthOrder = monthOrder;
    }

    public int getLastId() {
        return lastId;
    }

    public void setLastId(int lastId) {
        this.lastId = lastId;
    }

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    /**
     * One money record; time is a timestamp string.
     */
    public static class ListBean {

        /**
         * remark and amount are mapped by field name and kept as text.
         */
        private String remark;
        private String amount;
        /**
         * A timestamp kept as a string, like ArticleBean's time; convert it before showing or
         * comparing it.
         */
        private String time;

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
    }
}
