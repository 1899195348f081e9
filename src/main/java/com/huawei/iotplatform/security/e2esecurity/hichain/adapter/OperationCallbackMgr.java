/*
 * Process-wide registry from session IDs to their OperationCallback, held in a singleton created
 * lazily through a holder class. A session ID from generateSessionId keys the callback while the
 * session runs; getSession searches the other way, from a peer identity to its session ID.
 */
package com.huawei.iotplatform.security.e2esecurity.hichain.adapter;

import androidx.annotation.NonNull;

import com.huawei.iotplatform.security.e2esecurity.openapi.keyagreement.entity.IdentityInfo;

import java.util.Arrays;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

/**
 * the key is the session id, the value is operation instance
 *
 */
public class OperationCallbackMgr {
    private ConcurrentHashMap < String, OperationCallback > mCallbacks = new ConcurrentHashMap < String, OperationCallback > ();

    private OperationCallbackMgr() {

    }

    public static OperationCallbackMgr getInstance() {
        return OperationCallbackMgr.Holder.INSTANCE;
    }

    /**
     * A session ID that is already registered keeps its first callback, and the new one is
     * dropped.
     */
    public void addCallback(@NonNull String sessionId, @NonNull OperationCallback opCallback) {
        mCallbacks.putIfAbsent(sessionId, opCallback);
    }

    public OperationCallback getCallback(@NonNull String sessionId) {
        return mCallbacks.get(sessionId);
    }

    public void removeCallback(@NonNull String sessionId) {
        mCallbacks.remove(sessionId);
    }

    public void clear() {
        mCallbacks.clear();
    }

    /**
     * Returns the first entry whose peer has equal auth ID bytes and the same identity type, in
     * the map's unspecified iteration order. It returns an empty string for null input or when
     * nothing matches.
     */
    public String getSession(IdentityInfo identityInfo) {
        if (identityInfo == null) {
            return "";
        }

        for (Map.Entry<String, OperationCallback> entry : mCallbacks.entrySet()) {
            IdentityInfo value = entry.getValue().getPeerIdentityInfo();
            if (Arrays.equals(identityInfo.getAuthIdBytes(), value.getAuthIdBytes()) &&
                    (identityInfo.getIdentityType() == value.getIdentityType())) {
                return entry.getKey();
            }
        }
        return "";
    }

    static class Holder {
        private static final OperationCallbackMgr INSTANCE = new OperationCallbackMgr();

        private Holder() {
        }
    }

    /**
     * A random UUID with its four hyphens removed, giving 32 hex characters.
     */
    public static String generateSessionId() {
        return UUID.randomUUID().toString().replace("-", "");
    }
}
