package com.tm.motanzhang.common.base;

/**
 * The backend's answer: code 1 is success, msg explains any other code, data is the payload.
 */
public class BaseBean<T> {
    private int code;
    private String msg;
    private T data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public T getData() {
        return data;
    }

    public boolean isSuccess() {
        return code == 1;
    }
}
