/*
 * Reads the ticket, authorization code, risks and state of a sign-in result from a JSON object and
 * exposes them through getters. fromJson builds an instance and fills it through parseFromJson,
 * where a non-empty ticket sets the not-Huawei-ID flag.
 */
package com.huawei.hwidauth.api;

import android.text.TextUtils;

import org.json.JSONException;
import org.json.JSONObject;

public class AuthHuaweiId {

    /**
     * A signing device ticket
     */
    private String ticket;

    /**
     * Authorization Code
     */
    private String code;

    /**
     * Risk Key
     */
    private String risks;

    /**
     * State Key
     */
    private String state;

    private boolean notHuaweiId;

    public void parseFromJson(JSONObject jsonObj) throws JSONException {
        // The null fallback leaves each field null, not empty, when its key is missing.
        ticket = jsonObj.optString("ticket", null);
        code = jsonObj.optString("code", null);
        risks = jsonObj.optString("risks", null);
        state = jsonObj.optString("state", null);
        // The flag is only ever set to true here, so it starts false and stays true once set.
        if (!TextUtils.isEmpty(ticket)) {
            notHuaweiId = true;
        }
    }

    public static AuthHuaweiId fromJson(JSONObject jsonObj) throws JSONException {
        AuthHuaweiId id = new AuthHuaweiId();
        id.parseFromJson(jsonObj);
        return id;
    }

    public String getCode() {
        return code;
    }

    public boolean getIsNotHuaweiId() {
        return notHuaweiId;
    }

    public String getRisks() {
        return risks;
    }

    public String getState() {
        return state;
    }

    public String getTicket() {
        return ticket;
    }
}
