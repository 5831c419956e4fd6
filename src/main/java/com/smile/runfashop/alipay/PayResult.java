package com.smile.runfashop.alipay;

import java.util.Map;

/** The result map of an Alipay payment: resultStatus "9000" is paid, "6001" cancelled. */
public class PayResult {

    public static final String STATUS_PAID = "9000";
    public static final String STATUS_PENDING = "8000";
    public static final String STATUS_CANCELLED = "6001";

    private final String resultStatus;
    private final String result;
    private final String memo;

    public PayResult(Map<String, String> rawResult) {
        resultStatus = rawResult.get("resultStatus");
        result = rawResult.get("result");
        memo = rawResult.get("memo");
    }

    public String getResultStatus() {
        return resultStatus;
    }

    public String getResult() {
        return result;
    }

    public String getMemo() {
        return memo;
    }

    @Override
    public String toString() {
        return "resultStatus={" + resultStatus + "};memo={" + memo + "};result={" + result + "}";
    }
}
