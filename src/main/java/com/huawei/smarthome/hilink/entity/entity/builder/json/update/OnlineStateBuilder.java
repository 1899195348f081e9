/*
 * Queries the online upgrade state. The builder targets /api/system/onlinestate, sends an empty
 * request body, and turns the JSON reply into an OnlineUpdateStatusOutputEntityModel through
 * JsonParser.parseResponse and ReflectionUtil.setEntityValue.
 */
package com.huawei.smarthome.hilink.entity.entity.builder.json.update;

import cafebabe.ReflectionUtil;

import com.huawei.hilink.framework.kit.entity.model.BaseBuilder;
import com.huawei.hilink.framework.kit.entity.model.BaseEntityModel;
import com.huawei.smarthome.common.lib.json.JsonParser;
import com.huawei.smarthome.hilink.entity.entity.model.OnlineUpdateStatusOutputEntityModel;

/**
 * 查询在线升级状态
 *
 */
public class OnlineStateBuilder extends BaseBuilder {
    private static final long serialVersionUID = 151626488088193831L;

    /**
     * 构造函数
     */
    public OnlineStateBuilder() {
        mUri = "/api/system/onlinestate";
    }

    @Override
    public String makeRequestStream() {
        // The query carries no parameters, so the body is empty.
        return "";
    }

    @Override
    public BaseEntityModel makeResponseEntity(String strResponse) {
        OnlineUpdateStatusOutputEntityModel entityModel = new OnlineUpdateStatusOutputEntityModel();
        // A null or empty response skips parsing, so the caller gets a model with only its default
        // field values instead of null.
        if (strResponse != null && strResponse.length() > 0) {
            ReflectionUtil.setEntityValue(JsonParser.parseResponse(strResponse), entityModel);
        }
        return entityModel;
    }
}
