// Stand-in for the maker's credential (UCS) SDK Credential: an access key with its secret and expiry; toString gives the JSON that genCredentialFromString reads.
package com.huawei.wisesecurity.ucs.credential;

import org.json.JSONException;
import org.json.JSONObject;

public class Credential {
    private final String accessKey;
    private final String secretKey;
    private final long expireTime;

    public Credential(String accessKey, String secretKey, long expireTime) {
        this.accessKey = accessKey;
        this.secretKey = secretKey;
        this.expireTime = expireTime;
    }

    public String getAccessKey() {
        return accessKey;
    }

    public String getSecretKey() {
        return secretKey;
    }

    public long getExpireTime() {
        return expireTime;
    }

    static Credential fromJson(String json) throws JSONException {
        JSONObject object = new JSONObject(json);
        return new Credential(object.getString("accessKey"), object.getString("secretKey"),
            object.getLong("expireTime"));
    }

    @Override
    public String toString() {
        try {
            return new JSONObject().put("accessKey", accessKey).put("secretKey", secretKey)
                .put("expireTime", expireTime).toString();
        } catch (JSONException e) {
            return "";
        }
    }
}
