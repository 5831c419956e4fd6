/*
 * Share callback that shows a toast for success, failure and cancel and does nothing on start. It
 * matches SharedUtils.commonShareListener except for the wording of the cancel message, and a new
 * instance can be made for each share.
 */
package com.smile.runfashop.utils.umeng;

import com.blankj.utilcode.util.ToastUtils;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;

public class ZQUMShareListener implements UMShareListener {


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
        ToastUtils.showShort("取消分享");
    }
}
