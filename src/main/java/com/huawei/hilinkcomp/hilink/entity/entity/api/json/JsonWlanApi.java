package com.huawei.hilinkcomp.hilink.entity.entity.api.json;

import com.huawei.hilinkcomp.hilink.entity.callback.EntityResponseCallback;
import com.huawei.hilinkcomp.hilink.entity.entity.Entity;
import com.huawei.hilinkcomp.hilink.entity.entity.builder.json.net.DefaultWanInfoBuilder;
import com.huawei.hilinkcomp.hilink.entity.entity.builder.json.wlan.WiFiBasicConfigBuilder;
import com.huawei.hilinkcomp.hilink.entity.entity.builder.json.wlan.WifiDialBuilder;
import com.huawei.hilinkcomp.hilink.entity.entity.builder.json.wlan.WifiDialFailedStatusBuilder;
import com.huawei.hilinkcomp.hilink.entity.entity.builder.json.wlan.WifiScanBuilder;
import com.huawei.hilinkcomp.hilink.entity.entity.builder.json.wlan.WifiScanResultBuilder;
import com.huawei.hilinkcomp.hilink.entity.entity.builder.json.wlan.WifiStationInformationBuilder;
import com.huawei.hilinkcomp.hilink.entity.entity.builder.json.wlan.WlanLinkStatusBuilder;
import com.huawei.hilinkcomp.hilink.entity.entity.builder.json.wlan.WlanListBuilder;
import com.huawei.hilinkcomp.hilink.entity.entity.model.DefaultWanInfoEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.WifiBasicSettingsIoEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.WifiDialRequestEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.WifiScanIoEntityModel;
import com.huawei.hilinkcomp.hilink.entity.utils.CommonScramInfoUtil;

/**
 * JsonWlanApi
 */
public class JsonWlanApi {
    /**
     * Static-only facade over the WLAN and WAN endpoints; the private constructor keeps it from
     * being instantiated.
     */
    private JsonWlanApi() {
    }

    /**
     * Get the list of configured cellular network connections.
     *
     * @param callback The callback of the result of the action.
     */
    public static void getWanList(EntityResponseCallback callback) {
        WlanListBuilder wifiListBuilder = new WlanListBuilder();
        // Each call builds a fresh builder, so concurrent requests never share builder state.
        Entity.getIentity().hiLinkGet(wifiListBuilder, callback);
    }

    /**
     * Obtains status information about a specified cellular network connection, including the connected,
     * disconnected, and connecting states.
     *
     * @param callback The callback of the result of the action.
     */
    public static void getWanLinkStatus(EntityResponseCallback callback) {
        WlanLinkStatusBuilder wanLinkStatusBuilder = new WlanLinkStatusBuilder();
        Entity.getIentity().hiLinkGet(wanLinkStatusBuilder, callback);
    }

    /**
     * Creates a default cellular network connection.
     *
     * @param wifiListModel The parameters from UI.
     * @param callback The callback of the result of the action.
     */
    public static void createWanLink(DefaultWanInfoEntityModel wifiListModel, EntityResponseCallback callback) {
        DefaultWanInfoBuilder wifiListBuilder = new DefaultWanInfoBuilder(wifiListModel);
        // The "create" action is set only here, so setDefaultWanInfo posts the same builder type
        // without it. That is the only difference between the two calls.
        wifiListBuilder.setAction("create");
        Entity.getIentity().hiLinkPost(wifiListBuilder, callback);
    }

    /**
     * Get the default cellular network connection.
     *
     * @param callback The callback of the result of the action.
     */
    public static void getDefaultWanInfo(EntityResponseCallback callback) {
        DefaultWanInfoBuilder defaultWanInfoBuilder = new DefaultWanInfoBuilder();
        Entity.getIentity().hiLinkGet(defaultWanInfoBuilder, callback);
    }

    /**
     * Set the default cellular network connection.
     *
     * @param defaultWanInfoModel The parameters from UI.
     * @param callback The callback of the result of the action.
     */
    public static void setDefaultWanInfo(DefaultWanInfoEntityModel defaultWanInfoModel, EntityResponseCallback callback) {
        DefaultWanInfoBuilder defaultWanInfoBuilder = new DefaultWanInfoBuilder(defaultWanInfoModel);
        // This posts the same builder type as createWanLink but without setting an action.
        Entity.getIentity().hiLinkPost(defaultWanInfoBuilder, callback);
    }

    /**
     * Get the list of VLAN Mode.
     *
     * @param callback The callback of the result of the action.
     * @param flag Passed to the list builder.
     */
    public static void getVlanModeList(EntityResponseCallback callback, boolean flag) {
        // This reuses the WLAN list builder; only the flag passed to its constructor separates
        // this request from getWanList.
        WlanListBuilder vlanListBuilder = new WlanListBuilder(flag);
        Entity.getIentity().hiLinkGet(vlanListBuilder, callback);
    }

    /**
     * Get the switch status of WiFi.
     *
     * @param callback The callback of the result of the action.
     */
    public static void getWlanScan(EntityResponseCallback callback) {
        // The no-argument builder is sent as a GET. The model-taking constructor in setWlanScan is
        // sent as a POST.
        WifiScanBuilder wifiScanBuilder = new WifiScanBuilder();
        Entity.getIentity().hiLinkGet(wifiScanBuilder, callback);
    }

    /**
     * Set Wlan Scan
     *
     * @param scanModelIo The parameters from UI.
     * @param callback The callback of the result of the action.
     */
    public static void setWlanScan(WifiScanIoEntityModel scanModelIo, EntityResponseCallback callback) {
        WifiScanBuilder wifiScanBuilder = new WifiScanBuilder(scanModelIo);
        Entity.getIentity().hiLinkPost(wifiScanBuilder, callback);
    }

    /**
     * Get the result of WiFi Scaning.
     *
     * @param callback The callback of the result of the action.
     */
    public static void getWlanScanResult(EntityResponseCallback callback) {
        WifiScanResultBuilder wifiScanResultBuilder = new WifiScanResultBuilder();
        Entity.getIentity().hiLinkGet(wifiScanResultBuilder, callback);
    }

    /**
     * To get the information of WLAN Station.
     *
     * @param callback The callback of the result of the action.
     */
    public static void getWlanStationInformation(EntityResponseCallback callback) {
        WifiStationInformationBuilder wifiStationInformationBuilder = new WifiStationInformationBuilder();
        Entity.getIentity().hiLinkGet(wifiStationInformationBuilder, callback);
    }

    /**
     * Set Wlan Basic Settings.
     *
     * @param wifiBasicSettingsIo The parameters from UI.
     * @param callback The callback of the result of the action.
     */
    public static void setWlanBasicSettings(WifiBasicSettingsIoEntityModel wifiBasicSettingsIo, EntityResponseCallback callback) {
        WiFiBasicConfigBuilder wifiBasicConfigBuilder = new WiFiBasicConfigBuilder(wifiBasicSettingsIo);
        Entity.getIentity().hiLinkPost(wifiBasicConfigBuilder, callback);
    }

    /**
     * Set Wlan Dial.
     *
     * @param wifiDialRequest The parameters from UI.
     * @param callback The callback of the result of the action.
     */
    public static void setWlanDial(WifiDialRequestEntityModel wifiDialRequest, EntityResponseCallback callback) {
        WifiDialBuilder wifiDialBuilder = new WifiDialBuilder(wifiDialRequest);
        Entity.getIentity().hiLinkPost(wifiDialBuilder, callback);
    }

    /**
     * Get WLAN basic settings.
     *
     * @param callback The callback of the result of the action.
     */
    public static void getWlanBasicSettings(EntityResponseCallback callback) {
        // When the scram login switch is supported, this returns without sending a request and
        // without invoking the callback. A caller waiting on the callback will never hear back in
        // that case.
        if (CommonScramInfoUtil.isSupportScramLoginSwitch()) {
            return;
        }
        WiFiBasicConfigBuilder wiFiBasicConfigBuilder = new WiFiBasicConfigBuilder();
        Entity.getIentity().hiLinkGet(wiFiBasicConfigBuilder, callback);
    }

    /**
     * Indicates whether the operation to set up a Wi-Fi connection fails.
     *
     * @param callback The callback of the result of the action.
     */
    public static void getWiFiDialFailedStatus(EntityResponseCallback callback) {
        // A plain GET with no parameters; the result arrives only through the callback.
        WifiDialFailedStatusBuilder wifiDialFailedStatusBuilder = new WifiDialFailedStatusBuilder();
        Entity.getIentity().hiLinkGet(wifiDialFailedStatusBuilder, callback);
    }
}
