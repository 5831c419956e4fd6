/*
 * Gson target for a pending lesson booking: the order id, the total and the pay ways found under
 * the key zffs. It implements Serializable so it can be put into an Intent as an extra.
 */
package com.smile.runfashop.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * A lesson booking waiting for payment, passed to LessonConfirmOrderActivity.
 */
public class VideoYuBuyBean implements Serializable {

    @SerializedName("order_id")
    private String orderId;
    /**
     * total is kept as text and is not parsed into a number.
     */
    @SerializedName("total")
    private String total;
    @SerializedName("zffs")
    private List<PayWaysBean> zffs;

    public String getOrderId() {
        return orderId;
    }

    public String getTotal() {
        return total;
    }

    public List<PayWaysBean> getZffs() {
        return zffs;
    }
}
