/*
 * Carries the parameters of a layer style query: the layer id, a native flag, an int public flag
 * and the request id that RequestIdSetter lets the client fill in.
 */
package com.huawei.hms.maps.provider.client.layerstyle.dto;

import com.huawei.hms.maps.foundation.dto.RequestIdSetter;

public class LayerStyleRequestDTO implements RequestIdSetter {
    private String layerId;

    /**
     * Defaults to true, so a query is marked native unless setNative(false) is called.
     */
    private boolean isNative = true;

    private String requestId;

    /**
     * Held as an int, not a boolean, and starts at 0 until setIsPublic changes it.
     */
    private int isPublic = 0;

    public int getIsPublic() {
        return isPublic;
    }

    public String getLayerId() {
        return layerId;
    }

    public String getRequestId() {
        return requestId;
    }

    public boolean isNative() {
        return isNative;
    }

    public void setIsPublic(int isPublic) {
        this.isPublic = isPublic;
    }

    public void setLayerId(String layerId) {
        this.layerId = layerId;
    }

    public void setNative(boolean aNative) {
        isNative = aNative;
    }

    @Override
    public void setRequestId(String requestId) {
        this.requestId = requestId;
    }
}
