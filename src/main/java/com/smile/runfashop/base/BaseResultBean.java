package com.smile.runfashop.base;

/**
 * The server's reply envelope: {"code":1,"msg":"...","data":...}. Code 1 is success; any other
 * code is a failure explained by msg.
 */
public class BaseResultBean<T> {

    public static final int CODE_SUCCESS = 1;

    public int code;
    public String msg;
    public T data;

    public boolean isSuccess() {
        return code == CODE_SUCCESS;
    }
}
