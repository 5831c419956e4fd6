package com.smile.runfashop.bean;

import com.google.gson.annotations.SerializedName;

/**
 * Reply of an image upload: img is the stored image URL; the avatar upload answers with
 * headimgurl instead.
 */
public class UploadImgBean {

    @SerializedName("img")
    private String img;
    @SerializedName("headimgurl")
    private String headimgurl;

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public String getHeadimgurl() {
        return headimgurl;
    }
}
