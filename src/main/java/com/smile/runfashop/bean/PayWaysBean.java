package com.smile.runfashop.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * A payment way offered by the server: payType is weixin, alipay, money or jifen.
 */
public class PayWaysBean implements Serializable {

    @SerializedName("pay_type")
    private String payType;
    @SerializedName("pay_name")
    private String payName;

    public String getPayType() {
        return payType;
    }

    public String getPayName() {
        return payName;
    }
}
