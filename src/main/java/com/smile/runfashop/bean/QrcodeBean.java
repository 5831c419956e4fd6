package com.smile.runfashop.bean;

import com.google.gson.annotations.SerializedName;

/**
 * The user's invitation link, drawn as a QR code.
 */
public class QrcodeBean {

    @SerializedName("qr_url")
    private String qrUrl;

    public String getQrUrl() {
        return qrUrl;
    }
}
