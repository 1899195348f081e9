/*
 * Holds a layer style reply: the layer data as one string, its version and an int CDN flag, plus
 * the status fields inherited from BaseResponseDTO.
 */
package com.huawei.hms.maps.provider.client.layerstyle.dto;

import com.huawei.hms.maps.foundation.dto.BaseResponseDTO;

public class LayerStyleResponseDTO extends BaseResponseDTO {
    /**
     * An int, not a boolean; it stays 0 when the reply does not set it.
     */
    private int cdnEnable;

    private String layerData ;

    /**
     * version
     */
    private String version;

    public int getCdnEnable() {
        return cdnEnable;
    }

    public String getLayerData() {
        return layerData;
    }

    public String getVersion() {
        return version;
    }

    public void setCdnEnable(int cdnEnable) {
        this.cdnEnable = cdnEnable;
    }

    public void setLayerData(String layerData) {
        this.layerData = layerData;
    }

    public void setVersion(String version) {
        this.version = version;
    }
}
