/*
 * Builds the request body and parses the response for the same Wi-Fi status path as
 * WifiStatusAllBuilder, but uses WifiStatusIoEntityModel and handles only the 2.4GHz and 5GHz
 * bands. With an entity, makeRequestStream turns its entries into config2g and config5g maps
 * carrying an ID and a Trigger flag under the update action, and makeResponseEntity reads back
 * only the error code and string. Without one, the request body is empty and the response array is
 * parsed into per-band entries with a normalized value and a derived status.
 */
package com.huawei.smarthome.homeskill.network.card.router.entity;

import android.text.TextUtils;

import cafebabe.Logger;
import cafebabe.ReflectionUtil;

import com.huawei.hilink.framework.kit.entity.model.BaseBuilder;
import com.huawei.hilink.framework.kit.entity.model.BaseEntityModel;
import com.huawei.smarthome.common.lib.json.JsonParser;
import com.huawei.smarthome.homeskill.network.card.router.entity.WifiStatusIoEntityModel.WifiStatusInfo;
import com.huawei.smarthome.homeskill.network.card.router.utils.ChannelOptimizeUtils;
import com.huawei.smarthome.homeskill.network.card.router.utils.NumberParser;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * wifi状态信息
 *
 */
public class WifiStatusBuilder extends BaseBuilder {
    private static final String TRIGGER = "Trigger";

    private static final String TAG = WifiStatusBuilder.class.getSimpleName();

    private static final long serialVersionUID = -1915064436153021238L;

    /**
     * Null with the no-arg constructor; it decides both the request body and how the response is
     * parsed.
     */
    private WifiStatusIoEntityModel mEntity = null;

    /**
     * 构造函数
     */
    public WifiStatusBuilder() {
        mUri = "/api/ntwk/wifistatus";
    }

    /**
     * 以WifiStatusIoEntityModel初始化
     *
     * @param entity 参数entity
     */
    public WifiStatusBuilder(WifiStatusIoEntityModel entity) {
        super(entity);
        this.mUri = "/api/ntwk/wifistatus";
        this.mEntity = entity;
    }

    /**
     * 设置Uri
     *
     * @param uri 参数uri
     */
    public void setUri(String uri) {
        this.mUri = uri;
    }

    @Override
    public String makeRequestStream() {
        // Both the entity and its list must be non-null; otherwise an empty body is returned.
        if (mEntity != null && mEntity.getWifiList() != null) {
            Map<String, Object> configMap = new HashMap<>();
            Map<String, Object> wifi24Config = new HashMap<>();
            Map<String, Object> wifi5Config = new HashMap<>();
            for (int i = 0; i < mEntity.getWifiList().size(); i++) {
                WifiStatusInfo item = mEntity.getWifiList().get(i);
                if (item == null) {
                    continue;
                }
                // For 2.4GHz, Trigger is true on both branches, and Channel is added only for an
                // entry flagged new. For example, a new entry on channel 6 sends ID, Channel 6 and
                // Trigger true, while an entry not flagged new sends only ID and Trigger true.
                if ("2.4GHz".equals(item.getFrequencyBand())) {
                    wifi24Config.put("ID", item.getId());
                    Logger.debug(TAG, "newWifiStatus:", item.isNewWifiStatus());
                    if (item.isNewWifiStatus()) {
                        wifi24Config.put("Channel", item.getChannel());
                        wifi24Config.put(TRIGGER, Boolean.TRUE);
                    } else {
                        wifi24Config.put(TRIGGER, Boolean.TRUE);
                    }
                    // Keys are fixed per band, so a later entry of the same band overwrites the
                    // earlier entry's keys in the same map.
                    configMap.put("config2g", wifi24Config);
                } else if ("5GHz".equals(item.getFrequencyBand())) {
                    wifi5Config.put("ID", item.getId());
                    // The 5GHz channel itself is never sent; channel 0 sets Trigger true and any
                    // other channel sets it false.
                    if (item.getChannel() == 0) {
                        wifi5Config.put(TRIGGER, Boolean.TRUE);
                    } else {
                        wifi5Config.put(TRIGGER, Boolean.FALSE);
                    }
                    configMap.put("config5g", wifi5Config);
                } else {
                    Logger.error(TAG, "item.frequencyBand has no matched value");
                }
            }
            // If no entry matched a band, configMap is empty but is still wrapped with the update
            // action.
            return JsonParser.mapToJsonWithAction(configMap, "update").toString();
        }
        return "";
    }

    @Override
    public BaseEntityModel makeResponseEntity(String jsonStr) {
        WifiStatusIoEntityModel wifiEntity = new WifiStatusIoEntityModel();
        if (TextUtils.isEmpty(jsonStr)) {
            return wifiEntity;
        }
        // Entity mode: only errorCode and errstring are taken from the response map, with
        // errstring empty when missing, and the wifi list stays empty.
        if (mEntity != null) {
            Map<String, Object> map = JsonParser.parseResponseMap(jsonStr);
            wifiEntity.errorCode = NumberParser.parseObjectNum(map.get("errorCode"));
            wifiEntity.setErrString(map.get("errstring") == null ? "" : map.get("errstring").toString());
            return wifiEntity;
        }
        // No-entity mode: the last array element holds the error code; map elements become entries
        // and any other element is skipped.
        List<Object> jsonList = JsonParser.parseArrayWithErrorCode(jsonStr);
        wifiEntity.errorCode = NumberParser.parseObjectNum(jsonList.get(jsonList.size() - 1));
        for (Object item : jsonList) {
            if (!(item instanceof Map)) {
                continue;
            }
            WifiStatusInfo wifiEntItem = new WifiStatusInfo();
            // A ClassCastException while filling is only logged at info level, and the entry is
            // still normalized and added.
            try {
                ReflectionUtil.fillEntity((Map<String, Object>) item, wifiEntItem);
            } catch (ClassCastException exception) {
                Logger.info(TAG, "makeResponseEntity Exception");
            }
            // value must be normalized before status is derived from it; this overload takes only
            // value and channel because WifiStatusInfo has no channel list.
            wifiEntItem.setValue(ChannelOptimizeUtils.getChannelDiffValue(wifiEntItem.getValue()));
            wifiEntItem.setStatus(ChannelOptimizeUtils.getStateByChannelValue(wifiEntItem.getValue(),
                    wifiEntItem.getChannel()));
            wifiEntity.getWifiList().add(wifiEntItem);
        }
        return wifiEntity;
    }
}
