/*
 * Holds the WLAN capability flags a device reports, one int per feature, so callers can branch on
 * what the device supports. A JSON parser, as the fastjson annotations show, fills the fields.
 * Fields without an annotation bind by their property names, and annotated fields bind by the wire
 * key given in @JSONField. The getters hand the raw values back without interpreting them. Most
 * flags start at -1, so an unset flag can be told apart from an explicit 0, but
 * isSupportWifiTriBand and every field from backupVersion on start at 0. toString renders a fixed
 * subset of the flags as one line of label:value pairs.
 */
package com.huawei.hilinkcomp.hilink.entity.entity.model;

import com.alibaba.fastjson.annotation.JSONField;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;

/**
 * Wlan能力项的实体类
 */
public class WlanModeCapResponseEntityModel extends BaseEntityModel {
    private static final long serialVersionUID = -8921763141832625022L;

    /**
     * Each flag initialised to -1 keeps that value when the parsed response never sets it, so
     * readers can treat -1 as "not reported", distinct from 0. The setters accept any int and do
     * no range check.
     */
    private int isSupportDiagnose5g = -1;

    private int isSupportDiagnose2g = -1;

    private int isSupportRepeater = -1;

    // 是否支持混合加密
    private int isSupportHybrid = -1;

    // 是否是只读模式
    private int isReadOnlyMode = -1;

    // 是否支持分别设置2.4G和5G密码
    private int isSupportWifiPwdSeparate = -1;

    // 是否支持ZH-SSID
    private int isSupportZhSsid = -1;

    // 是否不支持5G的Guest网络
    private int isNotSupportGuest5g = -1;

    // 是否支持复制
    private int supportCopy = -1;

    // 是否支持详细信息的查询
    private int supportDetail = -1;

    // 是否支持QOS的带宽配置查询
    private int isSupportQosBwConfig = -1;

    // 是否支持质量QOS的新配置
    private int isSupportQosNewConfig = -1;

    // 是否支持定时开关无线信号内的下次操作时间
    private int isSupportNextTimeUp = -1;

    // 是否支持绑定新设备
    private int isSupportNewDeviceAdd = -1;

    // 是否支持免控制
    private int isSupportFreeControl = -1;

    // 是否支持HiLink能力接口的调用
    private int isSupportHiLinkCap = -1;

    // 是否支持重置上传
    private int supportResetUpload = -1;

    // 是否支持查询U盘支持的属性
    private int supportCheckUsbRead = -1;

    // 是否支持定时开关无线信号增强
    private int isSupportWlanTimeSwitchEnhance = -1;

    // 是否支持HiLink消息
    private int isSupportHiLinkMess = -1;

    // 是否支持信号优化DBHO功能
    private int isSupportWifiDbho = -1;

    // 是否支持访客网络限时延时
    private int isSupportGuestExtendRestTime = -1;

    // 是否支持查询并设置信道
    private int isSupportQueryAndSetChannel = -1;

    // 是否支持增强的无线接入规则接口
    private int isSupportWlanFilterEnhance = -1;

    // 是否支持WIFI信号优化MPS功能
    private int isSupportWifiMps = -1;

    // 是否支持插件BI的配置
    private int isSupportPluginDataBi = -1;

    // 是否支持HiLink优化
    private int isSupportHilinkOpt = -1;

    // 是否支持新旧能力项比对
    private int isSupportCapCompare = -1;

    // 是否支持中继配置
    private int isSupportRepeaterConfig = -1;

    // 是否支持第三方设备列表
    private int support3rdDevList = -1;

    // 是否支持不可信设备删除
    private int isSupportDelMpsDevice = -1;

    // 是否支持智能服务
    private int isSupportSmartSrvcMine = -1;

    // 是否支持免责声明
    private int isSupportStatement = -1;

    // 是否支持插件自动更新
    private int isSupportPluginAutoUpg = -1;

    // 是否支持插件页面优化
    private int isSupportPluginPageOptimize = -1;

    // 是否支持三频WiFi
    private int isSupportWifiTriBand = 0;

    // 是否支持三频WiFi游戏模式
    private int isSupportWifiTriBandGame = -1;

    // 是否支持WiFi游戏模式V2
    private int isSupportGameV2 = -1;

    // 是否支持HiSSID
    private int isSupportHiSsid = -1;

    // NFC控制
    private int supportNfc = -1;

    private int backupVersion;

    // 是否支持插件市场商品配适
    @JSONField(name = "isSupportMarketPluginMatch")
    private int canSupportMarketPluginMatch;

    // 是否兼容WiFi5
    @JSONField(name = "iswifi5Compat")
    private int canWifi5Compat;

    // 是否支持DC
    @JSONField(name = "isSupportDc")
    private int canSupportDc;

    // 是否支持WiFi6
    @JSONField(name = "isSupport80211AX")
    private int canSupportWifi6;

    // 是否支持插件签名验证
    private int supportSignPlugin;

    /**
     * The wire key isSupportServiceClassifyIdList is stored under the Java name
     * supportAppKnowledge, and callers read it through getSupportAppKnowledge. Renaming the field
     * leaves the key unchanged only while this annotation keeps the exact string.
     */
    @JSONField(name = "isSupportServiceClassifyIdList")
    private int supportAppKnowledge;

    /**
     * The annotation maps an isSupport-prefixed wire key onto a field without the is prefix, so
     * the JSON key and the accessor names differ.
     */
    @JSONField(name = "isSupportGuideOptimize")
    private int supportGuideOptimize;

    /**
     * This field is bound to a snake_case key, unlike the camelCase keys around it. Only the
     * annotation lets the camelCase field receive it, so the key text must stay exact.
     */
    @JSONField(name = "support_guide_start_login")
    private int supportGuideStartLogin;

    // 是否支持路由云定制
    @JSONField(name = "support_router_custom")
    private int supportRouterCustom;

    /**
     * The wire key abbreviates Bridge as Brdg while the field spells it out. Only the annotation
     * links the two, so editing the key string or dropping the annotation breaks the binding.
     */
    @JSONField(name = "isSupportEthBrdgConfig")
    private int isSupportEthBridgeConfig;

    /**
     * Returns 0 when nothing set backupVersion, because it has no -1 initialiser.
     */
    public int getBackupVersion() {
        return backupVersion;
    }

    /**
     * Reads the value parsed from the isSupportDc key; the can prefix exists only on the Java
     * side.
     */
    public int getCanSupportDc() {
        return canSupportDc;
    }

    public int getCanSupportMarketPluginMatch() {
        return canSupportMarketPluginMatch;
    }

    /**
     * Returns the value parsed from the isSupport80211AX key, exposed here under a WiFi 6 name.
     */
    public int getCanSupportWifi6() {
        return canSupportWifi6;
    }

    /**
     * Backed by the key iswifi5Compat, whose lowercase w differs from the field's capitalisation;
     * the annotation carries the exact spelling.
     */
    public int getCanWifi5Compat() {
        return canWifi5Compat;
    }

    /**
     * The flag is worded negatively, so by its field note a set value reports that the 5 GHz guest
     * network is not supported, the reverse sense of the isSupport flags. It still reads -1 when
     * unset.
     */
    public int getIsNotSupportGuest5g() {
        return isNotSupportGuest5g;
    }

    /**
     * Returns -1 until set. The field note marks it as read-only mode, and nothing in this class
     * acts on it.
     */
    public int getIsReadOnlyMode() {
        return isReadOnlyMode;
    }

    public int getIsSupportCapCompare() {
        return isSupportCapCompare;
    }

    public int getIsSupportDelMpsDevice() {
        return isSupportDelMpsDevice;
    }

    /**
     * The 2.4 GHz and 5 GHz diagnose flags are separate fields, each starting at -1, so a response
     * can report one band without the other.
     */
    public int getIsSupportDiagnose2g() {
        return isSupportDiagnose2g;
    }

    public int getIsSupportDiagnose5g() {
        return isSupportDiagnose5g;
    }

    public int getIsSupportEthBridgeConfig() {
        return isSupportEthBridgeConfig;
    }

    public int getIsSupportFreeControl() {
        return isSupportFreeControl;
    }

    public int getIsSupportGameV2() {
        return isSupportGameV2;
    }

    public int getIsSupportGuestExtendRestTime() {
        return isSupportGuestExtendRestTime;
    }

    public int getIsSupportHiLinkCap() {
        return isSupportHiLinkCap;
    }

    public int getIsSupportHiLinkMess() {
        return isSupportHiLinkMess;
    }

    /**
     * The accessor spells HiLink with a capital L, while the backing field is isSupportHilinkOpt;
     * toString labels the value by the field spelling.
     */
    public int getIsSupportHiLinkOpt() {
        return isSupportHilinkOpt;
    }

    public int getIsSupportHiSsid() {
        return isSupportHiSsid;
    }

    public int getIsSupportHybrid() {
        return isSupportHybrid;
    }

    public int getIsSupportNewDeviceAdd() {
        return isSupportNewDeviceAdd;
    }

    public int getIsSupportNextTimeUp() {
        return isSupportNextTimeUp;
    }

    public int getIsSupportPluginAutoUpg() {
        return isSupportPluginAutoUpg;
    }

    public int getIsSupportPluginDataBi() {
        return isSupportPluginDataBi;
    }

    public int getIsSupportPluginPageOptimize() {
        return isSupportPluginPageOptimize;
    }

    public int getIsSupportQosBwConfig() {
        return isSupportQosBwConfig;
    }

    public int getIsSupportQosNewConfig() {
        return isSupportQosNewConfig;
    }

    public int getIsSupportQueryAndSetChannel() {
        return isSupportQueryAndSetChannel;
    }

    public int getIsSupportRepeater() {
        return isSupportRepeater;
    }

    public int getIsSupportRepeaterConfig() {
        return isSupportRepeaterConfig;
    }

    public int getIsSupportSmartSrvcMine() {
        return isSupportSmartSrvcMine;
    }

    public int getIsSupportStatement() {
        return isSupportStatement;
    }

    public int getIsSupportWifiDbho() {
        return isSupportWifiDbho;
    }

    public int getIsSupportWifiMps() {
        return isSupportWifiMps;
    }

    public int getIsSupportWifiPwdSeparate() {
        return isSupportWifiPwdSeparate;
    }

    /**
     * Returns 0 rather than -1 when the response never set the tri-band flag, because its
     * initialiser is 0. A caller testing for -1 will not see the unset case for this flag.
     */
    public int getIsSupportWifiTriBand() {
        return isSupportWifiTriBand;
    }

    public int getIsSupportWifiTriBandGame() {
        return isSupportWifiTriBandGame;
    }

    public int getIsSupportWlanFilterEnhance() {
        return isSupportWlanFilterEnhance;
    }

    public int getIsSupportWlanTimeSwitchEnhance() {
        return isSupportWlanTimeSwitchEnhance;
    }

    public int getIsSupportZhSsid() {
        return isSupportZhSsid;
    }

    public int getSupport3rdDevList() {
        return support3rdDevList;
    }

    public int getSupportAppKnowledge() {
        return supportAppKnowledge;
    }

    public int getSupportCheckUsbRead() {
        return supportCheckUsbRead;
    }

    public int getSupportCopy() {
        return supportCopy;
    }

    public int getSupportDetail() {
        return supportDetail;
    }

    public int getSupportGuideOptimize() {
        return supportGuideOptimize;
    }

    public int getSupportGuideStartLogin() {
        return supportGuideStartLogin;
    }

    /**
     * supportNfc has no is prefix in its name, but toString prints it under the label
     * isSupportNfc.
     */
    public int getSupportNfc() {
        return supportNfc;
    }

    public int getSupportResetUpload() {
        return supportResetUpload;
    }

    /**
     * Backed by the snake_case key support_router_custom; returns 0 when the key was absent.
     */
    public int getSupportRouterCustom() {
        return supportRouterCustom;
    }

    /**
     * supportSignPlugin has neither an annotation nor an initialiser, so it binds by property name
     * and returns 0 when unset.
     */
    public int getSupportSignPlugin() {
        return supportSignPlugin;
    }

    public void setBackupVersion(int backupVersion) {
        this.backupVersion = backupVersion;
    }

    public void setCanSupportDc(int canSupportDc) {
        this.canSupportDc = canSupportDc;
    }

    public void setCanSupportMarketPluginMatch(int canSupportMarketPluginMatch) {
        this.canSupportMarketPluginMatch = canSupportMarketPluginMatch;
    }

    public void setCanSupportWifi6(int canSupportWifi6) {
        this.canSupportWifi6 = canSupportWifi6;
    }

    public void setCanWifi5Compat(int canWifi5Compat) {
        this.canWifi5Compat = canWifi5Compat;
    }

    public void setIsNotSupportGuest5g(int isNotSupportGuest5g) {
        this.isNotSupportGuest5g = isNotSupportGuest5g;
    }

    public void setIsReadOnlyMode(int isReadOnlyMode) {
        this.isReadOnlyMode = isReadOnlyMode;
    }

    public void setIsSupportCapCompare(int isSupportCapCompare) {
        this.isSupportCapCompare = isSupportCapCompare;
    }

    public void setIsSupportDelMpsDevice(int isSupportDelMpsDevice) {
        this.isSupportDelMpsDevice = isSupportDelMpsDevice;
    }

    public void setIsSupportDiagnose2g(int isSupportDiagnose2g) {
        this.isSupportDiagnose2g = isSupportDiagnose2g;
    }

    public void setIsSupportDiagnose5g(int isSupportDiagnose5g) {
        this.isSupportDiagnose5g = isSupportDiagnose5g;
    }

    public void setIsSupportEthBridgeConfig(int isSupportEthBridgeConfig) {
        this.isSupportEthBridgeConfig = isSupportEthBridgeConfig;
    }

    public void setIsSupportFreeControl(int isSupportFreeControl) {
        this.isSupportFreeControl = isSupportFreeControl;
    }

    public void setIsSupportGameV2(int isSupportGameV2) {
        this.isSupportGameV2 = isSupportGameV2;
    }

    public void setIsSupportGuestExtendRestTime(int isSupportGuestExtendRestTime) {
        this.isSupportGuestExtendRestTime = isSupportGuestExtendRestTime;
    }

    public void setIsSupportHiLinkCap(int isSupportHiLinkCap) {
        this.isSupportHiLinkCap = isSupportHiLinkCap;
    }

    public void setIsSupportHiLinkMess(int isSupportHiLinkMess) {
        this.isSupportHiLinkMess = isSupportHiLinkMess;
    }

    public void setIsSupportHiLinkOpt(int isSupportHilinkOpt) {
        this.isSupportHilinkOpt = isSupportHilinkOpt;
    }

    public void setIsSupportHiSsid(int isSupportHiSsid) {
        this.isSupportHiSsid = isSupportHiSsid;
    }

    public void setIsSupportHybrid(int isSupportHybrid) {
        this.isSupportHybrid = isSupportHybrid;
    }

    public void setIsSupportNewDeviceAdd(int isSupportNewDeviceAdd) {
        this.isSupportNewDeviceAdd = isSupportNewDeviceAdd;
    }

    public void setIsSupportNextTimeUp(int isSupportNextTimeUp) {
        this.isSupportNextTimeUp = isSupportNextTimeUp;
    }

    public void setIsSupportPluginAutoUpg(int isSupportPluginAutoUpg) {
        this.isSupportPluginAutoUpg = isSupportPluginAutoUpg;
    }

    public void setIsSupportPluginDataBi(int isSupportPluginDataBi) {
        this.isSupportPluginDataBi = isSupportPluginDataBi;
    }

    public void setIsSupportPluginPageOptimize(int isSupportPluginPageOptimize) {
        this.isSupportPluginPageOptimize = isSupportPluginPageOptimize;
    }

    public void setIsSupportQosBwConfig(int isSupportQosBwConfig) {
        this.isSupportQosBwConfig = isSupportQosBwConfig;
    }

    public void setIsSupportQosNewConfig(int isSupportQosNewConfig) {
        this.isSupportQosNewConfig = isSupportQosNewConfig;
    }

    public void setIsSupportQueryAndSetChannel(int isSupportQueryAndSetChannel) {
        this.isSupportQueryAndSetChannel = isSupportQueryAndSetChannel;
    }

    public void setIsSupportRepeater(int isSupportRepeater) {
        this.isSupportRepeater = isSupportRepeater;
    }

    public void setIsSupportRepeaterConfig(int isSupportRepeaterConfig) {
        this.isSupportRepeaterConfig = isSupportRepeaterConfig;
    }

    public void setIsSupportSmartSrvcMine(int isSupportSmartSrvcMine) {
        this.isSupportSmartSrvcMine = isSupportSmartSrvcMine;
    }

    public void setIsSupportStatement(int isSupportStatement) {
        this.isSupportStatement = isSupportStatement;
    }

    public void setIsSupportWifiDbho(int isSupportWifiDbho) {
        this.isSupportWifiDbho = isSupportWifiDbho;
    }

    public void setIsSupportWifiMps(int isSupportWifiMps) {
        this.isSupportWifiMps = isSupportWifiMps;
    }

    public void setIsSupportWifiPwdSeparate(int isSupportWifiPwdSeparate) {
        this.isSupportWifiPwdSeparate = isSupportWifiPwdSeparate;
    }

    /**
     * Accepts any int and replaces the 0 default; nothing here maps other values onto 0 or 1.
     */
    public void setIsSupportWifiTriBand(int isSupportWifiTriBand) {
        this.isSupportWifiTriBand = isSupportWifiTriBand;
    }

    public void setIsSupportWifiTriBandGame(int isSupportWifiTriBandGame) {
        this.isSupportWifiTriBandGame = isSupportWifiTriBandGame;
    }

    public void setIsSupportWlanFilterEnhance(int isSupportWlanFilterEnhance) {
        this.isSupportWlanFilterEnhance = isSupportWlanFilterEnhance;
    }

    public void setIsSupportWlanTimeSwitchEnhance(int isSupportWlanTimeSwitchEnhance) {
        this.isSupportWlanTimeSwitchEnhance = isSupportWlanTimeSwitchEnhance;
    }

    public void setIsSupportZhSsid(int isSupportZhSsid) {
        this.isSupportZhSsid = isSupportZhSsid;
    }

    public void setSupport3rdDevList(int support3rdDevList) {
        this.support3rdDevList = support3rdDevList;
    }

    public void setSupportAppKnowledge(int supportAppKnowledge) {
        this.supportAppKnowledge = supportAppKnowledge;
    }

    public void setSupportCheckUsbRead(int supportCheckUsbRead) {
        this.supportCheckUsbRead = supportCheckUsbRead;
    }

    public void setSupportCopy(int supportCopy) {
        this.supportCopy = supportCopy;
    }

    public void setSupportDetail(int supportDetail) {
        this.supportDetail = supportDetail;
    }

    public void setSupportGuideOptimize(int supportGuideOptimize) {
        this.supportGuideOptimize = supportGuideOptimize;
    }

    public void setSupportGuideStartLogin(int supportGuideStartLogin) {
        this.supportGuideStartLogin = supportGuideStartLogin;
    }

    public void setSupportNfc(int supportNfc) {
        this.supportNfc = supportNfc;
    }

    public void setSupportResetUpload(int supportResetUpload) {
        this.supportResetUpload = supportResetUpload;
    }

    public void setSupportRouterCustom(int supportRouterCustom) {
        this.supportRouterCustom = supportRouterCustom;
    }

    public void setSupportSignPlugin(int supportSignPlugin) {
        this.supportSignPlugin = supportSignPlugin;
    }

    /**
     * Builds one line of label:value pairs from only the flags appended below. Flags such as
     * backupVersion, isSupportHybrid and supportRouterCustom do not appear, so a new flag shows up
     * in this text only if it is appended here.
     */
    @Override
    public String toString() {
        // The builder starts with room for 256 chars and grows on its own, since the appended
        // labels alone run past that length.
        StringBuilder strBuilder = new StringBuilder(256);
        // Labels are not always the field names: supportNfc prints as isSupportNfc, canSupportDc
        // as isSupportDc and supportGuideOptimize as isSupportGuideOptimize, so any code matching
        // this text must use the labels as written. With every flag unset, the text begins
        // isSupportDiagnose5G:-1--isSupportDiagnose2G:-1--isSupportRepeater:-1.
        strBuilder.append("isSupportDiagnose5G:").append(isSupportDiagnose5g)
                .append("--isSupportDiagnose2G:").append(isSupportDiagnose2g)
                .append("--isSupportRepeater:").append(isSupportRepeater)
                .append("--isReadOnlyMode:").append(isReadOnlyMode)
                .append("--isSupportWifiPwdSeparate:").append(isSupportWifiPwdSeparate)
                .append("--isSupportZhSSID:").append(isSupportZhSsid)
                .append("--isNotSupportGuest5G:").append(isNotSupportGuest5g)
                .append("--isSupportQosBwConfig:").append(isSupportQosBwConfig)
                .append("--isSupportQosNewConfig:").append(isSupportQosNewConfig)
                .append("--isSupportNextTimeUp:").append(isSupportNextTimeUp)
                .append("--isSupportWlanTimeSwitchEnhance:").append(isSupportWlanTimeSwitchEnhance)
                .append("--isSupportNewDeviceAdd:").append(isSupportNewDeviceAdd)
                .append("--isSupportWifiDbho:").append(isSupportWifiDbho)
                .append("--isSupportGuestExtendRestTime:").append(isSupportGuestExtendRestTime)
                .append("--isSupportQueryAndSetChannel:").append(isSupportQueryAndSetChannel)
                .append("--isSupportWlanFilterEnhance:").append(isSupportWlanFilterEnhance)
                .append("-isSupportWifiMps:").append(isSupportWifiMps)
                .append("--isSupportHilinkOpt:").append(isSupportHilinkOpt)
                .append("--isSupportCapCompare :").append(isSupportCapCompare)
                .append("--isSupportRepeaterConfig :").append(isSupportRepeaterConfig)
                .append("--support3rdDevlist :").append(support3rdDevList)
                .append("--isSupportDelMpsDevice :").append(isSupportDelMpsDevice)
                .append("--isSupportStatement :").append(isSupportStatement)
                .append("--isSupportPluginDataBI :").append(isSupportPluginDataBi)
                .append("--isSupportPluginAutoUpg :").append(isSupportPluginAutoUpg)
                .append("--isSupportNfc :").append(supportNfc)
                .append("--canSupportWifi6:").append(canSupportWifi6)
                .append("--isSupportGameV2:").append(isSupportGameV2)
                .append("--isSupportDc::").append(canSupportDc)
                .append("--isWifi5Compat:").append(canWifi5Compat)
                .append("--supportAppKnowledge:").append(supportAppKnowledge)
                .append("--isSupportGuideOptimize:").append(supportGuideOptimize)
                .append("--isSupportPluginPageOptimize :").append(isSupportPluginPageOptimize);
        // Each call builds a new String from the current field values and leaves the object
        // unchanged.
        return strBuilder.toString();
    }
}
