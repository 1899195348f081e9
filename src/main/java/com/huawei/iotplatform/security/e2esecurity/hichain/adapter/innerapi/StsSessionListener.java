/*
 * Receives notice when a secure session is set up, with its id, peer identity and key, and again
 * when that session is removed.
 */
package com.huawei.iotplatform.security.e2esecurity.hichain.adapter.innerapi;

import androidx.annotation.NonNull;

import com.huawei.iotplatform.security.e2esecurity.openapi.keyagreement.entity.IdentityInfo;

public interface StsSessionListener {
    void onSessionGenerated(@NonNull String sessionId, @NonNull IdentityInfo peerIdentity,
            byte[] sessionKey);

    void onSessionRemoved(@NonNull String sessionId, @NonNull IdentityInfo peerIdentity);
}
