/*
 * Models one cart line as the cart reply sends it, plus the user's tick for that line. Its
 * goods_id, goods_num, goods_spec, goods_spec_ids and cart_id keys are the same ones CartsBean
 * writes when selected lines are sent to new_buy.
 */
package com.smile.runfashop.bean;

import com.google.gson.annotations.SerializedName;

/**
 * One goods row in the cart. Count and price are the server's text and are parsed for the total.
 * check is the local selection flag and is not read from the JSON.
 */
public class CartGoodsBean {

    @SerializedName("cart_id")
    private String cartId;
    @SerializedName("goods_id")
    private String goodsId;
    @SerializedName("goods_name")
    private String goodsName;
    /**
     * Price is text such as "19.90". With goods_num "2", the two strings parse to 19.90 × 2 =
     * 39.80 for that line.
     */
    @SerializedName("goods_price")
    private String goodsPrice;
    @SerializedName("goods_num")
    private String goodsNum;
    /**
     * Spec text and spec ids are kept as the server's strings, which matches the String fields
     * CartsBean serializes.
     */
    @SerializedName("goods_spec")
    private String goodsSpec;
    @SerializedName("goods_spec_ids")
    private String goodsSpecIds;
    @SerializedName("goods_key_name")
    private String goodsKeyName;
    private String thumb;
    /**
     * Because it is transient, Gson neither reads nor writes it. Every freshly parsed line
     * therefore starts unchecked (false), and the flag never appears in JSON built from this
     * object.
     */
    private transient boolean check;

    public String getCartId() {
        return cartId;
    }

    public void setCartId(String cartId) {
        this.cartId = cartId;
    }

    public String getGoodsId() {
        return goodsId;
    }

    public void setGoodsId(String goodsId) {
        this.goodsId = goodsId;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName;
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

    public String getGoodsSpecIds() {
        return goodsSpecIds;
    }

    public void setGoodsSpecIds(String goodsSpecIds) {
        this.goodsSpecIds = goodsSpecIds;
    }

    public String getGoodsKeyName() {
        return goodsKeyName;
    }

    public void setGoodsKeyName(String goodsKeyName) {
        this.goodsKeyName = goodsKeyName;
    }

    public String getThumb() {
        return thumb;
    }

    public void setThumb(String thumb) {
        this.thumb = thumb;
    }

    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }
}
