/*
 * Holds one account's access token, display name, uid, region, server auth code, push token and
 * age range as plain strings, each with a getter and a setter. Nothing is validated or derived, so
 * every value is whatever was last assigned.
 */
package com.huawei.iotplatform.appcommon.openapi.account;

public class AccountInfo {
    /**
     * The fields are public, so other code may write them directly. A direct write has the same
     * effect as a setter call, because the setters only assign.
     */
    public String accessToken;

    public String displayName;

    public String uid;

    public String region;

    public String serverAuthCode;

    public String pushToken;

    public String ageRange;

    public String getAccessToken() {
        return accessToken;
    }

    public String getAgeRange() {
        return ageRange;
    }

    public String getDisplayName() {
        return displayName;
    }

    public String getPushToken() {
        return pushToken;
    }

    public String getRegion() {
        return region;
    }

    public String getServerAuthCode() {
        return serverAuthCode;
    }

    public String getUid() {
        return uid;
    }

    public void setAccessToken(String accessToken) {
        this.accessToken = accessToken;
    }

    public void setAgeRange(String ageRange) {
        this.ageRange = ageRange;
    }

    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }

    public void setPushToken(String pushToken) {
        this.pushToken = pushToken;
    }

    public void setRegion(String region) {
        this.region = region;
    }

    public void setServerAuthCode(String serverAuthCode) {
        this.serverAuthCode = serverAuthCode;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }
}
