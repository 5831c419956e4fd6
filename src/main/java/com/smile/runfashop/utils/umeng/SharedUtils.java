/*
 * Opens the share panel, limited to the WEIXIN and WEIXIN_CIRCLE targets, for plain text, text
 * with an image, or a web link card. The outcome is reported through a given listener, and a
 * shared listener that shows toasts is offered for this.
 */
package com.smile.runfashop.utils.umeng;

import android.app.Activity;

import com.blankj.utilcode.util.ToastUtils;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

public class SharedUtils {

    /**
     * One static instance reused by callers. It only shows toasts, so it holds no per-share state,
     * and onStart does nothing.
     */
    public static UMShareListener commonShareListener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA share_media) {

        }

        @Override
        public void onResult(SHARE_MEDIA share_media) {
            ToastUtils.showShort("分享成功");
        }

        @Override
        public void onError(SHARE_MEDIA share_media, Throwable throwable) {
            ToastUtils.showShort("分享失败");
        }

        @Override
        public void onCancel(SHARE_MEDIA share_media) {
            ToastUtils.showShort("分享取消");
        }
    };

    /**
     * 分享文本
     * @param activity
     * @param shareListener
     * @param text
     */

    public static void sharedText(Activity activity, UMShareListener shareListener, String text){

        // open() shows the panel; the chosen target's outcome then comes back through
        // shareListener's callbacks.
        new ShareAction(activity)
                .withText(text)
                .setDisplayList(SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE)
                .setCallback(shareListener).open();

    }

    public static void sharedImage(Activity activity, UMShareListener shareListener, String text, UMImage umImage){

        new ShareAction(activity)
                .withText(text)
                .withMedia(umImage)
                .setDisplayList(SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE)
                .setCallback(shareListener).open();

    }

    public static void sharedLink(Activity activity, UMShareListener shareListener,String url,String title,String description,UMImage image){


        // The link goes out as a web card built from the url, title, thumbnail and description; no
        // separate text is attached.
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
