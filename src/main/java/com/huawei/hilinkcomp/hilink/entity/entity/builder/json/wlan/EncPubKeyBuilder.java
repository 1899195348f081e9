/*
 * Fetches the router's encryption public key from the encpubkey endpoint. The request body is
 * empty, and the JSON reply is loaded into a map whose values Parser.setEntityValue copies onto a
 * new EncPubKeyEntityModel.
 */
package com.huawei.hilinkcomp.hilink.entity.entity.builder.json.wlan;

import android.text.TextUtils;

import com.huawei.hilinkcomp.common.lib.base.Parser;
import com.huawei.hilinkcomp.common.lib.json.JsonParser;
import com.huawei.hilinkcomp.hilink.entity.builder.BaseBuilder;
import com.huawei.hilinkcomp.hilink.entity.entity.model.EncPubKeyEntityModel;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;

import java.util.Map;

/**
 * 获取路由器的加密公钥
 */
public class EncPubKeyBuilder extends BaseBuilder {
    private static final long serialVersionUID = -1201809257943190175L;

    public EncPubKeyBuilder() {
        uri = "/api/system/encpubkey";
    }

    @Override
    public String makeRequestStream() {
        return "";
    }

    @Override
    public BaseEntityModel makeResponseEntity(String rsp) {
        EncPubKeyEntityModel enpModel = new EncPubKeyEntityModel();
        // An empty or null reply skips parsing, so callers still get a non-null model with its
        // fields left at their defaults.
        if (!TextUtils.isEmpty(rsp)) {
            Map<String, Object> map = JsonParser.loadJsonToMap(rsp);
            Parser.setEntityValue(map, enpModel);
        }
        return enpModel;
    }
}
