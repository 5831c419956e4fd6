/*
 * Holds one parsed response page of goods: Gson fills the top-level last_id integer and a goods
 * array, and each array element becomes a GoodsBean through its @SerializedName keys. No method
 * does more than store or return a field, so every check, conversion and null guard falls to
 * callers. Nearly all GoodsBean values are kept as String, so a JSON number such as 19.9 arrives
 * as the text "19.9" and must be parsed before arithmetic. Two keys are typed Object because the
 * class does not fix their JSON shape. Absent keys leave fields at null or 0.
 */
package com.smile.runfashop.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class TeHuiGoodsbean {

    /**
     * Primitive int, so a response without last_id leaves it at 0, which cannot be told apart from
     * a real 0; Gson also accepts a quoted number such as "25" here, but non-numeric text makes
     * the whole parse throw.
     */
    @SerializedName("last_id")
    private int lastId;
    /**
     * Null rather than empty when the key is missing or JSON null, so check before iterating; an
     * empty JSON array gives an empty list.
     */
    @SerializedName("goods")
    private List<GoodsBean> goods;

    /**
     * Returns the stored list itself, not a copy, so changes a caller makes to it change this
     * bean.
     */
    public List<GoodsBean> getGoods() {
        return goods;
    }

    /**
     * Stores the reference as given, including null; later edits to the caller's list show through
     * getGoods.
     */
    public void setGoods(List<GoodsBean> goods) {
        this.goods = goods;
    }

    /**
     * Returns 0 when the key was absent from the response.
     */
    public int getLastId() {
        return lastId;
    }

    public void setLastId(int lastId) {
        this.lastId = lastId;
    }

    /**
     * Static nested, so Gson can construct each element through the implicit no-argument
     * constructor with no outer instance; fields whose keys are absent stay null.
     */
    public static class GoodsBean {

        /**
         * Ids such as id, cat_id, brand_id and shop_id are Strings, so a numeric JSON id 7 becomes
         * "7" and comparisons must use equals, not ==.
         */
        @SerializedName("id")
        private String id;
        @SerializedName("name")
        private String name;
        @SerializedName("subhead")
        private String subhead;
        /**
         * Every price-like key here is a String: Gson turns a JSON number 19.9 into "19.9", and
         * new BigDecimal("19.9") keeps it exact where Double.parseDouble gives a binary
         * approximation; an empty string throws NumberFormatException and null throws
         * NullPointerException in either parse.
         */
        @SerializedName("price")
        private String price;
        @SerializedName("market_price")
        private String marketPrice;
        @SerializedName("ms_price")
        private String msPrice;
        @SerializedName("user_price")
        private String userPrice;
        @SerializedName("shipping_fee")
        private String shippingFee;
        @SerializedName("cat_id")
        private String catId;
        @SerializedName("thumb")
        private String thumb;
        /**
         * A single String even though the key is plural; if the server sends a JSON array here
         * instead of a string, Gson throws and the whole response fails to parse.
         */
        @SerializedName("images")
        private String images;
        @SerializedName("unit")
        private String unit;
        @SerializedName("brand_id")
        private String brandId;
        /**
         * Typed String, so a nested JSON object under discount_json fails deserialization; only
         * string, number or boolean values are accepted, and any structure inside the text needs a
         * separate parse.
         */
        @SerializedName("discount_json")
        private String discountJson;
        @SerializedName("commission")
        private String commission;
        /**
         * Counts are Strings; Integer.parseInt("12") gives 12, but the text "12.0", which a JSON
         * value 12.0 would produce, throws NumberFormatException.
         */
        @SerializedName("click_count")
        private String clickCount;
        @SerializedName("store_count")
        private String storeCount;
        @SerializedName("sell_count")
        private String sellCount;
        @SerializedName("x")
        private String x;
        @SerializedName("shop_id")
        private String shopId;
        @SerializedName("hot_id")
        private String hotId;
        @SerializedName("sort")
        private String sort;
        @SerializedName("immediately_deal")
        private String immediatelyDeal;
        /**
         * The is_ flag keys are Strings, so test them by string equality: a JSON number 1 arrives
         * as "1" while 1.0 arrives as "1.0", and those two do not compare equal.
         */
        @SerializedName("is_on_sale")
        private String isOnSale;
        @SerializedName("is_check")
        private String isCheck;
        @SerializedName("add_id")
        private String addId;
        @SerializedName("buy_rebate")
        private String buyRebate;
        /**
         * Declared Object, so Gson picks the type from the JSON itself: a string stays String, a
         * number becomes Double (5 reads as 5.0), an object becomes a Map, an array a List, and
         * null stays null; callers need instanceof checks before casting.
         */
        @SerializedName("recommend_award")
        private Object recommendAward;
        /**
         * Kept as the text or number form the server sends; no date parsing happens in this class.
         */
        @SerializedName("time")
        private String time;
        @SerializedName("ip")
        private String ip;
        @SerializedName("lr_price")
        private String lrPrice;
        /**
         * Same Object handling as recommend_award, so its runtime type may differ between goods in
         * one response.
         */
        @SerializedName("jj_jifen")
        private Object jjJifen;
        @SerializedName("spec_id")
        private String specId;
        @SerializedName("flash_sale")
        private String flashSale;
        @SerializedName("shopping_collage")
        private String shoppingCollage;
        @SerializedName("log_thumb")
        private String logThumb;
        @SerializedName("title")
        private String title;
        @SerializedName("vip_jb")
        private String vipJb;
        @SerializedName("max_yhq_price")
        private String maxYhqPrice;
        @SerializedName("is_dp_ts")
        private String isDpTs;
        @SerializedName("is_spec")
        private String isSpec;
        @SerializedName("is_disc")
        private String isDisc;
        @SerializedName("is_ms")
        private String isMs;
        @SerializedName("is_season")
        private String isSeason;
        @SerializedName("is_recommend")
        private String isRecommend;
        @SerializedName("disc_price")
        private String discPrice;
        @SerializedName("month_sales")
        private String monthSales;
        @SerializedName("sales_month")
        private String salesMonth;
        /**
         * Day and time keys are plain Strings with no format enforced, so comparing them as text
         * orders them correctly only when the server uses a fixed-width layout.
         */
        @SerializedName("start_day")
        private String startDay;
        @SerializedName("end_day")
        private String endDay;
        @SerializedName("start_ms_time")
        private String startMsTime;
        @SerializedName("end_ms_time")
        private String endMsTime;
        @SerializedName("end_ms_day")
        private String endMsDay;
        @SerializedName("ms_amount")
        private String msAmount;
        @SerializedName("ms_sort")
        private String msSort;
        @SerializedName("is_group")
        private String isGroup;

        /**
         * Accessors return fields as stored, with none of the null-to-empty substitution UserBean
         * uses, so any of them can return null.
         */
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

        public String getSubhead() {
            return subhead;
        }

        public void setSubhead(String subhead) {
            this.subhead = subhead;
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

        public String getMsPrice() {
            return msPrice;
        }

        public void setMsPrice(String msPrice) {
            this.msPrice = msPrice;
        }

        public String getUserPrice() {
            return userPrice;
        }

        public void setUserPrice(String userPrice) {
            this.userPrice = userPrice;
        }

        public String getShippingFee() {
            return shippingFee;
        }

        public void setShippingFee(String shippingFee) {
            this.shippingFee = shippingFee;
        }

        public String getCatId() {
            return catId;
        }

        public void setCatId(String catId) {
            this.catId = catId;
        }

        public String getThumb() {
            return thumb;
        }

        public void setThumb(String thumb) {
            this.thumb = thumb;
        }

        public String getImages() {
            return images;
        }

        public void setImages(String images) {
            this.images = images;
        }

        public String getUnit() {
            return unit;
        }

        public void setUnit(String unit) {
            this.unit = unit;
        }

        public String getBrandId() {
            return brandId;
        }

        public void setBrandId(String brandId) {
            this.brandId = brandId;
        }

        public String getDiscountJson() {
            return discountJson;
        }

        public void setDiscountJson(String discountJson) {
            this.discountJson = discountJson;
        }

        public String getCommission() {
            return commission;
        }

        public void setCommission(String commission) {
            this.commission = commission;
        }

        public String getClickCount() {
            return clickCount;
        }

        public void setClickCount(String clickCount) {
            this.clickCount = clickCount;
        }

        public String getStoreCount() {
            return storeCount;
        }

        public void setStoreCount(String storeCount) {
            this.storeCount = storeCount;
        }

        public String getSellCount() {
            return sellCount;
        }

        public void setSellCount(String sellCount) {
            this.sellCount = sellCount;
        }

        public String getX() {
            return x;
        }

        public void setX(String x) {
            this.x = x;
        }

        public String getShopId() {
            return shopId;
        }

        public void setShopId(String shopId) {
            this.shopId = shopId;
        }

        public String getHotId() {
            return hotId;
        }

        public void setHotId(String hotId) {
            this.hotId = hotId;
        }

        public String getSort() {
            return sort;
        }

        public void setSort(String sort) {
            this.sort = sort;
        }

        public String getImmediatelyDeal() {
            return immediatelyDeal;
        }

        public void setImmediatelyDeal(String immediatelyDeal) {
            this.immediatelyDeal = immediatelyDeal;
        }

        public String getIsOnSale() {
            return isOnSale;
        }

        public void setIsOnSale(String isOnSale) {
            this.isOnSale = isOnSale;
        }

        public String getIsCheck() {
            return isCheck;
        }

        public void setIsCheck(String isCheck) {
            this.isCheck = isCheck;
        }

        public String getAddId() {
            return addId;
        }

        public void setAddId(String addId) {
            this.addId = addId;
        }

        public String getBuyRebate() {
            return buyRebate;
        }

        public void setBuyRebate(String buyRebate) {
            this.buyRebate = buyRebate;
        }

        /**
         * Returns whatever runtime type Gson chose; casting straight to String throws
         * ClassCastException when the JSON held a number.
         */
        public Object getRecommendAward() {
            return recommendAward;
        }

        public void setRecommendAward(Object recommendAward) {
            this.recommendAward = recommendAward;
        }

        public String getTime() {
            return time;
        }

        public void setTime(String time) {
            this.time = time;
        }

        public String getIp() {
            return ip;
        }

        public void setIp(String ip) {
            this.ip = ip;
        }

        public String getLrPrice() {
            return lrPrice;
        }

        public void setLrPrice(String lrPrice) {
            this.lrPrice = lrPrice;
        }

        /**
         * Same as getRecommendAward: a JSON number comes back as Double, an object as a Map.
         */
        public Object getJjJifen() {
            return jjJifen;
        }

        public void setJjJifen(Object jjJifen) {
            this.jjJifen = jjJifen;
        }

        public String getSpecId() {
            return specId;
        }

        public void setSpecId(String specId) {
            this.specId = specId;
        }

        public String getFlashSale() {
            return flashSale;
        }

        public void setFlashSale(String flashSale) {
            this.flashSale = flashSale;
        }

        public String getShoppingCollage() {
            return shoppingCollage;
        }

        public void setShoppingCollage(String shoppingCollage) {
            this.shoppingCollage = shoppingCollage;
        }

        public String getLogThumb() {
            return logThumb;
        }

        public void setLogThumb(String logThumb) {
            this.logThumb = logThumb;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getVipJb() {
            return vipJb;
        }

        public void setVipJb(String vipJb) {
            this.vipJb = vipJb;
        }

        public String getMaxYhqPrice() {
            return maxYhqPrice;
        }

        public void setMaxYhqPrice(String maxYhqPrice) {
            this.maxYhqPrice = maxYhqPrice;
        }

        public String getIsDpTs() {
            return isDpTs;
        }

        public void setIsDpTs(String isDpTs) {
            this.isDpTs = isDpTs;
        }

        public String getIsSpec() {
            return isSpec;
        }

        public void setIsSpec(String isSpec) {
            this.isSpec = isSpec;
        }

        public String getIsDisc() {
            return isDisc;
        }

        public void setIsDisc(String isDisc) {
            this.isDisc = isDisc;
        }

        public String getIsMs() {
            return isMs;
        }

        public void setIsMs(String isMs) {
            this.isMs = isMs;
        }

        public String getIsSeason() {
            return isSeason;
        }

        public void setIsSeason(String isSeason) {
            this.isSeason = isSeason;
        }

        public String getIsRecommend() {
            return isRecommend;
        }

        public void setIsRecommend(String isRecommend) {
            this.isRecommend = isRecommend;
        }

        public String getDiscPrice() {
            return discPrice;
        }

        public void setDiscPrice(String discPrice) {
            this.discPrice = discPrice;
        }

        public String getMonthSales() {
            return monthSales;
        }

        public void setMonthSales(String monthSales) {
            this.monthSales = monthSales;
        }

        public String getSalesMonth() {
            return salesMonth;
        }

        public void setSalesMonth(String salesMonth) {
            this.salesMonth = salesMonth;
        }

        public String getStartDay() {
            return startDay;
        }

        public void setStartDay(String startDay) {
            this.startDay = startDay;
        }

        public String getEndDay() {
            return endDay;
        }

        public void setEndDay(String endDay) {
            this.endDay = endDay;
        }

        public String getStartMsTime() {
            return startMsTime;
        }

        public void setStartMsTime(String startMsTime) {
            this.startMsTime = startMsTime;
        }

        public String getEndMsTime() {
            return endMsTime;
        }

        public void setEndMsTime(String endMsTime) {
            this.endMsTime = endMsTime;
        }

        public String getEndMsDay() {
            return endMsDay;
        }

        public void setEndMsDay(String endMsDay) {
            this.endMsDay = endMsDay;
        }

        public String getMsAmount() {
            return msAmount;
        }

        public void setMsAmount(String msAmount) {
            this.msAmount = msAmount;
        }

        public String getMsSort() {
            return msSort;
        }

        public void setMsSort(String msSort) {
            this.msSort = msSort;
        }

        public String getIsGroup() {
            return isGroup;
        }

        /**
         * Stores the value unchecked; Gson does not call setters but writes fields directly by
         * reflection.
         */
        public void setIsGroup(String isGroup) {
            this.isGroup = isGroup;
        }
    }
}
