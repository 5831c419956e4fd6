// Stand-in for the Umeng share SDK (not served in any registry): only the members this app calls.
package com.umeng.socialize;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * One share. open() shares to the first platform of the display list (as if picked on the share
 * board) and reports start then result on the main thread; content with no text, image or link,
 * or an image whose address answers no picture (the SDK fetches it to share it), is reported as
 * an error.
 */
public class ShareAction {

    private final Activity activity;
    private String text;
    private UMImage image;
    private UMWeb web;
    private SHARE_MEDIA[] displayList = {SHARE_MEDIA.WEIXIN};
    private UMShareListener callback;

    public ShareAction(Activity activity) {
        this.activity = activity;
    }

    public ShareAction withText(String text) {
        this.text = text;
        return this;
    }

    public ShareAction withMedia(UMImage image) {
        this.image = image;
        return this;
    }

    public ShareAction withMedia(UMWeb web) {
        this.web = web;
        return this;
    }

    public ShareAction setDisplayList(SHARE_MEDIA... platforms) {
        if (platforms != null && platforms.length > 0) {
            displayList = platforms;
        }
        return this;
    }

    public ShareAction setCallback(UMShareListener callback) {
        this.callback = callback;
        return this;
    }

    public void open() {
        final SHARE_MEDIA platform = displayList[0];
        final boolean hasContent = (text != null && !text.isEmpty()) || image != null || web != null;
        Handler main = new Handler(Looper.getMainLooper());
        // The image is fetched off the main thread, as network calls must be.
        new Thread(() -> {
            boolean shared = hasContent && (image == null || image.toUrl() == null || loads(image.toUrl()));
            main.post(() -> {
                if (callback == null || activity.isFinishing()) {
                    return;
                }
                callback.onStart(platform);
                if (shared) {
                    callback.onResult(platform);
                } else {
                    callback.onError(platform, new IllegalArgumentException("nothing to share"));
                }
            });
        }).start();
    }

    private static boolean loads(String address) {
        try {
            HttpURLConnection connection = (HttpURLConnection) new URL(address).openConnection();
            return connection.getResponseCode() == 200 && String.valueOf(connection.getContentType()).startsWith("image/");
        } catch (IOException e) {
            return false;
        }
    }
}
