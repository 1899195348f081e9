/*
 * Holds multi-SSID Wi-Fi settings and converts them to and from key/value maps. setSsidListData
 * reads the "Ssid" entry of a map, which may be a list of maps or a single map, and builds one
 * child model per entry through setSsid into ssidList. getSsids and getNoEncryptSsids go the other
 * way: for each non-null child they fill an insertion-ordered map with setMapDataFirst,
 * setMapDataSecond and setMapDataThird, always in that order, so keys come out in a fixed
 * sequence. The same class serves as the container, using ssidList, and as a single SSID entry,
 * using its scalar fields. getSsids encrypts the key and passphrase fields when CommonUtil reports
 * support, while getNoEncryptSsids never does.
 */
package com.huawei.hilinkcomp.hilink.entity.entity.model;

import com.huawei.hilinkcomp.common.lib.log.LogUtil;
import com.huawei.hilinkcomp.common.lib.utils.RsaEncryptorForMbb;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;
import com.huawei.hilinkcomp.hilink.entity.utils.CommonUtil;
import com.huawei.hilinkcomp.hilink.entity.utils.NumberParser;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * WiFi设置实体类
 */
public class WifiMultiBasicSettingsIoEntityModel extends BaseEntityModel implements Cloneable {
    private static final String TAG = WifiMultiBasicSettingsIoEntityModel.class.getSimpleName();

    /**
     * Number of MAC filter and host name slots, so the map keys run from WifiMacFilterMac0 to
     * WifiMacFilterMac9 and from wifihostname0 to wifihostname9.
     */
    private static final int DEFAULT_SIZE = 10;

    /**
     * Key read only by setSsid; none of the map helpers writes id back, so it does not appear in
     * the output maps.
     */
    private static final String MAP_ID = "ID";

    private static final String MAP_IS_SHOW_QR_CODE = "isShowQrCode";

    private static final String WIFI_DBHO_SPECIAL = "wifiisdbhospecial";

    private static final long serialVersionUID = -7946489107124957219L;

    /**
     * Defaults such as -1 and "" stay in place until a setter or setSsid overwrites them; values
     * parsed by setSsid come from NumberParser, not from these defaults.
     */
    private int index = -1;

    private String wifiEnable = "";

    private String wifiSsid = "";

    private String wifiMac = "";

    private int isShowQrCode = 0;

    private String wifiBroadcast = "";

    private int wifiIsolate = -1;

    private int wifiMacFilterStatus = -1;

    /**
     * A new instance starts with ten null slots, and setMapDataFirst copies those nulls into the
     * map as they are; setSsid replaces every slot with a string, using "" when a key is absent.
     */
    private String[] wifiMacFilterMacs = new String[DEFAULT_SIZE];

    private String[] wifiHostNames = new String[DEFAULT_SIZE];

    private int macFilterImmediateWork = 0;

    private String wifiAuthMode = "";

    private String wifiBasicEncryptionModes = "";

    private String wifiWpaEncryptionModes = "";

    private String wifiWepKey1 = "";

    private String wifiWepKey2 = "";

    private String wifiWepKey3 = "";

    private String wifiWepKey4 = "";

    private String wifiWep128Key1 = "";

    private String wifiWep128Key2 = "";

    private String wifiWep128Key3 = "";

    private String wifiWep128Key4 = "";

    private int wifiWepKeyIndex = -1;

    private String wifiWpaPsk = "";

    private String mixWifiWpaPsk = "";

    private int wifiWpsEnbl = -1;

    private int wifiWpsCfg = -1;

    private int wifiRotationInterval = -1;

    private int wifiAssociatedStationNum = -1;

    /**
     * setSsid parses this field with an explicit default of 0, unlike the other int fields, which
     * use the one-argument parseObjectNum.
     */
    private int wifiGuestOffTime = 0;

    /**
     * Not written by any map helper and not read by setSsid; it changes only through its getter
     * and setter.
     */
    private int wifiRestart = 0;

    private int wifiIsGuestNetwork = -1;

    private String id = "";

    /**
     * Like wifiRestart, this field takes no part in the map conversion and is reached only through
     * getModifyGuestSsid and setModifyGuestSsid.
     */
    private int modify_guest_ssid = -1;

    private int wifiIsDbhoSpecial = 0;

    /**
     * Used on the container instance only; children built by setSsid keep their own empty list,
     * and setSsidListData replaces this list on each non-null call.
     */
    private List<WifiMultiBasicSettingsIoEntityModel> ssidList = new ArrayList<>(DEFAULT_SIZE);


    /**
     * Returns value.toString(), or "" when the key is absent or maps to null, so string fields
     * filled by setSsid are never null; for example an Integer 1 under the key becomes "1".
     */
    private String getStrWifiConfigs(Map<?, ?> map, String key) {
        Object value = map.get(key);
        String result = "";
        if (value != null) {
            result = value.toString();
        }
        return result;
    }

    /**
     * Reads both arrays at indexes 0 to 9 directly, so each must hold at least DEFAULT_SIZE
     * elements; a shorter array handed to a setter makes this throw
     * ArrayIndexOutOfBoundsException, and any extra elements of a longer array are not written.
     */
    private void setMapDataFirst(WifiMultiBasicSettingsIoEntityModel ssid, Map<String, Object> map) {
        map.put("Index", ssid.index);
        map.put("WifiEnable", ssid.wifiEnable);
        map.put("WifiSsid", ssid.wifiSsid);
        map.put("WifiMac", ssid.wifiMac);
        map.put("WifiBroadcast", ssid.wifiBroadcast);
        map.put("WifiIsolate", ssid.wifiIsolate);
        map.put("WifiMacFilterStatus", ssid.wifiMacFilterStatus);
        for (int index = 0; index < DEFAULT_SIZE; index++) {
            map.put("WifiMacFilterMac" + index, ssid.wifiMacFilterMacs[index]);
            map.put("wifihostname" + index, ssid.wifiHostNames[index]);
        }
    }

    /**
     * Writes the eight WEP keys and the two passphrases. When isEncrypt is true, each value goes
     * through base64AndRsaEncrypt with the public key fetched from CommonUtil once per field;
     * otherwise the stored text goes into the map unchanged.
     */
    private void setMapDataSecond(WifiMultiBasicSettingsIoEntityModel ssid, Map<String, Object> map, boolean isEncrypt) {
        map.put("WifiWepKey1", isEncrypt
            ? RsaEncryptorForMbb.base64AndRsaEncrypt(ssid.wifiWepKey1, CommonUtil.getRsaPublicKey()) : ssid.wifiWepKey1);
        map.put("WifiWepKey2", isEncrypt
            ? RsaEncryptorForMbb.base64AndRsaEncrypt(ssid.wifiWepKey2, CommonUtil.getRsaPublicKey()) : ssid.wifiWepKey2);
        map.put("WifiWepKey3", isEncrypt
            ? RsaEncryptorForMbb.base64AndRsaEncrypt(ssid.wifiWepKey3, CommonUtil.getRsaPublicKey()) : ssid.wifiWepKey3);
        map.put("WifiWepKey4", isEncrypt
            ? RsaEncryptorForMbb.base64AndRsaEncrypt(ssid.wifiWepKey4, CommonUtil.getRsaPublicKey()) : ssid.wifiWepKey4);
        map.put("WifiWep128Key1", isEncrypt
            ? RsaEncryptorForMbb.base64AndRsaEncrypt(ssid.wifiWep128Key1, CommonUtil.getRsaPublicKey())
            : ssid.wifiWep128Key1);
        map.put("WifiWep128Key2", isEncrypt
            ? RsaEncryptorForMbb.base64AndRsaEncrypt(ssid.wifiWep128Key2, CommonUtil.getRsaPublicKey())
            : ssid.wifiWep128Key2);
        map.put("WifiWep128Key3", isEncrypt
            ? RsaEncryptorForMbb.base64AndRsaEncrypt(ssid.wifiWep128Key3, CommonUtil.getRsaPublicKey())
            : ssid.wifiWep128Key3);
        map.put("WifiWep128Key4", isEncrypt
            ? RsaEncryptorForMbb.base64AndRsaEncrypt(ssid.wifiWep128Key4, CommonUtil.getRsaPublicKey())
            : ssid.wifiWep128Key4);
        map.put("WifiWpapsk", isEncrypt ? RsaEncryptorForMbb.base64AndRsaEncrypt(ssid.wifiWpaPsk,
            CommonUtil.getRsaPublicKey()) : ssid.wifiWpaPsk);
        map.put("MixWifiWpapsk",
            isEncrypt ? RsaEncryptorForMbb.base64AndRsaEncrypt(ssid.mixWifiWpaPsk, CommonUtil.getRsaPublicKey())
                : ssid.mixWifiWpaPsk);
    }

    /**
     * Writes the remaining settings under their protocol key names, which differ in case from the
     * field names (for example WifiAuthmode); id, wifiRestart and modify_guest_ssid are not
     * emitted.
     */
    private void setMapDataThird(WifiMultiBasicSettingsIoEntityModel ssid, Map<String, Object> map) {
        map.put("WifiWepKeyIndex", ssid.wifiWepKeyIndex);
        map.put("macfilterimmediatework", ssid.macFilterImmediateWork);
        map.put("WifiAuthmode", ssid.wifiAuthMode);
        map.put("WifiBasicencryptionmodes", ssid.wifiBasicEncryptionModes);
        map.put("WifiWpaencryptionmodes", ssid.wifiWpaEncryptionModes);
        map.put("WifiWpsenbl", ssid.wifiWpsEnbl);
        map.put("WifiWpscfg", ssid.wifiWpsCfg);
        map.put("WifiRotationInterval", ssid.wifiRotationInterval);
        map.put("WifiAssociatedStationNum", ssid.wifiAssociatedStationNum);
        map.put("wifiguestofftime", ssid.wifiGuestOffTime);
        map.put("wifiisguestnetwork", ssid.wifiIsGuestNetwork);
        map.put(WIFI_DBHO_SPECIAL, ssid.wifiIsDbhoSpecial);
        map.put(MAP_IS_SHOW_QR_CODE, ssid.isShowQrCode);
    }

    /**
     * Builds a new child model from one SSID map, reading the same keys the three map helpers
     * write plus "ID", so an unencrypted output map parses back into equal field values; it never
     * returns null.
     */
    private WifiMultiBasicSettingsIoEntityModel setSsid(Map<?, ?> map) {
        WifiMultiBasicSettingsIoEntityModel ssidBean = new WifiMultiBasicSettingsIoEntityModel();
        // Numeric fields go through NumberParser, so a value stored as a string or as a number is
        // accepted alike; its result for missing keys depends on that parser.
        ssidBean.index = NumberParser.parseObjectNum(map.get("Index"));
        ssidBean.wifiEnable = getStrWifiConfigs(map, "WifiEnable");
        ssidBean.wifiSsid = getStrWifiConfigs(map, "WifiSsid");
        ssidBean.wifiMac = getStrWifiConfigs(map, "WifiMac");
        ssidBean.wifiBroadcast = getStrWifiConfigs(map, "WifiBroadcast");
        ssidBean.wifiIsolate = NumberParser.parseObjectNum(map.get("WifiIsolate"));
        ssidBean.wifiMacFilterStatus = NumberParser.parseObjectNum(map.get("WifiMacFilterStatus"));
        // Fills all ten slots whether or not the keys exist, so every slot of a parsed child holds
        // a string, never null.
        for (int index = 0; index < DEFAULT_SIZE; index++) {
            ssidBean.wifiMacFilterMacs[index] = getStrWifiConfigs(map, "WifiMacFilterMac" + index);
            ssidBean.wifiHostNames[index] = getStrWifiConfigs(map, "wifihostname" + index);
        }
        ssidBean.macFilterImmediateWork = NumberParser.parseObjectNum(map.get("macfilterimmediatework"));
        ssidBean.wifiAuthMode = getStrWifiConfigs(map, "WifiAuthmode");
        ssidBean.wifiBasicEncryptionModes = getStrWifiConfigs(map, "WifiBasicencryptionmodes");
        ssidBean.wifiWpaEncryptionModes = getStrWifiConfigs(map, "WifiWpaencryptionmodes");
        ssidBean.wifiWepKey1 = getStrWifiConfigs(map, "WifiWepKey1");
        ssidBean.wifiWepKey2 = getStrWifiConfigs(map, "WifiWepKey2");
        ssidBean.wifiWepKey3 = getStrWifiConfigs(map, "WifiWepKey3");
        ssidBean.wifiWepKey4 = getStrWifiConfigs(map, "WifiWepKey4");
        ssidBean.wifiWep128Key1 = getStrWifiConfigs(map, "WifiWep128Key1");
        ssidBean.wifiWep128Key2 = getStrWifiConfigs(map, "WifiWep128Key2");
        ssidBean.wifiWep128Key3 = getStrWifiConfigs(map, "WifiWep128Key3");
        ssidBean.wifiWep128Key4 = getStrWifiConfigs(map, "WifiWep128Key4");
        ssidBean.id = getStrWifiConfigs(map, MAP_ID);
        ssidBean.wifiWepKeyIndex = NumberParser.parseObjectNum(map.get("WifiWepKeyIndex"));
        ssidBean.wifiWpaPsk = getStrWifiConfigs(map, "WifiWpapsk");
        ssidBean.mixWifiWpaPsk = getStrWifiConfigs(map, "MixWifiWpapsk");
        ssidBean.wifiWpsEnbl = NumberParser.parseObjectNum(map.get("WifiWpsenbl"));
        ssidBean.wifiWpsCfg = NumberParser.parseObjectNum(map.get("WifiWpscfg"));
        ssidBean.wifiRotationInterval = NumberParser.parseObjectNum(map.get("WifiRotationInterval"));
        ssidBean.wifiAssociatedStationNum = NumberParser.parseObjectNum(map.get("WifiAssociatedStationNum"));
        ssidBean.wifiGuestOffTime = NumberParser.parseObjectNum(map.get("wifiguestofftime"), 0);
        ssidBean.wifiIsGuestNetwork = NumberParser.parseObjectNum(map.get("wifiisguestnetwork"));
        ssidBean.wifiIsDbhoSpecial = NumberParser.parseObjectNum(map.get(WIFI_DBHO_SPECIAL));
        ssidBean.isShowQrCode = NumberParser.parseObjectNum(map.get(MAP_IS_SHOW_QR_CODE));
        return ssidBean;
    }

    /**
     * Object.clone makes a shallow copy: both arrays and ssidList stay shared with the original,
     * so changing an element through either object shows in both. If super.clone throws, a warning
     * is logged and null is returned.
     */
    @Override
    public Object clone() {
        Object mod;
        try {
            mod = super.clone();
        } catch (CloneNotSupportedException ne) {
            mod = null;
            LogUtil.w(TAG, "Clone fail");
        }
        return mod;
    }

    public String getId() {
        return id;
    }

    public int getIndex() {
        return index;
    }

    public int getIsShowQrCode() {
        return isShowQrCode;
    }

    public int getMacFilterImmediateWork() {
        return macFilterImmediateWork;
    }

    public String getMixWifiWpaPsk() {
        return mixWifiWpaPsk;
    }

    public int getModifyGuestSsid() {
        return modify_guest_ssid;
    }

    /**
     * 获取没有和加密的ssid相关属性
     *
     * @return List<Object>
     */
    public List<Object> getNoEncryptSsids() {
        // Builds one map per non-null child in list order; children are never encrypted here,
        // whatever CommonUtil reports.
        List<Object> list = new ArrayList<Object>();
        if (ssidList != null) {
            for (WifiMultiBasicSettingsIoEntityModel ssid : ssidList) {
                if (ssid == null) {
                    continue;
                }
                Map<String, Object> map = new LinkedHashMap<String, Object>();
                setMapDataFirst(ssid, map);
                setMapDataSecond(ssid, map, false);
                setMapDataThird(ssid, map);
                list.add(map);
            }
        } else {
            // A null ssidList, possible after setSsidList(null), is logged and an empty list is
            // returned instead of failing.
            LogUtil.e(TAG, "getNoEncryptSsids() ssidList = null");
        }
        return list;
    }

    public List<WifiMultiBasicSettingsIoEntityModel> getSsidList() {
        return ssidList;
    }

    public List<Object> getSsids() {
        List<Object> list = new ArrayList<Object>();
        // Null children are skipped, so the result can be shorter than ssidList while keeping the
        // order of the remaining entries.
        for (WifiMultiBasicSettingsIoEntityModel ssid : ssidList) {
            if (ssid == null) {
                continue;
            }
            Map<String, Object> map = new LinkedHashMap<String, Object>();
            setMapDataFirst(ssid, map);
            // The encryption choice is read from CommonUtil again for each child, and only the
            // fields written by setMapDataSecond are affected.
            setMapDataSecond(ssid, map, CommonUtil.getIsSupportEncrypt());
            setMapDataThird(ssid, map);
            list.add(map);
        }
        return list;
    }

    public int getWifiAssociatedStationNum() {
        return wifiAssociatedStationNum;
    }

    public String getWifiAuthMode() {
        return wifiAuthMode;
    }

    public String getWifiBasicEncryptionModes() {
        return wifiBasicEncryptionModes;
    }

    public String getWifiBroadcast() {
        return wifiBroadcast;
    }

    public String getWifiEnable() {
        return wifiEnable;
    }

    public int getWifiGuestOffTime() {
        return wifiGuestOffTime;
    }

    /**
     * Returns a copy, so writing into the returned array does not change the model.
     */
    public String[] getWifiHostNames() {
        return wifiHostNames.clone();
    }

    public int getWifiIsDbhoSpecial() {
        return wifiIsDbhoSpecial;
    }

    public int getWifiIsGuestNetwork() {
        return wifiIsGuestNetwork;
    }

    public int getWifiIsolate() {
        return wifiIsolate;
    }

    public String getWifiMac() {
        return wifiMac;
    }

    /**
     * Returns a copy of the filter list; use setWifiMacFilterMacs to change the stored values.
     */
    public String[] getWifiMacFilterMacs() {
        return wifiMacFilterMacs.clone();
    }

    public int getWifiMacFilterStatus() {
        return wifiMacFilterStatus;
    }

    public int getWifiRestart() {
        return wifiRestart;
    }

    public int getWifiRotationInterval() {
        return wifiRotationInterval;
    }

    public String getWifiSsid() {
        return wifiSsid;
    }

    public String getWifiWep128Key1() {
        return wifiWep128Key1;
    }

    public String getWifiWep128Key2() {
        return wifiWep128Key2;
    }

    public String getWifiWep128Key3() {
        return wifiWep128Key3;
    }

    public String getWifiWep128Key4() {
        return wifiWep128Key4;
    }

    public String getWifiWepKey1() {
        return wifiWepKey1;
    }

    public String getWifiWepKey2() {
        return wifiWepKey2;
    }

    public String getWifiWepKey3() {
        return wifiWepKey3;
    }

    public String getWifiWepKey4() {
        return wifiWepKey4;
    }

    public int getWifiWepKeyIndex() {
        return wifiWepKeyIndex;
    }

    public String getWifiWpaEncryptionModes() {
        return wifiWpaEncryptionModes;
    }

    public String getWifiWpaPsk() {
        return wifiWpaPsk;
    }

    public int getWifiWpsCfg() {
        return wifiWpsCfg;
    }

    public int getWifiWpsEnbl() {
        return wifiWpsEnbl;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public void setIsShowQrCode(int isShowQrCode) {
        this.isShowQrCode = isShowQrCode;
    }

    public void setMacFilterImmediateWork(int macFilterImmediateWork) {
        this.macFilterImmediateWork = macFilterImmediateWork;
    }

    public void setMixWifiWpaPsk(String mixWifiWpaPsk) {
        this.mixWifiWpaPsk = mixWifiWpaPsk;
    }

    public void setModifyGuestSsid(int modifyGuestSsid) {
        this.modify_guest_ssid = modifyGuestSsid;
    }

    /**
     * Stores the caller's list itself, without copying, so later changes to that list are visible
     * to getSsids and getNoEncryptSsids.
     */
    public void setSsidList(List<WifiMultiBasicSettingsIoEntityModel> ssidList) {
        this.ssidList = ssidList;
    }

    /**
     * 设置ssidList列表信息
     *
     * @param map Map<?, ?>
     */
    public void setSsidListData(Map<?, ?> map) {
        // A null map returns early and leaves the current ssidList untouched.
        if (map == null) {
            return;
        }
        // Any non-null map replaces the list, even when it has no "Ssid" key; in that case the
        // result is an empty list.
        ssidList = new ArrayList<WifiMultiBasicSettingsIoEntityModel>();
        Object obj = map.get("Ssid");
        // Ssid为列表时，逐个解析其中的SSID
        if (obj instanceof List<?>) {
            List<?> list = (List<?>) obj;
            // Items that are not maps are skipped; for example a "Ssid" value of [m1, "x", m2]
            // yields two children, built from m1 and m2.
            for (Object objMap : list) {
                if (objMap instanceof Map<?, ?>) {
                    Map<?, ?> mapItem = (Map<?, ?>) objMap;
                    ssidList.add(setSsid(mapItem));
                }
            }
        }

        // Ssid为单个Map时，只解析这一个SSID
        if (obj instanceof Map<?, ?>) {
            Map<?, ?> mapItem = (Map<?, ?>) obj;
            ssidList.add(setSsid(mapItem));
        }
    }

    public void setWifiAssociatedStationNum(int wifiAssociatedStationNum) {
        this.wifiAssociatedStationNum = wifiAssociatedStationNum;
    }

    public void setWifiAuthMode(String wifiAuthMode) {
        this.wifiAuthMode = wifiAuthMode;
    }

    public void setWifiBasicEncryptionModes(String wifiBasicEncryptionModes) {
        this.wifiBasicEncryptionModes = wifiBasicEncryptionModes;
    }

    public void setWifiBroadcast(String wifiBroadcast) {
        this.wifiBroadcast = wifiBroadcast;
    }

    public void setWifiEnable(String wifiEnable) {
        this.wifiEnable = wifiEnable;
    }

    public void setWifiGuestOffTime(int wifiGuestOffTime) {
        this.wifiGuestOffTime = wifiGuestOffTime;
    }

    public void setWifiHostNames(String[] wifiHostNames) {
        // A null argument resets the field to ten empty slots rather than storing null, which
        // keeps setMapDataFirst from failing on a null array; any other array is copied.
        this.wifiHostNames = wifiHostNames == null ? new String[DEFAULT_SIZE] : wifiHostNames.clone();
    }

    public void setWifiIsDbhoSpecial(int wifiIsDbhoSpecial) {
        this.wifiIsDbhoSpecial = wifiIsDbhoSpecial;
    }

    public void setWifiIsGuestNetwork(int wifiIsGuestNetwork) {
        this.wifiIsGuestNetwork = wifiIsGuestNetwork;
    }

    public void setWifiIsolate(int wifiIsolate) {
        this.wifiIsolate = wifiIsolate;
    }

    public void setWifiMac(String wifiMac) {
        this.wifiMac = wifiMac;
    }

    public void setWifiMacFilterMacs(String[] mac) {
        // Same rule as setWifiHostNames: null becomes a new array of DEFAULT_SIZE null slots, and
        // any other array is stored as a copy of the caller's array.
        wifiMacFilterMacs = mac == null ? new String[DEFAULT_SIZE] : mac.clone();
    }

    public void setWifiMacFilterStatus(int wifiMacFilterStatus) {
        this.wifiMacFilterStatus = wifiMacFilterStatus;
    }

    public void setWifiRestart(int wifiRestart) {
        this.wifiRestart = wifiRestart;
    }

    public void setWifiRotationInterval(int wifiRotationInterval) {
        this.wifiRotationInterval = wifiRotationInterval;
    }

    public void setWifiSsid(String wifiSsid) {
        this.wifiSsid = wifiSsid;
    }

    public void setWifiWep128Key1(String wifiWep128Key1) {
        this.wifiWep128Key1 = wifiWep128Key1;
    }

    public void setWifiWep128Key2(String wifiWep128Key2) {
        this.wifiWep128Key2 = wifiWep128Key2;
    }

    public void setWifiWep128Key3(String wifiWep128Key3) {
        this.wifiWep128Key3 = wifiWep128Key3;
    }

    public void setWifiWep128Key4(String wifiWep128Key4) {
        this.wifiWep128Key4 = wifiWep128Key4;
    }

    public void setWifiWepKey1(String wifiWepKey1) {
        this.wifiWepKey1 = wifiWepKey1;
    }

    public void setWifiWepKey2(String wifiWepKey2) {
        this.wifiWepKey2 = wifiWepKey2;
    }

    public void setWifiWepKey3(String wifiWepKey3) {
        this.wifiWepKey3 = wifiWepKey3;
    }

    public void setWifiWepKey4(String wifiWepKey4) {
        this.wifiWepKey4 = wifiWepKey4;
    }

    public void setWifiWepKeyIndex(int wifiWepKeyIndex) {
        this.wifiWepKeyIndex = wifiWepKeyIndex;
    }

    public void setWifiWpaEncryptionModes(String wifiWpaEncryptionModes) {
        this.wifiWpaEncryptionModes = wifiWpaEncryptionModes;
    }

    /**
     * Stored as plain text; getSsids encrypts it only at map-building time, so the value kept here
     * is never encrypted by this class.
     */
    public void setWifiWpaPsk(String wifiWpaPsk) {
        this.wifiWpaPsk = wifiWpaPsk;
    }

    public void setWifiWpsCfg(int wifiWpsCfg) {
        this.wifiWpsCfg = wifiWpsCfg;
    }

    public void setWifiWpsEnbl(int wifiWpsEnbl) {
        this.wifiWpsEnbl = wifiWpsEnbl;
    }
}
