/*
 * Holds one WAN connection's settings and state as plain fields, each with its own getter and
 * setter, plus a derived connected check. Most string fields start as the empty string. status,
 * errReason and password start as null, and natType starts at -1; callers see these values until a
 * setter runs. isConnected uses the ipv4Enable and ipv6Enable flags to choose which status strings
 * decide the answer. toString prints a fixed subset of the fields, and readResolve with the fixed
 * serialVersionUID governs Java deserialization.
 */
package com.huawei.hilinkcomp.hilink.entity.entity.model;

import android.text.TextUtils;

import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;

import java.io.ObjectStreamException;

public class DefaultWanInfoEntityModel extends BaseEntityModel {
    /**
     * Fixed stream version ID: if it changes, Java deserialization rejects instances serialized
     * under the old value with an InvalidClassException.
     */
    private static final long serialVersionUID = -7752264250997993289L;

    /**
     * Because of the empty-string default, getId returns "" rather than null until setId runs, and
     * the same holds for the other fields initialised to "". The setters do not reject null, so
     * setId(null) replaces the default and later reads return null.
     */
    private String id="";

    private boolean enable;

    private String connectionType="";

    private String userName="";

    private boolean ipv4Enable;

    private boolean ipv6Enable;

    private String accessType="";

    private String accessStatus="";

    private String alias="";

    private String connectionStatus="";

    private String externalIpAddress="";

    private String dnsServers="";

    private String defaultGateway="";

    private String ipv6ConnectionStatus="";

    private String ipv6Address="";

    private String ipv6DnsServers="";

    private String ipv6AddressingType="";

    private String ipv6PrefixList="";

    private int ipv6PrefixLength;

    /**
     * Unlike most string fields here, status has no default and stays null until setStatus is
     * called. isConnected reads it only when both IP flags are false and connectionStatus is not
     * "Connected".
     */
    private String status;

    private String ipv6DefaultGateway="";

    /**
     * No default, so it is null until set, and toString then prints errReason='null'.
     */
    private String errReason;

    private int mru;

    /**
     * Starts at -1 rather than 0, so a NAT type that was never set reads back as -1 and differs
     * from an explicit 0.
     */
    private int natType = -1;

    private boolean dnsOverrideAllowed;

    private int upBandwidth = 0;

    private int downBandwidth = 0;

    private int upBandwidthMax;

    private int downBandwidthMax;

    private String serviceList = "";

    private int mss;

    private boolean macColoneEnable;

    private String macColone = "";

    private String pppoeServiceName = "";

    private String pppTrigger = "";

    private String pppDialIpMode = "";

    private String pppDialIpAddr = "";

    private String pppAuthMode = "";

    private String name = "";

    private int bandwidth;

    private int mtu;

    private String wanType = "";

    /**
     * The field keeps the is prefix, while its accessors are isWs331Device() and
     * setWs331Device(boolean).
     */
    private boolean isWs331Device = false;

    private String ipv4AddrType = "";

    private String ipv4Addr = "";

    private String ipv4Mask = "";

    private String ipv4Gateway = "";

    private String ipv4DnsServers = "";

    private int pppIdleTime;

    private int telOperator;

    private int wanLine;

    private int isDefault;

    private String lowerLayer = "";

    private String downBandwidthHistory = "";

    private String upBandwidthHistory = "";

    private String bandwidthTime = "";

    /**
     * Defaults to null, not "", and toString leaves it out.
     */
    private String password;

    private int accessDevNum = 0;

    /**
     * Never filled in by this class itself, so getLinkData returns null until setLinkData is
     * called.
     */
    private transient WanLinkStatusResponseEntityModel.LinkStatusItem linkData;// 链接状态包含的其他数据

    private boolean accessAuthEnable = false;

    public int getAccessDevNum() {
        return accessDevNum;
    }

    public String getAccessStatus() {
        return accessStatus;
    }

    public String getAccessType() {
        return accessType;
    }

    public String getAlias() {
        return alias;
    }

    public int getBandwidth() {
        return bandwidth;
    }

    public String getBandwidthTime() {
        return bandwidthTime;
    }

    public String getConnectionStatus() {
        return connectionStatus;
    }

    public String getConnectionType() {
        return connectionType;
    }

    public String getDefaultGateway() {
        return defaultGateway;
    }

    public String getDnsServers() {
        return dnsServers;
    }

    public int getDownBandwidth() {
        return downBandwidth;
    }

    public String getDownBandwidthHistory() {
        return downBandwidthHistory;
    }

    public int getDownBandwidthMax() {
        return downBandwidthMax;
    }

    public String getErrReason() {
        return errReason;
    }

    public String getExternalIpAddress() {
        return externalIpAddress;
    }

    public String getId() {
        return id;
    }

    public String getIpv4Addr() {
        return ipv4Addr;
    }

    public String getIpv4AddrType() {
        return ipv4AddrType;
    }

    public String getIpv4DnsServers() {
        return ipv4DnsServers;
    }

    public String getIpv4Gateway() {
        return ipv4Gateway;
    }

    public String getIpv4Mask() {
        return ipv4Mask;
    }

    public String getIpv6Address() {
        return ipv6Address;
    }

    public String getIpv6AddressingType() {
        return ipv6AddressingType;
    }

    public String getIpv6ConnectionStatus() {
        return ipv6ConnectionStatus;
    }

    public String getIpv6DefaultGateway() {
        return ipv6DefaultGateway;
    }

    public String getIpv6DnsServers() {
        return ipv6DnsServers;
    }

    public int getIpv6PrefixLength() {
        return ipv6PrefixLength;
    }

    public String getIpv6PrefixList() {
        return ipv6PrefixList;
    }

    public int getIsDefault() {
        return isDefault;
    }

    public WanLinkStatusResponseEntityModel.LinkStatusItem getLinkData() {
        return linkData;
    }

    public String getLowerLayer() {
        return lowerLayer;
    }

    public String getMacColone() {
        return macColone;
    }

    public int getMru() {
        return mru;
    }

    public int getMss() {
        return mss;
    }

    public int getMtu() {
        return mtu;
    }

    public String getName() {
        return name;
    }

    public int getNatType() {
        return natType;
    }

    /**
     * Returns null unless setPassword was called, unlike userName, which starts as "".
     */
    public String getPassword() {
        return password;
    }

    public String getPppAuthMode() {
        return pppAuthMode;
    }

    public String getPppDialIpAddr() {
        return pppDialIpAddr;
    }

    public String getPppDialIpMode() {
        return pppDialIpMode;
    }

    public int getPppIdleTime() {
        return pppIdleTime;
    }

    public String getPppTrigger() {
        return pppTrigger;
    }

    public String getPppoeServiceName() {
        return pppoeServiceName;
    }

    public String getServiceList() {
        return serviceList;
    }

    public String getStatus() {
        return status;
    }

    public int getTelOperator() {
        return telOperator;
    }

    public int getUpBandwidth() {
        return upBandwidth;
    }

    public String getUpBandwidthHistory() {
        return upBandwidthHistory;
    }

    public int getUpBandwidthMax() {
        return upBandwidthMax;
    }

    public String getUserName() {
        return userName;
    }

    public int getWanLine() {
        return wanLine;
    }

    public String getWanType() {
        return wanType;
    }

    /**
     * Method isAccessAuthEnable
     * Gets  the isAccessAuthEnable.
     * @return  Returns the accessAuthEnable.
     */
    public boolean isAccessAuthEnable() {
        return accessAuthEnable;
    }

    /**
     * 判断是否联网
     *
     * @return 联网状态 true:已联网 false:未联网
     */
    public boolean isConnected() {
        // ipv4使能和ipv6使能的时候，只要有一个返回connected，则表示联网成功
        if (ipv4Enable && ipv6Enable) {
            // Matching uses TextUtils.equals, which is exact, case-sensitive and null-tolerant, so
            // a null or "connected" value does not count. Example: connectionStatus "Disconnected"
            // with ipv6ConnectionStatus "Connected" returns true here.
            return TextUtils.equals("Connected", connectionStatus) || TextUtils.equals("Connected", ipv6ConnectionStatus);
        }

        // This check runs only when ipv4 is disabled, so only the IPv6 status counts. Example:
        // connectionStatus "Connected" with ipv6ConnectionStatus "Connecting" returns false.
        if (ipv6Enable) {
            return TextUtils.equals("Connected", ipv6ConnectionStatus);
        }

        // Here ipv6 is disabled. With ipv4 on, the answer rests on connectionStatus alone, and
        // status is never read.
        if (ipv4Enable) { // 只考虑ipv4使能的情况
            return TextUtils.equals("Connected", connectionStatus);
        }
        else if(TextUtils.equals("Connected", connectionStatus)){
            return true;
        }
        else {
            // Example: both flags false, connectionStatus left at "" and status "Connected" gives
            // true. If status is still null, its default, the result is false.
            return TextUtils.equals("Connected", status);
        }
    }

    /**
     * Method isDnsOverrideAllowed
     * Gets  the isDnsOverrideAllowed.
     * @return  Returns the dnsOverrideAllowed.
     */
    public boolean isDnsOverrideAllowed() {
        return dnsOverrideAllowed;
    }

    public boolean isEnable() {
        return enable;
    }

    public boolean isIpv4Enable() {
        return ipv4Enable;
    }

    public boolean isIpv6Enable() {
        return ipv6Enable;
    }

    public boolean isMacColoneEnable() {
        return macColoneEnable;
    }

    public boolean isWs331Device() {
        return isWs331Device;
    }

    public void setAccessAuthEnable(boolean accessAuthEnable) {
        this.accessAuthEnable = accessAuthEnable;
    }

    public void setAccessDevNum(int accessDevNum) {
        this.accessDevNum = accessDevNum;
    }

    public void setAccessStatus(String accessStatus) {
        this.accessStatus = accessStatus;
    }

    public void setAccessType(String accessType) {
        this.accessType = accessType;
    }

    public void setAlias(String alias) {
        this.alias = alias;
    }

    public void setBandwidth(int bandwidth) {
        this.bandwidth = bandwidth;
    }

    public void setBandwidthTime(String bandwidthTime) {
        this.bandwidthTime = bandwidthTime;
    }

    /**
     * isConnected compares this value with "Connected" exactly, so a stored value in any other
     * case, such as "CONNECTED", is treated as not connected.
     */
    public void setConnectionStatus(String connectionStatus) {
        this.connectionStatus = connectionStatus;
    }

    public void setConnectionType(String connectionType) {
        this.connectionType = connectionType;
    }

    public void setDefaultGateway(String defaultGateway) {
        this.defaultGateway = defaultGateway;
    }

    /**
     * Method setDnsOverrideAllowed
     * Sets the dnsOverrideAllowed.
     * @param dnsOverrideAllowed the dnsOverrideAllowed.
     */
    public void setDnsOverrideAllowed(boolean dnsOverrideAllowed) {
        this.dnsOverrideAllowed = dnsOverrideAllowed;
    }

    public void setDnsServers(String dnsServers) {
        this.dnsServers = dnsServers;
    }

    public void setDownBandwidth(int downBandwidth) {
        this.downBandwidth = downBandwidth;
    }

    public void setDownBandwidthHistory(String downBandwidthHistory) {
        this.downBandwidthHistory = downBandwidthHistory;
    }

    public void setDownBandwidthMax(int downBandwidthMax) {
        this.downBandwidthMax = downBandwidthMax;
    }

    public void setEnable(boolean enable) {
        this.enable = enable;
    }

    public void setErrReason(String errReason) {
        this.errReason = errReason;
    }

    public void setExternalIpAddress(String externalIpAddress) {
        this.externalIpAddress = externalIpAddress;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIpv4Addr(String ipv4Addr) {
        this.ipv4Addr = ipv4Addr;
    }

    public void setIpv4AddrType(String ipv4AddrType) {
        this.ipv4AddrType = ipv4AddrType;
    }

    public void setIpv4DnsServers(String ipv4DnsServers) {
        this.ipv4DnsServers = ipv4DnsServers;
    }

    /**
     * Together with ipv6Enable, this flag picks which branch of isConnected runs. Turning it on
     * while ipv6 is off makes status irrelevant to the result.
     */
    public void setIpv4Enable(boolean ipv4Enable) {
        this.ipv4Enable = ipv4Enable;
    }

    public void setIpv4Gateway(String ipv4Gateway) {
        this.ipv4Gateway = ipv4Gateway;
    }

    public void setIpv4Mask(String ipv4Mask) {
        this.ipv4Mask = ipv4Mask;
    }

    public void setIpv6Address(String ipv6Address) {
        this.ipv6Address = ipv6Address;
    }

    public void setIpv6AddressingType(String ipv6AddressingType) {
        this.ipv6AddressingType = ipv6AddressingType;
    }

    /**
     * This value decides isConnected whenever ipv6Enable is true, on its own if ipv4 is off and as
     * one side of the OR if ipv4 is on.
     */
    public void setIpv6ConnectionStatus(String ipv6ConnectionStatus) {
        this.ipv6ConnectionStatus = ipv6ConnectionStatus;
    }

    public void setIpv6DefaultGateway(String ipv6DefaultGateway) {
        this.ipv6DefaultGateway = ipv6DefaultGateway;
    }

    public void setIpv6DnsServers(String ipv6DnsServers) {
        this.ipv6DnsServers = ipv6DnsServers;
    }

    /**
     * Setting this alone, with ipv4Enable false, makes isConnected ignore connectionStatus
     * entirely.
     */
    public void setIpv6Enable(boolean ipv6Enable) {
        this.ipv6Enable = ipv6Enable;
    }

    public void setIpv6PrefixLength(int ipv6PrefixLength) {
        this.ipv6PrefixLength = ipv6PrefixLength;
    }

    public void setIpv6PrefixList(String ipv6PrefixList) {
        this.ipv6PrefixList = ipv6PrefixList;
    }

    public void setIsDefault(int isDefault) {
        this.isDefault = isDefault;
    }

    public void setLinkData(WanLinkStatusResponseEntityModel.LinkStatusItem linkData) {
        this.linkData = linkData;
    }

    public void setLowerLayer(String lowerLayer) {
        this.lowerLayer = lowerLayer;
    }

    public void setMacColone(String macColone) {
        this.macColone = macColone;
    }

    public void setMacColoneEnable(boolean macColoneEnable) {
        this.macColoneEnable = macColoneEnable;
    }

    public void setMru(int mru) {
        this.mru = mru;
    }

    public void setMss(int mss) {
        this.mss = mss;
    }

    public void setMtu(int mtu) {
        this.mtu = mtu;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNatType(int natType) {
        this.natType = natType;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public void setPppAuthMode(String pppAuthMode) {
        this.pppAuthMode = pppAuthMode;
    }

    public void setPppDialIpAddr(String pppDialIpAddr) {
        this.pppDialIpAddr = pppDialIpAddr;
    }

    public void setPppDialIpMode(String pppDialIpMode) {
        this.pppDialIpMode = pppDialIpMode;
    }

    public void setPppIdleTime(int pppIdleTime) {
        this.pppIdleTime = pppIdleTime;
    }

    public void setPppTrigger(String pppTrigger) {
        this.pppTrigger = pppTrigger;
    }

    public void setPppoeServiceName(String pppoeServiceName) {
        this.pppoeServiceName = pppoeServiceName;
    }

    public void setServiceList(String serviceList) {
        this.serviceList = serviceList;
    }

    /**
     * Accepts null, which puts the field back to its initial state. isConnected then treats the
     * fallback branch as not connected.
     */
    public void setStatus(String status) {
        this.status = status;
    }

    public void setTelOperator(int telOperator) {
        this.telOperator = telOperator;
    }

    public void setUpBandwidth(int upBandwidth) {
        this.upBandwidth = upBandwidth;
    }

    public void setUpBandwidthHistory(String upBandwidthHistory) {
        this.upBandwidthHistory = upBandwidthHistory;
    }

    public void setUpBandwidthMax(int upBandwidthMax) {
        this.upBandwidthMax = upBandwidthMax;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public void setWanLine(int wanLine) {
        this.wanLine = wanLine;
    }

    public void setWanType(String wanType) {
        this.wanType = wanType;
    }

    public void setWs331Device(boolean ws331Device) {
        isWs331Device = ws331Device;
    }

    @Override
    public String toString() {
        // Prints only ten fields: id, connectionType, both IP flags, connectionStatus,
        // accessStatus, accessType, errReason, ipv6ConnectionStatus and status. userName,
        // password, addresses and bandwidth values do not appear in the output. Null fields print
        // as 'null', and the booleans print as true or false inside quotes.
        return "DefaultWanInfoOEntityModel{" +
                ", id='" + id + '\'' +
                ", connectionType='" + connectionType + '\'' +
                ", ipv4Enable='" + ipv4Enable + '\'' +
                ", ipv6Enable='" + ipv6Enable + '\'' +
                ", connectionStatus='" + connectionStatus + '\'' +
                ", accessStatus='" + accessStatus + '\'' +
                ", accessType='" + accessType + '\'' +
                ", errReason='" + errReason + '\'' +
                ", ipv6ConnectionStatus='" + ipv6ConnectionStatus + '\'' +
                ", status='"+status+'\''+
                '}';
    }

    /**
     * Deserialization resolves to this DefaultWanInfoEntityModel itself. linkData is transient,
     * so it is null in the deserialized copy.
     */
    private Object readResolve() throws ObjectStreamException {
        // Returning this means no substitution happens: the freshly read object is handed back as
        // is, so each deserialization yields its own instance.
        return this;
    }

    /**
     * Set by the screens when the user changed the password; only then is it sent again.
     */
    public boolean isPwdChanged;
}
