package com.smile.runfashop.bean;

/**
 * One city of the local city file, under its index letter (groupName).
 */
public class CityData {

    private String groupName;
    private String cityName;
    private String id;

    public CityData(String groupName, String cityName, String id) {
        this.groupName = groupName;
        this.cityName = cityName;
        this.id = id;
    }

    public String getGroupName() {
        return groupName;
    }

    public String getCityName() {
        return cityName;
    }
}
