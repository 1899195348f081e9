/*
 * Holds the result of a Wi-Fi scan as a list of WifiScanResultItem records, plus the errorCode
 * that BaseEntityModel adds. Each item is a plain bean: every getter returns its field as stored
 * and every setter replaces it, with no checks, conversions or copies. Both the model and its
 * items are Serializable, so a whole model can be serialized together with its items.
 */
package com.huawei.hilinkcomp.hilink.entity.entity.model;

import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;
import java.io.Serializable;
import java.util.List;

/**
 * Wi-Fi 扫描结果：扫描到的网络列表
 */
public class WifiScanResultEntityModel extends BaseEntityModel {
    private static final long serialVersionUID = 1L;

    /**
     * Stays null until setSsidList is called, so callers must treat an empty list and a missing
     * list as two different states.
     */
    private List<WifiScanResultItem> ssidList;

    public List<WifiScanResultItem> getSsidList() {
        return ssidList;
    }

    /**
     * Keeps the caller's list itself rather than a copy, so later changes to that list, or to the
     * one returned by getSsidList, are seen by everyone holding this model.
     */
    public void setSsidList(List<WifiScanResultItem> ssidList) {
        this.ssidList = ssidList;
    }

    /**
     * Static and Serializable in its own right, so items need no enclosing instance and serialize
     * along with the list they sit in.
     */
    public static class WifiScanResultItem implements Serializable {
        private static final long serialVersionUID = 1L;

        /**
         * Each String field, starting with id, stays null until its setter runs; each int field
         * starts at 0 and each boolean at false.
         */
        private String id;

        private String wifiSsid;

        private String bssid;

        private int wifiSignal;

        private String signalImg;

        /**
         * channel and the other int fields take any value without a range check, so 0 cannot tell
         * an unset field from one set to 0.
         */
        private int channel;

        private int bwControl;

        private String wifiSecMode;

        private String wifiAuthMode;

        private String encryptionType;

        private String wepKey;

        private String wepEncyptionMode;

        private int wepEncyptionIndex;

        private int wifiNeedPassword;

        private int wifiWisprEnable;

        private String wifiWisprUser;

        private String wifiWisprPwd;

        private int profileEnable;

        private int addManuel;

        /**
         * connect and activeItem start false and change only through setIsConnect and
         * setIsActiveItem.
         */
        private boolean connect;

        private boolean activeItem;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getWifiSsid() {
            return wifiSsid;
        }

        public void setWifiSsid(String wifiSsid) {
            this.wifiSsid = wifiSsid;
        }

        public String getBssid() {
            return bssid;
        }

        public void setBssid(String bssid) {
            this.bssid = bssid;
        }

        public int getWifiSignal() {
            return wifiSignal;
        }

        public void setWifiSignal(int wifiSignal) {
            this.wifiSignal = wifiSignal;
        }

        public String getSignalImg() {
            return signalImg;
        }

        public void setSignalImg(String signalImg) {
            this.signalImg = signalImg;
        }

        public int getChannel() {
            return channel;
        }

        public void setChannel(int channel) {
            this.channel = channel;
        }

        public int getBwControl() {
            return bwControl;
        }

        public void setBwControl(int bwControl) {
            this.bwControl = bwControl;
        }

        public String getWifiSecMode() {
            return wifiSecMode;
        }

        public void setWifiSecMode(String wifiSecMode) {
            this.wifiSecMode = wifiSecMode;
        }

        public String getWifiAuthMode() {
            return wifiAuthMode;
        }

        public void setWifiAuthMode(String wifiAuthMode) {
            this.wifiAuthMode = wifiAuthMode;
        }

        public String getEncryptionType() {
            return encryptionType;
        }

        public void setEncryptionType(String encryptionType) {
            this.encryptionType = encryptionType;
        }

        public String getWepKey() {
            return wepKey;
        }

        public void setWepKey(String wepKey) {
            this.wepKey = wepKey;
        }

        public String getWepEncyptionMode() {
            return wepEncyptionMode;
        }

        public void setWepEncyptionMode(String wepEncyptionMode) {
            this.wepEncyptionMode = wepEncyptionMode;
        }

        public int getWepEncyptionIndex() {
            return wepEncyptionIndex;
        }

        public void setWepEncyptionIndex(int wepEncyptionIndex) {
            this.wepEncyptionIndex = wepEncyptionIndex;
        }

        public int getWifiNeedPassword() {
            return wifiNeedPassword;
        }

        public void setWifiNeedPassword(int wifiNeedPassword) {
            this.wifiNeedPassword = wifiNeedPassword;
        }

        public int getWifiWisprEnable() {
            return wifiWisprEnable;
        }

        public void setWifiWisprEnable(int wifiWisprEnable) {
            this.wifiWisprEnable = wifiWisprEnable;
        }

        public String getWifiWisprUser() {
            return wifiWisprUser;
        }

        public void setWifiWisprUser(String wifiWisprUser) {
            this.wifiWisprUser = wifiWisprUser;
        }

        public String getWifiWisprPwd() {
            return wifiWisprPwd;
        }

        public void setWifiWisprPwd(String wifiWisprPwd) {
            this.wifiWisprPwd = wifiWisprPwd;
        }

        public int getProfileEnable() {
            return profileEnable;
        }

        public void setProfileEnable(int profileEnable) {
            this.profileEnable = profileEnable;
        }

        public int getAddManuel() {
            return addManuel;
        }

        public void setAddManuel(int addManuel) {
            this.addManuel = addManuel;
        }

        public boolean isConnect() {
            return connect;
        }

        /**
         * Named setIsConnect while the getter is isConnect, so callers must use this exact name to
         * write the field.
         */
        public void setIsConnect(boolean connect) {
            this.connect = connect;
        }

        public boolean isActiveItem() {
            return activeItem;
        }

        /**
         * Like setIsConnect, this sets the field behind isActiveItem, and nothing else in the
         * class changes it.
         */
        public void setIsActiveItem(boolean activeItem) {
            this.activeItem = activeItem;
        }
    }
}
