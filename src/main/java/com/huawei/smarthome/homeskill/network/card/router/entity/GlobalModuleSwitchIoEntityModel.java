/*
 * Holds the router capability maps parsed by GlobalModuleSwitchBuilder and answers whether a given
 * feature is supported. The software, hardware and modcap maps hold integers keyed by capability
 * strings, and each check treats a present value above zero as supported. Most checks answer false
 * when the map or key is missing, but isSupportWifiExtender answers true. setWlanModelCapModel
 * turns the modcap map into a WlanModeCapResponseEntityModel of integer flags, which
 * getModelCapFormCap returns.
 */
package com.huawei.smarthome.homeskill.network.card.router.entity;

import cafebabe.LogUtil;

import com.huawei.hilink.framework.kit.entity.model.BaseEntityModel;
import com.huawei.smarthome.homeskill.network.card.router.utils.NumberParser;

import java.util.Map;

/**
 * 开关查询
 */
public class GlobalModuleSwitchIoEntityModel extends BaseEntityModel {
    private static final long serialVersionUID = 7008779674059430793L;

    private static final String TAG = "GlobalModuleSwitchIoEntityModel";

    /**
     * All three maps stay null until the builder sets them. The setters store the given map
     * itself, and each support check tests its map for null before reading it.
     */
    private Map<String, Integer> softwareCapability = null;

    private Map<String, Integer> hardwareCapability = null;

    private Map<String, Integer> modCap = null;

    /**
     * Null until setWlanModelCapModel runs, which the builder does only when modcap converted to a
     * non-null map.
     */
    private WlanModeCapResponseEntityModel wlanModelCap;

    /**
     * 判断某模块是否支持
     *
     * @param value 输入值
     * @return 是否支持
     */
    public boolean isSupport(String value) {
        // An empty map is treated like a missing one: it logs a warning and reports unsupported
        // without looking up the key.
        if (softwareCapability == null || softwareCapability.size() == 0) {
            LogUtil.warn(TAG, "isSupport Capability is empty");
            return false;
        }
        Integer enableValue = softwareCapability.get(value);
        LogUtil.info(TAG, new Object[]{"isSupport ", value, " ", enableValue});
        // Only a present value above zero counts. For example, {"82": 1} makes isSupport("82")
        // true, while {"82": 0}, a negative value or a missing key gives false.
        if (enableValue != null && enableValue.intValue() > 0) {
            return true;
        }
        return false;
    }

    /**
     * 是否支持5g wifi
     *
     * @return 是否支持支持5g wifi
     */
    public boolean isSupport5gWifi() {
        // Unlike the other checks, this one reads the hardware map, under key "2" (KEY_WIFI_5G),
        // with the same above-zero rule.
        return hardwareCapability != null && hardwareCapability.get(GlobalModuleSwitchBuilder.KEY_WIFI_5G) != null
                && hardwareCapability.get(GlobalModuleSwitchBuilder.KEY_WIFI_5G) > 0;
    }

    /**
     * Applies the isSupport rule to key "82" (DEVICE_NEW_REQUEST), but without the empty-map
     * warning or the log line.
     */
    public boolean isSupportNewRequest() {
        return softwareCapability != null && softwareCapability.get(GlobalModuleSwitchBuilder.DEVICE_NEW_REQUEST) != null
                && softwareCapability.get(GlobalModuleSwitchBuilder.DEVICE_NEW_REQUEST) > 0;
    }

    /**
     * Reads key "125" (MEDUSA_WIFI_CHANNEL); a null map, a missing key or a value of 0 or less all
     * give false.
     */
    public boolean isSupportMedusaWifiChannel() {
        if (softwareCapability == null) {
            return false;
        }
        Integer enableValue = softwareCapability.get(GlobalModuleSwitchBuilder.MEDUSA_WIFI_CHANNEL);
        if (enableValue != null && enableValue > 0) {
            return true;
        }
        return false;
    }

    public Map<String, Integer> getHardwareCapability() {
        return hardwareCapability;
    }

    public void setHardwareCapability(Map<String, Integer> hardwareCapability) {
        this.hardwareCapability = hardwareCapability;
    }

    public Map<String, Integer> getModCap() {
        return modCap;
    }

    public void setModCap(Map<String, Integer> modCap) {
        this.modCap = modCap;
    }

    /**
     * 获取开关
     *
     * @return Map<String, Integer>
     */
    public Map<String, Integer> getSoftwareCapability() {
        return softwareCapability;
    }

    /**
     * 设置开关
     *
     * @param softwareCapability Map<String, Integer>
     */
    public void setSoftwareCapability(Map<String, Integer> softwareCapability) {
        this.softwareCapability = softwareCapability;
    }

    /**
     * setWlanModelCapModel
     *
     * @param map map
     */
    public void setWlanModelCapModel(Map<String, Integer> map) {
        // Builds a fresh flag model on each call, replacing any earlier one. The map must not be
        // null, since every flag is read with map.get.
        this.wlanModelCap = new WlanModeCapResponseEntityModel();
        wlanModelCap.setIsNotSupportGuest5g(checkWlanModeControl(map, "isNotSupportGuest5G"));
        wlanModelCap.setIsReadOnlyMode(checkWlanModeControl(map, "isReadOnlyMode"));
        wlanModelCap.setIsSupportDiagnose2g(checkWlanModeControl(map, "isSupportDiagnose2G"));
        wlanModelCap.setIsSupportDiagnose5g(checkWlanModeControl(map, "isSupportDiagnose5G"));
        wlanModelCap.setIsSupportWifiPwdSeparate(checkWlanModeControl(map, "isSupportWifiPwdSeparate"));
        wlanModelCap.setIsSupportZhSsid(checkWlanModeControl(map, "isSupportZhSSID"));
        wlanModelCap.setIsSupportRepeater(checkWlanModeControl(map, "isSupportRepeater"));
        wlanModelCap.setSupportCopy(checkWlanModeControl(map, "isNotSupportGuest5G"));
        wlanModelCap.setSupportDetail(checkWlanModeControl(map, "SupportDetail"));
        wlanModelCap.setIsSupportQosBwConfig(checkWlanModeControl(map, "isSupportQosBwConfig"));
        wlanModelCap.setIsSupportQosNewConfig(checkWlanModeControl(map, "isSupportQosNewConfig"));
        wlanModelCap.setIsSupportNextTimeUp(checkWlanModeControl(map, "isSupportNextTimeUp"));
        wlanModelCap.setIsSupportNewDeviceAdd(checkWlanModeControl(map, "isSupportNewDeviceAdd"));
        wlanModelCap.setIsSupportHiLinkCap(checkWlanModeControl(map, "isSupportHilinkCap"));
        wlanModelCap.setSupportCheckUsbRead(checkWlanModeControl(map, "SupportCheckUsbRead"));
        wlanModelCap.setSupportResetUpload(checkWlanModeControl(map, "SupportResetUpload"));
        wlanModelCap.setIsSupportWlanTimeSwitchEnhance(checkWlanModeControl(map, "isSupportWlanTimeSwitchEnhance"));
        wlanModelCap.setIsSupportHiLinkMess(checkWlanModeControl(map, "isSupportHilinkMess"));
        wlanModelCap.setIsSupportWifiDbho(checkWlanModeControl(map, "isSupportWifiDbho"));
        wlanModelCap.setIsSupportGuestExtendRestTime(checkWlanModeControl(map, "isSupportGuestExtendRestTime"));
        wlanModelCap.setIsSupportQueryAndSetChannel(checkWlanModeControl(map, "isSupportQueryAndSetChannel"));
        wlanModelCap.setIsSupportWlanFilterEnhance(checkWlanModeControl(map, "isSupportWlanFilterEnhance"));
        wlanModelCap.setIsSupportWifiMps(checkWlanModeControl(map, "isSupportWifiMps"));
        wlanModelCap.setIsSupportHiLinkOpt(checkWlanModeControl(map, "isSupportHilinkOpt"));
        wlanModelCap.setIsSupportCapCompare(checkWlanModeControl(map, "isSupportNtwkCapCompare"));
        wlanModelCap.setIsSupportRepeaterConfig(checkWlanModeControl(map, "isSupportRepeaterConfig"));
        wlanModelCap.setIsSupportHybrid(checkWlanModeControl(map, "isSupportHybrid"));
        wlanModelCap.setIsSupportDelMpsDevice(checkWlanModeControl(map, "isSupportDelMpsDevice"));
        wlanModelCap.setIsSupportSmartSrvcMine(checkWlanModeControl(map, "isSupportSmartSrvcMine"));
        wlanModelCap.setIsSupportHiSsid(checkWlanModeControl(map, "isSupportHissidOpt"));
    }

    /**
     * getModelCapFormCap
     *
     * @return WlanModeCapResponseEntityModel
     */
    public WlanModeCapResponseEntityModel getModelCapFormCap() {
        return wlanModelCap;
    }

    /**
     * checkWlanModeControl
     *
     * @param map map
     * @param key key
     * @return int
     */
    private int checkWlanModeControl(Map<String, Integer> map, String key) {
        // The looked-up Integer, which is null when the key is absent, goes through the same
        // NumberParser the builder uses for errorCode.
        return NumberParser.parseObjectNum(map.get(key));
    }

    /**
     * isSupportWifiExtender
     *
     * @return isSupportWifiExtender
     */
    public boolean isSupportWifiExtender() {
        // Inverted default: a null map or a missing key counts as supported, and only an explicit
        // value of 0 or less, such as {"53": 0}, gives false.
        return softwareCapability == null || softwareCapability.get(GlobalModuleSwitchBuilder.KEY_WIFI_EXTENDER_SWITCH) == null
                || softwareCapability.get(GlobalModuleSwitchBuilder.KEY_WIFI_EXTENDER_SWITCH) > 0;
    }

    /**
     * isSupportWifiChannelDetect
     *
     * @return isSupportWifiChannelDetect
     */
    public boolean isSupportWifiChannelDetect() {
        // Reads key "15" (KEY_WIFI_CHANNAL); a missing map or key, or a value of 0 or less, gives
        // false.
        return softwareCapability != null && softwareCapability.get(GlobalModuleSwitchBuilder.KEY_WIFI_CHANNAL) != null
                && softwareCapability.get(GlobalModuleSwitchBuilder.KEY_WIFI_CHANNAL) > 0;
    }

    /**
     * isSupportSuitsManager
     *
     * @return isSupportSuitsManager
     */
    public boolean isSupportSuitsManager() {
        if (softwareCapability == null) {
            return false;
        }
        Integer enableValue = softwareCapability.get(GlobalModuleSwitchBuilder.SUPPORT_SUITS_MANAGER);
        if (enableValue != null && enableValue > 0) {
            return true;
        }
        return false;
    }
}
