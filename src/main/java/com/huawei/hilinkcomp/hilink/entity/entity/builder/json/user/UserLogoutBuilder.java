/*
 * Posts a logout request and reads back only its error code. The request body is an empty map
 * serialized by JsonParser. A non-empty reply is loaded into a map, and errorCode is parsed from
 * it with NumberParser.parseObjectNum onto a BasePostEntityModel.
 */
package com.huawei.hilinkcomp.hilink.entity.entity.builder.json.user;

import android.text.TextUtils;

import com.huawei.hilinkcomp.common.lib.json.JsonParser;
import com.huawei.hilinkcomp.hilink.entity.builder.BaseBuilder;
import com.huawei.hilinkcomp.hilink.entity.entity.model.BasePostEntityModel;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;
import com.huawei.hilinkcomp.hilink.entity.utils.NumberParser;

import java.util.HashMap;
import java.util.Map;

/**
 * UserLogoutBuilder
 *
 */
public class UserLogoutBuilder extends BaseBuilder {
    private static final long serialVersionUID = -6021194790268944914L;

    private static final String TAG = "UserLogoutBuilder";

    private static final int MAP_SIZE = 2;

    private static final int LOGOUT_SUCCESS_CODE = 0;

    public UserLogoutBuilder() {
        uri = "/api/system/user_logout";
    }

    @Override
    public String makeRequestStream() {
        String requestStreamStr = "";
        Map<String, Object> attributeMap = new HashMap<String, Object>(MAP_SIZE);
        requestStreamStr = JsonParser.toJson(attributeMap).toString();
        return requestStreamStr;
    }

    @Override
    public BaseEntityModel makeResponseEntity(String responseStream) {
        BaseEntityModel tmpEntity = new BasePostEntityModel();
        // A null or empty reply skips parsing and returns the model with its default errorCode; no
        // other reply keys are copied.
        if (!TextUtils.isEmpty(responseStream)) {
            Map<String, Object> attributeMap = JsonParser.loadJsonToMap(responseStream);
            tmpEntity.errorCode = NumberParser.parseObjectNum(attributeMap.get("errorCode"));
        }
        return tmpEntity;
    }

}
