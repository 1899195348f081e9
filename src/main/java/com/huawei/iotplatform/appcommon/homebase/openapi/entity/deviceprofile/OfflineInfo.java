/*
 * Wraps a single text string that is read from and written to the JSON key "text", and prints it
 * in toString.
 */
package com.huawei.iotplatform.appcommon.homebase.openapi.entity.deviceprofile;

import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;

/**
 * DeviceProfile of service OfflineInfo
 *
 */

public class OfflineInfo implements Serializable {
    /**
     * Pinned serialization version: changing it breaks reading of earlier serialized instances.
     */
    private static final long serialVersionUID = -7541911320493801227L;

    @JSONField(name = "text")
    private String mText;

    @JSONField(name = "text")
    public String getText() {
        return mText;
    }

    @JSONField(name = "text")
    public void setText(String text) {
        this.mText = text;
    }

    @Override
    public String toString() {
        return "OfflineInfo{" + "text='" + mText + '\'' + '}';
    }
}
