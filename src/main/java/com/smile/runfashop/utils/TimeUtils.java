/*
 * Reads the current hour and minute from the default Calendar and turns a count of seconds into an
 * HH:MM:SS string.
 */
package com.smile.runfashop.utils;

import java.util.Calendar;

public class TimeUtils {

    public static int currentTimeHour(){
        // HOUR_OF_DAY gives 0 to 23 in the device's default time zone.
        return  Calendar.getInstance().get(Calendar.HOUR_OF_DAY);
    }

    public static int currentTimeMinute(){
        return Calendar.getInstance().get(Calendar.MINUTE);
    }


    /**
     * Each part is padded to two digits by branching on whether it is below 10; for example, 65
     * gives "00:01:05".
     */
    public static String getTime(long second) {
        if (second < 10) {
            return "00:00:0" +second;
        }
        if (second < 60) {
            return "00:00:"+second;
        }
        if (second < 60 * 60) {
            long minute = second / 60;
            // Strips the whole minutes, leaving 0 to 59 seconds for the padding checks.
            second = second  -  minute * 60;
            if (minute < 10) {
                if (second < 10) {
                    return "00:0" + minute + ":0" + second;
                } else {
                    return "00:0" + minute + ":" + second;
                }
            } else {
                if (second < 10) {
                    return "00:" + minute + ":0" + second;
                } else {
                    return "00:" + minute + ":" + second;
                }
            }
        }
        // From one hour up: 3725 gives hour 1, leaving 125, then minute 2 and second 5, so
        // "01:02:05". Hours are not capped, so 360000 gives "100:00:00".
        long hour = second / 3600;
        second = second - hour * 3600;
        long minute = second / 60;
        second = second - minute * 60;
        if (hour < 10) {
            if (minute < 10) {
                if (second < 10) {
                    return "0" + hour + ":0" + minute + ":0" + second;
                } else {
                    return "0" + hour + ":0" + minute + ":" + second;
                }
            } else {
                if (second < 10) {
                    return "0" + hour + ":" + minute + ":0" + second;
                } else {
                    return "0" + hour + ":" + minute + ":" + second;
                }
            }

        } else {
            if (minute < 10) {
                if (second < 10) {
                    return hour + ":0" + minute + ":0" + second;
                } else {
                    return hour + ":0" + minute + ":" + second;
                }
            } else {
                if (second < 10) {
                    return hour + ":" + minute + ":0" + second;
                } else {
                    return hour + ":" + minute + ":" + second;
                }
            }
        }
    }



}
