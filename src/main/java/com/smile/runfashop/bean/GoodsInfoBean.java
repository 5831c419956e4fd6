/*
 * Models the goods details reply: the goods, its shop, pictures, spec groups and spec
 * combinations, the group block and a few comments. The two spec lists are linked by ids. Each
 * ItemBean id from goods_item appears as one part of a GoodsSpecBean key in goods_spec, and that
 * combination carries the prices. Inside this class, the nested GoodsBean and ShopBean shadow the
 * top-level types of the same names.
 */
package com.smile.runfashop.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * Goods details. "to" is the goods kind: 1 flash sale, 2 group buy, 3 upgrade, 4 claim, 6 exchange,
 * anything else plain goods. Specs come in two lists: goods_item holds the spec groups with their
 * options, goods_spec one entry per option combination with its key, name and prices.
 * Serializable (with everything it holds) because it is passed to the group-buy screen.
 */
public class GoodsInfoBean implements Serializable {

    /**
     * An int read from key to. A reply without it leaves 0, which falls under plain goods because
     * 0 is none of 1, 2, 3, 4 or 6.
     */
    private int to;
    /**
     * 1 when the user has collected the goods.
     */
    private int favorite;
    /**
     * Picture addresses in the order sent; the field is null when the key is missing.
     */
    @SerializedName("goods_image")
    private List<String> goodsImage;
    /**
     * This resolves to the nested GoodsInfoBean.GoodsBean, not the top-level GoodsBean, so its
     * keys are name, price, key_name and the others declared below.
     */
    private GoodsBean goods;
    /**
     * This is likewise the nested ShopBean below, not FuwuDetailsBean.ShopBean.
     */
    private ShopBean shop;
    /**
     * These groups list the choices; what each combination of choices costs is held in goodsSpec.
     */
    @SerializedName("goods_item")
    private List<GoodsItemBean> goodsItem;
    @SerializedName("goods_spec")
    private List<GoodsSpecBean> goodsSpec;
    /**
     * The key group is mapped to a field named groupBean.
     */
    @SerializedName("group")
    private PintuanGroupBean groupBean;
    /**
     * The key comment is mapped to commenbeanList. Its entries reuse CommenListBean.ListBean,
     * which is Serializable, so they do not stop this object from being serialized.
     */
    @SerializedName("comment")
    private List<CommenListBean.ListBean> commenbeanList;

    public int getTo() {
        return to;
    }

    public void setTo(int to) {
        this.to = to;
    }

    public int getFavorite() {
        return favorite;
    }

    public void setFavorite(int favorite) {
        this.favorite = favorite;
    }

    public List<String> getGoodsImage() {
        return goodsImage;
    }

    public void setGoodsImage(List<String> goodsImage) {
        this.goodsImage = goodsImage;
    }

    public GoodsBean getGoods() {
        return goods;
    }

    public void setGoods(GoodsBean goods) {
        this.goods = goods;
    }

    public ShopBean getShop() {
        return shop;
    }

    public void setShop(ShopBean shop) {
        this.shop = shop;
    }

    public List<GoodsItemBean> getGoodsItem() {
        return goodsItem;
    }

    public void setGoodsItem(List<GoodsItemBean> goodsItem) {
        this.goodsItem = goodsItem;
    }

    public List<GoodsSpecBean> getGoodsSpec() {
        return goodsSpec;
    }

    public void setGoodsSpec(List<GoodsSpecBean> goodsSpec) {
        this.goodsSpec = goodsSpec;
    }

    public PintuanGroupBean getGroupBean() {
        return groupBean;
    }

    public void setGroupBean(PintuanGroupBean groupBean) {
        this.groupBean = groupBean;
    }

    public List<CommenListBean.ListBean> getCommenbeanList() {
        return commenbeanList;
    }

    public void setCommenbeanList(List<CommenListBean.ListBean> commenbeanList) {
        this.commenbeanList = commenbeanList;
    }

    /**
     * The goods itself. ms_day is the flash sale's remaining time in seconds, 0 when there is none.
     */
    public static class GoodsBean implements Serializable {

        private String name;
        private String price;
        @SerializedName("market_price")
        private String marketPrice;
        @SerializedName("key_name")
        private String keyName;
        /**
         * sell_count and shipping_fee arrive as text like the prices, and they stay null when
         * their keys are absent.
         */
        @SerializedName("sell_count")
        private String sellCount;
        @SerializedName("shipping_fee")
        private String shippingFee;
        @SerializedName("group_num")
        private String groupNum;
        /**
         * A long count of seconds. For example, 90061 is 86400 + 3600 + 60 + 1, which is 1 day, 1
         * hour, 1 minute and 1 second. A missing key also leaves 0.
         */
        @SerializedName("ms_day")
        private long msDay;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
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

        public String getKeyName() {
            return keyName;
        }

        public void setKeyName(String keyName) {
            this.keyName = keyName;
        }

        public String getSellCount() {
            return sellCount;
        }

        public void setSellCount(String sellCount) {
            this.sellCount = sellCount;
        }

        public String getShippingFee() {
            return shippingFee;
        }

        public void setShippingFee(String shippingFee) {
            this.shippingFee = shippingFee;
        }

        public String getGroupNum() {
            return groupNum;
        }

        public void setGroupNum(String groupNum) {
            this.groupNum = groupNum;
        }

        public long getMsDay() {
            return msDay;
        }

        public void setMsDay(long msDay) {
            this.msDay = msDay;
        }
    }

    /**
     * The shop selling the goods. shop_id is 0 for goods without a shop.
     */
    public static class ShopBean implements Serializable {

        /**
         * An int, so a missing shop_id also reads as 0 and looks the same as goods without a shop.
         */
        @SerializedName("shop_id")
        private int shopId;
        @SerializedName("shop_name")
        private String shopName;
        /**
         * description, logo and phone are mapped by field name.
         */
        private String description;
        private String logo;
        private String phone;

        public int getShopId() {
            return shopId;
        }

        public void setShopId(int shopId) {
            this.shopId = shopId;
        }

        public String getShopName() {
            return shopName;
        }

        public void setShopName(String shopName) {
            this.shopName = shopName;
        }

        public String getDescription() {
            return description;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public String getLogo() {
            return logo;
        }

        public void setLogo(String logo) {
            this.logo = logo;
        }

        public String getPhone() {
            return phone;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }
    }

    /**
     * One spec group (for example colour) and its options.
     */
    public static class GoodsItemBean implements Serializable {

        private String name;
        /**
         * The options are kept in the server's order.
         */
        private List<ItemBean> item;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public List<ItemBean> getItem() {
            return item;
        }

        public void setItem(List<ItemBean> item) {
            this.item = item;
        }

        /**
         * One option of a spec group: its id (a part of a spec key) and its text.
         */
        public static class ItemBean implements Serializable {

            /**
             * Kept as text. Splitting a key such as "12_15" on "_" gives the strings "12" and
             * "15", which can be compared to this field.
             */
            private String id;
            private String item;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getItem() {
                return item;
            }

            public void setItem(String item) {
                this.item = item;
            }
        }
    }

    /**
     * One option combination. key joins the option ids with "_" (for example "12_15"); key_name is
     * its readable text. Prices are the server's text.
     */
    public static class GoodsSpecBean implements Serializable {

        /**
         * The combination's own id, separate from its key.
         */
        private String id;
        private String key;
        @SerializedName("key_name")
        private String keyName;
        /**
         * Each combination carries its own price, market_price, ms_price and group_price strings.
         * Any of them is null when the reply leaves it out, so each needs a null check before
         * parsing.
         */
        private String price;
        @SerializedName("market_price")
        private String marketPrice;
        @SerializedName("ms_price")
        private String msPrice;
        @SerializedName("group_price")
        private String groupPrice;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getKey() {
            return key;
        }

        public void setKey(String key) {
            this.key = key;
        }

        public String getKeyName() {
            return keyName;
        }

        public void setKeyName(String keyName) {
            this.keyName = keyName;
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

        public String getGroupPrice() {
            return groupPrice;
        }

        public void setGroupPrice(String groupPrice) {
            this.groupPrice = groupPrice;
        }
    }
}
