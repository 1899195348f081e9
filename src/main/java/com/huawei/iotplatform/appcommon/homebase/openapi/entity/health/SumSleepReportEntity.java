/*
 * Holds one summarised sleep report as a top-level object with three static nested records, each
 * reached through its own key. beCaredPerson holds a person's name, icon number, serial number and
 * status. deviceInfo holds a device's id, name, room id, room name and status. sleepReport holds
 * the report figures. A fourth value, serviceId, sits beside them as a public field with plain
 * accessors and no @JSONField. A missing nested key leaves that branch null, so callers must check
 * each level before reading its values.
 */
package com.huawei.iotplatform.appcommon.homebase.openapi.entity.health;

import com.alibaba.fastjson.annotation.JSONField;

/**
 * <li>类描述：汇总后睡眠报表</li>
 *
 */
public class SumSleepReportEntity
{
    /**
     * 被监护人信息
     */
    @JSONField(name = "beCaredPerson")
    private BeCaredPerson mBeCaredPerson;

    /**
     * 设备信息
     */
    @JSONField(name = "deviceInfo")
    private DeviceInfo mDeviceInfo;

    /**
     * 服务ID
     */
    public String serviceId;

    /**
     * 睡眠报表
     */
    @JSONField(name = "sleepReport")
    private SleepReport mSleepReport;

    /**
     * <li>功能描述：获取被监护人信息
     *
     * @return beCaredPerson
     */
    @JSONField(name = "beCaredPerson")
    public BeCaredPerson getBeCaredPerson()
    {
        // Returns null when the JSON had no beCaredPerson object, so a chained call such as
        // getBeCaredPerson().getBeCaredName() needs a null check first.
        return mBeCaredPerson;
    }

    /**
     * <li>功能描述：设置被监护人信息
     *
     * @param beCaredPerson the beCaredPerson
     */
    @JSONField(name = "beCaredPerson")
    public void setBeCaredPerson(BeCaredPerson beCaredPerson)
    {
        // Holds the given object by reference, so changes made to it afterwards show through this
        // report.
        this.mBeCaredPerson = beCaredPerson;
    }

    /**
     * <li>功能描述：获取设备信息
     *
     * @return deviceInfo
     */
    @JSONField(name = "deviceInfo")
    public DeviceInfo getDeviceInfo()
    {
        // Follows the same null rule as the person branch: with no deviceInfo key there is no
        // DeviceInfo object.
        return mDeviceInfo;
    }

    /**
     * <li>功能描述：设置设备信息
     *
     * @param deviceInfo the deviceInfo
     */
    @JSONField(name = "deviceInfo")
    public void setDeviceInfo(DeviceInfo deviceInfo)
    {
        // Replacing the device drops the old object entirely. Its room and status values are not
        // merged into the new one.
        this.mDeviceInfo = deviceInfo;
    }

    /**
     * <li>功能描述：获取服务ID
     *
     * @return serviceId
     */
    public String getServiceId()
    {
        // Reads the public field directly, so a value written straight to serviceId without the
        // setter is returned here too.
        return serviceId;
    }

    /**
     * <li>功能描述：设置服务ID
     *
     * @param serviceId the serviceId
     */
    public void setServiceId(String serviceId)
    {
        // Unlike the other three properties, this one has no @JSONField on its field or its
        // accessors.
        this.serviceId = serviceId;
    }

    /**
     * <li>功能描述：获取睡眠报表
     *
     * @return sleepReport
     */
    @JSONField(name = "sleepReport")
    public SleepReport getSleepReport()
    {
        // Returns null when no sleepReport object was present. The numeric fields inside default
        // to 0 only once a SleepReport exists.
        return mSleepReport;
    }

    /**
     * <li>功能描述：设置睡眠报表
     *
     * @param sleepReport the sleepReport
     */
    @JSONField(name = "sleepReport")
    public void setSleepReport(SleepReport sleepReport)
    {
        // Stores the reference without copying, so the report shares its figures with whatever
        // code built them.
        this.mSleepReport = sleepReport;
    }

    /**
     * <li>类描述：被监护人信息</li>
     *
     */
    public static class BeCaredPerson
    {
        /**
         * 被监护人名字
         */
        @JSONField(name = "beCaredName")
        private String mBeCaredName;

        /**
         * 被监护人图标
         */
        @JSONField(name = "iconNo")
        private int mIconNo;

        /**
         * 被监护人SN
         */
        @JSONField(name = "serialNo")
        private String mSerialNo;

        /**
         * 被监护人状态
         */
        @JSONField(name = "status")
        private String mStatus;

        /**
         * <li>功能描述：获取被监护人名字
         *
         * @return beCaredName
         */
        @JSONField(name = "beCaredName")
        public String getBeCaredName()
        {
            // Returns the name as parsed, or null if the key was absent.
            return mBeCaredName;
        }

        /**
         * <li>功能描述：设置被监护人名字
         *
         * @param beCaredName the beCaredName
         */
        @JSONField(name = "beCaredName")
        public void setBeCaredName(String beCaredName)
        {
            // The name is stored without trimming or a length check.
            this.mBeCaredName = beCaredName;
        }

        /**
         * <li>功能描述：获取被监护人图标
         *
         * @return iconNo
         */
        @JSONField(name = "iconNo")
        public int getIconNo()
        {
            // The icon is held as an int number, and a missing iconNo key gives 0.
            return mIconNo;
        }

        /**
         * <li>功能描述：设置被监护人图标
         *
         * @param iconNo the iconNo
         */
        @JSONField(name = "iconNo")
        public void setIconNo(int iconNo)
        {
            // Any int is accepted; no range is checked.
            this.mIconNo = iconNo;
        }

        /**
         * <li>功能描述：获取被监护人SN
         *
         * @return serialNo
         */
        @JSONField(name = "serialNo")
        public String getSerialNo()
        {
            // The person's serial number is stored here, apart from the device id in DeviceInfo.
            // This class does not link the two.
            return mSerialNo;
        }

        /**
         * <li>功能描述：设置被监护人SN
         *
         * @param serialNo the serialNo
         */
        @JSONField(name = "serialNo")
        public void setSerialNo(String serialNo)
        {
            // Stored as given, with no format check.
            this.mSerialNo = serialNo;
        }

        /**
         * <li>功能描述：获取被监护人状态
         *
         * @return status
         */
        @JSONField(name = "status")
        public String getStatus()
        {
            // This status is a free-form string. It is separate from the device status under
            // deviceInfo, even though both use the key status.
            return mStatus;
        }

        /**
         * <li>功能描述：设置被监护人状态
         *
         * @param status the status
         */
        @JSONField(name = "status")
        public void setStatus(String status)
        {
            // Both nested classes bind the same key name, status, so the value lands in whichever
            // object the enclosing JSON key selects.
            this.mStatus = status;
        }
    }

    /**
     * <li>类描述：设备信息</li>
     *
     */
    public static class DeviceInfo
    {
        /**
         * 设备ID
         */
        @JSONField(name = "deviceId")
        private String mDeviceId;

        /**
         * 设备名称
         */
        @JSONField(name = "deviceName")
        private String mDeviceName;

        /**
         * 房间ID
         */
        @JSONField(name = "roomId")
        private String mRoomId;

        /**
         * 房间名称
         */
        @JSONField(name = "roomName")
        private String mRoomName;

        /**
         * 设备状态
         */
        @JSONField(name = "status")
        private String mStatus;

        /**
         * <li>功能描述：获取设备ID
         *
         * @return deviceId
         */
        @JSONField(name = "deviceId")
        public String getDeviceId()
        {
            // Returns the device id as parsed, or null when deviceId was absent.
            return mDeviceId;
        }

        /**
         * <li>功能描述：设置设备ID
         *
         * @param deviceId the deviceId
         */
        @JSONField(name = "deviceId")
        public void setDeviceId(String deviceId)
        {
            // Set without any format check.
            this.mDeviceId = deviceId;
        }

        /**
         * <li>功能描述：获取设备名称
         *
         * @return deviceName
         */
        @JSONField(name = "deviceName")
        public String getDeviceName()
        {
            // The display name is independent of the id, so changing one never updates the other.
            return mDeviceName;
        }

        /**
         * <li>功能描述：设置设备名称
         *
         * @param deviceName the deviceName
         */
        @JSONField(name = "deviceName")
        public void setDeviceName(String deviceName)
        {
            // No trimming is applied before the name is stored.
            this.mDeviceName = deviceName;
        }

        /**
         * <li>功能描述：获取房间ID
         *
         * @return roomId
         */
        @JSONField(name = "roomId")
        public String getRoomId()
        {
            // The room id and room name here use the same key names as RoomInfo, but the two
            // classes are not connected in code.
            return mRoomId;
        }

        /**
         * <li>功能描述：设置房间ID
         *
         * @param roomId the roomId
         */
        @JSONField(name = "roomId")
        public void setRoomId(String roomId)
        {
            // Setting the id leaves roomName unchanged, so the two can drift apart if only one is
            // updated.
            this.mRoomId = roomId;
        }

        /**
         * <li>功能描述：获取房间名称
         *
         * @return roomName
         */
        @JSONField(name = "roomName")
        public String getRoomName()
        {
            // Returns the room name as parsed, or null when roomName was absent.
            return mRoomName;
        }

        /**
         * <li>功能描述：设置房间名称
         *
         * @param roomName the roomName
         */
        @JSONField(name = "roomName")
        public void setRoomName(String roomName)
        {
            this.mRoomName = roomName;
        }

        /**
         * <li>功能描述：获取设备状态
         *
         * @return status
         */
        @JSONField(name = "status")
        public String getStatus()
        {
            // The device status is kept as a string, and no set of allowed values is defined for
            // it.
            return mStatus;
        }

        /**
         * <li>功能描述：设置设备状态
         *
         * @param status the status
         */
        @JSONField(name = "status")
        public void setStatus(String status)
        {
            this.mStatus = status;
        }
    }

    /**
     * <li>类描述：睡眠报表</li>
     *
     */
    public static class SleepReport
    {
        /**
         * 总睡眠时长
         */
        @JSONField(name = "allSleepTime")
        private long mAllSleepTime;

        /**
         * 清醒时长
         */
        @JSONField(name = "awakeTime")
        private long mAwakeTime;

        /**
         * 入睡时长
         */
        @JSONField(name = "fallAsleepTime")
        private long mFallAsleepTime;

        /**
         * 睡眠类型
         */
        @JSONField(name = "sleepType")
        private String mSleepType;

        /**
         * 醒来次数
         */
        @JSONField(name = "wakeupCount")
        private long mWakeupCount;

        /**
         * 起床时长
         */
        @JSONField(name = "wakeupTime")
        private long mWakeupTime;

        /**
         * <li>功能描述：获取总睡眠时长
         *
         * @return the allSleepTime
         */
        @JSONField(name = "allSleepTime")
        public long getAllSleepTime()
        {
            // Returns the total as parsed. It is not computed from the other figures, so awake
            // time and wake-ups do not change it.
            return mAllSleepTime;
        }

        /**
         * <li>功能描述：设置总睡眠时长
         *
         * @param allSleepTime the allSleepTime
         */
        @JSONField(name = "allSleepTime")
        public void setAllSleepTime(long allSleepTime)
        {
            // Any long is accepted, including 0 and negatives.
            this.mAllSleepTime = allSleepTime;
        }

        /**
         * <li>功能描述：获取清醒时长
         *
         * @return awakeTime
         */
        @JSONField(name = "awakeTime")
        public long getAwakeTime()
        {
            // Awake time is an independent long, and a missing awakeTime key reads as 0.
            return mAwakeTime;
        }

        /**
         * <li>功能描述：设置清醒时长
         *
         * @param awakeTime the awakeTime
         */
        @JSONField(name = "awakeTime")
        public void setAwakeTime(long awakeTime)
        {
            this.mAwakeTime = awakeTime;
        }

        /**
         * <li>功能描述：获取入睡时长
         *
         * @return fallAsleepTime
         */
        @JSONField(name = "fallAsleepTime")
        public long getFallAsleepTime()
        {
            // Uses the same key, fallAsleepTime, as SleepDetailEntity.SleepDetail. The two classes
            // share all six keys, so one JSON object with those keys can fill either.
            return mFallAsleepTime;
        }

        /**
         * <li>功能描述：设置入睡时长
         *
         * @param fallAsleepTime the fallAsleepTime
         */
        @JSONField(name = "fallAsleepTime")
        public void setFallAsleepTime(long fallAsleepTime)
        {
            this.mFallAsleepTime = fallAsleepTime;
        }

        /**
         * <li>功能描述：获取睡眠类型
         *
         * @return sleepType
         */
        @JSONField(name = "sleepType")
        public String getSleepType()
        {
            // The sleep type passes through as a free-form string, or null if the key was absent.
            return mSleepType;
        }

        /**
         * <li>功能描述：设置睡眠类型
         *
         * @param sleepType the sleepType
         */
        @JSONField(name = "sleepType")
        public void setSleepType(String sleepType)
        {
            this.mSleepType = sleepType;
        }

        /**
         * <li>功能描述：获取醒来次数
         *
         * @return wakeupCount
         */
        @JSONField(name = "wakeupCount")
        public long getWakeupCount()
        {
            // This count is held as a long. It is 0 when wakeupCount was missing, which cannot be
            // told apart from an explicit 0.
            return mWakeupCount;
        }

        /**
         * <li>功能描述：设置醒来次数
         *
         * @param wakeupCount the wakeupCount
         */
        @JSONField(name = "wakeupCount")
        public void setWakeupCount(long wakeupCount)
        {
            this.mWakeupCount = wakeupCount;
        }

        /**
         * <li>功能描述：获取起床时长
         *
         * @return wakeupTime
         */
        @JSONField(name = "wakeupTime")
        public long getWakeupTime()
        {
            // Returned as parsed. Nothing ties wakeupTime to fallAsleepTime or checks their order.
            return mWakeupTime;
        }

        /**
         * <li>功能描述：设置起床时长
         *
         * @param wakeupTime the wakeupTime
         */
        @JSONField(name = "wakeupTime")
        public void setWakeupTime(long wakeupTime)
        {
            // Each setter only assigns, so a report filled partly by hand keeps 0 in every long it
            // never set.
            this.mWakeupTime = wakeupTime;
        }

    }
}
