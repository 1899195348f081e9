/*
 * Holds device status fields such as signal, network type, battery, Wi-Fi users, SIM and WAN
 * addresses, plus a set of extra WAN and IPv6 fields. The fields are public and start at sentinel
 * values, so an unfilled field can be told apart from a reported one: -1 for most ints, -2 for the
 * two battery-related ints, and an empty string for strings. A few getters expose selected fields,
 * and toString renders a short subset.
 */
package com.huawei.smarthome.hilink.entity.entity.model;

import com.huawei.hilink.framework.kit.entity.model.BaseEntityModel;

/**
 * 手机APP获取connectStatus, signalStrength, currentNetworkType返回实体
 */
public class MonitoringStatusEntityModel extends BaseEntityModel {
    /**
     * This is -2 rather than -1 and is used only as the starting value of batteryStatus and
     * hvdcp_online.
     */
    private static final int INVALID_BATTERY_STATE = -2;

    private static final long serialVersionUID = 464905135649548846L;

    /**
     * 第二wanIP地址
     */
    public String secondWanIPAddress = "";

    /**
     * -1 is the unset starting value shared by most int fields below.
     */
    public int signalStrength = -1;

    public int signalIcon = -1;

    public int currentNetworkType = -1;

    public int currentNetworkTypeEx = -1;

    public int currentSysmode = -1;

    public int currentServiceDomain = -1;

    public int roamingStatus = -1;

    public int batteryStatus = INVALID_BATTERY_STATE;

    /**
     * hvdcp充电状态
     */
    public int hvdcp_online = INVALID_BATTERY_STATE;

    public int batteryLevel = -1;

    public int batteryPercent = -1;

    public int simlockStatus = -1;

    public String wanIPAddress = "";

    /**
     * wan的IPV6地址，stick专用。
     */
    public String wanIPv6Address = "";

    public String primaryDns = "";

    public String primaryIPv6Dns = "";

    public String secondaryDns = "";

    public String secondaryIPv6Dns = "";

    public int currentWifiUser = -1;

    public int totalWifiUser = -1;

    public int currentTotalWifiuser = -1;

    public int serviceStatus = -1;

    public int specialSrvStatus = -1;

    public String specialSrvStatusStr = "";

    public int simStatus = -1;

    public int wifiStatus = -1;

    public int wifiConnectionStatus = -1;

    public int wanPolicy = -1;

    /**
     * maxSignal, cellRoam and the two vsim load and network fields start at 0 rather than -1, so a
     * 0 in them cannot by itself be read as unset.
     */
    public int maxSignal = 0;

    public int wifiIndoorOnly = -1;

    public int wifiFrequence = -1;

    public String msisdn = "";

    public int flyMode = -1;

    public int cellRoam = 0;

    public int currentnetworkstring = -1;

    public int batterydisplay = -1;

    public int vsim_load_status = 0;

    public int vsim_network_status = 0;


    /**
     * wanline, the x_IPv4Enable and x_IPv6Enable flags and x_IPv6PrefixLength have no initializer,
     * so they start at 0 or false.
     */
    public int wanline;
    /**
     * CPE的IPv6是否开启，stick专用。
     */
    public boolean x_IPv6Enable;
    /**
     * CPE的IPv4是否开启，stick专用。
     */
    public boolean x_IPv4Enable;

    /**
     * CPE的IPv6前缀长度，stick专用。
     */
    public int x_IPv6PrefixLength;


    /**
     * WAN接入类型，stick专用。
     */
    public String wanAccessType = "";
    /**
     * 线路状态，stick专用。
     */
    public String linkStatus = "";
    /**
     * 状态，stick专用
     */
    public String status = "";
    /**
     * 原因，stick专用
     */
    public String errReason = "";
    /**
     * CPE的连接状态码，stick专用
     */
    public String statusCode = "";
    /**
     * 在线时间，实例运行的时长，stick专用
     */
    public int uptime = -1;
    /**
     * connectionStatus，stick专用
     */
    public String connectionStatus = "";
    /**
     * externalIPAddress，stick专用
     */
    public String externalIPAddress = "";

    /**
     * CPE的DNS服务器IP地址，stick专用
     */
    public String dnsServers = "";

    /**
     * CPE的默认网关，stick专用
     */
    public String defaultGateway = "";

    /**
     * CPE的IPv6连接状态，stick专用
     */
    public String x_IPv6ConnectionStatus = "";

    /**
     * CPE的IPv6地址，stick专用
     */
    public String x_IPv6Address = "";

    /**
     * CPE的IPv6的DNS信息，stick专用
     */
    public String x_IPv6DNSServers = "";

    /**
     * CPE的IPv6的获取方式，stick专用
     */
    public String x_IPv6AddressingType = "";

    /**
     * CPE的IPv6连接的前缀列表状态，stick专用
     */
    public String x_IPv6PrefixList = "";

    /**
     * CPE的IPv6连接的默认网关，stick专用
     */
    public String x_IPv6DefaultGateway = "";

    /**
     * 是否存在AP，stick专用
     */
    public int isAPExist = -1;

    /**
     * hilink服务连接状态，stick专用
     */
    public int twlanConnectStatus = -1;


    /**
     * vsim激活状态
     */
    public int vsimactive = -1;

    /**
     * get currentNetworkType
     *
     * @return currentNetworkType
     */
    public int getCurrentNetworkType() {
        return currentNetworkType;
    }

    /**
     * get currentNetworkTypeEx
     *
     * @return currentNetworkTypeEx
     */
    public int getCurrentNetworkTypeEx() {
        return currentNetworkTypeEx;
    }

    /**
     * These accessors return the fields as stored; a field never filled in still returns its
     * starting value, an empty string for the strings and 0 for wanline.
     */
    public String getDnsServers() {
        return dnsServers;
    }

    public String getExternalIpAddress() {
        return externalIPAddress;
    }

    public String getWanIpv6Address() {
        return wanIPv6Address;
    }

    public int getWanline() {
        return wanline;
    }

    /**
     * 获取类中的数据
     *
     * @return Data in string
     */
    @Override
    public String toString() {
        // Renders ten fields as label and value text joined by semicolons, beginning with
        // signalStrength and signalIcon. For signalStrength 3 and signalIcon 4, the output begins
        // signalStrength:3;signalIcon:4. All other fields are left out.
        return "signalStrength:" + signalStrength + ";signalIcon"
                + ":" + signalIcon
                + ";wanAccessType" + wanAccessType
                + ";linkStatus" + ":" + linkStatus
                + ";status" + status
                + ";errReason" + ":" + errReason
                + ";statusCode" + statusCode
                + ";uptime" + ":" + uptime
                + ";connectionStatus" + connectionStatus
                + ";vsimactive" + ":" + vsimactive;
    }
}
