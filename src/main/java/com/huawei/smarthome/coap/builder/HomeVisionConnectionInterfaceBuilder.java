/*
 * Builds the "/connect" request from a HomeVisionConnectionInterfaceEntityModel and parses the
 * reply into a HomeVisionConnectionResponseEntityModel. The request body is a JSON object with the
 * model's "model" and "reqId" values, or an empty string when no entity model was given. The
 * response side reads only the "errcode" field and returns null for an empty response.
 */
package com.huawei.smarthome.coap.builder;

import android.text.TextUtils;

import androidx.annotation.Nullable;

import cafebabe.Logger4;

import com.huawei.hilink.framework.kit.entity.model.BaseBuilder;
import com.huawei.hilink.framework.kit.entity.model.BaseEntityModel;
import com.huawei.smarthome.coap.model.HomeVisionConnectionInterfaceEntityModel;
import com.huawei.smarthome.coap.model.HomeVisionConnectionResponseEntityModel;
import com.huawei.smarthome.common.lib.json.JsonParser;

import java.util.HashMap;
import java.util.Map;

/**
 * HomeVision通信创建类
 *
 */
public class HomeVisionConnectionInterfaceBuilder extends BaseBuilder {
    /**
     * 日志tag
     */
    private static final String TAG = HomeVisionConnectionInterfaceBuilder.class.getSimpleName();
    private static final long serialVersionUID = -3512139991530124788L;
    private static final String KEY_MODEL = "model";
    private static final String KEY_REQ_ID = "reqId";
    private HomeVisionConnectionInterfaceEntityModel mEntityModel;

    public HomeVisionConnectionInterfaceBuilder(HomeVisionConnectionInterfaceEntityModel entityModel) {
        super();
        mUri = "/connect";
        // The timeout is 30000, far longer than the other CoAP builders here.
        mDefaultTimeout = 30000L;
        mEntityModel = entityModel;
    }

    @Override
    public String makeRequestStream() {
        // A null entity model yields an empty body instead of a JSON object.
        if (mEntityModel == null) {
            return "";
        }

        Map<String, Object> paramMap = new HashMap<>();
        paramMap.put(KEY_MODEL, mEntityModel.getModel());
        paramMap.put(KEY_REQ_ID, mEntityModel.getReqId());
        // Both keys are always present in the map, even when a getter returns null.
        return JsonParser.mapToJsonObject(paramMap).toString();
    }

    @Nullable
    @Override
    public BaseEntityModel makeResponseEntity(String responseBody) {
        // Empty or null responses give null, so callers must handle a missing entity.
        if (TextUtils.isEmpty(responseBody)) {
            Logger4.warnWithFile(true, TAG, "stream is null");
            return null;
        }

        // The model is created before parsing, so an unparsable body or one without "errcode"
        // still returns a model with the default error code.
        HomeVisionConnectionResponseEntityModel responseEntityModel = new HomeVisionConnectionResponseEntityModel();
        Map<String, Object> resultMap = JsonParser.parseMap(responseBody);
        try {
            if (resultMap != null && resultMap.containsKey("errcode")) {
                Object object = resultMap.get("errcode");
                // Only Integer values are copied; for example a Long or Double "errcode" is
                // silently skipped.
                if (object instanceof Integer) {
                    responseEntityModel.setErrorCode((int) object);
                }
            }
        } catch (ClassCastException classEx) {
            // A cast failure is logged and the partly filled model is still returned.
            Logger4.errorWithFile(true, TAG, "makeResponseEntity error");
        }
        return responseEntityModel;
    }
}
