/*
 * Carries a router's capability flags as int fields that are filled from a JSON reply, with
 * getters and setters that pass the values through unchanged. Several fields take their JSON key
 * from a @JSONField name that differs from the field name, so the annotation, not the field name,
 * decides which key is read. Most flags start at -1, and a parser that skips absent keys leaves
 * that value in place, so a missing key stays distinct from a reported 0. Fields with no
 * initializer, and the two set to 0, cannot show that difference. toString prints a subset of the
 * flags for logging.
 */
package com.huawei.smarthome.homeskill.network.card.router.entity;

import com.alibaba.fastjson.annotation.JSONField;
import com.huawei.hilink.framework.kit.entity.model.BaseEntityModel;

/**
 * getwlanmodecap接口返回的数据
 *
 */
public class WlanModeCapResponseEntityModel extends BaseEntityModel {
    /**
     * This is the serialized-form version; changing it makes instances serialized under the old
     * value fail to deserialize.
     */
    private static final long serialVersionUID = -8921763141832625022L;

    /**
     * Bound to the JSON key isSupportDc; with no initializer, a missing key leaves 0.
     */
    @JSONField(name = "isSupportDc")
    private int canSupportDc;

    /**
     * Has no annotation, so it binds by its property name; it is 0 when the key is absent.
     */
    private int backupVersion;

    /**
     * Bound to the JSON key isSupport80211AX; it is 0 when the key is absent, the same as a
     * reported 0.
     */
    @JSONField(name = "isSupport80211AX")
    private int canSupportWifi6;

    /**
     * Bound to the JSON key isSupportMarketPluginMatch; it defaults to 0.
     */
    @JSONField(name = "isSupportMarketPluginMatch")
    private int canSupportMarketPluginMatch;

    /**
     * Bound to the JSON key iswifi5Compat, which is all lower case after "is"; it defaults to 0.
     */
    @JSONField(name = "iswifi5Compat")
    private int canWifi5Compat;

    /**
     * Bound to the JSON key isSupportEthBrdgConfig, which is spelled differently from the field
     * name; it defaults to 0.
     */
    @JSONField(name = "isSupportEthBrdgConfig")
    private int isSupportEthBridgeConfig;

    /**
     * -1 until the reply supplies a value, so an unreported 5G diagnose flag stays apart from a
     * reported 0.
     */
    private int isSupportDiagnose5g = -1;

    /**
     * -1 until the reply supplies a value, the same as the 5G diagnose flag.
     */
    private int isSupportDiagnose2g = -1;

    /**
     * -1 until the reply supplies a value.
     */
    private int isSupportRepeater = -1;

    /**
     * -1 until the reply supplies a value.
     */
    private int isSupportHybrid = -1;

    /**
     * -1 until the reply supplies a value.
     */
    private int isReadOnlyMode = -1;

    // Wi-Fi密码是否独立
    private int isSupportWifiPwdSeparate = -1;

    /**
     * -1 until the reply supplies a value.
     */
    private int isSupportZhSsid = -1;

    /**
     * Negative in meaning: a reported 1 marks the lack of a 5G guest network; -1 means it was not
     * reported.
     */
    private int isNotSupportGuest5g = -1;

    /**
     * Bound to the snake-case key support_router_custom; it defaults to 0, unlike its -1
     * neighbours.
     */
    @JSONField(name = "support_router_custom")
    private int supportRouterCustom;

    // 是否支持复制
    private int supportCopy = -1;

    // 是否支持查看详情
    private int supportDetail = -1;

    /**
     * Bound to the JSON key isSupportServiceClassifyIdList, even though the field is called
     * supportAppKnowledge; it defaults to 0.
     */
    @JSONField(name = "isSupportServiceClassifyIdList")
    private int supportAppKnowledge;

    /**
     * Bound to the JSON key isSupportGuideOptimize; it defaults to 0.
     */
    @JSONField(name = "isSupportGuideOptimize")
    private int supportGuideOptimize;

    // 是否支持QoS带宽配置
    private int isSupportQosBwConfig = -1;

    // 是否支持新版QoS配置
    private int isSupportQosNewConfig = -1;

    // 是否支持下次生效的情况
    private int isSupportNextTimeUp = -1;

    // 是否支持新接入设备
    private int isSupportNewDeviceAdd = -1;

    /**
     * -1 until the reply supplies a value.
     */
    private int isSupportFreeControl = -1;

    /**
     * -1 until the reply supplies a value.
     */
    private int isSupportHiLinkCap = -1;

    // 是否支持复位信息上报
    private int supportResetUpload = -1;

    // 是否支持检测USB读取
    private int supportCheckUsbRead = -1;

    // 是否支持WiFi定时开关增强
    private int isSupportWlanTimeSwitchEnhance = -1;

    /**
     * -1 until the reply supplies a value.
     */
    private int isSupportHiLinkMess = -1;

    // 是否支持Wi-Fi DBHO功能
    private int isSupportWifiDbho = -1;

    // 是否支持访客网络延长休息时间
    private int isSupportGuestExtendRestTime = -1;

    // 是否支持查询和设置信道
    private int isSupportQueryAndSetChannel = -1;

    // 是否支持WLAN设备黑白名单连接控制增强
    private int isSupportWlanFilterEnhance = -1;

    // 是否支持Wi-Fi MPS
    private int isSupportWifiMps = -1;

    // 是否具备上报插件数据统计功能
    private int isSupportPluginDataBi = -1;

    /**
     * The field is spelled Hilink, while its getter and setter spell HiLink; they are the only
     * code that reads or writes it here.
     */
    private int isSupportHilinkOpt = -1;

    // 是否支持路由的功能对比
    private int isSupportCapCompare = -1;

    // 是否支持中继配置
    private int isSupportRepeaterConfig = -1;

    // 是否支持第三方设备列表
    private int support3rdDevList = -1;

    // 是否支持删除MPS设备
    private int isSupportDelMpsDevice = -1;

    /**
     * -1 until the reply supplies a value.
     */
    private int isSupportSmartSrvcMine = -1;

    // 是否支持声明相关展示
    private int isSupportStatement = -1;

    // 是否支持插件自动升级
    private int isSupportPluginAutoUpg = -1;

    // 是否支持插件页面优化
    private int isSupportPluginPageOptimize = -1;

    // 是否支持Wi-Fi三频
    private int isSupportWifiTriBand = 0;

    // 是否支持三频游戏网络
    private int isSupportWifiTriBandGame = -1;

    // 是否支持游戏V2
    private int isSupportGameV2 = -1;

    // 是否支持HI-Ssid
    private int isSupportHiSsid = -1;

    // 路由是否支持NFC
    private int supportNfc = -1;
    /**
     * Starts at 0, not -1, so an absent key and a reported 0 look the same.
     */
    private int supportSignPlugin = 0;

    /**
     * Returns 0 when the reply has no backupVersion key.
     */
    public int getBackupVersion() {
        return backupVersion;
    }

    /**
     * Returns the value read from isSupportDc, or 0 when that key is missing.
     */
    public int getCanSupportDc() {
        return canSupportDc;
    }

    public int getCanSupportMarketPluginMatch() {
        return canSupportMarketPluginMatch;
    }

    /**
     * Returns the value read from isSupport80211AX, or 0 when that key is missing.
     */
    public int getCanSupportWifi6() {
        return canSupportWifi6;
    }

    public int getCanWifi5Compat() {
        return canWifi5Compat;
    }

    /**
     * Returns 1-style values in the negative sense; -1 means the flag was not reported.
     */
    public int getIsNotSupportGuest5g() {
        return isNotSupportGuest5g;
    }

    public int getIsReadOnlyMode() {
        return isReadOnlyMode;
    }

    public int getIsSupportCapCompare() {
        return isSupportCapCompare;
    }

    public int getIsSupportDelMpsDevice() {
        return isSupportDelMpsDevice;
    }

    public int getIsSupportDiagnose2g() {
        return isSupportDiagnose2g;
    }

    /**
     * Returns -1 when the reply left this flag out.
     */
    public int getIsSupportDiagnose5g() {
        return isSupportDiagnose5g;
    }

    /**
     * Returns the value read from isSupportEthBrdgConfig, or 0.
     */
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
     * Reads the field isSupportHilinkOpt despite the different casing in this method's name.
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
     * Returns 0 both when the reply reported 0 and when it left the key out.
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

    /**
     * Returns the value read from isSupportServiceClassifyIdList.
     */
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

    public int getSupportNfc() {
        return supportNfc;
    }

    public int getSupportResetUpload() {
        return supportResetUpload;
    }

    /**
     * Returns the value read from support_router_custom, or 0.
     */
    public int getSupportRouterCustom() {
        return supportRouterCustom;
    }

    /**
     * Returns 0 both when the reply reported 0 and when it left the key out.
     */
    public int getSupportSignPlugin() {
        return supportSignPlugin;
    }

    /**
     * Like every setter here, it stores the value with no range check, so -1 or any other int can
     * be written back.
     */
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

    /**
     * Writes the field isSupportHilinkOpt, pairing with getIsSupportHiLinkOpt.
     */
    public void setIsSupportHiLinkOpt(int isSupportHiLinkOpt) {
        this.isSupportHilinkOpt = isSupportHiLinkOpt;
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
     * Setting 0 here is indistinguishable from the default.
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

    public void setSupportNfc(int supportNfc) {
        this.supportNfc = supportNfc;
    }

    public void setSupportResetUpload(int supportResetUpload) {
        this.supportResetUpload = supportResetUpload;
    }

    public void setSupportRouterCustom(int supportRouterCustom) {
        this.supportRouterCustom = supportRouterCustom;
    }

    /**
     * Setting 0 here is indistinguishable from the default.
     */
    public void setSupportSignPlugin(int supportSignPlugin) {
        this.supportSignPlugin = supportSignPlugin;
    }

    /**
     * 转换成string
     *
     * @return 变量详情
     */
    @Override
    public String toString() {
        // Builds one line of label:value pairs in a fixed order, presized to 256 characters. The
        // labels follow the JSON or field names loosely, so search the output by value position if
        // a label differs; flags not listed here never appear in it.
        return new StringBuilder(256).append("isSupportDiagnose5G:")
            .append(isSupportDiagnose5g)
            .append("--isSupportDiagnose2G:")
            .append(isSupportDiagnose2g)
            .append("--isSupportRepeater:")
            .append(isSupportRepeater)
            .append("--isReadOnlyMode:")
            .append(isReadOnlyMode)
            .append("--isSupportWifiPwdSeparate:")
            .append(isSupportWifiPwdSeparate)
            .append("--isSupportZhSSID:")
            .append(isSupportZhSsid)
            .append("--isNotSupportGuest5G:")
            .append(isNotSupportGuest5g)
            .append("--isSupportQosBwConfig:")
            .append(isSupportQosBwConfig)
            .append("--isSupportQosNewConfig:")
            .append(isSupportQosNewConfig)
            .append("--isSupportNextTimeUp:")
            .append(isSupportNextTimeUp)
            .append("--isSupportWlanTimeSwitchEnhance:")
            .append(isSupportWlanTimeSwitchEnhance)
            .append("--isSupportNewDeviceAdd:")
            .append(isSupportNewDeviceAdd)
            .append("--isSupportWifiDbho:")
            .append(isSupportWifiDbho)
            .append("--isSupportGuestExtendRestTime:")
            .append(isSupportGuestExtendRestTime)
            .append("--isSupportQueryAndSetChannel:")
            .append(isSupportQueryAndSetChannel)
            .append("--isSupportWlanFilterEnhance:")
            .append(isSupportWlanFilterEnhance)
            .append("-isSupportWifiMps:")
            .append(isSupportWifiMps)
            .append("--isSupportHilinkOpt:")
            .append(isSupportHilinkOpt)
            .append("--canSupportWifi6:")
            .append(canSupportWifi6)
            .append("--isSupportGameV2:")
            .append(isSupportGameV2)
            .append("--isSupportDc::")
            .append(canSupportDc)
            .append("--isWifi5Compat:")
            .append(canWifi5Compat)
            .toString();
    }
}
