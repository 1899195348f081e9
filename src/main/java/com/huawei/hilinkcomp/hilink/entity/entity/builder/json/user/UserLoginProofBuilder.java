/*
 * Sends the proof step of the challenge login, posting the client proof and final nonce as a JSON
 * object. The reply's errorCode is always read. When it is 0, the server signature, the RSA key
 * parts and their signature, the ECC server key and its signature, the flags, level, count and
 * wait time are copied onto a UserAuthLoginEntityModel.
 */
package com.huawei.hilinkcomp.hilink.entity.entity.builder.json.user;

import android.text.TextUtils;

import com.huawei.hilinkcomp.common.lib.json.JsonParser;
import com.huawei.hilinkcomp.hilink.entity.builder.BaseBuilder;
import com.huawei.hilinkcomp.hilink.entity.entity.model.UserAuthLoginEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.UserAuthLoginRequestEntityModel;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;
import com.huawei.hilinkcomp.hilink.entity.utils.NumberParser;

import java.util.HashMap;
import java.util.Map;

/**
 * UserLoginProofBuilder
 *
 */
public class UserLoginProofBuilder extends BaseBuilder {
    private static final long serialVersionUID = -2048961633727196174L;

    private static final int MAP_SIZE = 4;

    private static final String IS_FIRST = "IsFirst";

    private static final String IS_WIZARD = "IsWizard";

    private static final String IS_HILINK = "ishilink";

    private static final String ERROR_CATEGORY = "errorCategory";

    private static final String RSA_INDEX = "rsan";

    private static final String RSA_SIX = "rsae";

    private static final String SIGNATURE_INDEX = "rsapubkeysignature";

    private static final String SERVER_STRING = "serversignature";

    private static final String LOGIN_COUNT = "count";

    private static final String LEVEL = "level";

    private static final String WAIT_TIME = "waitTime";

    private static final String ECC_PUBLIC_KEY_SIGNATURE = "ecc_pubkey_signature";

    private static final String ECC_SERVER_PUBLIC_KEY = "ecc_server_pubkey";

    private UserAuthLoginRequestEntityModel entityModel;

    /**
     * UserLoginProofBuilder constructor
     *
     * @param entityModel entityModel
     */
    public UserLoginProofBuilder(UserAuthLoginRequestEntityModel entityModel) {
        super(entityModel);
        uri = "/api/system/user_login_proof";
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
        map.put("clientproof", entityModel.getClientProof());
        map.put("finalnonce", entityModel.getFinalNonce());
        requestStreamStr = JsonParser.toJson(map).toString();
        return requestStreamStr;
    }

    @Override
    public BaseEntityModel makeResponseEntity(String responseStream) {
        UserAuthLoginEntityModel entityModel = new UserAuthLoginEntityModel();
        // A null or empty reply returns the model with its default error code and no other fields
        // set.
        if (TextUtils.isEmpty(responseStream)) {
            return entityModel;
        }
        Map<String, Object> map = JsonParser.loadJsonToMap(responseStream);
        entityModel.setErrorCode(NumberParser.parseObjectNum(map.get("errorCode")));
        // Every other field is read only for errorCode 0; on failure the model carries just the
        // code.
        if (entityModel.getErrorCode() == 0) {
            // Absent string keys are stored as "" rather than null.
            entityModel.setServerSignature(
                    map.get(SERVER_STRING) == null ? "" : map.get(SERVER_STRING).toString());
            entityModel.setRsaPubKeySignature(
                    map.get(SIGNATURE_INDEX) == null ? "" : map.get(SIGNATURE_INDEX).toString());
            entityModel.setRsan(map.get(RSA_INDEX) == null ? "" : map.get(RSA_INDEX).toString());
            entityModel.setRsae(map.get(RSA_SIX) == null ? "" : map.get(RSA_SIX).toString());
            // ishilink and level are parsed as numbers through NumberParser.parseObjectNum, as are
            // count and waitTime below.
            entityModel.setIsHiLink(NumberParser.parseObjectNum(map.get(IS_HILINK)));
            entityModel.setLevel(NumberParser.parseObjectNum(map.get(LEVEL)));
            entityModel.setErrorCategory(
                    map.get(ERROR_CATEGORY) == null ? "" : map.get(ERROR_CATEGORY).toString());
            // IsFirst defaults to false: an absent key gives false, and a present value is true
            // only when its text equals "true", ignoring case.
            entityModel.setFirst(map.get(IS_FIRST) != null
                    && Boolean.parseBoolean(map.get(IS_FIRST).toString()));
            // IsWizard defaults the other way: an absent key gives true. A present value follows
            // parseBoolean, so "false" or "0" gives false and "TRUE" gives true.
            entityModel.setWizard(map.get(IS_WIZARD) == null
                    || Boolean.parseBoolean(map.get(IS_WIZARD).toString()));
            entityModel.setCount(NumberParser.parseObjectNum(map.get(LOGIN_COUNT)));
            entityModel.setWaitTime(NumberParser.parseObjectNum(map.get(WAIT_TIME)));
            // The ECC key fields follow the same empty-string default as the RSA fields.
            entityModel.setEccPubkeySignature(
                    map.get(ECC_PUBLIC_KEY_SIGNATURE) == null
                            ? "" : map.get(ECC_PUBLIC_KEY_SIGNATURE).toString());
            entityModel.setEccServerPubKey(
                    map.get(ECC_SERVER_PUBLIC_KEY) == null
                            ? "" : map.get(ECC_SERVER_PUBLIC_KEY).toString());
        }
        return entityModel;
    }
}
