/*
 * Keeps public-key auth info consistent between the cloud key store reached through
 * CloudOperateAdapterImpl and HiChain, which is reached through the abstract hooks and the
 * importAuthInfo/exportAuthInfo calls. Most public operations first require a successful init,
 * which stores the local identity. Uploads export the local auth info and push it under a key type
 * derived from the identity type. Syncs query the cloud per key type, Base64-decode each value and
 * import it as lite auth info, or as signed auth info for shared devices. Cloud change events and
 * a two-step calibration (startCalibration snapshots cloud key names, then calibratePublicKey
 * deletes IDs missing from the caller's valid lists) keep both sides in step, and most cloud work
 * is skipped without a real HiLink ID.
 */
package com.huawei.iotplatform.security.e2esecurity.hichain.adapter.impl;

import android.content.Context;
import android.text.TextUtils;
import android.util.Base64;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.huawei.iotplatform.security.common.util.CommonUtil;
import com.huawei.iotplatform.security.common.util.LogUtil;
import com.huawei.iotplatform.security.e2esecurity.cloudapi.CloudOperateAdapterImpl;
import com.huawei.iotplatform.security.e2esecurity.cloudapi.exception.BusinessException;
import com.huawei.iotplatform.security.e2esecurity.hichain.adapter.SecurityAdapter;
import com.huawei.iotplatform.security.e2esecurity.hichain.adapter.entity.AuthInfo;
import com.huawei.iotplatform.security.e2esecurity.hichain.adapter.utils.AuthInfoType;
import com.huawei.iotplatform.security.e2esecurity.hichain.adapter.utils.KeyType;
import com.huawei.iotplatform.security.e2esecurity.local.LocalHiLinkAssetMgmt;
import com.huawei.iotplatform.security.e2esecurity.openapi.keyagreement.SessionManager;
import com.huawei.iotplatform.security.e2esecurity.openapi.keyagreement.entity.ErrorInfo;
import com.huawei.iotplatform.security.e2esecurity.openapi.keyagreement.entity.IdentityInfo;
import com.huawei.iotplatform.security.e2esecurity.openapi.keyagreement.entity.IdentityType;
import com.huawei.iotplatform.security.e2esecurity.openapi.keyagreement.exception.SessionException;
import com.huawei.iotplatform.security.e2esecurity.util.FuzzUtil;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Map.Entry;
import java.util.Set;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.RejectedExecutionHandler;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/**
 * Subclasses supply trust listing, HiChain deletion, extra init, unregistering and the isContinue
 * policy; everything here assumes init succeeded before other calls.
 */
abstract class BaseSecurityAdapterImpl implements SecurityAdapter {
    private static final String TAG = "BaseSecurityAdapterImpl";

    // event type: key created
    private static final String CLOUD_EVENT_ADD = "assetsUpdated";

    // event type: key deleted
    private static final String CLOUD_EVENT_DELETE = "assetsDeleted";

    /**
     * remoteSyncTrustPeer's latch waits for exactly one sync task.
     */
    private static final int COUNT_DOWN_NUM = 1;

    /**
     * Used for both core and max size and for the queue capacity, so one sync runs and one waits;
     * a further task goes to the rejection handler.
     */
    private static final int DEFAULT_POOL_SIZE = 1;

    /**
     * Milliseconds that remoteSyncTrustPeer waits for its task before reporting false.
     */
    private static final long NETWORK_TIMEOUT = 1000;

    /**
     * Number of third-party key entries per HiLink ID prefix allowed to exist in the cloud once a
     * new one is uploaded; see preprocessThirdPartyPublicKey.
     */
    private static final int THIRD_PUBLIC_KEY_NUM = 2;

    private final Object mInitLock = new Object();

    /**
     * Set true only after both SessionManager and initExtraInfo succeed; clear sets it back to
     * false.
     */
    private volatile boolean mIsInited = false;

    /**
     * Snapshot of cloud key names per key type, taken by startCalibration and consumed by
     * calibratePublicKey; an empty map means no snapshot exists. Accessed under mCalibrateLock.
     */
    private Map<KeyType, Set<String>> mCalibrateData = new HashMap<>();

    private final Object mCalibrateLock = new Object();

    /**
     * Once true, both calibration calls return true without doing any work; init resets it to
     * false.
     */
    private volatile boolean mIsCalibrate = false;

    /**
     * Set during init and read by upload, temp ID generation and calibration; clear does not reset
     * it.
     */
    private IdentityInfo mLocalIdentityInfo;

    private ThreadPoolExecutor threadPool = new ThreadPoolExecutor(DEFAULT_POOL_SIZE, DEFAULT_POOL_SIZE,
            0, TimeUnit.MICROSECONDS, new LinkedBlockingQueue<>(DEFAULT_POOL_SIZE), new RejectedExecutionHandler() {
        // A rejected task never counts down its latch, so the waiting caller in
        // remoteSyncTrustPeer times out and gets false after NETWORK_TIMEOUT.
        @Override
        public void rejectedExecution(Runnable runnable, ThreadPoolExecutor threadPoolExecutor) {
            LogUtil.error(TAG, "add task failed.");
        }
    });

    @Override
    public IdentityInfo getLocalIdentityInfo()
            throws com.huawei.iotplatform.security.e2esecurity.openapi.keyagreement.exception.SecurityException {
        // Unlike getLocalIdentityInfoAfterInit, this checks the flag and throws UNINITIALIZED
        // rather than handing out an identity that may be unset.
        boolean isInit = isAdapterInited();
        if (!isInit) {
            throw new com.huawei.iotplatform.security.e2esecurity.openapi.keyagreement.exception.SecurityException(
                    ErrorInfo.UNINITIALIZED);
        }
        return mLocalIdentityInfo;
    }

    @NonNull
    protected final IdentityInfo getLocalIdentityInfoAfterInit() {
        return mLocalIdentityInfo;
    }

    protected final boolean isAdapterInited() {
        // Logs an error on every failed check, so each guarded entry point used before init leaves
        // a log entry.
        synchronized (mInitLock) {
            if (mIsInited) {
                return true;
            }
            LogUtil.error(TAG, "the SecurityAdapter is not init.");
            return false;
        }
    }

    @Override
    public synchronized boolean init(@NonNull Context context, @NonNull String appPackageName,
                                     @NonNull IdentityInfo localIdentity) {
        LogUtil.info(TAG, "init security adapter");
        synchronized (mInitLock) {
            if (mIsInited) {
                LogUtil.warn(TAG, "the SecurityAdapter is already init");
                return true;
            }
            try {
                // SessionManager is initialized before the identity is stored; if it throws, this
                // adapter's state is unchanged.
                SessionManager.getInstance().init(localIdentity);
            } catch (SessionException e) {
                LogUtil.error(TAG, "init SessionManager SessionException " + e.getMessage());
                return false;
            }
            mLocalIdentityInfo = localIdentity;
            // If this hook fails, mLocalIdentityInfo is already set but mIsInited stays false, so
            // every guarded call still refuses to run.
            if (!initExtraInfo(context, appPackageName, localIdentity)) {
                LogUtil.error(TAG, "init extra info failed");
                return false;
            }

            mIsInited = true;
            // Re-arms calibration so that each fresh init allows one more startCalibration and
            // calibratePublicKey round.
            mIsCalibrate = false;
            LogUtil.info(TAG, "init security adapter success");

            return true;
        }
    }

    @Override
    public boolean importAllAuthInfos(Map<String, AuthInfo> authInfos, AuthInfoType infoType) {
        LogUtil.info(TAG, "start importAllAuthInfos");
        if (!isAdapterInited()) {
            return false;
        }
        if (authInfos == null || authInfos.isEmpty()) {
            LogUtil.error(TAG, "authInfos is empty");
            return false;
        }

        boolean isImportAuthSuccess = true;
        // importAuthInfo is evaluated before the &&, so every entry is attempted even after a
        // failure; for example, results true, false, true give false, with all three imports
        // attempted.
        for (Entry<String, AuthInfo> item : authInfos.entrySet()) {
            boolean result = importAuthInfo(item.getValue(), infoType);
            isImportAuthSuccess = isImportAuthSuccess && result;
        }

        LogUtil.info(TAG, "import all authInfo result:" + isImportAuthSuccess);
        return isImportAuthSuccess;
    }

    @Override
    public List<String> listTrustPeers(@Nullable String authId, @NonNull IdentityType identityType) {
        if (!isAdapterInited()) {
            return Collections.emptyList();
        }
        if (identityType == null) {
            LogUtil.error(TAG, "query trust peer authId the identity type is null");
            return Collections.emptyList();
        }

        byte[] authIdBytes = null;
        // A null or empty authId reaches getTrustIds as null bytes.
        if (!TextUtils.isEmpty(authId)) {
            authIdBytes = authId.getBytes(StandardCharsets.UTF_8);
        }

        List<String> devices = getTrustIds(identityType, authIdBytes);
        // Null or empty results become an immutable empty list, so callers never receive null.
        if (devices == null || devices.isEmpty()) {
            LogUtil.info(TAG, "query trust peer authId list is empty");
            return Collections.emptyList();
        }
        return devices;
    }

    /**
     * Hook that returns trust-peer IDs for the identity type; it receives null when no auth ID was
     * given, and a null or empty return counts as no peers.
     */
    protected abstract List<String> getTrustIds(@NonNull IdentityType identityType, byte[] authId);

    @Override
    public void destroy(@NonNull Context context, @NonNull IdentityInfo localIdentity) {
        // unregisterLocalUser runs under mInitLock; clear then re-enters the same lock, which Java
        // monitors allow.
        synchronized (mInitLock) {
            // unregister local info
            unregisterLocalUser(context, localIdentity);
            clear();
        }
    }

    /**
     * unregister local info
     *
     * @param context context
     * @param localIdentity local identity
     */
    protected abstract void unregisterLocalUser(@NonNull Context context, @NonNull IdentityInfo localIdentity);

    @Override
    public void clear() {
        synchronized (mInitLock) {
            // The flag drops before SessionManager is cleared, so guarded calls start refusing
            // from this point.
            mIsInited = false;
            SessionManager.getInstance().clear();
        }
    }

    /**
     * 初始化额外信息，需在init时调用。
     * 该函数执行失败，init也将初始化失败
     */
    protected abstract boolean initExtraInfo(Context context, @NonNull String appPackageName,
                                             @NonNull IdentityInfo localIdentity);

    @Override
    public boolean uploadPublicKey(@NonNull IdentityInfo localIdentityInfo) {
        if (!isAdapterInited()) {
            return false;
        }

        if (localIdentityInfo == null) {
            LogUtil.error(TAG, "upload public key identity info is null");
            return false;
        }

        LogUtil.info(TAG, "upload public key authId = " + FuzzUtil.fuzzBytes(localIdentityInfo.getAuthIdBytes()));

        // Without a HiLink ID nothing is uploaded, and the call reports false.
        boolean isHiLinkIdExist = isHiLinkIdExist();
        if (!isHiLinkIdExist) {
            // 如果HiLink ID不存在就不上传公钥
            LogUtil.info(TAG, "no need upload public key");
            return false;
        }

        // With a temporary HiLink ID the key is only saved locally through LocalHiLinkAssetMgmt,
        // that result is returned, and the cloud is not contacted.
        if (isTempHiLinkId()) {
            return LocalHiLinkAssetMgmt.getInstance().savePublicKeyToLocal(localIdentityInfo.getAuthIdBytes());
        }
        try {
            // Lite auth info is exported for the local identity; a SecurityException here lands in
            // the catch below and yields false.
            AuthInfo info = exportAuthInfo(localIdentityInfo, AuthInfoType.LITE_AUTH_INFO);
            KeyType keyType;
            switch (localIdentityInfo.getIdentityType()) {
                case DEVICE:
                    keyType = KeyType.DEVICE_PUBLIC_KEY;
                    break;
                case USER:
                    keyType = KeyType.USER_PUBLIC_KEY;
                    break;
                default:
                    LogUtil.error(TAG, "upload public key unsupported key type");
                    return false;
            }

            String userId = localIdentityInfo.getAuthId();
            byte[] authInfo = info.getAuthInfoBlob();
            // An auth ID longer than 64 chars takes the third-party path. If the cloud already
            // holds this key, it returns true; otherwise old duplicates are trimmed, the HiChain
            // copy is deleted and the key is uploaded as THIRDPARTY_PUBLIC_KEY.
            if (userId.length() > 64) {
                LogUtil.info(TAG, "this is a temp hilink id");
                if (preprocessThirdPartyPublicKey(userId)) {
                    //this publickey is uploaded.
                    LogUtil.info(TAG, "public key is exist in cloud");
                    return true;
                }
                // delete the public key paired with this hiLinkId from local HiChain
                deletePublicKeyInHiChain(localIdentityInfo);
                keyType = KeyType.THIRDPARTY_PUBLIC_KEY;
            }
            // Success is reported as soon as uploadKey returns without a BusinessException.
            CloudOperateAdapterImpl.getInstance().uploadKey(userId, keyType, authInfo, true);
            return true;
        } catch (com.huawei.iotplatform.security.e2esecurity.openapi.keyagreement.exception.SecurityException
                e) {
            LogUtil.error(TAG, "upload public key SecurityException " + e.getErrorInfo().getErrorMsg());
        } catch (BusinessException e) {
            LogUtil.error(TAG, "upload public key BusinessException " + e.getDescription());
        }
        return false;
    }

    /**
     * Matches cloud third-party key names against the Base64 form of the first 64 hex chars (32
     * bytes) of userId; the caller guarantees userId is longer than 64 chars. A match whose value
     * starts with the full userId means the key is already uploaded, so it returns true. Other
     * matches count as duplicates: they are sorted by name, the lowest are deleted, and it returns
     * false.
     */
    private boolean preprocessThirdPartyPublicKey(@NonNull String userId) throws BusinessException {
        Map<String, String> publicKeys = CloudOperateAdapterImpl.getInstance().queryKey(null,
                KeyType.THIRDPARTY_PUBLIC_KEY);
        String userIdBase64 = Base64.encodeToString(CommonUtil.toBytesFromHex(userId.substring(0, 64)),
                Base64.NO_WRAP);
        List<String> duplicatePublicKeys = new ArrayList<String>();
        for (Entry<String, String> item : publicKeys.entrySet()) {
            if (item.getKey().startsWith(userIdBase64)) {
                if (item.getValue().startsWith(userId)) {
                    return true;
                } else {
                    duplicatePublicKeys.add(item.getKey());
                }
            }
        }
        // We only allow 2 redundancies
        Collections.sort(duplicatePublicKeys);
        // deleteNum is size minus 2 plus 1. With 3 duplicates it is 2, so the two lowest names are
        // deleted and one stays, leaving two after the upload. With 0 or 1 duplicates it is -1 or
        // 0, and nothing is deleted.
        int deleteNum = duplicatePublicKeys.size() - THIRD_PUBLIC_KEY_NUM + 1;
        for (int i = 0; i < deleteNum; i++) {
            String deleteUserId = duplicatePublicKeys.get(i);
            CloudOperateAdapterImpl.getInstance().deleteKey(deleteUserId, KeyType.THIRDPARTY_PUBLIC_KEY);
            LogUtil.info(TAG, "delete public key is: " + FuzzUtil.fuzzString(deleteUserId));
        }
        return false;
    }

    /**
     * delete publicKeyInHiChain
     *
     * @param identityInfo identityInfo
     * @return publicKeyInHiChain
     */
    protected abstract int deletePublicKeyInHiChain(@NonNull IdentityInfo identityInfo);

    /**
     * Deletes every cloud third-party key whose name starts with the Base64 form of the whole
     * authId decoded from hex; an empty authId does nothing. A BusinessException from the query or
     * a delete stops the loop and reaches the caller.
     */
    protected void deleteThirdPartyPublicKey(@NonNull String authId) throws BusinessException {
        if (TextUtils.isEmpty(authId)) {
            return;
        }

        // 从云侧删除第三方公钥
        Map<String, String> publicKeys = CloudOperateAdapterImpl.getInstance().queryKey(null,
                KeyType.THIRDPARTY_PUBLIC_KEY);
        String userIdBase64 = Base64.encodeToString(CommonUtil.toBytesFromHex(authId), Base64.NO_WRAP);
        for (Entry<String, String> item : publicKeys.entrySet()) {
            String userId = item.getKey();
            if (userId.startsWith(userIdBase64)) {
                CloudOperateAdapterImpl.getInstance().deleteKey(userId, KeyType.THIRDPARTY_PUBLIC_KEY);
                LogUtil.info(TAG, "delete public key is: " + FuzzUtil.fuzzString(userId));
            }
        }
    }

    @Override
    public boolean syncPublicKeys() {
        if (!isAdapterInited()) {
            return false;
        }
        boolean isHiLinkIdExist = isHiLinkIdExist();
        // Without a real HiLink ID, the outcome is left to the subclass through isContinue.
        if (!isHiLinkIdExist || isTempHiLinkId()) {
            // 如果HiLink ID不存在就不更新公钥
            LogUtil.warn(TAG, "the HiLink ID does not exist, can't sync public key");
            return isContinue();
        }

        try {

            // Categories are imported in the order user, device, shared device. Each import call
            // sits left of the &&, so one failed category does not skip the next. A
            // BusinessException from any query abandons the rest and returns false.
            boolean result;

            // user public key
            Map<String, String> userInfos = CloudOperateAdapterImpl.getInstance().queryKey(null,
                    KeyType.USER_PUBLIC_KEY);
            LogUtil.info(TAG, "sync public key user public key size is " + userInfos.size());
            result = parseAndImportPublicKey(userInfos, IdentityType.USER, false);

            // other device public key
            Map<String, String> deviceInfos = CloudOperateAdapterImpl.getInstance().queryKey(
                    null, KeyType.DEVICE_PUBLIC_KEY);
            LogUtil.info(TAG, "sync public key device public key size is " + deviceInfos.size());
            result = parseAndImportPublicKey(deviceInfos, IdentityType.DEVICE, false) && result;

            // share device public key
            Map<String, String> shareDeviceInfos = CloudOperateAdapterImpl.getInstance().queryKey(
                    null, KeyType.SHARE_DEVICE_PUBLIC_KEY);
            LogUtil.info(TAG, "sync public key share public key size is " + shareDeviceInfos.size());
            // Shared device keys are imported as signed auth info; the other two categories are
            // imported as lite.
            result = parseAndImportPublicKey(shareDeviceInfos, IdentityType.DEVICE, true) && result;
            return result;
        } catch (BusinessException e) {
            LogUtil.error(TAG, "sync public key BusinessException " + e.getDescription());
        }
        return false;
    }

    /**
     * process other params
     * return true and the process will go on.
     * return false and the process will go off.
     * @return if continue
     */
    protected abstract boolean isContinue();

    @Override
    public boolean syncPublicKey(@NonNull IdentityInfo localIdentityInfo) {
        if (!isAdapterInited()) {
            return false;
        }

        if (localIdentityInfo == null) {
            LogUtil.error(TAG, "sync public key identity info is null");
            return false;
        }

        LogUtil.info(TAG, "sync public key authId = " + FuzzUtil.fuzzBytes(localIdentityInfo.getAuthIdBytes()));
        boolean isHiLinkIdExist = isHiLinkIdExist();
        if (!isHiLinkIdExist || isTempHiLinkId()) {
            LogUtil.warn(TAG, "sync public key the HiLink ID does not exist");
            return isContinue();
        }

        KeyType keyType;
        // Types other than DEVICE and USER fail here; after that, the shared flag overrides the
        // type-derived key type.
        if (localIdentityInfo.getIdentityType() == IdentityType.DEVICE) {
            keyType = KeyType.DEVICE_PUBLIC_KEY;
        } else if (localIdentityInfo.getIdentityType() == IdentityType.USER) {
            keyType = KeyType.USER_PUBLIC_KEY;
        } else {
            LogUtil.error(TAG, "sync public key unsupported identity type");
            return false;
        }

        if (localIdentityInfo.isSharedDeviceInfo()) {
            keyType = KeyType.SHARE_DEVICE_PUBLIC_KEY;
        }
        return syncPublicKeyWithType(localIdentityInfo, keyType);
    }

    @Override
    public boolean generateTempHiLinkId() {
        if (!isAdapterInited()) {
            return false;
        }
        // Uses the auth ID bytes stored at init.
        return LocalHiLinkAssetMgmt.getInstance().generateTempHiLinkId(mLocalIdentityInfo.getAuthIdBytes());
    }

    @Override
    public boolean uploadDevicePublicKeyWithSignature(@NonNull String ownerAuthId, @NonNull String deviceId) {
        if (!isAdapterInited()) {
            return false;
        }

        LogUtil.info(TAG, "upload device public key with signature deviceId = " + FuzzUtil.fuzzString(deviceId));

        try {
            // The identity is built from deviceId as a DEVICE, not taken from the local identity;
            // its signed auth info is uploaded as a shared device key under ownerAuthId.
            IdentityInfo localIdentityInfo = new IdentityInfo(deviceId, IdentityType.DEVICE);
            AuthInfo info = exportAuthInfo(localIdentityInfo, AuthInfoType.SIGNED_AUTH_INFO);
            CloudOperateAdapterImpl.getInstance().uploadSharedDevicePublicKey(ownerAuthId, deviceId,
                    info.getAuthInfoBlob());
            return true;
        } catch (com.huawei.iotplatform.security.e2esecurity.openapi.keyagreement.exception.SecurityException
                e) {
            LogUtil.error(TAG, "upload device public key with signature SecurityException " + e.getErrorInfo()
                    .getErrorMsg());
        } catch (BusinessException e) {
            LogUtil.error(TAG, "upload device public key with signature BusinessException " + e.getDescription());
        }
        return false;
    }

    /**
     * Map keys are auth IDs and values are Base64 auth-info blobs; each non-empty entry becomes an
     * AuthInfo of the given type, and forceSigned picks signed over lite import.
     */
    private boolean parseAndImportPublicKey(Map<String, String> publicKeyData, IdentityType type,
                                                   boolean forceSigned) {
        // An empty cloud result leaves this map empty; that counts as success, since
        // importAllAuthInfos would return false for an empty map.
        Map<String, AuthInfo> authInfos = new HashMap<>(publicKeyData.size());
        for (Entry<String, String> entry : publicKeyData.entrySet()) {
            String value = entry.getValue();
            if (TextUtils.isEmpty(value)) {
                // when the AuthInfo is empty, we should not import it
                LogUtil.warn(TAG, "sync device public key entry value is empty");
                continue;
            }

            byte[] authInfoBytes = Base64.decode(value, Base64.NO_WRAP);
            String authId = entry.getKey();
            IdentityInfo info = new IdentityInfo(authId, type);
            authInfos.put(authId, new AuthInfo(info, authInfoBytes));
        }

        if (authInfos.isEmpty()) {
            // nothing to import for this category
            return true;
        }
        if (forceSigned) {
            return importAllAuthInfos(authInfos, AuthInfoType.SIGNED_AUTH_INFO);
        } else {
            return importAllAuthInfos(authInfos, AuthInfoType.LITE_AUTH_INFO);
        }
    }

    /**
     * Queries the cloud by this auth ID and key type, then reads the value under that same ID. A
     * missing or empty value is a failure, not a skip. Shared device keys import as signed auth
     * info; others import as lite.
     */
    private boolean syncPublicKeyWithType(@NonNull IdentityInfo identityInfo, @NonNull KeyType keyType) {
        try {
            String authId = identityInfo.getAuthId();
            Map<String, String> map =
                    CloudOperateAdapterImpl.getInstance().queryKey(authId, keyType);

            String publicKeyBase64 = map.get(authId);
            if (TextUtils.isEmpty(publicKeyBase64)) {
                // when the AuthInfo is empty, we should not import it
                LogUtil.error(TAG, "public key is empty");
                return false;
            }
            byte[] authInfoBytes = Base64.decode(publicKeyBase64, Base64.NO_WRAP);

            AuthInfo info = new AuthInfo(identityInfo, authInfoBytes);
            boolean isImportInfo;
            if (keyType == KeyType.SHARE_DEVICE_PUBLIC_KEY) {
                isImportInfo = importAuthInfo(info, AuthInfoType.SIGNED_AUTH_INFO);
            } else {
                isImportInfo = importAuthInfo(info, AuthInfoType.LITE_AUTH_INFO);
            }
            return isImportInfo;
        } catch (BusinessException e) {
            LogUtil.error(TAG, "sync public key BusinessException " + e.getDescription());
        }
        return false;
    }

    /**
     * Unlike the public methods, this does not check the init flag. It returns false when there is
     * no real HiLink ID or the identity is null.
     */
    protected boolean remoteSyncTrustPeer(IdentityInfo identityInfo) {
        if (!isHiLinkIdExist() || isTempHiLinkId()) {
            // 如果HiLink ID不存在但是还获取数据，则可以设为失败
            LogUtil.info(TAG, "no need sync data when no hilink id");
            return false;
        }
        if (identityInfo == null) {
            LogUtil.error(TAG, "invalid param");
            return false;
        }

        final CountDownLatch countDownLatch = new CountDownLatch(COUNT_DOWN_NUM);
        // Every path through the task counts down, so the wait ends early whether the sync
        // succeeded or not.
        Runnable syncTask = new Runnable() {
            @Override
            public void run() {
                KeyType keyType;
                if (identityInfo.getIdentityType() == IdentityType.DEVICE) {
                    keyType = KeyType.DEVICE_PUBLIC_KEY;
                } else if (identityInfo.getIdentityType() == IdentityType.USER) {
                    keyType = KeyType.USER_PUBLIC_KEY;
                } else {
                    // An unsupported identity type ends the task at once, and the caller still
                    // sees true.
                    countDownLatch.countDown();
                    return;
                }

                if (identityInfo.isSharedDeviceInfo()) {
                    keyType = KeyType.SHARE_DEVICE_PUBLIC_KEY;
                }
                if (!syncPublicKeyWithType(identityInfo, keyType)) {
                    LogUtil.warn(TAG, "sync public key failed.");
                }
                countDownLatch.countDown();
            }
        };
        threadPool.execute(syncTask);
        try {
            LogUtil.info(TAG, "start countDownLatch");
            // True only means the task finished within NETWORK_TIMEOUT, not that the sync
            // succeeded; on timeout the task keeps running on the pool thread.
            boolean isAwaitOk = countDownLatch.await(NETWORK_TIMEOUT, TimeUnit.MILLISECONDS);
            LogUtil.info(TAG, "end countDownLatch, isAwaitOk is "
                    + String.valueOf(isAwaitOk));
            return isAwaitOk;
        } catch (InterruptedException e) {
            LogUtil.error(TAG, "register InterruptedException");
            return false;
        }
    }

    /**
     * process key change event and update to local.
     *
     * @param event   key change event
     * @param keyType key type, reference KeyType enum
     * @param keyId   key id
     */
    @Override
    public void processPublicKeyChange(String event, String keyType, String keyId) {
        if (!isAdapterInited()) {
            LogUtil.error(TAG, "adapter is not init");
            return;
        }
        boolean isHiLinkIdExist = isHiLinkIdExist();
        if (!isHiLinkIdExist || isTempHiLinkId()) {
            // 如果HiLink ID不存在但是还获取数据，则可以设为失败
            LogUtil.info(TAG, "no need process event when no hilink id");
            return;
        }
        if (TextUtils.isEmpty(event) || TextUtils.isEmpty(keyType) || TextUtils.isEmpty(keyId)) {
            LogUtil.info(TAG, "invalid param.");
            return;
        }

        LogUtil.info(TAG, "receive key change event, type is: " + event + "type is: "
                + keyType + "key is: " + FuzzUtil.fuzzString(keyId));
        KeyType type;
        try {
            // keyType must be an exact KeyType constant name; any other value is ignored as an
            // event of another business.
            type = KeyType.valueOf(keyType);
        } catch (IllegalArgumentException e) {
            // 非本业务所有类型忽略
            LogUtil.info(TAG, "no need process this type event");
            return;
        }

        // THIRDPARTY_PUBLIC_KEY, and any other type without a mapping, yields UNKNOWN and is
        // dropped here.
        IdentityInfo identityInfo = getIdentifyInfo(keyId, type);
        if (identityInfo.getIdentityType() == IdentityType.UNKNOWN) {
            LogUtil.info(TAG, "unknown type");
            return;
        }

        // Add events re-fetch that ID's key from the cloud and import it; delete events only
        // remove it from HiChain.
        if (CLOUD_EVENT_ADD.equals(event)) {
            //process add event
            boolean isResultOK = syncPublicKeyWithType(identityInfo, type);
            LogUtil.info(TAG, "sync public key result is: " + String.valueOf(isResultOK));
        } else if (CLOUD_EVENT_DELETE.equals(event)) {
            //process del event
            int ret = deletePublicKeyInHiChain(identityInfo);
            LogUtil.error(TAG, "delete publicKey result is " + CommonUtil.intToHex(ret));
        } else {
            LogUtil.warn(TAG, "event type can not recognize");
        }
    }

    /**
     * DEVICE and SHARE_DEVICE key types map to DEVICE, with the latter flagged as shared; USER
     * maps to USER; all other types map to UNKNOWN.
     */
    private IdentityInfo getIdentifyInfo(@NonNull String authId, @NonNull KeyType keyType) {
        boolean isSharedDevice = false;
        IdentityType identityType;
        switch (keyType) {
            case DEVICE_PUBLIC_KEY:
                identityType = IdentityType.DEVICE;
                break;
            case SHARE_DEVICE_PUBLIC_KEY:
                identityType = IdentityType.DEVICE;
                isSharedDevice = true;
                break;
            case USER_PUBLIC_KEY:
                identityType = IdentityType.USER;
                break;
            default:
                identityType = IdentityType.UNKNOWN;
        }

        IdentityInfo identityInfo = new IdentityInfo(authId, identityType);
        identityInfo.setIsSharedDeviceInfo(isSharedDevice);
        return identityInfo;
    }

    /**
     * 启动数据校准
     *
     * @return 返回结果，true为成功
     */
    @Override
    public boolean startCalibration() {
        // Both calibration methods hold mCalibrateLock, so they never interleave.
        synchronized (mCalibrateLock) {
            if (mIsCalibrate) {
                return true;
            }

            if (!isAdapterInited()) {
                return false;
            }
            // 如果HiLink ID不存在就不需要校准
            boolean isHiLinkIdExist = isHiLinkIdExist();
            // Reports success without taking a snapshot when there is no real HiLink ID to
            // calibrate against.
            if (!isHiLinkIdExist || isTempHiLinkId()) {
                LogUtil.info(TAG, "don't need to calibrate data");
                return true;
            }
            // 记录现有数据
            try {
                // other device public key
                Map<String, String> deviceInfos = CloudOperateAdapterImpl.getInstance().queryKey(null,
                        KeyType.DEVICE_PUBLIC_KEY);
                LogUtil.info(TAG, "sync public key device public key size is " + deviceInfos.size());

                // share device public key
                Map<String, String> shareDeviceInfos = CloudOperateAdapterImpl.getInstance().queryKey(null,
                        KeyType.SHARE_DEVICE_PUBLIC_KEY);
                LogUtil.info(TAG, "sync public key share public key size is " + shareDeviceInfos.size());

                // user public key
                Map<String, String> userInfos = CloudOperateAdapterImpl.getInstance().queryKey(null,
                        KeyType.USER_PUBLIC_KEY);
                LogUtil.info(TAG, "sync public key user public key size is " + userInfos.size());

                // thirdParty public key
                Map<String, String> thirdPartyInfos = CloudOperateAdapterImpl.getInstance().queryKey(null,
                        KeyType.THIRDPARTY_PUBLIC_KEY);
                LogUtil.info(TAG, "sync third party public key size is " + thirdPartyInfos.size());

                // The snapshot is stored only after all four queries succeed, so a failure leaves
                // mCalibrateData unchanged. Only key names are kept, as the keySet views of the
                // returned maps.
                mCalibrateData.put(KeyType.DEVICE_PUBLIC_KEY, deviceInfos.keySet());
                mCalibrateData.put(KeyType.SHARE_DEVICE_PUBLIC_KEY, shareDeviceInfos.keySet());
                mCalibrateData.put(KeyType.USER_PUBLIC_KEY, userInfos.keySet());
                mCalibrateData.put(KeyType.THIRDPARTY_PUBLIC_KEY, thirdPartyInfos.keySet());
                return true;
            } catch (BusinessException e) {
                LogUtil.warn(TAG, "sync public key data failed");
                return false;
            }
        }
    }

    /**
     * 数据校准
     *
     * @param userIds 有效的用户ID，参数为null表示忽略此项
     * @param devices 有效的设备ID，参数为null表示忽略此项
     * @return 返回结果，true为成功
     */
    @Override
    public boolean calibratePublicKey(List<String> userIds, List<String> devices) {
        synchronized (mCalibrateLock) {
            if (mIsCalibrate) {
                return true;
            }

            if (!isAdapterInited()) {
                return false;
            }
            // 如果HiLink ID不存在就不需要校准
            boolean isHiLinkIdExist = isHiLinkIdExist();
            if (!isHiLinkIdExist || isTempHiLinkId()) {
                LogUtil.info(TAG, "no need calibrate data");
                return true;
            }

            // Without a prior startCalibration snapshot, nothing is deleted and false is returned.
            if (mCalibrateData.isEmpty()) {
                LogUtil.info(TAG, "call startCalibration first");
                return false;
            }

            // 校准设备相关信息
            if (devices != null && !devices.isEmpty()) {
                LogUtil.info(TAG, "start calibrate device info");
                // Input IDs are lowercased with Locale.ENGLISH, and candidates are lowercased the
                // same way before lookup, so input AbC1 matches stored abc1.
                List<String> deviceList = new ArrayList<>(devices.size());
                for (String deviceId : devices) {
                    deviceList.add(deviceId.toLowerCase(Locale.ENGLISH));
                }
                // Device IDs are checked against HiChain trust peers and against both cloud device
                // categories.
                deleteInvalidDataInHiChain(deviceList, IdentityType.DEVICE);
                deleteInvalidDataInCloud(deviceList, KeyType.DEVICE_PUBLIC_KEY);
                deleteInvalidDataInCloud(deviceList, KeyType.SHARE_DEVICE_PUBLIC_KEY);
            }

            // 校准用户信息
            if (userIds != null && !userIds.isEmpty()) {
                LogUtil.info(TAG, "start calibrate user auth info");
                List<String> userList = new ArrayList<>(userIds.size());
                for (String userId : userIds) {
                    userList.add(userId.toLowerCase(Locale.ENGLISH));
                }
                // User IDs are checked against HiChain, cloud user keys, and third-party keys,
                // whose names are first decoded to hex IDs.
                deleteInvalidDataInHiChain(userList, IdentityType.USER);
                deleteInvalidDataInCloud(userList, KeyType.USER_PUBLIC_KEY);
                deleteInvalidDataInCloud(userList, KeyType.THIRDPARTY_PUBLIC_KEY);
            }

            // Calibration runs once per init: the flag short-circuits later calls and the snapshot
            // is dropped. This happens even when both lists are null or empty and nothing was
            // checked.
            mIsCalibrate = true;
            mCalibrateData.clear();
        }
        return true;
    }

    private void deleteInvalidDataInHiChain(List<String> userIdList, IdentityType identityType) {
        List<String> allData = listTrustPeers(null, identityType);
        if (userIdList == null || userIdList.isEmpty()) {
            return;
        }

        // User trust IDs stay in hex and are compared as hex; the local user's hex ID is removed
        // so the local identity is never deleted.
        if (identityType == IdentityType.USER) {
            // keep the local identity out of the deletion candidates
            allData.remove(CommonUtil.toHexString(mLocalIdentityInfo.getAuthIdBytes()));
        } else {
            // Device trust IDs are hex of UTF-8 device IDs, so they are decoded back to strings
            // before comparison with the plain device IDs passed in.
            List<String> deviceData = new ArrayList<>(allData.size());
            for (String data : allData) {
                deviceData.add(new String(CommonUtil.toBytesFromHex(data), StandardCharsets.UTF_8));
            }
            allData = deviceData;
        }

        for (String data : allData) {
            // 删除无效数据
            if (!userIdList.contains(data.toLowerCase(Locale.ENGLISH))) {
                LogUtil.info(TAG, "find invalid key in hiChain: " + FuzzUtil.fuzzString(data));
                deletePublicKeyInHiChain(new IdentityInfo(data, identityType));
            }
        }
    }

    private void deleteInvalidDataInCloud(List<String> userIdList, KeyType keyType) {
        if (userIdList == null || userIdList.isEmpty()) {
            LogUtil.warn(TAG, "validIds is null");
            return;
        }

        // Re-acquires mCalibrateLock, which calibratePublicKey already holds; monitors are
        // reentrant.
        synchronized (mCalibrateLock) {
            // Works from the startCalibration snapshot rather than a fresh query, so keys added
            // since then are not touched.
            Set<String> preAllData = mCalibrateData.get(keyType);
            if (preAllData == null) {
                LogUtil.warn(TAG, "public key is null");
                return;
            }

            for (String userId : preAllData) {
                // Third-party names are mapped back to a hex ID before comparison; other types
                // compare the key name directly.
                String nextId = keyType == KeyType.THIRDPARTY_PUBLIC_KEY
                        ? getThirdPartyPublicKeyName(userId) : userId;
                // 删除无效数据
                if (!userIdList.contains(nextId.toLowerCase(Locale.ENGLISH))) {
                    // A failed delete is logged, and the loop continues with the next name.
                    try {
                        CloudOperateAdapterImpl.getInstance().deleteKey(userId, keyType);
                        LogUtil.info(TAG, "find invalid public Key: " + FuzzUtil.fuzzString(userId));
                    } catch (BusinessException e) {
                        LogUtil.warn(TAG, "failed to delete invalid public Key: " + FuzzUtil.fuzzString(userId));
                    }
                }
            }
        }
    }

    /**
     * Drops the last 16 chars, Base64-decodes the rest and hex-encodes the bytes; for example, a
     * 60-char name keeps 44 chars, which decode to 32 bytes and give 64 hex chars. Names of 16
     * chars or fewer are returned unchanged. Invalid Base64 yields an empty string, which matches
     * no ID unless the valid list holds an empty entry, so that key gets deleted.
     */
    private String getThirdPartyPublicKeyName(String userId) {
        try {
            if (userId.length() > 16) {
                userId = CommonUtil.toHexString(Base64.decode(userId.substring(0, userId.length() - 16),
                        Base64.NO_WRAP));
            }
        } catch (IllegalArgumentException e) {
            LogUtil.warn(TAG, "find an invalid public key id");
            userId = "";
        }
        return userId;
    }
}
