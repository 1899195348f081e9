/*
 * Builds the call to the WAN-learn config endpoint, whose uri carries the query type=notshowpass.
 * The request body is an empty map serialized by JsonParser. A non-empty reply is loaded into a
 * map whose keys Parser.setEntityValue copies onto a new SetWanLearnConfigEntityModel, and a null
 * or empty reply returns that model with its defaults.
 */
package com.huawei.hilinkcomp.hilink.entity.entity.builder.json.net;

import android.text.TextUtils;

import com.huawei.hilinkcomp.common.lib.base.Parser;
import com.huawei.hilinkcomp.common.lib.json.JsonParser;
import com.huawei.hilinkcomp.hilink.entity.builder.BaseBuilder;
import com.huawei.hilinkcomp.hilink.entity.entity.model.SetWanLearnConfigEntityModel;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;

import java.util.Collections;
import java.util.Map;

/**
 * builder of set wanlearnconfig
 *
 */
public class SetWanLearnConfigBuilder extends BaseBuilder {
    private static final long serialVersionUID = 5204688589742060038L;

    public SetWanLearnConfigBuilder() {
        uri = "/api/ntwk/wanlearnconfig?type=notshowpass";
    }

    @Override
    public String makeRequestStream() {
        return JsonParser.toJson(Collections.emptyMap()).toString();
    }

    @Override
    public BaseEntityModel makeResponseEntity(String responseStream) {
        SetWanLearnConfigEntityModel tmpEntity = new SetWanLearnConfigEntityModel();
        if (!TextUtils.isEmpty(responseStream)) {
            Map<String, Object> attributeMap = JsonParser.loadJsonToMap(responseStream);
            Parser.setEntityValue(attributeMap, tmpEntity);
        }
        return tmpEntity;
    }

}
