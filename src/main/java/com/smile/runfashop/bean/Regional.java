/*
 * Plain holder of five values with underscore-named fields and matching getters and setters. It
 * has no serialization annotations, so a reflective mapper would match JSON keys to these exact
 * field names.
 */
package com.smile.runfashop.bean;

public class Regional {

    /**
     * A primitive int that reads 0 until set; the four String fields read null until set.
     */
    private int type;
    private String city_count;
    private String content;
    private String level_name;
    private String logo;

    public void setLogo(String logo) {
        this.logo = logo;
    }

    public String getLogo() {
        return logo;
    }

    public void setLevel_name(String level_name) {
        this.level_name = level_name;
    }

    public String getLevel_name() {
        return level_name;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getContent() {
        return content;
    }

    public void setCity_count(String city_count) {
        this.city_count = city_count;
    }

    public String getCity_count() {
        return city_count;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }
}
