/*
 * Reads and writes the router's SNTP time settings. With a SntpEntityModel, makeRequestStream
 * serializes seven of its fields into JSON: the time zone index, two NTP servers, current local
 * time, enable flag, time zone name and status. Without a model it returns an empty string.
 * makeResponseEntity copies the reply keys onto a new SntpEntityModel and sets errorCode from the
 * reply's errorCode value.
 */
package com.huawei.hilinkcomp.hilink.entity.entity.builder.json.sntp;

import android.text.TextUtils;

import com.huawei.hilinkcomp.common.lib.base.Parser;
import com.huawei.hilinkcomp.common.lib.json.JsonParser;
import com.huawei.hilinkcomp.hilink.entity.builder.BaseBuilder;
import com.huawei.hilinkcomp.hilink.entity.entity.model.SntpEntityModel;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;
import com.huawei.hilinkcomp.hilink.entity.utils.NumberParser;

import java.util.HashMap;
import java.util.Map;

/**
 * builder of sntp
 *
 */
public class SntpInfoBuilder extends BaseBuilder {
    private static final long serialVersionUID = 8466177702800620573L;

    /**
     * Initial capacity of the request map, which receives seven keys.
     */
    private static final int MAP_SIZE = 8;

    private SntpEntityModel entityModel;

    public SntpInfoBuilder() {
        this.uri = "/api/ntwk/sntp";
    }

    public SntpInfoBuilder(SntpEntityModel entityModel) {
        super(entityModel);
        this.uri = "/api/ntwk/sntp";
        this.entityModel = entityModel;
    }

    @Override
    public String makeRequestStream() {
        String requestStr = "";
        // The no-arg constructor leaves entityModel null, so the body is empty.
        if (entityModel == null) {
            return requestStr;
        }
        Map<String, Object> attributeMap = new HashMap<String, Object>(MAP_SIZE);
        attributeMap.put("TimeZoneIdx", entityModel.getTimeZoneIdx());
        attributeMap.put("NTPServer1", entityModel.getNtpServer1());
        attributeMap.put("NTPServer2", entityModel.getNtpServer2());
        attributeMap.put("CurrentLocalTime", entityModel.getCurrentLocalTime());
        attributeMap.put("Enable", entityModel.isEnable());
        attributeMap.put("LocalTimeZoneName", entityModel.getLocalTimeZoneName());
        attributeMap.put("Status", entityModel.getStatus());
        requestStr = JsonParser.toJson(attributeMap).toString();
        return requestStr;
    }

    @Override
    public BaseEntityModel makeResponseEntity(String responseStream) {
        BaseEntityModel tmpEntity = new SntpEntityModel();
        if (!TextUtils.isEmpty(responseStream)) {
            Map<String, Object> attributeMap = JsonParser.loadJsonToMap(responseStream);
            Parser.setEntityValue(attributeMap, tmpEntity);
            // errorCode goes through the string form of the map value and
            // NumberParser.parseStringNum, unlike the builders that use parseObjectNum.
            tmpEntity.errorCode = NumberParser.parseStringNum(attributeMap.get("errorCode").toString());
        }
        return tmpEntity;
    }
}
