/*
 * Holds one set of connection settings: connection and dial mode, PPPoE user, password and auth,
 * idle time, three MTU values, static IP addressing and DNS, and dynamic DNS values. Each field
 * has a plain getter and setter with no checks. Each field also starts with a default, so an
 * instance is complete before any setter runs: strings empty, modes and flags 0, and the MTUs and
 * idle time taken from the constants. No JSON name annotations appear here.
 */
package com.huawei.hilinkcomp.hilink.entity.entity.model;

import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;

public class CradleBasicInfoIoEntityModel extends BaseEntityModel {
    /**
     * Starting value for maxIdleTime; the setter can replace it with any int.
     */
    private static final int MAX_IDLE_TIME = 600;
    /**
     * 1492 is 1500 minus the 8 bytes PPPoE adds to each frame, so it fits inside the Ethernet MTU
     * held in IP_MTU.
     */
    private static final int PPPOE_MTU = 1492;
    /**
     * The 1500 Ethernet MTU, used as the default for both the dynamic and the static MTU fields.
     */
    private static final int IP_MTU = 1500;
    private static final long serialVersionUID = -7107104601851528103L;
    private int connectionMode = 0;
    private String pppoeUser = "";
    private String pppoePwd = "";
    private int dialMode = 0;
    private int maxIdleTime = MAX_IDLE_TIME;
    /**
     * Each connection type keeps its own MTU field, so changing one, for example
     * setPppoeMtu(1480), leaves dynamicIpMtu and staticIpMtu at 1500.
     */
    private int pppoeMtu = PPPOE_MTU;
    private int dynamicIpMtu = IP_MTU;
    private int staticIpMtu = IP_MTU;
    private int pppoeAuth = 0;
    /**
     * The static addressing fields start as empty strings, not null, so getters return "" until a
     * value is set.
     */
    private String ipAddress = "";
    private String netMask = "";
    private String gateway = "";
    private String primaryDns = "";
    private String secondAryDns = "";
    /**
     * The dynamic DNS flag and the dynamicPrimaryDns and dynamicSecondAryDns values are separate
     * from primaryDns and secondAryDns; setting one group never changes the other.
     */
    private int dynamicSetDnsManual = 0;
    private String dynamicPrimaryDns = "";
    private String dynamicSecondAryDns = "";

    public int getConnectionMode() {
        return connectionMode;
    }

    public int getDialMode() {
        return dialMode;
    }

    public int getDynamicIpMtu() {
        return dynamicIpMtu;
    }

    public String getDynamicPrimaryDns() {
        return dynamicPrimaryDns;
    }

    public String getDynamicSecondAryDns() {
        return dynamicSecondAryDns;
    }

    public int getDynamicSetDnsManual() {
        return dynamicSetDnsManual;
    }

    public String getGateway() {
        return gateway;
    }

    public String getIpAddress() {
        return ipAddress;
    }

    public int getMaxIdleTime() {
        return maxIdleTime;
    }

    public String getNetMask() {
        return netMask;
    }

    public int getPppoeAuth() {
        return pppoeAuth;
    }

    public int getPppoeMtu() {
        return pppoeMtu;
    }

    public String getPppoePwd() {
        return pppoePwd;
    }

    public String getPppoeUser() {
        return pppoeUser;
    }

    public String getPrimaryDns() {
        return primaryDns;
    }

    public String getSecondAryDns() {
        return secondAryDns;
    }

    public int getStaticIpMtu() {
        return staticIpMtu;
    }

    public void setConnectionMode(int connectionMode) {
        this.connectionMode = connectionMode;
    }

    public void setDialMode(int dialMode) {
        this.dialMode = dialMode;
    }

    /**
     * Stores the value without a range check; 9000, 0 or -1 are all kept as given.
     */
    public void setDynamicIpMtu(int dynamicIpMtu) {
        this.dynamicIpMtu = dynamicIpMtu;
    }

    public void setDynamicPrimaryDns(String dynamicPrimaryDns) {
        this.dynamicPrimaryDns = dynamicPrimaryDns;
    }

    public void setDynamicSecondAryDns(String dynamicSecondAryDns) {
        this.dynamicSecondAryDns = dynamicSecondAryDns;
    }

    public void setDynamicSetDnsManual(int dynamicSetDnsManual) {
        this.dynamicSetDnsManual = dynamicSetDnsManual;
    }

    public void setGateway(String gateway) {
        this.gateway = gateway;
    }

    public void setIpAddress(String ipAddress) {
        this.ipAddress = ipAddress;
    }

    public void setMaxIdleTime(int maxIdleTime) {
        this.maxIdleTime = maxIdleTime;
    }

    public void setNetMask(String netMask) {
        this.netMask = netMask;
    }

    public void setPppoeAuth(int pppoeAuth) {
        this.pppoeAuth = pppoeAuth;
    }

    public void setPppoeMtu(int pppoeMtu) {
        this.pppoeMtu = pppoeMtu;
    }

    /**
     * Stored and returned exactly as given, with no transformation in this class.
     */
    public void setPppoePwd(String pppoePwd) {
        this.pppoePwd = pppoePwd;
    }

    public void setPppoeUser(String pppoeUser) {
        this.pppoeUser = pppoeUser;
    }

    public void setPrimaryDns(String primaryDns) {
        this.primaryDns = primaryDns;
    }

    public void setSecondAryDns(String secondAryDns) {
        this.secondAryDns = secondAryDns;
    }

    public void setStaticIpMtu(int staticIpMtu) {
        this.staticIpMtu = staticIpMtu;
    }
}
