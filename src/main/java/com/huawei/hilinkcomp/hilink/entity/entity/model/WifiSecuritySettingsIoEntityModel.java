/*
 * Holds one set of Wi-Fi security settings as plain string and int fields with a getter and setter
 * for each, on top of BaseEntityModel. The constructor starts every string field at "" and every
 * int field at -1, so a field no setter has touched reads as "" or -1 rather than null or 0. Each
 * accessor reads or writes only its own field, so calls can come in any order and no field depends
 * on another.
 */
package com.huawei.hilinkcomp.hilink.entity.entity.model;

import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;

public class WifiSecuritySettingsIoEntityModel extends BaseEntityModel {

    /**
     * Fixed stream version id for Java serialization; changing it makes copies serialized earlier
     * fail to load.
     */
    private static final long serialVersionUID = 6156321433488349566L;

    private String wifiAuthMode;

    private String wifiBasicEncryptionModes;

    private String wifiWpaEncryptionModes;

    private String wifiWepKey1;

    private String wifiWepKey2;

    private String wifiWepKey3;

    private String wifiWepKey4;

    /**
     * Starts at -1, not 0, so an index that was never set does not look like a real one.
     */
    private int wifiWepKeyIndex;

    private String wifiWpaPsk;

    private int wifiWpsEnbl;

    private int wifiWpsCfg;

    private int wifiRestart;

    /**
     * Gives each field a non-null, non-zero starting value so getters never return null unless a
     * setter was passed null.
     */
    public WifiSecuritySettingsIoEntityModel() {
        this.wifiAuthMode = "";
        this.wifiBasicEncryptionModes = "";
        this.wifiWpaEncryptionModes = "";
        this.wifiWepKey1 = "";
        this.wifiWepKey2 = "";
        this.wifiWepKey3 = "";
        this.wifiWepKey4 = "";
        this.wifiWepKeyIndex = -1;
        this.wifiWpaPsk = "";
        this.wifiWpsEnbl = -1;
        this.wifiWpsCfg = -1;
        this.wifiRestart = -1;
    }

    public String getWifiAuthMode() {
        return wifiAuthMode;
    }

    /**
     * Setters store what they are given, null included; a null here replaces the "" default and
     * the getter then returns null.
     */
    public void setWifiAuthMode(String wifiAuthMode) {
        this.wifiAuthMode = wifiAuthMode;
    }

    public String getWifiBasicEncryptionModes() {
        return wifiBasicEncryptionModes;
    }

    public void setWifiBasicEncryptionModes(String wifiBasicEncryptionModes) {
        this.wifiBasicEncryptionModes = wifiBasicEncryptionModes;
    }

    public int getWifiRestart() {
        return wifiRestart;
    }

    public void setWifiRestart(int wifiRestart) {
        this.wifiRestart = wifiRestart;
    }

    public String getWifiWepKey1() {
        return wifiWepKey1;
    }

    public void setWifiWepKey1(String wifiWepKey1) {
        this.wifiWepKey1 = wifiWepKey1;
    }

    public String getWifiWepKey2() {
        return wifiWepKey2;
    }

    public void setWifiWepKey2(String wifiWepKey2) {
        this.wifiWepKey2 = wifiWepKey2;
    }

    public String getWifiWepKey3() {
        return wifiWepKey3;
    }

    public void setWifiWepKey3(String wifiWepKey3) {
        this.wifiWepKey3 = wifiWepKey3;
    }

    public String getWifiWepKey4() {
        return wifiWepKey4;
    }

    public void setWifiWepKey4(String wifiWepKey4) {
        this.wifiWepKey4 = wifiWepKey4;
    }

    public int getWifiWepKeyIndex() {
        return wifiWepKeyIndex;
    }

    /**
     * No range check: any int, including -1 or values past the four WEP key fields, is stored
     * unchanged.
     */
    public void setWifiWepKeyIndex(int wifiWepKeyIndex) {
        this.wifiWepKeyIndex = wifiWepKeyIndex;
    }

    public String getWifiWpaEncryptionModes() {
        return wifiWpaEncryptionModes;
    }

    public void setWifiWpaEncryptionModes(String wifiWpaEncryptionModes) {
        this.wifiWpaEncryptionModes = wifiWpaEncryptionModes;
    }

    public String getWifiWpaPsk() {
        return wifiWpaPsk;
    }

    public void setWifiWpaPsk(String wifiWpaPsk) {
        this.wifiWpaPsk = wifiWpaPsk;
    }

    public int getWifiWpsCfg() {
        return wifiWpsCfg;
    }

    public void setWifiWpsCfg(int wifiWpsCfg) {
        this.wifiWpsCfg = wifiWpsCfg;
    }

    public int getWifiWpsEnbl() {
        return wifiWpsEnbl;
    }

    public void setWifiWpsEnbl(int wifiWpsEnbl) {
        this.wifiWpsEnbl = wifiWpsEnbl;
    }
}
