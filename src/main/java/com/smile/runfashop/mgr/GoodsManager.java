/*
 * getInstance() returns a fresh GoodsManager on each call; the class holds no state.
 */
package com.smile.runfashop.mgr;

public class GoodsManager {
    public static GoodsManager getInstance(){
        return new GoodsManager();
    }
}
