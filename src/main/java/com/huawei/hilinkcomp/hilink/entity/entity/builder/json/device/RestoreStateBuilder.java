/*
 * Reads or sets the restore-state switch at /api/system/restorestate. Built with a
 * RestoreStateIoEntityModel, makeRequestStream sends its enable flag; built without one, it sends
 * an empty body. Replies always come back as a new RestoreStateIoEntityModel.
 */
package com.huawei.hilinkcomp.hilink.entity.entity.builder.json.device;

import android.text.TextUtils;

import com.huawei.hilinkcomp.common.lib.base.Parser;
import com.huawei.hilinkcomp.common.lib.json.JsonParser;
import com.huawei.hilinkcomp.hilink.entity.builder.BaseBuilder;
import com.huawei.hilinkcomp.hilink.entity.entity.model.RestoreStateIoEntityModel;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;

import java.util.HashMap;
import java.util.Map;

/**
 * 恢复工厂设置开关
 *
 */
public class RestoreStateBuilder extends BaseBuilder {
    private static final int MAP_SIZE = 2;

    private static final long serialVersionUID = -6895781219276656726L;

    /**
     * Null with the no-argument constructor, which makes makeRequestStream return an empty string.
     */
    private RestoreStateIoEntityModel restoreStateModel;

    public RestoreStateBuilder() {
        uri = "/api/system/restorestate";
    }

    /**
     * RestoreStateBuilder构造函数
     *
     * @param model RestoreStateIoEntityModel
     */
    public RestoreStateBuilder(RestoreStateIoEntityModel model) {
        super(model);
        uri = "/api/system/restorestate";
        restoreStateModel = model;
    }

    @Override
    public String makeRequestStream() {
        String string = "";
        if (restoreStateModel == null) {
            return string;
        }
        Map<String, Object> map = new HashMap<>(MAP_SIZE);
        map.put("enable", restoreStateModel.isEnable());
        // The body holds a single "enable" boolean, serialized through the two-argument toJson
        // with "update" as the second argument.
        return JsonParser.toJson(map, "update").toString();
    }

    @Override
    public BaseEntityModel makeResponseEntity(String responseJson) {
        // An empty reply yields a default model, never null.
        RestoreStateIoEntityModel entity = new RestoreStateIoEntityModel();
        if (!TextUtils.isEmpty(responseJson)) {
            Map map = JsonParser.loadJsonToMap(responseJson);
            Parser.setEntityValue(map, entity);
        }
        return entity;
    }
}
