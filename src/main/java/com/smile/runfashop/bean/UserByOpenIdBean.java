/*
 * Reads only the wxtype integer from a response; an absent key leaves it 0.
 */
package com.smile.runfashop.bean;

import com.google.gson.annotations.SerializedName;

public class UserByOpenIdBean {

    @SerializedName("wxtype")
    private int wxtype;

    public int getWxtype() {
        return wxtype;
    }

    public void setWxtype(int wxtype) {
        this.wxtype = wxtype;
    }
}
