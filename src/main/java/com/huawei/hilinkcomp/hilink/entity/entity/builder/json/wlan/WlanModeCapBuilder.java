/*
 * Queries /api/system/modcap with mod=wifi, which selects the capability set to fetch through the
 * query string, and maps the returned JSON object field by field into a
 * WlanModeCapResponseEntityModel. The request body is empty, and an empty or null response yields
 * a default entity.
 */
package com.huawei.hilinkcomp.hilink.entity.entity.builder.json.wlan;

import android.text.TextUtils;

import com.huawei.hilinkcomp.common.lib.base.Parser;
import com.huawei.hilinkcomp.common.lib.json.JsonParser;
import com.huawei.hilinkcomp.hilink.entity.builder.BaseBuilder;
import com.huawei.hilinkcomp.hilink.entity.entity.model.WlanModeCapResponseEntityModel;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;

import java.util.Map;

/**
 * Class WlanModeCapBuilder
 */
public class WlanModeCapBuilder extends BaseBuilder {
    /**
     * 版本序列化
     */
    private static final long serialVersionUID = -6779208242360787289L;

    /**
     * 初始化WlanModeCapBuilder
     */
    public WlanModeCapBuilder() {
        uri = "/api/system/modcap?mod=wifi";
    }

    @Override
    public String makeRequestStream() {
        return "";
    }

    @Override
    public BaseEntityModel makeResponseEntity(String responseData) {
        WlanModeCapResponseEntityModel entity = new WlanModeCapResponseEntityModel();
        // Parsing is skipped on empty input so that an unfilled but non-null entity is returned.
        if (!TextUtils.isEmpty(responseData)) {
            Map<String, Object> json = JsonParser.loadJsonToMap(responseData);
            Parser.setEntityValue(json, entity);
        }
        return entity;
    }
}
