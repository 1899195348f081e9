/*
 * Sends the first step of the challenge login, posting the username and the client's first nonce
 * as a JSON object. The reply's errorCode is always read. Only when it is 0 are the salt, server
 * nonce, error category, iteration count, err, count and wait time copied onto a
 * UserChallengeLoginResponseEntityModel. UserLoginProofBuilder posts the matching clientproof and
 * finalnonce.
 */
package com.huawei.hilinkcomp.hilink.entity.entity.builder.json.user;

import android.text.TextUtils;

import com.huawei.hilinkcomp.common.lib.json.JsonParser;
import com.huawei.hilinkcomp.hilink.entity.builder.BaseBuilder;
import com.huawei.hilinkcomp.hilink.entity.entity.model.UserChallengeLoginRequestEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.UserChallengeLoginResponseEntityModel;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;
import com.huawei.hilinkcomp.hilink.entity.utils.NumberParser;

import java.util.HashMap;
import java.util.Map;

/**
 * UserLoginNonceBuilder
 *
 */
public class UserLoginNonceBuilder extends BaseBuilder {
    private static final long serialVersionUID = 8850796081029551581L;

    private static final int MAP_SIZE = 4;

    private static final String LOGIN_COUNT = "count";

    /**
     * The key "err" is a reply field separate from "errorCode"; it is stored through setErr, not
     * as the model's errorCode.
     */
    private static final String ERROR_CODE = "err";

    private static final String SALT = "salt";

    private static final String ITERATIONS = "iterations";

    private static final String SERVER_NONCE = "servernonce";

    private static final String ERROR_CATEGORY = "errorCategory";

    private static final String WAIT_TIME = "waitTime";

    private UserChallengeLoginRequestEntityModel entityModel;

    /**
     * UserLoginNonceBuilder constructor
     *
     * @param entityModel entityModel
     */
    public UserLoginNonceBuilder(UserChallengeLoginRequestEntityModel entityModel) {
        super(entityModel);
        uri = "/api/system/user_login_nonce";
        this.entityModel = entityModel;
    }

    @Override
    public String makeRequestStream() {
        String requestStreamStr = "";
        // Returns an empty body when no model was given.
        if (entityModel == null) {
            return requestStreamStr;
        }
        Map<String, Object> map = new HashMap<String, Object>(MAP_SIZE);
        map.put("username", entityModel.getUsername());
        map.put("firstnonce", entityModel.getFirstNonce());
        requestStreamStr = JsonParser.toJson(map).toString();
        return requestStreamStr;
    }

    @Override
    public BaseEntityModel makeResponseEntity(String responseStream) {
        UserChallengeLoginResponseEntityModel entityModel = new UserChallengeLoginResponseEntityModel();
        // A null or empty reply returns the model with its default errorCode.
        if (TextUtils.isEmpty(responseStream)) {
            return entityModel;
        }
        Map<String, Object> map = JsonParser.loadJsonToMap(responseStream);
        entityModel.errorCode = NumberParser.parseObjectNum(map.get("errorCode"));
        // On a non-zero errorCode the other fields stay unset, so check errorCode before using the
        // salt or nonce.
        if (entityModel.errorCode == 0) {
            // Missing string keys become "" rather than null, so later string use needs no null
            // check.
            entityModel.setSalt(map.get(SALT) == null ? "" : map.get(SALT).toString());
            entityModel.setServerNonce(
                    map.get(SERVER_NONCE) == null ? "" : map.get(SERVER_NONCE).toString());
            entityModel.setErrorCategory(
                    map.get(ERROR_CATEGORY) == null ? "" : map.get(ERROR_CATEGORY).toString());
            // Numeric keys go through NumberParser.parseObjectNum, which receives null for absent
            // keys.
            entityModel.setIterations(NumberParser.parseObjectNum(map.get(ITERATIONS)));
            entityModel.setErr(NumberParser.parseObjectNum(map.get(ERROR_CODE)));
            entityModel.setCount(NumberParser.parseObjectNum(map.get(LOGIN_COUNT)));
            entityModel.setWaitTime(NumberParser.parseObjectNum(map.get(WAIT_TIME)));
        }
        return entityModel;
    }
}
