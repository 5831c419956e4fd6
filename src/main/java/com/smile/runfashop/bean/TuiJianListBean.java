/*
 * Maps one response object: two count strings, an integer last_id, a list of TuiJianUserBean
 * entries and the nested me object read into MeBean; the classes only store what Gson writes.
 */
package com.smile.runfashop.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class TuiJianListBean {

    @SerializedName("first_count")
    private String firstCount;
    @SerializedName("second_count")
    private String secondCount;
    @SerializedName("last_id")
    private int lastId;
    @SerializedName("list")
    private List<TuiJianUserBean> list;
    /**
     * The JSON key is me while the field and accessors say meBean; the annotation fixes the key,
     * so renaming the field does not affect parsing.
     */
    @SerializedName("me")
    private MeBean meBean;

    public String getFirstCount() {
        return firstCount;
    }

    public void setFirstCount(String firstCount) {
        this.firstCount = firstCount;
    }

    public String getSecondCount() {
        return secondCount;
    }

    public void setSecondCount(String secondCount) {
        this.secondCount = secondCount;
    }

    public int getLastId() {
        return lastId;
    }

    public void setLastId(int lastId) {
        this.lastId = lastId;
    }

    public List<TuiJianUserBean> getList() {
        return list;
    }

    public void setList(List<TuiJianUserBean> list) {
        this.list = list;
    }

    public MeBean getMeBean() {
        return meBean;
    }

    public void setMeBean(MeBean meBean) {
        this.meBean = meBean;
    }

    public static class MeBean {
        @SerializedName("month_money")
        private String monthMoney;
        @SerializedName("bili")
        private String bili;

        public String getMonthMoney() {
            return monthMoney;
        }

        public void setMonthMoney(String monthMoney) {
            this.monthMoney = monthMoney;
        }

        public String getBili() {
            return bili;
        }

        public void setBili(String bili) {
            this.bili = bili;
        }

        public double getMoney() {
            return money;
        }

        public void setMoney(double money) {
            this.money = money;
        }

        /**
         * Unlike the String fields around it, this is a double, so a missing key reads as 0.0 and
         * a JSON value "abc" makes the parse throw; declaring it after its accessors has no effect
         * on Gson.
         */
        @SerializedName("money")
        private double money;
    }
}
