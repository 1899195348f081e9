/*
 * Carries a device's DHCP settings as plain values: a status flag, the LAN address and netmask,
 * the start and end of the address pool, the lease time, plus guest and access addresses. Setters
 * store what they are given without checking format or range, so any validation must happen before
 * or after this object.
 */
package com.huawei.hilinkcomp.hilink.entity.entity.model;

import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;

public class DhcpSettingsEntity extends BaseEntityModel {
    private static final long serialVersionUID = -2972878829638322506L;

    /**
     * -1 is the unset default for this field and for dhcpLeaseTime, so callers can tell a value
     * that was never filled from a real one.
     */
    private int dhcpStatus = -1;

    /**
     * String fields start empty rather than null, so getters return "" until a setter stores
     * something else, including null.
     */
    private String dhcpIpAddress = "";

    private String dhcpLanNetMask = "";

    private String dhcpStartIpAddress = "";

    private String dhcpEndIpAddress = "";

    private int dhcpLeaseTime = -1;

    private String guestIpAddress = "";

    private String accessIpAddress = "";

    public String getAccessIpAddress() {
        return accessIpAddress;
    }

    public String getDhcpEndIpAddress() {
        return dhcpEndIpAddress;
    }

    public String getDhcpIpAddress() {
        return dhcpIpAddress;
    }

    public String getDhcpLanNetMask() {
        return dhcpLanNetMask;
    }

    public int getDhcpLeaseTime() {
        return dhcpLeaseTime;
    }

    public String getDhcpStartIpAddress() {
        return dhcpStartIpAddress;
    }

    public int getDhcpStatus() {
        return dhcpStatus;
    }

    public String getGuestIpAddress() {
        return guestIpAddress;
    }

    public void setAccessIpAddress(String accessIpAddress) {
        this.accessIpAddress = accessIpAddress;
    }

    public void setDhcpEndIpAddress(String dhcpEndIpAddress) {
        this.dhcpEndIpAddress = dhcpEndIpAddress;
    }

    public void setDhcpIpAddress(String dhcpIpAddress) {
        this.dhcpIpAddress = dhcpIpAddress;
    }

    public void setDhcpLanNetMask(String dhcpLanNetMask) {
        this.dhcpLanNetMask = dhcpLanNetMask;
    }

    public void setDhcpLeaseTime(int dhcpLeaseTime) {
        this.dhcpLeaseTime = dhcpLeaseTime;
    }

    public void setDhcpStartIpAddress(String dhcpStartIpAddress) {
        this.dhcpStartIpAddress = dhcpStartIpAddress;
    }

    public void setDhcpStatus(int dhcpStatus) {
        this.dhcpStatus = dhcpStatus;
    }

    public void setGuestIpAddress(String guestIpAddress) {
        this.guestIpAddress = guestIpAddress;
    }
}
