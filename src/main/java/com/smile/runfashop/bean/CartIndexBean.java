package com.smile.runfashop.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The cart: one entry per shop, each holding its goods.
 */
public class CartIndexBean {

    @SerializedName("cart_list")
    private List<ShopCarBean> cartList;

    public List<ShopCarBean> getCartList() {
        return cartList;
    }

    public void setCartList(List<ShopCarBean> cartList) {
        this.cartList = cartList;
    }
}
