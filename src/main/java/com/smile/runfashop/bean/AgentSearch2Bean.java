package com.smile.runfashop.bean;

/**
 * One agent application found by a search: its area, the applicant's name and the time as sent.
 */
public class AgentSearch2Bean {

    private String area;
    private String name;
    private String time;

    public String getArea() {
        return area;
    }

    public void setArea(String area) {
        this.area = area;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }
}
