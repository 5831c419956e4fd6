package com.smile.runfashop.api.callback;

import android.content.Context;

import com.blankj.utilcode.util.ToastUtils;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.reflect.TypeToken;
import com.lzy.okgo.callback.AbsCallback;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.smile.runfashop.base.BaseResultBean;
import com.smile.runfashop.widgets.dialog.LoadingDialog;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * Reads the server's envelope {"code":1,"msg":"...","data":...} and hands data, converted with
 * Gson to this callback's type argument T, to onSuccess. A code other than 1, a network failure
 * or an unreadable reply goes to onFaild instead. Subclass it directly (new JsonCallback<X>() {..})
 * so T can be read from the class.
 * <p>
 * Built with a SmartRefreshLayout, it ends the layout's refresh and load-more when the request
 * ends; built with a Context, it shows a LoadingDialog while the request runs.
 */
public abstract class JsonCallback<T> extends AbsCallback<T> {

    private static final Gson GSON = new Gson();

    private final Type dataType;
    private SmartRefreshLayout refreshLayout;
    private Context context;
    private LoadingDialog loadingDialog;
    private volatile BaseResultBean<T> result;

    public JsonCallback() {
        dataType = findDataType();
    }

    public JsonCallback(SmartRefreshLayout refreshLayout) {
        this();
        this.refreshLayout = refreshLayout;
    }

    public JsonCallback(Context context) {
        this();
        this.context = context;
    }

    private Type findDataType() {
        Class<?> cls = getClass();
        while (cls.getSuperclass() != JsonCallback.class) {
            cls = cls.getSuperclass();
        }
        Type type = cls.getGenericSuperclass();
        return type instanceof ParameterizedType ? ((ParameterizedType) type).getActualTypeArguments()[0] : Object.class;
    }

    /** The data of a successful reply; null when T is Void. */
    public abstract void onSuccess(T data);

    /** The whole envelope of a successful reply; passes its data to onSuccess. */
    public void onBaseSuccess(BaseResultBean<T> bean) {
        onSuccess(bean.data);
    }

    /** The server's msg for a failed reply, or a note on a network or reading failure; toasts it. */
    public void onFaild(String message) {
        ToastUtils.showShort(message);
    }

    @Override
    public void onStart(PostRequest<T> request) {
        if (context != null) {
            loadingDialog = new LoadingDialog(context, "加载中");
            loadingDialog.show();
        }
    }

    /** Runs on the network thread. */
    @Override
    public T convertResponse(okhttp3.Response response) throws Throwable {
        BaseResultBean<JsonElement> raw = GSON.fromJson(response.body().charStream(),
                new TypeToken<BaseResultBean<JsonElement>>() {
                }.getType());
        if (raw == null) {
            throw new ServerException("服务器没有返回数据");
        }
        if (!raw.isSuccess()) {
            throw new ServerException(raw.msg);
        }
        BaseResultBean<T> bean = new BaseResultBean<>();
        bean.code = raw.code;
        bean.msg = raw.msg;
        bean.data = dataType == Void.class || raw.data == null ? null : GSON.<T>fromJson(raw.data, dataType);
        result = bean;
        return bean.data;
    }

    @Override
    public void onSuccess(Response<T> response) {
        end();
        onBaseSuccess(result);
    }

    @Override
    public void onError(Response<T> response) {
        end();
        Throwable error = response.getException();
        onFaild(error instanceof ServerException ? error.getMessage() : "网络请求失败，请稍后重试");
    }

    /** Ends the loading state before the result is handed on. */
    private void end() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
        if (refreshLayout != null) {
            refreshLayout.finishRefresh();
            refreshLayout.finishLoadMore();
        }
    }

    /** A reply whose code is not 1; the message is the server's msg. */
    static class ServerException extends Exception {
        ServerException(String message) {
            super(message);
        }
    }
}
