/*
 * Holds one parsed response made of a nested ListBean object, a nested JifenBean object and
 * several scalar values, all bound by Gson through @SerializedName keys. The getters and setters
 * only store and return values and do no parsing or checking, so a caller reading a String value
 * must convert it itself. Keys absent from the JSON leave object fields null and the int field at
 * 0.
 */
package com.smile.runfashop.bean;

import com.google.gson.annotations.SerializedName;

public class PowerCenterbean {

    /**
     * Despite the key name "list", this is a single object, not an array; a JSON array under this
     * key would fail to deserialize into ListBean.
     */
    @SerializedName("list")
    private ListBean list;
    @SerializedName("jl_content")
    private String jlContent;
    @SerializedName("sj_content")
    private String sjContent;
    /**
     * Unlike yyCount this is a primitive int. Gson accepts a numeric JSON value, or a string
     * holding a number, and leaves the field at 0 when the key is missing; a non-numeric string
     * makes parsing throw.
     */
    @SerializedName("zy_count")
    private int zyCount;
    /**
     * Kept as a String, so any numeric text passes through unchanged and a caller comparing it
     * with zyCount must parse it first.
     */
    @SerializedName("yy_count")
    private String yyCount;
    /**
     * Nested object whose keys end in "jifne", unlike the "jifen" keys of MyIntergralBean, so the
     * two classes cannot share one mapping.
     */
    @SerializedName("jifen")
    private JifenBean jifen;
    @SerializedName("level_id")
    private String levelId;
    @SerializedName("title")
    private String title;

    public ListBean getList() {
        return list;
    }

    public void setList(ListBean list) {
        this.list = list;
    }

    public String getJlContent() {
        return jlContent;
    }

    public void setJlContent(String jlContent) {
        this.jlContent = jlContent;
    }

    public String getSjContent() {
        return sjContent;
    }

    public void setSjContent(String sjContent) {
        this.sjContent = sjContent;
    }

    public int getZyCount() {
        return zyCount;
    }

    public void setZyCount(int zyCount) {
        this.zyCount = zyCount;
    }

    public String getYyCount() {
        return yyCount;
    }

    public void setYyCount(String yyCount) {
        this.yyCount = yyCount;
    }

    public JifenBean getJifen() {
        return jifen;
    }

    public void setJifen(JifenBean jifen) {
        this.jifen = jifen;
    }

    public String getLevelId() {
        return levelId;
    }

    public void setLevelId(String levelId) {
        this.levelId = levelId;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * Nested object under "list". Every value here is a String, including id and level, so
     * comparisons need equals or an explicit parse.
     */
    public static class ListBean {

        @SerializedName("id")
        private String id;
        @SerializedName("time")
        private String time;
        @SerializedName("level")
        private String level;
        @SerializedName("level_name")
        private String levelName;
        @SerializedName("nickname")
        private String nickname;
        @SerializedName("headimgurl")
        private String headimgurl;

        /**
         * Returns the realname field, which is declared further down; Java allows methods to
         * reference fields declared after them, and Gson binds fields regardless of declaration
         * order.
         */
        public String getRealname() {
            return realname;
        }

        public void setRealname(String realname) {
            this.realname = realname;
        }

        @SerializedName("realname")
        private String realname;

        public String getNickname() {
            return nickname;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public String getHeadimgurl() {
            return headimgurl;
        }

        public void setHeadimgurl(String headimgurl) {
            this.headimgurl = headimgurl;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getTime() {
            return time;
        }

        public void setTime(String time) {
            this.time = time;
        }

        public String getLevel() {
            return level;
        }

        public void setLevel(String level) {
            this.level = level;
        }

        public String getLevelName() {
            return levelName;
        }

        public void setLevelName(String levelName) {
            this.levelName = levelName;
        }
    }

    public static class JifenBean {
        /**
         * Each key must match the server's spelling exactly; Gson does no fuzzy matching, so a key
         * spelled differently leaves the field null.
         */
        @SerializedName("tg_jifne")
        private String tgJifne;
        @SerializedName("gl_jifne")
        private String glJifne;
        @SerializedName("fh_jifne")
        private String fhJifne;
        @SerializedName("gw_jifne")
        private String gwJifne;

        public String getTgJifne() {
            return tgJifne;
        }

        public void setTgJifne(String tgJifne) {
            this.tgJifne = tgJifne;
        }

        public String getGlJifne() {
            return glJifne;
        }

        public void setGlJifne(String glJifne) {
            this.glJifne = glJifne;
        }

        public String getFhJifne() {
            return fhJifne;
        }

        public void setFhJifne(String fhJifne) {
            this.fhJifne = fhJifne;
        }

        public String getGwJifne() {
            return gwJifne;
        }

        public void setGwJifne(String gwJifne) {
            this.gwJifne = gwJifne;
        }
    }

}
