/*
 * Holds the note, jifen and bl values of one response as Strings set by Gson; getters may return
 * null when a key is missing.
 */
package com.smile.runfashop.bean;

import com.google.gson.annotations.SerializedName;

public class ZhuanHuanSmBean {

    @SerializedName("note")
    private String note;
    @SerializedName("jifen")
    private String jifen;
    /**
     * A numeric bl value arrives as its text form.
     */
    @SerializedName("bl")
    private String bl;

    public String getJifen() {
        return jifen;
    }

    public void setJifen(String jifen) {
        this.jifen = jifen;
    }

    public String getNote() {
        return note;
    }

    public void setNote(String note) {
        this.note = note;
    }

    public String getBl() {
        return bl;
    }

    public void setBl(String bl) {
        this.bl = bl;
    }
}
