package com.huawei.hms.maps.provider.client.customlayer.dto;

import com.huawei.hms.maps.foundation.dto.RequestIdSetter;

/**
 * The type CustomLayer request dto.
 */
public class CustomLayerRequestDTO implements RequestIdSetter {

    /**
     * Together with version this identifies which custom layer data to fetch.
     */
    private String layerId;

    private String version;

    /**
     * Filled through RequestIdSetter, so callers normally leave it unset.
     */
    private String requestId;

    /**
     * Instantiates a new CustomLayer request dto.
     */
    public CustomLayerRequestDTO() {

    }

    /**
     * Gets the CustomLayer id.
     *
     * @return the CustomLayer id
     */
    public String getLayerId() {
        return layerId;
    }

    /**
     * Gets the requestId.
     *
     * @return the requestId
     */
    public String getRequestId() {
        return requestId;
    }

    /**
     * Gets the version of the CustomLayer.
     *
     * @return the version of the CustomLayer
     */
    public String getVersion() {
        return version;
    }

    /**
     * Sets the CustomLayer id.
     *
     * @param layerId the CustomLayer id
     */
    public void setLayerId(String layerId) {
        this.layerId = layerId;
    }

    /**
     * Sets the requestId.
     *
     * @param requestId the requestId
     */
    @Override
    public void setRequestId(String requestId) {
        this.requestId = requestId;
    }

    /**
     * Sets version of the CustomLayer.
     *
     * @param version the version of the CustomLayer
     */
    public void setVersion(String version) {
        this.version = version;
    }

}
