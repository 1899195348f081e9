/*
 * Holds a router's home-card state as plain getters and setters, with no logic beyond a few
 * defaults. A top-level model groups LAN counters, a network status code, an update-state block,
 * privacy and EULA versions, a pair of key strings, route and WLAN mode codes, WAN connection data
 * and a list of per-band Wi-Fi entries. Each nested type extends BaseEntityModel and declares its
 * own serialVersionUID, so each class's serialized form is versioned separately. Values go in and
 * out only through the paired accessors; nothing here checks or converts them.
 */
package com.huawei.smarthome.homeskill.network.card.router.entity;

import com.huawei.hilink.framework.kit.entity.model.BaseEntityModel;

import java.util.List;

/**
 * 卡片主页数据
 *
 */
public class RouterInfoModel extends BaseEntityModel {
    private static final long serialVersionUID = -1354514311935299045L;

    /**
     * Each nested block (lan, openee, privacy, pubkey, routeState, wan) starts null, and its
     * getter returns null until its setter runs, so callers must null-check before reading through
     * it.
     */
    private Lan lan;

    /**
     * Starts at -1 rather than Java's default 0, so a model whose status was never set reads -1
     * and can be told apart from a status of 0.
     */
    private int netStatus = -1;

    private Openee openee;

    private Privacy privacy;

    private Pubkey pubkey;

    private RouteState routeState;

    private Wan wan;

    /**
     * Stays null until setWifiStatus is called; the setter stores the list reference it is given,
     * so later changes to that list show through getWifiStatus.
     */
    private List<WifiStatus> wifiStatus;

    public Lan getLan() {
        return lan;
    }

    public int getNetStatus() {
        return netStatus;
    }

    public Openee getOpenee() {
        return openee;
    }

    public Privacy getPrivacy() {
        return privacy;
    }

    public Pubkey getPubkey() {
        return pubkey;
    }

    public RouteState getRouteState() {
        return routeState;
    }

    public Wan getWan() {
        return wan;
    }

    public List<WifiStatus> getWifiStatus() {
        return wifiStatus;
    }

    public void setLan(Lan lan) {
        this.lan = lan;
    }

    public void setNetStatus(int netStatus) {
        this.netStatus = netStatus;
    }

    public void setOpenee(Openee openee) {
        this.openee = openee;
    }

    public void setPrivacy(Privacy privacy) {
        this.privacy = privacy;
    }

    public void setPubkey(Pubkey pubkey) {
        this.pubkey = pubkey;
    }

    public void setRouteState(RouteState routeState) {
        this.routeState = routeState;
    }

    public void setWan(Wan wan) {
        this.wan = wan;
    }

    public void setWifiStatus(List<WifiStatus> wifiStatus) {
        this.wifiStatus = wifiStatus;
    }

    /**
     * Three int counters that read 0 until set, so a zero here cannot be told apart from a value
     * that was never filled.
     */
    public static class Lan extends BaseEntityModel {
        private static final long serialVersionUID = -5989282753663958174L;

        private int activeCount;

        private int downRate;

        private int upRate;

        public int getActiveCount() {
            return activeCount;
        }

        public int getDownRate() {
            return downRate;
        }

        public int getUpRate() {
            return upRate;
        }

        public void setActiveCount(int activeCount) {
            this.activeCount = activeCount;
        }

        public void setDownRate(int downRate) {
            this.downRate = downRate;
        }

        public void setUpRate(int upRate) {
            this.upRate = upRate;
        }
    }

    /**
     * apiLevel is a String and reads null until set, while updateState is an int that reads 0.
     */
    public static class Openee extends BaseEntityModel {
        private static final long serialVersionUID = -2157555325971821536L;

        private String apiLevel;

        private int updateState;

        public String getApiLevel() {
            return apiLevel;
        }

        public int getUpdateState() {
            return updateState;
        }

        public void setApiLevel(String apiLevel) {
            this.apiLevel = apiLevel;
        }

        public void setUpdateState(int updateState) {
            this.updateState = updateState;
        }
    }

    /**
     * Versions, the changed-feature text and the change status get explicit defaults in the
     * constructor; the URLs and the update flags do not.
     */
    public static class Privacy extends BaseEntityModel {
        private static final long serialVersionUID = -7536241614124636744L;

        private int changeStatus;

        private String changedFeature;

        private String eulaUrl;

        private String eulaVersion;

        /**
         * isEulaUpdate and isPrivacyPolicyUpdate are ints, not booleans, and keep Java's default 0
         * because the constructor leaves them alone.
         */
        private int isEulaUpdate;

        private int isPrivacyPolicyUpdate;

        private String privacyPolicyUrl;

        private String privacyVersion;

        /**
         * Empty strings instead of null let callers compare versions and changedFeature without a
         * null check, and changeStatus -1 marks "not set" apart from 0; eulaUrl and
         * privacyPolicyUrl still start null.
         */
        public Privacy() {
            this.privacyVersion = "";
            this.eulaVersion = "";
            this.changeStatus = -1;
            this.changedFeature = "";
        }

        public int getChangeStatus() {
            return this.changeStatus;
        }

        public String getChangedFeature() {
            return this.changedFeature;
        }

        public String getEulaUrl() {
            return this.eulaUrl;
        }

        public String getEulaVersion() {
            return this.eulaVersion;
        }

        public int getIsEulaUpdate() {
            return this.isEulaUpdate;
        }

        public int getIsPrivacyPolicyUpdate() {
            return this.isPrivacyPolicyUpdate;
        }

        public String getPrivacyPolicyUrl() {
            return this.privacyPolicyUrl;
        }

        public String getPrivacyVersion() {
            return this.privacyVersion;
        }

        public void setChangeStatus(int changeStatus) {
            this.changeStatus = changeStatus;
        }

        public void setChangedFeature(String changedFeature) {
            this.changedFeature = changedFeature;
        }

        public void setEulaUrl(String eulaUrl) {
            this.eulaUrl = eulaUrl;
        }

        public void setEulaVersion(String eulaVersion) {
            this.eulaVersion = eulaVersion;
        }

        public void setIsEulaUpdate(int isEulaUpdate) {
            this.isEulaUpdate = isEulaUpdate;
        }

        public void setIsPrivacyPolicyUpdate(int isPrivacyPolicyUpdate) {
            this.isPrivacyPolicyUpdate = isPrivacyPolicyUpdate;
        }

        public void setPrivacyPolicyUrl(String privacyPolicyUrl) {
            this.privacyPolicyUrl = privacyPolicyUrl;
        }

        public void setPrivacyVersion(String privacyVersion) {
            this.privacyVersion = privacyVersion;
        }
    }

    /**
     * Holds two strings exactly as set; nothing here parses or checks them, and both are null
     * until their setters run.
     */
    public static class Pubkey extends BaseEntityModel {
        private static final long serialVersionUID = -936070769269692338L;

        private String encpubkeyE;

        private String encpubkeyN;

        public String getEncpubkeyE() {
            return encpubkeyE;
        }

        public String getEncpubkeyN() {
            return encpubkeyN;
        }

        public void setEncpubkeyE(String encpubkeyE) {
            this.encpubkeyE = encpubkeyE;
        }

        public void setEncpubkeyN(String encpubkeyN) {
            this.encpubkeyN = encpubkeyN;
        }
    }

    /**
     * Two int codes that read 0 until set; this class gives no meaning to their values.
     */
    public static class RouteState extends BaseEntityModel {
        private static final long serialVersionUID = -6941359879259706608L;

        private int hilinkStatus;

        private int wlanMode;

        public int getHilinkStatus() {
            return hilinkStatus;
        }

        public int getWlanMode() {
            return wlanMode;
        }

        public void setHilinkStatus(int hilinkStatus) {
            this.hilinkStatus = hilinkStatus;
        }

        public void setWlanMode(int wlanMode) {
            this.wlanMode = wlanMode;
        }
    }

    /**
     * connected is a primitive boolean, so a Wan whose flag was never set reads as false, not
     * null.
     */
    public static class Wan extends BaseEntityModel {
        private static final long serialVersionUID = 8926188241996213587L;

        private String activeDftWan;

        private boolean connected;

        public String getActiveDftWan() {
            return activeDftWan;
        }

        public boolean isConnected() {
            return connected;
        }

        public void setActiveDftWan(String activeDftWan) {
            this.activeDftWan = activeDftWan;
        }

        public void setConnected(boolean connected) {
            this.connected = connected;
        }
    }

    /**
     * Per-band entry with the same fields as WifiStatusAllEntityModel.WifiStatus5gInfo except
     * channelList and the new-status flag; its String fields start null here, unlike that class,
     * where they start empty.
     */
    public static class WifiStatus extends BaseEntityModel {
        private static final long serialVersionUID = -1892824145047221675L;

        private int channel;

        private int fixedChannelFlag;

        private String frequencyBand;

        private String id;

        private int status;

        private String value;

        public int getChannel() {
            return channel;
        }

        public int getFixedChannelFlag() {
            return fixedChannelFlag;
        }

        public String getFrequencyBand() {
            return frequencyBand;
        }

        public String getId() {
            return id;
        }

        public int getStatus() {
            return status;
        }

        public String getValue() {
            return value;
        }

        public void setChannel(int channel) {
            this.channel = channel;
        }

        public void setFixedChannelFlag(int fixedChannelFlag) {
            this.fixedChannelFlag = fixedChannelFlag;
        }

        public void setFrequencyBand(String frequencyBand) {
            this.frequencyBand = frequencyBand;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public void setValue(String value) {
            this.value = value;
        }
    }
}
