/*
 * Reads and writes the device's WLAN settings through static methods, mostly as single GET or POST
 * calls on the shared Entity instance. The basic and security setting reads take a second route
 * when HomeDeviceManager reports a local connection and LoginManager has scram enabled. In that
 * case they go through CommonScramInfoUtil with the dispatcher stored by setDeviceManagerInterface
 * instead of through Entity. That dispatcher is static and shared, so it must be set before either
 * of those reads for the scram route to receive it. Two methods reuse existing builders but point
 * them at the "-ex" security endpoint.
 */
package com.huawei.hilinkcomp.hilink.entity.entity.api.xml;

import com.huawei.hilinkcomp.hilink.entity.builder.BaseBuilder;
import com.huawei.hilinkcomp.hilink.entity.callback.EntityResponseCallback;
import com.huawei.hilinkcomp.hilink.entity.device.HomeDeviceManager;
import com.huawei.hilinkcomp.hilink.entity.entity.DispatcherInterface;
import com.huawei.hilinkcomp.hilink.entity.entity.Entity;
import com.huawei.hilinkcomp.hilink.entity.entity.builder.xml.wlan.WifiAddProfileBuilder;
import com.huawei.hilinkcomp.hilink.entity.entity.builder.xml.wlan.WifiBasicSettingsBuilder;
import com.huawei.hilinkcomp.hilink.entity.entity.builder.xml.wlan.WifiFeatureSwitchBuilder;
import com.huawei.hilinkcomp.hilink.entity.entity.builder.xml.wlan.WifiGuestStatusSwitchSettingsBuilder;
import com.huawei.hilinkcomp.hilink.entity.entity.builder.xml.wlan.WifiModeSettingsBuilder;
import com.huawei.hilinkcomp.hilink.entity.entity.builder.xml.wlan.WifiModeSettingsExBuilder;
import com.huawei.hilinkcomp.hilink.entity.entity.builder.xml.wlan.WifiMultiBasicSettingsBuilder;
import com.huawei.hilinkcomp.hilink.entity.entity.builder.xml.wlan.WifiMultiSecuritySettingsBuilder;
import com.huawei.hilinkcomp.hilink.entity.entity.builder.xml.wlan.WifiSecuritySettingsBuilder;
import com.huawei.hilinkcomp.hilink.entity.entity.builder.xml.wlan.WifiStationInformationBuilder;
import com.huawei.hilinkcomp.hilink.entity.entity.builder.xml.wlan.WlanSmartSleepBuilder;
import com.huawei.hilinkcomp.hilink.entity.entity.model.WifiAddProfileRequestEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.WifiBasicSettingsIoEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.WifiMultiBasicSettingsIoEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.WifiMultiSecuritySettingsIoEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.WifiSecuritySettingsIoEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.WlanSmartSleepMode;
import com.huawei.hilinkcomp.hilink.entity.manager.LoginManager;
import com.huawei.hilinkcomp.hilink.entity.utils.CommonScramInfoUtil;

/**
 * WLan相关API接口封装类
 *
 */
public class XmlWlanApi {
    /**
     * Holds the dispatcher that setDeviceManagerInterface stores and the scram reads pass along.
     * It stays null until that setter runs, and each later call replaces it.
     */
    private static DispatcherInterface dispatcherInterface;

    /**
     * Only static methods and the shared dispatcher exist, so the class cannot be instantiated.
     */
    private XmlWlanApi() {}

    /**
     * Obtain the smart dormancy switch status
     *
     * @param callback EntityResponseCallback
     */
    public static void getSmartSleepSwitchStatus(EntityResponseCallback callback) {
        BaseBuilder builder = new WlanSmartSleepBuilder();
        // Clears the home-device flag before the GET. The matching setter below posts without
        // touching that flag.
        builder.setIsHomeDevice(false);
        Entity.getIentity().hiLinkGet(builder, callback);
    }

    /**
     * Get the wlan basic settings
     *
     * @param callback          EntityResponseCallback
     */
    public static void getWlanBasicSettings(EntityResponseCallback callback) {
        BaseBuilder builder = new WifiBasicSettingsBuilder();
        // Same non-home configuration as the other basic WLAN reads. setWlanBasicSettings posts
        // with defaults instead.
        builder.setIsHomeDevice(false);
        Entity.getIentity().hiLinkGet(builder, callback);
    }

    /**
     * Get the wlan feature switches
     *
     * @param callback EntityResponseCallback
     */
    public static void getWlanFeatureSwitch(EntityResponseCallback callback) {
        BaseBuilder builder = new WifiFeatureSwitchBuilder();
        // The feature switches are fetched with the home-device flag cleared, and the reply is
        // returned unchanged.
        builder.setIsHomeDevice(false);
        Entity.getIentity().hiLinkGet(builder, callback);
    }

    /**
     * Get WLAN multi basic settings, via scram when local and supported
     *
     * @param callback EntityResponseCallback
     */
    public static void getWlanMultiBasicSettings(EntityResponseCallback callback) {
        BaseBuilder builder = new WifiMultiBasicSettingsBuilder();
        builder.setIsHomeDevice(false);
        // The scram route is taken only when both conditions hold. For example, a local connection
        // without scram still uses the plain GET below.
        if (HomeDeviceManager.isbLocal() && LoginManager.isSupportScram()) {
            // Without a callback, nothing is sent on the scram route, so no reply would be lost.
            // The plain route below still sends with a null callback.
            if (callback == null) {
                return;
            }
            // Passes the stored dispatcher, the prepared builder, the callback, the "wlan" key and
            // true. getWlanSecuritySettings calls the same helper with false.
            CommonScramInfoUtil.getWlanMultiSettingScramForMbb(dispatcherInterface,
                    builder, callback, "wlan", true);
        } else {
            // A fresh builder is sent here, so the home-device flag cleared above applies only to
            // the scram route.
            Entity.getIentity().hiLinkGet(new WifiMultiBasicSettingsBuilder(), callback);
        }
    }

    /**
     * Get WLAN multi security settings
     *
     * @param callback EntityResponseCallback
     */
    public static void getWlanMultiSecuritySettings(EntityResponseCallback callback) {
        // Plain GET with default builder settings, unlike the extended variant below.
        Entity.getIentity().hiLinkGet(new WifiMultiSecuritySettingsBuilder(), callback);
    }

    /**
     * Get WLAN multi security settings from the extended interface
     *
     * @param callback EntityResponseCallback
     */
    public static void getWlanMultiSecuritySettingsExtend(EntityResponseCallback callback) {
        WifiMultiSecuritySettingsBuilder builder = new WifiMultiSecuritySettingsBuilder();
        // Reuses the multi-security builder but overrides its uri with the "-ex" endpoint. The
        // non-home flag is set only on this variant.
        builder.setUri("/api/wlan/multi-security-settings-ex");
        builder.setIsHomeDevice(false);
        Entity.getIentity().hiLinkGet(builder, callback);
    }

    /**
     * Get WLAN security settings, via scram when local and supported
     *
     * @param callback EntityResponseCallback
     */
    public static void getWlanSecuritySettings(EntityResponseCallback callback) {
        BaseBuilder builder = new WifiSecuritySettingsBuilder();
        builder.setIsHomeDevice(false);
        // Same routing test as getWlanMultiBasicSettings. Here, though, the plain route below
        // reuses the already configured builder.
        if (HomeDeviceManager.isbLocal() && LoginManager.isSupportScram()) {
            // A null callback ends the scram route before any request, as in the multi-basic read.
            if (callback == null) {
                return;
            }
            CommonScramInfoUtil.getWlanMultiSettingScramForMbb(dispatcherInterface,
                    builder, callback, "wlan", false);
        } else {
            // The same builder, with its home-device flag already cleared, is sent when scram or a
            // local connection is unavailable.
            Entity.getIentity().hiLinkGet(builder, callback);
        }
    }

    /**
     * Get WLAN station information
     *
     * @param callback EntityResponseCallback
     */
    public static void getWlanStationInformation(EntityResponseCallback callback) {
        // Station information is read with the builder's default settings.
        Entity.getIentity().hiLinkGet(new WifiStationInformationBuilder(), callback);
    }

    /**
     * Gets the guest WLAN status switch settings
     *
     * @param callback EntityResponseCallback
     */
    public static void getWlanStatusSwitchSettings(EntityResponseCallback callback) {
        // Reads the guest WLAN switch settings with default builder settings.
        Entity.getIentity().hiLinkGet(new WifiGuestStatusSwitchSettingsBuilder(), callback);
    }

    /**
     * set dispatcher interface
     *
     * @param callBack dispatcherInterface
     */
    public static void setDeviceManagerInterface(DispatcherInterface callBack) {
        // Stores the dispatcher statically and replaces any earlier one. It affects only later
        // scram-route reads.
        XmlWlanApi.dispatcherInterface = callBack;
    }

    /**
     * Set the smart dormancy switch
     *
     * @param callback                  EntityResponseCallback
     * @param wlanSmartSleepMode        WlanSmartSleepMode
     */
    public static void setSmartSleepSwitchStatus(WlanSmartSleepMode wlanSmartSleepMode,
                                                    EntityResponseCallback callback) {
        // The sleep mode model is posted with default settings, unlike the read, which clears the
        // home-device flag.
        Entity.getIentity().hiLinkPost(new WlanSmartSleepBuilder(wlanSmartSleepMode), callback);
    }

    /**
     * Add WLAN profile
     *
     * @param callback                      EntityResponseCallback
     * @param requestEntityModel            WifiAddProfileRequestEntityModel
     */
    public static void setWlanAddProfile(WifiAddProfileRequestEntityModel requestEntityModel,
                                             EntityResponseCallback callback) {
        // Posts the profile model unchanged, and the result arrives through the callback.
        Entity.getIentity().hiLinkPost(new WifiAddProfileBuilder(requestEntityModel), callback);
    }

    /**
     * Set WLAN basic settings
     *
     * @param callback                       EntityResponseCallback
     * @param wifiBasicSettingsIoEntityModel WifiBasicSettingsIoEntityModel
     */
    public static void setWlanBasicSettings(WifiBasicSettingsIoEntityModel wifiBasicSettingsIoEntityModel,
                                                EntityResponseCallback callback) {
        // Posts the basic settings model with default builder settings.
        Entity.getIentity().hiLinkPost(new WifiBasicSettingsBuilder(wifiBasicSettingsIoEntityModel), callback);
    }

    /**
     * Set WLAN mode settings
     *
     * @param callback                            EntityResponseCallback
     * @param entityModel                         WifiMultiSecuritySettingsIoEntityModel
     */
    public static void setWlanModeSettings(WifiMultiSecuritySettingsIoEntityModel entityModel,
                                               EntityResponseCallback callback) {
        // The mode change takes a multi-security model and uses the builder's default endpoint.
        Entity.getIentity().hiLinkPost(new WifiModeSettingsBuilder(entityModel), callback);
    }

    /**
     * Set WLAN mode settings through the extended interface
     *
     * @param callback EntityResponseCallback
     * @param entityModel WifiMultiSecuritySettingsIoEntityModel
     */
    public static void setWlanModeSettingsOther(WifiMultiSecuritySettingsIoEntityModel entityModel,
                                                          EntityResponseCallback callback) {
        WifiModeSettingsExBuilder builder = new WifiModeSettingsExBuilder(entityModel);
        // The extended builder is also pointed explicitly at the "-ex" security endpoint, the same
        // one read by getWlanMultiSecuritySettingsExtend.
        builder.setUri("/api/wlan/multi-security-settings-ex");
        Entity.getIentity().hiLinkPost(builder, callback);
    }

    /**
     * Set wlan multi basic settings
     *
     * @param callback                        EntityResponseCallback
     * @param wifiMultiBasicSettingsEntityModel
     *                  WifiMultiBasicSettingsIoEntityModel
     */
    public static void setWlanMultiBasicSettings(
            WifiMultiBasicSettingsIoEntityModel wifiMultiBasicSettingsEntityModel, EntityResponseCallback callback) {
        // Always posts, even when reads of these settings go through scram. No scram check is made
        // on writes.
        Entity.getIentity().hiLinkPost(new WifiMultiBasicSettingsBuilder(wifiMultiBasicSettingsEntityModel), callback);
    }

    /**
     * Set WLAN security settings
     *
     * @param callback                              EntityResponseCallback
     * @param ioEntityModel                         WifiSecuritySettingsIoEntityModel
     */
    public static void setWlanSecuritySettings(WifiSecuritySettingsIoEntityModel ioEntityModel,
                                                       EntityResponseCallback callback) {
        // Posts the security model directly, with no local or scram check, unlike
        // getWlanSecuritySettings.
        Entity.getIentity().hiLinkPost(new WifiSecuritySettingsBuilder(ioEntityModel), callback);
    }
}
