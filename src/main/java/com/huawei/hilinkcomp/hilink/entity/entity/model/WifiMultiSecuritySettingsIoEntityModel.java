/*
 * Models Wi-Fi security and radio settings for several SSIDs, with the same class serving as the
 * container and as each SSID entry in ssidList. setSsidListData builds that list from a parsed
 * map, creating one fresh model per map item and filling it through Parser.setJsonEntityValue.
 * setWifiPowerModeData then pushes one power mode onto the container and every entry in the
 * current list. It must run after the list is built for the entries to receive the mode.
 */
package com.huawei.hilinkcomp.hilink.entity.entity.model;

import com.huawei.hilinkcomp.common.lib.base.Parser;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

/**
 * 多 SSID 的 Wi-Fi 安全与射频设置；ssidList 为路由器返回的各个 SSID（Ssid 节点）
 */
public class WifiMultiSecuritySettingsIoEntityModel extends BaseEntityModel {
    private static final long serialVersionUID = 1L;

    private String id;

    /**
     * index reads 0 until set.
     */
    private int index;

    private String wifiEnable;

    private String wifiMode;

    private int wifiChannel;

    private int wifiChannelAutoOptimize;

    private String wifiCountry;

    private int wifiCountrySupport5g;

    private String wifiBandwidth;

    private int wifiIsolate;

    private int wifiIsolationBetween;

    private int wifiOffEnable;

    private int wifiOffTime;

    private int wifiGuestOffTime;

    private int wifiPowerMode;

    private int wifiPowerModeDefault;

    private int wifiPowerSleep;

    private int wifiPowerStandard;

    private int wifiPowerThroughWall;

    private int wifiRestart;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public String getWifiEnable() {
        return wifiEnable;
    }

    public void setWifiEnable(String wifiEnable) {
        this.wifiEnable = wifiEnable;
    }

    public String getWifiMode() {
        return wifiMode;
    }

    public void setWifiMode(String wifiMode) {
        this.wifiMode = wifiMode;
    }

    public int getWifiChannel() {
        return wifiChannel;
    }

    public void setWifiChannel(int wifiChannel) {
        this.wifiChannel = wifiChannel;
    }

    public int getWifiChannelAutoOptimize() {
        return wifiChannelAutoOptimize;
    }

    public void setWifiChannelAutoOptimize(int wifiChannelAutoOptimize) {
        this.wifiChannelAutoOptimize = wifiChannelAutoOptimize;
    }

    public String getWifiCountry() {
        return wifiCountry;
    }

    public void setWifiCountry(String wifiCountry) {
        this.wifiCountry = wifiCountry;
    }

    public int getWifiCountrySupport5g() {
        return wifiCountrySupport5g;
    }

    public void setWifiCountrySupport5g(int wifiCountrySupport5g) {
        this.wifiCountrySupport5g = wifiCountrySupport5g;
    }

    public String getWifiBandwidth() {
        return wifiBandwidth;
    }

    public void setWifiBandwidth(String wifiBandwidth) {
        this.wifiBandwidth = wifiBandwidth;
    }

    public int getWifiIsolate() {
        return wifiIsolate;
    }

    public void setWifiIsolate(int wifiIsolate) {
        this.wifiIsolate = wifiIsolate;
    }

    public int getWifiIsolationBetween() {
        return wifiIsolationBetween;
    }

    public void setWifiIsolationBetween(int wifiIsolationBetween) {
        this.wifiIsolationBetween = wifiIsolationBetween;
    }

    public int getWifiOffEnable() {
        return wifiOffEnable;
    }

    public void setWifiOffEnable(int wifiOffEnable) {
        this.wifiOffEnable = wifiOffEnable;
    }

    public int getWifiOffTime() {
        return wifiOffTime;
    }

    public void setWifiOffTime(int wifiOffTime) {
        this.wifiOffTime = wifiOffTime;
    }

    public int getWifiGuestOffTime() {
        return wifiGuestOffTime;
    }

    public void setWifiGuestOffTime(int wifiGuestOffTime) {
        this.wifiGuestOffTime = wifiGuestOffTime;
    }

    public int getWifiPowerMode() {
        return wifiPowerMode;
    }

    public void setWifiPowerMode(int wifiPowerMode) {
        this.wifiPowerMode = wifiPowerMode;
    }

    public int getWifiPowerModeDefault() {
        return wifiPowerModeDefault;
    }

    public void setWifiPowerModeDefault(int wifiPowerModeDefault) {
        this.wifiPowerModeDefault = wifiPowerModeDefault;
    }

    public int getWifiPowerSleep() {
        return wifiPowerSleep;
    }

    public void setWifiPowerSleep(int wifiPowerSleep) {
        this.wifiPowerSleep = wifiPowerSleep;
    }

    public int getWifiPowerStandard() {
        return wifiPowerStandard;
    }

    public void setWifiPowerStandard(int wifiPowerStandard) {
        this.wifiPowerStandard = wifiPowerStandard;
    }

    public int getWifiPowerThroughWall() {
        return wifiPowerThroughWall;
    }

    public void setWifiPowerThroughWall(int wifiPowerThroughWall) {
        this.wifiPowerThroughWall = wifiPowerThroughWall;
    }

    public int getWifiRestart() {
        return wifiRestart;
    }

    public void setWifiRestart(int wifiRestart) {
        this.wifiRestart = wifiRestart;
    }

    /**
     * pmf_switch has only getPmfSwitch and no setter in this class, so it stays 0 unless something
     * writes the field directly.
     */
    private int pmf_switch;

    /**
     * Starts empty but is replaced, not cleared, by each setSsidListData call, so a list obtained
     * earlier from getSsidList does not see later entries.
     */
    private List<WifiMultiSecuritySettingsIoEntityModel> ssidList = new ArrayList<>();

    public int getPmfSwitch() {
        return pmf_switch;
    }

    /**
     * Returns the live list; edits made through it change what setWifiPowerModeData iterates.
     */
    public List<WifiMultiSecuritySettingsIoEntityModel> getSsidList() {
        return ssidList;
    }

    /**
     * 解析 Ssid（或 ssid）节点（单个 Map 或 Map 列表），每个 SSID 一项；非 Map 的元素跳过
     */
    @SuppressWarnings("unchecked")
    public void setSsidListData(Map<String, Object> map) {
        // A fresh list is assigned first, so a null map, or a node with no Map items, leaves an
        // empty list rather than the previous entries.
        ssidList = new ArrayList<>();
        if (map == null) {
            return;
        }
        // "Ssids" replies hold "Ssid" nodes; the lower-case "ssids" replies of the -ex API hold "ssid" nodes.
        Object ssid = map.containsKey("Ssid") ? map.get("Ssid") : map.get("ssid");
        // A single Map node is wrapped in a one-item list so both shapes go through the same loop,
        // and a missing node becomes a one-item list holding null, which the loop skips. For
        // example, {"Ssid": {...}} yields one entry and {"Ssid": [{...}, {...}]} yields two.
        List<?> items = ssid instanceof List<?> ? (List<?>) ssid : Collections.singletonList(ssid);
        for (Object item : items) {
            // Non-Map items such as strings or nulls are dropped; the resulting ssidList can be
            // shorter than items, but it keeps the order of the Map items.
            if (item instanceof Map<?, ?>) {
                // Each entry is a new model, so its own ssidList is empty and its fields start at
                // their defaults before the item map is applied.
                WifiMultiSecuritySettingsIoEntityModel model = new WifiMultiSecuritySettingsIoEntityModel();
                // The cast is checked only as a raw Map at runtime; key and value types are not
                // verified here, which is what the @SuppressWarnings annotation covers.
                Parser.setJsonEntityValue((Map<String, Object>) item, model);
                ssidList.add(model);
            }
        }
    }

    /**
     * 设置本对象及各 SSID 的发射功率模式
     */
    public void setWifiPowerModeData(int powerMode) {
        // The container's own field is set before the loop, so it changes even when ssidList is
        // empty.
        wifiPowerMode = powerMode;
        // Only direct entries are updated: setWifiPowerMode is the plain setter, so an entry's own
        // ssidList is not walked. Entries built by a later setSsidListData call do not get this
        // mode.
        for (WifiMultiSecuritySettingsIoEntityModel model : ssidList) {
            model.setWifiPowerMode(powerMode);
        }
    }
}
