/*
 * Gson target for the WeChat Pay parameters. Each field mirrors one key of the server's reply, and
 * all of them are strings, timestamp included.
 */
package com.smile.runfashop.bean;

import com.google.gson.annotations.SerializedName;

/**
 * The signed WeChat Pay request from the server, copied into a PayReq as it is.
 */
public class WechatPayBean {

    @SerializedName("appid")
    private String appid;
    @SerializedName("partnerid")
    private String partnerid;
    @SerializedName("prepayid")
    private String prepayid;
    @SerializedName("noncestr")
    private String noncestr;
    @SerializedName("timestamp")
    private String timestamp;
    @SerializedName("package")
    private String packageX;
    @SerializedName("sign")
    private String sign;

    public String getAppid() {
        return appid;
    }

    public String getPartnerid() {
        return partnerid;
    }

    public String getPrepayid() {
        return prepayid;
    }

    public String getNoncestr() {
        return noncestr;
    }

    public String getTimestamp() {
        return timestamp;
    }

    public String getPackageX() {
        return packageX;
    }

    public String getSign() {
        return sign;
    }
}
