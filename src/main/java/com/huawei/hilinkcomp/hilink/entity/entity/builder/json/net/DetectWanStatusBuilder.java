/*
 * Queries the WAN detection result on the same URI that AutoSearchConnectBuilder posts to. The
 * request body is always empty, and a non-empty reply is mapped field by field onto a new
 * DetectWanStatusEntityModel.
 */
package com.huawei.hilinkcomp.hilink.entity.entity.builder.json.net;

import android.text.TextUtils;

import com.huawei.hilinkcomp.common.lib.base.Parser;
import com.huawei.hilinkcomp.common.lib.json.JsonParser;
import com.huawei.hilinkcomp.hilink.entity.builder.BaseBuilder;
import com.huawei.hilinkcomp.hilink.entity.entity.model.DetectWanStatusEntityModel;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;

import java.util.Map;

/**
 * Detect wan status e builder
 *
 */
public class DetectWanStatusBuilder extends BaseBuilder {
    private static final long serialVersionUID = -212061849532831050L;

    public DetectWanStatusBuilder() {
        uri = "/api/ntwk/wandetect";
    }

    @Override
    public String makeRequestStream() {
        return "";
    }

    @Override
    public BaseEntityModel makeResponseEntity(String response) {
        DetectWanStatusEntityModel entityModelClass = new DetectWanStatusEntityModel();
        // With an empty or null reply no parsing happens, and the caller receives the default
        // model with none of its fields set from the reply.
        if (!TextUtils.isEmpty(response)) {
            Map<String, Object> responseMap = JsonParser.loadJsonToMap(response);
            Parser.setEntityValue(responseMap, entityModelClass);
        }
        return entityModelClass;
    }
}
