package com.smile.runfashop.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * One ad or banner picture. Banners and ad image views are filled through ImageLoadUitls, which
 * loads getAdCode(), the picture address. Serializable because the home response that holds it is
 * cached on disk.
 */
public class AdBean implements Serializable {

    @SerializedName("ad_code")
    private String adCode;

    public String getAdCode() {
        return adCode;
    }

    public void setAdCode(String adCode) {
        this.adCode = adCode;
    }
}
