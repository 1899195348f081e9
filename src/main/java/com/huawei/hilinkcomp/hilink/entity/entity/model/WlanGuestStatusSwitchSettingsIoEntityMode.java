/*
 * Models guest WLAN status switch settings both as a single entry (index, wifiEnable,
 * restrictState) and as a list of such entries. setGuestStatusSwitchSettingList(Map) builds the
 * list from a parsed map whose radio value may be one map or a list of maps, converting each with
 * setHost. getStatus turns the list back into ordered maps that carry only index and wifienable.
 * The same class therefore serves as both the container and its elements.
 */
package com.huawei.hilinkcomp.hilink.entity.entity.model;

import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * WlanGuestStatusSwitchSettingsIoEntityMode
 *
 */

public class WlanGuestStatusSwitchSettingsIoEntityMode extends BaseEntityModel {
    private static final long serialVersionUID = -2469734050939451117L;
    /**
     * Empty-string defaults match what setHost stores for a missing key; restrictState starts null
     * until it is set.
     */
    private String index = "";
    private String restrictState;
    private String wifiEnable = "";
    private int wifiRestart = 0;
    /**
     * Null until one of the two setters runs; getStatus treats null as an empty list.
     */
    private List<WlanGuestStatusSwitchSettingsIoEntityMode> guestStatusSwitchSettingList = null;

    public List<WlanGuestStatusSwitchSettingsIoEntityMode> getGuestStatusSwitchSettingList() {
        return guestStatusSwitchSettingList;
    }

    public String getIndex() {
        return index;
    }

    public String getRestrictState() {
        return restrictState;
    }

    /**
     * get Status
     *
     * @return Status
     */
    public List<Object> getStatus() {
        // Skips null entries and emits one LinkedHashMap per entry, so index precedes wifienable;
        // restrictState is left out. Example: entries (1,"1") and (2,"0") give
        // [{index=1,wifienable=1},{index=2,wifienable=0}].
        List<Object> list = new ArrayList<Object>();

        if (null != guestStatusSwitchSettingList) {
            for (WlanGuestStatusSwitchSettingsIoEntityMode bean : guestStatusSwitchSettingList) {
                if (bean == null) {
                    continue;
                }

                Map<String, Object> map = new LinkedHashMap<String, Object>();
                map.put("index", bean.index);
                map.put("wifienable", bean.wifiEnable);
                list.add(map);
            }

        }

        return list;
    }

    public String getWifiEnable() {
        return wifiEnable;
    }

    public int getWifiRestart() {
        return wifiRestart;
    }

    public void setGuestStatusSwitchSettingList(
        List<WlanGuestStatusSwitchSettingsIoEntityMode> guestStatusSwitchSettingList) {
        this.guestStatusSwitchSettingList = guestStatusSwitchSettingList;
    }

    public void setIndex(String index) {
        this.index = index;
    }

    public void setRestrictState(String restrictState) {
        this.restrictState = restrictState;
    }

    public void setWifiEnable(String wifiEnable) {
        this.wifiEnable = wifiEnable;
    }

    public void setWifiRestart(int wifiRestart) {
        this.wifiRestart = wifiRestart;
    }

    /**
     * 设置List
     */
    public void setGuestStatusSwitchSettingList(Map<?, ?> map) {
        if (null == map) {
            return;
        }

        // Replaces any earlier list even when radio is missing or of another type, which leaves an
        // empty list rather than null.
        guestStatusSwitchSettingList = new ArrayList<WlanGuestStatusSwitchSettingsIoEntityMode>();

        Object radioObj = map.get("radio");

        // A single radio map adds one entry; a radio list adds one entry per Map element and skips
        // elements of any other type.
        if (radioObj instanceof Map) {
            Map<?, ?> radioMap = (Map<?, ?>) radioObj;
            guestStatusSwitchSettingList.add(setHost(radioMap));
        }
        if (radioObj instanceof List) {
            for (Object obj : (List) radioObj) {
                if (obj instanceof Map) {
                    Map<?, ?> radioMap = (Map<?, ?>) obj;
                    guestStatusSwitchSettingList.add(setHost(radioMap));
                }
            }
        }
    }

    /**
     * RestrictState is read with a capital R, while index and wifienable are lowercase. A missing
     * key becomes an empty string, and other values are stored through toString, so a number 1
     * becomes "1".
     */
    private WlanGuestStatusSwitchSettingsIoEntityMode setHost(Map<?, ?> radioMap) {
        WlanGuestStatusSwitchSettingsIoEntityMode guestStatusSwitch = new WlanGuestStatusSwitchSettingsIoEntityMode();
        Object item = radioMap.get("index");
        guestStatusSwitch.setIndex(null != item ? item.toString() : "");
        Object radioName = radioMap.get("wifienable");
        guestStatusSwitch.setWifiEnable(null != radioName ? radioName.toString() : "");
        Object restrictsatte = radioMap.get("RestrictState");
        guestStatusSwitch.setRestrictState(null != restrictsatte ? restrictsatte.toString() : "");

        return guestStatusSwitch;
    }
}
