/*
 * Reads and writes guest Wi-Fi settings for the 2.4GHz and 5GHz bands at the guest_network
 * endpoint, with a timeout of 15000. When built with a model, makeRequestStream groups the model's
 * guest items by band into one JSON object and sends it ECC-encrypted, restful-encrypted or plain,
 * depending on CommonUtil flags. makeResponseEntity then reads the reply as a single result map.
 * Without a model, the request body is empty and the reply is read as a list of guest items ending
 * in an error code.
 */
package com.huawei.hilinkcomp.hilink.entity.entity.builder.json.wlan;

import android.text.TextUtils;

import com.huawei.hilinkcomp.common.lib.json.FastJsonUtils;
import com.huawei.hilinkcomp.common.lib.json.JsonParser;
import com.huawei.hilinkcomp.hilink.entity.builder.BaseBuilder;
import com.huawei.hilinkcomp.hilink.entity.entity.model.GuestNetworkIoEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.GuestNetworkIoEntityModel.GuestNetworkItem;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;
import com.huawei.hilinkcomp.hilink.entity.utils.CommonUtil;
import com.huawei.hilinkcomp.hilink.entity.utils.MbbEccPublicKeyUtil;
import com.huawei.hilinkcomp.hilink.entity.utils.NumberParser;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class GuestNetworkConfigBuilder extends BaseBuilder {

    private static final String TAG = "GuestNetworkConfigBuilder";

    /**
     * Serves as the initial capacity of the top-level request map, which holds at most the two
     * band entries, and as the second argument to initRouterEccUri.
     */
    private static final int HASH_MAP = 2;

    private static final int INIT_MAP = 10;

    private static final String CONFIG_2G = "config2g";

    private static final String CONFIG_5G = "config5g";

    private static final String CONFIG_ID = "ID";

    private static final String WIFI_SEC_OPT = "SecOpt";

    private static final String WIFI_SSID = "WifiSsid";

    private static final String WIFI_ENABLE = "Enable";

    private static final String WIFI_FREQUENCY_BAND = "FrequencyBand";

    private static final String WPA_SHARED_KEY = "WpaPreSharedKey";

    private static final String WIFI_VALID_TIME = "ValidTime";

    private static final String WIFI_FREQUENCY_2G = "2.4GHz";

    private static final String WIFI_FREQUENCY_5G = "5GHz";

    private static final int DEFAULT_TIME = 15000;

    private static final long serialVersionUID = 6335113368524606744L;

    /**
     * Null when the no-argument constructor is used; this decides both whether a request body is
     * built and which reply format makeResponseEntity expects.
     */
    private GuestNetworkIoEntityModel entityModel;

    public GuestNetworkConfigBuilder(GuestNetworkIoEntityModel entityModel) {
        super(entityModel);
        uri = MbbEccPublicKeyUtil.initRouterEccUri("/api/ntwk/guest_network", HASH_MAP);
        setTimeout(DEFAULT_TIME);
        this.entityModel = entityModel;
    }

    public GuestNetworkConfigBuilder() {
        uri = MbbEccPublicKeyUtil.initRouterEccUri("/api/ntwk/guest_network", HASH_MAP);
        setTimeout(DEFAULT_TIME);
    }

    @Override
    public String makeRequestStream() {
        if (entityModel == null || entityModel.getGuestList() == null) {
            return "";
        }
        Map<String, Object> mapCreat = new HashMap<>(HASH_MAP);
        Map<String, Object> map2g = new HashMap<>(INIT_MAP);
        Map<String, Object> map5g = new HashMap<>(INIT_MAP);
        // Each band has a single map, so when several items share a band the last one's values
        // overwrite the earlier ones, and items whose band is neither 2.4GHz nor 5GHz are skipped.
        // For example, one 2.4GHz item and one 5GHz item give {"config2g":{...},"config5g":{...}}.
        for (GuestNetworkItem item : entityModel.getGuestList()) {
            if (item == null) {
                continue;
            }
            if (WIFI_FREQUENCY_2G.equals(item.getFrequencyBand())) {
                map2g.put(CONFIG_ID, item.getId());
                map2g.put(WIFI_SEC_OPT, item.getSecOpt());
                map2g.put(WIFI_SSID, item.getWifiSsid());
                map2g.put(WIFI_ENABLE, item.isEnableFrequency());
                map2g.put(WIFI_FREQUENCY_BAND, item.getFrequencyBand());
                map2g.put(WPA_SHARED_KEY, item.getWpaPreSharedKey());
                map2g.put(WIFI_VALID_TIME, item.getValidTime());
                mapCreat.put(CONFIG_2G, map2g);
            } else if (WIFI_FREQUENCY_5G.equals(item.getFrequencyBand())) {
                map5g.put(CONFIG_ID, item.getId());
                map5g.put(WIFI_SEC_OPT, item.getSecOpt());
                map5g.put(WIFI_SSID, item.getWifiSsid());
                map5g.put(WIFI_ENABLE, item.isEnableFrequency());
                map5g.put(WIFI_FREQUENCY_BAND, item.getFrequencyBand());
                map5g.put(WPA_SHARED_KEY, item.getWpaPreSharedKey());
                map5g.put(WIFI_VALID_TIME, item.getValidTime());
                mapCreat.put(CONFIG_5G, map5g);
            }
        }
        String payLoad = JsonParser.toJson(mapCreat).toString();
        // ECC encryption is checked first and wins when both modes are on. Only the restful path
        // sets the post encrypt type to 1, and plain JSON is sent when neither applies.
        if (CommonUtil.isNeedEccEncrypt()) {
            return MbbEccPublicKeyUtil.getEccEncryptData(payLoad);
        } else if (CommonUtil.getIsSupportEncrypt()) {
            setPostEncryptType(1);
            return CommonUtil.encryptRestful(payLoad);
        }
        return payLoad;
    }

    @Override
    public BaseEntityModel makeResponseEntity(String rsp) {
        GuestNetworkIoEntityModel ioModel = new GuestNetworkIoEntityModel();
        if (!TextUtils.isEmpty(rsp)) {
            if (entityModel != null) {
                // With a model set, the reply is read as a single object using the password-aware
                // loader, and only the keys that are present are copied, so the rest stay unset.
                Map<String, Object> map = JsonParser.loadJsonToMapPwd(rsp);
                ioModel.errorCode = NumberParser.parseObjectNum(map.get("errorCode"));
                if (map.get(WIFI_SSID) != null) {
                    ioModel.setWifiSsid(map.get(WIFI_SSID).toString());
                }
                if (map.get(WPA_SHARED_KEY) != null) {
                    ioModel.setWpaPreSharedKey(map.get(WPA_SHARED_KEY).toString());
                }
                if (map.get("ssid") != null) {
                    ioModel.setSsidMsg(map.get("ssid").toString());
                }
            } else {
                // Without a model, the last element of the reply list carries the error code; a
                // three-element list, for example, takes index 2. The same text is then parsed
                // again as an array of guest items, which is appended to the new model's list when
                // both are non-null.
                List<Object> errorCodeList = JsonParser.loadJsonToList(rsp, "NFD");
                int listPosition = errorCodeList.size() - 1;
                ioModel.errorCode = NumberParser.parseObjectNum(errorCodeList.get(listPosition));
                List<GuestNetworkItem> list = FastJsonUtils.parseArray(rsp, GuestNetworkItem.class);
                if (ioModel.getGuestList() != null && list != null) {
                    ioModel.getGuestList().addAll(list);
                }
            }
        }
        return ioModel;
    }
}
