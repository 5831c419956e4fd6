/*
 * Holds the service item reply: detail describes the service and shop describes the shop that
 * offers it. Gson fills each part from its own key and leaves it null if that key is missing, so
 * each part needs its own null check.
 */
package com.smile.runfashop.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * A shop's service item (detail) and the shop that offers it.
 */
public class FuwuDetailsBean {

    private DetailBean detail;
    /**
     * This is the nested FuwuDetailsBean.ShopBean, a different class from GoodsInfoBean.ShopBean,
     * and it carries only a phone number and address parts.
     */
    private ShopBean shop;

    public DetailBean getDetail() {
        return detail;
    }

    public void setDetail(DetailBean detail) {
        this.detail = detail;
    }

    public ShopBean getShop() {
        return shop;
    }

    public void setShop(ShopBean shop) {
        this.shop = shop;
    }

    /**
     * The service: banner pictures, prices and its usage notes (validity, number of people, hours,
     * booking information and a tip).
     */
    public static class DetailBean {

        /**
         * The list keeps the server's order, so the first address is the first banner picture.
         */
        private List<String> images;
        /**
         * name and title are separate keys, both text.
         */
        private String name;
        private String title;
        /**
         * price and market_price are text such as "88.00" and "128.00"; parse both before
         * comparing them.
         */
        private String price;
        @SerializedName("market_price")
        private String marketPrice;
        /**
         * These five notes are read from keys named exactly like the fields and are kept as text.
         */
        private String tishi;
        private String yxq;
        private String syrs;
        private String sysj;
        private String yyxx;

        public List<String> getImages() {
            return images;
        }

        public void setImages(List<String> images) {
            this.images = images;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public String getMarketPrice() {
            return marketPrice;
        }

        public void setMarketPrice(String marketPrice) {
            this.marketPrice = marketPrice;
        }

        public String getTishi() {
            return tishi;
        }

        public void setTishi(String tishi) {
            this.tishi = tishi;
        }

        public String getYxq() {
            return yxq;
        }

        public void setYxq(String yxq) {
            this.yxq = yxq;
        }

        public String getSyrs() {
            return syrs;
        }

        public void setSyrs(String syrs) {
            this.syrs = syrs;
        }

        public String getSysj() {
            return sysj;
        }

        public void setSysj(String sysj) {
            this.sysj = sysj;
        }

        public String getYyxx() {
            return yyxx;
        }

        public void setYyxx(String yyxx) {
            this.yyxx = yyxx;
        }
    }

    /**
     * The shop: phone number and address parts.
     */
    public static class ShopBean {

        /**
         * The JSON key is phone while the field and its accessors say tel. Renaming the field
         * keeps the mapping, because the annotation fixes the key.
         */
        @SerializedName("phone")
        private String tel;
        /**
         * The address arrives as four separate strings. Any of them is null when its key is
         * missing, so joining them needs a null check on each part.
         */
        private String province;
        private String city;
        private String district;
        private String address;

        public String getTel() {
            return tel;
        }

        public void setTel(String tel) {
            this.tel = tel;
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

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }
    }
}
