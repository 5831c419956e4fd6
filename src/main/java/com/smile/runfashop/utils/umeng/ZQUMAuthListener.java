/*
 * Base for authorization callbacks that shows toasts on failure and cancel and ignores start;
 * because it is abstract, subclasses must supply the remaining UMAuthListener callbacks.
 */
package com.smile.runfashop.utils.umeng;

import com.blankj.utilcode.util.ToastUtils;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.bean.SHARE_MEDIA;

public abstract class ZQUMAuthListener implements UMAuthListener {

    @Override
    public void onError(SHARE_MEDIA share_media, int i, Throwable throwable) {

        /**
         * 发生错误的弹吐司
         */

        ToastUtils.showShort("授权失败");

    }

    @Override
    public void onCancel(SHARE_MEDIA share_media, int i) {
        ToastUtils.showShort("授权取消");

    }

    @Override
    public void onStart(SHARE_MEDIA share_media) {

    }

}
