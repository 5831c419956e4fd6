/*
 * Carries the city agent screen's data in one reply: header fields about the agent and their
 * money, then one DistrictBean per district. The header keys are the same as DistrictResultBean's.
 * Here the lower part is a list of districts instead of a page of money records, and no last_id
 * cursor is read.
 */
package com.smile.runfashop.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * City agent overview: the agent's header figures and the districts under the city.
 */
public class CityAgentResultBean {

    /**
     * headimgurl and name are mapped by field name; the snake_case keys below need explicit
     * annotations.
     */
    private String headimgurl;
    private String name;
    @SerializedName("level_name")
    private String levelName;
    /**
     * All money figures are the server's strings, so "1200.50" is shown exactly as sent and must
     * be parsed before any arithmetic.
     */
    @SerializedName("total_money")
    private String totalMoney;
    @SerializedName("month_money")
    private String monthMoney;
    private String money;
    @SerializedName("month_order")
    private String monthOrder;
    /**
     * Gson leaves this null when the reply has no district key, so an adapter fed from it must
     * handle null as well as an empty list.
     */
    private List<DistrictBean> district;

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

    public List<DistrictBean> getDistrict() {
        return district;
    }

    public void setDistrict(List<DistrictBean> district) {
        this.district = district;
    }

    /**
     * One district: its region name, total money and the district agent's name.
     */
    public static class DistrictBean {

        /**
         * regional_name needs mapping because the field drops the snake case. total_money here is
         * the district's own figure, separate from the city-level total_money above.
         */
        @SerializedName("regional_name")
        private String regionalName;
        @SerializedName("total_money")
        private String totalMoney;
        private String name;

        public String getRegionalName() {
            return regionalName;
        }

        public void setRegionalName(String regionalName) {
            this.regionalName = regionalName;
        }

        public String getTotalMoney() {
            return totalMoney;
        }

        public void setTotalMoney(String totalMoney) {
            this.totalMoney = totalMoney;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }
    }
}
