/*
 * Reads and writes the DbhoEnable and WifiRestart settings at the wlandbho endpoint.
 * makeRequestStream turns the held WlanDbhoIoEntityModel into a two-key JSON body.
 * makeResponseEntity copies the reply keys onto a new model.
 */
package com.huawei.hilinkcomp.hilink.entity.entity.builder.json.wlan;

import android.text.TextUtils;

import com.huawei.hilinkcomp.common.lib.base.Parser;
import com.huawei.hilinkcomp.common.lib.json.JsonParser;
import com.huawei.hilinkcomp.hilink.entity.builder.BaseBuilder;
import com.huawei.hilinkcomp.hilink.entity.entity.model.WlanDbhoIoEntityModel;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

/**
 * 实体Guide_DbhoEnable,智慧联接,智能优选频段
 */

public class WifiWlanDbhoBuilder extends BaseBuilder {
    private static final long serialVersionUID = -2679964560510049483L;

    /**
     * Set only by the model constructor. While it is null, the request body is empty.
     */
    private WlanDbhoIoEntityModel mEntity = null;


    /**
     * WifiWlanDbhoBuilder构造方法
     */
    public WifiWlanDbhoBuilder() {
        uri = "/api/wlan/wlandbho";
    }

    /**
     * WifiWlanDbhoBuilder构造方法
     *
     * @param model WlanDbhoIoEntityModel
     */
    public WifiWlanDbhoBuilder(WlanDbhoIoEntityModel model) {
        // Unlike the other builders, this constructor does not pass the model to the superclass.
        // It only stores it locally.
        uri = "/api/wlan/wlandbho";
        this.mEntity = model;
    }

    @Override
    public String makeRequestStream() {
        if (null == mEntity) {
            return "";
        }
        Map<String, Object> setParaList = new HashMap<>();
        // Exactly two keys are sent: the Dbho enable flag and the WifiRestart value taken from the
        // model.
        setParaList.put("DbhoEnable", mEntity.isDbhoEnable());
        setParaList.put("WifiRestart", mEntity.getWifiRestart());
        JSONObject json = JsonParser.toJson(setParaList);
        String jsonString = json.toString();
        return jsonString;
    }

    @Override
    public BaseEntityModel makeResponseEntity(String responseJson) {
        WlanDbhoIoEntityModel entity = new WlanDbhoIoEntityModel();
        if (TextUtils.isEmpty(responseJson)) {
            return entity;
        }
        Map<String, Object> jsonObjectMap = JsonParser.loadJsonToMap(responseJson);
        // An empty reply returns a default entity. Otherwise every matching key is copied by
        // Parser.setEntityValue.
        Parser.setEntityValue(jsonObjectMap, entity);
        return entity;
    }

}
