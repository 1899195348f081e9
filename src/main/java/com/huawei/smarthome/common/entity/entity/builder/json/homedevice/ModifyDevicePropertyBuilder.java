/*
 * Updates the properties of one service on one device, using a URI built from both ids.
 * makeRequestStream fills a ModifyDeviceParamModel with the property map, a CSRF pair and the
 * update action, then serializes it with fastjson. makeResponseEntity reads only the errcode.
 */
package com.huawei.smarthome.common.entity.entity.builder.json.homedevice;

import android.text.TextUtils;

import cafebabe.LogUtil4;
import cafebabe.FastJsonUtils2;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONException;
import com.huawei.hilink.framework.kit.entity.model.BaseBuilder;
import com.huawei.hilink.framework.kit.entity.model.BaseEntityModel;
import com.huawei.smarthome.common.entity.entity.model.home.CsrfModel;
import com.huawei.smarthome.common.lib.json.JsonParser;

import java.util.Map;

/**
 * 修改设备相关属性
 */
public class ModifyDevicePropertyBuilder extends BaseBuilder {
    private static final long serialVersionUID = 435580211617179621L;
    private static final String TAG = ModifyDevicePropertyBuilder.class.getSimpleName();

    /**
     * 设备属性map
     */
    private Map<String, ?> mMap;

    public ModifyDevicePropertyBuilder(String deviceId, String serviceId, Map<String, ?> needMap) {
        // Ids are concatenated as given, so a null id appears as the text null in the path.
        this.mUri = "/api/shp/devices/" + deviceId + "/services/" + serviceId;
        this.mMap = needMap;
    }

    /**
     * 处理CSRF相关数据
     *
     * @return CsrfModel
     */
    private CsrfModel generateCsrfValue() {
        CsrfModel csrf = new CsrfModel();

        // 返回CSRF参数
        csrf.setCsrfParam(JsonParser.getCsrfParam());

        // 返回CSRF Token
        csrf.setCsrfToken(JsonParser.getCsrfToken());

        return csrf;
    }

    @Override
    public String makeRequestStream() {
        ModifyDeviceParamModel model = new ModifyDeviceParamModel();
        model.setData(mMap);
        // generateCsrfValue runs on every call, so each body carries the CSRF values JsonParser
        // holds at that moment.
        model.setCsrf(generateCsrfValue());
        model.setAction("update");
        try {
            return JSON.toJSONString(model);
        } catch (JSONException e) {
            // On a serialization failure the error is logged and an empty body is returned instead
            // of throwing.
            LogUtil4.errorWithFile(true, TAG, "makeRequestStream_JSONException");
            return "";
        }
    }

    @Override
    public BaseEntityModel makeResponseEntity(String responseStream) {
        BaseEntityModel model = new BaseEntityModel();
        if (!TextUtils.isEmpty(responseStream)) {
            // There is no errcode substring check here; any non-empty reply is parsed as a JSON
            // object.
            model.errorCode = FastJsonUtils2.getIntOrDefault(FastJsonUtils2.parseJsonObject(responseStream),
                    "errcode", model.errorCode);
        }
        return model;
    }
}
