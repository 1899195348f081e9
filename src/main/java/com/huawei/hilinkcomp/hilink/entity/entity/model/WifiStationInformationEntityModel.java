/*
 * Holds the state of a Wi-Fi station link as plain fields with a getter and setter each: power and
 * connection status, signal, channel, speed, traffic counters and rates, times, and the IPv4 and
 * IPv6 addresses and DNS servers. The constructor gives most fields a -1 or "" starting value, but
 * leaves connState, bssid and ssid null and signal, channel and speed at 0. toString prints only
 * five of the fields, with ssid passed through CommonLibUtil.fuzzyData first. No field is derived
 * from another, and setters store values without checks.
 */
package com.huawei.hilinkcomp.hilink.entity.entity.model;

import com.huawei.hilinkcomp.common.lib.utils.CommonLibUtil;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;

/**
 * wifistationinformation类
 */
public class WifiStationInformationEntityModel extends BaseEntityModel {
    /**
     * Fixed stream version id for Java serialization; changing it makes copies serialized earlier
     * fail to load.
     */
    private static final long serialVersionUID = 9070153755821610317L;

    /**
     * Starts at -1 until a setter runs.
     */
    private int powerStatus;

    /**
     * Left null by the constructor, unlike networkName and currentSecMode, which start at "";
     * toString prints it as "null" until set.
     */
    private String connState;

    private int connectStatus;

    /**
     * signal and signalStrength are separate fields with different defaults: signal starts at 0,
     * signalStrength at -1. Neither is computed from the other.
     */
    private int signal;

    private int signalStrength;

    private int channel;

    private int speed;

    private String networkName;

    private String currentSecMode;

    /**
     * Traffic counters and rates are longs that start at -1, so an unset value cannot be taken for
     * a zero count.
     */
    private long rxFlux;

    private long txFlux;

    private long rxRate;

    private long txRate;

    private long totalRxFlux;

    private long totalTxFlux;

    /**
     * Both time fields start at -1; nothing here relates currentTime to totalTime.
     */
    private long currentTime;

    private long totalTime;

    /**
     * Left null by the constructor, as is ssid.
     */
    private String bssid;

    private String ipAddress;

    private String clientIpv6address;

    private String clientIpv6Radvd;

    private String clientIpv6dhcp;

    private String primaryDns;

    private String primaryIpv6Dns;

    private String secondaryDns;

    private String secondaryIpv6Dns;

    /**
     * Starts at -1; no check ties it to signal or signalStrength.
     */
    private int maxWifiSignal;

    private String ssid;

    /**
     * Sets the -1 and "" defaults; fields not named here keep Java's defaults, which are null for
     * strings and 0 for ints.
     */
    public WifiStationInformationEntityModel() {
        this.powerStatus = -1;
        this.connectStatus = -1;
        this.signalStrength = -1;
        this.networkName = "";
        this.currentSecMode = "";
        this.rxFlux = -1;
        this.txFlux = -1;
        this.rxRate = -1;
        this.txRate = -1;
        this.totalRxFlux = -1;
        this.totalTxFlux = -1;
        this.currentTime = -1;
        this.totalTime = -1;
        this.ipAddress = "";
        this.clientIpv6address = "";
        this.clientIpv6Radvd = "";
        this.clientIpv6dhcp = "";
        this.primaryDns = "";
        this.primaryIpv6Dns = "";
        this.secondaryDns = "";
        this.secondaryIpv6Dns = "";
        this.maxWifiSignal = -1;
    }

    public String getBssid() {
        return bssid;
    }

    public int getChannel() {
        return channel;
    }

    public String getClientIpv6Radvd() {
        return clientIpv6Radvd;
    }

    public String getClientIpv6address() {
        return clientIpv6address;
    }

    public String getClientIpv6dhcp() {
        return clientIpv6dhcp;
    }

    public String getConnState() {
        return connState;
    }

    public int getConnectStatus() {
        return connectStatus;
    }

    public String getCurrentSecMode() {
        return currentSecMode;
    }

    public long getCurrentTime() {
        return currentTime;
    }

    public String getIpAddress() {
        return ipAddress;
    }

    public int getMaxWifiSignal() {
        return maxWifiSignal;
    }

    public String getNetworkName() {
        return networkName;
    }

    public int getPowerStatus() {
        return powerStatus;
    }

    public String getPrimaryDns() {
        return primaryDns;
    }

    public String getPrimaryIpv6Dns() {
        return primaryIpv6Dns;
    }

    public long getRxFlux() {
        return rxFlux;
    }

    public long getRxRate() {
        return rxRate;
    }

    public String getSecondaryDns() {
        return secondaryDns;
    }

    public String getSecondaryIpv6Dns() {
        return secondaryIpv6Dns;
    }

    public int getSignal() {
        return signal;
    }

    public int getSignalStrength() {
        return signalStrength;
    }

    public int getSpeed() {
        return speed;
    }

    public String getSsid() {
        return ssid;
    }

    public long getTotalRxFlux() {
        return totalRxFlux;
    }

    public long getTotalTime() {
        return totalTime;
    }

    public long getTotalTxFlux() {
        return totalTxFlux;
    }

    public long getTxFlux() {
        return txFlux;
    }

    public long getTxRate() {
        return txRate;
    }

    /**
     * Each setter stores its argument unchanged, null included.
     */
    public void setBssid(String bssid) {
        this.bssid = bssid;
    }

    public void setChannel(int channel) {
        this.channel = channel;
    }

    public void setClientIpv6Radvd(String clientIpv6Radvd) {
        this.clientIpv6Radvd = clientIpv6Radvd;
    }

    public void setClientIpv6address(String clientIpv6address) {
        this.clientIpv6address = clientIpv6address;
    }

    public void setClientIpv6dhcp(String clientIpv6dhcp) {
        this.clientIpv6dhcp = clientIpv6dhcp;
    }

    public void setConnState(String connState) {
        this.connState = connState;
    }

    public void setConnectStatus(int connectStatus) {
        this.connectStatus = connectStatus;
    }

    public void setCurrentSecMode(String currentSecMode) {
        this.currentSecMode = currentSecMode;
    }

    public void setCurrentTime(long currentTime) {
        this.currentTime = currentTime;
    }

    public void setIpAddress(String ipAddress) {
        this.ipAddress = ipAddress;
    }

    public void setMaxWifiSignal(int maxWifiSignal) {
        this.maxWifiSignal = maxWifiSignal;
    }

    public void setNetworkName(String networkName) {
        this.networkName = networkName;
    }

    public void setPowerStatus(int powerStatus) {
        this.powerStatus = powerStatus;
    }

    public void setPrimaryDns(String primaryDns) {
        this.primaryDns = primaryDns;
    }

    public void setPrimaryIpv6Dns(String primaryIpv6Dns) {
        this.primaryIpv6Dns = primaryIpv6Dns;
    }

    public void setRxFlux(long rxFlux) {
        this.rxFlux = rxFlux;
    }

    public void setRxRate(long rxRate) {
        this.rxRate = rxRate;
    }

    public void setSecondaryDns(String secondaryDns) {
        this.secondaryDns = secondaryDns;
    }

    public void setSecondaryIpv6Dns(String secondaryIpv6Dns) {
        this.secondaryIpv6Dns = secondaryIpv6Dns;
    }

    public void setSignal(int signal) {
        this.signal = signal;
    }

    public void setSignalStrength(int signalStrength) {
        this.signalStrength = signalStrength;
    }

    public void setSpeed(int speed) {
        this.speed = speed;
    }

    public void setSsid(String ssid) {
        this.ssid = ssid;
    }

    public void setTotalRxFlux(long totalRxFlux) {
        this.totalRxFlux = totalRxFlux;
    }

    public void setTotalTime(long totalTime) {
        this.totalTime = totalTime;
    }

    public void setTotalTxFlux(long totalTxFlux) {
        this.totalTxFlux = totalTxFlux;
    }

    public void setTxFlux(long txFlux) {
        this.txFlux = txFlux;
    }

    public void setTxRate(long txRate) {
        this.txRate = txRate;
    }

    /**
     * Prints only ssid, connState, signal, channel and speed; for example connState "Connected",
     * signal 3, channel 6, speed 72 gives
     * "ssid:…;connstate:Connected;signal:3;channel:6;speed:72", where the ssid part is whatever
     * fuzzyData returns.
     */
    @Override
    public String toString() {
        // 256 is only the starting capacity; the builder grows if the text is longer.
        StringBuilder stringBuilder = new StringBuilder(256);
        return stringBuilder.append("ssid:").append(CommonLibUtil.fuzzyData(ssid))
                .append(";connstate:").append(connState)
                .append(";signal:").append(signal).append(";channel:").append(channel)
                .append(";speed:").append(speed).toString();
    }
}
