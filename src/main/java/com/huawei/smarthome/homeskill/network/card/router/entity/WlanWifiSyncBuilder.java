/*
 * Builds the request for the Wi-Fi status sync endpoint and parses its reply. Only a builder given
 * a WlanWifiSyncEntityModel sends a body: a JSON object with the single isWifiStatusSync boolean;
 * otherwise the body is empty. Replies become a WlanWifiSyncEntityModel whose error code comes
 * from the errcode field of the raw JSON.
 */
package com.huawei.smarthome.homeskill.network.card.router.entity;

import android.text.TextUtils;

import com.alibaba.fastjson.JSONObject;
import com.huawei.hilink.framework.kit.entity.model.BaseBuilder;
import com.huawei.hilink.framework.kit.entity.model.BaseEntityModel;
import com.huawei.hilink.framework.kit.utils.JsonUtil;
import com.huawei.smarthome.homeskill.network.card.router.utils.NumberParser;

import java.util.HashMap;
import java.util.Map;

/**
 * WLAN Wi-Fi状态同步请求
 *
 */
public class WlanWifiSyncBuilder extends BaseBuilder {
    private static final long serialVersionUID = 7845894047046066676L;
    /**
     * Key read for the error code from the raw response JSON.
     */
    private static final String ERROR_CODE = "errcode";
    /**
     * Null unless the model constructor received a WlanWifiSyncEntityModel; it decides whether any
     * body is sent.
     */
    private WlanWifiSyncEntityModel mEntity = null;

    public WlanWifiSyncBuilder() {
        this.mUri = "/api/ntwk/wlanwifisync";
    }

    @Override
    public String makeRequestStream() {
        if (mEntity == null) {
            return "";
        }
        Map<String, Object> requestMap = new HashMap<>();
        requestMap.put("isWifiStatusSync", mEntity.isWifiStatusSync());
        return JsonUtil.toJsonString(requestMap);
    }

    @Override
    public BaseEntityModel makeResponseEntity(String cloudResponse) {
        WlanWifiSyncEntityModel wifiSyncEntityModel = new WlanWifiSyncEntityModel();
        // An empty reply still yields a model rather than null, keeping its built-in defaults.
        if (TextUtils.isEmpty(cloudResponse)) {
            return wifiSyncEntityModel;
        }

        WlanWifiSyncEntityModel syncEntityModel
            = JsonUtil.parseObject(cloudResponse, WlanWifiSyncEntityModel.class);
        // A response that maps onto the model takes its errcode field, or 0 when the field is absent.
        if (syncEntityModel != null) {
            JSONObject responseJson = JsonUtil.parseObject(cloudResponse);
            syncEntityModel.setErrorCode(responseJson != null && responseJson.containsKey(ERROR_CODE)
                ? NumberParser.parseObjectNum(responseJson.get(ERROR_CODE)) : 0);
            return syncEntityModel;
        }

        // Reached when the reply does not map onto the model; errcode is then read straight from
        // the raw JSON. If that parse also gives null, the fresh default model is returned.
        JSONObject jsonObject = JsonUtil.parseObject(cloudResponse);
        if (jsonObject != null) {
            wifiSyncEntityModel.setErrorCode(NumberParser.parseObjectNum(jsonObject.get(ERROR_CODE)));
        }
        return wifiSyncEntityModel;
    }

    /**
     * 设置uri
     *
     * @param uri uri
     */
    public void setUri(String uri) {
        this.mUri = uri;
    }

    public WlanWifiSyncBuilder(BaseEntityModel model) {
        super(model);
        this.mUri = "/api/ntwk/wlanwifisync";
        // Any other model type leaves mEntity null, so makeRequestStream returns an empty string.
        if (model instanceof WlanWifiSyncEntityModel) {
            mEntity = (WlanWifiSyncEntityModel) model;
        }
    }
}
