/*
 * Builds the speed-test request and parses its reply. makeRequestStream passes the model's status,
 * plus the line number when it is 2, to JsonParser.toJson with the "update" argument.
 * makeResponseEntity copies the reply keys onto a SpeedTestEntityModel and then reads errorCode
 * separately. setAssistantUri overwrites the uri with its line=2 variant.
 */
package com.huawei.hilinkcomp.hilink.entity.entity.builder.json.net;

import android.text.TextUtils;

import com.huawei.hilinkcomp.common.lib.base.Parser;
import com.huawei.hilinkcomp.common.lib.json.JsonParser;
import com.huawei.hilinkcomp.hilink.entity.builder.BaseBuilder;
import com.huawei.hilinkcomp.hilink.entity.entity.model.SpeedTestEntityModel;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;
import com.huawei.hilinkcomp.hilink.entity.utils.NumberParser;

import java.util.HashMap;
import java.util.Map;

/**
 * SpeedTestBuilder
 *
 */
public class SpeedTestBuilder extends BaseBuilder {
    private static final long serialVersionUID = -2372011337620383542L;

    private static final int MAP_SIZE = 2;

    private static final int LINE_NUM = 2;

    private SpeedTestEntityModel entityModel;

    public SpeedTestBuilder() {
        uri = "/api/app/speedtest";
        // With no model, the request body is the serialized empty map.
        entityModel = null;
    }

    public SpeedTestBuilder(SpeedTestEntityModel entityModel) {
        uri = "/api/app/speedtest";
        this.entityModel = entityModel;
    }

    @Override
    public String makeRequestStream() {
        String requestStreamStr = "";
        Map<String, Object> map = new HashMap<String, Object>(MAP_SIZE);
        if (entityModel != null) {
            map.put("SpeedtestStatus", entityModel.getSpeedTestStatus());
            if (entityModel.getLine() == LINE_NUM) {
                map.put("line", entityModel.getLine());
            }
        }
        requestStreamStr = JsonParser.toJson(map, "update").toString();
        return requestStreamStr;
    }

    @Override
    public BaseEntityModel makeResponseEntity(String responseStream) {
        BaseEntityModel tmpEntity = new SpeedTestEntityModel();
        if (!TextUtils.isEmpty(responseStream)) {
            Map<String, Object> attributeMap = JsonParser.loadJsonToMap(responseStream);
            Parser.setEntityValue(attributeMap, tmpEntity);
            // After the generic copy, errorCode is set explicitly from the raw map value through
            // NumberParser.parseObjectNum.
            tmpEntity.errorCode = NumberParser.parseObjectNum(attributeMap.get("errorCode"));
        }
        return tmpEntity;
    }

    /**
     * Switches the request uri to the second line.
     *
     */
    public void setAssistantUri() {
        this.uri = "/api/app/speedtest?line=2";
    }
}
