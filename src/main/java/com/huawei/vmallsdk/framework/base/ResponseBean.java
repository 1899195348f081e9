/*
 * Holds the outcome of one request: a success flag, a message, a string code, a caller-chosen
 * request flag and an int response code. The response code is checked against the OK, SERVER_ERROR
 * and NETWORK_ERROR constants through judgeResponseCode. The class is Serializable, so instances
 * can be written out and read back whole.
 */
package com.huawei.vmallsdk.framework.base;

import java.io.Serializable;

public class ResponseBean implements Serializable {
    /**
     * A fixed ID means instances serialized earlier still deserialize after rebuilds; changing it
     * makes earlier serialized forms fail to load.
     */
    private static final long serialVersionUID = -2091183301744596292L;
    public static final int OK = 0;
    public static final int SERVER_ERROR = 1;
    public static final int NETWORK_ERROR = 2;
    /**
     * Kept separately from responseCode, and nothing here keeps the two in step.
     */
    private boolean success;
    private String msg;
    private String code;
    private int requestFlag;
    /**
     * Starts as SERVER_ERROR, so a bean whose code is never set reads as failed:
     * judgeResponseCode(OK) stays false until setResponseCode(OK) is called.
     */
    private int responseCode = SERVER_ERROR;

    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public int getRequestFlag() {
        return requestFlag;
    }

    public void setRequestFlag(int requestFlag) {
        this.requestFlag = requestFlag;
    }

    public int getResponseCode() {
        return responseCode;
    }

    public void setResponseCode(int responseCode) {
        this.responseCode = responseCode;
    }

    /**
     * Compares only the int responseCode, never the string code or success; e.g. after
     * setResponseCode(NETWORK_ERROR), judgeResponseCode(2) is true and judgeResponseCode(OK) is
     * false.
     */
    public boolean judgeResponseCode(int code) {
        return responseCode == code ? true : false;
    }

}
