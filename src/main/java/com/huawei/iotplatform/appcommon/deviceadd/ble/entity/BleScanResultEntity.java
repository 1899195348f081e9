/*
 * Carries one BLE scan result as a fastjson bean: a session id plus a nested BleInfo holding the
 * scanned device's MAC, name, raw bytes and manufacturer data. Both classes pair each private
 * field with an annotated getter and setter under the same JSON key. Each declares an empty public
 * constructor for fastjson to instantiate it. A missing key leaves its field null.
 */
package com.huawei.iotplatform.appcommon.deviceadd.ble.entity;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.List;

/**
 * liteAPp蓝牙扫描设备返回数据
 *
 */
public class BleScanResultEntity {
    /**
     * The session id is kept as an opaque String, and nothing here parses or checks it.
     */
    @JSONField(name = "sessionId")
    private String mSessionId;

    @JSONField(name = "sessionId")
    public String getSessionId() {
        return mSessionId;
    }

    @JSONField(name = "sessionId")
    public void setSessionId(String sessionId) {
        this.mSessionId = sessionId;
    }

    /**
     * get bleInfo
     *
     * @return BleInfo
     */
    @JSONField(name = "bleInfo")
    public BleInfo getBleInfo() {
        return mBleInfo;
    }

    /**
     * set bleInfo
     *
     * @param bleInfo
     */
    @JSONField(name = "bleInfo")
    public void setBleInfo(BleInfo bleInfo) {
        this.mBleInfo = bleInfo;
    }

    /**
     * This field is declared after its accessors, which fastjson does not mind. It stays null when
     * the JSON has no bleInfo object, so callers of getBleInfo() must handle null.
     */
    @JSONField(name = "bleInfo")
    private BleInfo mBleInfo;

    /**
     * BleInfo对像
     *
     */
    
    public static class BleInfo {

        /**
         * get deviceMac
         *
         * @return deviceMac
         */
        @JSONField(name = "deviceMac")
        public String getDeviceMac() {
            return mDeviceMac;
        }

        @JSONField(name = "deviceMac")
        private String mDeviceMac;

        /**
         * get deviceName
         *
         * @return deviceName
         */
        @JSONField(name = "deviceName")
        public String getDeviceName() {
            return mDeviceName;
        }

        /**
         * get manufacturerData
         *
         * @return manufacturerData
         */
        @JSONField(name = "manufacturerData")
        public List<String> getManufacturerData() {
            // Returns the stored list itself, so a caller that changes it changes this entity too.
            // setManufacturerData stores the caller's list the same way.
            return mManufacturerData;
        }

        /**
         * get rawBytes
         *
         * @return rawBytes
         */
        @JSONField(name = "rawBytes")
        public String getRawBytes() {
            return mRawBytes;
        }

        /**
         * set deviceMac
         *
         * @param deviceMac
         */
        @JSONField(name = "deviceMac")
        public void setDeviceMac(String deviceMac) {
            this.mDeviceMac = deviceMac;
        }

        @JSONField(name = "deviceName")
        private String mDeviceName;

        /**
         * set deviceName
         *
         * @param deviceName
         */
        @JSONField(name = "deviceName")
        public void setDeviceName(String deviceName) {
            this.mDeviceName = deviceName;
        }

        /**
         * set manufacturerData
         *
         * @param manufacturerData
         */
        @JSONField(name = "manufacturerData")
        public void setManufacturerData(List<String> manufacturerData) {
            this.mManufacturerData = manufacturerData;
        }

        /**
         * set rawBytes
         *
         * @param rawBytes
         */
        @JSONField(name = "rawBytes")
        public void setRawBytes(String rawBytes) {
            this.mRawBytes = rawBytes;
        }

        /**
         * The raw bytes travel as a single String, not a byte array, and nothing here decodes
         * them.
         */
        @JSONField(name = "rawBytes")
        private String mRawBytes;

        @JSONField(name = "manufacturerData")
        private List<String> mManufacturerData;

        /**
         * An explicit no-argument constructor for fastjson, which instantiates BleInfo before
         * calling its setters.
         */
        public BleInfo() {

        }
    }

    public BleScanResultEntity() {

    }
}
