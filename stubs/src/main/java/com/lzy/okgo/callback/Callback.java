// Stand-in for OkGo 3.x (not served in any registry): only the members this app calls.
package com.lzy.okgo.callback;

import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;

/**
 * Request callback. convertResponse runs on the network thread; the other methods run on the
 * main thread, in the order onStart, onSuccess or onError, onFinish.
 */
public interface Callback<T> {

    void onStart(PostRequest<T> request);

    T convertResponse(okhttp3.Response response) throws Throwable;

    void onSuccess(Response<T> response);

    void onError(Response<T> response);

    void onFinish();
}
