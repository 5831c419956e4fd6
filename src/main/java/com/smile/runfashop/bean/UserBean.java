/*
 * User record that Gson fills from JSON and that LitePal can persist, since the class extends
 * LitePalSupport. Every String getter turns a null field into "", so callers never get null from
 * them, while setters store whatever they receive, null included. The two int fields have no such
 * guard and read 0 when their keys are absent.
 */
package com.smile.runfashop.bean;

import com.google.gson.annotations.SerializedName;

import org.litepal.crud.LitePalSupport;

/**
 * Extending LitePalSupport gives instances LitePal's save and delete calls, with the private
 * fields mapped as table columns.
 */
public class UserBean extends LitePalSupport {

    @SerializedName("user_id")
    private String userId;
    @SerializedName("phone")
    private String phone;
    @SerializedName("haspay")
    private String haspay;
    @SerializedName("headimgurl")
    private String headimgurl;
    @SerializedName("nickname")
    private String nickname;
    @SerializedName("realname")
    private String realname;
    @SerializedName("username")
    private String username;
    @SerializedName("level")
    private String level;
    @SerializedName("money")
    private String money;
    @SerializedName("first_leader")
    private String firstLeader;
    @SerializedName("first_leader_phone")
    private String firstLeaderPhone;
    @SerializedName("first_leader_name")
    private String firstLeaderName;
    @SerializedName("sex")
    private String sex;
    /**
     * The field keeps the upper-case JSON key as its name, and its accessors are getPHPSESSID and
     * setPHPSESSID to match.
     */
    @SerializedName("PHPSESSID")
    private String PHPSESSID;
    private String password;
    @SerializedName("unionid")
    private String unionid;
    /**
     * A response without wxtype leaves 0, the same value the comment gives to the WeChat login
     * case, so an absent key cannot be told apart from that case.
     */
    @SerializedName("wxtype")
    private int wxtype;//0:标识为自己app通过微信登陆方式拿到的用户信息 10:标识为自己app通过手机号密码方式注册登陆进本app
    /**
     * Likewise a missing is_shop reads as 0, which the comment defines as not a merchant.
     */
    @SerializedName("is_shop")
    private int isShop;//是否升级为商家  0：否  1:是

    /**
     * Returns "" instead of null, so code that tests isEmpty() treats a missing user_id and an
     * empty one alike.
     */
    public String getUserId() {
        return userId == null ? "" : userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getPhone() {
        return phone == null ? "" : phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getRealname() {
        return realname == null ? "" : realname;
    }

    public void setRealname(String realname) {
        this.realname = realname;
    }

    public String getUsername() {
        return username == null ? "" : username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getNickname() {
        return nickname == null ? "" : nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getSex() {
        return sex == null ? "" : sex;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public String getHeadimgurl() {
        return headimgurl == null ? "" : headimgurl;
    }

    public void setHeadimgurl(String headimgurl) {
        this.headimgurl = headimgurl;
    }

    public String getLevel() {
        return level == null ? "" : level;
    }

    public void setLevel(String level) {
        this.level = level;
    }

    public String getMoney() {
        return money == null ? "" : money;
    }

    public void setMoney(String money) {
        this.money = money;
    }

    public String getFirstLeader() {
        return firstLeader == null ? "" : firstLeader;
    }

    public void setFirstLeader(String firstLeader) {
        this.firstLeader = firstLeader;
    }

    public String getFirstLeaderPhone() {
        return firstLeaderPhone == null ? "" : firstLeaderPhone;
    }

    public void setFirstLeaderPhone(String firstLeaderPhone) {
        this.firstLeaderPhone = firstLeaderPhone;
    }

    public String getFirstLeaderName() {
        return firstLeaderName == null ? "" : firstLeaderName;
    }

    public void setFirstLeaderName(String firstLeaderName) {
        this.firstLeaderName = firstLeaderName;
    }

    public String getHaspay() {
        return haspay == null ? "" : haspay;
    }

    public void setHaspay(String haspay) {
        this.haspay = haspay;
    }

    public String getPHPSESSID() {
        return PHPSESSID == null ? "" : PHPSESSID;
    }

    public void setPHPSESSID(String PHPSESSID) {
        this.PHPSESSID = PHPSESSID;
    }

    public String getPassword() {
        return password == null ? "" : password;
    }

    /**
     * Stores the value unguarded; getPassword then maps null back to "".
     */
    public void setPassword(String password) {
        this.password = password;
    }

    public String getUnionid() {
        return unionid == null ? "" : unionid;
    }

    public void setUnionid(String unionid) {
        this.unionid = unionid;
    }

    public int getWxtype() {
        return wxtype;
    }

    public void setWxtype(int wxtype) {
        this.wxtype = wxtype;
    }

    /**
     * Returns the raw int with no range check, so values other than 0 and 1 pass through
     * unchanged.
     */
    public int getIsShop() {

        return isShop;
    }

    public void setIsShop(int is_shop) {
        this.isShop = is_shop;
    }
}
