/*
 * Formats Unix timestamps given in seconds as date strings in the default time zone. Text that
 * does not parse as a whole number is shown as "-".
 */
package com.smile.runfashop.utils;

import java.text.SimpleDateFormat;
import java.util.Date;

public class DateUtils {

    /**
     * 时间戳转字符串
     * @param timeStampStr 时间戳
     * @return 时间字符串
     */
    public static String stampToStr(String timeStampStr) {
        long timeStamp;
        try {
            timeStamp = Long.parseLong(timeStampStr);
        } catch (NumberFormatException e) {
            return "-";
        }
        // Zero means no time and is shown as "-"; the pattern overload below has no such check, so
        // "0" there formats the epoch.
        if (timeStamp == 0) {
            return "-";
        }
       return stampToStr(timeStamp);
    }

    /**
     * 时间戳转字符串
     * @param timeStampStr 时间戳
     * @return 时间字符串
     */
    public static String stampToStr(String timeStampStr,String pattern){
        long timeStamp;
        try {
            timeStamp = Long.parseLong(timeStampStr);
        } catch (NumberFormatException e) {
            return "-";
        }
        SimpleDateFormat sdf = new SimpleDateFormat(pattern);
        // 将时间戳转换为时间
        Date date = new Date(timeStamp*1000);
        // 按pattern格式化时间
        return sdf.format(date);
    }
    /**
     * 时间戳转字符串
     * @param timeStamp 时间戳
     * @return 时间字符串
     */
    private static String stampToStr(long timeStamp) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

        // 将时间戳转换为时间
        Date date = new Date(timeStamp*1000);

        // 将时间调整为yyyy-MM-dd HH:mm:ss时间样式
        return sdf.format(date);
    }

}
