package com.huawei.hms.maps.provider.client.customstyle.dto;

import com.huawei.hms.maps.foundation.dto.RequestIdSetter;

/**
 * custom style request dto
 */
public class CustomStyleRequestDTO implements RequestIdSetter {

    private String styleId;

    /**
     * Optional; it is logged only when non-null.
     */
    private String previewId;

    /**
     * Filled through RequestIdSetter, so callers normally leave it unset.
     */
    private String requestId;

    /**
     * get previewId
     *
     * @return previewId
     */
    public String getPreviewId() {
        return previewId;
    }

    /**
     * get requestId
     *
     * @return requestId
     */
    public String getRequestId() {
        return requestId;
    }

    /**
     * get style id
     *
     * @return style id
     */
    public String getStyleId() {
        return styleId;
    }

    /**
     * set preview id
     *
     * @param previewId previewId
     */
    public void setPreviewId(String previewId) {
        this.previewId = previewId;
    }

    /**
     * set requestId
     *
     * @param requestId requestId
     */
    @Override
    public void setRequestId(String requestId) {
        this.requestId = requestId;
    }

    /**
     * set style id
     *
     * @param styleId styleId
     */
    public void setStyleId(String styleId) {
        this.styleId = styleId;
    }
}
