/*
 * Maps the bleBackgroundService object of a device profile: a syncSwitch string, a syncList of
 * strings and a hashUid. Each is bound to its JSON key on the field and on both accessors. There
 * is no toString override, so printing it gives the default object form.
 */
package com.huawei.iotplatform.appcommon.homebase.openapi.entity.deviceprofile;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.List;

/**
 * DeviceProfile of BleBackgroundService
 *
 */

public class BleBackgroundService {
    @JSONField(name = "syncSwitch")
    private String mSyncSwitch;

    @JSONField(name = "syncList")
    private List<String> mSyncList;

    @JSONField(name = "hashUid")
    private String mHashUid;

    @JSONField(name = "hashUid")
    public String getHashUid() {
        return mHashUid;
    }

    @JSONField(name = "syncList")
    public List<String> getSyncList() {
        return mSyncList;
    }

    @JSONField(name = "syncSwitch")
    public String getSyncSwitch() {
        return mSyncSwitch;
    }

    @JSONField(name = "hashUid")
    public void setHashUid(String hashUid) {
        this.mHashUid = hashUid;
    }

    @JSONField(name = "syncList")
    public void setSyncList(List<String> syncList) {
        // Stores the caller's list reference as given, with no copy. Null is accepted and kept.
        this.mSyncList = syncList;
    }

    @JSONField(name = "syncSwitch")
    public void setSyncSwitch(String syncSwitch) {
        this.mSyncSwitch = syncSwitch;
    }
}
