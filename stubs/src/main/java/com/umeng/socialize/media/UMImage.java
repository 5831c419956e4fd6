// Stand-in for the Umeng share SDK (not served in any registry): only the members this app calls.
package com.umeng.socialize.media;

import android.content.Context;
import android.graphics.Bitmap;

/** An image to share: a bitmap or the URL of one. */
public class UMImage {

    private final Bitmap bitmap;
    private final String imageUrl;

    public UMImage(Context context, Bitmap bitmap) {
        this.bitmap = bitmap;
        this.imageUrl = null;
    }

    public UMImage(Context context, String imageUrl) {
        this.bitmap = null;
        this.imageUrl = imageUrl;
    }

    /** The image's address; null for a bitmap. */
    public String toUrl() {
        return imageUrl;
    }
}
