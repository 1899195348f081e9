/*
 * Reads or sets the guest Wi-Fi status switch at /api/wlan/status-switch-settings. When a
 * WlanGuestStatusSwitchSettingsIoEntityMode is passed in, the request puts radio and WifiRestart
 * into XML built with the radios name; otherwise the body is empty. The reply's errorCode is
 * parsed first, and only when it is 0 is the radios entry handed to the model as a map.
 */
package com.huawei.hilinkcomp.hilink.entity.entity.builder.xml.wlan;

import android.text.TextUtils;

import com.huawei.hilinkcomp.common.lib.xml.XmlParser;
import com.huawei.hilinkcomp.hilink.entity.builder.BaseBuilder;
import com.huawei.hilinkcomp.hilink.entity.entity.model.WlanGuestStatusSwitchSettingsIoEntityMode;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;
import com.huawei.hilinkcomp.hilink.entity.utils.NumberParser;

import java.util.LinkedHashMap;
import java.util.Map;

public class WifiGuestStatusSwitchSettingsBuilder extends BaseBuilder{
    private static final long serialVersionUID = -7259479043675701585L;

    private static final String RADIOS = "radios";

    /**
     * Null unless the constructor gets a WlanGuestStatusSwitchSettingsIoEntityMode; the same model
     * type is also created fresh for each reply.
     */
    private WlanGuestStatusSwitchSettingsIoEntityMode mEntity = null;

    public WifiGuestStatusSwitchSettingsBuilder() {
        uri = "/api/wlan/status-switch-settings";
    }

    public WifiGuestStatusSwitchSettingsBuilder(BaseEntityModel entityModel) {
        super(entityModel);
        uri = "/api/wlan/status-switch-settings";
        if (entityModel instanceof WlanGuestStatusSwitchSettingsIoEntityMode) {
            mEntity = (WlanGuestStatusSwitchSettingsIoEntityMode) entityModel;
        }
    }

    @Override
    public String makeRequestStream() {
        if (mEntity != null) {
            Map<String, Object> map = new LinkedHashMap<String, Object>();
            map.put("radio", mEntity.getStatus());
            map.put("WifiRestart", mEntity.getWifiRestart());
            // toXml is given RADIOS as its second argument, the same name makeResponseEntity reads
            // back from the reply map.
            return XmlParser.toXml(map, RADIOS);
        }
        return "";
    }

    @Override
    public BaseEntityModel makeResponseEntity(String response) {
        WlanGuestStatusSwitchSettingsIoEntityMode entityModel = new WlanGuestStatusSwitchSettingsIoEntityMode();
        if (!TextUtils.isEmpty(response)) {
            Map<String, Object> map = XmlParser.loadXmlToMap(response);
            entityModel.errorCode = NumberParser.parseObjectNum(map.get("errorCode"));
            if (entityModel.errorCode == 0) {
                // radios must be a nested map; if it is absent or of another type, the model
                // returns with only errorCode set.
                Object obj = map.get(RADIOS);
                if (obj instanceof Map) {
                    entityModel.setGuestStatusSwitchSettingList((Map) obj);
                } else {
                    return entityModel;
                }
            }
        }
        return entityModel;
    }
}
