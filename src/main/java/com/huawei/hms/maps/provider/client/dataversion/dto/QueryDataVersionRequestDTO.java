package com.huawei.hms.maps.provider.client.dataversion.dto;

import com.huawei.hms.maps.foundation.dto.RequestIdSetter;

/**
 * query data version request dto input
 */
public class QueryDataVersionRequestDTO implements RequestIdSetter {
    private String appId;

    private String requestId;

    public String getAppId() {
        return appId;
    }

    public String getRequestId() {
        return requestId;
    }

    /**
     * setter of appId
     *
     * @param appId app id
     */
    public void setAppId(String appId) {
        this.appId = appId;
    }

    /**
     * setter of requestId
     *
     * @param requestId request id
     */
    @Override
    public void setRequestId(String requestId) {
        // Declared by RequestIdSetter, so shared request code can stamp an id on this object.
        this.requestId = requestId;
    }

    @Override
    public String toString() {
        // The class name printed here is QueryDataVersionDTO, not this class's name, so log
        // searches must use that text.
        return "QueryDataVersionDTO{" + "appId='" + appId + '\'' + ", requestId=" + requestId + '}';
    }
}
