/*
 * Models a guest network payload: an outer object with a list of per-network entries plus its own
 * SSID, pre-shared key and message strings, and a nested Serializable item class for each entry.
 * Each item holds a band, an id, valid and rest times, enable flags, credentials and a password
 * score. The outer strings and the list start empty, so a fresh object returns no null from its
 * getters. The item's toString prints only a subset of its fields.
 */
package com.huawei.hilinkcomp.hilink.entity.entity.model;

import com.alibaba.fastjson.annotation.JSONField;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class GuestNetworkIoEntityModel extends BaseEntityModel {
    public static final String MSG_NO_RECONNECT_TAG = "wlan.ssid.guestnoreconnect";

    public static final String MSG_TAG = "ssid";

    private static final long serialVersionUID = 5429282501722374296L;

    /**
     * There is no setter, so entries are added through the list that getGuestList returns. That
     * getter hands out this same list object, so changes made through it show up in this model.
     */
    private List<GuestNetworkItem> guestList = new ArrayList<> ();

    private String ssidMsg = "";

    private String wifiSsid = "";

    private String wpaPreSharedKey = "";

    public GuestNetworkIoEntityModel() {
    }

    public List<GuestNetworkItem> getGuestList() {
        return guestList;
    }

    public String getSsidMsg() {
        return ssidMsg;
    }

    public String getWifiSsid() {
        return wifiSsid;
    }

    public String getWpaPreSharedKey() {
        return wpaPreSharedKey;
    }

    public void setSsidMsg(final String ssidMsg) {
        this.ssidMsg = ssidMsg;
    }

    public void setWifiSsid(final String wifiSsid) {
        this.wifiSsid = wifiSsid;
    }

    public void setWpaPreSharedKey(final String wpaPreSharedKey) {
        this.wpaPreSharedKey = wpaPreSharedKey;
    }

    /**
     * One guest network entry. validTime and restTime default to 0, pwdScore to -1, the three
     * booleans to false, and wifiSsid, wpaPreSharedKey and secOpt to null.
     */
    public static class GuestNetworkItem implements Serializable {
        private static final long serialVersionUID = -7167471475243802880L;

        private String frequencyBand = "";

        private String id = "";

        private int validTime = 0;

        private int restTime = 0;

        private boolean enableFrequency;

        private boolean canEnableFrequency;

        private boolean enable;

        private String wifiSsid;

        private String wpaPreSharedKey;

        private String secOpt;

        /**
         * The annotation fixes the JSON key as pwdScore on the field and on its getter and setter
         * below, so the key stays the same whatever the Java name is.
         */
        @JSONField(name = "pwdScore")
        private int pwdScore = -1;

        public GuestNetworkItem() {
        }

        public String getFrequencyBand() {
            return frequencyBand;
        }

        public String getId() {
            return id;
        }

        @JSONField(name = "pwdScore")
        public int getPwdScore() {
            return pwdScore;
        }

        public int getRestTime() {
            return restTime;
        }

        public String getSecOpt() {
            return secOpt;
        }

        public int getValidTime() {
            return validTime;
        }

        public String getWifiSsid() {
            return wifiSsid;
        }

        public String getWpaPreSharedKey() {
            return wpaPreSharedKey;
        }

        public boolean isCanEnableFrequency() {
            return canEnableFrequency;
        }

        public boolean isEnable() {
            return enable;
        }

        public boolean isEnableFrequency() {
            return enableFrequency;
        }

        public void setCanEnableFrequency(final boolean canEnableFrequency) {
            this.canEnableFrequency = canEnableFrequency;
        }

        public void setEnable(final boolean enable) {
            this.enable = enable;
        }

        public void setEnableFrequency(final boolean enableFrequency) {
            this.enableFrequency = enableFrequency;
        }

        public void setFrequencyBand(final String frequencyBand) {
            this.frequencyBand = frequencyBand;
        }

        public void setId(final String id) {
            this.id = id;
        }

        @JSONField(name = "pwdScore")
        public void setPwdScore(final int pwdScore) {
            this.pwdScore = pwdScore;
        }

        public void setRestTime(final int restTime) {
            this.restTime = restTime;
        }

        public void setSecOpt(final String secOpt) {
            this.secOpt = secOpt;
        }

        public void setValidTime(final int validTime) {
            this.validTime = validTime;
        }

        public void setWifiSsid(final String wifiSsid) {
            this.wifiSsid = wifiSsid;
        }

        public void setWpaPreSharedKey(final String wpaPreSharedKey) {
            this.wpaPreSharedKey = wpaPreSharedKey;
        }

        /**
         * Builds a semicolon-separated line. With band "b", id "1", validTime 60 and all flags
         * false it returns
         * frequencyBand:b;id:1;validTime:60;enableFrequency:false;canEnableFrequency:false;enable:false.
         * restTime, wifiSsid, wpaPreSharedKey, secOpt and pwdScore are not included.
         */
        @Override
        public String toString() {
            // 256 is only the starting capacity; the builder grows if the text is longer.
            final StringBuilder builder = new StringBuilder (256);
            builder.append("frequencyBand:");
            builder.append(frequencyBand);
            builder.append(";id:");
            builder.append(id);
            builder.append(";validTime:");
            builder.append(validTime);
            builder.append(";enableFrequency:");
            builder.append(enableFrequency);
            builder.append(";canEnableFrequency:");
            builder.append(canEnableFrequency);
            builder.append(";enable:");
            builder.append(enable);
            return builder.toString();
        }
    }
}
