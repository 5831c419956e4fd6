/*
 * A Gson data holder with a getter and setter for each field and no other logic. SerializedName
 * maps JSON keys to Java names that often differ, so a field's name is not always its key.
 */
package com.smile.runfashop.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * A delivery address. The region ids go under the keys edit_address takes them as (province,
 * city, district); the matching names come as *_name. Serializable so it can travel in an Intent.
 */
public class AddressBean implements Serializable {

    @SerializedName("address_id")
    private String addressId;
    /**
     * Unannotated fields use their own names as JSON keys.
     */
    private String consignee;
    /**
     * The JSON key is mobile, exposed here as phone.
     */
    @SerializedName("mobile")
    private String phone;
    private String address;
    /**
     * "1" marks the default address.
     */
    @SerializedName("is_default")
    private String isDefault;
    /**
     * The JSON key province holds the region id, while the field named province reads
     * province_name. City and district split the same way, so the id fields and the name fields
     * are easy to confuse.
     */
    @SerializedName("province")
    private String provinceId;
    @SerializedName("city")
    private String cityId;
    @SerializedName("district")
    private String districtId;
    /**
     * Display names only; the ids are in the *Id fields.
     */
    @SerializedName("province_name")
    private String province;
    @SerializedName("city_name")
    private String city;
    @SerializedName("district_name")
    private String district;

    public String getAddressId() {
        return addressId;
    }

    public void setAddressId(String addressId) {
        this.addressId = addressId;
    }

    public String getConsignee() {
        return consignee;
    }

    public void setConsignee(String consignee) {
        this.consignee = consignee;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getIsDefault() {
        return isDefault;
    }

    public void setIsDefault(String isDefault) {
        this.isDefault = isDefault;
    }

    /**
     * Returns the region id, not the name; getProvince gives the name.
     */
    public String getProvinceId() {
        return provinceId;
    }

    public void setProvinceId(String provinceId) {
        this.provinceId = provinceId;
    }

    public String getCityId() {
        return cityId;
    }

    public void setCityId(String cityId) {
        this.cityId = cityId;
    }

    public String getDistrictId() {
        return districtId;
    }

    public void setDistrictId(String districtId) {
        this.districtId = districtId;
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
