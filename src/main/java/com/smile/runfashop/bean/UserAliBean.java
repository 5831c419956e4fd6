/*
 * Gson target for the bound Alipay account. It implements Serializable so it can be put into an
 * Intent or Bundle as an extra.
 */
package com.smile.runfashop.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * The user's Alipay account. isSet is 1 when one is bound; cartNo is the account.
 */
public class UserAliBean implements Serializable {

    @SerializedName("id")
    private String id;
    /**
     * A reply without is_set leaves this at 0, which reads as not bound.
     */
    @SerializedName("is_set")
    private int isSet;
    @SerializedName("name")
    private String name;
    /**
     * card_no is mapped separately from cart_no below, and reading one never fills the other.
     */
    @SerializedName("card_no")
    private String cardNo;
    @SerializedName("cart_no")
    private String cartNo;
    @SerializedName("img")
    private String img;

    public String getId() {
        return id;
    }

    public int getIsSet() {
        return isSet;
    }

    public String getName() {
        return name;
    }

    public String getCardNo() {
        return cardNo;
    }

    public String getCartNo() {
        return cartNo;
    }

    public String getImg() {
        return img;
    }
}
