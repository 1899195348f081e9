/*
 * Moves per-SSID key strings between a raw response map and typed objects. setSsidList(Map) reads
 * the "Ssid" node, builds one child instance per entry through setSsid, and keeps them in
 * ssidList. getSsids walks that list and turns each child back into an ordered map that uses the
 * same key names setSsid reads. The outer object serves as the container; its own key fields are
 * reached only through their getters and setters, and the two conversions share nothing but
 * ssidList. getSsids returns an empty list until setSsidList or the list setter has filled
 * ssidList.
 */
package com.huawei.hilinkcomp.hilink.entity.entity.model;

import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;
import com.huawei.hilinkcomp.hilink.entity.utils.NumberParser;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * wifisensitive类
 * <p>
 * {@link com.huawei.hilinkcomp.hilink.entity.entity.model.WifiSensitiveEntityModel}
 */
public class WifiSensitiveEntityModel extends BaseEntityModel {

    /**
     * Fixed stream version id for Java serialization; changing it makes copies serialized earlier
     * fail to load.
     */
    private static final long serialVersionUID = 9178665106623563929L;

    private int index;

    private String wifiWepKey1;

    private String wifiWepKey2;

    private String wifiWepKey3;

    private String wifiWepKey4;

    private String wifiWep128Key1;

    private String wifiWep128Key2;

    private String wifiWep128Key3;

    private String wifiWep128Key4;

    private String wifiWpaPsk;

    private String mixWifiWpaPsk;

    private String wifiRadiusKey;

    /**
     * Child entries, one per SSID; stays null until one of the two setSsidList overloads runs, and
     * children built by setSsid leave their own list null.
     */
    private List<WifiSensitiveEntityModel> ssidList;

    /**
     * Starts strings at "", the index at -1 and the list at null; getSsids relies on the null
     * check rather than on an empty list.
     */
    public WifiSensitiveEntityModel() {
        this.index = -1;
        this.wifiWepKey1 = "";
        this.wifiWepKey2 = "";
        this.wifiWepKey3 = "";
        this.wifiWepKey4 = "";
        this.wifiWep128Key1 = "";
        this.wifiWep128Key2 = "";
        this.wifiWep128Key3 = "";
        this.wifiWep128Key4 = "";
        this.wifiWpaPsk = "";
        this.mixWifiWpaPsk = "";
        this.wifiRadiusKey = "";
        this.ssidList = null;
    }

    /**
     * Despite its name, this builds and returns a new instance and leaves this object unchanged;
     * the caller adds the result to ssidList.
     */
    private WifiSensitiveEntityModel setSsid(Map<?, ?> map) {
        WifiSensitiveEntityModel ssidSensitive = new WifiSensitiveEntityModel();

        Object objectIndex = map.get("Index");
        // NumberParser.parseObjectNum turns the raw "Index" value into an int.
        ssidSensitive.setIndex(NumberParser.parseObjectNum(objectIndex));

        Object objectWifiWepKey1 = map.get("WifiWepKey1");
        // A missing or null key becomes "", and any other value is stored through toString, so the
        // child's string fields are never null after this method.
        ssidSensitive.setWifiWepKey1(objectWifiWepKey1 != null ? objectWifiWepKey1.toString() : "");

        Object objectWifiWepKey2 = map.get("WifiWepKey2");
        ssidSensitive.setWifiWepKey2(objectWifiWepKey2 != null ? objectWifiWepKey2.toString() : "");

        Object objectWifiWepKey3 = map.get("WifiWepKey3");
        ssidSensitive.setWifiWepKey3(objectWifiWepKey3 != null ? objectWifiWepKey3.toString() : "");

        Object objectWifiWepKey4 = map.get("WifiWepKey4");
        ssidSensitive.setWifiWepKey4(objectWifiWepKey4 != null ? objectWifiWepKey4.toString() : "");

        Object objectWifiWep128Key1 = map.get("WifiWep128Key1");
        ssidSensitive.setWifiWep128Key1(objectWifiWep128Key1 != null ? objectWifiWep128Key1.toString() : "");

        Object objectWifiWep128Key2 = map.get("WifiWep128Key2");
        ssidSensitive.setWifiWep128Key2(objectWifiWep128Key2 != null ? objectWifiWep128Key2.toString() : "");

        Object objectWifiWep128Key3 = map.get("WifiWep128Key3");
        ssidSensitive.setWifiWep128Key3(objectWifiWep128Key3 != null ? objectWifiWep128Key3.toString() : "");

        Object objectWifiWep128Key4 = map.get("WifiWep128Key4");
        ssidSensitive.setWifiWep128Key4(objectWifiWep128Key4 != null ? objectWifiWep128Key4.toString() : "");

        // The map key is spelled "WifiWpapsk", with a lower-case p; getSsids writes the same
        // spelling back, and the two must stay in step.
        Object objectWifiWpaPsk = map.get("WifiWpapsk");
        ssidSensitive.setWifiWpaPsk(objectWifiWpaPsk != null ? objectWifiWpaPsk.toString() : "");

        Object objectMixWifiWpaPsk = map.get("MixWifiWpapsk");
        ssidSensitive.setMixWifiWpaPsk(objectMixWifiWpaPsk != null ? objectMixWifiWpaPsk.toString() : "");

        Object objectWifiRadiusKey = map.get("WifiRadiusKey");
        ssidSensitive.setWifiRadiusKey(objectWifiRadiusKey != null ? objectWifiRadiusKey.toString() : "");

        return ssidSensitive;
    }

    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public String getWifiWepKey1() {
        return wifiWepKey1;
    }

    public void setWifiWepKey1(String wifiWepKey1) {
        this.wifiWepKey1 = wifiWepKey1;
    }

    public String getWifiWepKey2() {
        return wifiWepKey2;
    }

    public void setWifiWepKey2(String wifiWepKey2) {
        this.wifiWepKey2 = wifiWepKey2;
    }

    public String getWifiWepKey3() {
        return wifiWepKey3;
    }

    public void setWifiWepKey3(String wifiWepKey3) {
        this.wifiWepKey3 = wifiWepKey3;
    }

    public String getWifiWepKey4() {
        return wifiWepKey4;
    }

    public void setWifiWepKey4(String wifiWepKey4) {
        this.wifiWepKey4 = wifiWepKey4;
    }

    public String getWifiWep128Key1() {
        return wifiWep128Key1;
    }

    public void setWifiWep128Key1(String wifiWep128Key1) {
        this.wifiWep128Key1 = wifiWep128Key1;
    }

    public String getWifiWep128Key2() {
        return wifiWep128Key2;
    }

    public void setWifiWep128Key2(String wifiWep128Key2) {
        this.wifiWep128Key2 = wifiWep128Key2;
    }

    public String getWifiWep128Key3() {
        return wifiWep128Key3;
    }

    public void setWifiWep128Key3(String wifiWep128Key3) {
        this.wifiWep128Key3 = wifiWep128Key3;
    }

    public String getWifiWep128Key4() {
        return wifiWep128Key4;
    }

    public void setWifiWep128Key4(String wifiWep128Key4) {
        this.wifiWep128Key4 = wifiWep128Key4;
    }

    public String getWifiWpaPsk() {
        return wifiWpaPsk;
    }

    public void setWifiWpaPsk(String wifiWpaPsk) {
        this.wifiWpaPsk = wifiWpaPsk;
    }

    public String getMixWifiWpaPsk() {
        return mixWifiWpaPsk;
    }

    public void setMixWifiWpaPsk(String mixWifiWpaPsk) {
        this.mixWifiWpaPsk = mixWifiWpaPsk;
    }

    public String getWifiRadiusKey() {
        return wifiRadiusKey;
    }

    public void setWifiRadiusKey(String wifiRadiusKey) {
        this.wifiRadiusKey = wifiRadiusKey;
    }

    public List<WifiSensitiveEntityModel> getSsidList() {
        return ssidList;
    }

    public void setSsidList(List<WifiSensitiveEntityModel> ssidList) {
        this.ssidList = ssidList;
    }

    /**
     * 装配 Ssid 节点下面的 ssid 信息
     *
     * @param map map信息
     */
    public void setSsidList(Map<?, ?> map) {
        // A null map leaves any list set earlier in place.
        if (map == null) {
            return;
        }
        // Any other input replaces the old list, so if "Ssid" is missing or is neither a Map nor a
        // List the result is an empty list, not null.
        this.ssidList = new ArrayList<>();
        Object ssidObj = map.get("Ssid");
        // One SSID arrives as a single map; for example {"Ssid": {"Index": 0, ...}} yields a
        // one-entry list.
        if (ssidObj instanceof Map) {
            Map<?, ?> ssidMap = (Map<?, ?>) ssidObj;
            ssidList.add(setSsid(ssidMap));
        }
        // Several SSIDs arrive as a list; each Map element gives one child, in list order.
        if (ssidObj instanceof List) {
            Object mapObject;
            List<?> mapList = (List<?>) ssidObj;
            for (Object temp : mapList) {
                // Elements that are not maps are skipped without error, so a list of three with
                // one string in it gives two children.
                if (temp instanceof Map) {
                    mapObject = temp;
                    ssidList.add(setSsid((Map<?, ?>) mapObject));
                }
            }
        }
    }

    /**
     * Rebuilds the raw form from ssidList: one map per child, with the index boxed as an Integer
     * and every key string copied as it stands.
     */
    public List<Object> getSsids() {
        List<Object> ssidSensitiveList = new ArrayList<>();
        if (ssidList == null) {
            return ssidSensitiveList;
        }
        for (WifiSensitiveEntityModel ssid : ssidList) {
            // Null entries, which the list setter can let in, are dropped rather than turned into
            // maps.
            if(ssid == null){
                continue;
            }
            // LinkedHashMap keeps the keys in insertion order, so each map comes out in the same
            // key order every time.
            Map<String, Object> ssidSensitive = new LinkedHashMap<>();
            ssidSensitive.put("Index", ssid.getIndex());
            ssidSensitive.put("WifiWepKey1", ssid.getWifiWepKey1());
            ssidSensitive.put("WifiWepKey2", ssid.getWifiWepKey2());
            ssidSensitive.put("WifiWepKey3", ssid.getWifiWepKey3());
            ssidSensitive.put("WifiWepKey4", ssid.getWifiWepKey4());
            ssidSensitive.put("WifiWep128Key1", ssid.getWifiWep128Key1());
            ssidSensitive.put("WifiWep128Key2", ssid.getWifiWep128Key2());
            ssidSensitive.put("WifiWep128Key3", ssid.getWifiWep128Key3());
            ssidSensitive.put("WifiWep128Key4", ssid.getWifiWep128Key4());
            ssidSensitive.put("WifiWpapsk", ssid.getWifiWpaPsk());
            ssidSensitive.put("MixWifiWpapsk", ssid.getMixWifiWpaPsk());
            ssidSensitive.put("WifiRadiusKey", ssid.getWifiRadiusKey());
            ssidSensitiveList.add(ssidSensitive);
        }
        return ssidSensitiveList;
    }
}
