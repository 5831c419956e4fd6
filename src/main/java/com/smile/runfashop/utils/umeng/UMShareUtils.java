/*
 * Offers the same three share actions as SharedUtils, each opening a panel with the two WEIXIN
 * targets and sending results to the given listener.
 */
package com.smile.runfashop.utils.umeng;

import android.app.Activity;

import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

public class UMShareUtils {

    /**
     * 分享文本
     * @param activity
     * @param shareListener
     * @param text
     */

    public static void sharedText(Activity activity, UMShareListener shareListener, String text){

        new ShareAction(activity)
                .withText(text)
                .setDisplayList(SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE)
                .setCallback(shareListener).open();

    }

    public static void sharedImage(Activity activity, UMShareListener shareListener, String text, UMImage umImage){

        // The text and the image travel together in one share action.
        new ShareAction(activity)
                .withText(text)
                .withMedia(umImage)
                .setDisplayList(SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE)
                .setCallback(shareListener).open();

    }

    /**
     * Unlike the other two methods here and SharedUtils.sharedLink, this method takes the listener
     * last, so calls can't be moved between the two classes without reordering arguments.
     */
    public static void sharedLink(Activity activity,String url,String title,String description,UMImage image,UMShareListener shareListener){

        // The thumbnail image is shown on the link card alongside the title and description.
        UMWeb umWeb = new UMWeb(url);
        umWeb.setTitle(title);
        umWeb.setThumb(image);
        umWeb.setDescription(description);

        new ShareAction(activity)
                .withMedia(umWeb)
                .setDisplayList(SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE)
                .setCallback(shareListener).open();


    }


}
