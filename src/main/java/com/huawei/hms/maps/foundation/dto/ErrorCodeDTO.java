package com.huawei.hms.maps.foundation.dto;

/**
 * An error of the map services: its code and message.
 */
public class ErrorCodeDTO {
    private final String code;
    private final String message;

    public ErrorCodeDTO(String code, String message) {
        this.code = code;
        this.message = message;
    }

    public String getCode() {
        return this.code;
    }

    public String getMessage() {
        return this.message;
    }

    public boolean equalsCode(String otherCode) {
        return this.code != null && this.code.equals(otherCode);
    }

    /**
     * Errors are the same when their codes are: a server code looked up in the cache matches the constant of that
     * code (the OK of an auth reply is a fresh "0").
     */
    @Override
    public boolean equals(Object other) {
        return this == other || other instanceof ErrorCodeDTO && equalsCode(((ErrorCodeDTO) other).code);
    }

    @Override
    public int hashCode() {
        return this.code == null ? 0 : this.code.hashCode();
    }

    @Override
    public String toString() {
        return "ErrorCode{code='" + this.code + "', message='" + this.message + "'}";
    }
}
