/*
 * Holds the list of devices found by a nearby scan, one DevicesInfo per device with MAC, device
 * info, status, RSSI and two further codes. DevicesInfo fields map to the capitalised JSON keys in
 * their @JSONField annotations. toString prints the list through each DevicesInfo.toString, which
 * passes the MAC and device info through CommonLibUtil.fuzzyData before printing.
 */
package com.huawei.iotplatform.appcommon.deviceadd.model;

import androidx.annotation.NonNull;

import com.alibaba.fastjson.annotation.JSONField;
import com.huawei.iotplatform.appcommon.base.openapi.utils.CommonLibUtil;
import com.huawei.iotplatform.appcommon.homebase.coap.model.BaseEntityModel;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 附近设备扫描结果
 *
 */
public class InboxDeviceListEntityModel extends BaseEntityModel {
    private static final long serialVersionUID = -2938667522692610761L;

    /**
     * Starts as an empty list with capacity 16, so the getter returns a list rather than null
     * unless setDeviceList is given null.
     */
    private List<DevicesInfo> mDeviceList = new ArrayList<>(16);

    public List<DevicesInfo> getDeviceList() {
        return mDeviceList;
    }

    /**
     * Replaces the list reference outright, so later changes the caller makes to its list show
     * through this model.
     */
    public void setDeviceList(List<DevicesInfo> deviceList) {
        this.mDeviceList = deviceList;
    }

    @NonNull
    @Override
    public String toString() {
        return "InboxDeviceListEntityModel{" + "deviceList=" + mDeviceList + '}';
    }

    /**
     * One scanned device; Serializable so that it can be carried inside the outer model.
     */
    public static class DevicesInfo implements Serializable {
        private static final long serialVersionUID = 1533092654422514511L;

        /**
         * Mac地址
         */
        @JSONField(name = "Mac")
        private String mMac;

        /**
         * 设备信息
         */
        @JSONField(name = "DevInfo")
        private String mDeviceInfo;

        /**
         * 状态
         */
        @JSONField(name = "Status")
        private int mStatus;

        /**
         * 信号强度
         */
        @JSONField(name = "RSSI")
        private int mRssi;

        /**
         * Starts at -1, so a "Setup" key missing from the JSON leaves -1, which a reader can tell
         * apart from a received 0.
         */
        @JSONField(name = "Setup")
        private int mSetup = -1;

        /**
         * Uses the same -1 start as mSetup, so an absent "MpsSlave" key stays distinguishable from
         * 0.
         */
        @JSONField(name = "MpsSlave")
        private int mMpsSlave = -1;

        @JSONField(name = "DevInfo")
        public String getDeviceInfo() {
            return mDeviceInfo;
        }

        @JSONField(name = "Mac")
        public String getMac() {
            return mMac;
        }

        @JSONField(name = "MpsSlave")
        public int getMpsSlave() {
            return mMpsSlave;
        }

        @JSONField(name = "RSSI")
        public int getRssi() {
            return mRssi;
        }

        @JSONField(name = "Setup")
        public int getSetup() {
            return mSetup;
        }

        @JSONField(name = "Status")
        public int getStatus() {
            return mStatus;
        }

        @JSONField(name = "DevInfo")
        public void setDeviceInfo(String deviceInfo) {
            this.mDeviceInfo = deviceInfo;
        }

        @JSONField(name = "Mac")
        public void setMac(String mac) {
            this.mMac = mac;
        }

        @JSONField(name = "MpsSlave")
        public void setMpsSlave(int mpsSlave) {
            this.mMpsSlave = mpsSlave;
        }

        @JSONField(name = "RSSI")
        public void setRssi(int rssi) {
            this.mRssi = rssi;
        }

        @JSONField(name = "Setup")
        public void setSetup(int setup) {
            this.mSetup = setup;
        }

        @JSONField(name = "Status")
        public void setStatus(int status) {
            this.mStatus = status;
        }

        @Override
        public String toString() {
            // Only the MAC and device info go through CommonLibUtil.fuzzyData; status, RSSI, Setup
            // and MpsSlave print as raw numbers.
            return new StringBuffer("DevicesInfo{")
                    .append("status=")
                    .append(mStatus)
                    .append(", mac='")
                    .append(CommonLibUtil.fuzzyData(mMac))
                    .append('\'')
                    .append(", devInfo='")
                    .append(CommonLibUtil.fuzzyData(mDeviceInfo))
                    .append('\'')
                    .append(", rssi=")
                    .append(mRssi)
                    .append(", Setup=")
                    .append(mSetup)
                    .append(", MpsSlave=")
                    .append(mMpsSlave)
                    .append('}')
                    .toString();
        }
    }
}
