package com.smile.runfashop.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * One page of orders. lastId is the cursor for the next page, sent back as text.
 */
public class OrderResultBean {

    @SerializedName("list")
    private List<OrderBean> list;
    @SerializedName("last_id")
    private String lastId;

    public List<OrderBean> getList() {
        return list;
    }

    public String getLastId() {
        return lastId;
    }
}
