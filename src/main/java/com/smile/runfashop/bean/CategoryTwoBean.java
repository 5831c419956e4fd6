package com.smile.runfashop.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Subcategories of one top-level category, grouped into titled sections, plus the banner shown
 * above them.
 */
public class CategoryTwoBean {

    @SerializedName("list_banner")
    private List<AdBean> listBanner;
    private List<ListBean> list;

    public List<AdBean> getListBanner() {
        return listBanner;
    }

    public void setListBanner(List<AdBean> listBanner) {
        this.listBanner = listBanner;
    }

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    /**
     * One section: type is its title and value its subcategories.
     */
    public static class ListBean {

        private String type;
        private List<ValueBean> value;

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public List<ValueBean> getValue() {
            return value;
        }

        public void setValue(List<ValueBean> value) {
            this.value = value;
        }

        /**
         * One subcategory; id is the category id that opens its goods list.
         */
        public static class ValueBean {

            private String id;
            private String name;
            private String img;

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

            public String getImg() {
                return img;
            }

            public void setImg(String img) {
                this.img = img;
            }
        }
    }
}
