/*
 * Read-only application data parsed by Gson. Each getter returns the raw value the server stored,
 * with no conversion, so the form receives exactly what was saved.
 */
package com.smile.runfashop.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The store owner's own application data, used to prefill the edit form. Image values are URLs.
 */
public class ShopDetailsBean {

    @SerializedName("shop_name")
    private String shopName;
    @SerializedName("shop_logo")
    private String shopLogo;
    /**
     * industry and industryName arrive as separate keys, a value and its label, so the form can
     * show the name without looking the value up.
     */
    @SerializedName("industry")
    private String industry;
    @SerializedName("industry_name")
    private String industryName;
    /**
     * province, city and district come as three separate strings, so a region picker can be filled
     * level by level.
     */
    @SerializedName("province")
    private String province;
    @SerializedName("city")
    private String city;
    @SerializedName("district")
    private String district;
    @SerializedName("address")
    private String address;
    /**
     * Coordinates are text; convert with Double.parseDouble before use, e.g. "31.23" becomes
     * 31.23, and a null value throws NullPointerException while an empty one throws
     * NumberFormatException.
     */
    @SerializedName("latitude")
    private String latitude;
    @SerializedName("longitude")
    private String longitude;
    @SerializedName("contact_person")
    private String contactPerson;
    @SerializedName("description")
    private String description;
    /**
     * Front and back pictures of the ID card, each held as a single string.
     */
    @SerializedName("idcard_img_zheng")
    private String idcardImgZheng;
    @SerializedName("idcard_img_fan")
    private String idcardImgFan;
    @SerializedName("license")
    private String license;
    /**
     * Extra pictures as a list of strings; Gson leaves it null when the key is missing, so check
     * for null before iterating.
     */
    @SerializedName("other_img")
    private List<String> otherImg;

    public String getShopName() {
        return shopName;
    }

    public String getShopLogo() {
        return shopLogo;
    }

    public String getIndustry() {
        return industry;
    }

    public String getIndustryName() {
        return industryName;
    }

    public String getProvince() {
        return province;
    }

    public String getCity() {
        return city;
    }

    public String getDistrict() {
        return district;
    }

    public String getAddress() {
        return address;
    }

    public String getLatitude() {
        return latitude;
    }

    public String getLongitude() {
        return longitude;
    }

    public String getContactPerson() {
        return contactPerson;
    }

    public String getDescription() {
        return description;
    }

    public String getIdcardImgZheng() {
        return idcardImgZheng;
    }

    public String getIdcardImgFan() {
        return idcardImgFan;
    }

    public String getLicense() {
        return license;
    }

    public List<String> getOtherImg() {
        return otherImg;
    }
}
