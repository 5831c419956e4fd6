/*
 * Gives every goods list one shape. Gson fills whichever keys a reply holds and leaves the rest
 * null, so the same class serves lists keyed by id and name and order lines keyed by goods_id,
 * goods_name and goods_price. Callers must use the getters that match the reply they parsed. This
 * class is separate from the nested GoodsInfoBean.GoodsBean.
 */
package com.smile.runfashop.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * A goods entry as the various goods lists, orders and the home screen send it. Each list fills
 * only some of the fields: id or goods_id for the goods, goods_* for an order line. Prices are the
 * server's text. Serializable because orders and the cached home response hold it.
 */
public class GoodsBean implements Serializable {

    /**
     * id and goods_id are separate fields; a reply that sends only goods_id leaves getId() null.
     */
    private String id;
    @SerializedName("goods_id")
    private String goodsId;
    /**
     * A third identifier, read from order_goods_id and kept apart from id and goods_id.
     */
    @SerializedName("order_goods_id")
    private String orderGoodsId;
    /**
     * name, title and goods_name are three keys for text. Which one a list fills depends on the
     * reply, so reading the wrong getter gives null.
     */
    private String name;
    private String title;
    @SerializedName("goods_name")
    private String goodsName;
    private String thumb;
    /**
     * Each price key has its own field, for example price "19.90" next to market_price "29.90";
     * parse them before any arithmetic.
     */
    private String price;
    @SerializedName("market_price")
    private String marketPrice;
    @SerializedName("ms_price")
    private String msPrice;
    @SerializedName("goods_price")
    private String goodsPrice;
    /**
     * goods_num is the count as text. Parsing goods_price "19.90" and goods_num "2" gives a line
     * amount of 39.80.
     */
    @SerializedName("goods_num")
    private String goodsNum;
    @SerializedName("goods_spec")
    private String goodsSpec;
    /**
     * shipping_fee is text as well, and it is null when the reply does not send it.
     */
    @SerializedName("shipping_fee")
    private String shippingFee;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getGoodsId() {
        return goodsId;
    }

    public void setGoodsId(String goodsId) {
        this.goodsId = goodsId;
    }

    public String getOrderGoodsId() {
        return orderGoodsId;
    }

    public void setOrderGoodsId(String orderGoodsId) {
        this.orderGoodsId = orderGoodsId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName;
    }

    public String getThumb() {
        return thumb;
    }

    public void setThumb(String thumb) {
        this.thumb = thumb;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getMarketPrice() {
        return marketPrice;
    }

    public void setMarketPrice(String marketPrice) {
        this.marketPrice = marketPrice;
    }

    public String getMsPrice() {
        return msPrice;
    }

    public void setMsPrice(String msPrice) {
        this.msPrice = msPrice;
    }

    public String getGoodsPrice() {
        return goodsPrice;
    }

    public void setGoodsPrice(String goodsPrice) {
        this.goodsPrice = goodsPrice;
    }

    public String getGoodsNum() {
        return goodsNum;
    }

    public void setGoodsNum(String goodsNum) {
        this.goodsNum = goodsNum;
    }

    public String getGoodsSpec() {
        return goodsSpec;
    }

    public void setGoodsSpec(String goodsSpec) {
        this.goodsSpec = goodsSpec;
    }

    public String getShippingFee() {
        return shippingFee;
    }

    public void setShippingFee(String shippingFee) {
        this.shippingFee = shippingFee;
    }
}
