/*
 * Carries a failed client call's error code, HTTP status and raw response alongside the usual
 * message and cause. Both constructors are private, so instances come only from the nested
 * builder. The builder collects values through chained setters and copies them onto the new
 * exception in build.
 */
package com.huawei.hms.maps.foundation.client;

import android.text.TextUtils;

import com.huawei.hms.maps.foundation.dto.ErrorCodeDTO;

public class ClientAccessException extends Exception {
    private ErrorCodeDTO errorCode;
    private int httpStatus;
    private Object orignResponse;

    private ClientAccessException(String msg) {
        super(msg);
    }

    private ClientAccessException(String msg, Throwable cause) {
        super(msg, cause);
    }

    public ErrorCodeDTO getErrorCode() {
        return errorCode;
    }

    public int getHttpStatus() {
        return httpStatus;
    }

    public Object getOrignResponse() {
        return orignResponse;
    }

    public static class Builder2<T> {
        private String message = "";
        private Throwable cause;
        private ErrorCodeDTO errorCode;
        /**
         * Stays -1 unless setHttpStatus is called, so -1 marks an exception built without an HTTP
         * status.
         */
        private int httpStatus = -1;
        private Object orignResponse;

        public static Builder2 newBuilder() {
            return new Builder2<>();
        }

        public Builder2 setErrorCode(ErrorCodeDTO errorCode) {
            this.errorCode = errorCode;
            return this;
        }

        public Builder2 setMessage(String message) {
            this.message = message;
            return this;
        }

        public Builder2 setCause(Throwable cause) {
            this.cause = cause;
            return this;
        }

        public Builder2 setHttpStatus(int httpStatus) {
            this.httpStatus = httpStatus;
            return this;
        }

        public ClientAccessException build() {
            // An empty or null message falls back to the error code's text. An explicit message
            // wins even when an error code is set.
            if (TextUtils.isEmpty(message) && errorCode != null) {
                message = errorCode.toString();
            }
            ClientAccessException clientException = new ClientAccessException(message, cause);
            clientException.errorCode = errorCode;
            clientException.httpStatus = httpStatus;
            clientException.orignResponse = orignResponse;
            return clientException;
        }
    }
}
