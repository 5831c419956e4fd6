package com.smile.runfashop.alipay;

import java.util.Map;

/** The result map of an Alipay payment: resultStatus "9000" is paid, "6001" cancelled. */
public class PayResult {

    public static final String STATUS_PAID = "9000";
    public static final String STATUS_PENDING = "8000";
    public static final String STATUS_CANCELLED = "6001";

    private final String resultStatus;

    public PayResult(Map<String, String> rawResult) {
        resultStatus = rawResult.get("resultStatus");
    }

    public String getResultStatus() {
        return resultStatus;
    }
}
