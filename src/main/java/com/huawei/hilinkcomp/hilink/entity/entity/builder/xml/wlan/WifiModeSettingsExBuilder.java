/*
 * Serialises a list of per-SSID Wi-Fi mode settings into a request rooted at ssids and parses the
 * device reply for the multi-security-settings endpoint. makeRequestStream walks the wrapping
 * model's SSID list, turns each entry into an ordered field map through createSendData, and adds
 * an optional WifiRestart flag. makeResponseEntity reads errorCode first. It then either fills an
 * SSID list or copies flat fields, depending on whether setUri has been called.
 */
package com.huawei.hilinkcomp.hilink.entity.entity.builder.xml.wlan;

import android.text.TextUtils;

import com.huawei.hilinkcomp.common.lib.base.Parser;
import com.huawei.hilinkcomp.common.lib.xml.XmlParser;
import com.huawei.hilinkcomp.hilink.entity.builder.BaseBuilder;
import com.huawei.hilinkcomp.hilink.entity.entity.model.WifiMultiSecuritySettingsIoEntityModel;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;
import com.huawei.hilinkcomp.hilink.entity.utils.NumberParser;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * WifiModeSettingsExBuilder
 */
public class WifiModeSettingsExBuilder extends BaseBuilder {
    private static final long serialVersionUID = -8470103676837358462L;

    /**
     * Only these two restart values are sent. Any other value of getWifiRestart leaves the element
     * out of the request.
     */
    private static final int WIFI_NOT_RESTART = 0;

    private static final int WIFI_RESTART = 1;

    private WifiMultiSecuritySettingsIoEntityModel mEntity = null;

    /**
     * False until setUri is called. When true, makeResponseEntity takes the SSID-list branch.
     */
    private boolean mIsSecurityEx;

    /**
     * BaseBuilder
     *
     * @param model BaseEntityModel
     */
    public WifiModeSettingsExBuilder(BaseEntityModel model) {
        super(model);
        uri = "/api/wlan/multi-security-settings";
        mIsSecurityEx = false;
        if (model instanceof WifiMultiSecuritySettingsIoEntityModel) {
            mEntity = (WifiMultiSecuritySettingsIoEntityModel) model;
        }
    }

    /**
     * Maps one SSID entry to its element names in a fixed insertion order. The caller has already
     * skipped null entries.
     */
    private Map<String, Object> createSendData(WifiMultiSecuritySettingsIoEntityModel model) {
        Map<String, Object> map = new LinkedHashMap<String, Object>();
        map.put("Index", model.getIndex());
        map.put("wifipowermode", model.getWifiPowerMode());
        map.put("WifiIsolationBetween", model.getWifiIsolationBetween());
        map.put("WifiCountry", model.getWifiCountry());
        map.put("WifiMode", model.getWifiMode());
        map.put("WifiIsolate", model.getWifiIsolate());
        map.put("wifibandwidth", model.getWifiBandwidth());
        map.put("Wifiofftime", model.getWifiOffTime());
        map.put("ID", model.getId());
        map.put("Wifioffenable", model.getWifiOffEnable());
        map.put("WifiEnable", model.getWifiEnable());
        map.put("WifiChannel", model.getWifiChannel());
        map.put("WifiChannelAutoOptimize", model.getWifiChannelAutoOptimize());
        map.put("wifipowermodedefault", model.getWifiPowerModeDefault());
        map.put("wifipowersleep", model.getWifiPowerSleep());
        map.put("wifipowerstandard", model.getWifiPowerStandard());
        map.put("wifipowerthroughwall", model.getWifiPowerThroughWall());
        return map;
    }

    @Override
    public String makeRequestStream() {
        String result = "";
        if (mEntity == null) {
            return result;
        }
        Map<String, Object> map = new LinkedHashMap<String, Object>();
        List<Object> list = new ArrayList<Object>();
        // A null SSID list still puts the ssid key into the map, holding an empty list.
        if (mEntity.getSsidList() != null) {
            for (WifiMultiSecuritySettingsIoEntityModel wifiInfoElem : mEntity
                    .getSsidList()) {
                // Null elements are skipped, so a list of three entries with one null produces two
                // ssid maps.
                if (wifiInfoElem == null) {
                    continue;
                }
                list.add(createSendData(wifiInfoElem));
            }
        }
        map.put("ssid", list);
        // Example: a getWifiRestart() of 1 adds WifiRestart 1, while a value of 2 omits the
        // element.
        if (mEntity.getWifiRestart() == WIFI_NOT_RESTART
                || mEntity.getWifiRestart() == WIFI_RESTART) {
            map.put("WifiRestart", mEntity.getWifiRestart());
        }
        // The map is serialised with ssids as its root element name.
        result = XmlParser.toXml(map, "ssids");
        return result;
    }

    @Override
    public BaseEntityModel makeResponseEntity(String xml) {
        BaseEntityModel entity = new WifiMultiSecuritySettingsIoEntityModel();
        if (TextUtils.isEmpty(xml)) {
            return entity;
        }
        Map<String, Object> map = XmlParser.loadXmlToMap(xml);
        ((WifiMultiSecuritySettingsIoEntityModel) entity).errorCode = NumberParser
                .parseObjectNum(map.get("errorCode"));
        if (mIsSecurityEx) {
            Object ssidsObj = map.get("ssids");
            // The SSID list is filled only when errorCode is 0 and the ssids node parsed to a
            // nested map. Otherwise the model keeps only errorCode.
            if (((WifiMultiSecuritySettingsIoEntityModel) entity).errorCode == 0
                    && ssidsObj instanceof Map) {
                ((WifiMultiSecuritySettingsIoEntityModel) entity).setSsidListData((Map<String, Object>) ssidsObj);
            }
        } else if (((WifiMultiSecuritySettingsIoEntityModel) entity).errorCode == 0) {
            Object response = map.get("response");
            // An OK acknowledgement is returned as is, without copying fields from the map.
            if (null != response && "OK".equals(response.toString())) {
                return entity;
            }
            Parser.setEntityValue(map, entity);
        }
        return entity;
    }

    /**
     * setUri
     *
     * @param uri String
     */
    public void setUri(String uri) {
        // Changes the endpoint and switches reply parsing to SSID-list mode for the rest of this
        // builder's life.
        this.uri = uri;
        mIsSecurityEx = true;
    }
}
