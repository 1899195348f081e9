package com.huawei.iotplatform.security.e2esecurity.openapi.keyagreement.callback;

import androidx.annotation.NonNull;

import com.huawei.iotplatform.security.e2esecurity.openapi.keyagreement.entity.IdentityInfo;
import com.huawei.iotplatform.security.e2esecurity.openapi.keyagreement.entity.SecurityCipher;
import com.huawei.iotplatform.security.e2esecurity.openapi.keyagreement.exception.SessionException;

import org.json.JSONObject;

/**
 * Callback for one key agreement session: exactly one of onSuccess or onFailure reports the
 * outcome, and sendMsg carries protocol messages to the peer.
 */
public interface SessionCallback {
    void onSuccess(String sessionId, SecurityCipher cipher);

    void onFailure(SessionException e);

    /**
     * Sends a key agreement message to the peer.
     *
     * @param identity  peer identity
     * @param sendBytes message to send
     * @return whether the message was sent
     */
    boolean sendMsg(@NonNull IdentityInfo identity, @NonNull JSONObject sendBytes);
}
