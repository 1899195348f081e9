/*
 * Holds a list of inbox device records that fastjson fills from JSON, with each DevicesInfo
 * mapping capitalized keys such as Mac, RSSI and DevInfo onto private fields through @JSONField on
 * fields and accessors. The outer model owns only the list, which callers read or replace through
 * the getter and setter. Its toString prints the list by delegating to each element's own
 * toString. Nothing here validates values, so any check on status, signal strength or identifiers
 * happens in the code that reads these objects.
 */
package com.huawei.smarthome.common.entity.entity.model.home;

import androidx.annotation.NonNull;

import cafebabe.SecurityUtils2;

import com.alibaba.fastjson.annotation.JSONField;
import com.huawei.hilink.framework.kit.entity.model.BaseEntityModel;

import java.util.ArrayList;
import java.util.List;

public class InboxDeviceListEntityModel extends BaseEntityModel {
    private static final long serialVersionUID = -2938667522692610761L;
    /**
     * Starts as an empty list of capacity one, so getDeviceList returns an empty list rather than
     * null until setDeviceList stores something else, including null.
     */
    private List<DevicesInfo> mDeviceList = new ArrayList<>(1);

    public List<DevicesInfo> getDeviceList() {
        return mDeviceList;
    }

    public void setDeviceList(List<DevicesInfo> list) {
        mDeviceList = list;
    }

    @Override
    @NonNull
    public String toString() {
        // Concatenating the list calls DevicesInfo.toString on each element, so the mac and
        // devInfo values go through SecurityUtils2.maskText there rather than being printed
        // directly.
        return "InboxDeviceListEntityModel{" + "deviceList=" + mDeviceList + '}';
    }

    public static class DevicesInfo {
        @JSONField(name = "Status")
        private int mStatus;

        @JSONField(name = "Mac")
        private String mMac;

        @JSONField(name = "DevInfo")
        private String mDeviceInfo;

        @JSONField(name = "RSSI")
        private int mRssi;

        @JSONField(name = "ProductId")
        private String mProductId;

        @JSONField(name = "matchSn")
        private String mMatchSn;

        @JSONField(name = "ProtocolType")
        private int mProtocolType;

        @JSONField(name = "Sn")
        private String mSn;

        /**
         * Starts at -1, so when the JSON has no MpsSlave key the value stays -1 and can be told
         * apart from an explicit 0; mSetup below follows the same rule.
         */
        @JSONField(name = "MpsSlave")
        private int mMpsSlave = -1;

        @JSONField(name = "Setup")
        private int mSetup = -1;

        @JSONField(name = "Mac")
        public String getMac() {
            return mMac;
        }

        @JSONField(name = "Mac")
        public void setMac(String mac) {
            mMac = mac;
        }

        @JSONField(name = "DevInfo")
        public String getDeviceInfo() {
            return mDeviceInfo;
        }

        @JSONField(name = "DevInfo")
        public void setDeviceInfo(String deviceInfo) {
            mDeviceInfo = deviceInfo;
        }

        @JSONField(name = "RSSI")
        public int getRssi() {
            return mRssi;
        }

        @JSONField(name = "RSSI")
        public void setRssi(int rssi) {
            mRssi = rssi;
        }

        public String getProductId() {
            return mProductId;
        }

        public void setProductId(String productId) {
            mProductId = productId;
        }

        public String getSn() {
            return mSn;
        }

        public void setSn(String sn) {
            mSn = sn;
        }

        @JSONField(name = "Status")
        public int getStatus() {
            return mStatus;
        }

        @JSONField(name = "Status")
        public void setStatus(int status) {
            mStatus = status;
        }

        @JSONField(name = "MpsSlave")
        public int getMpsSlave() {
            return mMpsSlave;
        }

        @JSONField(name = "MpsSlave")
        public void setMpsSlave(int slave) {
            mMpsSlave = slave;
        }

        public String getMatchSn() {
            return mMatchSn;
        }

        public void setMatchSn(String matchSn) {
            mMatchSn = matchSn;
        }

        public int getProtocolType() {
            return mProtocolType;
        }

        public void setProtocolType(int protocolType) {
            mProtocolType = protocolType;
        }

        @JSONField(name = "Setup")
        public int getSetup() {
            return mSetup;
        }

        @JSONField(name = "Setup")
        public void setSetup(int setup) {
            mSetup = setup;
        }

        @Override
        public String toString() {
            // Lists status, mac, devInfo, rssi, Setup and MpsSlave (labelled MpsSla) only; mac and
            // devInfo pass through SecurityUtils2.maskText before appending, while productId, sn,
            // matchSn and protocolType are left out of the string.
            return new StringBuffer("DevicesInfo{")
                .append("status=").append(mStatus)
                .append(", mac='").append(SecurityUtils2.maskText(mMac)).append('\'')
                .append(", devInfo='").append(SecurityUtils2.maskText(mDeviceInfo)).append('\'')
                .append(", rssi=").append(mRssi)
                .append(", Setup=").append(mSetup)
                .append(", MpsSla=").append(mMpsSlave)
                .append('}').toString();
        }
    }
}
