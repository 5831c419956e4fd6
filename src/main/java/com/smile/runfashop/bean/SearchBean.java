package com.smile.runfashop.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * One page of goods search results. lastId is -1 after the last page.
 */
public class SearchBean {

    @SerializedName("list")
    private List<GoodsBean> list;
    @SerializedName("last_id")
    private int lastId;

    public List<GoodsBean> getList() {
        return list;
    }

    public int getLastId() {
        return lastId;
    }
}
