/*
 * A plain holder for the three envelope fields. It is Serializable, so it can travel in an Intent
 * or Bundle only when T is serializable as well.
 */
package com.milarix.mymvp.base.mvp;

import java.io.Serializable;

/**
 * The server's envelope: code (BaseContent.basecode on success), msg and the typed data.
 */
public class BaseModel<T> implements Serializable {
    private int code;
    private String msg;
    private T data;

    public BaseModel(int code, String msg, T data) {
        this.code = code;
        this.msg = msg;
        this.data = data;
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }
}
