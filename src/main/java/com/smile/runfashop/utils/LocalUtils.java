package com.smile.runfashop.utils;

import android.content.Context;

import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationListener;

/**
 * Location helper over the AMap client. The last place the app took from a fix is kept in the
 * static fields for other screens.
 */
public class LocalUtils {

    /** Province, city, country and district of the last fix; empty strings until one arrives. */
    public static String[] ppcd = {"", "", "", ""};
    /** Latitude and longitude of the last fix. */
    public static double[] latLng = new double[2];

    private final AMapLocationClient client;

    private LocalUtils(Context context) {
        client = new AMapLocationClient(context.getApplicationContext());
    }

    public static LocalUtils newInstance(Context context) {
        return new LocalUtils(context);
    }

    public void setLocationListener(AMapLocationListener listener) {
        client.setLocationListener(listener);
    }

    public void startLocation() {
        client.startLocation();
    }

    public void stopLocation() {
        client.stopLocation();
    }
}
