/*
 * Keeps, in memory, a map of device verification codes keyed by a hash of each hilinkId, and syncs
 * that map with "devPin" assets stored in the cloud. A cloud fetch, retried up to RETRY_COUNT
 * times, runs its parse step off the main thread. processAssetsFromCloud then compares the cloud
 * assets with a copy of the local map. Local entries that the cloud lacks, or whose cloud value
 * differs while the local upload flag is 0, are encrypted as "deviceId:pin". These go to the
 * cloud: new ones are posted in one batch, and changed ones are deleted key by key before being
 * posted again. dataLock guards devicePins and updateLock guards isUpdating.
 */
package cafebabe;

import android.text.TextUtils;
import android.util.Base64;

import com.huawei.smarthome.common.entity.entity.model.cloud.AssetEntity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 用于将激活的局域网的设备验证码与云上资产同步
 */
public class DevicePinSync {
    /**
     * The field is volatile so that getInstance's unlocked first check sees a fully built instance
     * after the locked second check creates it.
     */
    public static volatile DevicePinSync INSTANCE = null;

    public static final Object instanceLock = new Object();

    public static final String TAG = "sq2";

    private static final int RETRY_COUNT = 3;

    /**
     * Once set by updateDevicePinFromCloud, only clearDevicePinData sets it back to false, so
     * later update calls return early until then.
     */
    public boolean isUpdating = false;

    public final Object dataLock = new Object();

    public final Object updateLock = new Object();

    /**
     * Keys are hashes from getHashIndex, not raw hilinkIds; access it only while holding dataLock.
     */
    public Map<String, DevicePin> devicePins = new HashMap<>();

    /**
     * 获取实例
     *
     * @return DevicePinSync
     */
    public static DevicePinSync getInstance() {
        if (INSTANCE == null) {
            synchronized (instanceLock) {
                if (INSTANCE == null) {
                    INSTANCE = new DevicePinSync();
                }
            }
        }
        return INSTANCE;
    }

    public static String getTag() {
        return TAG;
    }

    /**
     * This static method and the two below let the anonymous callbacks reach the instance methods.
     */
    public static void scheduleCloudRetry(DevicePinSync sync, int retryCount) {
        sync.updateDevicePinFromCloudRetry(retryCount);
    }

    public static void handleCloudAssets(DevicePinSync sync, String assetsRecords) {
        sync.processAssetsFromCloud(assetsRecords);
    }

    public static void deleteFromCloudStep(DevicePinSync sync, List<AssetEntity> deleteAssets,
            List<AssetEntity> addAssets) {
        sync.deleteFromCloud(deleteAssets, addAssets);
    }

    /**
     * 更新本地设备验证码信息
     *
     * @param hilinkId 设备身份信息
     * @param devId 设备ID（云上更新使用）
     * @param devicePin 设备验证码
     */
    public void updateLocalDevicePin(String hilinkId, String devId, String devicePin) {
        if (TextUtils.isEmpty(hilinkId) || TextUtils.isEmpty(devId) || TextUtils.isEmpty(devicePin)) {
            Logger4.error(true, TAG, "updateLocalDevicePin input is error");
            return;
        }

        // Only the hash of the id is used as the key, so a second call for the same hilinkId
        // replaces the earlier entry with a fresh one whose upload flag is 0.
        String hashIndex = getHashIndex(hilinkId);
        if (TextUtils.isEmpty(hashIndex)) {
            Logger4.error(true, TAG, "updateLocalDevicePin hashIndex is null");
            return;
        }

        DevicePin devDevicePin = new DevicePin(devicePin, devId, 0);
        synchronized (dataLock) {
            devicePins.put(hashIndex, devDevicePin);
        }
        Logger4.info(true, TAG, "updateLocalDevicePin input success");
    }

    /**
     * 获取设备验证码
     *
     * @param hilinkId 设备身份信息
     * @return String
     */
    public String getDevicePinByKey(String hilinkId) {
        // The method returns "" in three cases: an empty id, a failed hash, or no stored entry.
        if (TextUtils.isEmpty(hilinkId)) {
            return "";
        }
        String hashIndex = getHashIndex(hilinkId);
        if (TextUtils.isEmpty(hashIndex)) {
            Logger4.error(true, TAG, "getDevicePinByKey hashIndex is null");
            return "";
        }
        Logger4.info(true, TAG, "getDevicePinByKey hashIndex ", StringUtils3.maskText(hashIndex));
        DevicePin devDevicePin;
        synchronized (dataLock) {
            devDevicePin = devicePins.get(hashIndex);
        }
        return devDevicePin == null ? "" : devDevicePin.getDevicePin();
    }

    /**
     * 从云上更新所有设备验证码信息
     */
    public void updateDevicePinFromCloud() {
        Logger4.info(true, TAG, "updateDevicePinFromCloud");
        synchronized (updateLock) {
            if (isUpdating) {
                Logger4.info(true, TAG, "updateDevicePinFromCloud already execute");
                return;
            }
            isUpdating = true;
        }
        // Starts with 3 attempts; see updateDevicePinFromCloudRetry for how each failure uses one
        // up.
        updateDevicePinFromCloudRetry(RETRY_COUNT);
    }

    /**
     * 清除设备验证码数据
     */
    public void clearDevicePinData() {
        Logger4.info(true, TAG, "clearDevicePinData");
        synchronized (dataLock) {
            devicePins.clear();
        }
        synchronized (updateLock) {
            isUpdating = false;
        }
    }

    /**
     * SHA-256 gives 32 bytes, and URL-safe Base64 without padding turns them into a 43-character
     * key that is safe to use in URLs. Returns "" when hashing fails.
     */
    public final String getHashIndex(String hilinkId) {
        byte[] hashKey = StringUtils3.sha256(StringUtils3.getBytesWithCharset(hilinkId, "UTF-8"));
        if (hashKey == null) {
            Logger4.error(true, TAG, "getHashIndex hashKey is null");
            return "";
        }

        String hashIndex = Base64.encodeToString(hashKey, Base64.URL_SAFE | Base64.NO_PADDING | Base64.NO_WRAP);
        if (TextUtils.isEmpty(hashIndex)) {
            Logger4.error(true, TAG, "getHashIndex hashIndex is null");
            return "";
        }
        return hashIndex;
    }

    public final String encryptCloud(String data) {
        if (TextUtils.isEmpty(data)) {
            return "";
        }
        String deviceUtils = DeviceUtils4.encryptHiLinkId(data);
        if (TextUtils.isEmpty(deviceUtils)) {
            Logger4.error(true, TAG, "encryptCloud fail");
            return "";
        }
        return deviceUtils;
    }

    public final AssetEntity getAssetEntity(String key, DevicePin pin) {
        // The cloud value is the encrypted string "deviceId:pin"; compareDevicePin splits it on
        // ':' after decrypting it.
        String encryptCloud = this.encryptCloud(pin.getDeivceId() + ":" + pin.getDevicePin());
        if (TextUtils.isEmpty(encryptCloud)) {
            Logger4.error(true, TAG, "getAssetEntity encrypt fail");
            // Returns null when encryption fails, and both callers then skip that entry.
            return null;
        }
        AssetEntity assetEntity = new AssetEntity();
        assetEntity.setKey(key);
        assetEntity.setValue(encryptCloud);
        assetEntity.setType("devPin");
        return assetEntity;
    }

    public final String decryptCloud(String data) {
        if (TextUtils.isEmpty(data)) {
            return "";
        }
        String cloudData = DeviceUtils4.decryptHiLinkId(data);
        if (TextUtils.isEmpty(cloudData)) {
            Logger4.error(true, TAG, "decryptCloud decrypt fail");
            return "";
        }
        return cloudData;
    }

    /**
     * Returns 0 when the cloud value matches the local pin. It returns 1 when the local entry
     * should overwrite the cloud: the value does not decrypt, does not split into exactly two
     * parts, or differs while the upload flag is 0. It returns 2 when the value differs and the
     * flag is non-zero. For example, a cloud value "devA:1111" against a local devA with pin 2222
     * and flag 0 gives 1.
     */
    public final int compareDevicePin(AssetEntity cloudAsset, DevicePin localDevicePin) {
        String cloudData = decryptCloud(cloudAsset.getValue());
        if (TextUtils.isEmpty(cloudData)) {
            return 1;
        }
        String[] cloudArray = cloudData.split(":");
        if (cloudArray.length != 2) {
            return 1;
        }
        if (!cloudArray[0].equals(localDevicePin.getDeivceId()) || !cloudArray[1].equals(localDevicePin.getDevicePin())) {
            cloudArray[0] = null;
            cloudArray[1] = null;
            // 本地条目上传标志位为0时返回1，否则返回2
            return localDevicePin.getUploadFlag() == 0 ? 1 : 2;
        }
        cloudArray[0] = null;
        cloudArray[1] = null;
        return 0;
    }

    public final void processAssetsFromCloud(String assetsRecords) {
        List<AssetEntity> cloudAssets = JsonUtils3.parseList(assetsRecords, AssetEntity.class);
        if (cloudAssets == null) {
            Logger4.error(true, TAG, "processAssetsFromCloud assetList is null");
            return;
        }
        Map<String, DevicePin> cloneDevicePins;
        synchronized (dataLock) {
            if (devicePins.isEmpty()) {
                Logger4.info(true, TAG, "processAssetsFromCloud reload database");
            }
            // The map is copied under the lock, so updateDevicePinAll can remove entries and run
            // network calls without holding dataLock or changing devicePins.
            cloneDevicePins = new HashMap<>(devicePins);
        }
        updateDevicePinAll(cloudAssets, cloneDevicePins);
    }

    public final void updateDevicePinAll(List<AssetEntity> assets, Map<String, DevicePin> localDevicePins) {
        List<AssetEntity> updateAssets = new ArrayList<>();
        List<AssetEntity> deleteAssets = new ArrayList<>();
        List<AssetEntity> upToDateLocalDevicePins = new ArrayList<>();
        int count = assets.size();
        Logger4.info(true, TAG, "updateDevicePinAll size:", count, ", local size:", localDevicePins.size());
        for (int i = 0; i < count; i++) {
            AssetEntity asset = assets.get(i);
            if (asset == null) {
                continue;
            }
            // Cloud keys are the same hashes that getHashIndex produces, so they line up directly
            // with the local map keys.
            DevicePin pin = localDevicePins.get(asset.getKey());
            if (pin == null) {
                // 1、云上存在，本地不存在
                deleteAssets.add(asset);
            } else {
                // 2、云上存在，本地存在，比较设备验证码是否一致
                localDevicePins.remove(asset.getKey());

                int ret = compareDevicePin(asset, pin);
                Logger4.info(true, TAG, "compareDevicePinData ", ret);
                // 需要以本地数据为准，修改云上资产
                if (ret == 1) {
                    AssetEntity cloudAsset = getAssetEntity(asset.getKey(), pin);
                    if (cloudAsset == null) {
                        continue;
                    }
                    upToDateLocalDevicePins.add(cloudAsset);
                    updateAssets.add(cloudAsset);
                } else if (ret == 2) {
                    upToDateLocalDevicePins.add(asset);
                }
            }
        }

        // 3、云上不存在，本地存在
        List<AssetEntity> addAssets = new ArrayList<>();
        // After the loop, the copy holds only entries with no cloud asset; each one is encrypted
        // and added to the batch to post.
        for (Map.Entry<String, DevicePin> entry : localDevicePins.entrySet()) {
            AssetEntity cloudAsset = getAssetEntity(entry.getKey(), entry.getValue());
            if (cloudAsset == null) {
                continue;
            }
            addAssets.add(cloudAsset);
            upToDateLocalDevicePins.add(cloudAsset);
        }

        // The second argument is the list of changed assets; uploadToCloud passes it to
        // updateToCloud.
        uploadToCloud(addAssets, updateAssets);
    }

    public final void uploadToCloud(List<AssetEntity> addAssets, List<AssetEntity> deleteAssets) {
        Logger4.info(true, TAG, "uploadToCloud");
        addToCloud(addAssets);
        updateToCloud(deleteAssets);
    }

    public final void addToCloud(List<AssetEntity> addAssets) {
        if (addAssets.isEmpty()) {
            return;
        }
        Logger4.info(true, TAG, "addToCloud size:", addAssets.size());
        // Posts all new assets in a single request; the callbacks only log the status and do not
        // retry.
        CloudApi2.getInstance().postAssets(addAssets, new RequestCallback2() {
            @Override
            public void onRequestSuccess(int code, Object data) {
                Logger4.info(true, getTag(), "addToCloud onRequestSuccess status ", code);
            }

            @Override
            public void onRequestFailure(int code, Object data) {
                Logger4.error(true, getTag(), "addToCloud onRequestFailure status ", code);
            }
        });
    }

    public final void updateToCloud(List<AssetEntity> deleteAssets) {
        if (deleteAssets.isEmpty()) {
            return;
        }
        Logger4.info(true, TAG, "updateToCloud size:", deleteAssets.size());

        // deleteFromCloud removes items from the list it is given, so it gets a copy. The original
        // list stays whole and is posted again once every delete has finished.
        List<AssetEntity> cloneAssets = new ArrayList<>(deleteAssets);
        deleteFromCloud(cloneAssets, deleteAssets);
    }

    /**
     * Deletes one key per request, in list order, and moves to the next key whether the request
     * succeeds or fails. When the list is empty, it posts addAssets. For two assets A and B, the
     * order is delete A, delete B, then post both.
     */
    public final void deleteFromCloud(List<AssetEntity> deleteAssets, List<AssetEntity> addAssets) {
        if (deleteAssets.isEmpty()) {
            addToCloud(addAssets);
            return;
        }
        AssetEntity deleteAsset = deleteAssets.remove(0);
        CloudApi2.getInstance().deleteAssetsFromCloud("devPin", deleteAsset.getKey(), new RequestCallback2() {
            @Override
            public void onRequestSuccess(int code, Object data) {
                Logger4.info(true, getTag(), "deleteFromCloud onRequestSuccess status ", code, ", size ", deleteAssets.size());
                deleteFromCloudStep(DevicePinSync.this, deleteAssets, addAssets);
            }
            @Override
            public void onRequestFailure(int code, Object data) {
                Logger4.info(true, getTag(), "deleteFromCloud onRequestFailure status ", code, ", size ", deleteAssets.size());
                deleteFromCloudStep(DevicePinSync.this, deleteAssets, addAssets);
            }
        });
    }

    /**
     * Each non-200 status or request failure calls this again with one fewer attempt, so a start
     * value of 3 allows at most three fetches. A 200 response whose data is not a String ends the
     * process without a retry.
     */
    public final void updateDevicePinFromCloudRetry(final int retryCount) {
        if (retryCount <= 0) {
            Logger4.info(true, TAG, "updateDevicePinFromCloudRetry finish ");
            return;
        }
        CloudApi2.getInstance().getAssetsFromCloud("devPin", null, new RequestCallback2() {
            @Override
            public void onRequestSuccess(int code, Object data) {
                Logger4.info(true, getTag(), "updateDevicePinFromCloudRetry status ", code);
                if (code != 200) {
                    scheduleCloudRetry(DevicePinSync.this, retryCount - 1);
                    return;
                }
                if (!(data instanceof String)) {
                    Logger4.warn(true, getTag(), "onRequestSuccess response error");
                    return;
                }
                // The parse and compare work runs off the main thread.
                TaskExecutor2.runOffMainThread(() -> onAssetsReceived(data));
            }

            @Override
            public void onRequestFailure(int code, Object data) {
                Logger4.info(true, getTag(), "updateDevicePinFromCloudRetry failure status ", code);
                scheduleCloudRetry(DevicePinSync.this, retryCount - 1);
            }

            public final void onAssetsReceived(Object configData) {
                handleCloudAssets(DevicePinSync.this, (String) configData);
            }
        });
    }

    /**
     * 设备验证码信息
     */
    public static class DevicePin {
        /**
         * Holds the raw verification code in plain text, in memory only; it is encrypted only when
         * an AssetEntity is built.
         */
        public String pin;
        public String deviceId;
        /**
         * A value of 0 makes a mismatching cloud copy get overwritten (compareDevicePin returns
         * 1); updateLocalDevicePin always sets 0.
         */
        public int uploadFlag;

        public DevicePin(String pin, String deviceId, int uploadFlag) {
            this.pin = pin;
            this.deviceId = deviceId;
            this.uploadFlag = uploadFlag;
        }

        public String getDevicePin() {
            return pin;
        }

        public String getDeivceId() {
            return deviceId;
        }

        public int getUploadFlag() {
            return uploadFlag;
        }

        public void setDeivceId(String deviceId) {
            this.deviceId = deviceId;
        }

        public void setDevicePin(String pin) {
            this.pin = pin;
        }

        public void setUploadFlag(int uploadFlag) {
            this.uploadFlag = uploadFlag;
        }
    }
}
