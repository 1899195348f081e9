/*
 * Wraps a single groupStatus string that fastjson binds under the groupStatus key;
 * ShareDeviceDetailInfo carries it as its devTags object.
 */
package com.huawei.smarthome.common.entity.sharedevice;

import com.alibaba.fastjson.annotation.JSONField;

/**
 * DeviceTags <br>
 *
 */
public class DeviceTags {
    @JSONField(name = "groupStatus")
    private String mGroupStatus;

    @JSONField(name = "groupStatus")
    public String getGroupStatus() {
        return mGroupStatus;
    }

    @JSONField(name = "groupStatus")
    public void setGroupStatus(String s) {
        mGroupStatus = s;
    }

    @Override
    public String toString() {
        // groupStatus is printed without masking, and a null value shows as null.
        return "DeviceTags{" + "groupStatus='" + mGroupStatus + '\'' + '}';
    }
}
