/*
 * Builds the request body and parses the reply for the multi-security-settings endpoint from a
 * WifiMultiSecuritySettingsIoEntityModel. The constructor keeps the model only when it is that
 * type. makeRequestStream copies the model's Wi-Fi mode fields into an ordered map for XmlParser,
 * and makeResponseEntity turns the reply XML into a new model. Calling setUri before the reply is
 * parsed switches parsing to an SSID-list mode.
 */
package com.huawei.hilinkcomp.hilink.entity.entity.builder.xml.wlan;

import android.text.TextUtils;

import com.huawei.hilinkcomp.common.lib.base.Parser;
import com.huawei.hilinkcomp.common.lib.xml.XmlParser;
import com.huawei.hilinkcomp.hilink.entity.builder.BaseBuilder;
import com.huawei.hilinkcomp.hilink.entity.entity.model.WifiMultiSecuritySettingsIoEntityModel;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;
import com.huawei.hilinkcomp.hilink.entity.utils.NumberParser;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * WifiModeSettingsBuilder
 */
public class WifiModeSettingsBuilder extends BaseBuilder {
    private static final long serialVersionUID = -3324627583865669712L;

    /**
     * Null when the constructor got a model of another type, which makes makeRequestStream return
     * an empty string.
     */
    private WifiMultiSecuritySettingsIoEntityModel mEntity = null;

    /**
     * Chooses how makeResponseEntity reads the reply. The constructor sets it false and only
     * setUri sets it true.
     */
    private boolean mIsSecurityEx;

    /**
     * BaseBuilder
     *
     * @param model BaseEntityModel
     */
    public WifiModeSettingsBuilder(BaseEntityModel model) {
        super(model);
        uri = "/api/wlan/multi-security-settings";
        mIsSecurityEx = false;
        if (model instanceof WifiMultiSecuritySettingsIoEntityModel) {
            mEntity = (WifiMultiSecuritySettingsIoEntityModel) model;
        }
    }

    @Override
    public String makeRequestStream() {
        String result = "";
        if (mEntity == null) {
            return result;
        }
        // LinkedHashMap keeps insertion order, so the elements reach toXml in the order of the
        // puts below.
        Map<String, Object> map = new LinkedHashMap<>();
        map.put("WifiEnable", mEntity.getWifiEnable());
        map.put("WifiIsolationBetween", mEntity.getWifiIsolationBetween());
        map.put("WifiChannel", mEntity.getWifiChannel());
        map.put("WifiCountry", mEntity.getWifiCountry());
        map.put("WifiMode", mEntity.getWifiMode());
        map.put("Wifioffenable", mEntity.getWifiOffEnable());
        map.put("Wifiofftime", mEntity.getWifiOffTime());
        map.put("wifibandwidth", mEntity.getWifiBandwidth());
        map.put("wifipowermode", mEntity.getWifiPowerMode());
        map.put("wifiguestofftime", mEntity.getWifiGuestOffTime());
        map.put("wificountrysupport5g", mEntity.getWifiCountrySupport5g());
        map.put("pmf_switch", mEntity.getPmfSwitch());
        map.put("WifiIsolate", mEntity.getWifiIsolate());
        // WifiRestart is added only when its value is 0, so a value of 1, for example, leaves the
        // element out.
        if (mEntity.getWifiRestart() == 0) {
            map.put("WifiRestart", mEntity.getWifiRestart());
        }
        result = XmlParser.toXml(map);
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
        // In SSID-list mode the ssids map fills the list only on errorCode 0. Any other code
        // returns a model that holds just errorCode.
        if (mIsSecurityEx) {
            if (((WifiMultiSecuritySettingsIoEntityModel) entity).errorCode == 0
                    && map.get("ssids") instanceof Map) {
                ((WifiMultiSecuritySettingsIoEntityModel) entity).setSsidListData((Map<String, Object>) map.get("ssids"));
            }
        } else if (((WifiMultiSecuritySettingsIoEntityModel) entity).errorCode == 0) {
            Object response = map.get("response");
            // A bare OK acknowledgement carries no fields, so the model is returned with only
            // errorCode set instead of being filled by Parser.
            if (response != null && "OK".equals(response.toString())) {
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
        // Besides replacing the endpoint, this switches reply parsing to SSID-list mode, and
        // nothing resets it afterwards.
        this.uri = uri;
        mIsSecurityEx = true;
    }
}
