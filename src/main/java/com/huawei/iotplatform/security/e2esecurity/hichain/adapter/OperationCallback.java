/*
 * Adapts one key-agreement, binding or STS operation to the caller's callback, and is passed into
 * SecurityAdapter operations such as bind, negotiateSts and getSessionKeyWithPin. onSendMsg
 * prepares each outgoing PassThroughData by adding encrypted business data and key versions, then
 * hands its JSON to the callback. onSessionKeyReturned turns the negotiated session key into a
 * SecurityCipher or passes it to the STS listener. onFinished runs the follow-up steps (public key
 * upload or sync, HiLink ID import) before reporting a single error code. The cipher, key version,
 * PIN, business data and authorized identity are per-operation state shared by these calls, so the
 * session key must arrive before any business data is encrypted or decrypted.
 */
package com.huawei.iotplatform.security.e2esecurity.hichain.adapter;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.huawei.iotplatform.security.common.crypto.exception.CipherException;
import com.huawei.iotplatform.security.common.util.CommonUtil;
import com.huawei.iotplatform.security.common.util.LogUtil;
import com.huawei.iotplatform.security.e2esecurity.hichain.adapter.entity.AuthInfo;
import com.huawei.iotplatform.security.e2esecurity.hichain.adapter.entity.OperationResult;
import com.huawei.iotplatform.security.e2esecurity.hichain.adapter.entity.OperationType;
import com.huawei.iotplatform.security.e2esecurity.hichain.adapter.entity.PassThroughData;
import com.huawei.iotplatform.security.e2esecurity.hichain.adapter.impl.TripartiteSecurityAdapterImpl;
import com.huawei.iotplatform.security.e2esecurity.hichain.adapter.innerapi.StsSessionListener;
import com.huawei.iotplatform.security.e2esecurity.hichain.adapter.utils.AuthInfoType;
import com.huawei.iotplatform.security.e2esecurity.hichain.adapter.utils.KeyVersionConfig;
import com.huawei.iotplatform.security.e2esecurity.local.LocalHiLinkAssetMgmt;
import com.huawei.iotplatform.security.e2esecurity.local.keystore.IotKeyStoreException;
import com.huawei.iotplatform.security.e2esecurity.local.keystore.KeyStoreManager;
import com.huawei.iotplatform.security.e2esecurity.openapi.keyagreement.SessionManager;
import com.huawei.iotplatform.security.e2esecurity.openapi.keyagreement.callback.AuthorizationCallback;
import com.huawei.iotplatform.security.e2esecurity.openapi.keyagreement.callback.ExchangeCallback;
import com.huawei.iotplatform.security.e2esecurity.openapi.keyagreement.entity.ErrorInfo;
import com.huawei.iotplatform.security.e2esecurity.openapi.keyagreement.entity.IdentityInfo;
import com.huawei.iotplatform.security.e2esecurity.openapi.keyagreement.entity.SecurityCipher;
import com.huawei.iotplatform.security.e2esecurity.openapi.keyagreement.exception.SecurityException;

public class OperationCallback {
    private static final String TAG = "OperationCallback";

    /**
     * Built in onSessionKeyReturned only for AUTH_KEY_AGREEMENT and BIND; while it is null,
     * encryptBusinessData and decryptBusinessData return an empty array.
     */
    private SecurityCipher mSecurityCipher;

    private OperationType mOperationType;

    private AbstractCallback mCallback;

    private IdentityInfo mPeerIdentityInfo;

    private byte[] mBusinessData;

    /**
     * Zero until setKeyVersion is called. dealError reports -2 as local version expired and -1 as
     * peer version expired, and other values must pass KeyVersionConfig.isValidVersion before a
     * session key is used.
     */
    private int mKeyVersion;

    /**
     * Cached copy of the callback's PIN. It stays null until getPin is called, and onFinished and
     * importHiLinkId read this cached value rather than asking the callback again.
     */
    private String mPin;

    private IdentityInfo mAuthorizedIdentityInfo;

    public OperationCallback(@NonNull OperationType operationType, @NonNull IdentityInfo peerIdentityInfo, @NonNull AbstractCallback callback) {
        mOperationType = operationType;
        mPeerIdentityInfo = peerIdentityInfo;
        mCallback = callback;
    }

    public OperationType getOperationType() {
        return mOperationType;
    }

    /**
     * Refreshes the cache from an AuthorizationCallback, or from an ExchangeCallback only during
     * AUTH_KEY_AGREEMENT; for any other case it returns whatever was cached before, possibly null.
     */
    public String getPin() {
        if (mCallback instanceof AuthorizationCallback) {
            mPin = ((AuthorizationCallback) mCallback).getPin();
        }

        if ((mCallback instanceof ExchangeCallback) && mOperationType == OperationType.AUTH_KEY_AGREEMENT) {
            mPin = ((ExchangeCallback) mCallback).getPin();
        }

        return mPin;
    }

    public IdentityInfo getPeerIdentityInfo() {
        return mPeerIdentityInfo;
    }

    /**
     * Keeps a copy, so later changes to the caller's array have no effect; a null argument leaves
     * any earlier data in place.
     */
    public void setBusinessData(byte[] businessData) {
        if (businessData != null) {
            mBusinessData = businessData.clone();
        }
    }

    public void setAuthorizedIdentityInfo(@NonNull IdentityInfo authorizedIdInfo) {
        mAuthorizedIdentityInfo = authorizedIdInfo;
    }

    public int getKeyVersion() {
        return mKeyVersion;
    }

    public void setKeyVersion(int keyVersion) {
        LogUtil.info(TAG, "setKeyVersion keyVersion = " + keyVersion);
        mKeyVersion = keyVersion;
    }

    /**
     * Reports exactly one error code to the callback per call. An error from dealError or from one
     * of the follow-up steps returns early; otherwise the result's own code is passed through.
     */
    public void onFinished(@NonNull OperationResult result) {
        if (result == null) {
            LogUtil.error(TAG, "onFinished failed, result is null");
            mCallback.onFinished(ErrorInfo.FAILED.getErrorCode());
            return;
        }

        if (dealError(result)) {
            return;
        }

        // For BIND, the peer public key is uploaded first. If that fails, the local copy is
        // cleared and FAILED is reported; a failure to clear is only logged.
        if (mOperationType == OperationType.BIND
                && !SecurityAdapterFactory.getSecurityAdapter().uploadPublicKey(mPeerIdentityInfo)) {
            LogUtil.error(TAG, "onFinished failed, upload public key failed");
            if (!SecurityAdapterFactory.getSecurityAdapter().clearPublicKeyInLocal(mPeerIdentityInfo)) {
                LogUtil.error(TAG, "clear local public key failed");
            }
            mCallback.onFinished(ErrorInfo.FAILED.getErrorCode());
            return;
        }

        // Only with a TripartiteSecurityAdapterImpl does an exchange key agreement import the
        // HiLink ID held as business data and then sync public keys; the boolean from
        // syncPublicKeys does not change the outcome.
        if ((mOperationType == OperationType.AUTH_KEY_AGREEMENT) && (mCallback instanceof ExchangeCallback)) {
            SecurityAdapter adapter = SecurityAdapterFactory.getSecurityAdapter();
            if (adapter instanceof TripartiteSecurityAdapterImpl) {
                if (!importHiLinkId(adapter)) {
                    mCallback.onFinished(ErrorInfo.FAILED.getErrorCode());
                    return;
                } else {
                    SecurityAdapterFactory.getSecurityAdapter().syncPublicKeys();
                }
            }
        }

        // A BIND through AuthorizationCallback with no cached PIN and an authorized identity set
        // also syncs the shared device public key for the callback's home ID; if that fails, the
        // result becomes FAILED.
        if ((mOperationType == OperationType.BIND) && (mCallback instanceof AuthorizationCallback) &&
            TextUtils.isEmpty(mPin) && (mAuthorizedIdentityInfo != null)) {
            AuthorizationCallback authorizationCallback = (AuthorizationCallback) mCallback;
            String homeId = authorizationCallback.getHomeId();
            boolean syncResult = SecurityAdapterFactory.getSecurityAdapter(null, false).syncSharedDevicePublicKey(
                homeId, mAuthorizedIdentityInfo.getAuthId());
            if (!syncResult) {
                LogUtil.error(TAG, "onFinished, sync shared public key failed");
                mCallback.onFinished(ErrorInfo.FAILED.getErrorCode());
                return;
            }
        }
        LogUtil.info(TAG, "onFinished result is " + result.getResult().getErrorCode());
        mCallback.onFinished(result.getResult().getErrorCode());
    }

    /**
     * Returns true once it has already reported an error, telling the caller to stop. An operation
     * error is checked before the key-version checks, which test -2 and then -1.
     */
    private boolean dealError(OperationResult result) {
        if (result.getResult() != ErrorInfo.SUCCESS) {
            LogUtil.error(TAG, "onFinished failed, " + result.getResult().getErrorMsg());
            mCallback.onFinished(result.getResult().getErrorCode());
            return true;
        }

        if (mKeyVersion == -2) {
            LogUtil.error(TAG, "onFinished failed, local version expired");
            mCallback.onFinished(ErrorInfo.LOCAL_VERSION_EXPIRED.getErrorCode());
            return true;
        }

        if (mKeyVersion == -1) {
            LogUtil.error(TAG, "onFinished failed, peer version expired");
            mCallback.onFinished(ErrorInfo.PEER_VERSION_EXPIRED.getErrorCode());
            return true;
        }
        return false;
    }

    /**
     * Needs both the business data set earlier and a cached PIN. The data is decrypted with the
     * session cipher, so onSessionKeyReturned must already have created it.
     */
    private boolean importHiLinkId(@NonNull SecurityAdapter adapter) {
        if (CommonUtil.isEmpty(mBusinessData) || TextUtils.isEmpty(mPin)) {
            LogUtil.error(TAG, "the mBusinessData or mPin is empty");
            return false;
        }

        byte[] plainBusinessData = decryptBusinessData(mBusinessData);
        if (CommonUtil.isEmpty(plainBusinessData)) {
            LogUtil.error(TAG, "the plainBusinessData is null");
            return false;
        }
        if (!adapter.importHiLinkId(plainBusinessData, mPin)) {
            LogUtil.error(TAG, "import HiLink ID failed");
            return false;
        }
        return true;
    }

    /**
     * Returns without effect if the stored key version is invalid, so setKeyVersion has to be
     * called before this.
     */
    public void onSessionKeyReturned(@NonNull String sessionId, @NonNull byte[] sessionKey) {
        LogUtil.info(TAG, "onSessionKeyReturned");
        if (!KeyVersionConfig.isValidVersion(mKeyVersion)) {
            LogUtil.error(TAG, "onSessionKeyReturned the key version is invalid");
            return;
        }

        // the key version byte is prepended to the session key
        byte[] keyVersion = new byte[] {Integer.valueOf(mKeyVersion).byteValue()};
        // For example, a version value of 2 with a 16-byte session key gives 17 bytes starting
        // with 0x02; byteValue keeps only the low 8 bits of the version.
        byte[] version = CommonUtil.concatenateAll(keyVersion, sessionKey);

        // For AUTH_KEY_AGREEMENT and BIND, the key store encrypts the versioned key and it is kept
        // as this operation's cipher. A key store failure is only logged, which leaves the cipher
        // null, so later business data encryption yields empty arrays.
        if ((mOperationType == OperationType.AUTH_KEY_AGREEMENT) || (mOperationType == OperationType.BIND)) {
            try {
                byte[] cipherText = KeyStoreManager.getInstance().encrypt(version);

                mSecurityCipher = new SecurityCipher(cipherText);
            } catch (IotKeyStoreException iotKse) {
                LogUtil.error(TAG, "onSessionKeyReturned generate SecurityCipher error");
            }
            return;
        }

        // Any other operation type hands the versioned key, together with the peer identity, to
        // the session manager's STS listener; nothing happens if no listener is registered.
        StsSessionListener stsSessionListener = SessionManager.getInstance().getStsSessionListener();
        if (stsSessionListener == null) {
            LogUtil.error(TAG, "onSessionKeyReturned the sessionListener is null");
            return;
        }
        stsSessionListener.onSessionGenerated(sessionId, mPeerIdentityInfo, version);
    }

    /**
     * Adjusts the outgoing message by operation type and message type, then returns what the
     * callback's sendMsg reports. Any failure while preparing the message returns false without
     * sending.
     */
    public boolean onSendMsg(@NonNull PassThroughData request) {
        if (request == null) {
            LogUtil.error(TAG, "onSendMsg request is null");
            return false;
        }

        // STS messages are flagged. With a TripartiteSecurityAdapterImpl, the auth ID is also
        // replaced by the current one that LocalHiLinkAssetMgmt holds for the peer.
        if (mOperationType == OperationType.STS_NEGOTIATE) {
            SecurityAdapter adapter = SecurityAdapterFactory.getSecurityAdapter(mPeerIdentityInfo, false);
            if (adapter instanceof TripartiteSecurityAdapterImpl) {
                request.setAuthIdBytes(LocalHiLinkAssetMgmt.getInstance().getCurrentAuthId(mPeerIdentityInfo.getAuthIdBytes()));
            }
            request.setStsMessage(true);
        }

        int messageType = request.getMessageType();
        // In an exchange key agreement, message type 32770 carries the local HiLink ID, exported
        // under the cached PIN and encrypted with the session cipher.
        if ((mOperationType == OperationType.AUTH_KEY_AGREEMENT) && (mCallback instanceof ExchangeCallback) &&
            (messageType == 32770)) {
            byte[] hiLinkIdBlob = SecurityAdapterFactory.getSecurityAdapter().exportHiLinkId(mPin);
            if (CommonUtil.isEmpty(hiLinkIdBlob)) {
                LogUtil.error(TAG, "onSendMsg hiLinkIdBlob is empty");
                return false;
            }

            byte[] encryptedHiLinkId = encryptBusinessData(hiLinkIdBlob);
            if (CommonUtil.isEmpty(encryptedHiLinkId)) {
                LogUtil.error(TAG, "onSendMsg encrypt hiLinkIdBlob failed");
                return false;
            }
            request.setBusinessData(encryptedHiLinkId);
        }

        // For BIND through AuthorizationCallback, message type 3 carries the encrypted authorized
        // auth ID, and message type 32771 first requires adding the signed auth info to the
        // device; other message types pass through unchanged.
        if ((mOperationType == OperationType.BIND) && (mCallback instanceof AuthorizationCallback)) {
            byte[] businessData;
            if (messageType == 3) {
                if (mAuthorizedIdentityInfo == null) {
                    LogUtil.error(TAG, "onSendMsg mAuthorizedIdentityInfo is null");
                    return false;
                }
                businessData = mAuthorizedIdentityInfo.getAuthIdBytes();
                byte[] encryptedAuthId = encryptBusinessData(businessData);
                if (CommonUtil.isEmpty(encryptedAuthId)) {
                    LogUtil.error(TAG, "onSendMsg encrypt businessData failed");
                    return false;
                }
                request.setBusinessData(encryptedAuthId);
            }

            if (messageType == 32771) {
                if (!addAuthInfoToDevice()) {
                    LogUtil.error(TAG, "onSendMsg addAuthInfoToDevice failed");
                    return false;
                }
                LogUtil.info(TAG, "onSendMsg addAuthInfoToDevice success");
            }
        }

        // Message types 1 and 17 are stamped with the current configured key version, while 32769
        // and 32785 carry the version stored through setKeyVersion.
        if (messageType == 1 || messageType == 17) {
            request.setKeyVersion(KeyVersionConfig.CURRENT_VERSION.getVersionCode());
        }

        if (messageType == 32769 || messageType == 32785) {
            request.setKeyVersion(mKeyVersion);
        }

        return mCallback.sendMsg(request.toJson());
    }

    /**
     * Exports the peer's signed auth info as hex and asks the callback to add it to the device for
     * the authorized identity. An invalid key version or an export error returns false.
     */
    private boolean addAuthInfoToDevice() {
        if (!KeyVersionConfig.isValidVersion(mKeyVersion)) {
            LogUtil.error(TAG, "key version is invalid, do not need addAuthInfoToDevice");
            return false;
        }

        String authInfoHex;
        try {
            SecurityAdapter adapter = SecurityAdapterFactory.getSecurityAdapter(null, false);
            AuthInfo authInfo = adapter.exportAuthInfo(mPeerIdentityInfo, AuthInfoType.SIGNED_AUTH_INFO);
            authInfoHex = CommonUtil.toHexString(authInfo.getAuthInfoBlob());
        } catch (SecurityException se) {
            LogUtil.error(TAG, "addAuthInfoToDevice exportAuthInfo failed");
            return false;
        }
        // The cast holds because this method is only called from the BIND branch of onSendMsg,
        // which has already checked the callback type.
        AuthorizationCallback authorizationCallback = (AuthorizationCallback) mCallback;
        return authorizationCallback.addAuthInfoToDevice(mAuthorizedIdentityInfo, authInfoHex);
    }

    /**
     * destroy() is called on the cipher in the finally block after this single attempt, whether
     * decryption succeeded or threw. A missing cipher or a CipherException gives an empty array,
     * never null.
     */
    public byte[] decryptBusinessData(@NonNull byte[] cipherText) {
        if (mSecurityCipher == null) {
            LogUtil.error(TAG, "decryptBusinessData mSecurityCipher is null");
            return new byte[0];
        }
        try {
            return mSecurityCipher.decrypt(cipherText);
        } catch (CipherException ce) {
            LogUtil.error(TAG, "decryptBusinessData CipherException " + ce.getMessage());
        } finally {
            mSecurityCipher.destroy();
        }
        return new byte[0];
    }

    /**
     * Same contract as decryptBusinessData: an empty array signals failure, and destroy() is
     * called on the cipher after the attempt, so callers check the result with CommonUtil.isEmpty.
     */
    private byte[] encryptBusinessData(@NonNull byte[] plainText) {
        if (mSecurityCipher == null) {
            LogUtil.error(TAG, "encryptBusinessData mSecurityCipher is null");
            return new byte[0];
        }
        try {
            return mSecurityCipher.encrypt(plainText);
        } catch (CipherException ce) {
            LogUtil.error(TAG, "encryptBusinessData CipherException " + ce.getMessage());
        } finally {
            mSecurityCipher.destroy();
        }
        return new byte[0];
    }
}
