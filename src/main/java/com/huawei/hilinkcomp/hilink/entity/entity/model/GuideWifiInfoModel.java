/*
 * Holds Wi-Fi name strings plus a cipher and a mode. The three 2g values come from the
 * constructor, and the five other names start as empty strings and are filled through setters.
 * clearAllInfo nulls all eight fields, so after it every getter returns null rather than the empty
 * string a fresh object gives for the five names. Unlike the other models here it extends no base
 * class and implements no interface.
 */
package com.huawei.hilinkcomp.hilink.entity.entity.model;

public class GuideWifiInfoModel {
    private String wifi5gName = "";

    private String wifi5g2Name = "";

    private String wifi5Name = "";

    private String wifi5Name5g = "";

    private String wifi5Name5g2 = "";

    private String wifi2gName;

    private String wifi2gCipher;

    private String wifi2gMode;

    /**
     * No argument is checked; the three values are stored as given, null included, and the five
     * other names keep their empty-string defaults.
     */
    public GuideWifiInfoModel(final String  wifi2gName, final String wifi2gCipher, final String wifi2gMode) {
        this.wifi2gName = wifi2gName;
        this.wifi2gCipher = wifi2gCipher;
        this.wifi2gMode = wifi2gMode;
    }

    /**
     * Sets every field, the five names included, to null, so code reading after this must handle
     * null rather than "".
     */
    public void clearAllInfo() {
        this.wifi2gName = null;
        this.wifi2gCipher = null;
        this.wifi2gMode = null;
        this.wifi5gName = null;
        this.wifi5g2Name = null;
        this.wifi5Name = null;
        this.wifi5Name5g = null;
        this.wifi5Name5g2 = null;
    }

    public String getWifi2gCipher() {
        return wifi2gCipher;
    }

    public String getWifi2gMode() {
        return wifi2gMode;
    }

    public String getWifi2gName() {
        return wifi2gName;
    }

    public String getWifi5Name() {
        return wifi5Name;
    }

    public String getWifi5Name5g() {
        return wifi5Name5g;
    }

    public String getWifi5Name5g2() {
        return wifi5Name5g2;
    }

    public String getWifi5g2Name() {
        return wifi5g2Name;
    }

    public String getWifi5gName() {
        return wifi5gName;
    }

    public void setWifi2gCipher(final String wifi2gCipher) {
        this.wifi2gCipher = wifi2gCipher;
    }

    public void setWifi2gMode(final String wifi2gMode) {
        this.wifi2gMode = wifi2gMode;
    }

    public void setWifi2gName(final String  wifi2gName) {
        this.wifi2gName = wifi2gName;
    }

    public void setWifi5Name(final String wifi5Name) {
        this.wifi5Name = wifi5Name;
    }

    public void setWifi5Name5g(final String wifi5Name5g) {
        this.wifi5Name5g = wifi5Name5g;
    }

    public void setWifi5Name5g2(final String wifi5Name5g2) {
        this.wifi5Name5g2 = wifi5Name5g2;
    }

    public void setWifi5g2Name(final String wifi5g2Name) {
        this.wifi5g2Name = wifi5g2Name;
    }

    public void setWifi5gName(final String wifi5gName) {
        this.wifi5gName = wifi5gName;
    }
}
