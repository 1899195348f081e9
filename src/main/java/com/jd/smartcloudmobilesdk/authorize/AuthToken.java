package com.jd.smartcloudmobilesdk.authorize;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Token info returned after authorization (parsed with Gson, also from the cached token JSON).
 */
public class AuthToken implements Serializable {

    @SerializedName("access_token")
    public String accessToken;

    public String getAccessToken() {
        return accessToken;
    }

    public void setAccessToken(String accessToken) {
        this.accessToken = accessToken;
    }
}
