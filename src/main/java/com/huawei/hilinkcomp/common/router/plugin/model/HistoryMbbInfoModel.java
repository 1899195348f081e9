/*
 * Caches one locally saved history record in memory: three integer settings, a device name, a
 * device type name and an optional nested session and token pair. It is a plain mutable holder, so
 * setters store values as given without checks and getters return them unchanged.
 */
package com.huawei.hilinkcomp.common.router.plugin.model;

/**
 * 历史mbb信息类，用于缓存本地保存的历史mbb信息。
 */
public class HistoryMbbInfoModel {
    /**
     * The three int fields start at -1, so their getters return -1 until the matching setter has
     * run.
     */
    private int mCheckResult = -1;
    private int mConfigValue = -1;
    private int mRequestMethod = -1;
    private String mDeviceName;
    private String mDeviceTypeName;
    /**
     * Stays null until setEntity is called, and getEntity returns that same object, so later
     * changes to it show through this model.
     */
    private SessionTokenEntity mSessionTokenEntity;

    public int getCheckResult() {
        return mCheckResult;
    }

    public int getConfigValue() {
        return mConfigValue;
    }

    public String getDeviceName() {
        return mDeviceName;
    }

    public String getDeviceTypeName() {
        return mDeviceTypeName;
    }

    public SessionTokenEntity getEntity() {
        return mSessionTokenEntity;
    }

    public int getRequestMethod() {
        return mRequestMethod;
    }

    public void setCheckResult(int checkResult) {
        mCheckResult = checkResult;
    }

    public void setConfigValue(int configValue) {
        mConfigValue = configValue;
    }

    public void setDeviceName(String deviceName) {
        mDeviceName = deviceName;
    }

    public void setDeviceTypeName(String deviceTypeName) {
        mDeviceTypeName = deviceTypeName;
    }

    public void setEntity(SessionTokenEntity entity) {
        mSessionTokenEntity = entity;
    }

    public void setRequestMethod(int requestMethod) {
        mRequestMethod = requestMethod;
    }

    /**
     * mbb的session与token信息。
     */
    public static class SessionTokenEntity {
        /**
         * Both fields are null until set, and any value, including null or empty, is stored as
         * given.
         */
        private String mSession;
        private String mToken;

        public String getSession() {
            return mSession;
        }

        public String getToken() {
            return mToken;
        }

        public void setSession(String session) {
            mSession = session;
        }
        public void setToken(String token) {
            mToken = token;
        }
    }
}
