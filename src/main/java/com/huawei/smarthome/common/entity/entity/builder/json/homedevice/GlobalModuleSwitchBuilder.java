/*
 * Queries /api/system/devcapacity with an empty body and maps the reply into a
 * GlobalModuleSwitchResponseEntityModel. Replies are split three ways: an empty one gives a blank
 * model, text containing "errcode" gives a model holding only that code, and anything else is
 * parsed as the whole model.
 */
package com.huawei.smarthome.common.entity.entity.builder.json.homedevice;

import cafebabe.FastJsonUtils2;
import cafebabe.StringUtils5;

import com.alibaba.fastjson.JSONObject;
import com.huawei.hilink.framework.kit.entity.model.BaseBuilder;
import com.huawei.hilink.framework.kit.entity.model.BaseEntityModel;
import com.huawei.smarthome.common.entity.entity.model.home.GlobalModuleSwitchResponseEntityModel;

/**
 * 全局模块服务能力查询
 *
 */
public class GlobalModuleSwitchBuilder extends BaseBuilder {
    private static final long serialVersionUID = 8648345224978430788L;

    public GlobalModuleSwitchBuilder() {
        this.mUri = "/api/system/devcapacity";
    }

    @Override
    public BaseEntityModel makeResponseEntity(String stream) {
        GlobalModuleSwitchResponseEntityModel entityModel;
        if (!StringUtils5.isEmpty(stream)) {
            if (stream.contains("errcode")) {
                entityModel = new GlobalModuleSwitchResponseEntityModel();
                JSONObject jsonObject = FastJsonUtils2.parseJsonObject(stream);
                // The model's current errorCode is passed as the fallback, so a reply from which
                // no errcode value can be read keeps the default.
                entityModel.errorCode = FastJsonUtils2.getIntOrDefault(jsonObject, "errcode",
                        entityModel.errorCode);
            } else {
                entityModel = FastJsonUtils2.parseObjectOfClass(stream, GlobalModuleSwitchResponseEntityModel.class);
            }
        } else {
            entityModel = new GlobalModuleSwitchResponseEntityModel();
        }
        return entityModel;
    }

    @Override
    public String makeRequestStream() {
        return "";
    }
}
