/*
 * Holds the result of a WAN detection as nullable fields with getters and setters, plus a
 * connected check that follows the same rules as DefaultWanInfoEntityModel.isConnected. Unlike
 * that class, the string fields have no defaults and start as null. The two port counts and
 * httpStatus start at the sentinel -1. Three @JSONField pairs tie the port counts to capitalised
 * fastjson keys, and their setters turn a JSON null back into -1.
 */
package com.huawei.hilinkcomp.hilink.entity.entity.model;

import android.text.TextUtils;

import com.alibaba.fastjson.annotation.JSONField;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;

public class DetectWanStatusEntityModel extends BaseEntityModel {
    private static final long serialVersionUID = 3833952573498752163L;

    /**
     * Sentinel used for the two port counts and httpStatus, so a value never received reads as -1
     * and differs from a real count of 0.
     */
    private static final int DEFAULT_VALUE = -1;

    private String id;

    private String accessType;

    private String accessStatus;

    private String connectionType;

    private String searchingStatus;

    private String pvcResult;

    private String wanResult;

    private String connectionStatus;

    private String externalIpAddress;

    private String dnsServers;

    private String defaultGateway;

    private String ipv6ConnectionStatus;

    private String ipv6Address;

    private String ipv6DnsServers;

    private String ipv6AddressingType;

    private String ipv6PrefixList;

    private int ipv6PrefixLength;

    private boolean ipv4Enable = false;

    private boolean ipv6Enable = false;

    private String errReason;

    private String status;

    private String ipv6DefaultGateway;

    private boolean dnsOverrideAllowed;

    /**
     * Starts at -1. setHttpStatus takes a primitive int, so unlike the port-count setters it has
     * no null mapping.
     */
    private int httpStatus = DEFAULT_VALUE;

    @JSONField(name = "AccessPortCount")
    private int accessPortCount = DEFAULT_VALUE;

    /**
     * Same key mapping as accessPortCount, here for the key AccessUnknownPortCount.
     */
    @JSONField(name = "AccessUnknownPortCount")
    private int accessUnknownPortCount = DEFAULT_VALUE;

    @JSONField(name = "AccessPortCount")
    public int getAccessPortCount() {
        return accessPortCount;
    }

    public String getAccessStatus() {
        return accessStatus;
    }

    public String getAccessType() {
        return accessType;
    }

    @JSONField(name = "AccessUnknownPortCount")
    public int getAccessUnknownPortCount() {
        return accessUnknownPortCount;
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

    public String getErrReason() {
        return errReason;
    }

    public String getExternalIpAddress() {
        return externalIpAddress;
    }

    public int getHttpStatus() {
        return httpStatus;
    }

    public String getId() {
        return id;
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

    public String getPvcResult() {
        return pvcResult;
    }

    public String getSearchingStatus() {
        return searchingStatus;
    }

    public String getStatus() {
        return status;
    }

    public String getWanResult() {
        return wanResult;
    }

    /**
     * Method isConnected
     * <p>
     *  获取联网状态
     *
     * @return true : 联网成功 false 失败
     */
    public boolean isConnected() {
        // The branches come in a different order from DefaultWanInfoEntityModel.isConnected. Each
        // later branch runs only after the earlier ones fail, so both methods give the same result
        // for every combination of the two flags.
        if (ipv4Enable == true && ipv6Enable == true) {
            return TextUtils.equals("Connected", connectionStatus) || TextUtils.equals("Connected", ipv6ConnectionStatus);
        }
        else if (ipv4Enable == true) {
            return TextUtils.equals("Connected", connectionStatus);
        }
        else if (ipv6Enable) {
            return TextUtils.equals("Connected", ipv6ConnectionStatus);
        }
        else if (TextUtils.equals("Connected", connectionStatus)) {
            return true;
        }
        else {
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

    public boolean isIpv4Enable() {
        return ipv4Enable;
    }

    public boolean isIpv6Enable() {
        return ipv6Enable;
    }

    /**
     * Takes Integer rather than int so a JSON null can arrive without an unboxing failure.
     * Example: null stores -1, and 3 stores 3.
     */
    @JSONField(name = "AccessPortCount")
    public void setAccessPortCount(Integer accessPortCount) {
        this.accessPortCount = accessPortCount == null ? DEFAULT_VALUE : accessPortCount;
    }

    public void setAccessStatus(String accessStatus) {
        this.accessStatus = accessStatus;
    }

    public void setAccessType(String accessType) {
        this.accessType = accessType;
    }

    @JSONField(name = "AccessUnknownPortCount")
    public void setAccessUnknownPortCount(Integer accessUnknownPortCount) {
        // Same null-to-sentinel mapping as setAccessPortCount: null becomes -1, and any number is
        // stored unchanged.
        this.accessUnknownPortCount = accessUnknownPortCount == null ? DEFAULT_VALUE : accessUnknownPortCount;
    }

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

    public void setErrReason(String errReason) {
        this.errReason = errReason;
    }

    public void setExternalIpAddress(String externalIpAddress) {
        this.externalIpAddress = externalIpAddress;
    }

    public void setHttpStatus(int httpStatus) {
        this.httpStatus = httpStatus;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIpv4Enable(boolean ipv4Enable) {
        this.ipv4Enable = ipv4Enable;
    }

    public void setIpv6Address(String ipv6Address) {
        this.ipv6Address = ipv6Address;
    }

    public void setIpv6AddressingType(String ipv6AddressingType) {
        this.ipv6AddressingType = ipv6AddressingType;
    }

    public void setIpv6ConnectionStatus(String ipv6ConnectionStatus) {
        this.ipv6ConnectionStatus = ipv6ConnectionStatus;
    }

    public void setIpv6DefaultGateway(String ipv6DefaultGateway) {
        this.ipv6DefaultGateway = ipv6DefaultGateway;
    }

    public void setIpv6DnsServers(String ipv6DnsServers) {
        this.ipv6DnsServers = ipv6DnsServers;
    }

    public void setIpv6Enable(boolean ipv6Enable) {
        this.ipv6Enable = ipv6Enable;
    }

    public void setIpv6PrefixLength(int ipv6PrefixLength) {
        this.ipv6PrefixLength = ipv6PrefixLength;
    }

    public void setIpv6PrefixList(String ipv6PrefixList) {
        this.ipv6PrefixList = ipv6PrefixList;
    }

    public void setPvcResult(String pvcResult) {
        this.pvcResult = pvcResult;
    }

    public void setSearchingStatus(String searchingStatus) {
        this.searchingStatus = searchingStatus;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setWanResult(String wanResult) {
        this.wanResult = wanResult;
    }

    @Override
    public String toString() {
        // Lists most detection fields, including both port counts, httpStatus and errorCode, which
        // comes from BaseEntityModel. The IPv6 addresses, DNS servers, gateways and prefix details
        // are left out. Null fields print as "null", and unset counts print as -1.
        return "id =" + id +
                "--;accessType = " + accessType +
                "--;accessStatus = " + accessStatus +
                "--;connectionType =" + connectionType +
                "--;searchingStatus = " + searchingStatus +
                "--;pvcResult = " + pvcResult +
                "--;wanResult = " + wanResult +

                "--;ConnectionStatus = " + connectionStatus +
                "--;ipv4Enable = " + ipv4Enable +
                "--;httpStatus = " + httpStatus +
                "--;errReason = " + errReason +
                "---;accessPortCount = " + accessPortCount +

                "---;status = " + status +
                "---;ipv6Enable = " + ipv6Enable +
                "---;ipv6ConnectionStatus = " + ipv6ConnectionStatus +
                "---;accessUnkownPortCount = " + accessUnknownPortCount+
                "--errCode = "+errorCode;
    }
}
