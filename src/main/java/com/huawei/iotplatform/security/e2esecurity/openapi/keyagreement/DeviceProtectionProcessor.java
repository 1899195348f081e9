/*
 * Handles public-key exchange and HiLink ID cloning with a peer device, plus trust checks and
 * signed key upload. Each operation validates the peer identity, then calls the security adapter
 * with no flag. It wraps the caller's callback in an OperationCallback tagged BIND or
 * SECURE_CLONE. The request methods report bad input through the callback, while the
 * process-message methods only log it and return.
 */
package com.huawei.iotplatform.security.e2esecurity.openapi.keyagreement;

import android.text.TextUtils;

import com.huawei.iotplatform.security.common.util.LogUtil;
import com.huawei.iotplatform.security.e2esecurity.hichain.adapter.OperationCallback;
import com.huawei.iotplatform.security.e2esecurity.hichain.adapter.SecurityAdapterFactory;
import com.huawei.iotplatform.security.e2esecurity.hichain.adapter.entity.OperationType;
import com.huawei.iotplatform.security.e2esecurity.openapi.keyagreement.callback.Callback;
import com.huawei.iotplatform.security.e2esecurity.openapi.keyagreement.callback.ExchangeCallback;
import com.huawei.iotplatform.security.e2esecurity.openapi.keyagreement.entity.ErrorInfo;
import com.huawei.iotplatform.security.e2esecurity.openapi.keyagreement.entity.IdentityInfo;

import org.json.JSONObject;

public class DeviceProtectionProcessor {
    private static final String TAG = "DeviceProtectionProcessor";

    private DeviceProtectionProcessor() {
    }

    @SuppressWarnings("JavadocMethod")
    public static boolean isTrustPeer(IdentityInfo peerIdentityInfo) {
        if (!IdentityInfo.isValid(peerIdentityInfo)) {
            LogUtil.error(TAG, "isTrustPeer device identityInfo is invalid");
            return false;
        }

        // Passes false as the second argument; the adapter decides what that changes.
        boolean result = SecurityAdapterFactory.getSecurityAdapter().isTrustPeer(peerIdentityInfo, false);
        LogUtil.info(TAG, "isTrustPeer = " + result);
        return result;
    }

    @SuppressWarnings("JavadocMethod")
    public static void exchangePublicKey(IdentityInfo peerIdentityInfo, ExchangeCallback callback) {
        if (callback == null) {
            LogUtil.error(TAG, "exchange public key callback is null");
            return;
        }
        if (!IdentityInfo.isValid(peerIdentityInfo)) {
            LogUtil.error(TAG, "exchange public key device identityInfo is invalid");
            callback.onFinished(ErrorInfo.FAILED.getErrorCode());
            return;
        }

        // The PIN comes from the caller's callback. The peer identity is used both as the bind
        // target and in the OperationCallback.
        SecurityAdapterFactory.getSecurityAdapter()
            .bind(callback.getPin(), peerIdentityInfo,
                new OperationCallback(OperationType.BIND, peerIdentityInfo, callback));
    }

    @SuppressWarnings("JavadocMethod")
    public static void processExchangeMsg(JSONObject jsonObject, IdentityInfo peerIdentityInfo,
        ExchangeCallback callback) {
        // Unlike exchangePublicKey, failures here only log; the callback is never told. The
        // callback is not null-checked either, and goes to the adapter as given.
        if (jsonObject == null) {
            LogUtil.error(TAG, "process exchange msg request is null");
            return;
        }
        if (!IdentityInfo.isValid(peerIdentityInfo)) {
            LogUtil.error(TAG, "process exchange msg peer identityInfo is invalid");
            return;
        }

        // Tagged BIND like exchangePublicKey, so the message continues the same kind of operation.
        SecurityAdapterFactory.getSecurityAdapter().processReceivedMsg(jsonObject, peerIdentityInfo,
            new OperationCallback(OperationType.BIND, peerIdentityInfo, callback));
    }

    @SuppressWarnings("JavadocMethod")
    public static void cloneHiLinkId(IdentityInfo peerIdentityInfo, Callback callback) {
        if (callback == null) {
            LogUtil.error(TAG, "clone hiLink id callback is null");
            return;
        }
        if (!IdentityInfo.isValid(peerIdentityInfo)) {
            LogUtil.error(TAG, "clone hiLink id device identityInfo is invalid");
            callback.onFinished(ErrorInfo.FAILED.getErrorCode());
            return;
        }

        // Uses SECURE_CLONE, which tells the OperationCallback this is a clone operation rather
        // than a key exchange.
        SecurityAdapterFactory.getSecurityAdapter()
            .cloneHiLinkId(peerIdentityInfo,
                new OperationCallback(OperationType.SECURE_CLONE, peerIdentityInfo, callback));
    }

    @SuppressWarnings("JavadocMethod")
    public static void processCloneHiLinkIdMsg(JSONObject jsonObject, IdentityInfo peerIdentityInfo,
        Callback callback) {
        // As in processExchangeMsg, invalid input is only logged and the callback is not notified.
        if (jsonObject == null) {
            LogUtil.error(TAG, "process clone hiLink id request is null");
            return;
        }
        if (!IdentityInfo.isValid(peerIdentityInfo)) {
            LogUtil.error(TAG, "process clone hiLink id peer identityInfo is invalid");
            return;
        }

        SecurityAdapterFactory.getSecurityAdapter().processReceivedMsg(jsonObject, peerIdentityInfo,
            new OperationCallback(OperationType.SECURE_CLONE, peerIdentityInfo, callback));
    }

    @SuppressWarnings("JavaDocMethod")
    public static boolean uploadDevicePublicKeyWithSignature(String homeId, String peerAuthId) {
        // TextUtils.isEmpty rejects both null and "", so either string being absent returns false
        // before the adapter is called.
        if (TextUtils.isEmpty(homeId)) {
            LogUtil.error(TAG, "upload device public key with signature homeId is null");
            return false;
        }
        if (TextUtils.isEmpty(peerAuthId)) {
            LogUtil.error(TAG, "upload device public key with signature deviceId is null");
            return false;
        }
        return SecurityAdapterFactory.getSecurityAdapter().uploadDevicePublicKeyWithSignature(homeId, peerAuthId);
    }

    @SuppressWarnings("JavaDocMethod")
    public static boolean isSupportCloneHiLinkId() {
        return SecurityAdapterFactory.getSecurityAdapter().isSupportCloneHiLinkId();
    }
}
