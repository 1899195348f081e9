/*
 * Posts an "update" action to /api/shp/enablehc whose body holds the flag given at construction
 * under "isEnable". The reply is handed to getBaseEntityModel.
 */
package com.huawei.smarthome.common.entity.entity.builder.json.homedevice;

import com.huawei.hilink.framework.kit.entity.model.BaseBuilder;
import com.huawei.hilink.framework.kit.entity.model.BaseEntityModel;
import com.huawei.smarthome.common.lib.json.JsonParser;

import java.util.Map;
import java.util.TreeMap;

/**
 * 设置HC属性
 *
 */
public class HomeCenterEnableBuilder extends BaseBuilder {
    private static final long serialVersionUID = 6661669836543165291L;

    private static final String IS_ENABLE = "isEnable";

    private static final String TAG = HomeCenterEnableBuilder.class.getSimpleName();

    private int mHomeCenterFlag;

    public HomeCenterEnableBuilder(int homeCenterFlag) {
        mUri = "/api/shp/enablehc";
        // This builder sets its own timeout value of 5000 at construction.
        mDefaultHttpTimeout = 5000;
        mHomeCenterFlag = homeCenterFlag;
    }

    @Override
    public String makeRequestStream() {
        Map<String, Object> jsonMap = new TreeMap<>();
        // The int flag is written as given with no range check, so values other than 0 or 1 reach
        // the request unchanged.
        jsonMap.put(IS_ENABLE, mHomeCenterFlag);
        return JsonParser.mapToJsonWithAction(jsonMap, "update").toString();
    }

    @Override
    public BaseEntityModel makeResponseEntity(String stream) {
        return getBaseEntityModel(stream);
    }
}
