package com.smile.runfashop.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The next page of hot goods on the home screen. last_id is the next cursor; -1 means there are
 * no more pages.
 */
public class IndexNextBean {

    private List<GoodsBean> hot;
    @SerializedName("last_id")
    private int lastId;

    public List<GoodsBean> getHot() {
        return hot;
    }

    public void setHot(List<GoodsBean> hot) {
        this.hot = hot;
    }

    public int getLastId() {
        return lastId;
    }

    public void setLastId(int lastId) {
        this.lastId = lastId;
    }
}
