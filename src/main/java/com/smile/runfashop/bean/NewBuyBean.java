/*
 * Carries the server's reply for a new purchase into order confirmation. Gson fills the fields
 * from the keys in @SerializedName. Address is the only field with a setter, so it is the one
 * value the client can replace after parsing.
 */
package com.smile.runfashop.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * An order waiting for confirmation, passed to ConfirmOrderActivity as an extra, so it and
 * everything it holds must be Serializable. isPoint is 1 for a points order.
 */
public class NewBuyBean implements Serializable {

    @SerializedName("order_id")
    private String orderId;
    @SerializedName("list")
    private List<OrderBean> list;
    @SerializedName("address")
    private AddressBean address;
    /**
     * zffs lists the PayWaysBean options offered for this order.
     */
    @SerializedName("zffs")
    private List<PayWaysBean> zffs;
    @SerializedName("goods_price")
    private String goodsPrice;
    /**
     * shippingFee is parsed as a double while the goods and total prices stay text, so only the
     * fee can go straight into arithmetic.
     */
    @SerializedName("shipping_fee")
    private double shippingFee;
    @SerializedName("total_price")
    private String totalPrice;
    @SerializedName("is_point")
    private int isPoint;

    public String getOrderId() {
        return orderId;
    }

    public List<OrderBean> getList() {
        return list;
    }

    public AddressBean getAddress() {
        return address;
    }

    public void setAddress(AddressBean address) {
        this.address = address;
    }

    public List<PayWaysBean> getZffs() {
        return zffs;
    }

    public String getGoodsPrice() {
        return goodsPrice;
    }

    public double getShippingFee() {
        return shippingFee;
    }

    public String getTotalPrice() {
        return totalPrice;
    }

    public int getIsPoint() {
        return isPoint;
    }
}
