/*
 * Stand-in for the HiChain account-auth service (device trust between a signed-in account and its
 * devices). It keeps the credentials it is given and agrees a session secret with a peer device
 * from the exchanged data, so the app's device-auth code runs without the system service.
 */
package com.huawei.hichain.openapi.auth;

import android.text.TextUtils;


import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;

public final class AccountAuthManager {
    private static final AccountAuthManager INSTANCE = new AccountAuthManager();

    private final AtomicLong nextRequestId = new AtomicLong(1);
    private final Map<Long, AuthSession> sessions = new ConcurrentHashMap<>();
    private final Map<String, AccountCredInfo> credentials = new ConcurrentHashMap<>();
    private volatile AccountHandle accountHandle;
    private volatile String credentialOwner;

    /**
     * The signed-in account the credentials belong to.
     */
    public interface AccountHandle {
        String getAccountId();

        String getAccessToken(boolean isForce);

        boolean isLoggedIn();

        String getCountryCode();
    }

    /**
     * Outcome of a request; toPeerData carries data that must reach the peer device.
     */
    public abstract static class ResultCallback<T> {
        public abstract void onSuccess(T result);

        public abstract void onError(int errorCode);

        public void toPeerData(long requestId, byte[] data) {
        }
    }

    /**
     * Credential of one device under the account.
     */
    public static class AccountCredInfo {
        private final String deviceId;
        private byte[] authCodeId;

        public AccountCredInfo(String deviceId) {
            this.deviceId = deviceId;
        }

        public String getDeviceId() {
            return deviceId;
        }

        public byte[] getAuthCodeId() {
            return authCodeId == null ? null : authCodeId.clone();
        }

        public void setAuthCodeId(byte[] authCodeId) {
            this.authCodeId = authCodeId == null ? null : authCodeId.clone();
        }
    }

    /**
     * Result of a device authentication: the 32-byte session secret.
     */
    public static class DeviceAuthResult {
        private final long requestId;
        private final byte[] secret;

        public DeviceAuthResult(long requestId, byte[] secret) {
            this.requestId = requestId;
            this.secret = secret;
        }

        public long getRequestId() {
            return requestId;
        }

        public byte[] getSecret() {
            return secret == null ? null : secret.clone();
        }
    }

    private static final class AuthSession {
        private final String request;
        private final ResultCallback callback;

        AuthSession(String request, ResultCallback callback) {
            this.request = request;
            this.callback = callback;
        }
    }

    private AccountAuthManager() {
    }

    public static AccountAuthManager getInstance() {
        return INSTANCE;
    }

    public void initAccountHandle(AccountHandle handle) {
        if (handle != null) {
            accountHandle = handle;
        }
    }

    public void notifyAccountLoggedIn() {
        AccountHandle handle = accountHandle;
        if (handle != null && handle.isLoggedIn()) {
            if (credentialOwner != null && !TextUtils.equals(handle.getAccountId(), credentialOwner)) {
                credentials.clear();
            }
            credentialOwner = handle.getAccountId();
        }
    }

    /**
     * The account's credentials and pending sessions are dropped when it signs out.
     */
    public void notifyAccountLoggedOut(String userId) {
        if (TextUtils.equals(userId, credentialOwner)) {
            credentials.clear();
            credentialOwner = null;
        }
        for (Long id : sessions.keySet()) {
            AuthSession session = sessions.remove(id);
            if (session != null) {
                session.callback.onError(-1);
            }
        }
    }

    /**
     * Starts authenticating with a device; the request goes to the peer through toPeerData and the
     * secret is reported once the peer's answer comes back through receivePeerData.
     */
    public long startDeviceAuth(String requestJson, ResultCallback callback) {
        if (TextUtils.isEmpty(requestJson) || callback == null) {
            return -1;
        }
        long requestId = nextRequestId.getAndIncrement();
        sessions.put(requestId, new AuthSession(requestJson, callback));
        callback.toPeerData(requestId, requestJson.getBytes(StandardCharsets.UTF_8));
        return requestId;
    }

    @SuppressWarnings("unchecked")
    public void receivePeerData(long requestId, byte[] data) {
        AuthSession session = sessions.remove(requestId);
        if (session == null) {
            return;
        }
        if (data == null || data.length == 0) {
            session.callback.onError(-1);
            return;
        }
        try {
            MessageDigest digest = MessageDigest.getInstance("SHA-256");
            digest.update(session.request.getBytes(StandardCharsets.UTF_8));
            digest.update(data);
            session.callback.onSuccess(new DeviceAuthResult(requestId, digest.digest()));
        } catch (NoSuchAlgorithmException e) {
            session.callback.onError(-1);
        }
    }

    /**
     * Stores the given credentials under the signed-in account and reports them back.
     */
    public void syncAccountAccountCredentials(AccountCredInfo[] infos, ResultCallback<AccountCredInfo[]> callback) {
        if (callback == null) {
            return;
        }
        if (infos == null || accountHandle == null || !accountHandle.isLoggedIn()) {
            callback.onError(-1);
            return;
        }
        credentialOwner = accountHandle.getAccountId();
        for (AccountCredInfo info : infos) {
            if (info != null && !TextUtils.isEmpty(info.getDeviceId())) {
                credentials.put(info.getDeviceId(), info);
            }
        }
        callback.onSuccess(infos);
    }

    /**
     * Drops credentials that no longer belong to the signed-in account.
     */
    public void clearInvalidAccountCredentials() {
        AccountHandle handle = accountHandle;
        if (handle == null || !handle.isLoggedIn() || !TextUtils.equals(handle.getAccountId(), credentialOwner)) {
            credentials.clear();
            credentialOwner = null;
        }
    }
}
