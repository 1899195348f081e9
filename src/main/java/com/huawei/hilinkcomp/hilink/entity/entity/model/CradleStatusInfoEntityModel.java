/*
 * Holds a snapshot of status values: three int codes (cradle, connection and connection mode) plus
 * MAC, IP, mask, gateway and two DNS strings, each with plain getters and setters. The ints start
 * at -1 and the strings empty, so an instance whose setters were never called reports -1 and ""
 * rather than 0 or null.
 */
package com.huawei.hilinkcomp.hilink.entity.entity.model;

import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;

public class CradleStatusInfoEntityModel extends BaseEntityModel {
    private static final long serialVersionUID = -4099301473157478209L;
    /**
     * The -1 starts keep an unassigned code apart from 0. connectionMode here starts at -1,
     * whereas the same-named field in CradleBasicInfoIoEntityModel starts at 0.
     */
    private int cradleStatus = -1;
    private int connectStatus = -1;
    private int connectionMode = -1;
    /**
     * Strings start empty; passing null to a setter replaces that default with null, since the
     * setters do no checks.
     */
    private String macAddress = "";
    private String ipAddress = "";
    private String netMask = "";
    private String gateway = "";
    private String primaryDns = "";
    /**
     * Uses the same secondAryDns spelling as CradleBasicInfoIoEntityModel, so both classes expose
     * a getSecondAryDns accessor.
     */
    private String secondAryDns = "";

    public int getConnectStatus() {
        return connectStatus;
    }

    public int getConnectionMode() {
        return connectionMode;
    }

    public int getCradleStatus() {
        return cradleStatus;
    }

    public String getGateway() {
        return gateway;
    }

    public String getIpAddress() {
        return ipAddress;
    }

    public String getMacAddress() {
        return macAddress;
    }

    public String getNetMask() {
        return netMask;
    }

    public String getPrimaryDns() {
        return primaryDns;
    }

    public String getSecondAryDns() {
        return secondAryDns;
    }

    public void setConnectStatus(int connectStatus) {
        this.connectStatus = connectStatus;
    }

    /**
     * Stores any int unchanged; no check ties it to the values the other model's setConnectionMode
     * accepts.
     */
    public void setConnectionMode(int connectionMode) {
        this.connectionMode = connectionMode;
    }

    public void setCradleStatus(int cradleStatus) {
        this.cradleStatus = cradleStatus;
    }

    public void setGateway(String gateway) {
        this.gateway = gateway;
    }

    public void setIpAddress(String ipAddress) {
        this.ipAddress = ipAddress;
    }

    public void setMacAddress(String macAddress) {
        this.macAddress = macAddress;
    }

    public void setNetMask(String netMask) {
        this.netMask = netMask;
    }

    public void setPrimaryDns(String primaryDns) {
        this.primaryDns = primaryDns;
    }

    public void setSecondAryDns(String secondAryDns) {
        this.secondAryDns = secondAryDns;
    }
}
