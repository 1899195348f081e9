package com.huawei.hms.maps.provider.client.customlayer.dto;

import com.huawei.hms.maps.foundation.dto.BaseResponseDTO;

/**
 * The type Custom Layer response dto.
 */
public class CustomLayerResponseDTO extends BaseResponseDTO {

    /**
     * Holds the layer content as a JSON string; parsing is left to the caller.
     */
    private String layerData;

    /**
     * Version of the returned data, which can differ from the version that was requested.
     */
    private String version;

    /**
     * Instantiates a new Custom Layer response dto.
     */
    public CustomLayerResponseDTO() {

    }

    /**
     * Gets the jsonString of CustomLayer data.
     *
     * @return the jsonString of CustomLayer data
     */
    public String getLayerData() {
        return layerData;
    }

    /**
     * Gets the version of the CustomLayer data.
     *
     * @return the version of the CustomLayer data
     */
    public String getVersion() {
        return version;
    }

    /**
     * Sets the jsonString of CustomLayer data.
     *
     * @param layerData the jsonString of CustomLayer data
     */
    public void setLayerData(String layerData) {
        this.layerData = layerData;
    }

    /**
     * Sets version of the CustomLayer data.
     *
     * @param version the version of the CustomLayer data
     */
    public void setVersion(String version) {
        this.version = version;
    }

}
