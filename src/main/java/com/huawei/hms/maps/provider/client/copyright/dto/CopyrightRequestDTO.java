package com.huawei.hms.maps.provider.client.copyright.dto;

import com.huawei.hms.maps.foundation.dto.RequestIdSetter;

/**
 * request param copyright dto
 */
public class CopyrightRequestDTO implements RequestIdSetter {

    /**
     * Sent as an int flag instead of a boolean: 1 means dark, 0 means white.
     */
    private int isDark;
    private String requestId;

    /**
     * get is dark flag
     *
     * @return 1 - dark 0 - white
     */
    public int getIsDark() {
        return isDark;
    }

    /**
     * set is dark flag
     *
     * @param isDark 1 - dark 0 - white
     */
    public void setIsDark(int isDark) {
        this.isDark = isDark;
    }

    /**
     * Get request id string.
     *
     * @return the request id string
     */
    public String getRequestId() {
        return requestId;
    }

    /**
     * Sets request id.
     *
     * @param requestId the request id
     */
    @Override
    public void setRequestId(String requestId) {
        this.requestId = requestId;
    }

}
