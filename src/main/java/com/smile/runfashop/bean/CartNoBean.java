package com.smile.runfashop.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * The bound bank card. cart_no is the card number and card_no the holder's ID card number, the
 * same keys the bind request sends. is_set is 1 once a card is bound. Serializable so it can
 * travel in an Intent.
 */
public class CartNoBean implements Serializable {

    private String id;
    @SerializedName("is_set")
    private int isSet;
    private String name;
    private String phone;
    @SerializedName("bank_address")
    private String bankAddress;
    @SerializedName("cart_no")
    private String cartNo;
    @SerializedName("card_no")
    private String cardNo;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public int getIsSet() {
        return isSet;
    }

    public void setIsSet(int isSet) {
        this.isSet = isSet;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getBankAddress() {
        return bankAddress;
    }

    public void setBankAddress(String bankAddress) {
        this.bankAddress = bankAddress;
    }

    public String getCartNo() {
        return cartNo;
    }

    public void setCartNo(String cartNo) {
        this.cartNo = cartNo;
    }

    public String getCardNo() {
        return cardNo;
    }

    public void setCardNo(String cardNo) {
        this.cardNo = cardNo;
    }
}
