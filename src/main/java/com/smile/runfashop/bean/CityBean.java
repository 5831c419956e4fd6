package com.smile.runfashop.bean;

/**
 * One city of the city list. The picker shows it through toString(), so that returns the name.
 */
public class CityBean {

    private String id;
    private String name;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
