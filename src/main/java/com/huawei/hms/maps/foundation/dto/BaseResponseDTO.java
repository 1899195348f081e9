/*
 * Carries a response's return code and description, both starting as empty strings rather than
 * null; updateReturnInfo copies both from an ErrorCodeDTO.
 */
package com.huawei.hms.maps.foundation.dto;

public class BaseResponseDTO {
    private String returnCode = "";
    private String returnDesc = "";

    public String getReturnCode() {
        return this.returnCode;
    }

    public String getReturnDesc() {
        return this.returnDesc;
    }

    public void setReturnCode(String returnCode) {
        this.returnCode = returnCode;
    }

    public void setReturnDesc(String returnDesc) {
        this.returnDesc = returnDesc;
    }

    @Override
    public String toString() {
        return "BaseResponse{returnCode='" + this.returnCode + "', returnDesc='" + this.returnDesc + "'}";
    }

    /**
     * Takes the code and the message from the error object in one step; a null argument throws
     * NullPointerException.
     */
    public void updateReturnInfo(ErrorCodeDTO errorCodeDTO) {
        setReturnCode(errorCodeDTO.getCode());
        setReturnDesc(errorCodeDTO.getMessage());
    }
}
