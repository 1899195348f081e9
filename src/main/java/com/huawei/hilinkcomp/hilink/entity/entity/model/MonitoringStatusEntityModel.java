package com.huawei.hilinkcomp.hilink.entity.entity.model;

import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;

/**
 * Holds one monitoring status reply as plain fields. Integer fields start at -1 (battery fields at
 * -2) and strings start empty, so a caller can tell "never set" from a real value. Setters store
 * what they are given without any check.
 */
public class MonitoringStatusEntityModel extends BaseEntityModel {

    /**
     * Same value as the initial batteryStatus and hvdcp_online. Those fields use the literal
     * rather than this constant, so a change here does not reach them.
     */
    private static final int DEFAULT_BATTERY_STATUS = -2;

    /**
     * Fixed so that serialized instances stay readable while the field set changes. Change it only
     * when old serialized forms should be rejected.
     */
    private static final long serialVersionUID = 464905135649548846L;

    /**
     * second wan ip address
     */
    private String secondWanIpAddress = "";

    /**
     * second wan iPv6 address
     */
    private String secondWanIpv6Address = "";

    /**
     * signal strength
     */
    private int signalStrength = -1;

    /**
     * signal icon
     */
    private int signalIcon = -1;

    /**
     * current network type
     */
    private int currentNetworkType = -1;

    /**
     * current network type ex
     */
    private int currentNetworkTypeEx = -1;

    /**
     * current system mode
     */
    private int currentSysMode = -1;

    /**
     * current service domain
     */
    private int currentServiceDomain = -1;

    /**
     * roaming status
     */
    private int roamingStatus = -1;

    /**
     * battery status
     */
    private int batteryStatus = -2;

    /**
     * hvdcp_online
     */
    private int hvdcp_online = -2;

    /**
     * battery level
     */
    private int batteryLevel = -1;

    /**
     * battery percent
     */
    private int batteryPercent = -1;

    /**
     * simlock status
     */
    private int simLockStatus = -1;

    /**
     * wan ip address
     */
    private String wanIpAddress = "";

    /**
     * Wan IPv6 address
     */
    private String wanIpv6Address = "";

    /**
     * primary dns
     */
    private String primaryDns = "";

    /**
     * primary ipv6 dns
     */
    private String primaryIpv6Dns = "";

    /**
     * secondary dns
     */
    private String secondaryDns = "";

    /**
     * secondary ipv6 dns
     */
    private String secondaryIpv6Dns = "";

    /**
     * current wifi user
     */
    private int currentWifiUser = -1;

    /**
     * total wifi user
     */
    private int totalWifiUser = -1;

    /**
     * current total wifi user
     */
    private int currentTotalWifiUser = -1;

    /**
     * service status
     */
    private int serviceStatus = -1;

    /**
     * special srv status
     */
    private int specialSrvStatus = -1;

    /**
     * special srv status string
     */
    private String specialSrvStatusStr = "";

    /**
     * sim status
     */
    private int simStatus = -1;

    /**
     * wifi status
     */
    private int wifiStatus = -1;

    /**
     * wifi connection status
     */
    private int wifiConnectionStatus = -1;

    /**
     * wan policy
     */
    private int wanPolicy = -1;

    /**
     * max signal
     */
    private int maxSignal = 0;

    /**
     * wifi indoor only
     */
    private int wifiIndoorOnly = -1;

    /**
     * wifi frequence
     */
    private int wifiFrequence = -1;

    /**
     * msisdn
     */
    private String msisdn = "";

    /**
     * fly mode
     */
    private int flyMode = -1;

    /**
     * cell roam
     */
    private int cellRoam = 0;

    /**
     * current network string
     */
    private int currentNetworkString = -1;

    /**
     * battery display
     */
    private int batteryDisplay = -1;

    /**
     * vsim load status
     */
    private int vsim_load_status = 0;

    /**
     * vsim network status
     */
    private int vsim_network_status = 0;

    /**
     * wan access type
     */
    private String wanAccessType = "";

    /**
     * link status
     */
    private String linkStatus = "";

    /**
     * status
     */
    private String status = "";

    /**
     * error reason
     */
    private String errReason = "";

    /**
     * status code
     */
    private String statusCode = "";

    /**
     * time up
     */
    private int upTime = -1;

    /**
     * connection status
     */
    private String connectionStatus = "";

    /**
     * external ip address
     */
    private String externalIpAddress = "";

    /**
     * dns servers
     */
    private String dnsServers = "";

    /**
     * default gateway
     */
    private String defaultGateway = "";

    /**
     * xip v4enable
     */
    private boolean x_Ipv4Enable;

    /**
     * xip v6enable
     */
    private boolean x_Ipv6Enable;

    /**
     * xipv6 connection status
     */
    private String x_Ipv6ConnectionStatus = "";

    /**
     * xipv6 address
     */
    private String x_Ipv6Address = "";

    /**
     * xipv6 dns servers
     */
    private String x_Ipv6DnsServers = "";

    /**
     * xipv6 address type
     */
    private String x_Ipv6AddressingType = "";

    /**
     * xipv6 prefixl list
     */
    private String x_Ipv6PrefixList = "";

    /**
     * xipv6 prefix length
     */
    private int x_Ipv6PrefixLength;

    /**
     * xipv6 default gateway
     */
    private String x_Ipv6DefaultGateway = "";

    /**
     * if ap exist
     */
    private int isApExist = -1;

    /**
     * twlan connect status
     */
    private int twlanConnectStatus = -1;

    /**
     * vsim active
     */
    private int vsimActive = -1;

    /**
     * signal icon nr
     */
    private int signalIconNr = -1;

    /**
     * endc status
     */
    private int endcStatus = -1;

    /**
     * wifi status ex
     */
    private int wifiStatusExCustom = 0;

    /**
     * speed limit status
     */
    private int speedLimitStatus = -1;

    /**
     * endc restricted status
     */
    private int endcRestrictedStatus = -1;

    /**
     * poor signal status
     */
    private int poorSignalStatus = -1;

    /**
     * access_dev_num
     */
    private int access_dev_num = -1;

    /**
     *  access_auth_enable
     */
    private int access_auth_enable = -1;

    /**
     * getaccess auth enable
     *
     * @return access auth enable
     */
    public int getAccessAuthEnable() {
        // Returns -1 until a value is set.
        return access_auth_enable;
    }

    /**
     * getaccess dev num
     *
     * @return access dev num
     */
    public int getAccessDevNum() {
        return access_dev_num;
    }

    /**
     * get battery display
     *
     * @return battery display
     */
    public int getBatteryDisplay() {
        // Returns -1 until a value is set.
        return batteryDisplay;
    }

    /**
     * get battery level
     *
     * @return battery level
     */
    public int getBatteryLevel() {
        return batteryLevel;
    }

    /**
     * get battery percent
     *
     * @return battery percent
     */
    public int getBatteryPercent() {
        return batteryPercent;
    }

    /**
     * get battery status
     *
     * @return battary status
     */
    public int getBatteryStatus() {
        // Returns -2 until a value is set, which differs from the -1 default used by most other
        // int fields.
        return batteryStatus;
    }

    /**
     * get cell roam
     *
     * @return cell roam
     */
    public int getCellRoam() {
        // Starts at 0, not -1, so an unset value looks like a real zero.
        return cellRoam;
    }

    /**
     * get connetion status
     *
     * @return connection status
     */
    public String getConnectionStatus() {
        return connectionStatus;
    }

    /**
     * get current network string
     *
     * @return current network string
     */
    public int getCurrentNetworkString() {
        return currentNetworkString;
    }

    /**
     * get current network type
     *
     * @return current type of network
     */
    public int getCurrentNetworkType() {
        return currentNetworkType;
    }

    /**
     * get current network type ex
     *
     * @return current network type ex
     */
    public int getCurrentNetworkTypeEx() {
        return currentNetworkTypeEx;
    }

    /**
     * get current service domain
     *
     * @return current service domain
     */
    public int getCurrentServiceDomain() {
        return currentServiceDomain;
    }

    /**
     * get current system mode
     *
     * @return current system mode
     */
    public int getCurrentSysMode() {
        return currentSysMode;
    }

    /**
     * get current total fwifui user
     */
    public int getCurrentTotalWifiUser() {
        // Returns -1 until a value is set. This value is kept apart from currentWifiUser and
        // totalWifiUser, and nothing here keeps the three consistent.
        return currentTotalWifiUser;
    }

    /**
     * get current wifi user
     *
     * @return current wifi user
     */
    public int getCurrentWifiUser() {
        return currentWifiUser;
    }

    /**
     * get default gateway
     *
     * @return default gateway
     */
    public String getDefaultGateway() {
        return defaultGateway;
    }

    /**
     * get dns server
     *
     * @return dns server
     */
    public String getDnsServers() {
        return dnsServers;
    }

    /**
     * get endc restricted status
     */
    public int getEndcRestrictedStatus() {
        return endcRestrictedStatus;
    }

    /**
     * get endc status
     */
    public int getEndcStatus() {
        return endcStatus;
    }

    /**
     * get err info
     *
     * @return err info
     */
    public String getErrReason() {
        return errReason;
    }

    /**
     * get external ip address
     *
     * @return ip adress
     */
    public String getExternalIpAddress() {
        return externalIpAddress;
    }

    /**
     * get fly mode
     *
     * @return fly mode
     */
    public int getFlyMode() {
        return flyMode;
    }

    /**
     * get hvdcp online status
     */
    public int getHvdcpOnline() {
        // Returns -2 until a value is set, the same default as batteryStatus.
        return hvdcp_online;
    }

    /**
     * get ap status
     *
     * @return ap status
     */
    public int getIsApExist() {
        return isApExist;
    }

    /**
     * get linkStatus
     *
     * @return linkStatus
     */
    public String getLinkStatus() {
        return linkStatus;
    }

    /**
     * get max signal
     *
     * @return max signal
     */
    public int getMaxSignal() {
        // Starts at 0, not -1, so an unset value cannot be told apart from a reported zero.
        return maxSignal;
    }

    /**
     * get msisdn
     *
     * @return msisdn
     */
    public String getMsisdn() {
        return msisdn;
    }

    /**
     * get PoorSignal StatusStatus
     */
    public int getPoorSignalStatus() {
        return poorSignalStatus;
    }

    /**
     * get primary dns
     *
     * @return primary dns
     */
    public String getPrimaryDns() {
        return primaryDns;
    }

    /**
     * get primary ipv6 dns
     *
     * @return primaty ipv6 dns
     */
    public String getPrimaryIpv6Dns() {
        return primaryIpv6Dns;
    }

    /**
     * get roaming status
     *
     * @return roaming status
     */
    public int getRoamingStatus() {
        return roamingStatus;
    }

    /**
     * getser wan ip address
     *
     * @return second wan ip address
     */
    public String getSecondWanIpAddress() {
        return secondWanIpAddress;
    }

    /**
     * get second wan ipv6 address
     *
     * @return second wan ipv6address
     */
    public String getSecondWanIpv6Address() {
        return secondWanIpv6Address;
    }

    /**
     * get secondary dns
     *
     * @return secondary dns
     */
    public String getSecondaryDns() {
        return secondaryDns;
    }

    /**
     * get secondary ipv6 dns
     *
     * @return secondary ipv6 dns
     */
    public String getSecondaryIpv6Dns() {
        return secondaryIpv6Dns;
    }

    /**
     * get service status
     *
     * @return service status
     */
    public int getServiceStatus() {
        return serviceStatus;
    }

    /**
     * get signal icon
     *
     * @return signal icon
     */
    public int getSignalIcon() {
        return signalIcon;
    }

    /**
     * get signal icon nr
     */
    public int getSignalIconNr() {
        return signalIconNr;
    }

    /**
     * get signal strength
     *
     * @return signal strength
     */
    public int getSignalStrength() {
        return signalStrength;
    }

    /**
     * get sim status
     *
     * @return sim status
     */
    public int getSimStatus() {
        return simStatus;
    }

    /**
     * get simlock status
     *
     * @return simlock status
     */
    public int getSimlockStatus() {
        return simLockStatus;
    }

    /**
     * get special srv stutas
     *
     * @return special srv status
     */
    public int getSpecialSrvStatus() {
        return specialSrvStatus;
    }

    /**
     * get special srv status
     *
     * @return speical srv status string
     */
    public String getSpecialSrvStatusStr() {
        return specialSrvStatusStr;
    }

    /**
     * get speed limit status
     */
    public int getSpeedLimitStatus() {
        return speedLimitStatus;
    }

    /**
     * get status
     *
     * @return status
     */
    public String getStatus() {
        return status;
    }

    /**
     * get status code
     *
     * @return status code
     */
    public String getStatusCode() {
        return statusCode;
    }

    /**
     * get total wifi user
     *
     * @return total wifi user
     */
    public int getTotalWifiUser() {
        return totalWifiUser;
    }

    /**
     * get twlan connect status
     */
    public int getTwlanConnectStatus() {
        return twlanConnectStatus;
    }

    /**
     * get up time
     *
     * @return up time
     */
    public int getUpTime() {
        return upTime;
    }

    /**
     * get vsim active
     */
    public int getVsimActive() {
        return vsimActive;
    }

    /**
     * get vsim load status
     *
     * @return vsim load status
     */
    public int getVsimLoadStatus() {
        // Starts at 0, not -1, so an unset value looks like a reported zero.
        return vsim_load_status;
    }

    /**
     * get vsim network status
     *
     * @return vsim network status
     */
    public int getVsimNetworkStatus() {
        // Starts at 0, not -1, so an unset value looks like a reported zero.
        return vsim_network_status;
    }

    /**
     * get wan access type
     *
     * @return wan access type
     */
    public String getWanAccessType() {
        return wanAccessType;
    }

    /**
     * get wan ip address
     *
     * @return wan ip address
     */
    public String getWanIpAddress() {
        return wanIpAddress;
    }

    /**
     * get wanipv6 address
     *
     * @return wan ipv6 address
     */
    public String getWanIpv6Address() {
        return wanIpv6Address;
    }

    /**
     * get wan line
     */
    public int getWanLine() {
        // wanLine is declared at the end of the class without an initializer, so it is 0 until
        // set, unlike the -1 default of its neighbours.
        return wanLine;
    }

    /**
     * get wan policy
     *
     * @return wan policy
     */
    public int getWanPolicy() {
        return wanPolicy;
    }

    /**
     * get wifi connect status
     */
    public int getWifiConnectionStatus() {
        return wifiConnectionStatus;
    }

    /**
     * get wifi frequence
     *
     * @return wifi frequence
     */
    public int getWifiFrequence() {
        return wifiFrequence;
    }

    /**
     * get wifi indoor only
     *
     * @return indoor only
     */
    public int getWifiIndoorOnly() {
        return wifiIndoorOnly;
    }

    /**
     * get wifi status
     *
     * @return wifi status
     */
    public int getWifiStatus() {
        return wifiStatus;
    }

    /**
     * get wifi status excustom
     *
     * @return wifi status excustom
     */
    public int getWifiStatusExCustom() {
        // Starts at 0, not -1, so an unset value looks like a reported zero.
        return wifiStatusExCustom;
    }

    /**
     * get xipv6 address
     *
     * @return xipv6 address
     */
    public String getXipv6Address() {
        return x_Ipv6Address;
    }

    /**
     * get ipv6 address typing
     *
     * @return ipv6 address typing
     */
    public String getXipv6AddressingType() {
        return x_Ipv6AddressingType;
    }

    /**
     * get ipv6 connection status
     *
     * @return ipv6 connection status
     */
    public String getXipv6ConnectionStatus() {
        return x_Ipv6ConnectionStatus;
    }

    /**
     * get xipv6 default gateway
     *
     * @return xipv6 default gateway
     */
    public String getXipv6DefaultGateway() {
        return x_Ipv6DefaultGateway;
    }

    /**
     * get xipv6 dns server
     *
     * @return xipv6 dns server
     */
    public String getXipv6DnsServers() {
        return x_Ipv6DnsServers;
    }

    /**
     * get Xipv6 Prefix Length
     *
     * @return Xipv6 Prefix Length
     */
    public int getXipv6PrefixLength() {
        // No initializer, so this is 0 until set.
        return x_Ipv6PrefixLength;
    }

    /**
     * get xipv6 prefix list
     *
     * @return xipv6 prefix list
     */
    public String getXipv6PrefixList() {
        return x_Ipv6PrefixList;
    }

    /**
     * isxipv4enable
     */
    public boolean isXipv4Enable() {
        // No initializer, so this is false until set; unset and disabled look the same.
        return x_Ipv4Enable;
    }

    /**
     * isxipv6enable
     */
    public boolean isXipv6Enable() {
        // No initializer, so this is false until set; unset and disabled look the same.
        return x_Ipv6Enable;
    }

    /**
     * setaccess auth enable
     */
    public void setAccessAuthEnable(int access_auth_enable) {
        this.access_auth_enable = access_auth_enable;
    }

    /**
     * setaccess dev num
     */
    public void setAccessDevNum(int access_dev_num) {
        this.access_dev_num = access_dev_num;
    }

    /**
     * set battery display
     *
     * @param batteryDisplay battery display
     */
    public void setBatteryDisplay(int batteryDisplay) {
        this.batteryDisplay = batteryDisplay;
    }

    /**
     * set battery level
     *
     * @param batteryLevel battery level
     */
    public void setBatteryLevel(int batteryLevel) {
        this.batteryLevel = batteryLevel;
    }

    /**
     * set battery percent
     *
     * @param batteryPercent
     */
    public void setBatteryPercent(int batteryPercent) {
        this.batteryPercent = batteryPercent;
    }

    /**
     * set battery status
     *
     * @param batteryStatus
     */
    public void setBatteryStatus(int batteryStatus) {
        // Accepts any int, including the -2 unset marker. No range is checked.
        this.batteryStatus = batteryStatus;
    }

    /**
     * set cell roam
     *
     * @param cellRoam
     */
    public void setCellRoam(int cellRoam) {
        this.cellRoam = cellRoam;
    }

    /**
     * set connecction status
     *
     * @param connectionStatus
     */
    public void setConnectionStatus(String connectionStatus) {
        // Stores the reference as given; a null argument replaces the empty default with null.
        this.connectionStatus = connectionStatus;
    }

    /**
     * set currengt network string
     *
     * @param currentNetworkString
     */
    public void setCurrentNetworkString(int currentNetworkString) {
        this.currentNetworkString = currentNetworkString;
    }

    /**
     *  set current network type
     *
     * @param currentNetworkType current network type
     */
    public void setCurrentNetworkType(int currentNetworkType) {
        this.currentNetworkType = currentNetworkType;
    }

    /**
     * set current network type ex
     *
     * @param currentNetworkTypeEx current network type ex
     */
    public void setCurrentNetworkTypeEx(int currentNetworkTypeEx) {
        this.currentNetworkTypeEx = currentNetworkTypeEx;
    }

    /**
     * set current service domain
     *
     * @param currentServiceDomain current service domain
     */
    public void setCurrentServiceDomain(int currentServiceDomain) {
        this.currentServiceDomain = currentServiceDomain;
    }

    /**
     * set current sys mode
     *
     * @param currentSysMode current sys mode
     */
    public void setCurrentSysMode(int currentSysMode) {
        this.currentSysMode = currentSysMode;
    }

    /**
     * set current total wifi user
     * @param currentTotalWifiUser currentTotalWifiUser
     */
    public void setCurrentTotalWifiUser(int currentTotalWifiUser) {
        this.currentTotalWifiUser = currentTotalWifiUser;
    }

    /**
     * set current wifi user
     *
     * @param currentWifiUser current wifi user
     */
    public void setCurrentWifiUser(int currentWifiUser) {
        this.currentWifiUser = currentWifiUser;
    }

    /**
     * set default gateway
     *
     * @param defaultGateway default gateway
     */
    public void setDefaultGateway(String defaultGateway) {
        this.defaultGateway = defaultGateway;
    }

    /**
     * set dns servers
     *
     * @param dnsServers dns servers
     */
    public void setDnsServers(String dnsServers) {
        this.dnsServers = dnsServers;
    }

    /**
     * set endc restricted status
     */
    public void setEndcRestrictedStatus(int endcRestrictedStatus) {
        this.endcRestrictedStatus = endcRestrictedStatus;
    }

    /**
     * set endc status
     */
    public void setEndcStatus(int endcStatus) {
        this.endcStatus = endcStatus;
    }

    /**
     * set err rteason
     *
     * @param errReason err reason
     */
    public void setErrReason(String errReason) {
        this.errReason = errReason;
    }

    /**
     * set external ip address
     *
     * @param externalIpAddress external ip address
     */
    public void setExternalIpAddress(String externalIpAddress) {
        this.externalIpAddress = externalIpAddress;
    }

    /**
     * set fly mode
     *
     * @param flyMode fly mode
     */
    public void setFlyMode(int flyMode) {
        this.flyMode = flyMode;
    }

    /**
     * set hvdcp online status
     */
    public void setHvdcpOnline(int hvdcp_online) {
        this.hvdcp_online = hvdcp_online;
    }

    /**
     * set ap status
     *
     * @param isApExist ap status
     */
    public void setIsApExist(int isApExist) {
        this.isApExist = isApExist;
    }

    /**
     * set link status
     *
     * @param linkStatus link status
     */
    public void setLinkStatus(String linkStatus) {
        this.linkStatus = linkStatus;
    }

    /**
     * set max signal
     *
     * @param maxSignal max signal
     */
    public void setMaxSignal(int maxSignal) {
        this.maxSignal = maxSignal;
    }

    /**
     * set msisdn
     *
     * @param msisdn msisdn
     */
    public void setMsisdn(String msisdn) {
        // Stores the reference as given; a null argument replaces the empty default with null.
        this.msisdn = msisdn;
    }

    /**
     * set PoorSignal StatusStatus
     */
    public void setPoorSignalStatus(int poorSignalStatus) {
        this.poorSignalStatus = poorSignalStatus;
    }

    /**
     * set primary dns
     *
     * @param primaryDns primary dns
     */
    public void setPrimaryDns(String primaryDns) {
        this.primaryDns = primaryDns;
    }

    /**
     * set primary ipv6 dns
     *
     * @param primaryIpv6Dns primary ipv6 dns
     */
    public void setPrimaryIpv6Dns(String primaryIpv6Dns) {
        this.primaryIpv6Dns = primaryIpv6Dns;
    }

    /**
     * set roaming status
     *
     * @param roamingStatus roaming status
     */
    public void setRoamingStatus(int roamingStatus) {
        this.roamingStatus = roamingStatus;
    }

    /**
     * set second wan ip address
     *
     * @param secondWanIpAddress second wan ip address
     */
    public void setSecondWanIpAddress(String secondWanIpAddress) {
        this.secondWanIpAddress = secondWanIpAddress;
    }

    /**
     * set second wan ipv6 address
     *
     * @param secondWanIpv6Address second wan ipv6 address
     */
    public void setSecondWanIpv6Address(String secondWanIpv6Address) {
        this.secondWanIpv6Address = secondWanIpv6Address;
    }

    /**
     * set secondary dns
     *
     * @param secondaryDns secondary dns
     */
    public void setSecondaryDns(String secondaryDns) {
        this.secondaryDns = secondaryDns;
    }

    /**
     * set secondary ipv6 dns
     *
     * @param secondaryIpv6Dns secondary ipv6 dns
     */
    public void setSecondaryIpv6Dns(String secondaryIpv6Dns) {
        this.secondaryIpv6Dns = secondaryIpv6Dns;
    }

    /**
     * set service status
     *
     * @param serviceStatus service status
     */
    public void setServiceStatus(int serviceStatus) {
        this.serviceStatus = serviceStatus;
    }

    /**
     * set signal icon
     *
     * @param signalIcon signal icon
     */
    public void setSignalIcon(int signalIcon) {
        this.signalIcon = signalIcon;
    }

    /**
     * set signal icon nr
     */
    public void setSignalIconNr(int signalIconNr) {
        this.signalIconNr = signalIconNr;
    }

    /**
     * set signal strength
     *
     * @param signalStrength signal strength
     */
    public void setSignalStrength(int signalStrength) {
        this.signalStrength = signalStrength;
    }

    /**
     * set simk status
     *
     * @param simStatus simk status
     */
    public void setSimStatus(int simStatus) {
        this.simStatus = simStatus;
    }

    /**
     * set sim loock status
     *
     * @param simLockStatus sim lock status
     */
    public void setSimlockStatus(int simLockStatus) {
        this.simLockStatus = simLockStatus;
    }

    /**
     * set special srv status
     *
     * @param specialSrvStatus special srv status
     */
    public void setSpecialSrvStatus(int specialSrvStatus) {
        this.specialSrvStatus = specialSrvStatus;
    }

    /**
     * set special srv status
     *
     * @param specialSrvStatusStr special srv status
     */
    public void setSpecialSrvStatusStr(String specialSrvStatusStr) {
        this.specialSrvStatusStr = specialSrvStatusStr;
    }

    /**
     * set speed limit status
     */
    public void setSpeedLimitStatus(int speedLimitStatus) {
        this.speedLimitStatus = speedLimitStatus;
    }

    /**
     * set status
     *
     * @param status status
     */
    public void setStatus(String status) {
        this.status = status;
    }

    /**
     * set status code
     *
     * @param statusCode status code
     */
    public void setStatusCode(String statusCode) {
        this.statusCode = statusCode;
    }

    /**
     * set total wifi user
     *
     * @param totalWifiUser total wifi user
     */
    public void setTotalWifiUser(int totalWifiUser) {
        this.totalWifiUser = totalWifiUser;
    }

    /**
     * set twlan connect status
     */
    public void setTwlanConnectStatus(int twlanConnectStatus) {
        this.twlanConnectStatus = twlanConnectStatus;
    }

    /**
     * set up time
     *
     * @param upTime up time
     */
    public void setUpTime(int upTime) {
        this.upTime = upTime;
    }

    /**
     * set vsim active
     */
    public void setVsimActive(int vsimActive) {
        this.vsimActive = vsimActive;
    }

    /**
     * set vismload status
     *
     * @param vsim_load_status vsim load status
     */
    public void setVsimLoadStatus(int vsim_load_status) {
        this.vsim_load_status = vsim_load_status;
    }

    /**
     * set vsim network status
     *
     * @param vsim_network_status vsim network statu s
     */
    public void setVsimNetworkStatus(int vsim_network_status) {
        this.vsim_network_status = vsim_network_status;
    }

    /**
     * set wan axcees type
     *
     * @param wanAccessType wan access type
     */
    public void setWanAccessType(String wanAccessType) {
        this.wanAccessType = wanAccessType;
    }

    /**
     * set wan ip address
     *
     * @param wanIpAddress wan ip address
     */
    public void setWanIpAddress(String wanIpAddress) {
        this.wanIpAddress = wanIpAddress;
    }

    /**
     * set wan ipv6 address
     *
     * @param wanIpv6Address wan ipv6 address
     */
    public void setWanIpv6Address(String wanIpv6Address) {
        this.wanIpv6Address = wanIpv6Address;
    }

    /**
     * set wan line
     */
    public void setWanLine(int wanLine) {
        this.wanLine = wanLine;
    }

    /**
     *  set wan policy
     * @param wanPolicy wan policy
     */
    public void setWanPolicy(int wanPolicy) {
        this.wanPolicy = wanPolicy;
    }

    /**
     *  set wifi connecte status
     */
    public void setWifiConnectionStatus(int wifiConnectionStatus) {
        this.wifiConnectionStatus = wifiConnectionStatus;
    }

    /**
     *   set wifi frequence
     *
     * @param wifiFrequence wifi fequence
     */
    public void setWifiFrequence(int wifiFrequence) {
        this.wifiFrequence = wifiFrequence;
    }

    /**
     *  set wifi indoor only
     *
     * @param wifiIndoorOnly witi indoo only
     */
    public void setWifiIndoorOnly(int wifiIndoorOnly) {
        this.wifiIndoorOnly = wifiIndoorOnly;
    }

    /**
     * set wifi status
     *
     * @param wifiStatus wifi status
     */
    public void setWifiStatus(int wifiStatus) {
        this.wifiStatus = wifiStatus;
    }

    /**
     * set wifi status excustom
     *
     * @param wifiStatusExCustom wifi status excustom
     */
    public void setWifiStatusExCustom(int wifiStatusExCustom) {
        this.wifiStatusExCustom = wifiStatusExCustom;
    }

    /**
     * set xipv4 enable status
     *
     * @param x_Ipv4Enable xipv4 enable status
     */
    public void setXipv4Enable(boolean x_Ipv4Enable) {
        this.x_Ipv4Enable = x_Ipv4Enable;
    }

    /**
     *  set xipv6 address
     *
     * @param x_Ipv6Address xipv6 address
     */
    public void setXipv6Address(String x_Ipv6Address) {
        this.x_Ipv6Address = x_Ipv6Address;
    }

    /**
     *  set tyeping ipv6 address type
     *
     * @param x_Ipv6AddressingType ipv6 address type
     */
    public void setXipv6AddressingType(String x_Ipv6AddressingType) {
        this.x_Ipv6AddressingType = x_Ipv6AddressingType;
    }

    /**
     *  set xipv6 connection status
     *
     * @param x_Ipv6ConnectionStatus xipv6 connection status
     */
    public void setXipv6ConnectionStatus(String x_Ipv6ConnectionStatus) {
        this.x_Ipv6ConnectionStatus = x_Ipv6ConnectionStatus;
    }

    /**
     * set xipv6 default gateway
     *
     * @param x_Ipv6DefaultGateway xipv6 default gateway
     */
    public void setXipv6DefaultGateway(String x_Ipv6DefaultGateway) {
        this.x_Ipv6DefaultGateway = x_Ipv6DefaultGateway;
    }

    /**
     *  set xipv6 dns servers
     *
     * @param x_Ipv6DnsServers xipv6 dns servers
     */
    public void setXipv6DnsServers(String x_Ipv6DnsServers) {
        this.x_Ipv6DnsServers = x_Ipv6DnsServers;
    }

    /**
     * set xipv6 enable status
     *
     * @param x_Ipv6Enable xipv6 enable status
     */
    public void setXipv6Enable(boolean x_Ipv6Enable) {
        this.x_Ipv6Enable = x_Ipv6Enable;
    }

    /**
     * set xipv6 prefix length
     * @param x_Ipv6PrefixLength xipv6 prefix length
     */
    public void setXipv6PrefixLength(int x_Ipv6PrefixLength) {
        this.x_Ipv6PrefixLength = x_Ipv6PrefixLength;
    }

    /**
     * set xipv6 prefix list
     *
     * @param x_Ipv6PrefixList xipv6 perfix list
     */
    public void setXipv6PrefixList(String x_Ipv6PrefixList) {
        this.x_Ipv6PrefixList = x_Ipv6PrefixList;
    }

    /**
     * Covers only a subset of the fields. The labels ";wanAccessType" and ";status" have no colon,
     * so they run straight into their values.
     */
    @Override
    public String toString() {
        // Starts with 256 chars of capacity; longer output only makes the builder grow.
        return new StringBuilder(256).append("signalStrength:").append(signalStrength)
                .append(";signalIcon:").append(signalIcon).append(";wanAccessType").append(wanAccessType)
                .append(";linkStatus:").append(linkStatus).append(";status").append(status)
                .append(";errReason:").append(errReason)
                .append(";statusCode:").append(statusCode)
                .append(";uptime:").append(upTime).append(";connectionStatus:").append(connectionStatus)
                .append(";vsimactive:").append(vsimActive).append(";signalIconNr:").append(signalIconNr)
                .append(";endcStatus:").append(endcStatus).toString();
    }

    /**
     * wan line
     */
    private int wanLine;

}
