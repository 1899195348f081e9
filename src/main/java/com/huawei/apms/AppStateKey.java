/*
 * Enumerates four app state entries, each holding a fixed lowercase string in its public key
 * field, set once by the constructor.
 */
package com.huawei.apms;

public enum AppStateKey {

    /**
     * APP_STARTED
     */
    APP_STARTED("app_started"),

    /**
     * APP_STARTED_TIME
     */
    APP_STARTED_TIME("app_started_time"),

    /**
     * APP_PAUSED_TIME
     */
    APP_PAUSED_TIME("app_paused_time"),

    /**
     * APP_END_STATE
     */
    APP_END_STATE("app_end_state");

    public String key;

    AppStateKey(String key) {
        this.key = key;
    }
}
