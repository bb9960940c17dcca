package com.oblafen.datarecovery.net;

/**
 * The server's envelope {code, msg, data}; code 1 is success (NetUtils.isCorrect).
 */
public class BaseInfo<T> {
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

    @Override
    public String toString() {
        return "BaseInfo{code=" + code + ", msg='" + msg + "', data=" + data + "}";
    }
}
