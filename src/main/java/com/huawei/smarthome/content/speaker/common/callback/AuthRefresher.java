package com.huawei.smarthome.content.speaker.common.callback;

/**
 * AuthRefresher
 */
public interface AuthRefresher {
    /**
     * refresh accountAndAuthCode
     */
    void refresh();

    /**
     * refresh accountAndAuthCode by deviceId
     * @param deviceId    deviceId of speaker
     * @param callback    callback
     */
    void refreshSpeakerAuthCode(String deviceId, AuthCodeCallback<String, String> callback);

    /**
     * Authentication Information Callback Interface
     */
    interface AuthCodeCallback<A, B> {
        /**
         * Gets the auth task result.
         *
         * @param authCode get auth Code
         * @param errMsg errMsg
         */
        void result(A authCode, B errMsg);
    }
}
