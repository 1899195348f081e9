/*
 * Polls /api/system/heartbeat with an empty request body and converts the reply into a heartbeat
 * entity model. An empty reply gives a blank model. A reply whose text contains "errcode" gives a
 * model carrying only that code, and any other reply is parsed field by field into the model.
 */
package com.huawei.smarthome.common.entity.entity.builder.json.homedevice;

import cafebabe.FastJsonUtils2;
import cafebabe.StringUtils5;

import com.alibaba.fastjson.JSONObject;
import com.huawei.hilink.framework.kit.entity.model.BaseBuilder;
import com.huawei.hilink.framework.kit.entity.model.BaseEntityModel;
import com.huawei.smarthome.common.entity.entity.model.home.HiLinkHeartbeatEntityModel;

/**
 * 获取心跳包Builder
 *
 */
public class HiLinkHeartbeatBuilder extends BaseBuilder {
    private static final long serialVersionUID = -292377187054852068L;

    public HiLinkHeartbeatBuilder() {
        /** 心跳包uri */
        mUri = "/api/system/heartbeat";
    }

    @Override
    public BaseEntityModel makeResponseEntity(String stream) {
        HiLinkHeartbeatEntityModel entityModel;
        if (!StringUtils5.isEmpty(stream)) {
            // The check is a substring search, so "errcode" appearing anywhere in the text, not
            // only as a key, selects this branch.
            if (stream.contains("errcode")) {
                entityModel = new HiLinkHeartbeatEntityModel();
                JSONObject jsonObject = FastJsonUtils2.parseJsonObject(stream);
                entityModel.errorCode = FastJsonUtils2.getIntOrDefault(jsonObject, "errcode",
                        entityModel.errorCode);
            } else {
                entityModel = FastJsonUtils2.parseObjectOfClass(stream, HiLinkHeartbeatEntityModel.class);
            }
        } else {
            entityModel = new HiLinkHeartbeatEntityModel();
        }
        return entityModel;
    }

    @Override
    public String makeRequestStream() {
        return "";
    }
}
