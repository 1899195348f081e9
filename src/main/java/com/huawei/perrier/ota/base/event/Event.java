package com.huawei.perrier.ota.base.event;

import java.io.Serializable;

/**
 * An event posted on the event bus: a code that says what happened and optional data that goes with it.
 *
 * @param <T> type of the data
 */
public class Event<T> implements Serializable {
    private static final long serialVersionUID = 1L;

    /** Broadcast action that carries bus events inside the app. */
    public static final String ACTION_EVENT = "com.huawei.perrier.ota.ACTION_EVENT";

    /** Intent extra under which an event travels. */
    public static final String KEY_EVENT = "KEY_EVENT";

    private int code;

    private T data;

    public Event(int code) {
        this.code = code;
    }

    public Event(int code, T data) {
        this.code = code;
        this.data = data;
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }
}
