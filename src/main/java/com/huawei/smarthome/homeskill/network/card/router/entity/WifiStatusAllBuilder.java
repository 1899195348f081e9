/*
 * Builds the request body and parses the response for the all-band Wi-Fi status path, with two
 * modes chosen by whether an entity was passed to the constructor. With an entity,
 * makeRequestStream groups its WifiStatus5gInfo entries by band into ID/FrequencyBand/Channel maps
 * gathered in mConfigList and wraps them with the UpdateAll action, and makeResponseEntity reads
 * back only an error code and error string. Without one, the request body is empty and the
 * response is read as an array of per-band entries whose last element is the error code. Each
 * parsed entry then gets its value normalized and its status derived through ChannelOptimizeUtils.
 */
package com.huawei.smarthome.homeskill.network.card.router.entity;

import android.text.TextUtils;

import cafebabe.Logger;
import cafebabe.ReflectionUtil;

import com.huawei.hilink.framework.kit.entity.model.BaseBuilder;
import com.huawei.hilink.framework.kit.entity.model.BaseEntityModel;
import com.huawei.smarthome.common.lib.json.JsonParser;
import com.huawei.smarthome.homeskill.network.card.router.entity.WifiStatusAllEntityModel.WifiStatus5gInfo;
import com.huawei.smarthome.homeskill.network.card.router.utils.ChannelOptimizeUtils;
import com.huawei.smarthome.homeskill.network.card.router.utils.NumberParser;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 全部频段wifi状态的请求构造
 *
 */
public class WifiStatusAllBuilder extends BaseBuilder {
    /**
     * Only the starting capacity of mConfigList; the list still grows past eight maps.
     */
    private static final int DEFAULT_COUNT_LIST = 8;

    private static final String CHANNEL = "Channel";

    private static final String ID = "ID";

    private static final String FREQUENCY_BAND = "FrequencyBand";

    private static final String UPDATE_ALL = "UpdateAll";

    private static final String TAG = WifiStatusAllBuilder.class.getSimpleName();

    private static final long serialVersionUID = -8805057208546508781L;

    /**
     * Receives one map per matched band entry during makeRequestStream; as a field it keeps those
     * entries between calls on the same builder.
     */
    private List<Map<String, Object>> mConfigList = new ArrayList<>(DEFAULT_COUNT_LIST);

    /**
     * Null with the no-arg constructor; makeRequestStream and makeResponseEntity both branch on
     * it.
     */
    private WifiStatusAllEntityModel mEntity = null;

    /**
     * 空构造
     */
    public WifiStatusAllBuilder() {
        // Both constructors set the same endpoint path; setUri can replace it afterwards.
        this.mUri = "/api/ntwk/wifistatus";
    }

    /**
     * 构造WifiStatusAllBuilder
     *
     * @param entity WifiStatusAllEntityModel
     */
    public WifiStatusAllBuilder(WifiStatusAllEntityModel entity) {
        super(entity);
        this.mUri = "/api/ntwk/wifistatus";
        this.mEntity = entity;
    }

    /**
     * Turns each Map element of the parsed array into a WifiStatus5gInfo and appends it to the
     * model's list; elements that are not maps are skipped.
     */
    private void addWiFiInfo(WifiStatusAllEntityModel wifiStatusAllEntityModel, List<Object> infoList) {
        for (Object item : infoList) {
            if (item instanceof Map) {
                WifiStatus5gInfo wifiStatus5gInfo = new WifiStatus5gInfo();
                setJsonData((Map<String, Object>) item, wifiStatus5gInfo);
                wifiStatusAllEntityModel.getWifiList().add(wifiStatus5gInfo);
            }
        }
    }

    /**
     * Writes the entry's ID, band and channel into the band map passed in and appends that map to
     * mConfigList; a second entry of the same band overwrites the same keys, and the same map
     * object is appended again.
     */
    private void setChannelData(Map<String, Object> map, WifiStatus5gInfo wifiStatus5gInfo) {
        map.put(ID, wifiStatus5gInfo.getId());
        map.put(FREQUENCY_BAND, wifiStatus5gInfo.getFrequencyBand());
        map.put(CHANNEL, wifiStatus5gInfo.getChannel());
        mConfigList.add(map);
    }

    /**
     * A ClassCastException while filling is logged and swallowed, so addWiFiInfo still adds the
     * entry.
     */
    private void setJsonData(Map<String, Object> jsonMap, WifiStatus5gInfo wifiStatus5gInfo) {
        try {
            ReflectionUtil.fillEntity(jsonMap, wifiStatus5gInfo);
        } catch (ClassCastException exception) {
            Logger.error(TAG, "makeResponseEntity Exception");
        }
    }

    public void setUri(String uri) {
        this.mUri = uri;
    }

    @Override
    public String makeRequestStream() {
        // Without an entity there is nothing to send, so the body is empty.
        if (mEntity == null) {
            return "";
        }
        Map<String, Object> map24Ghz = new HashMap<>(8);
        Map<String, Object> map5Ghz = new HashMap<>(8);
        Map<String, Object> map5GhzTwo = new HashMap<>(8);
        List<WifiStatus5gInfo> wifiList = mEntity.getWifiList();
        if (wifiList == null) {
            return "";
        }
        for (WifiStatus5gInfo wifiStatus5gInfo : wifiList) {
            if (wifiStatus5gInfo == null) {
                continue;
            }
            // Band strings must match exactly, so entries for 2.4GHz, 5GHz and 5GHz_2 each go to
            // their own map; for example, one 2.4GHz and one 5GHz entry produce two maps. Any
            // other band, including an empty string, is only logged and left out of the body.
            if ("2.4GHz".equals(wifiStatus5gInfo.getFrequencyBand())) {
                setChannelData(map24Ghz, wifiStatus5gInfo);
            } else if ("5GHz".equals(wifiStatus5gInfo.getFrequencyBand())) {
                setChannelData(map5Ghz, wifiStatus5gInfo);
            } else if ("5GHz_2".equals(wifiStatus5gInfo.getFrequencyBand())) {
                setChannelData(map5GhzTwo, wifiStatus5gInfo);
            } else {
                Logger.warn(TAG, "other case");
            }
        }
        // If no entry matched a band, the list is empty but is still wrapped with the UpdateAll
        // action.
        return JsonParser.listToJsonWithAction(mConfigList, UPDATE_ALL).toString();
    }

    @Override
    public BaseEntityModel makeResponseEntity(String jsonStr) {
        WifiStatusAllEntityModel wifiStatusAllEntityModel = new WifiStatusAllEntityModel();
        if (TextUtils.isEmpty(jsonStr)) {
            return wifiStatusAllEntityModel;
        }
        // No-entity mode: the last array element is read as the error code before the map elements
        // are turned into entries.
        if (mEntity == null) {
            List<Object> infoList = JsonParser.parseArrayWithErrorCode(jsonStr);
            wifiStatusAllEntityModel.errorCode = NumberParser.parseObjectNum(infoList.get(infoList.size() - 1));
            addWiFiInfo(wifiStatusAllEntityModel, infoList);
        } else {
            // Entity mode: the reply to an update is read as a map that yields only the error code
            // and errstring, which becomes empty when absent, so the model's wifi list stays
            // empty.
            Map<String, Object> infoList = JsonParser.parseResponseMap(jsonStr);
            wifiStatusAllEntityModel.errorCode = JsonParser.parseErrorCode(jsonStr, "");
            wifiStatusAllEntityModel.setErrString(
                    infoList.get("errstring") != null ? infoList.get("errstring").toString() : "");
        }
        List<WifiStatus5gInfo> wifiStatusAllList = wifiStatusAllEntityModel.getWifiList();
        if (wifiStatusAllList != null && !wifiStatusAllList.isEmpty()) {
            for (WifiStatus5gInfo item : wifiStatusAllList) {
                if (item == null) {
                    continue;
                }
                // value is normalized first and status is then computed from that new value with
                // channelList and channel, so these two calls must keep this order.
                item.setValue(ChannelOptimizeUtils.getChannelDiffValue(item.getValue()));
                item.setStatus(ChannelOptimizeUtils.getStateByChannelValue(item.getValue(), item.getChannelList(), item.getChannel()));
            }
        }
        return wifiStatusAllEntityModel;
    }
}
