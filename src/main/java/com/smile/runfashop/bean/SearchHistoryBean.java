package com.smile.runfashop.bean;

import org.litepal.crud.LitePalSupport;

/**
 * A saved search word, stored with LitePal (see SearchHistoryUtils). searchType is the name of
 * the screen class; searchTime is in milliseconds.
 */
public class SearchHistoryBean extends LitePalSupport {

    private String searchStr;
    private String searchType;
    private long searchTime;

    public String getSearchStr() {
        return searchStr;
    }

    public void setSearchStr(String searchStr) {
        this.searchStr = searchStr;
    }

    public void setSearchType(String searchType) {
        this.searchType = searchType;
    }

    public void setSearchTime(long searchTime) {
        this.searchTime = searchTime;
    }
}
