/*
 * Models an order as parsed by Gson. Being Serializable lets it travel inside NewBuyBean. Every
 * field is read-only text or a goods list.
 */
package com.smile.runfashop.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * One order (or one store's part of an order being confirmed). orderStatus is numeric text:
 * 0 unpaid, 1 to ship, 2 shipped, 3 to review, 4 done.
 */
public class OrderBean implements Serializable {

    @SerializedName("order_id")
    private String orderId;
    /**
     * The status is text, so compare it as a string such as "2" or parse it first; orderStatusText
     * is the label the server sends with it.
     */
    @SerializedName("order_status")
    private String orderStatus;
    @SerializedName("order_status_text")
    private String orderStatusText;
    @SerializedName("shop_id")
    private String shopId;
    @SerializedName("shop_name")
    private String shopName;
    /**
     * The amount paid arrives as text, not a number.
     */
    @SerializedName("actual_payment")
    private String actualPayment;
    /**
     * Two separate keys map to two lists, and Gson leaves the field of any missing key null, so
     * readers must null-check the list they use.
     */
    @SerializedName("goods")
    private List<GoodsBean> goods;
    @SerializedName("goods_list")
    private List<GoodsBean> goodsList;

    public String getOrderId() {
        return orderId;
    }

    public String getOrderStatus() {
        return orderStatus;
    }

    public String getOrderStatusText() {
        return orderStatusText;
    }

    public String getShopId() {
        return shopId;
    }

    public String getShopName() {
        return shopName;
    }

    public String getActualPayment() {
        return actualPayment;
    }

    public List<GoodsBean> getGoods() {
        return goods;
    }

    public List<GoodsBean> getGoodsList() {
        return goodsList;
    }
}
