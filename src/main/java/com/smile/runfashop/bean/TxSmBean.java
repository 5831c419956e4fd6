package com.smile.runfashop.bean;

import com.google.gson.annotations.SerializedName;

/**
 * Withdrawal notes: money is the withdrawable amount as decimal text.
 */
public class TxSmBean {

    @SerializedName("money")
    private String money;
    @SerializedName("note")
    private String note;

    public String getMoney() {
        return money;
    }

    public String getNote() {
        return note;
    }
}
