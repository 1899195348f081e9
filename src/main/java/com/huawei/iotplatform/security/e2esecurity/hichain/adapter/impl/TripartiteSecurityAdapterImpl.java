/*
 * Runs the security operations of a third-party phone app through an HwDeviceAuthManager. It
 * starts PIN, bind and preset-key negotiations, feeds incoming pass-through messages into a
 * running session, imports, exports and deletes auth info and public keys, and keeps the local
 * HiLink ID in line with the key version stored in the cloud. Every negotiation goes through
 * getOperationParam. That method registers the caller's OperationCallback with
 * OperationCallbackMgr under a session id and wraps it in a TripartiteCallbackMethodsImpl, so
 * processReceivedMsg can continue a session from the id carried in a message. initExtraInfo must
 * run first, and most public methods also check isAdapterInited before doing any work.
 */
package com.huawei.iotplatform.security.e2esecurity.hichain.adapter.impl;

import android.content.Context;
import android.text.TextUtils;
import android.util.Base64;

import androidx.annotation.NonNull;

import com.huawei.iotplatform.security.common.crypto.exception.CipherException;
import com.huawei.iotplatform.security.common.util.CommonUtil;
import com.huawei.iotplatform.security.common.util.LogUtil;
import com.huawei.iotplatform.security.e2esecurity.cloudapi.CloudOperateAdapterImpl;
import com.huawei.iotplatform.security.e2esecurity.cloudapi.exception.BusinessException;
import com.huawei.iotplatform.security.e2esecurity.hichain.adapter.OperationCallback;
import com.huawei.iotplatform.security.e2esecurity.hichain.adapter.OperationCallbackMgr;
import com.huawei.iotplatform.security.e2esecurity.hichain.adapter.entity.AuthInfo;
import com.huawei.iotplatform.security.e2esecurity.hichain.adapter.entity.OperationResult;
import com.huawei.iotplatform.security.e2esecurity.hichain.adapter.entity.OperationType;
import com.huawei.iotplatform.security.e2esecurity.hichain.adapter.entity.PassThroughData;
import com.huawei.iotplatform.security.e2esecurity.hichain.adapter.utils.AuthInfoType;
import com.huawei.iotplatform.security.e2esecurity.hichain.adapter.utils.KeyType;
import com.huawei.iotplatform.security.e2esecurity.hichain.adapter.utils.KeyVersionConfig;
import com.huawei.iotplatform.security.e2esecurity.hichain.impl.sdk.HwDeviceAuthManager;
import com.huawei.iotplatform.security.e2esecurity.hichain.impl.sdk.OperationParameter;
import com.huawei.iotplatform.security.e2esecurity.hichain.impl.service.ExportResult;
import com.huawei.iotplatform.security.e2esecurity.hichain.impl.service.UserInfo;
import com.huawei.iotplatform.security.e2esecurity.local.LocalHiLinkAssetMgmt;
import com.huawei.iotplatform.security.e2esecurity.openapi.callback.SyncHiLinkIdCallback;
import com.huawei.iotplatform.security.e2esecurity.openapi.keyagreement.SessionManager;
import com.huawei.iotplatform.security.e2esecurity.openapi.keyagreement.entity.ErrorInfo;
import com.huawei.iotplatform.security.e2esecurity.openapi.keyagreement.entity.IdentityInfo;
import com.huawei.iotplatform.security.e2esecurity.openapi.keyagreement.entity.IdentityType;
import com.huawei.iotplatform.security.e2esecurity.openapi.keyagreement.exception.SecurityException;
import com.huawei.iotplatform.security.e2esecurity.util.FuzzUtil;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.json.JSONObject;

/**
 * 三方App的安全适配层
 *
 */
public final class TripartiteSecurityAdapterImpl extends BaseSecurityAdapterImpl {
    private static final String TAG = "TripartiteSecurityAdapterImpl";

    /**
     * Assigned only in initExtraInfo, so it stays null until that runs. Methods using it check
     * isAdapterInited first. unregisterLocalUser is the exception: it fetches its own instance
     * from the Context it receives.
     */
    private HwDeviceAuthManager mTripartiteDeviceAuthManager;

    /**
     * 初始化额外信息
     *
     * @param context context
     * @param serviceName serviceName
     * @param identityInfo identityInfo
     * @return 始终为true
     */
    @Override
    public boolean initExtraInfo(@NonNull Context context, @NonNull String serviceName,
            @NonNull IdentityInfo identityInfo) {
        LogUtil.info(TAG, "start init extra adapter");
        // Nothing here can fail, so the method reports true whatever the context, service name or
        // identity given; identityInfo and serviceName are not used.
        mTripartiteDeviceAuthManager = HwDeviceAuthManager.getInstance(context);

        return true;
    }

    /**
     * Routes one incoming message into the session its session id names. On the way it agrees the
     * key version for handshake-start types, and for two message/operation pairs it handles
     * attached business data before passing the security data on. A null argument is only logged,
     * because there is no callback to report to. An uninitialised adapter is reported as
     * UNINITIALIZED through the callback.
     */
    @Override
    public void processReceivedMsg(@NonNull JSONObject msgObj, @NonNull IdentityInfo peerIdentityInfo,
            @NonNull OperationCallback finalOperationCallback) {
        if (msgObj == null || peerIdentityInfo == null || finalOperationCallback == null) {
            LogUtil.error(TAG, "processReceivedMsg input is invalid");
            return;
        }

        if (!checkInitStatus(finalOperationCallback)) {
            return;
        }

        // The session id, message type, key version, business data and security data used below
        // all come from this one parsed object.
        PassThroughData passThroughData = new PassThroughData().fromJson(msgObj);
        String sessionId = passThroughData.getSessionId();
        int messageType = passThroughData.getMessageType();
        LogUtil.info(TAG,
                "processReceivedMsg" + " peer authId = " + FuzzUtil.fuzzBytes(peerIdentityInfo.getAuthIdBytes())
                        + " msgType = " + CommonUtil.intToHex(messageType) + " sessionId = " + FuzzUtil.fuzzString(
                        sessionId));

        // This call also registers finalOperationCallback under sessionId, so the lookup on the
        // next line is expected to find a callback for this session. If the message has no session
        // id, a fresh id is generated instead.
        OperationParameter mOperationParameter = getOperationParam(sessionId, finalOperationCallback, peerIdentityInfo);
        OperationCallback operationCallback = OperationCallbackMgr.getInstance().getCallback(sessionId);

        if (operationCallback == null) {
            LogUtil.error(TAG, "processReceivedMsg, the final OperationCallback is null");
            return;
        }

        // Types 1 and 17 run the client-side version agreement and types 32769 and 32785 run the
        // server-side one. Each call stores the agreed version on the session callback so later
        // steps derive keys with it. Any other type leaves the stored version unchanged.
        if (messageType == 1 || messageType == 17) {
            operationCallback.setKeyVersion(KeyVersionConfig.agreeClientVersion(passThroughData.getKeyVersion()));
        }
        if (messageType == 32769 || messageType == 32785) {
            operationCallback.setKeyVersion(KeyVersionConfig.agreeServerVersion(passThroughData.getKeyVersion()));
        }

        OperationType operationType = finalOperationCallback.getOperationType();
        // Business data is only looked at in two cases: type 32770 during AUTH_KEY_AGREEMENT, and
        // type 3 during BIND. For example, type 3 arriving during AUTH_KEY_AGREEMENT skips this
        // branch and goes straight to processReceivedData.
        boolean isResponseForAuthKeyAgree = messageType == 32770 &&
                (operationType == OperationType.AUTH_KEY_AGREEMENT);
        boolean isRequestForAuthorizePart = messageType == 3 &&
                (operationType == OperationType.BIND);

        if (isResponseForAuthKeyAgree || isRequestForAuthorizePart) {
            byte[] businessData = passThroughData.getBusinessData();
            // If the message has no business data, control falls through to the plain
            // processReceivedData call below, so the handshake still moves on.
            if (!CommonUtil.isEmpty(businessData)) {
                processAuthorizationMsg(passThroughData, mOperationParameter, isResponseForAuthKeyAgree, businessData,
                        operationCallback);
                return;
            }
        }

        mTripartiteDeviceAuthManager.processReceivedData(mOperationParameter, passThroughData.getSecurityData());
    }

    /**
     * Handles the two business-data cases. In the key-agreement response the data is kept
     * unchanged on the callback. In the bind request the data is decrypted to get the authorised
     * identity. In both cases the security data is then passed on, but only after the business
     * data has been handled.
     */
    private void processAuthorizationMsg(PassThroughData passThroughData, OperationParameter mOperationParameter,
            boolean isResponseForAuthKeyAgree, byte[] businessData, OperationCallback operationCallback) {
        if (isResponseForAuthKeyAgree) {
            // 在回调中保存业务数据
            operationCallback.setBusinessData(businessData);
            mTripartiteDeviceAuthManager.processReceivedData(mOperationParameter, passThroughData.getSecurityData());
        } else {
            // 解密业务数据，得到被授权的身份
            byte[] plainBusinessData = operationCallback.decryptBusinessData(businessData);
            // On an empty decrypt result the method returns without passing on the security data.
            // The session is then left waiting and the callback is not notified here.
            if (CommonUtil.isEmpty(plainBusinessData)) {
                LogUtil.error(TAG, "the plainBusinessData is null");
                return;
            }
            // The decrypted bytes are read as a UTF-8 user name and recorded as a DEVICE identity.
            // These bytes are the only source of the authorised identity.
            String userName = new String(plainBusinessData, StandardCharsets.UTF_8);
            operationCallback.setAuthorizedIdentityInfo(new IdentityInfo(userName, IdentityType.DEVICE));
            mTripartiteDeviceAuthManager.processReceivedData(mOperationParameter, passThroughData.getSecurityData());
        }
    }

    /**
     * 使用PIN输入的方式协商安全通道
     *
     * @param pin pin
     * @param peerIdentityInfo peerIdentityInfo
     * @param operationCallback operationCallback
     */
    @Override
    public void getSessionKeyWithPin(String pin, IdentityInfo peerIdentityInfo, OperationCallback operationCallback) {
        // A null callback leaves nowhere to report, so the method only logs. After that, an empty
        // PIN or a null peer is reported as FAILED. The init check comes after these, so bad input
        // is reported as FAILED even when the adapter is uninitialised.
        if (operationCallback == null) {
            LogUtil.error(TAG, "get session key with pin, callback is null");
            return;
        }

        if (TextUtils.isEmpty(pin)) {
            LogUtil.error(TAG, "get session key with pin, pin is null");
            operationCallback.onFinished(new OperationResult(ErrorInfo.FAILED));
            return;
        }

        if (peerIdentityInfo == null) {
            LogUtil.error(TAG, "get session key with pin, peer identity info is null");
            operationCallback.onFinished(new OperationResult(ErrorInfo.FAILED));
            return;
        }

        LogUtil.info(TAG, "start get session key with pin, peer authId = " + FuzzUtil.fuzzBytes(
                peerIdentityInfo.getAuthIdBytes()));
        if (!checkInitStatus(operationCallback)) {
            return;
        }
        // A null session id makes getOperationParam generate a new id, because this side starts
        // the exchange.
        OperationParameter mOperationParameter = getOperationParam(null, operationCallback, peerIdentityInfo);
        // The derived key length comes from the current key version, not from a version agreed
        // with the peer. Any later key-version agreement happens through processReceivedMsg.
        int retVal = mTripartiteDeviceAuthManager.getSessionKeyWithPin(mOperationParameter, pin,
                KeyVersionConfig.CURRENT_VERSION.getDerivedKeyLen());

        // HiChain返回该值表示请求成功
        if (retVal == -2147483642) {
            LogUtil.info(TAG, "get session key with pin result is success");
        } else {
            LogUtil.error(TAG, "get session key with pin result is " + CommonUtil.intToHex(retVal));
            operationCallback.onFinished(new OperationResult(ErrorInfo.FAILED));
        }
    }

    /**
     * 使用配对类PIN的方式协商安全通道
     *
     * @param pin pin
     * @param peerIdentityInfo peerIdentityInfo
     * @param operationCallback operationCallback
     */
    @Override
    public void bind(String pin, IdentityInfo peerIdentityInfo, OperationCallback operationCallback) {
        // Follows the same checks and reporting as getSessionKeyWithPin but calls bindPeer.
        // Because getOperationParam checks for BIND, the self id it gets from LocalHiLinkAssetMgmt
        // with no peer id applies only when the callback's operation type is BIND.
        if (operationCallback == null) {
            LogUtil.error(TAG, "bind operation, callback is null");
            return;
        }

        if (TextUtils.isEmpty(pin)) {
            LogUtil.error(TAG, "bind operation, pin is null");
            operationCallback.onFinished(new OperationResult(ErrorInfo.FAILED));
            return;
        }

        if (peerIdentityInfo == null) {
            LogUtil.error(TAG, "bind operation, peer identity info is null");
            operationCallback.onFinished(new OperationResult(ErrorInfo.FAILED));
            return;
        }

        LogUtil.info(TAG, "start bind, peer authId = " + FuzzUtil.fuzzBytes(peerIdentityInfo.getAuthIdBytes()));
        if (!checkInitStatus(operationCallback)) {
            return;
        }
        OperationParameter mOperationParameter = getOperationParam(null, operationCallback, peerIdentityInfo);
        int retVal = mTripartiteDeviceAuthManager.bindPeer(mOperationParameter, pin,
                KeyVersionConfig.CURRENT_VERSION.getDerivedKeyLen());

        // HiChain返回该值表示请求成功
        if (retVal == -2147483642) {
            LogUtil.info(TAG, "bind result is success");
        } else {
            LogUtil.error(TAG, "bind result is " + CommonUtil.intToHex(retVal));
            operationCallback.onFinished(new OperationResult(ErrorInfo.FAILED));
        }
    }

    /**
     * 使用预置密钥的方式协商安全通道
     *
     * @param peerIdentityInfo peerIdentityInfo
     * @param operationCallback operationCallback
     */
    @Override
    public void negotiateSts(IdentityInfo peerIdentityInfo, OperationCallback operationCallback) {
        if (operationCallback == null) {
            LogUtil.error(TAG, "negotiateSts callback is null");
            return;
        }

        if (peerIdentityInfo == null) {
            LogUtil.error(TAG, "negotiateSts peer identity info is null");
            operationCallback.onFinished(new OperationResult(ErrorInfo.FAILED));
            return;
        }

        LogUtil.info(TAG,
                "start negotiateSts, peer authId = " + FuzzUtil.fuzzBytes(peerIdentityInfo.getAuthIdBytes()));
        if (!checkInitStatus(operationCallback)) {
            return;
        }
        OperationParameter mOperationParameter = getOperationParam(null, operationCallback, peerIdentityInfo);
        // No PIN is passed here, so authenticatePeer has only the key material already held for
        // the two identities. Failure to start is reported as FAILED; success arrives later
        // through the callback.
        int retVal = mTripartiteDeviceAuthManager.authenticatePeer(mOperationParameter, null,
                KeyVersionConfig.CURRENT_VERSION.getDerivedKeyLen());

        // HiChain返回该值表示请求成功
        if (retVal == -2147483642) {
            LogUtil.info(TAG, "negotiateSts result is success");
        } else {
            LogUtil.error(TAG, "negotiateSts result is " + CommonUtil.intToHex(retVal));
            operationCallback.onFinished(new OperationResult(ErrorInfo.FAILED));
        }
    }

    @Override
    public boolean importAuthInfo(AuthInfo authInfo, AuthInfoType authInfoType) {
        LogUtil.info(TAG, "start importAuthInfo");

        // Returns false without a log line when uninitialised, which the caller cannot tell apart
        // from a failed import.
        if (!isAdapterInited()) {
            // SecurityAdapter Is uninitialized
            return false;
        }

        if (authInfo == null || authInfoType == null) {
            LogUtil.error(TAG, "import authInfo failed, input parameters are invalid");
            return false;
        }

        IdentityInfo selfIdentityInfo = getLocalIdentityInfoAfterInit();
        // The blob is imported under the local identity's auth id and the fixed service type, not
        // under the peer named inside authInfo. A return of 0 is the only result treated as
        // success.
        int retVal = mTripartiteDeviceAuthManager.importAuthInfo("IOT_SECURITY",
                selfIdentityInfo.getAuthIdBytes(), authInfoType.getValue(), authInfo.getAuthInfoBlob());
        if (retVal != 0) {
            LogUtil.error(TAG, "import auth info failed, result is " + CommonUtil.intToHex(retVal));
            return false;
        }
        LogUtil.info(TAG, "import auth info success.");
        return true;
    }

    /**
     * Reports failure by throwing instead of returning null. Lack of init gives UNINITIALIZED; a
     * missing argument or a non-zero manager result gives EXPORT_AUTH_INFO_ERROR.
     */
    @Override
    public AuthInfo exportAuthInfo(IdentityInfo peerIdentityInfo, AuthInfoType authInfoType) throws SecurityException {
        LogUtil.info(TAG, "start export auth info");

        if (!isAdapterInited()) {
            throw new SecurityException(ErrorInfo.UNINITIALIZED);
        }

        if (peerIdentityInfo == null) {
            LogUtil.error(TAG, "identity info is null");
            throw new SecurityException(ErrorInfo.EXPORT_AUTH_INFO_ERROR);
        }

        if (authInfoType == null) {
            LogUtil.error(TAG, "auth info type is null");
            throw new SecurityException(ErrorInfo.EXPORT_AUTH_INFO_ERROR);
        }

        // The peer is described by its auth id, identity type value and the same service type used
        // on import, so only entries stored under that service type can be matched.
        UserInfo peerIdInfo = new UserInfo();
        peerIdInfo.setAuthId(peerIdentityInfo.getAuthIdBytes());
        peerIdInfo.setUserType(peerIdentityInfo.getIdentityTypeValue());
        peerIdInfo.setServiceType("IOT_SECURITY");

        IdentityInfo selfIdentityInfo = getLocalIdentityInfoAfterInit();
        ExportResult exportResult = mTripartiteDeviceAuthManager.exportAuthInfo(peerIdInfo,
                selfIdentityInfo.getAuthIdBytes(), authInfoType.getValue());
        if (exportResult.getResult() != 0) {
            LogUtil.error(TAG, "export authInfo failed, result is " + CommonUtil.intToHex(exportResult.getResult()));
            throw new SecurityException(ErrorInfo.EXPORT_AUTH_INFO_ERROR);
        } else {
            LogUtil.info(TAG, "exportAuthInfo success");
        }
        // The returned AuthInfo pairs the caller's peer identity with the exported blob. The blob
        // is not checked for length or content here.
        return new AuthInfo(peerIdentityInfo, exportResult.getAuthInfoBlob());
    }

    /**
     * Treats the two codes below as success because they mean the key is already absent, so
     * repeated deletes of the same identity still return true. Every other non-zero code returns
     * false.
     */
    private boolean deletePublicKeyInLocal(IdentityInfo identityInfo) {
        int retVal = deletePublicKeyInHiChain(identityInfo);
        if (retVal == 0) {
            LogUtil.info(TAG, "deletePublicKey success");
            return true;
        } else if (retVal == -268435450
                || retVal == -268435449) {
            // 公钥本身不存在此时需要把错误码给成功
            LogUtil.warn(TAG, "deletePublicKey the public key does not exist");
            return true;
        } else {
            LogUtil.error(TAG, "deletePublicKey failed, result is " + CommonUtil.intToHex(retVal));
            return false;
        }
    }

    @Override
    public boolean deletePublicKey(IdentityInfo identityInfo) {
        if (!isAdapterInited()) {
            // SecurityAdapter Is uninitialized
            return false;
        }
        if (identityInfo == null) {
            LogUtil.error(TAG, "delete public key identity info is null");
            return false;
        }
        LogUtil.info(TAG, "start deletePublicKey authId = " + FuzzUtil.fuzzBytes(identityInfo.getAuthIdBytes()));

        KeyType identityType;
        if (identityInfo.getIdentityType() == IdentityType.DEVICE) {
            identityType = KeyType.DEVICE_PUBLIC_KEY;
        } else if (identityInfo.getIdentityType() == IdentityType.USER) {
            identityType = KeyType.USER_PUBLIC_KEY;
        } else {
            LogUtil.error(TAG, "deletePublicKey unsupported identity type");
            return false;
        }

        // This check comes after the type mapping, so a USER identity marked as shared also
        // becomes SHARE_DEVICE_PUBLIC_KEY and skips the third-party cloud delete below.
        if (identityInfo.isSharedDeviceInfo()) {
            identityType = KeyType.SHARE_DEVICE_PUBLIC_KEY;
        }

        // A BusinessException from either cloud call returns false before the local delete. The
        // local copy is therefore kept whenever the cloud delete did not finish.
        try {
            if (identityType == KeyType.USER_PUBLIC_KEY) {
                // 如果是三方云的用户删除，需要同步删除三方云中对应的公钥信息
                deleteThirdPartyPublicKey(identityInfo.getAuthId());
            }
            CloudOperateAdapterImpl.getInstance().deleteKey(identityInfo.getAuthId(), identityType);
        } catch (BusinessException e) {
            LogUtil.error(TAG, "deletePublicKey BusinessException " + e.getDescription());
            return false;
        }

        return deletePublicKeyInLocal(identityInfo);
    }

    @Override
    public boolean clearPublicKeyInLocal(IdentityInfo identityInfo) {
        if (!isAdapterInited()) {
            // SecurityAdapter Is uninitialized
            return false;
        }

        if (identityInfo == null) {
            LogUtil.error(TAG, "delete public key identity info is null");
            return false;
        }

        LogUtil.info(TAG,
                "start clearPublicKeyInLocal authId = " + FuzzUtil.fuzzBytes(identityInfo.getAuthIdBytes()));
        return deletePublicKeyInLocal(identityInfo);
    }

    @Override
    public boolean isTrustPeer(IdentityInfo peerIdentityInfo, boolean onlyLocal) {
        if (!isAdapterInited()) {
            // SecurityAdapter Is uninitialized
            return false;
        }
        if (peerIdentityInfo == null) {
            return false;
        }

        UserInfo peerIdInfo = new UserInfo();
        peerIdInfo.setAuthId(peerIdentityInfo.getAuthIdBytes());
        peerIdInfo.setUserType(peerIdentityInfo.getIdentityTypeValue());
        peerIdInfo.setServiceType("IOT_SECURITY");

        boolean isTrustPeer = mTripartiteDeviceAuthManager.isTrustPeer(peerIdInfo, null, true);

        if (isTrustPeer) {
            return true;
        }

        if (!onlyLocal) {
            if (remoteSyncTrustPeer(peerIdentityInfo)) {
                return mTripartiteDeviceAuthManager.isTrustPeer(peerIdInfo, null, true);
            }
        }
        return false;
    }

    @Override
    protected List<String> getTrustIds(@NonNull IdentityType identityType, @NonNull byte[] groupId) {
        if (!isAdapterInited() || identityType == null) {
            LogUtil.error(TAG, "invalid param");
            return Collections.emptyList();
        }

        return mTripartiteDeviceAuthManager
                .listTrustPeers(null, "IOT_SECURITY", identityType.getValue(), groupId, true);
    }

    @Override
    public boolean cancelRequest(String requestId) {
        if (!isAdapterInited()) {
            // SecurityAdapter Is uninitialized
            return false;
        }

        int retVal = mTripartiteDeviceAuthManager.cancelRequest(requestId);
        LogUtil.info(TAG, "cancelRequest result = " + retVal);
        return retVal == 0;
    }

    @Override
    public synchronized void syncHiLinkId(SyncHiLinkIdCallback callback) {
        if (callback == null) {
            LogUtil.info(TAG, "sync HiLink ID callback is null");
            return;
        }
        if (!isAdapterInited()) {
            // SecurityAdapter is uninitialized
            callback.onFinished(ErrorInfo.UNINITIALIZED.getErrorCode());
            return;
        }

        IdentityInfo selfIdentityInfo = getLocalIdentityInfoAfterInit();
        LogUtil.info(TAG, "sync HiLink ID authId = " + FuzzUtil.fuzzBytes(selfIdentityInfo.getAuthIdBytes()));

        try {
            String authId = selfIdentityInfo.getAuthId();
            String pairBase64 = CloudOperateAdapterImpl.getInstance().queryKey(authId, KeyType.KEY_PAIR).get(authId);
            // The cloud entry is Base64 without line wraps. Its first four bytes are read below as
            // the primary key version.
            byte[] keyPairBytes = Base64.decode(pairBase64, Base64.NO_WRAP);

            // 检查云端密钥的长度是否大于4
            if (keyPairBytes.length <= 4) {
                // 云端密钥版本号的数据无效
                if (isHiLinkIdExist() && !isTempHiLinkId()) {
                    // 删除手机上有效的HiLink密钥
                    deleteHiLinkAsset();
                }

                callback.onFinished(ErrorInfo.SUCCESS.getErrorCode());
                return;
            }

            // 获取云端密钥版本号
            // 前4个字节为密钥的版本号
            byte[] primaryKeyVersionBytes = Arrays.copyOfRange(keyPairBytes, 0, 4);
            // For example, a local version of 3 and a cloud version of 3 keep the local asset; a
            // cloud version of 4 deletes it.
            int primaryKeyVersion = CommonUtil.bytesToInt(primaryKeyVersionBytes);
            LogUtil.info(TAG, "sync HiLink ID primary key version is " + primaryKeyVersion);

            // 获取本地的密钥版本号
            int localPrimaryKeyVersion = LocalHiLinkAssetMgmt.getInstance().getLocalPrimaryKeyVersion();
            LogUtil.info(TAG, "sync HiLink ID local primary key version is " + localPrimaryKeyVersion);
            // A local version of 0 means there is no valid local version, so nothing is compared
            // or deleted and the sync ends as SUCCESS.
            if (localPrimaryKeyVersion == 0) {
                // 本地密钥的版本号无效
                LogUtil.warn(TAG, "sync HiLink ID local primary key version is invalid");

                callback.onFinished(ErrorInfo.SUCCESS.getErrorCode());
                return;
            }

            // 本地与云端的密钥版本号不一致时，删除本地的HiLink密钥
            if (localPrimaryKeyVersion != primaryKeyVersion) {
                deleteHiLinkAsset();
            }
        } catch (BusinessException e) {
            LogUtil.error(TAG, "sync HiLink ID BusinessException " + e.getDescription());
            callback.onFinished(ErrorInfo.FAILED.getErrorCode());
            return;
        }

        LogUtil.info(TAG, "sync HiLink ID finished");
        callback.onFinished(ErrorInfo.SUCCESS.getErrorCode());
    }

    @Override
    public boolean isHiLinkIdExist() {
        return LocalHiLinkAssetMgmt.getInstance().isHiLinkIdExist();
    }

    @Override
    public boolean isTempHiLinkId() {
        return LocalHiLinkAssetMgmt.getInstance().isTempHiLinkId();
    }

    @Override
    public byte[] exportHiLinkId(@NonNull String dekKeyAlias) {
        // 三方的手机没有导出HiLink密钥的能力
        LogUtil.warn(TAG, "tripartite mobile phone can not export HiLink ID");

        return new byte[0];
    }

    @Override
    public boolean importHiLinkId(@NonNull byte[] hiLinkId, @NonNull String dekKeyAlias) {
        return LocalHiLinkAssetMgmt.getInstance().importHiLinkId(hiLinkId, dekKeyAlias);
    }

    /**
     * Sessions are removed before the local asset is destroyed, so no open session keeps using key
     * material that has just been deleted.
     */
    private void deleteHiLinkAsset() {
        LogUtil.info(TAG, "delete HiLink asset");

        SessionManager.getInstance().removeSessions();
        LocalHiLinkAssetMgmt.getInstance().destroy();

        LogUtil.info(TAG, "finish delete HiLink asset");
    }

    @Override
    public boolean syncSharedDevicePublicKey(@NonNull String authId, @NonNull String deviceId) {
        if (!isAdapterInited()) {
            // SecurityAdapter is uninitialized
            return false;
        }

        LogUtil.info(TAG, "sync shared device public key deviceId = " + FuzzUtil.fuzzString(deviceId));
        try {
            // 从云端查询共享设备公钥
            byte[] publicKeyBytes = CloudOperateAdapterImpl.getInstance().querySharedDevicePublicKey(authId, deviceId);

            // With no HiLink ID, or only a temporary one, the upload is skipped, but the local
            // import below still runs.
            if (isHiLinkIdExist() && !isTempHiLinkId()) {
                // 上传设备公钥到云端备份
                CloudOperateAdapterImpl.getInstance()
                        .uploadKey(deviceId, KeyType.SHARE_DEVICE_PUBLIC_KEY, publicKeyBytes, true);
            } else {
                LogUtil.info(TAG, "no need upload public key");
            }

            // 把设备公钥导入授权中，到HiChain
            IdentityInfo identityInfo = new IdentityInfo(deviceId, IdentityType.DEVICE);
            AuthInfo authInfo = new AuthInfo(identityInfo, publicKeyBytes);
            return importAuthInfo(authInfo, AuthInfoType.SIGNED_AUTH_INFO);
        } catch (BusinessException exception) {
            LogUtil.error(TAG, "sync shared device public key BusinessException: " + exception.getDescription());
            return false;
        }
    }

    @Override
    public byte[] encryptBusinessData(byte[] plainText) throws CipherException {
        if (!isAdapterInited()) {
            throw new CipherException("encrypt business data error: SecurityAdapter is not init");
        }
        return LocalHiLinkAssetMgmt.getInstance().encryptByDek(plainText);
    }

    @Override
    public byte[] decryptBusinessData(byte[] cipherData) throws CipherException {
        if (!isAdapterInited()) {
            throw new CipherException("decrypt business data the SecurityAdapter is not init");
        }
        return LocalHiLinkAssetMgmt.getInstance().decryptByDek(cipherData);
    }

    /**
     * Reports UNINITIALIZED through the callback when one is given, and only logs when it is null.
     * The boolean result tells the caller whether to go on.
     */
    private boolean checkInitStatus(OperationCallback callback) {
        if (!isAdapterInited()) {
            if (callback == null) {
                LogUtil.error(TAG, "the operation callback is null.");
            } else {
                callback.onFinished(new OperationResult(ErrorInfo.UNINITIALIZED));
            }
            return false;
        }
        return true;
    }

    @Override
    protected void unregisterLocalUser(@NonNull Context context, @NonNull IdentityInfo localIdentityInfo) {
        LogUtil.info(TAG, "start unregisterLocalUser");
        if (context == null || localIdentityInfo == null) {
            LogUtil.warn(TAG, "invalid param");
            return;
        }
        UserInfo userInfo = new UserInfo();
        userInfo.setAuthId(localIdentityInfo.getAuthIdBytes());
        userInfo.setUserType(localIdentityInfo.getIdentityTypeValue());
        userInfo.setServiceType("IOT_SECURITY");
        int retValue = HwDeviceAuthManager.getInstance(context).unregisterLocalUser(userInfo);
        if (retValue == 0) {
            LogUtil.info(TAG, "unregisterLocalUser success");
        } else {
            LogUtil.error(TAG, "unregisterLocalUser failed, result is " + CommonUtil.intToHex(retValue));
        }
    }

    /**
     * Builds the parameters for one session and, as a side effect, registers the callback under
     * that session id with OperationCallbackMgr. The callback is also wrapped as the handler
     * through which results come back.
     */
    private OperationParameter getOperationParam(String sessionId, OperationCallback callback,
                                                 IdentityInfo peerIdentityInfo) {
        if (sessionId == null) {
            sessionId = OperationCallbackMgr.generateSessionId();
        }
        OperationCallbackMgr.getInstance().addCallback(sessionId, callback);
        OperationParameter mOperationParameter = new OperationParameter(sessionId);
        mOperationParameter.setServiceType("IOT_SECURITY");

        mOperationParameter.setCallbackHandler(new TripartiteCallbackMethodsImpl(callback));
        mOperationParameter.setPeerId(peerIdentityInfo.getAuthIdBytes());
        mOperationParameter.setPeerType(peerIdentityInfo.getIdentityTypeValue());
        IdentityInfo selfIdentityInfo = getLocalIdentityInfoAfterInit();

        // The self id depends on the operation type. Key agreement uses the registered local auth
        // id; BIND asks LocalHiLinkAssetMgmt for its current id with no peer; any other type asks
        // with the peer's auth id.
        if (callback.getOperationType() == OperationType.AUTH_KEY_AGREEMENT) {
            mOperationParameter.setSelfId(selfIdentityInfo.getAuthIdBytes());
        } else if (callback.getOperationType() == OperationType.BIND) {
            mOperationParameter.setSelfId(LocalHiLinkAssetMgmt.getInstance().getCurrentAuthId(null));
        } else {
            mOperationParameter
                    .setSelfId(LocalHiLinkAssetMgmt.getInstance().getCurrentAuthId(peerIdentityInfo.getAuthIdBytes()));
        }
        // The self type always comes from the local identity, even when the self id came from
        // LocalHiLinkAssetMgmt.
        mOperationParameter.setSelfType(selfIdentityInfo.getIdentityTypeValue());
        return mOperationParameter;
    }

    @Override
    public boolean isSupportCloneHiLinkId() {
        // 三方的手机不支持克隆HiLink密钥
        return false;
    }

    @Override
    public void cloneHiLinkId(@NonNull IdentityInfo peerIdentityInfo,
                              @NonNull OperationCallback finalOperationCallback) {
        if (finalOperationCallback == null) {
            LogUtil.error(TAG, "cloneHiLinkId callback is null");
            return;
        }

        // 三方的手机不支持克隆HiLink密钥
        finalOperationCallback.onFinished(new OperationResult(ErrorInfo.FAILED));
    }

    @Override
    protected boolean isContinue() {
        // 始终继续后续流程
        return true;
    }

    @Override
    protected int deletePublicKeyInHiChain(@NonNull IdentityInfo identityInfo) {
        if (identityInfo == null) {
            return -268435455;
        }
        UserInfo peerIdInfo = new UserInfo();
        peerIdInfo.setAuthId(identityInfo.getAuthIdBytes());
        peerIdInfo.setUserType(identityInfo.getIdentityTypeValue());
        peerIdInfo.setServiceType("IOT_SECURITY");

        return mTripartiteDeviceAuthManager.deleteLocalAuthInfo(peerIdInfo);
    }
}
