/*
 * Fetches the WAN learn configuration using the URI's notshowpass query type. The request body is
 * always empty, and a non-empty reply is loaded into a map and copied onto a new
 * WanLearnConfigEntityModel.
 */
package com.huawei.hilinkcomp.hilink.entity.entity.builder.json.net;

import android.text.TextUtils;

import com.huawei.hilinkcomp.common.lib.base.Parser;
import com.huawei.hilinkcomp.common.lib.json.JsonParser;
import com.huawei.hilinkcomp.hilink.entity.builder.BaseBuilder;
import com.huawei.hilinkcomp.hilink.entity.entity.model.WanLearnConfigEntityModel;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;

import java.util.Map;

/**
 * WAN Learn Config builder
 *
 */
public class GetWanLearnConfigBuilder extends BaseBuilder {
    private static final long serialVersionUID = -1986755632149542331L;

    public GetWanLearnConfigBuilder() {
        uri = "/api/ntwk/wanlearnconfig?type=notshowpass";
    }

    @Override
    public String makeRequestStream() {
        return "";
    }

    @Override
    public BaseEntityModel makeResponseEntity(String response) {
        WanLearnConfigEntityModel entityModelClass = new WanLearnConfigEntityModel();
        // An empty reply returns the model untouched, so callers must not treat its default values
        // as data taken from the reply.
        if (!TextUtils.isEmpty(response)) {
            Map<String, Object> responseMap = JsonParser.loadJsonToMap(response);
            Parser.setEntityValue(responseMap, entityModelClass);
        }
        return entityModelClass;
    }
}
