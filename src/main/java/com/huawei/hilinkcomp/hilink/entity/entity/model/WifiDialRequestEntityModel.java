/*
 * Holds the settings of one Wi-Fi network entry as a mutable bean: SSID, BSSID, security and WEP
 * fields, a WISPr user and password, signal, channel and two connection flags. Each member is a
 * getter or setter over a single field, with no validation, derived value or rule linking fields.
 * Whatever a caller stores, including null or a negative number, comes back unchanged. Callers
 * fill the entry through the setters and read it through the getters, and any field never set
 * keeps the default shown in its declaration.
 */
package com.huawei.hilinkcomp.hilink.entity.entity.model;

import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;

public class WifiDialRequestEntityModel extends BaseEntityModel {
    /**
     * Fixes the serialization identity. Under standard Java serialization, changing it stops
     * earlier serialized forms from deserializing into this class.
     */
    private static final long serialVersionUID = 5684937327625044070L;

    /**
     * Used only as the starting value of wifiSignal.
     */
    private static final int WIFI_SIGNAL = 16;
    /**
     * Stays -1 until setDialAction stores another value. Nothing in this class gives any value a
     * meaning.
     */
    private int dialAction = -1;
    private String wifiSsid = "";
    private String wifiSecMode = "";
    private int addManuel = 0;
    private int wifiNeedPassword = 1;
    private int profileEnable = 0;
    private int wifiWisprEnable = 1;
    private String wifiWisprUser = "";
    /**
     * Unlike the other String fields, this one has no initializer. getWifiWisprPwd therefore
     * returns null, not an empty string, until setWifiWisprPwd is called.
     */
    private String wifiWisprPwd;
    private String encryptionType = "";
    private int wepEncyptionIndex = 1;
    private String wepKey = "";
    private String wepEncyptionMode = "";
    private String bssId = "";
    private String id = "";
    private String signalImg = "";
    private String wifiAuthMode = "";
    /**
     * Starts at 16 through WIFI_SIGNAL rather than at 0.
     */
    private int wifiSignal = WIFI_SIGNAL;
    private int channel = 1;
    /**
     * Both flags start false and change only through setIsActiveItem and setIsConnect.
     */
    private boolean isActiveItem = false;
    private boolean isConnect = false;
    private int bwControl = 0;

    public int getAddManuel() {
        return addManuel;
    }

    public String getBssId() {
        return bssId;
    }

    public int getBwControl() {
        return bwControl;
    }

    public int getChannel() {
        return channel;
    }

    public int getDialAction() {
        return dialAction;
    }

    public String getEncryptionType() {
        return encryptionType;
    }

    public String getId() {
        return id;
    }

    public int getProfileEnable() {
        return profileEnable;
    }

    public String getSignalImg() {
        return signalImg;
    }

    public int getWepEncyptionIndex() {
        return wepEncyptionIndex;
    }

    public String getWepEncyptionMode() {
        return wepEncyptionMode;
    }

    public String getWepKey() {
        return wepKey;
    }

    public String getWifiAuthMode() {
        return wifiAuthMode;
    }

    public int getWifiNeedPassword() {
        return wifiNeedPassword;
    }

    public String getWifiSecMode() {
        return wifiSecMode;
    }

    public int getWifiSignal() {
        return wifiSignal;
    }

    public String getWifiSsid() {
        return wifiSsid;
    }

    public int getWifiWisprEnable() {
        return wifiWisprEnable;
    }

    /**
     * Callers should expect null here when no password was ever set.
     */
    public String getWifiWisprPwd() {
        return wifiWisprPwd;
    }

    public String getWifiWisprUser() {
        return wifiWisprUser;
    }

    public boolean isActiveItem() {
        return isActiveItem;
    }

    public boolean isConnect() {
        return isConnect;
    }

    public void setAddManuel(int addManuel) {
        this.addManuel = addManuel;
    }

    public void setBssId(String bssId) {
        this.bssId = bssId;
    }

    public void setBwControl(int bwControl) {
        this.bwControl = bwControl;
    }

    public void setChannel(int channel) {
        this.channel = channel;
    }

    public void setDialAction(int dialAction) {
        this.dialAction = dialAction;
    }

    public void setEncryptionType(String encryptionType) {
        this.encryptionType = encryptionType;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIsActiveItem(boolean activeItem) {
        isActiveItem = activeItem;
    }

    public void setIsConnect(boolean connect) {
        isConnect = connect;
    }

    public void setProfileEnable(int profileEnable) {
        this.profileEnable = profileEnable;
    }

    public void setSignalImg(String signalImg) {
        this.signalImg = signalImg;
    }

    public void setWepEncyptionIndex(int wepEncyptionIndex) {
        this.wepEncyptionIndex = wepEncyptionIndex;
    }

    public void setWepEncyptionMode(String wepEncyptionMode) {
        this.wepEncyptionMode = wepEncyptionMode;
    }

    public void setWepKey(String wepKey) {
        this.wepKey = wepKey;
    }

    public void setWifiAuthMode(String wifiAuthMode) {
        this.wifiAuthMode = wifiAuthMode;
    }

    public void setWifiNeedPassword(int wifiNeedPassword) {
        this.wifiNeedPassword = wifiNeedPassword;
    }

    public void setWifiSecMode(String wifiSecMode) {
        this.wifiSecMode = wifiSecMode;
    }

    /**
     * Has no range check, so any int, including a negative one, replaces the default of 16.
     */
    public void setWifiSignal(int wifiSignal) {
        this.wifiSignal = wifiSignal;
    }

    public void setWifiSsid(String wifiSsid) {
        this.wifiSsid = wifiSsid;
    }

    public void setWifiWisprEnable(int wifiWisprEnable) {
        this.wifiWisprEnable = wifiWisprEnable;
    }

    /**
     * Passing null leaves the field in the same state it starts in.
     */
    public void setWifiWisprPwd(String wifiWisprPwd) {
        this.wifiWisprPwd = wifiWisprPwd;
    }

    public void setWifiWisprUser(String wifiWisprUser) {
        this.wifiWisprUser = wifiWisprUser;
    }
}
