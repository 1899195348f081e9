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

    @Override
    public String toString() {
        return "ErrorCode{code='" + this.code + "', message='" + this.message + "'}";
    }
}
