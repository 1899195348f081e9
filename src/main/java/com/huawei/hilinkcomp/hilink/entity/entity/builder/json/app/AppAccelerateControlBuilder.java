/*
 * Builds the request to /api/appturbo/control and turns its reply into an
 * AppAccelerateSettingEntity. When built from an AppAccelerateSettingEntity, makeRequestStream
 * sends only its AppTurboEnable value; otherwise the body is empty. makeResponseEntity never
 * returns null: it takes the object under "data" when present, and a top-level "errcode" then
 * overrides the error code.
 */
package com.huawei.hilinkcomp.hilink.entity.entity.builder.json.app;

import com.alibaba.fastjson.JSONObject;
import com.huawei.hilinkcomp.common.lib.json.FastJsonUtils;
import com.huawei.hilinkcomp.common.lib.json.JsonParser;
import com.huawei.hilinkcomp.common.lib.utils.StringUtils;
import com.huawei.hilinkcomp.hilink.entity.builder.BaseBuilder;
import com.huawei.hilinkcomp.hilink.entity.entity.model.AppAccelerateSettingEntity;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;

import java.util.HashMap;
import java.util.Map;

/**
 * 应用加速控制类
 *
 */
public class AppAccelerateControlBuilder extends BaseBuilder {
    private static final long serialVersionUID = -1747178587982031833L;
    /**
     * Stays null unless the model constructor receives an AppAccelerateSettingEntity; while null,
     * makeRequestStream returns an empty string.
     */
    private AppAccelerateSettingEntity entity = null;

    public AppAccelerateControlBuilder() {
        uri = "/api/appturbo/control";
    }

    /**
     * 设置请求uri
     * @param uriTemp uri
     */
    public void setUri(String uriTemp) {
        // Replaces the default path that both constructors assign, so it only takes effect when
        // called after construction.
        uri = uriTemp;
    }

    @Override
    public BaseEntityModel makeResponseEntity(String response) {
        if (StringUtils.isBlank(response)) {
            return new AppAccelerateSettingEntity();
        }
        JSONObject jsonObject = FastJsonUtils.parseObject(response, JSONObject.class);
        if (jsonObject == null) {
            return new AppAccelerateSettingEntity();
        }
        AppAccelerateSettingEntity result = null;

        // A parsed "data" object counts as success with code 0, but the later "errcode" check
        // still wins, so {"data":{},"errcode":2} yields code 2 and {"errcode":1} yields a new
        // entity with code 1.
        if (jsonObject.containsKey("data")) {
            result = jsonObject.getObject("data", AppAccelerateSettingEntity.class);
            if (result != null) {
                result.setErrorCode(0);
            }
        }

        if (result == null) {
            result = new AppAccelerateSettingEntity();
        }
        if (jsonObject.containsKey("errcode")) {
            result.setErrorCode(jsonObject.getIntValue("errcode"));
        }
        return result;
    }

    @Override
    public String makeRequestStream() {
        if (entity == null) {
            return "";
        }
        Map<String, Object> map = new HashMap<>(10);
        map.put("AppTurboEnable", entity.getAppTurboEnable());
        return JsonParser.toJson(map).toString();
    }

    public AppAccelerateControlBuilder(BaseEntityModel baseEntityModel) {
        super(baseEntityModel);
        uri = "/api/appturbo/control";
        if (baseEntityModel instanceof AppAccelerateSettingEntity) {
            entity = (AppAccelerateSettingEntity) baseEntityModel;
        }
    }

}
