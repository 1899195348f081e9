/*
 * Carries the outcome of one request: a result code where 0 means success, an error message, the
 * raw response text and an HTTP status code. WebApiUtil fills it and hands it to both success and
 * failure callbacks.
 */
package com.huawei.hilinkcomp.hilink.entity.base;

import android.text.TextUtils;

/**
 * ReqResult
 *
 */
public class ReqResult {
    public static final int RESTFUL_SUCCESS = 0;
    public static final int RESTFUL_FAIL = -1;
    private int errorCode;
    private String errorInfo;
    private String originalData;
    private int httpStatusCode;

    /**
     * Defaults to RESTFUL_FAIL with no data, so a result nobody updates reads as failed.
     */
    public ReqResult() {
        this(-1, null);
    }

    public ReqResult(int errCode, String originalData) {
        this.errorCode = errCode;
        this.originalData = originalData;
    }

    /**
     * 此方法获取到的是返回code
     *
     * @return int
     */
    public int getErrorCode() {
        return errorCode;
    }

    /**
     * 获取错误信息
     *
     * @return ReqResult
     */
    public String getErrorInfo() {
        return errorInfo;
    }

    /**
     * 获取错误结果
     *
     * @return String
     */
    public String getErrorResult() {
        // Prefers the raw response when it is non-empty, falling back to the error message, which
        // may be null.
        if (!TextUtils.isEmpty(originalData)) {
            return originalData;
        }
        return errorInfo;
    }

    /**
     * 获取httpcode
     *
     * @return String
     */
    public int getHttpStatusCode() {
        return httpStatusCode;
    }

    /**
     * 获取到的是原始data
     *
     * @return ReqResult
     */
    public String getOrigData() {
        return originalData;
    }

    /**
     * 判断是否失败
     *
     * @return Boolean
     */
    public boolean isFailCode() {
        // Any code other than 0, including positive server codes, counts as failure.
        return errorCode != RESTFUL_SUCCESS;
    }

    /**
     * 判断是否成功
     *
     * @return Boolean
     */
    public boolean isSuccessCode() {
        return errorCode == RESTFUL_SUCCESS;
    }

    public void setErrorCode(int errCode) {
        errorCode = errCode;
    }

    public void setErrorInfo(String errorInfo) {
        this.errorInfo = errorInfo;
    }

    public void setHttpStatusCode(int httpStatusCode) {
        this.httpStatusCode = httpStatusCode;
    }

    public void setOrigData(String origData) {
        originalData = origData;
    }

    @Override
    public String toString() {
        // Leaves out the raw data and the HTTP status.
        return "ReqResult{"
                + "errCode=" + errorCode
                + ", errInfo=" + errorInfo
                + '}';
    }
}
