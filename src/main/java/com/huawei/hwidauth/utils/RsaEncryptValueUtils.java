/*
 * Encrypts a JSON payload with an OAuth RSA public key and returns the outcome through a callback.
 * startEncrypt stores the context, data and callback in static fields. It then either encrypts at
 * once with the cached key and key id, or fetches a new key from the server when either is missing
 * or a key check is due. When a fetch completes, the captured call state is put back before
 * encrypting or reporting. Every outcome goes through sendResult, which builds a Status, reports
 * non-200 codes to analytics and calls the stored callback.
 */
package com.huawei.hwidauth.utils;

import android.content.Context;
import android.text.TextUtils;

import cafebabe.KeyParser;
import cafebabe.RsaUtil;

import com.huawei.hwidauth.api.EncryptResult;
import com.huawei.hwidauth.api.ResultCallBack;
import com.huawei.hwidauth.api.Status;
import com.huawei.hwidauth.request.KeyRequester;
import com.huawei.hwidauth.request.RequestCallback2;
import com.huawei.hwidauth.utils.analytics.AnalyticsReporter;
import com.huawei.hwidauth.utils.publickey.OauthPublicKeyManager;
import com.huawei.hwidauth.utils.publickey.PublicKeyUtils;
import com.huawei.secure.android.common.util.SafeBase64;

import java.net.URLEncoder;

import org.json.JSONObject;

/**
 * Provides you with methods to encrypt data with the RSA algorithm.
 */
public class RsaEncryptValueUtils {
    /**
     * Holds the current call's state; a pending server fetch puts back its own call's context,
     * data and callback before using them.
     */
    private static Context context;

    /**
     * The payload for the current call, set by startEncrypt or restoreCall before encryptAndEncode
     * serializes it.
     */
    private static JSONObject encryptJsonData;

    /**
     * Receives every result from sendResult; like the other fields, each startEncrypt call
     * overwrites it.
     */
    private static ResultCallBack<EncryptResult> resultCallback;

    public static Context getContext() {
        return context;
    }

    /**
     * Encrypts the payload already stored by startEncrypt or restoreCall with the given key and
     * key id.
     */
    public static void encryptWithKey(String oauthPublicKey, String keyId) {
        encryptAndEncode(oauthPublicKey, keyId);
    }

    private static void encryptAndEncode(String oauthPublicKey, String keyId) {
        // An empty key or key id ends the call with code 2003 before the payload is touched.
        if (TextUtils.isEmpty(oauthPublicKey) || TextUtils.isEmpty(keyId)) {
            reportResult(2003, "public Key or id is empty.", "");
            return;
        }

        String jsonString = encryptJsonData.toString();
        if (TextUtils.isEmpty(jsonString)) {
            AuthLogger.info("RSAEncryptValueUtil", "encryptJsonData is empty.", true);
            reportResult(2003, "pencryptJsonData is empty.", "");
            return;
        }

        try {
            String encryptResult = RsaUtil.encrypt(jsonString, KeyParser.getPublicKey(oauthPublicKey));
            if (TextUtils.isEmpty(encryptResult)) {
                AuthLogger.info("RSAEncryptValueUtil", "encrypt return is empty.", true);
                reportResult(2003, "encrypt return is empty.", "");
                return;
            }
            // The RSA output is decoded from Base64 and re-encoded with flag 2 instead of the
            // decode's flag 0. Only a null decode result is treated as failure.
            byte[] encryptBytes = SafeBase64.decode(encryptResult, 0);
            if (encryptBytes == null) {
                AuthLogger.info("RSAEncryptValueUtil", "base64 decode failed", true);
                reportResult(2003, "base64 decode failed.", "");
                return;
            }

            String base64RsaString = SafeBase64.encodeToString(encryptBytes, 2);
            // The delivered value is "<base64 cipher text>:<keyId>", URL-encoded as UTF-8, so the
            // receiver can tell which key was used.
            reportResult(200, "encrypt value success.", URLEncoder.encode(base64RsaString + ":" + keyId, "UTF-8"));
        } catch (Exception e) {
            AuthLogger.error("RSAEncryptValueUtil", "Exception:" + e.getClass().getSimpleName(), true);
            reportResult(2015, "Exception:" + e.getClass().getSimpleName(), "");
        }
    }

    /**
     * 内部使用代替callback
     *
     * @param errorCode    错误码
     * @param errorMessage 错误信息
     * @param enCode       加密后的字符串
     */
    public static void reportResult(int errorCode, String errorMessage, String enCode) {
        sendResult(errorCode, errorMessage, enCode);
    }

    /**
     * Encrypts with a public key.
     *
     * @param context     context
     * @param idType      idType
     * @param jsonData    jsonData
     * @param resCallBack resCallBack
     */
    public static void startEncrypt(Context context, String idType,
                                    JSONObject jsonData, ResultCallBack<EncryptResult> resCallBack) {
        // Each call overwrites these shared fields, so a second startEncrypt made while a fetch is
        // pending replaces them. fetchOauthPublicKey captures them first to keep each call's own
        // state.
        RsaEncryptValueUtils.context = context;
        RsaEncryptValueUtils.encryptJsonData = jsonData;
        RsaEncryptValueUtils.resultCallback = resCallBack;

        if (!OauthPublicKeyManager.getInstance(context).hasPublicKey()
                || !OauthPublicKeyManager.getInstance(context).hasKeyId()) {
            fetchOauthPublicKey(idType);
        } else {
            // When a check is due, the cached key is removed before the fetch so that the fetched
            // key takes its place.
            if (PublicKeyUtils.needsPublicKeyCheck(context)) {
                OauthPublicKeyManager.getInstance(context).removePublicKey();
                fetchOauthPublicKey(idType);
            } else {
                encryptAndEncode(OauthPublicKeyManager.getInstance(RsaEncryptValueUtils.context).getOauthPublicKey(),
                        OauthPublicKeyManager.getInstance(RsaEncryptValueUtils.context).getOauthKeyId());
            }
        }
    }

    private static void fetchOauthPublicKey(String idType) {
        // Copied into finals so that the callbacks can restore this call's state even if
        // startEncrypt ran again in the meantime.
        final Context callContext = context;
        final JSONObject callData = encryptJsonData;
        final ResultCallBack<EncryptResult> callBack = resultCallback;
        OauthPublicKeyManager.getInstance(context).fetchPublicKey(context, idType, KeyRequester.getInstance(), new RequestCallback2() {
            @Override
            public void onSuccess(String result) {
                AuthLogger.info("RSAEncryptValueUtil", "getOauthPublicKey from server onSuccess.", true);
                restoreCall(callContext, callData, callBack);
                // The key is read back from the manager rather than from the result string, which
                // is ignored. A fetch that succeeds without storing both values is reported as
                // 2003.
                if (OauthPublicKeyManager.getInstance(getContext()).hasPublicKey()
                        && OauthPublicKeyManager.getInstance(getContext()).hasKeyId()) {
                    encryptWithKey(OauthPublicKeyManager.getInstance(getContext()).getOauthPublicKey(),
                            OauthPublicKeyManager.getInstance(getContext()).getOauthKeyId());
                } else {
                    AuthLogger.info("RSAEncryptValueUtil", "oauth public key is null.", true);
                    reportResult(2003, "oauth public key is null.", "");
                }
            }

            @Override
            public void onFailure(int errCode, String errInfo) {
                AuthLogger.info("RSAEncryptValueUtil", "getOauthPublicKey from server onFailure.", true);
                restoreCall(callContext, callData, callBack);
                // A failed fetch is always reported as 2005; the server's error code and text are
                // not passed on.
                reportResult(2005, "getOauthPublicKey from server onFailure.", "");
            }
        });
    }

    private static void restoreCall(Context ctx, JSONObject data, ResultCallBack<EncryptResult> callBack) {
        context = ctx;
        encryptJsonData = data;
        resultCallback = callBack;
    }

    private static void sendResult(int errorCode, String message, String encryptString) {
        Status status = new Status(errorCode, message);
        // Only failures are sent to analytics, while code 200 sets the success flag. The encoded
        // string is attached in both cases and is empty on every failure path.
        if (errorCode != 200) {
            AnalyticsReporter.report(context, 907114866, errorCode, message, "",
                    "setEnCodeCallBack", "");
        } else {
            status.setSuccessFlag(true);
        }
        EncryptResult result = new EncryptResult(status);
        result.setEnCode(encryptString);
        resultCallback.onResult(result);
    }
}
