/*
 * Gson target for one video lesson with its title, content, cover image and video source. All are
 * kept as strings and stay null when the reply omits a key.
 */
package com.smile.runfashop.bean;

import com.google.gson.annotations.SerializedName;

/**
 * A video lesson; source is the video URL.
 */
public class VideoKeBean {

    @SerializedName("title")
    private String title;
    @SerializedName("content")
    private String content;
    @SerializedName("img")
    private String img;
    @SerializedName("source")
    private String source;

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public String getImg() {
        return img;
    }

    public String getSource() {
        return source;
    }
}
