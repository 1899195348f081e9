/*
 * Sends a router serial number, under the update operation, to the backupssid endpoint and reads
 * back the serial number, UUID, error code and the SSID section. Scalar fields come from
 * JsonParser's map, with type checks. The SSID section is read a second time from the raw reply
 * with org.json and stored as JSON text in the bssid field.
 */
package com.huawei.hilinkcomp.hilink.entity.entity.builder.json.hilink;

import android.text.TextUtils;

import com.huawei.hilinkcomp.common.lib.json.JsonParser;
import com.huawei.hilinkcomp.common.lib.log.LogUtil;
import com.huawei.hilinkcomp.hilink.entity.builder.BaseBuilder;
import com.huawei.hilinkcomp.hilink.entity.entity.model.RouterCfgBssidModel;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 获取路由器SSID
 *
 */
public class RouterCfgBssidBuilder extends BaseBuilder {
    private static final long serialVersionUID = 6786804567749195388L;

    private static final String STR_SN = "sn";

    private static final String STR_UUID = "uuid";

    private static final String STR_SSID = "ssid";

    private static final String TAG = "RouterCfgBssidBuilder";

    /**
     * Set only when the constructor receives a RouterCfgBssidModel. With any other model, the
     * request body is an empty string.
     */
    private RouterCfgBssidModel routerCfgBssidModel;

    /**
     * 构造器
     *
     * @param entityModel entityModel
     */
    public RouterCfgBssidBuilder(BaseEntityModel entityModel) {
        super(entityModel);
        uri = "/api/system/backupssid";
        if (entityModel instanceof RouterCfgBssidModel) {
            routerCfgBssidModel = (RouterCfgBssidModel) entityModel;
        }
    }

    /**
     * 拼接JSON字符串
     *
     * @return JSON字符串
     */
    @Override
    public String makeRequestStream() {
        String inData = "";
        final int INIT_CAP = 10;
        if (routerCfgBssidModel != null) {
            Map<String, Object> data = new HashMap<>(INIT_CAP);
            data.put(STR_SN, routerCfgBssidModel.getSn());
            // Only sn is sent; the model's other fields are not part of the request.
            inData = JsonParser.toJson(data, "update").toString();
        }
        return inData;
    }

    /**
     * 解析JSON结构
     *
     * @param xmlResult JSON字符串
     * @return 实体类
     */
    @Override
    public BaseEntityModel makeResponseEntity(String xmlResult) {
        RouterCfgBssidModel entityModel = new RouterCfgBssidModel();
        if (!TextUtils.isEmpty(xmlResult)) {
            Map<String, Object> responseData = JsonParser.loadJsonToMap(xmlResult);
            // Each field is copied only when its map value has the expected type, so a missing key
            // or a value of another type leaves the model's default in place.
            if (responseData.get("errorCode") instanceof Integer) {
                entityModel.errorCode = (Integer) responseData.get("errorCode");
            }
            if (responseData.get(STR_SN) instanceof String) {
                entityModel.setSn((String) responseData.get(STR_SN));
            }
            if (responseData.get(STR_UUID) instanceof String) {
                entityModel.setUuid(((String) responseData.get(STR_UUID)));
            }
            // The ssid section is taken from the raw string, not from responseData.
            configBssid(xmlResult, entityModel);
        }
        return entityModel;
    }

    private void configBssid(String xmlResult, RouterCfgBssidModel entityModel) {
        if (!TextUtils.isEmpty(xmlResult)) {
            try {
                JSONObject jsonObject = new JSONObject(xmlResult);
                // JSONObject.get throws JSONException when ssid is absent; the catch below logs it
                // and leaves bssid unset. For {"ssid":{"a":1}}, bssid becomes the text {"a":1},
                // while a plain string ssid is ignored.
                if (jsonObject.get(STR_SSID) != null && jsonObject.get(STR_SSID) instanceof JSONObject) {
                    String ssid = jsonObject.get("ssid").toString();
                    entityModel.setBssid(ssid);
                }
            } catch (JSONException exception) {
                LogUtil.w(TAG, "configBssid exception");
            }
        }
    }
}
