package com.smile.runfashop.base;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * One page of a list: {"list":[...],"last_id":N}. last_id is the cursor to send for the next
 * page, -1 when there are no more pages.
 */
public class BaseListBean<T> {

    @SerializedName("list")
    private List<T> list;
    @SerializedName("last_id")
    private int lastId;

    public List<T> getList() {
        return list;
    }

    public int getLastId() {
        return lastId;
    }
}
