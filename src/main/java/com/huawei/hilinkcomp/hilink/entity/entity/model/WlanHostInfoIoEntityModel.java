/*
 * Holds a serializable snapshot of hosts attached to a wireless network. The outer model carries a
 * list of per-host records, and each record keeps addressing, naming, link quality, rate limit and
 * traffic fields for one host. Each record starts with fixed defaults from its constructor and is
 * then filled through setters. getCommonName picks a display label by falling back from the
 * user-set name to the host name and then to the MAC address. Both toString methods pass names and
 * MAC addresses through CommonLibUtil.fuzzyData or FuzzLogUtil.fuzzyMac instead of printing them
 * as stored.
 */
package com.huawei.hilinkcomp.hilink.entity.entity.model;

import android.text.TextUtils;

import com.huawei.hilinkcomp.common.lib.utils.CommonLibUtil;
import com.huawei.hilinkcomp.common.lib.utils.FuzzLogUtil;
import com.huawei.hilinkcomp.common.lib.utils.SecurityStringBuilder;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 使用设备实体
 */
public class WlanHostInfoIoEntityModel extends BaseEntityModel {
    /**
     * Fixed serial version; changing it makes previously serialized instances of this model fail
     * to deserialize.
     */
    private static final long serialVersionUID = 8699379632559060173L;

    /**
     * Starts as an empty ArrayList, so a freshly built model never holds null here; only
     * setWlanHostList can replace it, and it accepts null too.
     */
    private List<InnerWlanHostInfoIoEntityModel> wlanHostList;

    public WlanHostInfoIoEntityModel() {
        wlanHostList = new ArrayList<>();
    }

    /**
     * Returns the live list, not a copy, so callers that add or remove records change this model
     * directly.
     */
    public List<InnerWlanHostInfoIoEntityModel> getWlanHostList() {
        return wlanHostList;
    }

    /**
     * Keeps the caller's list itself, so later changes made through that reference show up here.
     * After passing null, toString throws because it calls toString on the list.
     */
    public void setWlanHostList(List<InnerWlanHostInfoIoEntityModel> wlanHostList) {
        this.wlanHostList = wlanHostList;
    }

    @Override
    public String toString() {
        // List.toString joins each record's own toString output, which is already masked per
        // field, and the whole joined text is then passed once more through fuzzyData.
        return "WlanHostInfoIoEntityModel{"
                + "wlanHostList=" + CommonLibUtil.fuzzyData(wlanHostList.toString()) + '}';
    }

    /**
     * WeakInfo Entity
     */
    public static class WeakInfo implements Serializable {
        /**
         * WeakInfo declares no fields of its own; every record creates one in its constructor, so
         * getWeakInfo returns a non-null value until setWeakInfo replaces it.
         */
        private static final long serialVersionUID = 3688459711280217557L;
    }

    /**
     * WlanHostInfoIOEntityModel内部类
     */
    public static class InnerWlanHostInfoIoEntityModel implements Serializable {
        /**
         * Capacity and per-value length limit handed to SecurityStringBuilder when toString builds
         * its text; they are used nowhere else.
         */
        private static final int BUFFER_SIZE = 1280;

        private static final int MAX_DATA_LENGTH = 128;

        private static final long serialVersionUID = -7931589493862346386L;

        private String id;

        private String qosClassId;

        private String policerId;

        private String macFilterId;

        private String hostName;

        private String actualName;

        private boolean active;

        private boolean active46;

        private String macAddress;

        private String ipAddress;

        private int leaseTime;

        private String layer2Interface;

        private boolean deviceDownRateEnable;

        private int deviceMaxDownLoadRate;

        private int deviceMaxUpLoadRate;

        private int classQueue;

        private boolean parentControlEnable;

        private boolean v6Active;

        private String iconType;

        private String devBrands;

        private String vendorClassId;

        private int upRate;

        private int downRate;

        private int showDeviceRealRate;

        private boolean parentControl;

        private String wifiMode;

        private int rssi;

        private int snr;

        private long receivePacket;

        private long sendPacket;

        private boolean isGuest;

        private String frequency;

        private String accessRecord;

        private boolean hiLinkDevice;

        private boolean hwTypeOptionNew;

        private WeakInfo weakInfo;

        /**
         * prodId is the only reference field the constructor leaves null, so getProdId returns
         * null until setProdId runs.
         */
        private String prodId;

        private int associatedTime;

        // 绑定的Wan线号，-1为不指定
        private int bindWanLine;

        // 用户当前所选择的Wan线号，-1为无用户选择
        private int realWanLine;

        private int telOperator;

        /**
         * Numeric fields with no known value start at -1: lease time, both rate limits, class
         * queue, showDeviceRealRate, associated time and both WAN lines. Rates, rssi, snr and the
         * packet counters start at 0, and strings start empty rather than null, so -1 separates an
         * unset value from a measured zero.
         */
        public InnerWlanHostInfoIoEntityModel() {
            realWanLine = -1;
            bindWanLine = -1;
            id = "";
            qosClassId = "";
            policerId = "";
            macFilterId = "";
            hostName = "";
            actualName = "";
            active = false;
            active46 = false;
            macAddress = "";
            ipAddress = "";
            leaseTime = -1;
            layer2Interface = "";
            deviceDownRateEnable = false;
            deviceMaxDownLoadRate = -1;
            deviceMaxUpLoadRate = -1;
            classQueue = -1;
            parentControlEnable = false;
            v6Active = false;
            iconType = "";
            devBrands = "";
            vendorClassId = "";
            upRate = 0;
            downRate = 0;
            showDeviceRealRate = -1;
            parentControl = false;
            wifiMode = "";
            rssi = 0;
            snr = 0;
            receivePacket = 0;
            sendPacket = 0;
            isGuest = false;
            frequency = "";
            accessRecord = "";
            hiLinkDevice = false;
            hwTypeOptionNew = false;
            // Creating an empty WeakInfo here rather than leaving null keeps getWeakInfo and
            // toString working on a record that never received one.
            weakInfo = new WeakInfo();
            associatedTime = -1;
        }

        public String getActualName() {
            return actualName;
        }

        public int getBindWanLine() {
            return bindWanLine;
        }

        /**
         * 获取用于界面展示的名称 包括 (actualName --> hostName --> macAddress) 1：优先使用actualName 2.然后使用hostName 3.使用macAddress
         *
         * @return String 名称(昵称、主机名或者macAddress)
         */
        public String getCommonName() {
            // TextUtils.isEmpty treats both null and "" as empty, so a null name falls through
            // exactly like a blank one. For example, actualName "" and hostName "laptop" gives
            // "laptop", while both empty gives macAddress, which is itself "" on a record whose
            // MAC was never filled.
            if (!TextUtils.isEmpty(actualName)) {
                return actualName;
            }
            if (!TextUtils.isEmpty(hostName)) {
                return hostName;
            }
            return macAddress;
        }

        public String getFrequency() {
            return frequency;
        }

        public String getIconType() {
            return iconType;
        }

        public String getId() {
            return id;
        }

        public String getIpAddress() {
            return ipAddress;
        }

        public String getLayer2Interface() {
            return layer2Interface;
        }

        public String getMacAddress() {
            return macAddress;
        }

        public String getProdId() {
            return prodId;
        }

        public int getRealWanLine() {
            return realWanLine;
        }

        public String getVendorClassId() {
            return vendorClassId;
        }

        public WeakInfo getWeakInfo() {
            return weakInfo;
        }

        public String getWifiMode() {
            return wifiMode;
        }

        public void setActive(boolean active) {
            this.active = active;
        }

        public void setFrequency(String frequency) {
            this.frequency = frequency;
        }

        public void setIconType(String iconType) {
            this.iconType = iconType;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setIpAddress(String ipAddress) {
            this.ipAddress = ipAddress;
        }

        public void setProdId(String prodId) {
            this.prodId = prodId;
        }

        public void setRealWanLine(int realWanLine) {
            this.realWanLine = realWanLine;
        }

        public void setVendorClassId(String vendorClassId) {
            this.vendorClassId = vendorClassId;
        }

        public void setWeakInfo(WeakInfo weakInfo) {
            this.weakInfo = weakInfo;
        }

        public void setWifiMode(String wifiMode) {
            this.wifiMode = wifiMode;
        }

        @Override
        public String toString() {
            // Fields are appended in a fixed order. id and ipAddress are left out, hostName,
            // actualName and macAddress go through the masking helpers, and every other field,
            // including vendorClassId and prodId, is written as stored.
            SecurityStringBuilder securityStringBuilder = new SecurityStringBuilder(BUFFER_SIZE, MAX_DATA_LENGTH);
            securityStringBuilder.append("InnerWlanHostInfoIOEntityModel{");
            securityStringBuilder.append(", qosclassID='").append(qosClassId).append('\'');
            securityStringBuilder.append(", policerID='").append(policerId).append('\'');
            securityStringBuilder.append(", macFilterID='").append(macFilterId).append('\'');
            securityStringBuilder.append(", hostName='").append(CommonLibUtil.fuzzyData(hostName)).append('\'');
            securityStringBuilder.append(", actualName='").append(CommonLibUtil.fuzzyData(actualName)).append('\'');
            securityStringBuilder.append(", active=").append(active);
            securityStringBuilder.append(", active46=").append(active46);
            // MAC addresses use the dedicated fuzzyMac helper rather than the generic fuzzyData
            // used for the two names.
            securityStringBuilder.append(", macAddress='").append(FuzzLogUtil.fuzzyMac(macAddress)).append('\'');
            securityStringBuilder.append(", leaseTime=").append(leaseTime);
            securityStringBuilder.append(", layer2Interface='").append(layer2Interface).append('\'');
            securityStringBuilder.append(", deviceDownRateEnable=").append(deviceDownRateEnable);
            securityStringBuilder.append(", deviceMaxDownLoadRate=").append(deviceMaxDownLoadRate);
            securityStringBuilder.append(", deviceMaxUpLoadRate=").append(deviceMaxUpLoadRate);
            securityStringBuilder.append(", classQueue=").append(classQueue);
            securityStringBuilder.append(", parentControlEnable=").append(parentControlEnable);
            securityStringBuilder.append(", v6Active=").append(v6Active);
            securityStringBuilder.append(", iconType='").append(iconType).append('\'');
            securityStringBuilder.append(", devBrands='").append(devBrands).append('\'');
            securityStringBuilder.append(", vendorClassID='").append(vendorClassId).append('\'');
            securityStringBuilder.append(", upRate=").append(upRate);
            securityStringBuilder.append(", downRate=").append(downRate);
            securityStringBuilder.append(", showDeviceRealRate=").append(showDeviceRealRate);
            securityStringBuilder.append(", parentControl=").append(parentControl);
            securityStringBuilder.append(", wifiMode='").append(wifiMode).append('\'');
            securityStringBuilder.append(", rssi=").append(rssi);
            securityStringBuilder.append(", snr=").append(snr);
            securityStringBuilder.append(", sendPacket=").append(sendPacket);
            securityStringBuilder.append(", receivePacket=").append(receivePacket);
            securityStringBuilder.append(", isGuest=").append(isGuest);
            securityStringBuilder.append(", frequency='").append(frequency).append('\'');
            securityStringBuilder.append(", accessRecord='").append(accessRecord).append('\'');
            securityStringBuilder.append(", hiLinkDevice=").append(hiLinkDevice);
            securityStringBuilder.append(", hwtypeoptionnew=").append(hwTypeOptionNew);
            // WeakInfo has no toString of its own, so its text here is the default form inherited
            // from Object.
            securityStringBuilder.append(", weakInfo=").append(weakInfo);
            // prodId can still be null at this point, since the constructor never sets it.
            securityStringBuilder.append(", proId=").append(prodId);
            securityStringBuilder.append(", associatedTime=").append(associatedTime);
            securityStringBuilder.append('}');
            return securityStringBuilder.toString();
        }
    }
}
