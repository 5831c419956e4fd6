package com.smile.runfashop.bean;

import java.util.List;

/**
 * A page of agent applications of one type, with the region slots shown above them. last_id is the
 * next cursor; -1 means there are no more pages.
 */
public class AgentSearchBean {

    private List<AgentSearch2Bean> list;
    private List<Regional> regional;
    private int last_id;

    public List<AgentSearch2Bean> getList() {
        return list;
    }

    public void setList(List<AgentSearch2Bean> list) {
        this.list = list;
    }

    public List<Regional> getRegional() {
        return regional;
    }

    public void setRegional(List<Regional> regional) {
        this.regional = regional;
    }

    public int getLast_id() {
        return last_id;
    }

    public void setLast_id(int last_id) {
        this.last_id = last_id;
    }
}
