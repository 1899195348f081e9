/*
 * Response body for auth calls, adding a token, a second return code and an error message to
 * BaseResponseDTO through plain getters and setters.
 */
package com.huawei.hms.maps.auth.auth.dto;

import com.huawei.hms.maps.foundation.dto.BaseResponseDTO;

/**
 * AuthResponseDTO
 *
 */
public class AuthResponseDTO extends BaseResponseDTO {
    /**
     * auth token
     */
    private String token;

    public String getToken() {
        return token;
    }

    public String getReturnCode2() {
        return returnCode2;
    }

    public String getErrorMessage() {
        return errorMessage;
    }

    /**
     * setter for auth token
     *
     * @param token token
     */
    public void setToken(String token) {
        this.token = token;
    }

    public void setReturnCode2(String returnCode2) {
        this.returnCode2 = returnCode2;
    }

    public void setErrorMessage(String errorMessage) {
        this.errorMessage = errorMessage;
    }

    /**
     * Defaults to "0", so getReturnCode2 returns "0" until setReturnCode2 changes it.
     */
    private String returnCode2 = "0";

    private String errorMessage;
}
