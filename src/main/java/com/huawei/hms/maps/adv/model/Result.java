/*
 * Generic response holder built on BaseResponseDTO, carrying a result code, a payload of type T
 * and an error message. All three start null and are filled through the setters after the
 * no-argument constructor.
 */
package com.huawei.hms.maps.adv.model;

import com.huawei.hms.maps.foundation.dto.BaseResponseDTO;

public class Result<T> extends BaseResponseDTO{
    private String resultCode;
    private T result;
    private String errorMsg;

    public Result() {
    }

    public String getErrorMsg() {
        return this.errorMsg;
    }

    public T getResult() {
        return this.result;
    }

    public String getResultCode() {
        return this.resultCode;
    }

    public void setErrorMsg(String errorMsg) {
        this.errorMsg = errorMsg;
    }

    public void setResult(T result) {
        this.result = result;
    }

    public void setResultCode(String resultCode) {
        this.resultCode = resultCode;
    }
}
