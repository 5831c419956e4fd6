// Stand-in for OkGo 3.x (not served in any registry): only the members this app calls.
package com.lzy.okgo.callback;

import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;

/** Callback whose start, error and finish steps do nothing unless overridden. */
public abstract class AbsCallback<T> implements Callback<T> {

    @Override
    public void onStart(PostRequest<T> request) {
    }

    @Override
    public void onError(Response<T> response) {
    }

    @Override
    public void onFinish() {
    }
}
