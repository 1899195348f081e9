/*
 * Caches an OAuth public key and its key id in two tiers: an in-memory Bundle and the persistent
 * PreferenceStore, under the keys oauth-public-key, oauth-key-id and public-key-date. The getters
 * try the memory Bundle first and fall back to the store, and they copy any value found there into
 * memory so that later reads skip the store. fetchPublicKey asks a KeyRequester for a JSON
 * response, takes its last entry, keeps the second line of that entry's value as the key and the
 * entry name as the key id, and saves both through the shared instance. A save also stores the
 * current time, which PublicKeyUtils reads to decide whether to fetch again.
 */
package com.huawei.hwidauth.utils.publickey;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import com.huawei.hwidauth.http.KeyRequester;
import com.huawei.hwidauth.http.RequestCallback2;
import com.huawei.hwidauth.http.X509Request;
import com.huawei.hwidauth.storage.PreferenceStore;
import com.huawei.hwidauth.utils.AuthLogger;
import com.huawei.hwidauth.utils.analytics.AnalyticsReporter;

import java.util.Date;
import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

public class OauthPublicKeyManager {
    private static final String TAG = "HwIDOauthPublicKeyManager";

    /**
     * Shared instance created lazily by getInstance; the Context passed on the first call is the
     * one it keeps.
     */
    private static OauthPublicKeyManager mHwIDOauthPublicKeyManager;

    private Context mContext;

    /**
     * Guards only the PreferenceStore writes and removals; the memory Bundle is updated outside
     * this lock.
     */
    private final Object mLock = new Object();

    /**
     * Starts empty and is filled once by reportFetchError, so every failure report from this
     * instance carries the same transaction id.
     */
    private String mTransactionId = "";

    /**
     * Memory tier of the cache; it holds only the entries that have been saved or read back from
     * the store since the last removal.
     */
    private Bundle mKeyBundle = new Bundle();

    /**
     * Constructor is public, so an instance can exist apart from the one held by getInstance;
     * hasPublicKey, hasKeyId and fetchPublicKey still go through the shared instance.
     */
    public OauthPublicKeyManager(Context context) {
        this.mContext = context;
    }

    /**
     * 删除公钥信息
     */
    public void removePublicKey() {
        AuthLogger.info(TAG, "enter removeOauthPublicKey.", true);
        // Clears both tiers, so a following getOauthPublicKey returns an empty string until a new
        // key is saved.
        removePublicKeyBundleFromSP();
    }

    /**
     * save oauth public key to sp
     *
     * @param publicKey
     * @param keyId
     */
    public void savePublicKey(String publicKey, String keyId) {
        AuthLogger.info(TAG, "enter insertOrUpdateOauthPublicKey.", true);
        if (TextUtils.isEmpty(publicKey)) {
            AuthLogger.error(TAG, "public key is empty", true);
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putString("oauth-public-key", publicKey);
        // keyId is not checked here; if it is null, insertOrUpdateOauthPublicKeyToSP stores an
        // empty string instead.
        bundle.putString("oauth-key-id", keyId);
        insertOrUpdateOauthPublicKeyToSP(bundle);
    }

    /**
     * 判断是否公钥信息存在
     */
    public boolean hasPublicKey() {
        // Queries the shared instance rather than this one, which may trigger a store read that
        // fills that instance's memory Bundle.
        return !TextUtils.isEmpty(getInstance(mContext).getOauthPublicKey());
    }

    /**
     * 判断公钥对应keyid是否存在
     */
    public boolean hasKeyId() {
        return !TextUtils.isEmpty(getInstance(mContext).getOauthKeyId());
    }

    /**
     * 获取公钥
     */
    public String getOauthPublicKey() {
        AuthLogger.info(TAG, "enter getOauthPublicKey.", true);
        if (hasValidPublicKey(mKeyBundle)) {
            AuthLogger.info(TAG, "get oauth public key from mem.", true);
            return mKeyBundle.getString("oauth-public-key");
        } else {
            // Memory miss: a store hit also fills mKeyBundle; an empty store yields an empty
            // Bundle, so the caller falls through to the empty-string result.
            Bundle bundle = readPublicKeyBundleFromSP();
            if (hasValidPublicKey(bundle)) {
                AuthLogger.info(TAG, "get oauth public key from sp.", true);
                return bundle.getString("oauth-public-key");
            } else {
                AuthLogger.error(TAG, "There is no valid key or value.", true);
                return "";
            }
        }
    }

    /**
     * 获取公钥对应的keyId
     */
    public String getOauthKeyId() {
        AuthLogger.info(TAG, "enter getOauthKeyId.", true);
        if (hasValidKeyId(mKeyBundle)) {
            AuthLogger.info(TAG, "get oauth key id from mem.", true);
            return mKeyBundle.getString("oauth-key-id");
        } else {
            Bundle bundle = readOauthKeiIdBundleFromSP();
            if (hasValidKeyId(bundle)) {
                AuthLogger.info(TAG, "get oauth key id from sp.", true);
                return bundle.getString("oauth-key-id");
            } else {
                AuthLogger.error(TAG, "There is no valid key or value.", true);
                return "";
            }
        }
    }

    /**
     * 获取指定公钥包含的key
     *
     * @param key
     */
    public static String parsePublicKey(String key) {
        return splitPublicKey(key);
    }

    private boolean hasValidPublicKey(Bundle bundle) {
        return (bundle != null) && (bundle.containsKey("oauth-public-key"))
                && (!TextUtils.isEmpty(bundle.getString("oauth-public-key")));
    }

    private boolean hasValidKeyId(Bundle bundle) {
        return (bundle != null) && (bundle.containsKey("oauth-key-id"))
                && (!TextUtils.isEmpty(bundle.getString("oauth-key-id")));
    }

    /**
     * Returns the second line of the text, for example "a\nb\nc" gives "b"; non-empty text with no
     * newline makes the split return one element, so index 1 throws
     * ArrayIndexOutOfBoundsException.
     */
    private static String splitPublicKey(String response) {
        if (TextUtils.isEmpty(response)) {
            return "";
        }
        int beginIndex = 1;
        return response.split("\\n")[beginIndex];
    }

    private void removePublicKeyBundleFromSP() {
        AuthLogger.info(TAG, "enter removePublicKeyBundleFromSP.", true);
        AuthLogger.info(TAG, "remove from sp.", true);
        // The three store removals run together under the lock, so a concurrent insert cannot
        // interleave with them.
        synchronized (mLock) {
            PreferenceStore.getInstance(mContext).remove("oauth-public-key");
            PreferenceStore.getInstance(mContext).remove("oauth-key-id");
            PreferenceStore.getInstance(mContext).remove("public-key-date");
        }
        AuthLogger.info(TAG, "update status to mem.", true);
        if (mKeyBundle != null) {
            mKeyBundle.remove("oauth-public-key");
            mKeyBundle.remove("oauth-key-id");
            mKeyBundle.remove("public-key-date");
        }
    }

    private Bundle readPublicKeyBundleFromSP() {
        AuthLogger.info(TAG, "enter readPublicKeyBundleFromSP.", true);
        Bundle bundle = new Bundle();
        String realUserId = "";
        // An empty string is the default for a missing entry, so missing and empty both take the
        // early return below.
        String oauthPublicKey = PreferenceStore.getInstance(mContext).getString("oauth-public-key", realUserId);
        if (TextUtils.isEmpty(oauthPublicKey)) {
            AuthLogger.error(TAG, "There is no valid key or value.", true);
            return bundle;
        }
        AuthLogger.info(TAG, "read from sp.", true);
        bundle.putString("oauth-public-key", oauthPublicKey);
        AuthLogger.info(TAG, "update status to mem.", true);
        // Recreates the memory Bundle if it is null, then caches only the public key; the key id
        // is filled separately by readOauthKeiIdBundleFromSP.
        if (mKeyBundle == null) {
            mKeyBundle = new Bundle();
        }
        mKeyBundle.putString("oauth-public-key", oauthPublicKey);
        return bundle;
    }

    private Bundle readOauthKeiIdBundleFromSP() {
        AuthLogger.info(TAG, "enter readOauthKeiIdBundleFromSP.", true);
        Bundle bundle = new Bundle();
        String realUserId = "";
        String oauthKeyId = PreferenceStore.getInstance(mContext).getString("oauth-key-id", realUserId);
        if (TextUtils.isEmpty(oauthKeyId)) {
            AuthLogger.error(TAG, "There is no valid key or value.", true);
            return bundle;
        }
        AuthLogger.info(TAG, "read from sp.", true);
        bundle.putString("oauth-key-id", oauthKeyId);
        AuthLogger.info(TAG, "update status to mem.", true);
        if (mKeyBundle == null) {
            mKeyBundle = new Bundle();
        }
        mKeyBundle.putString("oauth-key-id", oauthKeyId);
        return bundle;
    }

    private void insertOrUpdateOauthPublicKeyToSP(Bundle bundle) {
        AuthLogger.info(TAG, "enter insertOrUpdateOauthPublicKeyToSP.", true);
        if (bundle == null) {
            AuthLogger.info(TAG, "bundle is null.", true);
            return;
        } else if (!hasValidPublicKey(bundle)) {
            AuthLogger.error(TAG, "There is no valid key or value.", true);
            return;
        }
        AuthLogger.info(TAG, "save to sp.", true);
        String realUserId = "";
        String defaultKeyId = "";
        String oauthPublicKey = bundle.getString("oauth-public-key", realUserId);
        // Bundle.getString with a default turns a missing or null key id into an empty string
        // before it is stored.
        String oauthKeyId = bundle.getString("oauth-key-id", defaultKeyId);
        synchronized (mLock) {
            PreferenceStore.getInstance(mContext).putString("oauth-public-key", oauthPublicKey);
            PreferenceStore.getInstance(mContext).putString("oauth-key-id", oauthKeyId);
            // Time of the save in epoch milliseconds; needsPublicKeyCheck compares against it to
            // limit refetching.
            PreferenceStore.getInstance(mContext).putLong("public-key-date", new Date().getTime());
        }
        AuthLogger.info(TAG, "update status to mem.", true);
        if (mKeyBundle == null) {
            mKeyBundle = new Bundle();
        }
        mKeyBundle.putString("oauth-public-key", oauthPublicKey);
        mKeyBundle.putString("oauth-key-id", oauthKeyId);
    }

    /**
     * 获得实例
     *
     * @param context
     */
    public static OauthPublicKeyManager getInstance(Context context) {
        // Class-level lock so that concurrent first calls create only one instance.
        synchronized (OauthPublicKeyManager.class) {
            if (mHwIDOauthPublicKeyManager == null) {
                mHwIDOauthPublicKeyManager = new OauthPublicKeyManager(context);
            }
            return mHwIDOauthPublicKeyManager;
        }
    }

    /**
     * fetch public key from network
     *
     * @param keyRequester
     * @param callback
     */
    public void fetchPublicKey(Context pMContext, String source, KeyRequester keyRequester, final RequestCallback2 callback) {
        // Every outcome reaches the caller's callback, if it is non-null, through one of the two
        // methods below, and only a successful parse also changes the cache.
        keyRequester.request(pMContext, source, new X509Request(pMContext), new RequestCallback2() {
            @Override
            public void onFailure(int errCode, String errMessage) {
                AuthLogger.info(TAG, "gwX509HttpRequest onFailure.", true);
                // Network failures are reported to analytics before being forwarded; parse
                // failures in onSuccess are not reported.
                reportFetchError(errCode, errMessage);
                notifyFailureCallback(callback, errCode, errMessage);
            }

            @Override
            public void onSuccess(String response) {
                AuthLogger.info(TAG, "gwX509HttpRequest onSuccess.", true);
                if (TextUtils.isEmpty(response)) {
                    AuthLogger.info(TAG, "response is null.", true);
                    notifyFailureCallback(callback, -1, "response is null.");
                    return;
                }
                String publicKey = "";
                String keyId = "";
                // Any exception leaves publicKey and keyId empty unless both were already
                // assigned, which then makes the check below report failure with code -1.
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    Iterator<String> keys = jsonObject.keys();
                    while (keys.hasNext()) {
                        String key = keys.next();
                        // only the last key of the response is used
                        if (keys.hasNext()) {
                            continue;
                        }
                        // The value is turned into a String whatever its JSON type, then reduced
                        // to its second line; a value with no newline throws, and the generic
                        // catch below handles it.
                        String value = String.valueOf(jsonObject.get(key));
                        publicKey = parsePublicKey(value);
                        keyId = key;
                        AuthLogger.info(TAG, "keyId is " + key, false);
                        AuthLogger.info(TAG, "publicKey is " + publicKey, false);
                    }
                } catch (JSONException excp) {
                    AuthLogger.error(TAG, "parse response to json error", true);
                } catch (Exception excp) {
                    AuthLogger.error(TAG, "Exception:" + excp.getClass().getSimpleName(), true);
                }
                // Only the emptiness check uses trimmed text; the untrimmed publicKey is what gets
                // saved.
                boolean isPublicKeyEmpty = TextUtils.isEmpty(publicKey.trim());
                boolean isKeyIdEmpty = TextUtils.isEmpty(keyId.trim());
                if (isPublicKeyEmpty || isKeyIdEmpty) {
                    AuthLogger.info(TAG, "there is no valid public key or key id in response", true);
                    notifyFailureCallback(callback, -1, "publicKey is null.");
                } else {
                    // Saves through the shared instance, which writes the store, refreshes the
                    // date stamp and updates memory before the caller is notified.
                    getInstance(mContext).savePublicKey(publicKey, keyId);
                    if (callback != null) {
                        // Passes the raw JSON response on, not the parsed key.
                        callback.onSuccess(response);
                    }
                }
            }
        });
    }

    private void notifyFailureCallback(RequestCallback2 pCallback, int errCode, String errMessage) {
        if (pCallback == null) {
            return;
        }
        pCallback.onFailure(errCode, errMessage);
    }

    private void reportFetchError(int pErrCode, String pErrMessage) {
        if (TextUtils.isEmpty(mTransactionId)) {
            mTransactionId = AnalyticsReporter.createTransactionId();
        }
        int errorType = 907114866;
        String finalizedTurnId = "reportForGetPublicKey";
        String realUserId = "";
        AnalyticsReporter.report(mContext, errorType, pErrCode, pErrMessage, mTransactionId, finalizedTurnId, realUserId);
    }
}
