/*
 * Requests the router's backup status with an empty body and spreads the reply over a new
 * RouterCfgStatusModel. The reply is loaded into a map once. Each of the four sections (user,
 * secure, wan and wifi) is then passed to its own config method, but only when that section is a
 * nested map. The same state key is read in every section and written to a different setter each
 * time. A field is copied only when its value has the expected type, so absent or wrongly typed
 * values keep model defaults.
 */
package com.huawei.hilinkcomp.hilink.entity.entity.builder.json.hilink;

import android.text.TextUtils;

import com.huawei.hilinkcomp.common.lib.json.JsonParser;
import com.huawei.hilinkcomp.hilink.entity.builder.BaseBuilder;
import com.huawei.hilinkcomp.hilink.entity.entity.model.RouterCfgStatusModel;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;

import java.util.Map;

/**
 * 获取路由器状态
 *
 */
public class RouterCfgStatusBuilder extends BaseBuilder {

    private static final long serialVersionUID = -7325299683255927709L;

    /**
     * Keys of the reply's top-level sections.
     */
    private static final String JSON_MAP_USER = "user";

    private static final String JSON_MAP_SECURE = "secure";

    private static final String JSON_MAP_WAN = "wan";

    private static final String JSON_MAP_WIFI = "wifi";

    /**
     * Key for the state value, reused in all four sections.
     */
    private static final String USER_MAP_STATE = "state";

    private static final String USER_MAP_SAME = "issamewithwifi";

    private static final String WAN_MAP_TYPE = "type";

    private static final String WAN_MAP_IP = "ip";

    private static final String WAN_MAP_DNS = "dns";

    private static final String WAN_MAP_WAN_RESULT = "WanResult";

    private static final String WAN_MAP_SEARCH_STATUS = "SearchingStatus";

    private static final String WAN_MAP_DETAIL_ERROR = "DetailErr";

    private static final String WAN_MAP_ERROR_REASON = "ErrReason";

    private static final String WAN_MAP_ACCESS_STATUS = "AccessStatus";

    private static final String WAN_MAP_KEY_ACCESS_PORT = "AccessPortCount";

    private static final String WIFI_MAP_ERROR_BEACOM = "beacon";

    private static final String WIFI_MAP_ERROR_SSID = "ssid";

    private static final String WIFI_MAP_ERROR_DBHO = "dbho";

    private static final String WIFI_MAP_ERROR_PASS = "pass";

    /**
     * Stored by the constructor when the model has this type. The response is always built into a
     * new model.
     */
    private RouterCfgStatusModel mode;

    /**
     * 构造器
     *
     * @param baseModel BaseEntityModel
     */
    public RouterCfgStatusBuilder(BaseEntityModel baseModel) {
        super(baseModel);
        uri = "/api/system/backupstate";
        if (baseModel instanceof RouterCfgStatusModel) {
            mode = (RouterCfgStatusModel) baseModel;
        }
    }

    @Override
    public String makeRequestStream() {
        return "";
    }

    @Override
    public BaseEntityModel makeResponseEntity(String xmlResult) {
        RouterCfgStatusModel entityModel = new RouterCfgStatusModel();
        // An empty or null reply returns an all-default model. A non-empty reply is parsed once,
        // and its sections are handed to the methods below.
        if (!TextUtils.isEmpty(xmlResult)) {
            Map<String, Object> responseData = JsonParser
                    .loadJsonToMap(xmlResult);
            // The error code is kept only when it is parsed as an Integer; otherwise it stays at
            // the model default.
            if (responseData.get("errorCode") instanceof Integer) {
                entityModel.errorCode = (Integer) responseData.get("errorCode");
            }
            // A section that is absent or is not a map is skipped, leaving its fields at their
            // defaults.
            if (responseData.get(JSON_MAP_USER) instanceof Map) {
                configUser((Map<String, Object>) responseData.get(JSON_MAP_USER), entityModel);
            }
            if (responseData.get(JSON_MAP_SECURE) instanceof Map) {
                configSecure((Map<String, Object>) responseData.get(JSON_MAP_SECURE),
                        entityModel);
            }
            if (responseData.get(JSON_MAP_WAN) instanceof Map) {
                configWan((Map<String, Object>) responseData.get(JSON_MAP_WAN),
                        entityModel);
            }
            if (responseData.get(JSON_MAP_WIFI) instanceof Map) {
                configWifi((Map<String, Object>) responseData.get(JSON_MAP_WIFI),
                        entityModel);
            }
        }
        return entityModel;
    }

    /**
     * Fills the user fields, taking state only when it is a String.
     */
    private void configUser(Map<String, Object> userMap, RouterCfgStatusModel state) {
        if (userMap.get(USER_MAP_STATE) instanceof String) {
            state.setUserState((String) userMap.get(USER_MAP_STATE));
        }
        // Unlike the other fields, issamewithwifi accepts any non-null type and is stored as text:
        // Boolean true becomes "true", and the number 1 becomes "1".
        if (userMap.get(USER_MAP_SAME) != null) {
            state.setUserSameWifi(String.valueOf(userMap.get(USER_MAP_SAME)));
        }
    }

    /**
     * Reads only the state key of the secure section.
     */
    private void configSecure(Map<String, Object> secureMap, RouterCfgStatusModel state) {
        if (secureMap.get(USER_MAP_STATE) instanceof String) {
            state.setSecureState((String) secureMap.get(USER_MAP_STATE));
        }
    }

    /**
     * Copies the WAN fields. Every field except AccessPortCount must be a String, and
     * AccessPortCount must be an Integer, so a port count sent as text or as a Long is dropped.
     */
    private void configWan(Map<String, Object> wanMap, RouterCfgStatusModel state) {
        if (wanMap.get(USER_MAP_STATE) instanceof String) {
            state.setWanState((String) wanMap.get(USER_MAP_STATE));
        }
        if (wanMap.get(WAN_MAP_TYPE) instanceof String) {
            state.setWanType((String) wanMap.get(WAN_MAP_TYPE));
        }
        if (wanMap.get(WAN_MAP_IP) instanceof String) {
            state.setWanIp((String) wanMap.get(WAN_MAP_IP));
        }
        if (wanMap.get(WAN_MAP_DNS) instanceof String) {
            state.setWanDns((String) wanMap.get(WAN_MAP_DNS));
        }
        if (wanMap.get(WAN_MAP_WAN_RESULT) instanceof String) {
            state.setWanResult((String) wanMap.get(WAN_MAP_WAN_RESULT));
        }
        if (wanMap.get(WAN_MAP_SEARCH_STATUS) instanceof String) {
            state.setSearchStatus((String) wanMap.get(WAN_MAP_SEARCH_STATUS));
        }
        if (wanMap.get(WAN_MAP_DETAIL_ERROR) instanceof String) {
            state.setDetailError((String) wanMap.get(WAN_MAP_DETAIL_ERROR));
        }
        if (wanMap.get(WAN_MAP_ERROR_REASON) instanceof String) {
            state.setErrReason((String) wanMap.get(WAN_MAP_ERROR_REASON));
        }
        if (wanMap.get(WAN_MAP_ACCESS_STATUS) instanceof String) {
            state.setAccessStatus((String) wanMap.get(WAN_MAP_ACCESS_STATUS));
        }
        if (wanMap.get(WAN_MAP_KEY_ACCESS_PORT) instanceof Integer) {
            state.setAccessPortCount((Integer) wanMap.get(WAN_MAP_KEY_ACCESS_PORT));
        }
    }

    /**
     * Copies the Wi-Fi fields. dbho must be an Integer and the rest must be Strings; the state key
     * here is the same one used by the user, secure and wan sections.
     */
    private void configWifi(Map<String, Object> wifiMap, RouterCfgStatusModel state) {
        if (wifiMap.get(WIFI_MAP_ERROR_BEACOM) instanceof String) {
            state.setWifiBeacon((String) wifiMap.get(WIFI_MAP_ERROR_BEACOM));
        }
        if (wifiMap.get(WIFI_MAP_ERROR_SSID) instanceof String) {
            state.setWifiSsid((String) wifiMap.get(WIFI_MAP_ERROR_SSID));
        }
        if (wifiMap.get(WIFI_MAP_ERROR_DBHO) instanceof Integer) {
            state.setWifiDbho((Integer) wifiMap.get(WIFI_MAP_ERROR_DBHO));
        }
        if (wifiMap.get(USER_MAP_STATE) instanceof String) {
            state.setWifiState((String) wifiMap.get(USER_MAP_STATE));
        }
        if (wifiMap.get(WIFI_MAP_ERROR_PASS) instanceof String) {
            state.setWifiPass((String) wifiMap.get(WIFI_MAP_ERROR_PASS));
        }
    }
}
