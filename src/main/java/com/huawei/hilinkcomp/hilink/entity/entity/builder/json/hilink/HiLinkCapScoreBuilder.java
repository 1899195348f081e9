/*
 * Sends an empty request to the ntwkcap_compare endpoint and copies the JSON reply's fields into a
 * new HiLinkCapScoreEntityModel through Parser.setEntityValue.
 */
package com.huawei.hilinkcomp.hilink.entity.entity.builder.json.hilink;

import android.text.TextUtils;

import com.huawei.hilinkcomp.common.lib.base.Parser;
import com.huawei.hilinkcomp.common.lib.json.JsonParser;
import com.huawei.hilinkcomp.hilink.entity.builder.BaseBuilder;
import com.huawei.hilinkcomp.hilink.entity.entity.model.HiLinkCapScoreEntityModel;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;

import java.util.Map;

/**
 * 获取用户评分建造器
 *
 */
public class HiLinkCapScoreBuilder extends BaseBuilder {

    private static final long serialVersionUID = -9125027887094148142L;

    /**
     * 构造器
     */
    public HiLinkCapScoreBuilder() {
        uri = "/api/hilink/ntwkcap_compare";
    }

    @Override
    public String makeRequestStream() {
        return "";
    }

    @Override
    public BaseEntityModel makeResponseEntity(String xmlResult) {
        HiLinkCapScoreEntityModel entityModel = new HiLinkCapScoreEntityModel();
        // An empty or null reply skips parsing and returns the model with its default field
        // values, so the result is never null.
        if (!TextUtils.isEmpty(xmlResult)) {
            Map<String, Object> responseData = JsonParser
                    .loadJsonToMap(xmlResult);
            Parser.setEntityValue(responseData, entityModel);
        }
        return entityModel;
    }
}
