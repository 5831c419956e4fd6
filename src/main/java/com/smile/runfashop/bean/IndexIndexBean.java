package com.smile.runfashop.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * The home screen: banner, category strip, flash-sale row, ad pictures and the first page of
 * recommended goods. Serializable (with everything it holds) because the home screen caches it on
 * disk. last_id is the cursor for index_next; -1 means there are no more pages.
 */
public class IndexIndexBean implements Serializable {

    private List<AdBean> banner;
    private List<ExtendBean> extend;
    @SerializedName("ms_list")
    private MsListBean msList;
    @SerializedName("group_ad")
    private AdBean groupAd;
    @SerializedName("preferential_ad")
    private AdBean preferentialAd;
    @SerializedName("integral_ad")
    private AdBean integralAd;
    @SerializedName("recommend_good")
    private List<GoodsBean> recommendGood;
    @SerializedName("last_id")
    private int lastId;

    public List<AdBean> getBanner() {
        return banner;
    }

    public void setBanner(List<AdBean> banner) {
        this.banner = banner;
    }

    public List<ExtendBean> getExtend() {
        return extend;
    }

    public void setExtend(List<ExtendBean> extend) {
        this.extend = extend;
    }

    public MsListBean getMsList() {
        return msList;
    }

    public void setMsList(MsListBean msList) {
        this.msList = msList;
    }

    public AdBean getGroupAd() {
        return groupAd;
    }

    public void setGroupAd(AdBean groupAd) {
        this.groupAd = groupAd;
    }

    public AdBean getPreferentialAd() {
        return preferentialAd;
    }

    public void setPreferentialAd(AdBean preferentialAd) {
        this.preferentialAd = preferentialAd;
    }

    public AdBean getIntegralAd() {
        return integralAd;
    }

    public void setIntegralAd(AdBean integralAd) {
        this.integralAd = integralAd;
    }

    public List<GoodsBean> getRecommendGood() {
        return recommendGood;
    }

    public void setRecommendGood(List<GoodsBean> recommendGood) {
        this.recommendGood = recommendGood;
    }

    public int getLastId() {
        return lastId;
    }

    public void setLastId(int lastId) {
        this.lastId = lastId;
    }

    /**
     * One entry of the category strip. type is the server's code that picks the screen to open.
     */
    public static class ExtendBean implements Serializable {

        private String name;
        private String type;
        private String thumb;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public String getThumb() {
            return thumb;
        }

        public void setThumb(String thumb) {
            this.thumb = thumb;
        }
    }

    /**
     * The flash-sale row: seconds left on its countdown and its goods.
     */
    public static class MsListBean implements Serializable {

        @SerializedName("djs_time")
        private long djsTime;
        @SerializedName("list_goods")
        private List<GoodsBean> listGoods;

        public long getDjsTime() {
            return djsTime;
        }

        public void setDjsTime(long djsTime) {
            this.djsTime = djsTime;
        }

        public List<GoodsBean> getListGoods() {
            return listGoods;
        }

        public void setListGoods(List<GoodsBean> listGoods) {
            this.listGoods = listGoods;
        }
    }
}
