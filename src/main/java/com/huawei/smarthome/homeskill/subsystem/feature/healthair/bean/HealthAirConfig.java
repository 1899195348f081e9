/*
 * Holds one health-air scheme in the shape fastjson maps it from and to JSON. Each private field
 * is tied by its JSONField annotation to a JSON key without the m prefix, and a public getter and
 * setter pair exposes it. The top-level object joins the scheme's device lists, device-type
 * conditions, run and voice-broadcast time windows, work conditions, guard records and alarms, and
 * each part has its own nested model class. No method checks, converts or copies anything, so each
 * value is exactly what the JSON held or what a caller last set.
 */
package com.huawei.smarthome.homeskill.subsystem.feature.healthair.bean;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.List;

/**
 * 健康空气方案实体
 */
public class HealthAirConfig {
    /**
     * Every device in the scheme. The field has no initializer, so it stays null rather than empty
     * when the JSON has no allDevices key, and callers must check for null before iterating.
     */
    @JSONField(name = "allDevices")
    private List<Device> mAllDevices;

    /**
     * Device needs described by type and split into required and optional lists, as opposed to the
     * concrete devices held in mNeedDevices.
     */
    @JSONField(name = "devCondition")
    private DevCondition mDevCondition;

    /**
     * Window in which the scheme runs. Its start and end stay raw strings.
     */
    @JSONField(name = "enabledTime")
    private EnabledTime mEnabledTime;

    /**
     * Guard log entries, each parsed with the HealthAirGuardRecord model and its own nested Device
     * and Service types.
     */
    @JSONField(name = "guardRecord")
    private List<HealthAirGuardRecord> mGuardRecord;

    @JSONField(name = "healthAirAlarm")
    private List<HealthAirAlarm> mHealthAirAlarm;

    /**
     * Identifies this scheme instance. HealthAirStatistics.StatisticsData rows carry a key with
     * the same name, instanceId.
     */
    @JSONField(name = "instanceId")
    private String mInstanceId;

    /**
     * Concrete devices the scheme already has (owned) and still lacks (missing).
     */
    @JSONField(name = "needDevices")
    private NeedDevices mNeedDevices;

    /**
     * The int fields mOn, mShowHint and mType fall back to 0 when their key is absent, so a stored
     * 0 cannot be told apart from a missing value.
     */
    @JSONField(name = "on")
    private int mOn;

    @JSONField(name = "showHint")
    private int mShowHint;

    @JSONField(name = "soundPlay")
    private SoundPlay mSoundPlay;

    @JSONField(name = "type")
    private int mType;

    @JSONField(name = "workCondition")
    private List<WorkCondition> mWorkCondition;

    /**
     * Returns the stored list reference itself, so a caller that adds to or removes from it
     * changes this config too.
     */
    public List<Device> getAllDevices() {
        return mAllDevices;
    }

    public DevCondition getDevCondition() {
        return mDevCondition;
    }

    public EnabledTime getEnabledTime() {
        return mEnabledTime;
    }

    public List<HealthAirGuardRecord> getGuardRecord() {
        return mGuardRecord;
    }

    public List<HealthAirAlarm> getHealthAirAlarm() {
        return mHealthAirAlarm;
    }

    public String getInstanceId() {
        return mInstanceId;
    }

    public NeedDevices getNeedDevices() {
        return mNeedDevices;
    }

    public int getOn() {
        return mOn;
    }

    public int getShowHint() {
        return mShowHint;
    }

    public SoundPlay getSoundPlay() {
        return mSoundPlay;
    }

    public int getType() {
        return mType;
    }

    public List<WorkCondition> getWorkCondition() {
        return mWorkCondition;
    }

    /**
     * Keeps the caller's list reference as it is, so later changes the caller makes to that list
     * are seen through getAllDevices.
     */
    public void setAllDevices(List<Device> allDevices) {
        this.mAllDevices = allDevices;
    }

    public void setDevCondition(DevCondition devCondition) {
        this.mDevCondition = devCondition;
    }

    public void setEnabledTime(EnabledTime enabledTime) {
        this.mEnabledTime = enabledTime;
    }

    public void setGuardRecord(List<HealthAirGuardRecord> guardRecord) {
        this.mGuardRecord = guardRecord;
    }

    public void setHealthAirAlarm(List<HealthAirAlarm> healthAirAlarm) {
        this.mHealthAirAlarm = healthAirAlarm;
    }

    public void setInstanceId(String instanceId) {
        this.mInstanceId = instanceId;
    }

    public void setNeedDevices(NeedDevices needDevices) {
        this.mNeedDevices = needDevices;
    }

    public void setOn(int on) {
        this.mOn = on;
    }

    public void setShowHint(int showHint) {
        this.mShowHint = showHint;
    }

    public void setSoundPlay(SoundPlay soundPlay) {
        this.mSoundPlay = soundPlay;
    }

    public void setType(int type) {
        this.mType = type;
    }

    public void setWorkCondition(List<WorkCondition> workCondition) {
        this.mWorkCondition = workCondition;
    }

    /**
     * 场景启用时间
     */
    public static class EnabledTime {
        /**
         * EnabledTime is a static nested class, so fastjson can create it without an enclosing
         * HealthAirConfig. Nothing here checks the format or order of its start and end strings.
         */
        @JSONField(name = "endTime")
        private String mEndTime;

        @JSONField(name = "startTime")
        private String mStartTime;

        /**
         * Mode of the window as a plain int. This class gives it no named values and checks no
         * range.
         */
        @JSONField(name = "type")
        private int mType;

        public String getEndTime() {
            return mEndTime;
        }

        public String getStartTime() {
            return mStartTime;
        }

        public int getType() {
            return mType;
        }

        public void setEndTime(String endTime) {
            this.mEndTime = endTime;
        }

        public void setStartTime(String startTime) {
            this.mStartTime = startTime;
        }

        public void setType(int type) {
            this.mType = type;
        }
    }

    /**
     * 场景语音播报时间
     */
    public static class SoundPlay {
        /**
         * Same three keys as EnabledTime but declared as a separate class, so a change to one
         * shape does not carry over to the other.
         */
        @JSONField(name = "endTime")
        private String mEndTime;

        @JSONField(name = "startTime")
        private String mStartTime;

        @JSONField(name = "type")
        private int mType;

        public String getEndTime() {
            return mEndTime;
        }

        public String getStartTime() {
            return mStartTime;
        }

        public int getType() {
            return mType;
        }

        public void setEndTime(String endTime) {
            this.mEndTime = endTime;
        }

        public void setStartTime(String startTime) {
            this.mStartTime = startTime;
        }

        public void setType(int type) {
            this.mType = type;
        }
    }

    /**
     * 需要设备
     */
    public static class NeedDevices {
        /**
         * Lists of concrete devices, either of which may be null when its key is missing from the
         * JSON.
         */
        @JSONField(name = "missing")
        private List<DeviceBean> mMissing;

        @JSONField(name = "owned")
        private List<DeviceBean> mOwned;

        public List<DeviceBean> getMissing() {
            return mMissing;
        }

        public List<DeviceBean> getOwned() {
            return mOwned;
        }

        public void setMissing(List<DeviceBean> missing) {
            this.mMissing = missing;
        }

        public void setOwned(List<DeviceBean> owned) {
            this.mOwned = owned;
        }

        /**
         * 子模型
         */
        public static class DeviceBean {
            /**
             * Carries only the device's identity and its room, far fewer fields than the top-level
             * Device entry.
             */
            @JSONField(name = "devId")
            private String mDevId;

            @JSONField(name = "deviceName")
            private String mDeviceName;

            @JSONField(name = "prodId")
            private String mProdId;

            @JSONField(name = "roomId")
            private String mRoomId;

            @JSONField(name = "roomName")
            private String mRoomName;

            public String getDevId() {
                return mDevId;
            }

            public String getDeviceName() {
                return mDeviceName;
            }

            public String getProdId() {
                return mProdId;
            }

            public String getRoomId() {
                return mRoomId;
            }

            public String getRoomName() {
                return mRoomName;
            }

            public void setDevId(String devId) {
                this.mDevId = devId;
            }

            public void setDeviceName(String deviceName) {
                this.mDeviceName = deviceName;
            }

            public void setProdId(String prodId) {
                this.mProdId = prodId;
            }

            public void setRoomId(String roomId) {
                this.mRoomId = roomId;
            }

            public void setRoomName(String roomName) {
                this.mRoomName = roomName;
            }
        }
    }

    /**
     * 方案设备
     */
    public static class DevCondition {
        /**
         * Both lists hold RequireDevice entries. The list an entry sits in, not a field on the
         * entry, marks whether that device is optional or required.
         */
        @JSONField(name = "option")
        private List<RequireDevice> mOption;

        @JSONField(name = "required")
        private List<RequireDevice> mRequired;

        public List<RequireDevice> getOption() {
            return mOption;
        }

        public List<RequireDevice> getRequired() {
            return mRequired;
        }

        public void setOption(List<RequireDevice> option) {
            this.mOption = option;
        }

        public void setRequired(List<RequireDevice> required) {
            this.mRequired = required;
        }
    }

    /**
     * 需求设备
     */
    public static class RequireDevice {
        /**
         * Names a needed device by device type and execution type rather than by a device id.
         */
        @JSONField(name = "devType")
        private String mDevType;

        @JSONField(name = "execType")
        private String mExecType;

        /**
         * Owned status as an int whose values have no names in this class. An absent key also
         * yields 0.
         */
        @JSONField(name = "ownedStatus")
        private int mOwnedStatus;

        public String getDevType() {
            return mDevType;
        }

        public String getExecType() {
            return mExecType;
        }

        public int getOwnedStatus() {
            return mOwnedStatus;
        }

        public void setDevType(String devType) {
            this.mDevType = devType;
        }

        public void setExecType(String execType) {
            this.mExecType = execType;
        }

        public void setOwnedStatus(int requiredType) {
            this.mOwnedStatus = requiredType;
        }
    }

    /**
     * 自动化设备
     */
    public static class Device {
        /**
         * Shares its simple name with HealthAirGuardRecord.Device but is a different type with
         * more fields, so code that uses both must qualify at least one of them.
         */
        @JSONField(name = "devId")
        private String mDevId;

        @JSONField(name = "deviceName")
        private String mDeviceName;

        /**
         * Type id and type name arrive as separate strings, and nothing here keeps the two in
         * step.
         */
        @JSONField(name = "deviceTypeId")
        private String mDeviceTypeId;

        @JSONField(name = "deviceTypeName")
        private String mDeviceTypeName;

        @JSONField(name = "execType")
        private String mExecType;

        /**
         * Floor and room each come as an id and name pair. HealthAirRoomInfo.equals compares rooms
         * by id alone.
         */
        @JSONField(name = "floorId")
        private String mFloorId;

        @JSONField(name = "floorName")
        private String mFloorName;

        /**
         * On flag for this one device, stored apart from the scheme-level mOn.
         */
        @JSONField(name = "on")
        private int mOn;

        /**
         * Required type as an int taken straight from JSON, with no constants or range checks in
         * this class.
         */
        @JSONField(name = "requiredType")
        private int mRequiredType;

        @JSONField(name = "roomId")
        private String mRoomId;

        @JSONField(name = "roomName")
        private String mRoomName;

        /**
         * Unlike the int type fields elsewhere in this file, this type is a String.
         */
        @JSONField(name = "type")
        private String mType;

        public String getDevId() {
            return mDevId;
        }

        public String getDeviceName() {
            return mDeviceName;
        }

        public String getDeviceTypeId() {
            return mDeviceTypeId;
        }

        public String getDeviceTypeName() {
            return mDeviceTypeName;
        }

        public String getExecType() {
            return mExecType;
        }

        public String getFloorId() {
            return mFloorId;
        }

        public String getFloorName() {
            return mFloorName;
        }

        public int getOn() {
            return mOn;
        }

        public int getRequiredType() {
            return mRequiredType;
        }

        public String getRoomId() {
            return mRoomId;
        }

        public String getRoomName() {
            return mRoomName;
        }

        public String getType() {
            return mType;
        }

        public void setDevId(String devId) {
            this.mDevId = devId;
        }

        public void setDeviceName(String deviceName) {
            this.mDeviceName = deviceName;
        }

        public void setDeviceTypeId(String deviceTypeId) {
            this.mDeviceTypeId = deviceTypeId;
        }

        public void setDeviceTypeName(String deviceTypeName) {
            this.mDeviceTypeName = deviceTypeName;
        }

        public void setExecType(String execType) {
            this.mExecType = execType;
        }

        public void setFloorId(String floorId) {
            this.mFloorId = floorId;
        }

        public void setFloorName(String floorName) {
            this.mFloorName = floorName;
        }

        public void setOn(int on) {
            this.mOn = on;
        }

        public void setRequiredType(int requiredType) {
            this.mRequiredType = requiredType;
        }

        public void setRoomId(String roomId) {
            this.mRoomId = roomId;
        }

        public void setRoomName(String roomName) {
            this.mRoomName = roomName;
        }

        public void setType(String type) {
            this.mType = type;
        }
    }

    /**
     * 方案工况
     */
    public static class WorkCondition {
        /**
         * One work condition: an id, an int on flag and an int status, plus a value kept as a
         * string that callers must parse themselves.
         */
        @JSONField(name = "id")
        private String mId;

        @JSONField(name = "on")
        private int mOn;

        @JSONField(name = "status")
        private int mStatus;

        @JSONField(name = "value")
        private String mValue;

        public String getId() {
            return mId;
        }

        public int getOn() {
            return mOn;
        }

        public int getStatus() {
            return mStatus;
        }

        public String getValue() {
            return mValue;
        }

        public void setId(String id) {
            this.mId = id;
        }

        public void setOn(int on) {
            this.mOn = on;
        }

        public void setStatus(int status) {
            this.mStatus = status;
        }

        public void setValue(String value) {
            this.mValue = value;
        }
    }
}
