/*
 * Talks to /api/app/privacypolicy in two modes chosen by the constructor. Given a
 * PrivacyPolicyEntityModel, it posts that model's approval and licence values and reads the reply
 * as a BasePostEntityModel. Without one, it sends an empty body and fills a
 * PrivacyPolicyEntityModel from the reply, and can ask for a language through the query string.
 * Before parsing, every "-.html" suffix in the reply is rewritten.
 */
package com.huawei.hilinkcomp.hilink.entity.entity.builder.json.app;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.huawei.hilinkcomp.common.lib.base.Parser;
import com.huawei.hilinkcomp.common.lib.json.JsonParser;
import com.huawei.hilinkcomp.hilink.entity.builder.BaseBuilder;
import com.huawei.hilinkcomp.hilink.entity.entity.model.BasePostEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.PrivacyPolicyEntityModel;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * 隐私政策Builder
 *
 */
public class PrivacyPolicyBuilder extends BaseBuilder {
    private static final int MAP_SIZE = 2;

    private static final String TAG = "PrivacyPolicyBuilder";

    private static final long serialVersionUID = -538960509102892459L;

    private static final String INVALID_SUFFIX = "-.html";

    private static final String SPECIAL_SUFFIX_FOR_JA = "-ja_ja.html";

    private PrivacyPolicyEntityModel privacyPolicyModel;

    public PrivacyPolicyBuilder() {
        uri = "/api/app/privacypolicy";
    }

    /**
     * Appends the language as a query parameter, so lang "en_us" gives
     * "/api/app/privacypolicy?lang=en_us".
     */
    public PrivacyPolicyBuilder(@NonNull String lang) {
        uri = "/api/app/privacypolicy";
        String language = "?lang=";
        uri = uri + language + lang;
    }

    public PrivacyPolicyBuilder(PrivacyPolicyEntityModel privacyPolicyModel) {
        super(privacyPolicyModel);
        uri = "/api/app/privacypolicy";
        this.privacyPolicyModel = privacyPolicyModel;
    }

    @Override
    public String makeRequestStream() {
        String requestXml = "";
        if (privacyPolicyModel != null) {
            // LinkedHashMap keeps "Approve" ahead of "Liscence" in the serialized body, and the
            // key names are sent exactly as written.
            Map<String, Object> map = new LinkedHashMap<String, Object>(MAP_SIZE);
            map.put("Approve", privacyPolicyModel.getApprove());
            map.put("Liscence", privacyPolicyModel.getLicense());
            requestXml = JsonParser.toJson(map).toString();
        }
        return requestXml;
    }

    @Override
    public BaseEntityModel makeResponseEntity(String responseJson) {
        String jsonStr;
        jsonStr = responseJson;
        // String.replace rewrites every occurrence, so a link ending in "policy-.html" becomes
        // "policy-ja_ja.html".
        if (!TextUtils.isEmpty(jsonStr) && jsonStr.contains(INVALID_SUFFIX)) {
            jsonStr = jsonStr.replace(INVALID_SUFFIX, SPECIAL_SUFFIX_FOR_JA);
        }
        // Whether a model was given decides the result type: the post mode gets a
        // BasePostEntityModel and the plain read gets a PrivacyPolicyEntityModel. An empty reply
        // returns either one unfilled.
        if (privacyPolicyModel != null) {
            BasePostEntityModel privacyPolicyIoEntityModel2 = new BasePostEntityModel();
            if (!TextUtils.isEmpty(jsonStr)) {
                Parser.setEntityValue(JsonParser.loadJsonToMap(jsonStr), privacyPolicyIoEntityModel2);
            }
            return privacyPolicyIoEntityModel2;
        } else {
            PrivacyPolicyEntityModel privacyPolicyIoEntityModel = new PrivacyPolicyEntityModel();
            if (!TextUtils.isEmpty(jsonStr)) {
                Parser.setEntityValue(JsonParser.loadJsonToMap(jsonStr), privacyPolicyIoEntityModel);
            }
            return privacyPolicyIoEntityModel;
        }
    }
}
