/*
 * Fetches /api/system/wlanmode with no request body and copies the fields of the returned JSON
 * object into a WlanModeResponseEntityModel by name through Parser.setEntityValue. An empty or
 * null response returns a default, unfilled entity rather than null.
 */
package com.huawei.hilinkcomp.hilink.entity.entity.builder.json.wlan;

import android.text.TextUtils;

import com.huawei.hilinkcomp.common.lib.base.Parser;
import com.huawei.hilinkcomp.common.lib.json.JsonParser;
import com.huawei.hilinkcomp.hilink.entity.builder.BaseBuilder;
import com.huawei.hilinkcomp.hilink.entity.entity.model.WlanModeResponseEntityModel;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;

import java.util.Map;

/**
 * Class WlanModeBuilder
 */
public class WlanModeBuilder extends BaseBuilder {
    /**
     * 版本序列化
     */
    private static final long serialVersionUID = 4854245380109749057L;

    /**
     * 初始化WlanModeBuilder
     */
    public WlanModeBuilder() {
        uri = "/api/system/wlanmode";
    }

    @Override
    public String makeRequestStream() {
        return "";
    }

    @Override
    public BaseEntityModel makeResponseEntity(String responseData) {
        WlanModeResponseEntityModel entity = new WlanModeResponseEntityModel();
        // Skipping parsing for empty input means the caller always gets a non-null entity whose
        // fields keep their defaults.
        if (!TextUtils.isEmpty(responseData)) {
            Map<String, Object> json = JsonParser.loadJsonToMap(responseData);
            Parser.setEntityValue(json, entity);
        }
        return entity;
    }
}
