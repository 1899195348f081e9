/*
 * Drives authorization key agreement between this device and a peer, either for the same user or
 * for another user. Each request or incoming message gets an OperationCallback, tagged
 * AUTH_KEY_AGREEMENT or BIND, and is handed to an adapter from
 * SecurityAdapterFactory.getSecurityAdapter(null, flag). Same-user flows pass true and other-user
 * flows pass false. cancelAuthorization uses the same split, choosing the adapter by whether the
 * peer's identity matches the local one. Most methods report failure through the callback's
 * onFinished, but they return silently when the callback itself is null.
 */
package com.huawei.iotplatform.security.e2esecurity.openapi.keyagreement;

import com.huawei.iotplatform.security.common.util.CommonUtil;
import com.huawei.iotplatform.security.common.util.LogUtil;
import com.huawei.iotplatform.security.e2esecurity.hichain.adapter.OperationCallback;
import com.huawei.iotplatform.security.e2esecurity.hichain.adapter.OperationCallbackMgr;
import com.huawei.iotplatform.security.e2esecurity.hichain.adapter.SecurityAdapterFactory;
import com.huawei.iotplatform.security.e2esecurity.hichain.adapter.entity.OperationType;
import com.huawei.iotplatform.security.e2esecurity.local.LocalHiLinkAssetMgmt;
import com.huawei.iotplatform.security.e2esecurity.openapi.keyagreement.callback.AuthorizationCallback;
import com.huawei.iotplatform.security.e2esecurity.openapi.keyagreement.callback.ExchangeCallback;
import com.huawei.iotplatform.security.e2esecurity.openapi.keyagreement.entity.ErrorInfo;
import com.huawei.iotplatform.security.e2esecurity.openapi.keyagreement.entity.IdentityInfo;
import com.huawei.iotplatform.security.e2esecurity.openapi.keyagreement.exception.SecurityException;
import com.huawei.iotplatform.security.e2esecurity.util.FuzzUtil;

import java.util.Arrays;

import org.json.JSONObject;

public final class AuthorizationProcessor {
    private static final String TAG = "AuthorizationProcessor";

    private AuthorizationProcessor() {
    }

    @SuppressWarnings("JavadocMethod")
    public static String getLocalAuthId() {
        byte[] authId = null;
        if (SecurityAdapterFactory.getSecurityAdapter().isTempHiLinkId()) {
            authId = LocalHiLinkAssetMgmt.getInstance().getCurrentAuthId(null);
        } else {
            try {
                authId = SecurityAdapterFactory.getSecurityAdapter().getLocalIdentityInfo().getAuthIdBytes();
            } catch (SecurityException e) {
                LogUtil.error(TAG, "get local auth id SecurityException " + e.getErrorInfo().getErrorMsg());
            }
        }
        return CommonUtil.toHexString(authId);
    }

    @SuppressWarnings("JavadocMethod")
    public static boolean isHiLinkIdExist() {
        // Returns true only when an ID exists and it is not a temporary one, so a temporary ID
        // counts as absent.
        boolean result = SecurityAdapterFactory.getSecurityAdapter().isHiLinkIdExist() &&
            !SecurityAdapterFactory.getSecurityAdapter().isTempHiLinkId();
        LogUtil.info(TAG, "is HiLink ID exist " + result);
        return result;
    }

    @SuppressWarnings("JavadocMethod")
    public static void requestSameUserAuthorization(ExchangeCallback callback) {
        if (callback == null) {
            LogUtil.error(TAG, "request same user authorization callback is null");
            return;
        }
        IdentityInfo localIdentityInfo;
        try {
            localIdentityInfo = SecurityAdapterFactory.getSecurityAdapter().getLocalIdentityInfo();
        } catch (SecurityException e) {
            LogUtil.error(TAG, "request same user authorization SecurityException " + e.getErrorInfo().getErrorMsg());
            callback.onFinished(ErrorInfo.FAILED.getErrorCode());
            return;
        }

        // The OperationCallback wraps the caller's callback. Its PIN, not the caller's, is passed
        // to getSessionKeyWithPin.
        OperationCallback operationCallback = new OperationCallback(OperationType.AUTH_KEY_AGREEMENT,
            localIdentityInfo, callback);
        // The true flag selects the same-user adapter; cancelAuthorization picks the same one when
        // the peer equals the local identity.
        SecurityAdapterFactory.getSecurityAdapter(null, true).getSessionKeyWithPin(operationCallback.getPin(),
            localIdentityInfo, operationCallback);
    }

    @SuppressWarnings("JavadocMethod")
    public static void requestOtherUserAuthorization(IdentityInfo localIdentityInfo, IdentityInfo peerIdentityInfo,
        AuthorizationCallback callback) {
        if (callback == null) {
            LogUtil.error(TAG, "request other user authorization callback is null");
            return;
        }
        if (!IdentityInfo.isValid(localIdentityInfo)) {
            LogUtil.error(TAG, "request other user authorization owner identityInfo is invalid");
            callback.onFinished(ErrorInfo.FAILED.getErrorCode());
            return;
        }
        if (!IdentityInfo.isValid(peerIdentityInfo)) {
            LogUtil.error(TAG, "request other user authorization authorized identityInfo is invalid");
            callback.onFinished(ErrorInfo.FAILED.getErrorCode());
            return;
        }
        // A temporary HiLink ID is generated when none exists, so binding for another user can go
        // ahead without a permanent one.
        if (!SecurityAdapterFactory.getSecurityAdapter().isHiLinkIdExist()) {
            SecurityAdapterFactory.getSecurityAdapter().generateTempHiLinkId();
        }

        OperationCallback bindCallback = new OperationCallback(OperationType.BIND, localIdentityInfo, callback);
        // When other user authorization, set authorized device identityInfo to bindCallback.
        bindCallback.setAuthorizedIdentityInfo(peerIdentityInfo);
        // The false flag selects the other-user adapter. Unlike the same-user path, the PIN comes
        // straight from the caller's callback.
        SecurityAdapterFactory.getSecurityAdapter(null, false).bind(callback.getPin(), localIdentityInfo, bindCallback);
    }

    @SuppressWarnings("JavadocMethod")
    public static void processSameUserAuthorizationMsg(JSONObject jsonObject, ExchangeCallback callback) {
        if (callback == null) {
            LogUtil.error(TAG, "process same user authorization callback is null");
            return;
        }
        if (jsonObject == null) {
            LogUtil.error(TAG, "process same user authorization request is null");
            callback.onFinished(ErrorInfo.FAILED.getErrorCode());
            return;
        }
        IdentityInfo localIdentityInfo;
        try {
            // The local identity comes from the adapter, not from the caller, in contrast to
            // processOtherUserAuthorizationMsg.
            localIdentityInfo = SecurityAdapterFactory.getSecurityAdapter().getLocalIdentityInfo();
        } catch (SecurityException e) {
            LogUtil.error(TAG,
                "process same user authorization msg SecurityException " + e.getErrorInfo().getErrorMsg());
            callback.onFinished(ErrorInfo.FAILED.getErrorCode());
            return;
        }

        OperationCallback operationCallback = new OperationCallback(OperationType.AUTH_KEY_AGREEMENT,
            localIdentityInfo, callback);
        // Uses the same flag and operation type as requestSameUserAuthorization, so the incoming
        // message reaches the same adapter as an outgoing request.
        SecurityAdapterFactory.getSecurityAdapter(null, true).processReceivedMsg(jsonObject, localIdentityInfo,
            operationCallback);
    }

    @SuppressWarnings("JavadocMethod")
    public static void processOtherUserAuthorizationMsg(JSONObject jsonObject, IdentityInfo localIdentityInfo,
        AuthorizationCallback callback) {
        if (callback == null) {
            LogUtil.error(TAG, "process other user authorization callback is null");
            return;
        }
        if (jsonObject == null) {
            LogUtil.error(TAG, "process other user authorization request is null");
            callback.onFinished(ErrorInfo.FAILED.getErrorCode());
            return;
        }
        if (!IdentityInfo.isValid(localIdentityInfo)) {
            LogUtil.error(TAG, "process other user authorization peer identityInfo is invalid");
            callback.onFinished(ErrorInfo.FAILED.getErrorCode());
            return;
        }

        // Unlike requestOtherUserAuthorization, no authorized peer identity is set on this
        // callback.
        OperationCallback operationCallback = new OperationCallback(OperationType.BIND, localIdentityInfo, callback);
        SecurityAdapterFactory.getSecurityAdapter(null, false).processReceivedMsg(jsonObject, localIdentityInfo,
            operationCallback);
    }

    @SuppressWarnings("JavadocMethod")
    public static void cancelAuthorization(IdentityInfo peerIdentityInfo) {
        if (!IdentityInfo.isValid(peerIdentityInfo)) {
            LogUtil.error(TAG, "cancel authorization peer identityInfo is invalid");
            return;
        }
        LogUtil.info(TAG,
            "cancel authorization peer authId = " + FuzzUtil.fuzzBytes(peerIdentityInfo.getAuthIdBytes()));

        // The session is looked up by the peer identity in OperationCallbackMgr. An empty id means
        // no session is recorded, so there is nothing to cancel.
        String sessionId = OperationCallbackMgr.getInstance().getSession(peerIdentityInfo);
        if (sessionId.isEmpty()) {
            LogUtil.error(TAG, "cancel authorization sessionId is null");
            return;
        }

        IdentityInfo localIdentityInfo = null;
        try {
            localIdentityInfo = SecurityAdapterFactory.getSecurityAdapter().getLocalIdentityInfo();
        } catch (SecurityException e) {
            LogUtil.error(TAG, "cancel authorization SecurityException " + e.getErrorInfo().getErrorMsg());
        }
        if (localIdentityInfo == null) {
            LogUtil.error(TAG, "cancel authorization can not get local identity info");
            return;
        }
        LogUtil.info(TAG, "cancel authorization sessionId = " + FuzzUtil.fuzzString(sessionId));

        // Both the auth id bytes and the identity type must match. For example, a peer whose auth
        // id equals the local one but whose type differs goes to the false adapter.
        if (Arrays.equals(peerIdentityInfo.getAuthIdBytes(), localIdentityInfo.getAuthIdBytes()) &&
            (peerIdentityInfo.getIdentityType() == localIdentityInfo.getIdentityType())) {
            SecurityAdapterFactory.getSecurityAdapter(null, true).cancelRequest(sessionId);
        } else {
            SecurityAdapterFactory.getSecurityAdapter(null, false).cancelRequest(sessionId);
        }
    }
}
