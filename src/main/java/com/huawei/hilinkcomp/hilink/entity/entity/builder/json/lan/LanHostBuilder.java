/*
 * Builds the request and parses the reply for the LAN host endpoint. The request body is always
 * empty. The response text is loaded into a key/value map, and Parser.setEntityValue copies its
 * entries onto a new LanHostEntityModel.
 */
package com.huawei.hilinkcomp.hilink.entity.entity.builder.json.lan;

import android.text.TextUtils;

import com.huawei.hilinkcomp.common.lib.base.Parser;
import com.huawei.hilinkcomp.common.lib.json.JsonParser;
import com.huawei.hilinkcomp.hilink.entity.builder.BaseBuilder;
import com.huawei.hilinkcomp.hilink.entity.entity.model.LanHostEntityModel;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;

import java.util.Map;

/**
 * Lan host management entity builder
 *
 */
public class LanHostBuilder extends BaseBuilder {
    private static final long serialVersionUID = 8966743070627426021L;

    public LanHostBuilder() {
        uri = "/api/ntwk/lan_host";
    }

    @Override
    public String makeRequestStream() {
        return "";
    }

    @Override
    public BaseEntityModel makeResponseEntity(String response) {
        LanHostEntityModel entityModel = new LanHostEntityModel();
        // An empty or null response skips parsing, so callers get a model that holds only its
        // default field values.
        if (!TextUtils.isEmpty(response)) {
            Map<String, Object> responseMap = JsonParser.loadJsonToMap(response);
            Parser.setEntityValue(responseMap, entityModel);
        }
        return entityModel;
    }
}
