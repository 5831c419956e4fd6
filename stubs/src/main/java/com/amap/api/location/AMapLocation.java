// Stand-in for the AMap location SDK (not served in any registry): only the members this app calls.
package com.amap.api.location;

import android.location.Location;

/** A location fix with its address parts; error code 0 means the fix is good. */
public class AMapLocation extends Location {

    private int errorCode;
    private String country = "";
    private String province = "";
    private String city = "";
    private String district = "";

    public AMapLocation(String provider) {
        super(provider);
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getCountry() {
        return country;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getDistrict() {
        return district;
    }

    public void setDistrict(String district) {
        this.district = district;
    }
}
