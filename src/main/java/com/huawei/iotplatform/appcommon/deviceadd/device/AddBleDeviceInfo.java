/*
 * Holds the details of a Bluetooth Low Energy device being added, on top of the common fields
 * inherited from AddDeviceInfo. The fastjson JSONField annotations bind each field and accessor to
 * a fixed JSON key, and several keys differ from the field names, such as advertisData and
 * AdvertisServiceUUIDs. The advertise data and service UUID arrays are copied both when set and
 * when read. Their getters never return null. The custom data array and the service data map are
 * stored and returned as passed in. Equality comes entirely from the parent, and the hash mixes
 * device id, rssi and local name.
 */
package com.huawei.iotplatform.appcommon.deviceadd.device;

import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;
import java.util.Map;

public class AddBleDeviceInfo extends AddDeviceInfo implements Serializable {
    private static final long serialVersionUID = -6977434421058889527L;

    /**
     * Multiplier used between terms in hashCode.
     */
    private static final int DEFAULT_HASH_CODE = 31;

    @JSONField(name = "localName")
    private String mLocalName;

    @JSONField(name = "advertisData")
    private byte[] mAdvertiseDatas;

    @JSONField(name = "customData")
    private byte[] mCustomData;

    @JSONField(name = "bleType")
    private int mBleType;

    @JSONField(name = "AdvertisServiceUUIDs")
    private String[] mAdvertiseServiceUuids;

    @JSONField(name = "deviceVersion")
    private int mDeviceVersion;

    @JSONField(name = "business")
    private int mBusinessInfo;

    @JSONField(name = "businessEx")
    private int mBusinessExtendInfo;

    @JSONField(name = "protocolId")
    private int mProtocolId;

    @JSONField(name = "spekeFlag")
    private String mSpekeFlag;

    @JSONField(name = "serviceData")
    private Map<String, byte[]> mServiceData;

    private String mAccessoryUuid;

    private String mInterconnectDiscoverType;

    public String getAccessoryUuid() {
        return mAccessoryUuid;
    }

    @JSONField(name = "advertisData")
    public byte[] getAdvertiseDatas() {
        // Hands out a copy so callers cannot change the stored bytes. An unset value comes back as
        // a zero-length array instead of null.
        if (mAdvertiseDatas != null) {
            return mAdvertiseDatas.clone();
        }
        return new byte[0];
    }

    @JSONField(name = "AdvertisServiceUUIDs")
    public String[] getAdvertiseServiceUuids() {
        // Same rule as the advertise data: a copy is returned, and null becomes an empty array.
        if (mAdvertiseServiceUuids != null) {
            return mAdvertiseServiceUuids.clone();
        }
        return new String[0];
    }

    @JSONField(name = "bleType")
    public int getBleType() {
        return mBleType;
    }

    @JSONField(name = "businessEx")
    public int getBusinessExtendInfo() {
        return mBusinessExtendInfo;
    }

    @JSONField(name = "business")
    public int getBusinessInfo() {
        return mBusinessInfo;
    }

    @JSONField(name = "customData")
    public byte[] getCustomData() {
        // Unlike the advertise data, this array is returned as stored, so the caller and this
        // object share it.
        return mCustomData;
    }

    @JSONField(name = "deviceVersion")
    public int getDeviceVersion() {
        return mDeviceVersion;
    }

    public String getInterconnectDiscoverType() {
        return mInterconnectDiscoverType;
    }

    @JSONField(name = "localName")
    public String getLocalName() {
        return mLocalName;
    }

    @JSONField(name = "protocolId")
    public int getProtocolId() {
        return mProtocolId;
    }

    @JSONField(name = "serviceData")
    public Map<String, byte[]> getServiceData() {
        return mServiceData;
    }

    @JSONField(name = "spekeFlag")
    public String getSpekeFlag() {
        return mSpekeFlag;
    }

    public void setAccessoryUuid(String accessoryuuid) {
        mAccessoryUuid = accessoryuuid;
    }

    @JSONField(name = "advertisData")
    public void setAdvertiseDatas(byte[] advertiseDatas) {
        // Copying here means later edits to the caller's array do not reach this object. Null is
        // stored as null, which the getter then reports as an empty array.
        if (advertiseDatas != null) {
            this.mAdvertiseDatas = advertiseDatas.clone();
        } else {
            this.mAdvertiseDatas = null;
        }
    }

    @JSONField(name = "AdvertisServiceUUIDs")
    public void setAdvertiseServiceUuids(String[] advertiseServiceUuids) {
        if (advertiseServiceUuids != null) {
            // Copies only the array; the String elements themselves are shared.
            this.mAdvertiseServiceUuids = advertiseServiceUuids.clone();
        } else {
            this.mAdvertiseServiceUuids = null;
        }
    }

    @JSONField(name = "bleType")
    public void setBleType(int bletype) {
        mBleType = bletype;
    }

    @JSONField(name = "businessEx")
    public void setBusinessExtendInfo(int businessExtendInfo) {
        mBusinessExtendInfo = businessExtendInfo;
    }

    @JSONField(name = "business")
    public void setBusinessInfo(int businessInfo) {
        mBusinessInfo = businessInfo;
    }

    @JSONField(name = "customData")
    public void setCustomData(byte[] customdata) {
        mCustomData = customdata;
    }

    @JSONField(name = "deviceVersion")
    public void setDeviceVersion(int deviceVersion) {
        mDeviceVersion = deviceVersion;
    }

    public void setInterconnectDiscoverType(String interconnectDiscoverType) {
        this.mInterconnectDiscoverType = interconnectDiscoverType;
    }

    @JSONField(name = "localName")
    public void setLocalName(String localname) {
        mLocalName = localname;
    }

    @JSONField(name = "protocolId")
    public void setProtocolId(int protocolId) {
        mProtocolId = protocolId;
    }

    @JSONField(name = "serviceData")
    public void setServiceData(Map<String, byte[]> serviceData) {
        // The map is kept by reference, so changes made by the caller through it remain visible
        // here.
        mServiceData = serviceData;
    }

    @JSONField(name = "spekeFlag")
    public void setSpekeFlag(String spekeFlag) {
        mSpekeFlag = spekeFlag;
    }

    @Override
    public String toString() {
        // Prints only the local name; ids, byte arrays and numeric fields are left out.
        return "AddBleDeviceInfo{" + "localName='" + mLocalName + '\'' + '}';
    }

    @Override
    public boolean equals(Object obj) {
        // Two instances compare equal whenever AddDeviceInfo says so; none of the BLE fields here
        // take part.
        return super.equals(obj);
    }

    @Override
    public int hashCode() {
        // Worked example with a null device id, an rssi of -60 and a null local name: 0, then
        // 31*0-60 = -60, then the local name term 31*-60 = -1860, then that term again 31*-1860 =
        // -57660. Int arithmetic wraps on overflow.
        int result = getDeviceId() != null ? getDeviceId().hashCode() : 0;
        result = DEFAULT_HASH_CODE * result + getRssi();
        result = DEFAULT_HASH_CODE * result + (getLocalName() != null ? getLocalName().hashCode() : 0);
        result = DEFAULT_HASH_CODE * result + (getLocalName() != null ? getLocalName().hashCode() : 0);
        return result;
    }
}
