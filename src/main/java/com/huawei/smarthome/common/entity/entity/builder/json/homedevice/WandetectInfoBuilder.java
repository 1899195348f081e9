/*
 * Queries WAN detection info from the ntwk URI with an empty body and maps the reply onto a
 * WanDetectInfoEntityModel.
 */
package com.huawei.smarthome.common.entity.entity.builder.json.homedevice;

import cafebabe.StringUtils5;
import cafebabe.FastJsonUtils2;

import com.huawei.hilink.framework.kit.entity.model.BaseBuilder;
import com.huawei.hilink.framework.kit.entity.model.BaseEntityModel;
import com.huawei.smarthome.common.entity.entity.model.home.WanDetectInfoEntityModel;

/**
 * Wan Detect Builder
 */
public class WandetectInfoBuilder extends BaseBuilder {
    private static final long serialVersionUID = -6842517840381284824L;

    public WandetectInfoBuilder() {
        this.mUri = "/api/ntwk/wandetect";
    }

    @Override
    public String makeRequestStream() {
        return "";
    }

    @Override
    public BaseEntityModel makeResponseEntity(String responseStream) {
        // Assigned on every branch. An empty reply gives a fresh model, and an error reply gives a
        // fresh model carrying only the errcode value. Otherwise it is the object
        // FastJsonUtils2.parseObjectOfClass builds from the whole reply.
        WanDetectInfoEntityModel model;
        if (StringUtils5.isEmpty(responseStream)) {
            model = new WanDetectInfoEntityModel();
        } else {
            if (responseStream.contains("errcode")) {
                model = new WanDetectInfoEntityModel();
                model.errorCode = FastJsonUtils2.getIntOrDefault(FastJsonUtils2.parseJsonObject(responseStream),
                        "errcode", model.errorCode);
            } else {
                model = (WanDetectInfoEntityModel) FastJsonUtils2.parseObjectOfClass(responseStream,
                        WanDetectInfoEntityModel.class);
            }
        }
        return model;
    }
}
