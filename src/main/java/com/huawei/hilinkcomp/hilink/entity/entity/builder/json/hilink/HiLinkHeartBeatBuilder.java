/*
 * Sends a keep-alive message carrying the app_alive flag from a HiLinkHeartBeatModel and reads the
 * reply into a plain BaseEntityModel. The constructor keeps the model only when it has that type.
 * The flag is read when makeRequestStream runs, so changes made to the model before that call are
 * the ones sent.
 */
package com.huawei.hilinkcomp.hilink.entity.entity.builder.json.hilink;

import android.text.TextUtils;

import com.huawei.hilinkcomp.common.lib.base.Parser;
import com.huawei.hilinkcomp.common.lib.json.JsonParser;
import com.huawei.hilinkcomp.hilink.entity.builder.BaseBuilder;
import com.huawei.hilinkcomp.hilink.entity.entity.model.HiLinkHeartBeatModel;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;

import java.util.HashMap;
import java.util.Map;

/**
 * 背景保活
 *
 */
public class HiLinkHeartBeatBuilder extends BaseBuilder {
    private static final long serialVersionUID = -8310249515109040516L;

    /**
     * Initial capacity for the request map, which holds at most one entry.
     */
    private static final int INIT_CAP = 2;

    private HiLinkHeartBeatModel entity;

    /**
     * 背景保活建造器
     *
     * @param entityModel 实体类
     */
    public HiLinkHeartBeatBuilder(BaseEntityModel entityModel) {
        super(entityModel);
        uri = "/api/ntwk/client_heartbeat";
        if (entityModel instanceof HiLinkHeartBeatModel) {
            entity = (HiLinkHeartBeatModel) entityModel;
        }
    }

    /**
     * 拼接JSON字符串
     *
     * @return JSON字符串
     */
    @Override
    public String makeRequestStream() {
        Map<String, Object> jsonData = new HashMap<>(INIT_CAP);
        // With no heartbeat model the map stays empty, but a JSON body is still built and
        // returned.
        if (entity != null) {
            jsonData.put("app_alive", entity.isAppAlive());
        }
        return JsonParser
                .toJson(jsonData, "add").toString();
    }

    /**
     * 解析响应数据
     *
     * @param xmlResult 响应字符串
     * @return 实体类
     */
    @Override
    public BaseEntityModel makeResponseEntity(String xmlResult) {
        // An empty or null reply returns a fresh BaseEntityModel without any parsing.
        BaseEntityModel entityModel = new BaseEntityModel();
        if (!TextUtils.isEmpty(xmlResult)) {
            Map<String, Object> responseData = JsonParser
                    .loadJsonToMap(xmlResult);
            Parser.setEntityValue(responseData, entityModel);
        }
        return entityModel;
    }
}
