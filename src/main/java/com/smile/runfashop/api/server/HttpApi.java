package com.smile.runfashop.api.server;

import android.content.Context;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.blankj.utilcode.util.ToastUtils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.HttpHeaders;
import com.smile.runfashop.api.callback.JsonCallback;
import com.smile.runfashop.mgr.UserManager;
import com.smile.runfashop.utils.HttpUtils;

import java.io.File;
import java.util.Map;

/**
 * Posts to the shop server. Paths are relative to BASE_URL (e.g. "index.php/Api/User/address");
 * the tag lets a screen cancel its requests with OkGo.getInstance().cancelTag(tag).
 */
public class HttpApi {

    /** The server's base URL, ending in "/"; set by the system property "shop.server". */
    public static String BASE_URL = System.getProperty("shop.server", "https://shop.example/");

    public static final String SEND_CODE_PATH = "index.php/Api/Index/send_code";
    public static final String UPLOAD_PATH = "index.php/Api/Index/upload";
    private static final int COUNT_DOWN_SECONDS = 60;

    /** Headers of every request: the login session as the PHPSESSID cookie, when there is one. */
    public static HttpHeaders getCommonHeaders() {
        HttpHeaders headers = new HttpHeaders();
        String sessionId = UserManager.getInstance().getPhpSessionId();
        if (!TextUtils.isEmpty(sessionId)) {
            headers.put("Cookie", "PHPSESSID=" + sessionId);
        }
        return headers;
    }

    public static <T> void post(String path, Object tag, JsonCallback<T> callback) {
        post(path, null, tag, callback);
    }

    public static <T> void post(String path, Map<String, String> fields, Object tag, JsonCallback<T> callback) {
        OkGo.<T>post(BASE_URL + path)
                .tag(tag)
                .headers(getCommonHeaders())
                .params(fields)
                .execute(callback);
    }

    /** Uploads an image as the multipart fields "type" (what it is for) and "file". */
    public static <T> void uploadImage(String type, File file, Object tag, JsonCallback<T> callback) {
        OkGo.<T>post(BASE_URL + UPLOAD_PATH)
                .tag(tag)
                .headers(getCommonHeaders())
                .params("type", type)
                .params("file", file)
                .execute(callback);
    }

    /**
     * Asks the server to text a verification code to the phone. Once it is sent, the view (a
     * TextView) counts down the seconds until another code may be asked for, disabled meanwhile.
     */
    public static void getAuthCode(Context context, String phone, View view) {
        if (TextUtils.isEmpty(phone)) {
            ToastUtils.showShort("请输入手机号");
            return;
        }
        view.setEnabled(false);
        Map<String, String> fields = HttpUtils.getFields(1);
        fields.put("phone", phone);
        post(SEND_CODE_PATH, fields, context, new JsonCallback<Void>(context) {
            @Override
            public void onSuccess(Void data) {
                ToastUtils.showShort("验证码已发送");
                countDown((TextView) view);
            }

            @Override
            public void onFaild(String message) {
                super.onFaild(message);
                view.setEnabled(true);
            }
        });
    }

    private static void countDown(TextView textView) {
        final CharSequence text = textView.getText();
        new CountDownTimer(COUNT_DOWN_SECONDS * 1000L, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                textView.setText((millisUntilFinished + 999) / 1000 + "s后重新获取");
            }

            @Override
            public void onFinish() {
                textView.setText(text);
                textView.setEnabled(true);
            }
        }.start();
    }
}
