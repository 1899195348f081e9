/*
 * Builds HMAC-SHA256 authorization headers for map requests, and checks signatures, using a UCS
 * credential cached at three levels. ensureCredential tries the in-memory credential first, then a
 * copy kept in SharedPreferences with its expiry, and last applies for one over the network,
 * writing a network result back to preferences. A credential counts as stale once less than an
 * hour remains, so each level is skipped inside that window. sign and verifySignAuth both pass
 * through ensureCredential before signing, while reapplyCredential and recycle clear the shared
 * state.
 */
package com.huawei.hms.maps.auth.auth;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.huawei.hms.maps.auth.auth.dto.AuthRequestDTO;
import com.huawei.hms.maps.foundation.cache.ContextDataCache;
import com.huawei.hms.maps.foundation.cache.GrsCache;
import com.huawei.hms.maps.foundation.client.InvocationContext;
import com.huawei.hms.maps.foundation.logpush.UcsLogPusher;
import com.huawei.hms.maps.foundation.security.CanonicalQuery;
import com.huawei.hms.maps.foundation.utils.CountryCodeProvider;
import com.huawei.hms.maps.foundation.utils.JsonSerializerUtil;
import com.huawei.hms.maps.foundation.utils.PreferenceUtils;
import com.huawei.hms.maps.utils.LogM;
import com.huawei.wisesecurity.kfs.ha.message.ReportMsgBuilder;
import com.huawei.wisesecurity.ucs.common.exception.UcsException;
import com.huawei.wisesecurity.ucs.credential.Credential;
import com.huawei.wisesecurity.ucs.credential.CredentialClient;
import com.huawei.wisesecurity.ucs.credential.crypto.signer.CredentialSignAlg;
import com.huawei.wisesecurity.ucs.credential.crypto.signer.CredentialSigner;
import com.huawei.wisesecurity.ucs.credential.outer.GrsCapability;
import com.huawei.wisesecurity.ucs.credential.outer.HACapability;

import java.net.MalformedURLException;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Locale;

/**
 * CredentialSignClient class for ucs sdk to get ucs token .
 *
 */
public class CredentialSignClient {
    private static final String TAG = "UCSSignClient";

    /**
     * One hour in milliseconds (60 × 60 × 1000 = 3,600,000); isExpired treats a credential with
     * less than this left as already expired.
     */
    private static final long TEMPORARY_REFRESH_TIME = 60 * 60 * 1000;

    private static final String CREDENTIAL_PREFS_NAME = "com.huawei.map.fullsdk_credential";

    private static final String CREDENTIAL_PREFS_KEY = "credentialCache";

    /**
     * Expiry stored as epoch milliseconds from getExpireTime; a missing key reads back as -1 and
     * counts as no stored credential.
     */
    private static final String CREDENTIAL_PREFS_EXPIRE_DATE = "credentialExpiredTime";

    private static final String CONSTANT_PROJECT_ID = "com.huawei.hms.maps.adv";

    /**
     * Null until ensureCredential succeeds; reset by reapplyCredential and recycle.
     */
    private Credential credential;

    /**
     * Rebuilt on every preference load and network apply, and handed to each CredentialSigner
     * along with credential.
     */
    private CredentialClient credentialClient;

    /**
     * Fetched once at construction; after recycle it stays null, so preferences are neither read
     * nor written again.
     */
    private SharedPreferences credentialPrefs = PreferenceUtils.getSharedPreferences(CREDENTIAL_PREFS_NAME);


    /**
     * Returns null when preferences are gone, the stored expiry is missing, non-positive or inside
     * the one-hour margin, the stored string is empty, or parsing throws UcsException.
     */
    private Credential loadCredentialFromPrefs(Context context) {
        String credentialStr = "";
        long expiredTime;

        if (credentialPrefs == null) {
            return null;
        }
        expiredTime = credentialPrefs.getLong(CREDENTIAL_PREFS_EXPIRE_DATE, -1);
        // Example: a stored expiry 30 minutes ahead leaves 1,800,000 ms, under the margin, so this
        // takes the else branch and returns null.
        if (expiredTime > 0 && !isExpired(expiredTime)) {
            credentialStr = credentialPrefs.getString(CREDENTIAL_PREFS_KEY, "");
        } else {
            LogM.e(TAG, "sp credential is expired," + "credentialExpiredTime:" + expiredTime);
            return null;
        }
        if (TextUtils.isEmpty(credentialStr)) {
            LogM.e(TAG, "sp credential is null");
            return null;
        }
        try {
            LogM.d(TAG, "get credential form sp");
            // Replaces credentialClient even when the parse below then fails.
            credentialClient = new CredentialClient.Builder().context(context)
                    .grsCapability(new GrsCapabilityImpl()).haCapability(new HaCapabilityImpl()).build();
            return credentialClient.genCredentialFromString(credentialStr);
        } catch (UcsException e) {
            LogM.e(TAG, "init credential form sp failed :" + e.getMessage());
            LogM.e(TAG, "init credential form sp failed :" + e.getErrorCode());
        }
        return null;
    }

    /**
     * Synchronized on this instance, so two network applications through one client do not
     * overlap. It uses one retry, a 10,000 ms timeout, the service country and the cached app id;
     * a UcsException is logged and yields null.
     */
    private synchronized Credential applyCredentialFromNetwork(Context context) {
        String serverCounty = CountryCodeProvider.getServiceCountry();
        try {
            credentialClient = new CredentialClient.Builder().context(context).serCountry(serverCounty)
                    .networkRetryTime(1).networkTimeOut(10 * 1000).appId(ContextDataCache.getAppId())
                    .grsCapability(new GrsCapabilityImpl()).haCapability(new HaCapabilityImpl()).build();
            return credentialClient.applyCredential(CONSTANT_PROJECT_ID);
        } catch (UcsException e) {
            LogM.e(TAG, "init credential form network failed :" + e.getErrorCode());
        }
        return null;
    }

    /**
     * Sign.
     *
     * @param context the InvocationContext
     * @return the sign result
     */
    public final String sign(InvocationContext<AuthRequestDTO> context) {
        // Returns null when no credential can be obtained, an empty string when buildAuthHeader
        // fails, and the header otherwise.
        LogM.d(TAG, "begin to sign");
        if (ensureCredential(ContextDataCache.getAppContext())) {
            return buildAuthHeader(context);
        } else {
            LogM.i(TAG, "Credential init fail, Credential is null ");
        }
        return null;
    }

    /**
     * buildAuthHeader
     *
     * @param context context
     * @return String
     */
    private String buildAuthHeader(InvocationContext<AuthRequestDTO> context) {
        // Checked again because a credential fresh from the network may already have under an hour
        // left, and ensureCredential still returns true for it.
        if (credential == null || isExpired(credential.getExpireTime())) {
            LogM.e(TAG, "credential is not ready");
            return "";
        }
        try {
            // The URL is parsed only for its path and query; a malformed URL yields an empty
            // string.
            URL url = new URL(context.assembleCompleteURL());
            CredentialSigner signer = new CredentialSigner.Builder().withCredential(credential)
                    .withAlg(CredentialSignAlg.HMAC_SHA256).withCredentialClient(credentialClient).build();
            // The same millisecond value goes into both the signed string and the header.
            String timestamp = Long.toString(System.currentTimeMillis());
            // URL.getQuery returns null when the URL has no query part.
            CanonicalQuery canonicalQuery = new CanonicalQuery(url.getQuery());
            // Fields are joined with '&' in a fixed order: HTTP method, path, canonical query,
            // request as JSON, then the appid= and timestamp= pairs.
            String strToSign = String.format(Locale.ENGLISH, "%s&%s&%s&%s&appid=%s&timestamp=%s", context.getApiInfo().getHttpMethod(), url.getPath(), canonicalQuery.toString(), JsonSerializerUtil.toJson(context.getRequest()),
                    ContextDataCache.getAppId(), timestamp);
            String signature = signer.getSignHandler().from(strToSign.getBytes(StandardCharsets.UTF_8)).signBase64();
            LogM.i(TAG, "sign successful");
            // Only the signature is quoted; ak carries the credential's access key.
            return String.format(Locale.ENGLISH, "CLOUDSOA-HMAC-SHA256 appid=%s,timestamp=%s,signature=\"%s\",ak=%s", ContextDataCache.getAppId(), timestamp, signature, credential.getAccessKey());
        } catch (MalformedURLException e) {
            LogM.e(TAG, "MalformedURLException");
            return "";
        }
    }

    /**
     * reapply Credential and update credentialInfo cache
     */
    public void reapplyCredential() {
        // Memory and both keys are cleared first so ensureCredential goes to the network.
        // SharedPreferences.apply updates the in-memory store at once, so the removals are seen by
        // the load that follows. The boolean result is discarded.
        LogM.i(TAG, "reApplyCredential");
        credential = null;
        if (credentialPrefs != null) {
            credentialPrefs.edit().remove(CREDENTIAL_PREFS_EXPIRE_DATE).apply();
            credentialPrefs.edit().remove(CREDENTIAL_PREFS_KEY).apply();
        }
        ensureCredential(ContextDataCache.getAppContext());
    }

    private boolean ensureCredential(Context context) {
        // The one-hour margin applies in memory too, so a credential near expiry is replaced
        // before use.
        if (credential != null && !isExpired(credential.getExpireTime())) {
            return true;
        }
        LogM.i(TAG, "init credential from sp");
        credential = loadCredentialFromPrefs(context);
        if (credential != null) {
            return true;
        }
        LogM.i(TAG, "init credential from network");
        credential = applyCredentialFromNetwork(context);
        // With preferences dropped by recycle, a fetched credential is kept in memory only and the
        // call still returns true.
        if (credential != null && credentialPrefs != null) {
            // Two separate edits; loadCredentialFromPrefs reads the expiry first, and the stored
            // string is what it passes to genCredentialFromString.
            credentialPrefs.edit().putLong(CREDENTIAL_PREFS_EXPIRE_DATE, credential.getExpireTime()).apply();
            credentialPrefs.edit().putString(CREDENTIAL_PREFS_KEY, credential.toString()).apply();
            LogM.i(TAG, "Credential init success, expire time is :" + credential.getExpireTime());
            return true;
        }
        // False when the network apply returned null.
        return credential != null;
    }

    /**
     * recycle
     */
    public void recycle() {
        // A later ensureCredential finds preferences null, skips the stored copy and applies over
        // the network.
        credential = null;
        credentialClient = null;
        credentialPrefs = null;
        LogM.d(TAG, "ucs recycle.");
    }

    private boolean isExpired(Long expireTime) {
        // Example: 90 minutes left gives 5,400,000 ms, not below 3,600,000, so false; 30 minutes
        // left gives 1,800,000, so true. A past expiry makes the difference negative and is true
        // by either test.
        return (System.currentTimeMillis() > expireTime || (expireTime - System.currentTimeMillis() < TEMPORARY_REFRESH_TIME));
    }

    /**
     * verifySign
     *
     * @param authHeader expected signature
     * @param strToSign strToSign
     * @return boolean
     */
    private boolean verifySign(String authHeader, String strToSign) {
        // Recomputes the Base64 HMAC-SHA256 of strToSign and compares it with equals, so
        // authHeader must be the bare signature, not the header from buildAuthHeader.
        if (credential == null || isExpired(credential.getExpireTime())) {
            LogM.e(TAG, "credential is not ready");
            return false;
        }
        CredentialSigner signer = new CredentialSigner.Builder().withCredential(credential)
                .withAlg(CredentialSignAlg.HMAC_SHA256).withCredentialClient(credentialClient).build();
        String signature = signer.getSignHandler().from(strToSign.getBytes(StandardCharsets.UTF_8)).signBase64();
        LogM.i(TAG, "sign successful");
        return signature.equals(authHeader);
    }

    /**
     * verifySignAuthHeader
     *
     * @param sign sign
     * @param strToSign strToSign
     * @return boolean
     */
    public final boolean verifySignAuth(String sign, String strToSign) {
        LogM.d(TAG, "begin to verifySignAuth");
        // Null arguments give false without touching the credential; otherwise ensureCredential
        // may apply over the network.
        if (sign != null && strToSign != null) {
            if (ensureCredential(ContextDataCache.getAppContext())) {
                return verifySign(sign, strToSign);
            } else {
                LogM.i(TAG, "Credential init fail, Credential is null ");
                return false;
            }
        } else {
            return false;
        }
    }

    /**
     * GrsCapabilityImpl
     */
    public static class GrsCapabilityImpl implements GrsCapability {
        /**
         * Private, so only the enclosing class creates instances.
         */
        private GrsCapabilityImpl() {
        }

        public String synGetGrsUrl(String serviceName, String url) {
            LogM.d(TAG, "GrsCapabilityImpl synGetGrsUrl" + serviceName);
            return GrsCache.queryUcsAddress(serviceName, url);
        }
    }

    /**
     * HaCapabilityImpl
     */
    public static class HaCapabilityImpl implements HACapability {
        private HaCapabilityImpl() {
        }

        @Override
        public void onEvent(Context context, String type, ReportMsgBuilder reportMsgBuilder) {
            // Builds the report and forwards it with its event type to UcsLogPusher.
            UcsLogPusher.pushUcsLog(type, reportMsgBuilder.build());
        }
    }
}
