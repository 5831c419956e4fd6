package com.smile.runfashop.bean;

import com.google.gson.annotations.SerializedName;

/**
 * One selected cart row, serialized with Gson into the "carts" JSON array that new_buy takes.
 * The keys match the single-goods new_buy parameters.
 */
public class CartsBean {

    @SerializedName("goods_id")
    private String goodsId;
    @SerializedName("goods_num")
    private String goodsNum;
    @SerializedName("goods_spec")
    private String goodsSpec;
    @SerializedName("goods_spec_ids")
    private String goodsSpecIds;
    @SerializedName("cart_id")
    private String cartId;

    public CartsBean(String goodsId, String goodsNum, String goodsSpec, String goodsSpecIds, String cartId) {
        this.goodsId = goodsId;
        this.goodsNum = goodsNum;
        this.goodsSpec = goodsSpec;
        this.goodsSpecIds = goodsSpecIds;
        this.cartId = cartId;
    }
}
