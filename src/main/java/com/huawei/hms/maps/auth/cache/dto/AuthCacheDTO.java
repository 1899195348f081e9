/*
 * Holds one cached authentication record: account id, server URL, region, session id, creation and
 * last-update times, a validity flag, a status code and an error descriptor. Each field has a
 * plain getter and setter with no checks or derived values, so callers fill the record field by
 * field. The record can be read at any point, even while it is only partly filled.
 */
package com.huawei.hms.maps.auth.cache.dto;

import com.huawei.hms.maps.foundation.dto.ErrorCodeDTO;

public class AuthCacheDTO {
    private String accountId;
    private String serverUrl;
    private String region;
    private String sessionId;
    /**
     * Both timestamps stay 0 until setCreateTime or setLastUpdateTime is called, so 0 means "never
     * set".
     */
    private long createTime;
    private long lastUpdateTime;
    /**
     * A new record counts as valid until setValid(false) is called.
     */
    private boolean valid = true;
    /**
     * Status starts at 0.
     */
    private int status = 0;
    /**
     * Stays null until setError is called, so callers must allow for a null error.
     */
    private ErrorCodeDTO error;

    public ErrorCodeDTO getError() {
        return error;
    }

    public void setLastUpdateTime(long lastUpdateTime) {
        this.lastUpdateTime = lastUpdateTime;
    }

    public String getAccountId() {
        return accountId;
    }

    public String getServerUrl() {
        return serverUrl;
    }

    public String getRegion() {
        return region;
    }

    public String getSessionId() {
        return sessionId;
    }

    public long getCreateTime() {
        return createTime;
    }

    public long getLastUpdateTime() {
        return lastUpdateTime;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }


    public void setServerUrl(String serverUrl) {
        this.serverUrl = serverUrl;
    }

    public void setRegion(String region) {
        this.region = region;
    }

    public void setSessionId(String sessionId) {
        this.sessionId = sessionId;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }


    public boolean isValid() {
        return valid;
    }

    public void setError(ErrorCodeDTO error) {
        this.error = error;
    }

    public void setAccountId(String accountId) {
        this.accountId = accountId;
    }

    public void setValid(boolean valid) {
        this.valid = valid;
    }
}
