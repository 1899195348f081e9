/*
 * Holds the outcome of running a skill across devices, parsed from JSON as a failedList of
 * per-device errors plus an allFailed flag. The nested DeviceExeResult maps devId and errorMsg.
 * getPartFailedReason turns the failed list into one text, and isPartSuccess reports whether any
 * failures were listed. The allFailed flag is stored on its own, and nothing here derives it from
 * the list.
 */
package com.huawei.smarthome.homeskill.common.entity;

import cafebabe.StringSecurityUtil;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.List;

public class SkillExeResult {
    @JSONField(name = "failedList")
    private List<DeviceExeResult> mFailedList;

    @JSONField(name = "allFailed")
    private boolean mIsAllFailed;

    public static class DeviceExeResult {
        @JSONField(name = "devId")
        private String mDeviceId;

        @JSONField(name = "errorMsg")
        private String mReason;

        @JSONField(name = "devId")
        public String getDeviceId() {
            return this.mDeviceId;
        }

        @JSONField(name = "errorMsg")
        public String getReason() {
            return this.mReason;
        }

        @JSONField(name = "devId")
        public void setDeviceId(String mDeviceId) {
            this.mDeviceId = mDeviceId;
        }

        @JSONField(name = "errorMsg")
        public void setReason(String mReason) {
            this.mReason = mReason;
        }
    }

    @JSONField(name = "failedList")
    public List<DeviceExeResult> getFailedList() {
        return this.mFailedList;
    }

    /**
     * Returns an empty string for a null or empty list. Otherwise it appends one brace block per
     * non-null entry with no separator between blocks, so two failures give two blocks back to
     * back. A list holding only null entries also yields an empty string.
     */
    public String getPartFailedReason() {
        List<DeviceExeResult> list = this.mFailedList;
        if (list == null || list.isEmpty()) {
            return "";
        }
        StringBuilder sb = new StringBuilder();
        for (DeviceExeResult deviceExeResult : this.mFailedList) {
            if (deviceExeResult != null) {
                sb.append("{ devId='");
                // Device ids are masked before they go into the reason text.
                sb.append(StringSecurityUtil.maskSensitive(deviceExeResult.getDeviceId()));
                sb.append(", reason='");
                sb.append(deviceExeResult.getReason());
                sb.append("}");
            }
        }
        return sb.toString();
    }

    @JSONField(name = "allFailed")
    public boolean isAllFailed() {
        return this.mIsAllFailed;
    }

    /**
     * True exactly when failedList has at least one element, null entries included, and it does
     * not consult allFailed.
     */
    public boolean isPartSuccess() {
        List<DeviceExeResult> list = this.mFailedList;
        return list != null && !list.isEmpty();
    }

    @JSONField(name = "failedList")
    public void setFailedList(List<DeviceExeResult> mFailedList) {
        this.mFailedList = mFailedList;
    }

    @JSONField(name = "allFailed")
    public void setIsAllFailed(boolean mIsAllFailed) {
        this.mIsAllFailed = mIsAllFailed;
    }
}
