// Stand-in for the Umeng share SDK (not served in any registry): only the members this app calls.
package com.umeng.socialize;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.HashMap;
import java.util.Map;

/**
 * Sign-in service. WeChat profile requests complete on the main thread with the
 * profile set in the system property "shop.wechat" as "openid,unionid,name,iconurl" (later parts
 * may be left out), or a plain test profile without it.
 */
public class UMShareAPI {

    public static final String PROFILE_PROPERTY = "shop.wechat";
    private static final String DEFAULT_PROFILE = "openid_test,unionid_test,微信用户,";
    private static final UMShareAPI INSTANCE = new UMShareAPI();

    private final Handler handler = new Handler(Looper.getMainLooper());

    public static UMShareAPI get(Context context) {
        return INSTANCE;
    }

    public void getPlatformInfo(Activity activity, SHARE_MEDIA platform, UMAuthListener listener) {
        handler.post(() -> {
            if (listener == null || activity.isFinishing()) {
                return;
            }
            listener.onStart(platform);
            listener.onComplete(platform, UMAuthListener.ACTION_GET_PROFILE, profile());
        });
    }

    private static Map<String, String> profile() {
        String[] parts = System.getProperty(PROFILE_PROPERTY, DEFAULT_PROFILE).split(",", -1);
        Map<String, String> data = new HashMap<>();
        data.put("openid", part(parts, 0));
        data.put("unionid", part(parts, 1));
        data.put("uid", part(parts, 1));
        data.put("name", part(parts, 2));
        data.put("iconurl", part(parts, 3));
        return data;
    }

    private static String part(String[] parts, int index) {
        return index < parts.length ? parts[index].trim() : "";
    }
}
