/*
 * Maps the card bag reply's cart_no, user_ali and user_wx objects onto three typed parts, which
 * Gson fills independently of one another.
 */
package com.smile.runfashop.bean;

import com.google.gson.annotations.SerializedName;

/**
 * The card bag: bank card, Alipay and WeChat accounts. Any part may be null.
 */
public class CardBagBean {

    /**
     * cart_no here is the whole bank card object; inside CartNoBean a second cart_no key holds the
     * card number itself.
     */
    @SerializedName("cart_no")
    private CartNoBean cartNo;
    @SerializedName("user_ali")
    private UserAliBean userAli;
    @SerializedName("user_wx")
    private UserWxBean userWx;

    public CartNoBean getCartNo() {
        return cartNo;
    }

    public void setCartNo(CartNoBean cartNo) {
        this.cartNo = cartNo;
    }

    public UserAliBean getUserAli() {
        return userAli;
    }

    public void setUserAli(UserAliBean userAli) {
        this.userAli = userAli;
    }

    public UserWxBean getUserWx() {
        return userWx;
    }

    public void setUserWx(UserWxBean userWx) {
        this.userWx = userWx;
    }
}
