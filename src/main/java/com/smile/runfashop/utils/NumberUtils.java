package com.smile.runfashop.utils;

import java.math.BigDecimal;
import java.math.RoundingMode;

public class NumberUtils {

    /**
     * The value rounded half-up to two decimals, always written with two, e.g. 12.5 gives "12.50".
     */
    public static String getRound(double value) {
        return new BigDecimal(String.valueOf(value)).setScale(2, RoundingMode.HALF_UP).toPlainString();
    }
}
