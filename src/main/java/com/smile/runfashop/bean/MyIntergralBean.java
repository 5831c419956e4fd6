/*
 * Holds a parsed response whose "list" key carries five string totals. Gson fills each field from
 * the JSON key named in its @SerializedName, so the Java field names can differ from the keys.
 */
package com.smile.runfashop.bean;

import com.google.gson.annotations.SerializedName;

public class MyIntergralBean {

    @SerializedName("list")
    private ListBean list;

    public ListBean getList() {
        return list;
    }

    public void setList(ListBean list) {
        this.list = list;
    }

    /**
     * Nested object read from the "list" key. Every value is kept as a String, so callers must
     * parse a value before doing arithmetic, and a key absent from the JSON leaves its field null.
     */
    public static class ListBean {


        @SerializedName("jifen")
        private String jifen;
        /**
         * Underscored keys such as tg_jifen map onto camel-case fields. Editing the annotation
         * string, not the field name, changes which key is read.
         */
        @SerializedName("tg_jifen")
        private String tgJifen;
        @SerializedName("gl_jifen")
        private String glJifen;
        @SerializedName("gw_jifen")
        private String gwJifen;
        @SerializedName("fh_jifen")
        private String fhJifen;

        public String getJifen() {
            return jifen;
        }

        public void setJifen(String jifen) {
            this.jifen = jifen;
        }

        public String getTgJifen() {
            return tgJifen;
        }

        public void setTgJifen(String tgJifen) {
            this.tgJifen = tgJifen;
        }

        public String getGlJifen() {
            return glJifen;
        }

        public void setGlJifen(String glJifen) {
            this.glJifen = glJifen;
        }

        public String getGwJifen() {
            return gwJifen;
        }

        public void setGwJifen(String gwJifen) {
            this.gwJifen = gwJifen;
        }

        public String getFhJifen() {
            return fhJifen;
        }

        public void setFhJifen(String fhJifen) {
            this.fhJifen = fhJifen;
        }
    }
}
