/*
 * Sends the Wifiscan value from a WifiScanIoEntityModel to the wifiscan endpoint and maps the JSON
 * reply onto a new model. Both directions use the plain JsonParser helpers, with no timeout change
 * and no encryption step.
 */
package com.huawei.hilinkcomp.hilink.entity.entity.builder.json.wlan;

import android.text.TextUtils;

import com.huawei.hilinkcomp.common.lib.base.Parser;
import com.huawei.hilinkcomp.common.lib.json.JsonParser;
import com.huawei.hilinkcomp.hilink.entity.builder.BaseBuilder;
import com.huawei.hilinkcomp.hilink.entity.entity.model.WifiScanIoEntityModel;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

/**
 * 实体WifiScan,设置后台,系统设置
 */


public class WifiScanBuilder extends BaseBuilder{

    private static final long serialVersionUID = -5598086054293250321L;

    private WifiScanIoEntityModel mEntity = null;

    /**
     * WifiScanBuilder构造方法
     */
    public WifiScanBuilder() {
        uri = "/api/ntwk/wifiscan";
    }

    /**
     * Only a WifiScanIoEntityModel is kept for the request. Any other model leaves mEntity null.
     */
    public WifiScanBuilder(BaseEntityModel model) {
        super(model);
        uri = "/api/ntwk/wifiscan";
        if (model instanceof WifiScanIoEntityModel) {
            mEntity = (WifiScanIoEntityModel) model;
        }
    }

    @Override
    public String makeRequestStream() {
        // Without a model there is nothing to send, so the body is empty.
        if(null == mEntity){
            return "";
        }
        Map<String, Object> setParaList = new HashMap<>();
        setParaList.put("Wifiscan", mEntity.getWifiScan());
        JSONObject json = JsonParser.toJson(setParaList);
        String jsonString = json.toString();
        return jsonString;
    }

    @Override
    public BaseEntityModel makeResponseEntity(String responseJson) {
        WifiScanIoEntityModel entity = new WifiScanIoEntityModel();
        if (TextUtils.isEmpty(responseJson)) {
            return entity;
        }
        Map<String, Object> jsonObjectMap = JsonParser.loadJsonToMap(responseJson);
        // Reply keys are copied onto the entity by Parser.setEntityValue. An empty reply returns a
        // default entity instead.
        Parser.setEntityValue(jsonObjectMap, entity);
        return entity;
    }
}
