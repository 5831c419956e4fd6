// Stand-in for the AMap location SDK (not served in any registry): only the members this app calls.
package com.amap.api.location;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

/**
 * Location service that reports one configured place. The place is the system property
 * "shop.location" as "lat,lng,city,province,district,country" (later parts may be left out);
 * without it, central Beijing. Each startLocation reports the place once, on the main thread,
 * unless stopLocation comes first.
 */
public class AMapLocationClient {

    public static final String LOCATION_PROPERTY = "shop.location";
    private static final String DEFAULT_LOCATION = "39.908823,116.397470,北京市,北京市,东城区,中国";

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable report = this::report;
    private AMapLocationListener listener;

    public AMapLocationClient(Context context) {
    }

    public void setLocationListener(AMapLocationListener listener) {
        this.listener = listener;
    }

    public void startLocation() {
        handler.removeCallbacks(report);
        handler.post(report);
    }

    public void stopLocation() {
        handler.removeCallbacks(report);
    }

    public void onDestroy() {
        stopLocation();
        listener = null;
    }

    private void report() {
        if (listener == null) {
            return;
        }
        String[] parts = System.getProperty(LOCATION_PROPERTY, DEFAULT_LOCATION).split(",", -1);
        AMapLocation location = new AMapLocation("shop");
        location.setLatitude(Double.parseDouble(parts[0].trim()));
        location.setLongitude(Double.parseDouble(parts[1].trim()));
        location.setCity(part(parts, 2));
        location.setProvince(part(parts, 3));
        location.setDistrict(part(parts, 4));
        location.setCountry(part(parts, 5));
        location.setTime(System.currentTimeMillis());
        listener.onLocationChanged(location);
    }

    private static String part(String[] parts, int index) {
        return index < parts.length ? parts[index].trim() : "";
    }
}
