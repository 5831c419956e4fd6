package com.smile.runfashop.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * One shop of the cart with its goods. check is local selection state only.
 */
public class ShopCarBean {

    @SerializedName("shop_name")
    private String shopName;
    @SerializedName("goods_list")
    private List<CartGoodsBean> goodsList;
    private transient boolean check;

    public String getShopName() {
        return shopName;
    }

    public List<CartGoodsBean> getGoodsList() {
        return goodsList;
    }

    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }
}
