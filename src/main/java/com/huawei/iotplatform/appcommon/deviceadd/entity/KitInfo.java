/*
 * Plain bean carrying a kit identifier and a version string, which fastjson reads and writes under
 * the keys "kitId" and "version".
 */
package com.huawei.iotplatform.appcommon.deviceadd.entity;

import com.alibaba.fastjson.annotation.JSONField;

public class KitInfo {
    @JSONField(name = "kitId")
    private String mKitId;

    @JSONField(name = "version")
    private String mVersion;

    @JSONField(name = "kitId")
    public String getKitId() {
        return mKitId;
    }

    @JSONField(name = "version")
    public String getVersion() {
        return mVersion;
    }

    @JSONField(name = "kitId")
    public void setKitId(String kitId) {
        mKitId = kitId;
    }

    @JSONField(name = "version")
    public void setVersion(String version) {
        mVersion = version;
    }
}
