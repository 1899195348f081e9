/*
 * Builds the request for the loop-MAC trigger endpoint and turns its reply into an entity. The
 * request body is always an empty map serialized by JsonParser, so no parameters are sent. A
 * non-empty reply is loaded into a map, and Parser.setEntityValue copies its keys onto a plain
 * BaseEntityModel.
 */
package com.huawei.hilinkcomp.hilink.entity.entity.builder.json.net;

import android.text.TextUtils;

import com.huawei.hilinkcomp.common.lib.base.Parser;
import com.huawei.hilinkcomp.common.lib.json.JsonParser;
import com.huawei.hilinkcomp.hilink.entity.builder.BaseBuilder;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;

import java.util.Collections;
import java.util.Map;

/**
 * LoopMacInfoBuilder
 *
 */
public class LoopMacInfoBuilder extends BaseBuilder {
    private static final long serialVersionUID = -1195793012921379172L;

    /**
     * LoopMacInfoBuilder
     *
     * @param entityModel entityModel
     */
    public LoopMacInfoBuilder(BaseEntityModel entityModel) {
        super(entityModel);
        this.uri = "/api/ntwk/wanlearntrigerloopmac"; // 回环消除相关接口
    }

    @Override
    public String makeRequestStream() {
        return JsonParser.toJson(Collections.emptyMap()).toString();
    }

    @Override
    public BaseEntityModel makeResponseEntity(String responseStream) {
        BaseEntityModel entity = new BaseEntityModel();
        // 响应字符串不为空时解析数据
        if (!TextUtils.isEmpty(responseStream)) {
            Map<String, Object> attributeMap = JsonParser.loadJsonToMap(responseStream);
            Parser.setEntityValue(attributeMap, entity);
        }
        return entity;
    }
}
