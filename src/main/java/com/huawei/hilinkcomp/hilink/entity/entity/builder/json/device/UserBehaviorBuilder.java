/*
 * Builds the request that turns collection on or off at the router's user-behavior endpoint, and
 * reads the reply back into the same model type. The request body carries only the enable flag,
 * wrapped under the "update" action. An empty reply still yields a default model rather than null.
 */
package com.huawei.hilinkcomp.hilink.entity.entity.builder.json.device;

import android.text.TextUtils;

import com.huawei.hilinkcomp.common.lib.base.Parser;
import com.huawei.hilinkcomp.common.lib.json.JsonParser;
import com.huawei.hilinkcomp.hilink.entity.builder.BaseBuilder;
import com.huawei.hilinkcomp.hilink.entity.entity.model.UserBehaviorIoEntityModel;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;

import java.util.HashMap;
import java.util.Map;

/**
 * 采集用户行为
 *
 */
public class UserBehaviorBuilder extends BaseBuilder {
    /**
     * Initial capacity for the one-entry request map.
     */
    private static final int MAP_SIZE = 2;
    private static final long serialVersionUID = -2058626903186583753L;
    private UserBehaviorIoEntityModel userBehaviorEntityModel;

    /**
     * 请求request实体
     *
     * @param entityModel 请求实体model
     */
    public UserBehaviorBuilder(UserBehaviorIoEntityModel entityModel) {
        super(entityModel);
        this.uri = "/api/system/userbehavior";
        this.userBehaviorEntityModel = entityModel;
    }

    @Override
    public String makeRequestStream() {
        // Without a model there is nothing to send, so the body is an empty string.
        if (userBehaviorEntityModel == null) {
            return "";
        }
        Map<String, Object> combos = new HashMap<>(MAP_SIZE);
        combos.put("Enable", userBehaviorEntityModel.isEnable());
        return JsonParser.toJson(combos, "update").toString();
    }

    @Override
    public BaseEntityModel makeResponseEntity(String data) {
        UserBehaviorIoEntityModel iotEntityModel = new UserBehaviorIoEntityModel();
        if (!TextUtils.isEmpty(data)) {
            // The shared parser copies the reply's keys onto the fresh model; no error code is
            // checked here.
            Parser.setEntityValue(JsonParser.loadJsonToMap(data), iotEntityModel);
        }
        return iotEntityModel;
    }
}
