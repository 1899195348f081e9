/*
 * Carries one router channel record as a fastjson-bound bean: bandwidth figures, connection and
 * PPP dial settings, IPv4 addressing and account fields. Every field, getter and setter carries
 * the same @JSONField key. Parsing therefore routes each JSON key to its setter, and serializing
 * reads it back through the getter under that key, whatever the Java names are. Setters store
 * values as given, with no checks. Only DownBandwidth has a non-zero start value, -1. toString
 * prints the fields for logs and passes the user name through SecurityUtils2.maskText.
 */
package com.huawei.smarthome.common.entity.entity.model.home;

import cafebabe.SecurityUtils2;

import com.alibaba.fastjson.annotation.JSONField;
import com.huawei.hilink.framework.kit.entity.model.BaseEntityModel;

import java.util.List;

/**
 * 获取channel带宽:对象业务模型
 *
 */
public class HiLinkDownBandModel extends BaseEntityModel {
    private static final long serialVersionUID = 1162857062791512459L;

    /**
     * 下载带宽
     */
    @JSONField(name = "DownBandwidth")
    private int mDownBandwidth = -1;

    /**
     * 下载带宽列表
     */
    @JSONField(name = "downBandModelList")
    private List<Integer> mDownBandModelList;

    /**
     * 下载带宽最大
     */
    @JSONField(name = "DownBandwidthMax")
    private int mDownBandwidthMax;

    /**
     * 接入状态
     */
    @JSONField(name = "AccessStatus")
    private String mAccessStatus;

    /**
     * 接入类型
     */
    @JSONField(name = "AccessType")
    private String mAccessType;

    /**
     * 别名
     */
    @JSONField(name = "Alias")
    private String mAlias;

    /**
     * APN
     */
    @JSONField(name = "APN")
    private String mApn;

    /**
     * 带宽更新时间
     */
    @JSONField(name = "BandwidthTime")
    private String mBandwidthTime;

    /**
     * 链接状态
     */
    @JSONField(name = "ConnectionStatus")
    private String mConnectionStatus;

    /**
     * 链接类型
     */
    @JSONField(name = "ConnectionType")
    private String mConnectionType;

    /**
     * 拨号码
     */
    @JSONField(name = "DialNum")
    private String mDialNum;

    /**
     * DNS 重载功能
     */
    @JSONField(name = "DNSOverrideAllowed")
    private boolean mIsDnsOverrideAllowed;

    /**
     * 是否生效
     */
    @JSONField(name = "Enable")
    private boolean mIsEnable;

    /**
     * 下载带宽历史记录
     */
    @JSONField(name = "DownBandwidthHistory")
    private String mDownBandwidthHistory;

    /**
     * 实例
     */
    @JSONField(name = "ID")
    private String mId;

    /**
     * IPV4地址
     */
    @JSONField(name = "IPv4Addr")
    private String mIpv4Address;

    /**
     * IPV4地址类型
     */
    @JSONField(name = "IPv4AddrType")
    private String mIpv4AddressType;

    /**
     * IPV4 Dns服务列表
     */
    @JSONField(name = "IPv4DnsServers")
    private String mIpv4DnsServers;

    /**
     * IPV4使能标志
     */
    @JSONField(name = "IPv4Enable")
    private boolean mIsIpv4Enable;

    /**
     * IPV4 Gateway地址
     */
    @JSONField(name = "IPv4Gateway")
    private String mIpv4Gateway;

    /**
     * IPV4 MASK地址
     */
    @JSONField(name = "IPv4Mask")
    private String mIpv4Mask;

    /**
     * 是否已配置
     */
    @JSONField(name = "IsConfigured")
    private boolean mIsConfigured;

    /**
     * 是否为默认对象
     */
    @JSONField(name = "IsDefault")
    private boolean mIsDefault;

    /**
     * 底层链接
     */
    @JSONField(name = "LowerLayer")
    private String mLowerLayer;

    /**
     * MAC克隆地址
     */
    @JSONField(name = "MACColone")
    private String mMacColone;

    /**
     * 是否使用MAC克隆
     */
    @JSONField(name = "MACColoneEnable")
    private boolean mIsMacColoneEnable;

    /**
     * MRU
     */
    @JSONField(name = "MRU")
    private int mMru;

    /**
     * MSS
     */
    @JSONField(name = "MSS")
    private int mMss;

    /**
     * MTU
     */
    @JSONField(name = "MTU")
    private int mMtu;

    /**
     * 名称
     */
    @JSONField(name = "Name")
    private String mName;

    /**
     * NAT类型
     */
    @JSONField(name = "NATType")
    private int mNatType;

    /**
     * 密码
     */
    @JSONField(name = "Password")
    private String mPassword;

    /**
     * PPP认证方式
     */
    @JSONField(name = "PPPAuthMode")
    private String mPppAuthMode;

    /**
     * PPP拨号IP地址
     */
    @JSONField(name = "PPPDialIpAddr")
    private String mPppDialIpAddress;

    /**
     * PPP拨号IP方式
     */
    @JSONField(name = "PPPDialIpMode")
    private String mPppDialIpMode;

    /**
     * PPP空闲时间
     */
    @JSONField(name = "PPPIdletime")
    private int mPppIdleTime;

    /**
     * PPP触发方式
     */
    @JSONField(name = "PPPTrigger")
    private String mPppTrigger;

    /**
     * PPPoE服务名称
     */
    @JSONField(name = "PPPoEServiceName")
    private String mPppOeServiceName;

    /**
     * 服务列表
     */
    @JSONField(name = "ServiceList")
    private String mServiceList;

    /**
     * 上行带宽
     */
    @JSONField(name = "UpBandwidth")
    private int mUpBandwidth;

    /**
     * 上行带宽最大值
     */
    @JSONField(name = "UpBandwidthMax")
    private int mUpBandwidthMax;

    /**
     * 上行带宽历史
     */
    @JSONField(name = "UpBandwidthHistory")
    private String mUpBandwidthHistory;

    /**
     * 用户名
     */
    @JSONField(name = "Username")
    private String mUserName;

    /**
     * WAN DHCPopt60
     */
    @JSONField(name = "WANDHCPOption60")
    private String mWanDhcpOption60;

    /**
     * WAN 类型
     */
    @JSONField(name = "WanType")
    private String mWanType;

    /**
     * The getter keys repeat the field keys exactly, so fastjson maps a JSON key to the same value
     * whether it binds through the field or the accessor. Changing a key means editing the field,
     * getter and setter together.
     */
    @JSONField(name = "AccessStatus")
    public String getAccessStatus() {
        return mAccessStatus;
    }

    @JSONField(name = "AccessType")
    public String getAccessType() {
        return mAccessType;
    }

    @JSONField(name = "Alias")
    public String getAlias() {
        return mAlias;
    }

    /**
     * The key is APN in upper case while the Java names use Apn; the annotation, not the method
     * name, decides the JSON key.
     */
    @JSONField(name = "APN")
    public String getApn() {
        return mApn;
    }

    /**
     * BandwidthTime is kept as a String; nothing here parses it into a time value.
     */
    @JSONField(name = "BandwidthTime")
    public String getBandwidthTime() {
        return mBandwidthTime;
    }

    @JSONField(name = "ConnectionStatus")
    public String getConnectionStatus() {
        return mConnectionStatus;
    }

    @JSONField(name = "ConnectionType")
    public String getConnectionType() {
        return mConnectionType;
    }

    @JSONField(name = "DialNum")
    public String getDialNum() {
        return mDialNum;
    }

    /**
     * Returns the stored list itself, not a copy, so a caller's edits change this object; it is
     * null until set. Its key, downBandModelList, starts in lower case unlike the other keys, and
     * toString leaves it out.
     */
    @JSONField(name = "downBandModelList")
    public List<Integer> getDownBandModelList() {
        return mDownBandModelList;
    }

    /**
     * Reads -1 from the field initializer until a DownBandwidth value arrives. A response without
     * the key therefore reads -1 here, while a reported 0 reads 0.
     */
    @JSONField(name = "DownBandwidth")
    public int getDownBandwidth() {
        return mDownBandwidth;
    }

    /**
     * The history values are each kept as a single String, not as a list like downBandModelList.
     */
    @JSONField(name = "DownBandwidthHistory")
    public String getDownBandwidthHistory() {
        return mDownBandwidthHistory;
    }

    /**
     * Starts at 0 like the other ints. Unlike DownBandwidth it has no -1 start, so a missing key
     * and a reported 0 look the same.
     */
    @JSONField(name = "DownBandwidthMax")
    public int getDownBandwidthMax() {
        return mDownBandwidthMax;
    }

    @JSONField(name = "ID")
    public String getId() {
        return mId;
    }

    /**
     * Named Ipv4Addr to match the IPv4Addr key, while the field is mIpv4Address and the type
     * getter is getIpv4AddressType. Callers must use these names as they are.
     */
    @JSONField(name = "IPv4Addr")
    public String getIpv4Addr() {
        return mIpv4Address;
    }

    @JSONField(name = "IPv4AddrType")
    public String getIpv4AddressType() {
        return mIpv4AddressType;
    }

    /**
     * The DNS servers come as one String, which this class does not split.
     */
    @JSONField(name = "IPv4DnsServers")
    public String getIpv4DnsServers() {
        return mIpv4DnsServers;
    }

    /**
     * A boolean getter with a get prefix; the IPv4Enable key on it fixes the JSON name instead of
     * the bean name derived from the method.
     */
    @JSONField(name = "IPv4Enable")
    public boolean getIpv4Enable() {
        return mIsIpv4Enable;
    }

    @JSONField(name = "IPv4Gateway")
    public String getIpv4Gateway() {
        return mIpv4Gateway;
    }

    @JSONField(name = "IPv4Mask")
    public String getIpv4Mask() {
        return mIpv4Mask;
    }

    /**
     * Bean naming would turn getIsConfigured into isConfigured; the annotation holds the key at
     * IsConfigured, matching the field and setIsConfigured.
     */
    @JSONField(name = "IsConfigured")
    public boolean getIsConfigured() {
        return mIsConfigured;
    }

    @JSONField(name = "IsDefault")
    public boolean getIsDefault() {
        return mIsDefault;
    }

    @JSONField(name = "LowerLayer")
    public String getLowerLayer() {
        return mLowerLayer;
    }

    /**
     * MACColone is used as spelled in the key and in both accessor names, so the JSON must carry
     * that exact key.
     */
    @JSONField(name = "MACColone")
    public String getMacColone() {
        return mMacColone;
    }

    /**
     * The getter is getMacColoneEnable while the field is mIsMacColoneEnable; the shared
     * MACColoneEnable key links them.
     */
    @JSONField(name = "MACColoneEnable")
    public boolean getMacColoneEnable() {
        return mIsMacColoneEnable;
    }

    @JSONField(name = "MRU")
    public int getMru() {
        return mMru;
    }

    @JSONField(name = "MSS")
    public int getMss() {
        return mMss;
    }

    @JSONField(name = "MTU")
    public int getMtu() {
        return mMtu;
    }

    @JSONField(name = "Name")
    public String getName() {
        return mName;
    }

    /**
     * NATType is an int that is 0 until set, so a missing key and a reported 0 look the same.
     */
    @JSONField(name = "NATType")
    public int getNatType() {
        return mNatType;
    }

    /**
     * Returns the password string as stored; toString omits this field entirely.
     */
    @JSONField(name = "Password")
    public String getPassword() {
        return mPassword;
    }

    @JSONField(name = "PPPAuthMode")
    public String getPppAuthMode() {
        return mPppAuthMode;
    }

    @JSONField(name = "PPPDialIpAddr")
    public String getPppDialIpAddress() {
        return mPppDialIpAddress;
    }

    @JSONField(name = "PPPDialIpMode")
    public String getPppDialIpMode() {
        return mPppDialIpMode;
    }

    /**
     * The key PPPIdletime has a lower-case t while the Java names use IdleTime; only the key
     * spelling matters to the JSON.
     */
    @JSONField(name = "PPPIdletime")
    public int getPppIdleTime() {
        return mPppIdleTime;
    }

    @JSONField(name = "PPPTrigger")
    public String getPppTrigger() {
        return mPppTrigger;
    }

    /**
     * The getter spells Pppoe while the field spells PppOe; both bind to the PPPoEServiceName key.
     */
    @JSONField(name = "PPPoEServiceName")
    public String getPppoeServiceName() {
        return mPppOeServiceName;
    }

    @JSONField(name = "ServiceList")
    public String getServiceList() {
        return mServiceList;
    }

    @JSONField(name = "UpBandwidth")
    public int getUpBandwidth() {
        return mUpBandwidth;
    }

    @JSONField(name = "UpBandwidthHistory")
    public String getUpBandwidthHistory() {
        return mUpBandwidthHistory;
    }

    @JSONField(name = "UpBandwidthMax")
    public int getUpBandwidthMax() {
        return mUpBandwidthMax;
    }

    /**
     * The Java names use UserName but the key is Username; without the annotation the bean name
     * userName would not match it.
     */
    @JSONField(name = "Username")
    public String getUserName() {
        return mUserName;
    }

    @JSONField(name = "WANDHCPOption60")
    public String getWanDhcpOption60() {
        return mWanDhcpOption60;
    }

    /**
     * WanType is held as a String with no check against a fixed set of values.
     */
    @JSONField(name = "WanType")
    public String getWanType() {
        return mWanType;
    }

    /**
     * This getter and isEnable use the is prefix, whereas the other boolean getters use get. Both
     * styles bind to the right key only because each carries its annotation.
     */
    @JSONField(name = "DNSOverrideAllowed")
    public boolean isDnsOverrideAllowed() {
        return mIsDnsOverrideAllowed;
    }

    @JSONField(name = "Enable")
    public boolean isEnable() {
        return mIsEnable;
    }

    /**
     * set接入状态
     *
     * @param accessStatus 接入状态
     */
    @JSONField(name = "AccessStatus")
    public void setAccessStatus(String accessStatus) {
        // Setters store their argument as is, with no null or format check, so a null from the
        // JSON or from a caller replaces any earlier value.
        mAccessStatus = accessStatus;
    }

    /**
     * set接入类型
     *
     * @param accessType 接入类型
     */
    @JSONField(name = "AccessType")
    public void setAccessType(String accessType) {
        mAccessType = accessType;
    }

    /**
     * set通道别名
     *
     * @param alias 别名
     */
    @JSONField(name = "Alias")
    public void setAlias(String alias) {
        mAlias = alias;
    }

    /**
     * set apn
     *
     * @param apn apn
     */
    @JSONField(name = "APN")
    public void setApn(String apn) {
        mApn = apn;
    }

    /**
     * set带宽更新时间
     *
     * @param bandwidthTime 更新时间
     */
    @JSONField(name = "BandwidthTime")
    public void setBandwidthTime(String bandwidthTime) {
        mBandwidthTime = bandwidthTime;
    }

    /**
     * setChanel链接状态
     *
     * @param connectionStatus 链接状态
     */
    @JSONField(name = "ConnectionStatus")
    public void setConnectionStatus(String connectionStatus) {
        mConnectionStatus = connectionStatus;
    }

    /**
     * set链接类型
     *
     * @param connectionType 链接类型
     */
    @JSONField(name = "ConnectionType")
    public void setConnectionType(String connectionType) {
        mConnectionType = connectionType;
    }

    /**
     * set拨号码
     *
     * @param dialNum 拨号码
     */
    @JSONField(name = "DialNum")
    public void setDialNum(String dialNum) {
        mDialNum = dialNum;
    }

    /**
     * setDNS重载
     *
     * @param nnsOverrideAllowed 是否有DNS重载
     */
    @JSONField(name = "DNSOverrideAllowed")
    public void setDnsOverrideAllowed(boolean nnsOverrideAllowed) {
        mIsDnsOverrideAllowed = nnsOverrideAllowed;
    }

    /**
     * setdown带宽列表
     *
     * @param downBandModelList downbandModelist
     */
    @JSONField(name = "downBandModelList")
    public void setDownBandModelList(List<Integer> downBandModelList) {
        // Keeps the caller's list by reference, so later changes to that list show up here; null
        // clears it.
        mDownBandModelList = downBandModelList;
    }

    /**
     * set下载带宽
     *
     * @param downBandwidth 下载带宽
     */
    @JSONField(name = "DownBandwidth")
    public void setDownBandwidth(int downBandwidth) {
        // Any int is accepted, including -1, so a set -1 cannot be told apart from the initial -1.
        mDownBandwidth = downBandwidth;
    }

    /**
     * setdown带宽历史
     *
     * @param downBandwidthHistory downBandHis
     */
    @JSONField(name = "DownBandwidthHistory")
    public void setDownBandwidthHistory(String downBandwidthHistory) {
        mDownBandwidthHistory = downBandwidthHistory;
    }

    /**
     * set下载带宽最大
     *
     * @param downBandwidthMax 下载带宽
     */
    @JSONField(name = "DownBandwidthMax")
    public void setDownBandwidthMax(int downBandwidthMax) {
        mDownBandwidthMax = downBandwidthMax;
    }

    /**
     * setChanel是否有效
     *
     * @param enable 是否有效
     */
    @JSONField(name = "Enable")
    public void setEnable(boolean enable) {
        mIsEnable = enable;
    }

    /**
     * set实例
     *
     * @param id instance
     */
    @JSONField(name = "ID")
    public void setId(String id) {
        // ID is a plain String with no check for null or empty values.
        mId = id;
    }

    /**
     * set网络协议地址
     *
     * @param ipv4Address ipv4地址
     */
    @JSONField(name = "IPv4Addr")
    public void setIpv4Addr(String ipv4Address) {
        mIpv4Address = ipv4Address;
    }

    /**
     * IP协议类型
     *
     * @param ipv4Type ip
     */
    @JSONField(name = "IPv4AddrType")
    public void setIpv4AddressType(String ipv4Type) {
        mIpv4AddressType = ipv4Type;
    }

    /**
     * set IPv4 DNS服务列表
     *
     * @param ipServers DNS服务列表
     */
    @JSONField(name = "IPv4DnsServers")
    public void setIpv4DnsServers(String ipServers) {
        mIpv4DnsServers = ipServers;
    }

    /**
     * setipv4是否有效
     *
     * @param ipv4Enable 是否有效
     */
    @JSONField(name = "IPv4Enable")
    public void setIpv4Enable(boolean ipv4Enable) {
        // A primitive boolean that is false until set, so its getter never returns null.
        mIsIpv4Enable = ipv4Enable;
    }

    /**
     * set ipv4Gateway
     *
     * @param ipv4Gateway ipgateway地址
     */
    @JSONField(name = "IPv4Gateway")
    public void setIpv4Gateway(String ipv4Gateway) {
        mIpv4Gateway = ipv4Gateway;
    }

    /**
     * set    ipv4Mask
     *
     * @param ipv4Mask mask
     */
    @JSONField(name = "IPv4Mask")
    public void setIpv4Mask(String ipv4Mask) {
        // The mask and gateway are plain Strings; nothing checks that they form a valid address.
        mIpv4Mask = ipv4Mask;
    }

    /**
     * 是否已配置
     *
     * @param isConfigured 是否已配置
     */
    @JSONField(name = "IsConfigured")
    public void setIsConfigured(boolean isConfigured) {
        mIsConfigured = isConfigured;
    }

    /**
     * 是否为默认对象
     *
     * @param isDefault isdefault
     */
    @JSONField(name = "IsDefault")
    public void setIsDefault(boolean isDefault) {
        mIsDefault = isDefault;
    }

    /**
     * set底层链接
     *
     * @param lowerLayer 底层
     */
    @JSONField(name = "LowerLayer")
    public void setLowerLayer(String lowerLayer) {
        mLowerLayer = lowerLayer;
    }

    /**
     * set macColone
     *
     * @param macColone mac
     */
    @JSONField(name = "MACColone")
    public void setMacColone(String macColone) {
        mMacColone = macColone;
    }

    /**
     * set macColoneEnable
     *
     * @param macColoneEnable mac
     */
    @JSONField(name = "MACColoneEnable")
    public void setMacColoneEnable(boolean macColoneEnable) {
        mIsMacColoneEnable = macColoneEnable;
    }

    /**
     * set MRU
     *
     * @param mru mru
     */
    @JSONField(name = "MRU")
    public void setMru(int mru) {
        // MRU, MSS and MTU are plain ints with no range check; each is 0 until set, so a missing
        // key reads 0.
        mMru = mru;
    }

    /**
     * set MSS
     *
     * @param mss mss
     */
    @JSONField(name = "MSS")
    public void setMss(int mss) {
        mMss = mss;
    }

    /**
     * set mtu
     *
     * @param mtu mtu
     */
    @JSONField(name = "MTU")
    public void setMtu(int mtu) {
        mMtu = mtu;
    }

    /**
     * set 名称
     *
     * @param name name
     */
    @JSONField(name = "Name")
    public void setName(String name) {
        mName = name;
    }

    /**
     * set    NATType
     *
     * @param natType type
     */
    @JSONField(name = "NATType")
    public void setNatType(int natType) {
        mNatType = natType;
    }

    /**
     * set   password
     *
     * @param password pwd
     */
    @JSONField(name = "Password")
    public void setPassword(String password) {
        // Stores the password exactly as passed; getPassword returns the same reference.
        mPassword = password;
    }

    /**
     * set    pppAuthMode
     *
     * @param pppAuthMode auth
     */
    @JSONField(name = "PPPAuthMode")
    public void setPppAuthMode(String pppAuthMode) {
        mPppAuthMode = pppAuthMode;
    }

    /**
     * setppp
     *
     * @param pppDialIpAddress dail ip 地址
     */
    @JSONField(name = "PPPDialIpAddr")
    public void setPppDialIpAddress(String pppDialIpAddress) {
        mPppDialIpAddress = pppDialIpAddress;
    }

    /**
     * set ppp拨号方式
     *
     * @param pppDialIpMode mode
     */
    @JSONField(name = "PPPDialIpMode")
    public void setPppDialIpMode(String pppDialIpMode) {
        mPppDialIpMode = pppDialIpMode;
    }

    /**
     * set PPPIdleTime
     *
     * @param pppIdleTime pppIdleTme
     */
    @JSONField(name = "PPPIdletime")
    public void setPppIdleTime(int pppIdleTime) {
        // The idle time is a plain int that is 0 until set; no unit is applied here.
        mPppIdleTime = pppIdleTime;
    }

    /**
     * pppTrigger
     *
     * @param pppTrigger trigger
     */
    @JSONField(name = "PPPTrigger")
    public void setPppTrigger(String pppTrigger) {
        mPppTrigger = pppTrigger;
    }

    /**
     * set PPPoE服务名称
     *
     * @param pppOeServiceName serviceName
     */
    @JSONField(name = "PPPoEServiceName")
    public void setPppoeServiceName(String pppOeServiceName) {
        mPppOeServiceName = pppOeServiceName;
    }

    /**
     * service列表
     *
     * @param serviceList list
     */
    @JSONField(name = "ServiceList")
    public void setServiceList(String serviceList) {
        // ServiceList is one String, not a list, despite its name.
        mServiceList = serviceList;
    }

    /**
     * set上传带宽
     *
     * @param upBandwidth 带宽
     */
    @JSONField(name = "UpBandwidth")
    public void setUpBandwidth(int upBandwidth) {
        // The up-bandwidth fields start at 0, unlike DownBandwidth, which starts at -1.
        mUpBandwidth = upBandwidth;
    }

    /**
     * set上传带宽历史
     *
     * @param upBandwidthHistory history
     */
    @JSONField(name = "UpBandwidthHistory")
    public void setUpBandwidthHistory(String upBandwidthHistory) {
        mUpBandwidthHistory = upBandwidthHistory;
    }

    /**
     * set上传带宽最大
     *
     * @param upBandwidthMax max
     */
    @JSONField(name = "UpBandwidthMax")
    public void setUpBandwidthMax(int upBandwidthMax) {
        mUpBandwidthMax = upBandwidthMax;
    }

    /**
     * 用户名
     *
     * @param userName name
     */
    @JSONField(name = "Username")
    public void setUserName(String userName) {
        // getUserName returns the stored name unchanged; only toString passes it through
        // SecurityUtils2.maskText.
        mUserName = userName;
    }

    /**
     * WanDHCPOption60
     *
     * @param wanDhcpOption60 option60
     */
    @JSONField(name = "WANDHCPOption60")
    public void setWanDhcpOption60(String wanDhcpOption60) {
        mWanDhcpOption60 = wanDhcpOption60;
    }

    /**
     * 广域网类型
     *
     * @param wanType type wan类型
     */
    @JSONField(name = "WanType")
    public void setWanType(String wanType) {
        // WanType is stored as given, with no check against known types.
        mWanType = wanType;
    }

    /**
     * Prints the fields in an order of its own, not declaration order. Password and
     * downBandModelList are left out, and Username goes through SecurityUtils2.maskText before
     * joining the text.
     */
    @Override
    public String toString() {
        // Strings print inside quotes and null fields as null, so a new object gives
        // downBandwidth=-1, MTU=0 and IPv4Address='null'. Some labels differ from the JSON keys,
        // such as IPv4Address for IPv4Addr and username for Username, so this text is not the JSON
        // form.
        return "HiLinkDownBandModel{IPv4DnsServers='" + mIpv4DnsServers + "', upBandwidthMax=" + mUpBandwidthMax
                + ", DNSOverrideAllowed=" + mIsDnsOverrideAllowed + ", enable=" + mIsEnable + ", MRU=" + mMru
                + ", bandwidthTime='" + mBandwidthTime + "', PPPDialIpMode='" + mPppDialIpMode + "', PPPDialIpAddress='"
                + mPppDialIpAddress + "', connectionType='" + mConnectionType + "', IPv4Address='" + mIpv4Address
                + "', PPPTrigger='" + mPppTrigger + "', serviceList='" + mServiceList + "', APN='" + mApn
                + "', lowerLayer='" + mLowerLayer + "', MTU=" + mMtu + ", IPv4AddressType='" + mIpv4AddressType
                + "', IPv4Mask='" + mIpv4Mask + "', connectionStatus='" + mConnectionStatus + "', dialNum='" + mDialNum
                + "', WANDHCPOption60='" + mWanDhcpOption60 + "', username='" + SecurityUtils2.maskText(mUserName) + "', MACColone='"
                + mMacColone + "', isConfigured=" + mIsConfigured + ", IPv4Gateway='" + mIpv4Gateway + "', isDefault="
                + mIsDefault + ", downBandwidthHistory='" + mDownBandwidthHistory + "', upBandwidth=" + mUpBandwidth
                + ", MSS=" + mMss + ", PPPIdleTime=" + mPppIdleTime + ", NATType=" + mNatType + ", downBandwidthMax="
                + mDownBandwidthMax + ", downBandwidth=" + mDownBandwidth + ", MACColoneEnable=" + mIsMacColoneEnable
                + ", upBandwidthHistory='" + mUpBandwidthHistory + "', accessStatus='" + mAccessStatus + "', wanType='"
                + mWanType + "', alias='" + mAlias + "', ID='" + mId + "', name='" + mName + "', PPPoEServiceName='"
                + mPppOeServiceName + "', accessType='" + mAccessType + "', PPPAuthMode='" + mPppAuthMode
                + "', IPv4Enable=" + mIsIpv4Enable + "}";
    }
}
