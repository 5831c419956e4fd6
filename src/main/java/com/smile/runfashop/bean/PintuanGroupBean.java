package com.smile.runfashop.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * Open group-buy teams of a goods. Part of GoodsInfoBean, which travels in an Intent.
 */
public class PintuanGroupBean implements Serializable {

    @SerializedName("group_total")
    private String groupTotal;
    @SerializedName("group")
    private List<GroupBean> group;

    public String getGroupTotal() {
        return groupTotal;
    }

    public List<GroupBean> getGroup() {
        return group;
    }

    /**
     * One team. shengNum is how many people are still missing; shengTime is the remaining
     * time in seconds, counted down on the client.
     */
    public static class GroupBean implements Serializable {

        @SerializedName("order_group_id")
        private String orderGroupId;
        @SerializedName("headimgurl")
        private String headimgurl;
        @SerializedName("nickname")
        private String nickname;
        @SerializedName("sheng_num")
        private String shengNum;
        @SerializedName("sheng_time")
        private long shengTime;

        public String getOrderGroupId() {
            return orderGroupId;
        }

        public String getHeadimgurl() {
            return headimgurl;
        }

        public String getNickname() {
            return nickname;
        }

        public String getShengNum() {
            return shengNum;
        }

        public long getShengTime() {
            return shengTime;
        }

        public void setShengTime(long shengTime) {
            this.shengTime = shengTime;
        }
    }
}
