/*
 * Fetches one rule by id from the rules URI with an empty body and returns it in a
 * HiLinkRuleEntityModel.
 */
package com.huawei.smarthome.common.entity.entity.builder.json.homedevice;

import android.text.TextUtils;

import cafebabe.FastJsonUtils2;

import com.huawei.hilink.framework.kit.entity.model.BaseBuilder;
import com.huawei.hilink.framework.kit.entity.model.BaseEntityModel;
import com.huawei.smarthome.common.entity.entity.model.home.HiLinkRuleEntityModel;

/**
 * 云端获取单条智慧场景规则
 */
public class SingleRuleBuilder extends BaseBuilder {
    private static final long serialVersionUID = -6286407778381394851L;

    public SingleRuleBuilder(String ruleId) {
        this.mUri = "/api/shp/rules/" + ruleId;
    }

    @Override
    public String makeRequestStream() {
        return "";
    }

    @Override
    public BaseEntityModel makeResponseEntity(String responseStream) {
        HiLinkRuleEntityModel model = new HiLinkRuleEntityModel();
        if (TextUtils.isEmpty(responseStream)) {
            return model;
        }
        // An empty reply has already returned the default model. A reply containing errcode is
        // read only for that code. Any other reply is stored as the rule as raw text, without
        // parsing here.
        if (responseStream.contains("errcode")) {
            model.errorCode = FastJsonUtils2.getIntOrDefault(FastJsonUtils2.parseJsonObject(responseStream),
                    "errcode", model.errorCode);
        } else {
            model.setRule(responseStream);
        }
        return model;
    }
}
