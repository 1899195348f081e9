/*
 * Holds one LAN host entry: device name, domain name, two MAC values, an IP, an id and two boolean
 * switches. All of them are read and written through plain getters and setters, with no checks or
 * conversions between them.
 */
package com.huawei.hilinkcomp.hilink.entity.entity.model;

import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;

public class LanHostEntityModel extends BaseEntityModel {
    private static final long serialVersionUID = 1773279357923052687L;

    private String devName;

    private String domainName;

    private boolean firstEnable;

    private String firstMac;

    private String fristIp;

    private String id;

    private String macAddress;

    private boolean showLanDomainEnable;

    /**
     * Every string starts as the empty string and both flags as false, so a fresh instance returns
     * no null until a setter is handed one.
     */
    public LanHostEntityModel() {
        firstMac = "";
        devName = "";
        firstEnable = false;
        id = "";
        fristIp = "";
        macAddress = "";
        domainName = "";
        showLanDomainEnable = false;
    }

    public String getDevName() {
        return this.devName;
    }

    public String getDomainName() {
        return this.domainName;
    }

    public String getFirstMac() {
        return this.firstMac;
    }

    public String getFristIp() {
        return this.fristIp;
    }

    public String getId() {
        return this.id;
    }

    public String getMacAddress() {
        return this.macAddress;
    }

    public boolean isFirstEnable() {
        return this.firstEnable;
    }

    public boolean isShowLanDomainEnable() {
        return this.showLanDomainEnable;
    }

    public void setDevName(String devName) {
        this.devName = devName;
    }

    public void setDomainName(String domainName) {
        this.domainName = domainName;
    }

    public void setFirstEnable(boolean isFirstEnable) {
        this.firstEnable = isFirstEnable;
    }

    public void setFirstMac(String firstMac) {
        this.firstMac = firstMac;
    }

    public void setFristIp(String fristIp) {
        this.fristIp = fristIp;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setMacAddress(String macAddress) {
        this.macAddress = macAddress;
    }

    public void setShowLanDomainEnable(boolean showLanDomainEnable) {
        this.showLanDomainEnable = showLanDomainEnable;
    }

}
