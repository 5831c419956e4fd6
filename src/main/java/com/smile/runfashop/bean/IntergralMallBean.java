package com.smile.runfashop.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * A page of the points mall: the user's points, the banner and the goods. last_id is the next
 * cursor; -1 means there are no more pages.
 */
public class IntergralMallBean {

    private String jifen;
    @SerializedName("list_banner")
    private List<AdBean> listBanner;
    private List<GoodsBean> list;
    @SerializedName("last_id")
    private int lastId;

    public String getJifen() {
        return jifen;
    }

    public void setJifen(String jifen) {
        this.jifen = jifen;
    }

    public List<AdBean> getListBanner() {
        return listBanner;
    }

    public void setListBanner(List<AdBean> listBanner) {
        this.listBanner = listBanner;
    }

    public List<GoodsBean> getList() {
        return list;
    }

    public void setList(List<GoodsBean> list) {
        this.list = list;
    }

    public int getLastId() {
        return lastId;
    }

    public void setLastId(int lastId) {
        this.lastId = lastId;
    }
}
