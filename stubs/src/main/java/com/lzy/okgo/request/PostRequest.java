// Stand-in for OkGo 3.x (not served in any registry): only the members this app calls.
package com.lzy.okgo.request;

import android.os.Handler;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.Callback;
import com.lzy.okgo.model.HttpHeaders;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;

import java.io.File;
import java.io.IOException;
import java.net.URLConnection;
import java.util.Map;

import okhttp3.Call;
import okhttp3.FormBody;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.Request;
import okhttp3.RequestBody;

/**
 * A POST request. The body is multipart/form-data when a file parameter is set and
 * application/x-www-form-urlencoded otherwise.
 */
public class PostRequest<T> {

    private final String url;
    private Object tag;
    private final HttpHeaders headers = new HttpHeaders();
    private final HttpParams params = new HttpParams();

    public PostRequest(String url) {
        this.url = url;
    }

    public PostRequest<T> tag(Object tag) {
        this.tag = tag;
        return this;
    }

    public PostRequest<T> headers(HttpHeaders headers) {
        this.headers.put(headers);
        return this;
    }

    public PostRequest<T> headers(String key, String value) {
        headers.put(key, value);
        return this;
    }

    public PostRequest<T> params(Map<String, String> params) {
        if (params != null) {
            for (Map.Entry<String, String> entry : params.entrySet()) {
                this.params.put(entry.getKey(), entry.getValue());
            }
        }
        return this;
    }

    public PostRequest<T> params(String key, String value) {
        params.put(key, value);
        return this;
    }

    public PostRequest<T> params(String key, File file) {
        params.put(key, file);
        return this;
    }

    private RequestBody buildBody() {
        if (params.fileParamsMap.isEmpty()) {
            FormBody.Builder form = new FormBody.Builder();
            for (Map.Entry<String, String> entry : params.urlParamsMap.entrySet()) {
                form.add(entry.getKey(), entry.getValue());
            }
            return form.build();
        }
        MultipartBody.Builder multipart = new MultipartBody.Builder().setType(MultipartBody.FORM);
        for (Map.Entry<String, String> entry : params.urlParamsMap.entrySet()) {
            multipart.addFormDataPart(entry.getKey(), entry.getValue());
        }
        for (Map.Entry<String, File> entry : params.fileParamsMap.entrySet()) {
            File file = entry.getValue();
            String type = URLConnection.guessContentTypeFromName(file.getName());
            MediaType mediaType = MediaType.parse(type == null ? "application/octet-stream" : type);
            multipart.addFormDataPart(entry.getKey(), file.getName(), RequestBody.create(mediaType, file));
        }
        return multipart.build();
    }

    /** Sends the request; must be called on the main thread, where onStart runs at once. */
    public void execute(Callback<T> callback) {
        Request.Builder builder = new Request.Builder().url(url).post(buildBody()).tag(tag);
        for (Map.Entry<String, String> entry : headers.headersMap.entrySet()) {
            builder.header(entry.getKey(), entry.getValue());
        }
        final Handler delivery = OkGo.getInstance().getDelivery();
        callback.onStart(this);
        OkGo.getInstance().getOkHttpClient().newCall(builder.build()).enqueue(new okhttp3.Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                deliver(call, Response.<T>error(e, -1));
            }

            @Override
            public void onResponse(Call call, okhttp3.Response response) {
                Response<T> result;
                try {
                    // Every non-2xx status becomes an error here without calling convertResponse;
                    // OkGo 3.x reports only 404 and codes of 500 and up this way, and passes other
                    // statuses on to convertResponse.
                    if (!response.isSuccessful()) {
                        result = Response.error(new IOException("HTTP " + response.code()), response.code());
                    } else {
                        result = Response.success(callback.convertResponse(response), response.code());
                    }
                } catch (Throwable t) {
                    result = Response.error(t, response.code());
                } finally {
                    response.close();
                }
                deliver(call, result);
            }

            private void deliver(Call call, Response<T> result) {
                delivery.post(() -> {
                    // A cancelled request (its screen is gone) gets no callbacks.
                    if (call.isCanceled()) {
                        return;
                    }
                    if (result.isSuccessful()) {
                        callback.onSuccess(result);
                    } else {
                        callback.onError(result);
                    }
                    callback.onFinish();
                });
            }
        });
    }
}
