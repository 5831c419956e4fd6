/*
 * Holds the contact details reply as strings read by Gson. The phone, QQ and WeChat numbers stay
 * text, so leading zeros and separators are kept as sent.
 */
package com.smile.runfashop.bean;

import com.google.gson.annotations.SerializedName;

/**
 * Contact details: phone, QQ and WeChat numbers with the QQ and WeChat QR code pictures.
 */
public class ContactUsBean {

    private String phone;
    private String qq;
    private String wx;
    /**
     * qq_qr and wx_qr are mapped onto camel-case fields and hold picture addresses.
     */
    @SerializedName("qq_qr")
    private String qqQr;
    @SerializedName("wx_qr")
    private String wxQr;

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getQq() {
        return qq;
    }

    public void setQq(String qq) {
        this.qq = qq;
    }

    public String getWx() {
        return wx;
    }

    public void setWx(String wx) {
        this.wx = wx;
    }

    public String getQqQr() {
        return qqQr;
    }

    public void setQqQr(String qqQr) {
        this.qqQr = qqQr;
    }

    public String getWxQr() {
        return wxQr;
    }

    public void setWxQr(String wxQr) {
        this.wxQr = wxQr;
    }
}
