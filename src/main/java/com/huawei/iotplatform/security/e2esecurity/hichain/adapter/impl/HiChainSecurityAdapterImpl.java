/*
 * Carries out key agreement, binding, trust checks and key bookkeeping for the local identity by
 * driving HiChainDeviceAuthManager, with CloudOperateAdapterImpl as the cloud key store,
 * LocalHiLinkAssetMgmt as a local fallback store and HwAssetManager for business-data encryption.
 * Peer-facing operations build an OperationParameter through getOperationParam, which registers
 * the caller's callback under a session id before the exchange starts; incoming messages with that
 * id are fed back in through processReceivedMsg. The Hi-Link ID is kept in the cloud as a 4-byte
 * primary key version followed by the exported home-ID blob: createHiLinkId writes that layout,
 * and syncHiLinkId reads it back and compares versions. Public methods that read the local
 * identity check initialization first. Encrypt and decrypt also need the key alias that
 * enableAuthInfoExport stores after a successful registration or import.
 */
package com.huawei.iotplatform.security.e2esecurity.hichain.adapter.impl;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Base64;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.huawei.android.os.SystemPropertiesEx;
import com.huawei.iotplatform.security.common.crypto.exception.CipherException;
import com.huawei.iotplatform.security.common.util.CommonUtil;
import com.huawei.iotplatform.security.common.util.LogUtil;
import com.huawei.iotplatform.security.e2esecurity.cloudapi.CloudOperateAdapterImpl;
import com.huawei.iotplatform.security.e2esecurity.cloudapi.exception.BusinessException;
import com.huawei.iotplatform.security.e2esecurity.hichain.adapter.CallbackMethodsImpl;
import com.huawei.iotplatform.security.e2esecurity.hichain.adapter.OperationCallback;
import com.huawei.iotplatform.security.e2esecurity.hichain.adapter.OperationCallbackMgr;
import com.huawei.iotplatform.security.e2esecurity.hichain.adapter.entity.AuthInfo;
import com.huawei.iotplatform.security.e2esecurity.hichain.adapter.entity.OperationResult;
import com.huawei.iotplatform.security.e2esecurity.hichain.adapter.entity.OperationType;
import com.huawei.iotplatform.security.e2esecurity.hichain.adapter.entity.PassThroughData;
import com.huawei.iotplatform.security.e2esecurity.hichain.adapter.utils.AuthInfoType;
import com.huawei.iotplatform.security.e2esecurity.hichain.adapter.utils.KeyType;
import com.huawei.iotplatform.security.e2esecurity.hichain.adapter.utils.KeyVersionConfig;
import com.huawei.iotplatform.security.e2esecurity.local.LocalHiLinkAssetMgmt;
import com.huawei.iotplatform.security.e2esecurity.openapi.callback.SyncHiLinkIdCallback;
import com.huawei.iotplatform.security.e2esecurity.openapi.keyagreement.SessionManager;
import com.huawei.iotplatform.security.e2esecurity.openapi.keyagreement.entity.ErrorInfo;
import com.huawei.iotplatform.security.e2esecurity.openapi.keyagreement.entity.IdentityInfo;
import com.huawei.iotplatform.security.e2esecurity.openapi.keyagreement.entity.IdentityType;
import com.huawei.iotplatform.security.e2esecurity.openapi.keyagreement.exception.SecurityException;
import com.huawei.iotplatform.security.e2esecurity.trustcircle.TrustCircleAdapter;
import com.huawei.iotplatform.security.e2esecurity.util.FuzzUtil;
import com.huawei.security.deviceauth.ExportResult;
import com.huawei.security.deviceauth.OperationParameter;
import com.huawei.security.deviceauth.UserInfo;
import com.huawei.security.hwassetmanager.HwAssetManager;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.security.cert.Certificate;
import java.security.cert.CertificateException;
import java.security.cert.CertificateFactory;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * HiChain安全适配层实现类
 */
public final class HiChainSecurityAdapterImpl extends BaseSecurityAdapterImpl {

    private static final String TAG = "HiChainSecurityAdapterImpl";

    /**
     * System property read by isSupportCloneHiLinkId; its value must parse as an integer, or
     * cloning is reported as unsupported.
     */
    private static final String PROPERTY_BUILD_EMUI_API_LEVEL = "ro.build.hw_emui_api_level";

    /**
     * Lowest property value for which isSupportCloneHiLinkId returns true; 24 itself qualifies
     * because the comparison is >=.
     */
    private static final int PROPERTY_BUILD_EMUI_API_PLATO = 24;

    private static final int SYNC_TYPE = 0;

    /**
     * Alias bytes returned by enableAuthInfoExport. operateAsset turns them into a lowercase hex
     * string that names the asset key, so encrypt and decrypt throw until a registration or
     * Hi-Link ID import in this instance has set them. A later enable call that returns nothing
     * overwrites them with an empty value.
     */
    private byte[] mKeyAlias;

    /**
     * Set only after HiChainDeviceAuthManager.init succeeds in initExtraInfo; operateAsset and
     * getKeyCreator need it for the asset manager and the package lookup.
     */
    private Context mContext;

    /**
     * 拓展初始化
     *
     * @param hichainAppId hichain开放平台appId
     * @return 初始化结果
     */
    @Override
    public boolean initExtraInfo(@NonNull Context context, @NonNull String hichainAppId,
                                 @NonNull IdentityInfo identityInfo) {
        LogUtil.info(TAG, "start init extra adapter");

        // The trust circle adapter is set up before the device-auth init and regardless of its
        // outcome, so it is initialized even when this method returns false.
        TrustCircleAdapter.getInstance().init(context);

        if (!HiChainDeviceAuthManager.init(context)) {
            return false;
        }

        // Stored only after a successful init; if init fails, mContext keeps its previous value
        // (null on first use) and asset operations throw ASSET_OPERATE_ERROR.
        this.mContext = context;

        LogUtil.info(TAG, "init SecurityAdapter success");
        return true;
    }

    /**
     * 对接收到的信息进行安装hichain协议处理
     *
     * @param inputMsg 接收到的信息
     * @param peerInfo 发送消息的对端设备信息
     */
    @Override
    public void processReceivedMsg(@NonNull JSONObject inputMsg, @NonNull IdentityInfo peerInfo,
                                   @NonNull OperationCallback operationCallback) {
        // Any null argument drops the message with only a log entry; unlike the init check below,
        // no callback is told.
        if (inputMsg == null || peerInfo == null || operationCallback == null) {
            LogUtil.error(TAG, "processReceivedMsg input is invalid");
            return;
        }
        if (!checkInitStatus(operationCallback)) {
            return;
        }
        // When the message carries a session id, getOperationParam registers operationCallback
        // under that id instead of generating a new one, so the exchange continues in the session
        // that the starting call opened.
        PassThroughData passThroughData = new PassThroughData().fromJson(inputMsg);
        String sessionId = passThroughData.getSessionId();
        int messageType = passThroughData.getMessageType();
        LogUtil.info(TAG,
            "processReceivedMsg" + " peer authId = " + FuzzUtil.fuzzBytes(peerInfo.getAuthIdBytes())
                + " msgType = " + CommonUtil.intToHex(messageType) + " sessionId = " + FuzzUtil
                .fuzzString(sessionId));

        OperationParameter parameter = getOperationParam(sessionId, operationCallback, peerInfo);
        // The callback used below is whatever OperationCallbackMgr holds for this session after
        // getOperationParam registered operationCallback; a null here drops the message.
        OperationCallback callback = OperationCallbackMgr.getInstance().getCallback(sessionId);
        if (callback == null) {
            LogUtil.error(TAG, "processReceivedMsg, the final OperationCallback is null");
            return;
        }

        // 版本协商
        if (messageType == 1
            || messageType == 17) {
            // Two message types set the key version from the client side and two others from the
            // server side, each agreeing against the version the peer sent; any other type leaves
            // the callback's key version untouched.
            callback.setKeyVersion(KeyVersionConfig.agreeClientVersion(passThroughData.getKeyVersion()));
        }
        if (messageType == 32769
            || messageType == 32785) {
            callback.setKeyVersion(KeyVersionConfig.agreeServerVersion(passThroughData.getKeyVersion()));
        }

        // 只有绑定操作会解析授权信息
        boolean shouldParseAuthorizationInfo =
            messageType == 3
                && operationCallback.getOperationType() == OperationType.BIND;
        // Authorization data is read only when the message type is 3 and the caller's own
        // callback, not the looked-up one, is a BIND operation; every other message goes straight
        // to the device-auth manager.
        if (shouldParseAuthorizationInfo) {
            processAuthorizationMsg(passThroughData, parameter, callback);
        } else {
            HiChainDeviceAuthManager.getDeviceAuthManager()
                .processReceivedData(parameter, passThroughData.getSecurityData());
        }
    }

    /**
     * Decrypts the optional business data with the session callback and records the identity it
     * names before passing the security data on. Absent business data is not an error: the
     * security data is forwarded unchanged. Business data that decrypts to nothing stops the
     * message here, so the device-auth manager never receives its security data.
     */
    private void processAuthorizationMsg(PassThroughData passThroughData, OperationParameter parameter,
                                         OperationCallback callback) {
        byte[] businessData = passThroughData.getBusinessData();
        if (!CommonUtil.isEmpty(businessData)) {
            byte[] plainBusinessData = callback.decryptBusinessData(businessData);
            if (CommonUtil.isEmpty(plainBusinessData)) {
                LogUtil.error(TAG, "the plainBusinessData is null");
                return;
            }
            // The decrypted bytes are read as the UTF-8 auth id of a DEVICE identity; for example,
            // the bytes of "dev01" become IdentityInfo("dev01", DEVICE).
            callback.setAuthorizedIdentityInfo(
                new IdentityInfo(new String(plainBusinessData, StandardCharsets.UTF_8), IdentityType.DEVICE));
        }
        HiChainDeviceAuthManager.getDeviceAuthManager()
            .processReceivedData(parameter, passThroughData.getSecurityData());
    }

    /**
     * 导入authinfo信息
     *
     * @param peerAuthInfo authinfo信息 = 公钥+连接信息+安全等级
     * @return 导入是否成功
     */
    @Override
    public boolean importAuthInfo(AuthInfo peerAuthInfo, AuthInfoType authInfoType) {
        LogUtil.info(TAG, "start importAuthInfo");
        if (!isAdapterInited()) {
            return false;
        }
        if (peerAuthInfo == null || authInfoType == null) {
            LogUtil.error(TAG, "import authInfo failed, input parameters are invalid");
            return false;
        }
        // The peer auth info is imported under the local auth id with the fixed service type; any
        // non-zero status from the manager is logged in hex and reported as false.
        IdentityInfo localIdentityInfoAfterInit = getLocalIdentityInfoAfterInit();
        int result = HiChainDeviceAuthManager.getDeviceAuthManager().importAuthInfo("IOT_SECURITY",
            localIdentityInfoAfterInit.getAuthIdBytes(), authInfoType.getValue(), peerAuthInfo.getAuthInfoBlob());
        if (result != 0) {
            LogUtil.error(TAG, "import authInfo failed, result is " + CommonUtil.intToHex(result));
            return false;
        }
        LogUtil.info(TAG, "import authInfo success.");
        return true;
    }

    /**
     * native导出设备authinfo信息，用于外部传输给对端
     *
     * @param identityInfo source app 身份信息
     * @return authinfo信息 = 公钥+连接信息
     */
    @Override
    public AuthInfo exportAuthInfo(IdentityInfo identityInfo, AuthInfoType authInfoType) throws SecurityException {
        LogUtil.info(TAG, "start exportAuthInfo");
        if (!isAdapterInited()) {
            throw new SecurityException(ErrorInfo.UNINITIALIZED);
        }
        if (identityInfo == null) {
            LogUtil.error(TAG, "identityInfo is null");
            throw new SecurityException(ErrorInfo.EXPORT_AUTH_INFO_ERROR);
        }
        if (authInfoType == null) {
            LogUtil.error(TAG, "authInfo type is null");
            throw new SecurityException(ErrorInfo.EXPORT_AUTH_INFO_ERROR);
        }
        // The exported record is described by identityInfo's auth id and type, and the returned
        // AuthInfo pairs that same identity with the exported blob, ready to be passed to
        // importAuthInfo on another side.
        UserInfo userInfo = new UserInfo();
        userInfo.setAuthId(identityInfo.getAuthIdBytes());
        userInfo.setUserType(identityInfo.getIdentityTypeValue());
        userInfo.setServiceType("IOT_SECURITY");

        ExportResult resultData =
            HiChainDeviceAuthManager.getDeviceAuthManager().exportAuthInfo(userInfo,
                getLocalIdentityInfoAfterInit().getAuthIdBytes(), authInfoType.getValue());
        // A non-zero manager result becomes EXPORT_AUTH_INFO_ERROR, the same error the argument
        // checks throw, so callers see one error for both.
        if (resultData.getResult() != 0) {
            LogUtil.error(TAG, "export authInfo failed, result is " + CommonUtil.intToHex(resultData.getResult()));
            throw new SecurityException(ErrorInfo.EXPORT_AUTH_INFO_ERROR);
        }
        LogUtil.info(TAG, "exportAuthInfo success");
        return new AuthInfo(identityInfo, resultData.getAuthInfoBlob());
    }

    /**
     * 通过PIN码与对端生成SessionKey，不建立授权关系，native仅需把结果回调给外部即可
     *
     * @param inputPin 密钥交换用PIN码
     * @param peerInfo 待认证的设备身份信息
     */
    @Override
    public void getSessionKeyWithPin(String inputPin, IdentityInfo peerInfo, OperationCallback operationCallback) {
        // From here on, validation failures are reported through onFinished with FAILED rather
        // than thrown; only a missing callback is dropped silently.
        if (operationCallback == null) {
            LogUtil.error(TAG, "get session key with pin, callback is null");
            return;
        }
        if (TextUtils.isEmpty(inputPin)) {
            LogUtil.error(TAG, "get session key with pin, pin is null");
            operationCallback.onFinished(new OperationResult(ErrorInfo.FAILED));
            return;
        }
        if (peerInfo == null) {
            LogUtil.error(TAG, "get session key with pin, peer identity info is null");
            operationCallback.onFinished(new OperationResult(ErrorInfo.FAILED));
            return;
        }
        LogUtil.info(TAG, "start get session key with pin, peer authId = " + FuzzUtil
            .fuzzBytes(peerInfo.getAuthIdBytes()));
        if (!checkInitStatus(operationCallback)) {
            return;
        }

        // A null session id makes getOperationParam generate a fresh one and register the callback
        // under it; later messages carrying that id are routed by processReceivedMsg to the same
        // callback.
        OperationParameter parameter = getOperationParam(null, operationCallback, peerInfo);
        // The requested derived key length is taken from the current key version configuration,
        // not from any version agreed in an earlier session.
        int result =
            HiChainDeviceAuthManager.getDeviceAuthManager().getSessionKeyWithPin(parameter, inputPin,
                KeyVersionConfig.CURRENT_VERSION.getDerivedKeyLen());
        // 请求已被受理，结果通过回调返回
        if (result == -2147483642) {
            LogUtil.info(TAG, "get session key with pin result is success");
        } else {
            // Any other status is treated as a rejected start and reported at once with FAILED;
            // the status itself only appears in the log, in hex.
            LogUtil.error(TAG, "get session key with pin result is " + CommonUtil.intToHex(result));
            operationCallback.onFinished(new OperationResult(ErrorInfo.FAILED));
        }
    }

    /**
     * 通过PIN码绑定对端设备，native仅需把结果回调给外部即可
     *
     * @param inputPin 密钥交换用PIN码
     * @param peerInfo 待认证的设备身份信息
     */
    @Override
    public void bind(String inputPin, IdentityInfo peerInfo, OperationCallback operationCallback) {
        if (operationCallback == null) {
            LogUtil.error(TAG, "bind operation, callback is null");
            return;
        }
        if (TextUtils.isEmpty(inputPin)) {
            LogUtil.error(TAG, "bind operation, pin is null");
            operationCallback.onFinished(new OperationResult(ErrorInfo.FAILED));
            return;
        }
        if (peerInfo == null) {
            LogUtil.error(TAG, "bind operation, peer identity info is null");
            operationCallback.onFinished(new OperationResult(ErrorInfo.FAILED));
            return;
        }
        LogUtil.info(TAG, "start bind, peer authId = " + FuzzUtil.fuzzBytes(peerInfo.getAuthIdBytes()));
        if (!checkInitStatus(operationCallback)) {
            return;
        }

        // Same setup as getSessionKeyWithPin, but the operation is bindPeer; a BIND callback is
        // what lets processReceivedMsg parse authorization data for message type 3.
        OperationParameter parameter = getOperationParam(null, operationCallback, peerInfo);
        int result =
            HiChainDeviceAuthManager.getDeviceAuthManager()
                .bindPeer(parameter, inputPin, KeyVersionConfig.CURRENT_VERSION.getDerivedKeyLen());
        // The same accepted status as in getSessionKeyWithPin means the outcome will arrive later
        // through the callback handler.
        if (result == -2147483642) {
            LogUtil.info(TAG, "bind result is success");
        } else {
            LogUtil.error(TAG, "bind result is " + CommonUtil.intToHex(result));
            operationCallback.onFinished(new OperationResult(ErrorInfo.FAILED));
        }
    }

    /**
     * 通过备份的authinfo 进行sts重连，native仅需把结果回调给外部即可
     *
     * @param peerInfo 待认证的设备身份信息
     */
    @Override
    public void negotiateSts(IdentityInfo peerInfo, OperationCallback operationCallback) {
        if (operationCallback == null) {
            LogUtil.error(TAG, "negotiateSts callback is null");
            return;
        }
        if (peerInfo == null) {
            LogUtil.error(TAG, "negotiateSts peer identity info is null");
            operationCallback.onFinished(new OperationResult(ErrorInfo.FAILED));
            return;
        }
        LogUtil.info(TAG, "start negotiateSts, peer authId = " + FuzzUtil.fuzzBytes(peerInfo.getAuthIdBytes()));
        if (!checkInitStatus(operationCallback)) {
            return;
        }

        // Passing null as the PIN makes authenticatePeer run without a PIN, relying on what is
        // already stored for the peer.
        OperationParameter parameter = getOperationParam(null, operationCallback, peerInfo);
        int result =
            HiChainDeviceAuthManager.getDeviceAuthManager().authenticatePeer(parameter, null,
                KeyVersionConfig.CURRENT_VERSION.getDerivedKeyLen());
        if (result == -2147483642) {
            LogUtil.info(TAG, "negotiateSts result is success");
        } else {
            LogUtil.error(TAG, "negotiateSts result is " + CommonUtil.intToHex(result));
            operationCallback.onFinished(new OperationResult(ErrorInfo.FAILED));
        }
    }

    /**
     * Maps the status of deletePublicKeyInHiChain to a boolean. Status 0 and the two codes treated
     * as "key absent" count as success, so deleting a key that is already gone does not fail.
     * Every other code counts as failure, including the one returned for a null identity.
     */
    private boolean deletePublicKeyInLocal(IdentityInfo identityInfo) {
        int result = deletePublicKeyInHiChain(identityInfo);
        if (result == 0) {
            LogUtil.info(TAG, "deletePublicKey success");
            return true;
        }
        // 公钥不存在时视为删除成功
        if (result == -268435450
            || result == -268435449) {
            LogUtil.warn(TAG, "deletePublicKey the public key does not exist");
            return true;
        } else {
            LogUtil.error(TAG, "deletePublicKey failed, result is " + CommonUtil.intToHex(result));
            return false;
        }
    }

    /**
     * 将公钥信息从本地和金库中删除
     *
     * @param identityInfo 待删除公钥的设备身份信息
     * @return true：删除成功；false：删除失败
     */
    @Override
    public boolean deletePublicKey(IdentityInfo identityInfo) {
        if (!isAdapterInited()) {
            return false;
        }
        if (identityInfo == null) {
            LogUtil.error(TAG, "delete public key identity info is null");
            return false;
        }
        LogUtil.info(TAG, "start deletePublicKey authId = " + FuzzUtil.fuzzBytes(identityInfo.getAuthIdBytes()));

        KeyType keyType;
        // The identity type picks the cloud key category. For example, a DEVICE identity marked as
        // shared ends as SHARE_DEVICE_PUBLIC_KEY, because the shared flag overrides the device or
        // user choice made first. Types other than DEVICE and USER are refused before the flag is
        // read.
        if (identityInfo.getIdentityType() == IdentityType.DEVICE) {
            keyType = KeyType.DEVICE_PUBLIC_KEY;
        } else if (identityInfo.getIdentityType() == IdentityType.USER) {
            keyType = KeyType.USER_PUBLIC_KEY;
        } else {
            LogUtil.error(TAG, "deletePublicKey unsupported identity type");
            return false;
        }

        if (identityInfo.isSharedDeviceInfo()) {
            keyType = KeyType.SHARE_DEVICE_PUBLIC_KEY;
        }

        // Cloud deletion runs before local deletion, and for USER keys the third-party key is
        // removed before the cloud copy. A BusinessException from either step returns false and
        // leaves the local key in place.
        try {
            if (keyType == KeyType.USER_PUBLIC_KEY) {
                deleteThirdPartyPublicKey(identityInfo.getAuthId());
            }
            CloudOperateAdapterImpl.getInstance().deleteKey(identityInfo.getAuthId(), keyType);
        } catch (BusinessException exception) {
            LogUtil.error(TAG, "deletePublicKey BusinessException " + exception.getDescription());
            return false;
        }

        return deletePublicKeyInLocal(identityInfo);
    }

    /**
     * 清除本地的公钥，不删除云侧的
     *
     * @param identityInfo 待删除公钥的设备身份信息
     * @return true：删除成功；false：删除失败
     */
    @Override
    public boolean clearPublicKeyInLocal(IdentityInfo identityInfo) {
        if (!isAdapterInited()) {
            return false;
        }
        if (identityInfo == null) {
            LogUtil.error(TAG, "delete public key identity info is null");
            return false;
        }
        LogUtil.info(TAG, "start clearPublicKeyInLocal authId = " + FuzzUtil.fuzzBytes(identityInfo.getAuthIdBytes()));

        // Unlike deletePublicKey, the identity type is not checked and the cloud copy is kept;
        // only the local stores handled by deletePublicKeyInHiChain are touched.
        return deletePublicKeyInLocal(identityInfo);
    }

    /**
     * 判断对端设备是否可信
     *
     * @param identityInfo 设备身份信息
     * @param onlyCheckLocal 是否只检查本地
     * @return true：可信；false：不可信
     */
    @Override
    public boolean isTrustPeer(IdentityInfo identityInfo, boolean onlyCheckLocal) {
        // Checks in order: the local Hi-Link asset store, then the device-auth trust list, and,
        // only when onlyCheckLocal is false, a remote sync followed by a second device-auth check.
        if (!isAdapterInited()) {
            return false;
        }
        if (identityInfo == null) {
            return false;
        }

        // 检查 Hi-Link 资产
        if (LocalHiLinkAssetMgmt.getInstance().isTrustPeer(identityInfo.getAuthIdBytes())) {
            return true;
        }

        // 检查 HiChain 中的可信对端
        UserInfo userInfo = new UserInfo();
        userInfo.setAuthId(identityInfo.getAuthIdBytes());
        userInfo.setUserType(identityInfo.getIdentityTypeValue());
        userInfo.setServiceType("IOT_SECURITY");
        if (HiChainDeviceAuthManager.getDeviceAuthManager().isTrustPeer(userInfo, null, true)) {
            return true;
        }

        if (onlyCheckLocal) {
            return false;
        }

        boolean hasFetchedKey = remoteSyncTrustPeer(identityInfo);

        // The second lookup reuses the same UserInfo and runs only if remoteSyncTrustPeer reports
        // that it fetched a key; the local asset store is not asked again after the sync.
        return hasFetchedKey && HiChainDeviceAuthManager.getDeviceAuthManager().isTrustPeer(userInfo, null, true);
    }

    /**
     * 获得所有可信对端
     *
     * @return 所有可信id
     */
    @Override
    protected List<String> getTrustIds(@NonNull IdentityType identityType, byte[] authIdHash) {
        if (!isAdapterInited() || identityType == null) {
            LogUtil.error(TAG, "invalid param");
            return Collections.emptyList();
        }
        // A null result from listTrustPeers becomes an empty list, so this method never returns
        // null.
        List<String> trustPeers = HiChainDeviceAuthManager.getDeviceAuthManager().listTrustPeers(null,
            "IOT_SECURITY", identityType.getValue(), authIdHash, true);
        return trustPeers == null ? Collections.emptyList() : trustPeers;
    }

    /**
     * 通过会话ID，取消与对端设备的授权过程
     *
     * @param sessionId 会话ID
     * @return 安装hichain sdk返回结果 true 取消成功 / false 取消失败
     */
    @Override
    public boolean cancelRequest(String sessionId) {
        if (!isAdapterInited()) {
            return false;
        }

        // Only status 0 counts as cancelled; any other status is logged and reported as false.
        int result = HiChainDeviceAuthManager.getDeviceAuthManager().cancelRequest(sessionId);
        LogUtil.info(TAG, "cancelRequest result = " + result);
        return result == 0;
    }

    /**
     * 解注册用户
     *
     * @param identityInfo 用户身份ID
     */
    @Override
    protected void unregisterLocalUser(@NonNull Context context, @NonNull IdentityInfo identityInfo) {
        LogUtil.info(TAG, "start unregisterLocalUser");
        if (context == null || identityInfo == null) {
            LogUtil.warn(TAG, "invalid param");
            return;
        }
        // Initializes the device-auth manager itself instead of checking isAdapterInited, so it
        // also works when initExtraInfo has not run; the unregister status is only logged, never
        // returned.
        if (!HiChainDeviceAuthManager.init(context)) {
            LogUtil.error(TAG, "unregisterLocalUser init HiChainDeviceAuthManager failed");
            return;
        }
        UserInfo userInfo = new UserInfo();
        userInfo.setAuthId(identityInfo.getAuthIdBytes());
        userInfo.setUserType(identityInfo.getIdentityTypeValue());
        userInfo.setServiceType("IOT_SECURITY");
        int result = HiChainDeviceAuthManager.getDeviceAuthManager().unregisterLocalUser(userInfo);
        if (result == 0) {
            LogUtil.info(TAG, "unregisterLocalUser success");
        } else {
            LogUtil.error(TAG, "unregisterLocalUser failed, result is " + CommonUtil.intToHex(result));
        }
    }

    /**
     * 同步Hi-Link
     *
     * @param syncHiLinkIdCallback 同步Hi-Link ID后续步骤的回调
     */
    @Override
    public synchronized void syncHiLinkId(SyncHiLinkIdCallback syncHiLinkIdCallback) {
        // synchronized keeps two syncs on this adapter from deleting and recreating the Hi-Link ID
        // at the same time. With no callback there is no one to report to, so the call is dropped.
        if (syncHiLinkIdCallback == null) {
            LogUtil.error(TAG, "sync HiLink ID callback is null");
            return;
        }
        if (!isAdapterInited()) {
            syncHiLinkIdCallback.onFinished(ErrorInfo.UNINITIALIZED.getErrorCode());
            return;
        }
        IdentityInfo identityInfo = getLocalIdentityInfoAfterInit();
        LogUtil.info(TAG, "sync HiLink ID authId = " + FuzzUtil.fuzzBytes(identityInfo.getAuthIdBytes()));

        UserInfo userInfo = new UserInfo();
        userInfo.setAuthId(identityInfo.getAuthIdBytes());
        userInfo.setServiceType("IOT_SECURITY");
        // The same auth id, service type and user type 1 are used by isHiLinkIdExist,
        // isTempHiLinkId, exportHiLinkId and syncSharedDevicePublicKey, so all of them query the
        // same registration.
        userInfo.setUserType(1);

        try {
            String authId = identityInfo.getAuthId();
            // The cloud KEY_PAIR entry for the local auth id holds Base64 text of the
            // version-prefixed data that createHiLinkId uploads.
            String rawData = CloudOperateAdapterImpl.getInstance().queryKey(authId, KeyType.KEY_PAIR).get(authId);
            byte[] homeIdData = Base64.decode(rawData, Base64.NO_WRAP);
            // 前4字节为主密钥版本
            if (homeIdData.length <= 4) {
                // Data of 4 bytes or less holds no blob after the version, for example a bare
                // 4-byte version. It is treated as no usable cloud copy, and the ID is rebuilt
                // without deleting the cloud key set (isExist = true).
                deleteAndCreateHiLinkId(syncHiLinkIdCallback, userInfo, true);
                return;
            }

            int primaryKeyVersion = TrustCircleAdapter.getInstance().getPrimaryKeyVersion();
            LogUtil.info(TAG, "sync HiLink ID primary key version is " + primaryKeyVersion);
            // A version of 0 from the trust circle aborts with FAILED before any comparison, so
            // nothing is deleted.
            if (primaryKeyVersion == 0) {
                LogUtil.error(TAG, "sync HiLink ID primary key version is invalid");
                syncHiLinkIdCallback.onFinished(ErrorInfo.FAILED.getErrorCode());
                return;
            }

            // The first 4 bytes are decoded with CommonUtil.bytesToInt, the counterpart of the
            // intToBytes prefix that createHiLinkId writes. A mismatch, for example stored 2
            // against current 3, makes the cloud copy unusable here, so all assets including the
            // cloud keys are deleted and a new ID is created.
            byte[] keyVersion = Arrays.copyOfRange(homeIdData, 0, 4);
            int oldPrimaryKeyVersion = CommonUtil.bytesToInt(keyVersion);
            LogUtil.info(TAG, "sync HiLink ID old primary key version is " + oldPrimaryKeyVersion);
            if (primaryKeyVersion != oldPrimaryKeyVersion) {
                deleteAndCreateHiLinkId(syncHiLinkIdCallback, userInfo, false);
                return;
            }

            // The cloud blob is imported locally only when the versions match; the boolean result
            // maps to SUCCESS or FAILED.
            if (syncHiLinkIdToLocal(userInfo, homeIdData)) {
                syncHiLinkIdCallback.onFinished(ErrorInfo.SUCCESS.getErrorCode());
            } else {
                syncHiLinkIdCallback.onFinished(ErrorInfo.FAILED.getErrorCode());
            }
        } catch (BusinessException exception) {
            LogUtil.error(TAG, "sync HiLink ID BusinessException " + exception.getDescription());
            syncHiLinkIdCallback.onFinished(ErrorInfo.FAILED.getErrorCode());
        }
    }

    /**
     * Wipes existing Hi-Link assets and creates a fresh ID, reporting to the callback exactly
     * once. With isExist true, assets are cleared only if the local user is already registered,
     * and the cloud key set is kept; with isExist false, the cloud keys are deleted too. Any
     * deletion failure ends with FAILED and no creation attempt.
     */
    private void deleteAndCreateHiLinkId(SyncHiLinkIdCallback syncHiLinkIdCallback, UserInfo userInfo,
                                         boolean isExist) {
        // 当更新 Hi-Link ID 失败时，需要统一报更新失败
        if (isExist) {
            if (HiChainDeviceAuthManager.getDeviceAuthManager().isRegistered(userInfo)) {
                if (!deleteHiLinkAsset(syncHiLinkIdCallback, true)) {
                    syncHiLinkIdCallback.onFinished(ErrorInfo.FAILED.getErrorCode());
                    return;
                }
            }
        } else {
            if (!deleteHiLinkAsset(syncHiLinkIdCallback, false)) {
                syncHiLinkIdCallback.onFinished(ErrorInfo.FAILED.getErrorCode());
                return;
            }
        }

        // Creation uses a freshly read local identity, and its result is the final report; because
        // createHiLinkId returns true when the trust circle is closed, that case reports SUCCESS.
        if (createHiLinkId(userInfo, getLocalIdentityInfoAfterInit())) {
            syncHiLinkIdCallback.onFinished(ErrorInfo.SUCCESS.getErrorCode());
        } else {
            syncHiLinkIdCallback.onFinished(ErrorInfo.FAILED.getErrorCode());
        }
    }

    /**
     * Imports the cloud Hi-Link ID blob into the device-auth manager and then enables auth-info
     * export for it. A closed trust circle counts as nothing to do and returns true. The import
     * uses export type 3 with the local auth id as account, the same bundle createHiLinkId exports
     * with, so a blob it uploaded comes back in the form it left.
     */
    private boolean syncHiLinkIdToLocal(UserInfo userInfo, byte[] homeIdData) {
        LogUtil.info(TAG, "sync HiLink ID to local");
        if (!TrustCircleAdapter.getInstance().isTrustCircleOpened(true)) {
            LogUtil.info(TAG, "sync HiLink ID the trust circle not opened, do nothing");
            return true;
        }

        int checkByteIndex = 4;
        // The 4-byte version prefix is dropped; for example, 36 bytes of cloud data yield a
        // 32-byte blob. The caller has already made sure the length exceeds 4.
        byte[] homeIdDataForImport = Arrays.copyOfRange(homeIdData, checkByteIndex, homeIdData.length);
        Bundle bundle = new Bundle();
        bundle.putInt("homeIdExportType", 3);
        bundle.putString("homeIdExportAccount", getLocalIdentityInfoAfterInit().getAuthId());
        int result = HiChainDeviceAuthManager.getDeviceAuthManager()
            .importHomeId("IOT_SECURITY", homeIdDataForImport, bundle);
        if (result != 0) {
            LogUtil.error(TAG,
                "sync HiLink ID to local import HiLink ID failed, return code is " + CommonUtil.intToHex(result));
            return false;
        }
        LogUtil.info(TAG, "sync HiLink ID to local import HiLink ID success");

        // If export cannot be enabled, the user just imported is unregistered so no half-set-up
        // registration remains; the unregister status is only logged.
        if (!enableAuthInfoExport(userInfo)) {
            int unregisterResult = HiChainDeviceAuthManager.getDeviceAuthManager().unregisterLocalUser(userInfo);
            LogUtil.info(TAG,
                "sync HiLink ID to local unregister result is " + CommonUtil.intToHex(unregisterResult));
            return false;
        }
        return true;
    }

    /**
     * Chooses the home-ID export mode: a PIN gives type 4 with the PIN, and an identity gives type
     * 3 with its auth id as account. Both arguments null leave the bundle empty. If both are set,
     * the identity entries are written last, so the type ends as 3 while the PIN entry stays.
     */
    private Bundle buildExportHomeIdBundle(@Nullable String pinCode, @Nullable IdentityInfo identityInfo) {
        Bundle bundle = new Bundle();
        if (pinCode != null) {
            bundle.putInt("homeIdExportType", 4);
            bundle.putString("homeIdExportPin", pinCode);
        }
        if (identityInfo != null) {
            bundle.putInt("homeIdExportType", 3);
            bundle.putString("homeIdExportAccount", identityInfo.getAuthId());
        }
        return bundle;
    }

    /**
     * 导出Hi-Link
     *
     * @param specialChars 导出用的PIN码
     */
    @Override
    public byte[] exportHiLinkId(@NonNull String specialChars) {
        if (!isAdapterInited()) {
            return new byte[0];
        }
        UserInfo userInfo = new UserInfo();
        userInfo.setAuthId(getLocalIdentityInfoAfterInit().getAuthIdBytes());
        userInfo.setServiceType("IOT_SECURITY");
        userInfo.setUserType(1);

        // PIN mode only: the identity argument is null, so the bundle holds type 4 and the PIN.
        Bundle bundle = buildExportHomeIdBundle(specialChars, null);

        ExportResult result = HiChainDeviceAuthManager.getDeviceAuthManager().exportHomeId(userInfo, bundle);
        // Every failure path returns an empty array rather than null or an exception, so callers
        // must check the length.
        if (result.getResult() != 0) {
            LogUtil.error(TAG, "export HiLink ID failed, result is " + CommonUtil.intToHex(result.getResult()));
            return new byte[0];
        }

        LogUtil.info(TAG, "export HiLink ID success");
        byte[] homeIdData = result.getAuthInfoBlob();
        int primaryKeyVersion = TrustCircleAdapter.getInstance().getPrimaryKeyVersion();
        LogUtil.info(TAG, "export HiLink ID primary key version is " + primaryKeyVersion);
        // The version must be positive; the blob is then prefixed with its 4 bytes. For example, a
        // 100-byte export becomes 104 bytes, the same layout syncHiLinkId expects in the cloud
        // copy.
        if (primaryKeyVersion <= 0) {
            LogUtil.error(TAG, "export HiLink ID primary key version is invalid");
            return new byte[0];
        }
        byte[] primaryKeyVersionBytes = CommonUtil.intToBytes(primaryKeyVersion);

        return CommonUtil.concatenateAll(primaryKeyVersionBytes, homeIdData);
    }

    /**
     * Tears down Hi-Link state in a fixed order and returns false at the first failing step,
     * leaving later steps undone. First, devices whose public keys are in the cloud are removed
     * through the callback. Unless onlyDeleteLocalAndDeviceAsset is set, all cloud keys go next,
     * then the local registration, open sessions and the local asset store. The callback is only
     * asked to delete devices; the caller reports the final result.
     */
    private boolean deleteHiLinkAsset(SyncHiLinkIdCallback callback, boolean onlyDeleteLocalAndDeviceAsset) {
        LogUtil.info(TAG, "delete HiLink device");

        try {
            // A null auth id asks the cloud for every DEVICE_PUBLIC_KEY entry, and only the map
            // keys, the device ids, are used. An empty set skips the callback entirely.
            Set<String> deviceIds =
                CloudOperateAdapterImpl.getInstance().queryKey(null, KeyType.DEVICE_PUBLIC_KEY).keySet();
            LogUtil.info(TAG, "delete HiLink device size is " + deviceIds.size());
            if (!deviceIds.isEmpty()) {
                if (!callback.deleteDevices(deviceIds)) {
                    LogUtil.error(TAG, "delete HiLink device failed");
                    return false;
                }
                LogUtil.info(TAG, "delete HiLink device success");
            }
        } catch (BusinessException exception) {
            LogUtil.error(TAG, "delete HiLink device BusinessException " + exception.getDescription());
            return false;
        }

        LogUtil.info(TAG, "delete HiLink asset");
        if (!onlyDeleteLocalAndDeviceAsset) {
            try {
                LogUtil.info(TAG, "delete HiLink asset from cloud");
                // Runs only for a full wipe; a BusinessException here returns false before the
                // local registration is touched.
                CloudOperateAdapterImpl.getInstance().deleteKey(null, null);
            } catch (BusinessException exception) {
                LogUtil.info(TAG, "delete HiLink asset from cloud BusinessException " + exception.getDescription());
                return false;
            }
        }

        IdentityInfo identityInfo = getLocalIdentityInfoAfterInit();
        UserInfo userInfo = new UserInfo();
        userInfo.setAuthId(identityInfo.getAuthIdBytes());
        userInfo.setUserType(identityInfo.getIdentityTypeValue());
        userInfo.setServiceType("IOT_SECURITY");
        // Unregistering is skipped when no user is registered, so a repeated wipe does not fail at
        // this step; a non-zero status returns false before sessions and local assets are cleared.
        if (HiChainDeviceAuthManager.getDeviceAuthManager().isRegistered(userInfo)) {
            int unregisterResult = HiChainDeviceAuthManager.getDeviceAuthManager().unregisterLocalUser(userInfo);
            if (unregisterResult != 0) {
                LogUtil.error(TAG, "delete HiLink asset unregisterLocalUser failed, result is "
                    + CommonUtil.intToHex(unregisterResult));
                return false;
            }
            LogUtil.info(TAG, "delete HiLink asset unregisterLocalUser success");
        }

        // Sessions and the local asset store are cleared last, only after every remote and
        // registration step has succeeded.
        SessionManager.getInstance().removeSessions();

        LocalHiLinkAssetMgmt.getInstance().destroy();
        LogUtil.info(TAG, "finish delete HiLink asset");
        return true;
    }

    /**
     * 判断Hi-Link id是否存在
     */
    @Override
    public boolean isHiLinkIdExist() {
        if (!isAdapterInited()) {
            return false;
        }
        UserInfo userInfo = new UserInfo();
        userInfo.setAuthId(getLocalIdentityInfoAfterInit().getAuthIdBytes());
        userInfo.setServiceType("IOT_SECURITY");
        userInfo.setUserType(1);
        // A registration in the device-auth manager is enough; only without one is the local asset
        // store asked, so either source can give true.
        if (HiChainDeviceAuthManager.getDeviceAuthManager().isRegistered(userInfo)) {
            return true;
        }

        return LocalHiLinkAssetMgmt.getInstance().isHiLinkIdExist();
    }

    @Override
    public boolean isTempHiLinkId() {
        if (!isAdapterInited()) {
            return false;
        }
        UserInfo userInfo = new UserInfo();
        userInfo.setAuthId(getLocalIdentityInfoAfterInit().getAuthIdBytes());
        userInfo.setServiceType("IOT_SECURITY");
        userInfo.setUserType(1);
        // The reverse of isHiLinkIdExist: a registered user means the ID is not temporary, and
        // only an unregistered state defers to the local asset store's own flag.
        if (HiChainDeviceAuthManager.getDeviceAuthManager().isRegistered(userInfo)) {
            return false;
        }

        return LocalHiLinkAssetMgmt.getInstance().isTempHiLinkId();
    }

    /**
     * 同步设备所属HiLink ID公钥
     *
     * @param groupId 分组ID
     * @param deviceId 设备ID
     * @return 同步结果
     */
    @Override
    public boolean syncSharedDevicePublicKey(@NonNull String groupId, @NonNull String deviceId) {
        if (!isAdapterInited()) {
            return false;
        }
        LogUtil.info(TAG, "sync shared device public key deviceId = " + FuzzUtil.fuzzString(deviceId));

        try {
            IdentityInfo identityInfo = getLocalIdentityInfoAfterInit();
            UserInfo userInfo = new UserInfo();
            userInfo.setAuthId(identityInfo.getAuthIdBytes());
            userInfo.setServiceType("IOT_SECURITY");
            userInfo.setUserType(1);

            // The shared device's auth info comes from the cloud group, and where it goes depends
            // on registration. If registered, it is also saved to the cloud as
            // SHARE_DEVICE_PUBLIC_KEY and imported as signed auth info under the device id; if
            // not, it goes only to the local asset store. An upload BusinessException returns
            // false before any import.
            byte[] deviceAuthInfo =
                CloudOperateAdapterImpl.getInstance().querySharedDevicePublicKey(groupId, deviceId);
            if (HiChainDeviceAuthManager.getDeviceAuthManager().isRegistered(userInfo)) {
                CloudOperateAdapterImpl.getInstance()
                    .uploadKey(deviceId, KeyType.SHARE_DEVICE_PUBLIC_KEY, deviceAuthInfo, true);
                return importAuthInfo(new AuthInfo(new IdentityInfo(deviceId, IdentityType.DEVICE), deviceAuthInfo),
                    AuthInfoType.SIGNED_AUTH_INFO);
            } else {
                return LocalHiLinkAssetMgmt.getInstance().importAuthInfo(deviceAuthInfo, AuthInfoType.SIGNED_AUTH_INFO);
            }
        } catch (BusinessException exception) {
            LogUtil.error(TAG, "sync shared device public key BusinessException " + exception.getDescription());
            return false;
        }
    }

    /**
     * Encrypts through operateAsset with purpose 1, which decryptBusinessData pairs with purpose
     * 2. Both use the same alias and key settings, so data encrypted here decrypts there only
     * while mKeyAlias is unchanged. Asset failures surface as CipherException carrying the error
     * message.
     */
    @Override
    public byte[] encryptBusinessData(byte[] plainBusinessData) throws CipherException {
        if (!isAdapterInited()) {
            throw new CipherException("encrypt business data the SecurityAdapter is not init");
        }
        try {
            return operateAsset(plainBusinessData, 1);
        } catch (SecurityException e) {
            throw new CipherException(e.getErrorInfo().getErrorMsg());
        }
    }

    /**
     * Counterpart of encryptBusinessData with purpose 2; it throws CipherException when the
     * adapter is not initialized or the asset operation fails.
     */
    @Override
    public byte[] decryptBusinessData(byte[] encryptedBusinessData) throws CipherException {
        if (!isAdapterInited()) {
            throw new CipherException("decrypt business data the SecurityAdapter is not init");
        }
        try {
            return operateAsset(encryptedBusinessData, 2);
        } catch (SecurityException e) {
            throw new CipherException(e.getErrorInfo().getErrorMsg());
        }
    }

    /**
     * Runs one asset-manager operation on the data, with key settings fixed in the bundle and the
     * key named by mKeyAlias. It needs a stored context and a non-empty alias. A null result, a
     * non-zero result code or an empty result list each throw ASSET_OPERATE_ERROR, and only the
     * first result string is used.
     */
    private byte[] operateAsset(byte[] plainData, int purpose) throws SecurityException {
        if (mContext == null) {
            LogUtil.error(TAG, "asset operate failed, mContext is null");
            throw new SecurityException(ErrorInfo.ASSET_OPERATE_ERROR);
        }
        if (CommonUtil.isEmpty(mKeyAlias)) {
            LogUtil.error(TAG, "asset operate failed, mKeyAlias is empty");
            throw new SecurityException(ErrorInfo.ASSET_OPERATE_ERROR);
        }

        Bundle bundle = new Bundle();
        bundle.putInt(HwAssetManager.BUNDLE_KEY_PURPOSE, purpose);
        bundle.putByteArray(HwAssetManager.BUNDLE_SRC_DATA, plainData);
        // Lower-casing with Locale.ENGLISH keeps the alias independent of the device locale, so
        // the same alias bytes always name the same key.
        String keyAlias = CommonUtil.toHexString(mKeyAlias).toLowerCase(Locale.ENGLISH);
        LogUtil.info(TAG, "asset operate alias is " + FuzzUtil.fuzzString(keyAlias));
        bundle.putString(HwAssetManager.BUNDLE_ALIAS, keyAlias);
        // These algorithm, length, digest, block-mode, padding and asset-type values are passed as
        // they are. Encrypt and decrypt build the same bundle, so changing one value breaks
        // decryption of data stored earlier.
        bundle.putInt(HwAssetManager.BUNDLE_KEY_ALGO_TYPE, 32);
        bundle.putInt(HwAssetManager.BUNDLE_KEY_LENGTH, 256);
        bundle.putInt(HwAssetManager.BUNDLE_KEY_DIGEST_ALGO, 5);
        bundle.putInt(HwAssetManager.BUNDLE_KEY_BLOCKMODE, 31);
        bundle.putInt(HwAssetManager.BUNDLE_KEY_PADDING, 64);
        bundle.putInt(HwAssetManager.BUNDLE_ASSETTYPE, 4);
        // The creator string is rebuilt on every call from the signing certificate of the
        // device-auth package; a SecurityException from getKeyCreator propagates to the caller.
        bundle.putString(HwAssetManager.BUNDLE_DATA_CREATOR, getKeyCreator());

        HwAssetManager.AssetResult assetResult =
            HwAssetManager.getInstance().assetOperate(mContext, bundle);
        if (assetResult == null) {
            LogUtil.error(TAG, "asset operate failed, assetResult is null");
            throw new SecurityException(ErrorInfo.ASSET_OPERATE_ERROR);
        }

        if (assetResult.resultCode != 0) {
            LogUtil.error(TAG, "asset operate failed, result is " + assetResult.resultCode);
            throw new SecurityException(ErrorInfo.ASSET_OPERATE_ERROR);
        }

        if (assetResult.resultInfo == null || assetResult.resultInfo.isEmpty()) {
            LogUtil.error(TAG, "asset operate failed, resultInfo is empty");
            throw new SecurityException(ErrorInfo.ASSET_OPERATE_ERROR);
        }

        // The result string is turned back into bytes with ISO-8859-1, which maps each char from 0
        // to 255 to exactly one byte, so a string holding raw bytes converts back without loss.
        return assetResult.resultInfo.get(0).getBytes(StandardCharsets.ISO_8859_1);
    }

    /**
     * Describes the key creator as JSON holding the device-auth package name and the toString of
     * its first signer's public key. Every lookup, certificate or JSON failure becomes
     * GET_KEY_CREATOR_ERROR, and the certificate stream is closed in the finally block whatever
     * happens.
     */
    private String getKeyCreator() throws SecurityException {
        InputStream inputStream = null;
        try {
            PackageManager packageManager = mContext.getPackageManager();
            if (packageManager == null) {
                LogUtil.error(TAG, "get key creator the packageManager is null");
                throw new SecurityException(ErrorInfo.GET_KEY_CREATOR_ERROR);
            }
            int flag;
            // From API 28 (P), signing certificates are requested, because
            // getSignatureByPackageInfo reads signingInfo on those versions and the older
            // signatures field otherwise.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                flag = PackageManager.GET_SIGNING_CERTIFICATES;
            } else {
                flag = PackageManager.GET_SIGNATURES;
            }
            PackageInfo packageInfo = packageManager.getPackageInfo("com.huawei.deviceauth", flag);
            if (packageInfo == null) {
                LogUtil.error(TAG, "get key creator the packageInfo is null");
                throw new SecurityException(ErrorInfo.GET_KEY_CREATOR_ERROR);
            }

            byte[] signature = getSignatureByPackageInfo(packageInfo);
            inputStream = new ByteArrayInputStream(signature);
            // The first signer's encoded bytes are parsed as an X.509 certificate; bytes that are
            // not one make generateCertificate throw CertificateException, which is caught below.
            CertificateFactory certificateFactory = CertificateFactory.getInstance("X.509");
            Certificate certificate = certificateFactory.generateCertificate(inputStream);
            if (certificate == null || certificate.getPublicKey() == null) {
                LogUtil.error(TAG, "get key creator the certificate is invalid");
                throw new SecurityException(ErrorInfo.GET_KEY_CREATOR_ERROR);
            }
            String publicKey = certificate.getPublicKey().toString();

            JSONObject creatorJson = new JSONObject();
            creatorJson.put("Package", "com.huawei.deviceauth");
            creatorJson.put("Pubkey", publicKey);
            return creatorJson.toString();
        } catch (PackageManager.NameNotFoundException exception) {
            LogUtil.error(TAG, "get key creator NameNotFoundException");
            throw new SecurityException(ErrorInfo.GET_KEY_CREATOR_ERROR);
        } catch (CertificateException exception) {
            LogUtil.error(TAG, "get key creator CertificateException");
            throw new SecurityException(ErrorInfo.GET_KEY_CREATOR_ERROR);
        } catch (JSONException exception) {
            LogUtil.error(TAG, "get key creator JSONException");
            throw new SecurityException(ErrorInfo.GET_KEY_CREATOR_ERROR);
        } finally {
            if (inputStream != null) {
                try {
                    inputStream.close();
                } catch (IOException exception) {
                    LogUtil.error(TAG, "get key creator IOException");
                }
            }
        }
    }

    /**
     * Returns the encoded form of the first signer only. On P and later signingInfo may be null,
     * and on older versions the signatures array may be null or empty; each of these, and a null
     * first entry, throws GET_KEY_CREATOR_ERROR.
     */
    private byte[] getSignatureByPackageInfo(PackageInfo packageInfo) throws SecurityException {
        Signature[] signatures = null;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            if (packageInfo.signingInfo != null) {
                signatures = packageInfo.signingInfo.getApkContentsSigners();
            }
        } else {
            signatures = packageInfo.signatures;
        }
        if (signatures == null || signatures.length == 0 || signatures[0] == null) {
            LogUtil.error(TAG, "get key creator the signatures is empty");
            throw new SecurityException(ErrorInfo.GET_KEY_CREATOR_ERROR);
        }
        return signatures[0].toByteArray();
    }

    /**
     * Gate for the callback-based operations: returns true when initialized. Otherwise it finishes
     * the callback, if there is one, with UNINITIALIZED and returns false to tell the caller to
     * stop.
     */
    private boolean checkInitStatus(OperationCallback operationCallback) {
        if (isAdapterInited()) {
            return true;
        }
        if (operationCallback == null) {
            LogUtil.error(TAG, "the operationCallback is null.");
            return false;
        }
        operationCallback.onFinished(new OperationResult(ErrorInfo.UNINITIALIZED));
        return false;
    }

    /**
     * Builds the parameter for one device-auth exchange and, as a side effect, registers the
     * callback in OperationCallbackMgr under the session id, generating an id when it is null.
     * Peer fields come from peerInfo and self fields from the local identity, so it must run only
     * after initialization; each caller checks that just before calling it.
     */
    private OperationParameter getOperationParam(String sessionId, OperationCallback callback, IdentityInfo peerInfo) {
        if (sessionId == null) {
            sessionId = OperationCallbackMgr.generateSessionId();
        }
        OperationCallbackMgr.getInstance().addCallback(sessionId, callback);
        OperationParameter parameter = new OperationParameter(sessionId);
        parameter.setServiceType("IOT_SECURITY");
        // The handler wraps the same callback that was just registered for this session, so
        // results from the device-auth manager are delivered to it.
        parameter.setCallbackHandler(new CallbackMethodsImpl(callback));
        parameter.setPeerId(peerInfo.getAuthIdBytes());
        parameter.setPeerType(peerInfo.getIdentityTypeValue());

        IdentityInfo localIdentityInfoAfterInit = getLocalIdentityInfoAfterInit();
        parameter.setSelfId(localIdentityInfoAfterInit.getAuthIdBytes());
        parameter.setSelfType(localIdentityInfoAfterInit.getIdentityTypeValue());
        return parameter;
    }

    @Override
    protected boolean isContinue() {
        return false;
    }

    @Override
    public boolean importHiLinkId(@NonNull byte[] homeIdData, @NonNull String specialChars) {
        return true;
    }

    /**
     * Registers a new local user, enables auth-info export, exports the Hi-Link ID in account
     * mode, prefixes it with the primary key version and uploads it to the cloud as KEY_PAIR. A
     * closed trust circle skips all of this and counts as success. The finally block unregisters
     * the user after any failure that happens after registration, so a registration is kept only
     * when the upload succeeded.
     */
    private boolean createHiLinkId(@NonNull UserInfo userInfo, @NonNull IdentityInfo currentIdentityInfo) {
        if (!TrustCircleAdapter.getInstance().isTrustCircleOpened(true)) {
            LogUtil.warn(TAG, "create HiLink ID the trust circle not opened, do nothing");
            return true;
        }
        LogUtil.info(TAG, "create HiLink ID");
        // 注册失败或上传成功时保留注册状态，其余失败情况需解注册
        boolean shouldUnregister = true;
        try {
            int result = HiChainDeviceAuthManager.getDeviceAuthManager()
                .registerNewUser(userInfo, 0, currentIdentityInfo.getAuthId(),
                    null);
            if (result != 0) {
                LogUtil.error(TAG, "create HiLink ID failed, return code is " + CommonUtil.intToHex(result));
                shouldUnregister = false;
                return false;
            }

            if (!enableAuthInfoExport(userInfo)) {
                return false;
            }

            Bundle bundle = buildExportHomeIdBundle(null, currentIdentityInfo);
            ExportResult exportResult = HiChainDeviceAuthManager.getDeviceAuthManager().exportHomeId(userInfo, bundle);
            if (exportResult.getResult() != 0) {
                LogUtil.error(TAG, "create HiLink ID export HiLink ID failed, result is "
                    + CommonUtil.intToHex(exportResult.getResult()));
                return false;
            }
            byte[] homeIdData = exportResult.getAuthInfoBlob();
            int primaryKeyVersion = TrustCircleAdapter.getInstance().getPrimaryKeyVersion();
            LogUtil.info(TAG, "create HiLink ID primary key version is " + primaryKeyVersion);
            // A version of 0 or below is rejected, which leads to unregistering. For example,
            // version 5 with a 60-byte blob uploads 64 bytes.
            if (primaryKeyVersion > 0) {
                byte[] upLoadHomeIdData =
                    CommonUtil.concatenateAll(CommonUtil.intToBytes(primaryKeyVersion), homeIdData);
                CloudOperateAdapterImpl.getInstance()
                    .uploadKey(currentIdentityInfo.getAuthId(), KeyType.KEY_PAIR, upLoadHomeIdData, false);
                LogUtil.info(TAG, "create HiLink ID upload HiLink ID success");
                shouldUnregister = false;
                return true;
            } else {
                LogUtil.error(TAG, "create HiLink ID the primary key version is invalid");
                return false;
            }
        } catch (BusinessException exception) {
            LogUtil.error(TAG, "create HiLink ID upload HiLink ID BusinessException " + exception.getDescription());
            return false;
        } finally {
            if (shouldUnregister) {
                int unregisterResult = HiChainDeviceAuthManager.getDeviceAuthManager().unregisterLocalUser(userInfo);
                LogUtil.info(TAG, "create HiLink ID unregister result is " + CommonUtil.intToHex(unregisterResult));
            }
        }
    }

    /**
     * Asks the device-auth manager to allow auth-info export and stores the returned alias in
     * mKeyAlias for operateAsset. A NoSuchMethodError, thrown at run time when the installed
     * device-auth library lacks this call, is caught and reported as false.
     */
    private boolean enableAuthInfoExport(@NonNull UserInfo userInfo) {
        try {
            mKeyAlias = HiChainDeviceAuthManager.getDeviceAuthManager().enableAuthInfoExport(userInfo);
            if (CommonUtil.isEmpty(mKeyAlias)) {
                LogUtil.error(TAG, "enable auth info export failed");
                return false;
            }
            LogUtil.info(TAG, "enable auth info export success");
            return true;
        } catch (NoSuchMethodError noSuchMethodError) {
            LogUtil.error(TAG, "enable auth info export failed, hichain not support");
            return false;
        }
    }

    /**
     * 克隆Hi-Link id
     *
     * @param targetDeviceIdentityInfo 目标设备身份信息
     * @param operationCallback 操作回调
     */
    @Override
    public void cloneHiLinkId(@NonNull IdentityInfo targetDeviceIdentityInfo,
                              @NonNull OperationCallback operationCallback) {
        if (operationCallback == null) {
            LogUtil.error(TAG, "cloneHiLinkId callback is null");
            return;
        }
        if (targetDeviceIdentityInfo == null) {
            LogUtil.error(TAG, "cloneHiLinkId peer identity info is null");
            operationCallback.onFinished(new OperationResult(ErrorInfo.FAILED));
            return;
        }
        LogUtil.info(TAG,
            "start cloneHiLinkId, peer authId = " + FuzzUtil.fuzzBytes(targetDeviceIdentityInfo.getAuthIdBytes()));
        if (!checkInitStatus(operationCallback)) {
            return;
        }

        // Same start pattern as bind: a new session and a registered callback. The start counts as
        // accepted only with the status the other starters use; anything else finishes the
        // callback with FAILED at once.
        OperationParameter parameter =
            getOperationParam(null, operationCallback, targetDeviceIdentityInfo);
        int result =
            HiChainDeviceAuthManager.getDeviceAuthManager()
                .cloneHomeId(parameter, KeyVersionConfig.CURRENT_VERSION.getDerivedKeyLen());
        if (result == -2147483642) {
            LogUtil.info(TAG, "cloneHiLinkId is accepted");
        } else {
            LogUtil.error(TAG, "cloneHiLinkId result is " + CommonUtil.intToHex(result));
            operationCallback.onFinished(new OperationResult(ErrorInfo.FAILED));
        }
    }

    /**
     * Removes the peer from both local stores. The Hi-Link asset store goes first, if it trusts
     * that auth id, and its result is only logged; then the device-auth manager, whose status is
     * returned. A null identity returns an error status that deletePublicKeyInLocal does not treat
     * as "key absent", so it counts as failure.
     */
    @Override
    protected int deletePublicKeyInHiChain(@NonNull IdentityInfo identityInfo) {
        if (identityInfo == null) {
            return -268435455;
        }

        // delete device key in hilink local asset
        if (LocalHiLinkAssetMgmt.getInstance().isTrustPeer(identityInfo.getAuthIdBytes())) {
            LogUtil.info(TAG, "deletePublicKey call LocalHiLinkAssetMgmt deleteAuthInfo");
            LogUtil.warn(TAG, "delete public key in local result "
                + LocalHiLinkAssetMgmt.getInstance().deleteAuthInfo(identityInfo.getAuthIdBytes()));
        }

        UserInfo userInfo = new UserInfo();
        userInfo.setAuthId(identityInfo.getAuthIdBytes());
        userInfo.setUserType(identityInfo.getIdentityTypeValue());
        userInfo.setServiceType("IOT_SECURITY");
        return HiChainDeviceAuthManager.getDeviceAuthManager().deleteLocalAuthInfo(userInfo);
    }

    @Override
    public boolean isSupportCloneHiLinkId() {
        String apiLevel =
            SystemPropertiesEx.get(PROPERTY_BUILD_EMUI_API_LEVEL);
        LogUtil.info(TAG, "api_level: " + apiLevel);
        int apiLevelInt = 0;
        try {
            // Integer.parseInt throws NumberFormatException for null, empty or non-numeric text,
            // so a missing property means no clone support. For example, "24" gives true and "23"
            // gives false.
            apiLevelInt = Integer.parseInt(apiLevel);
        } catch (NumberFormatException e) {
            LogUtil.error(TAG, "the type format is error");
            return false;
        }

        return apiLevelInt >= PROPERTY_BUILD_EMUI_API_PLATO;
    }
}
