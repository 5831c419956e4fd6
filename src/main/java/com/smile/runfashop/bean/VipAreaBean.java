package com.smile.runfashop.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * VIP or zero-price goods page: header text, the user and one page of goods.
 */
public class VipAreaBean {

    @SerializedName("content")
    private String content;
    @SerializedName("user")
    private UserBean user;
    @SerializedName("list")
    private List<GoodsBean> list;
    @SerializedName("last_id")
    private int lastId;

    public String getContent() {
        return content;
    }

    public UserBean getUser() {
        return user;
    }

    public List<GoodsBean> getList() {
        return list;
    }

    public int getLastId() {
        return lastId;
    }

    /**
     * icon is the URL of the user's VIP level badge.
     */
    public static class UserBean {

        @SerializedName("icon")
        private String icon;
        @SerializedName("headimgurl")
        private String headimgurl;
        @SerializedName("nickname")
        private String nickname;

        public String getIcon() {
            return icon;
        }

        public String getHeadimgurl() {
            return headimgurl;
        }

        public String getNickname() {
            return nickname;
        }
    }
}
