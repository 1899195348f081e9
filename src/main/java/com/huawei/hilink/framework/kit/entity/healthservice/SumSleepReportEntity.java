/*
 * Maps one summary sleep report in fastjson, where the top JSON object carries three nested
 * objects under "beCaredPerson", "deviceInfo" and "sleepReport", each bound to its own static
 * inner class. Reading fills the inner objects through their setters, and writing emits them
 * through their getters. The annotations, not the accessor or field names, fix every key. None of
 * the classes check or derive values, so a nested object missing from the JSON stays null, and
 * callers must test for that before reading its fields.
 */
package com.huawei.hilink.framework.kit.entity.healthservice;

import com.alibaba.fastjson.annotation.JSONField;

/**
 * 睡眠数据分析内容实体
 */

public class SumSleepReportEntity {
    /**
     * Each nested object may be null on its own if its key is missing, so check each one before
     * use.
     */
    @JSONField(name = "beCaredPerson")
    private BeCaredPerson mBeCaredPerson;
    @JSONField(name = "deviceInfo")
    private DeviceInfo mDeviceInfo;
    @JSONField(name = "sleepReport")
    private SleepReport mSleepReport;

    @JSONField(name = "beCaredPerson")
    public BeCaredPerson getBeCaredPerson() {
        // Returns the held object itself, so changes made through it alter this report.
        return mBeCaredPerson;
    }

    @JSONField(name = "deviceInfo")
    public DeviceInfo getDeviceInfo() {
        return mDeviceInfo;
    }

    @JSONField(name = "sleepReport")
    public SleepReport getSleepReport() {
        return mSleepReport;
    }

    @JSONField(name = "beCaredPerson")
    public void setBeCaredPerson(BeCaredPerson beCaredPerson) {
        mBeCaredPerson = beCaredPerson;
    }

    @JSONField(name = "deviceInfo")
    public void setDeviceInfo(DeviceInfo deviceInfo) {
        mDeviceInfo = deviceInfo;
    }

    @JSONField(name = "sleepReport")
    public void setSleepReport(SleepReport sleepReport) {
        mSleepReport = sleepReport;
    }

    /**
     * 设备信息
     */
    public static class DeviceInfo {
        /**
         * All five device values are plain strings passed through unchanged; even the status is
         * kept as text, not parsed.
         */
        @JSONField(name = "deviceId")
        private String mDeviceId;
        @JSONField(name = "deviceName")
        private String mDeviceName;
        @JSONField(name = "roomId")
        private String mRoomId;
        @JSONField(name = "roomName")
        private String mRoomName;
        /**
         * The key "status" also appears in BeCaredPerson. This causes no clash, because each
         * belongs to its own nested JSON object.
         */
        @JSONField(name = "status")
        private String mStatus;

        @JSONField(name = "deviceId")
        public String getDeviceId() {
            return mDeviceId;
        }

        @JSONField(name = "deviceName")
        public String getDeviceName() {
            return mDeviceName;
        }

        @JSONField(name = "roomId")
        public String getRoomId() {
            return mRoomId;
        }

        @JSONField(name = "roomName")
        public String getRoomName() {
            return mRoomName;
        }

        @JSONField(name = "status")
        public String getStatus() {
            return mStatus;
        }

        @JSONField(name = "deviceId")
        public void setDeviceId(String deviceId) {
            mDeviceId = deviceId;
        }

        @JSONField(name = "deviceName")
        public void setDeviceName(String deviceName) {
            mDeviceName = deviceName;
        }

        @JSONField(name = "roomId")
        public void setRoomId(String roomId) {
            mRoomId = roomId;
        }

        @JSONField(name = "roomName")
        public void setRoomName(String roomName) {
            mRoomName = roomName;
        }

        @JSONField(name = "status")
        public void setStatus(String status) {
            mStatus = status;
        }
    }

    /**
     * 被关心人信息
     */
    public static class BeCaredPerson {
        /**
         * The fields are private with annotated accessors, so fastjson reads and writes them
         * through the setters and getters under the listed keys.
         */
        @JSONField(name = "beCaredName")
        private String mBeCaredName;
        /**
         * An int that stays 0 if the key is absent, so 0 cannot be told apart from a real value of
         * 0.
         */
        @JSONField(name = "iconNo")
        private int mIconNo;
        @JSONField(name = "serialNo")
        private String mSerialNo;
        @JSONField(name = "status")
        private String mStatus;

        @JSONField(name = "beCaredName")
        public String getBeCaredName() {
            return mBeCaredName;
        }

        @JSONField(name = "iconNo")
        public int getIconNo() {
            return mIconNo;
        }

        @JSONField(name = "serialNo")
        public String getSerialNo() {
            return mSerialNo;
        }

        @JSONField(name = "status")
        public String getStatus() {
            return mStatus;
        }

        @JSONField(name = "beCaredName")
        public void setBeCaredName(String beCaredName) {
            mBeCaredName = beCaredName;
        }

        @JSONField(name = "iconNo")
        public void setIconNo(int iconNo) {
            mIconNo = iconNo;
        }

        @JSONField(name = "serialNo")
        public void setSerialNo(String serialNo) {
            mSerialNo = serialNo;
        }

        @JSONField(name = "status")
        public void setStatus(String status) {
            mStatus = status;
        }
    }

    /**
     * 睡眠时长分析内容
     */
    public static class SleepReport {
        /**
         * Uses the same six keys and types as SleepDetail in SleepDetailEntity, so JSON for one
         * parses into the other. The two classes are still separate, and a change to one is not
         * carried to the other.
         */
        @JSONField(name = "allSleepTime")
        private long mAllSleepTime;
        @JSONField(name = "awakeTime")
        private long mAwakeTime;
        @JSONField(name = "fallAsleepTime")
        private long mFallAsleepTime;
        /**
         * The only non-numeric value in the report. It stays null, not empty, when the key is
         * missing.
         */
        @JSONField(name = "sleepType")
        private String mSleepType;
        /**
         * A count held as a long like the times, so it shares their 0 default when absent.
         */
        @JSONField(name = "wakeupCount")
        private long mWakeupCount;
        @JSONField(name = "wakeupTime")
        private long mWakeupTime;

        @JSONField(name = "allSleepTime")
        public long getAllSleepTime() {
            return mAllSleepTime;
        }

        @JSONField(name = "awakeTime")
        public long getAwakeTime() {
            return mAwakeTime;
        }

        @JSONField(name = "fallAsleepTime")
        public long getFallAsleepTime() {
            return mFallAsleepTime;
        }

        @JSONField(name = "sleepType")
        public String getSleepType() {
            return mSleepType;
        }

        @JSONField(name = "wakeupCount")
        public long getWakeupCount() {
            return mWakeupCount;
        }

        @JSONField(name = "wakeupTime")
        public long getWakeupTime() {
            return mWakeupTime;
        }

        @JSONField(name = "allSleepTime")
        public void setAllSleepTime(long allSleepTime) {
            mAllSleepTime = allSleepTime;
        }

        @JSONField(name = "awakeTime")
        public void setAwakeTime(long awakeTime) {
            mAwakeTime = awakeTime;
        }

        @JSONField(name = "fallAsleepTime")
        public void setFallAsleepTime(long fallAsleepTime) {
            mFallAsleepTime = fallAsleepTime;
        }

        @JSONField(name = "sleepType")
        public void setSleepType(String sleepType) {
            mSleepType = sleepType;
        }

        @JSONField(name = "wakeupCount")
        public void setWakeupCount(long wakeupCount) {
            mWakeupCount = wakeupCount;
        }

        @JSONField(name = "wakeupTime")
        public void setWakeupTime(long wakeupTime) {
            mWakeupTime = wakeupTime;
        }
    }
}
