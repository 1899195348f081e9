/*
 * Carries a request outcome: a numeric code, a message and an optional typed payload. Code 0 means
 * success and one fixed code means expired; other codes are neither. All fields are public and
 * also settable through setters.
 */
package com.huawei.iotplatform.appcommon.base.openapi.net;

/**
 * Class SyncResult
 *
 */
public class SyncResult<T>
{
    public int code;

    public String msg;

    public T data;

    /**
     * Leaves data null.
     */
    public SyncResult(int code, String msg)
    {
        this(code, msg, null);
    }

    public SyncResult(int code, String msg, T data)
    {
        this.code = code;
        this.msg = msg;
        this.data = data;
    }

    public int getCode()
    {
        return code;
    }

    public void setCode(int code)
    {
        this.code = code;
    }

    public String getMsg()
    {
        return msg;
    }

    public void setMsg(String msg)
    {
        this.msg = msg;
    }

    public T getData()
    {
        return data;
    }

    public void setData(T data)
    {
        this.data = data;
    }

    /**
     * 检查返回码是否表示已过期
     * @return 是否已过期
     */
    public boolean isExpired()
    {
        // An exact match on this single constant; because it is non-zero, a result is never both
        // expired and successful.
        return code == 400000066;
    }

    /**
     * 检查请求是否执行成功
     * @return 请求是否成功
     */
    public boolean isSuccess()
    {
        return code == 0;
    }

    @Override
    public String toString()
    {
        // The labels carry an m prefix that the field names lack.
        return "SyncResult{" + "mCode=" + code + ", mMsg='" + msg + '\'' + ", mData=" + data + '}';
    }

}
