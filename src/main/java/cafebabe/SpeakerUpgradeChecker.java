package cafebabe;

import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.huawei.app.about.R;
import com.huawei.hilink.framework.kit.entity.HiLinkDeviceEntity;
import com.huawei.smarthome.common.db.utils.DeviceUriCommUtils;
import com.huawei.smarthome.common.db.utils.ProductUtils;
import com.huawei.smarthome.common.entity.device.AiLifeDeviceEntity;
import com.huawei.smarthome.common.entity.entity.model.device.DeviceUpgradeItem;
import com.huawei.smarthome.common.entity.entity.model.enums.UpgradeDeviceType;
import com.huawei.smarthome.homeservice.manager.speaker.stereo.Pair;
import com.huawei.smarthome.homeservice.manager.speaker.stereo.SpeakerStereoManager;
import com.huawei.smarthome.homeservice.manager.speaker.stereo.SpeakerStereoUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/**
 * 音箱升级信息校验类
 *
 */
public class SpeakerUpgradeChecker {
    /**
     * Log tag passed to every log call in this class.
     */
    public static final String TAG = "wxb";

    /**
     * Here the singleton is realized internally,
     * and it is created when it needs to be used.
     */
    public static class InstanceHolder {
        /**
         * Created by the JVM on first access to InstanceHolder, so getInstance needs no locking.
         */
        public static final SpeakerUpgradeChecker INSTANCE = new SpeakerUpgradeChecker();
    }

    /**
     * The constructor is public, so callers can create instances that do not share the singleton.
     */
    public SpeakerUpgradeChecker() {
    }

    public static SpeakerUpgradeChecker getInstance() {
        return InstanceHolder.INSTANCE;
    }

    /**
     * Receives results from the checks below. A type of -1 is passed when a device is to be
     * removed from the list.
     */
    public interface UpgradeCallback {
        /**
         * Show a status message
         *
         * @param messageResId string resource id of the message
         */
        void onStatus(int messageResId);

        /**
         * Remove device information from cache
         *
         * @param type       Device broadcast type
         * @param removedDevId Removed device ID
         */
        void onDeviceRemoved(int type, String removedDevId);
    }

    /**
     * Remove a stereo bluetooth item whose cached list of upgradable pair devices is empty
     *
     * @param upgradeItem   the current data.
     * @param upgradeListener the UpgradeCallback.
     * @param presenter the presenter holding the upgrade cache.
     */
    public void checkMainNoVersion(DeviceUpgradeItem upgradeItem,
        UpgradeCallback upgradeListener, DeviceUpgradePresenter2 presenter) {
        // Every argument and the device type must be present, otherwise nothing is changed.
        if (upgradeItem == null || upgradeListener == null || upgradeItem.getUpgradeDeviceType() == null || presenter == null) {
            return;
        }
        if (upgradeItem.getUpgradeDeviceType() != UpgradeDeviceType.STEREO_BLUETOOTH) {
            return;
        }
        // The cache is checked again once the device id is known, so this early exit only saves
        // the id lookup.
        if (presenter.getUpComboCacheMap().isEmpty()) {
            return;
        }
        String deviceId = upgradeItem.getDeviceId();
        if (TextUtils.isEmpty(deviceId)) {
            return;
        }
        ConcurrentHashMap<String, List<DeviceUpgradeItem>> mUpComboCacheMap = presenter.getUpComboCacheMap();
        if (mUpComboCacheMap == null || mUpComboCacheMap.isEmpty()) {
            return;
        }
        // No cache entry for this device means no pair check has stored a result yet, so there is
        // nothing to decide.
        List<DeviceUpgradeItem> upgradeItemSrc = mUpComboCacheMap.get(deviceId);
        if (upgradeItemSrc == null) {
            return;
        }

        //Do not make changes in some cases
        if (isExistOldDevice(upgradeItemSrc)) {
            LogUtil.warnWithFile(true, "checkMainNoVersion : Exist Old TWS Device ！");
            return;
        }

        // An empty list means none of the paired speakers has a newer version. The "updating all"
        // status is shown, the item is removed, and its cache entry is dropped before the UI
        // refresh so the refresh no longer sees it.
        if (upgradeItemSrc.size() == 0) {
            upgradeListener.onStatus(R.string.device_upgrade_stereo_updating_all);
            upgradeListener.onDeviceRemoved(-1, upgradeItem.getDeviceId());
            //Update Cache
            presenter.getUpComboCacheMap().remove(upgradeItem.getDeviceId());
            LogUtil.infoWithFile(true,
                "checkMainNoVersion : mUpComboCacheMap = ", presenter.getUpComboCacheMap().size(), " upgradeItem = ", upgradeItemSrc.size());
            //Update UI
            presenter.refreshList();
        }
    }

    /**
     * A special scenario exists：The main speaker and the sub speaker simultaneously
     * appear in the list of devices that can be upgraded
     *
     * @param upgradeListener  the UpgradeCallback.
     * @param presenter the presenter holding the upgrade cache.
     * @param upgradeItem the current data.
     */
    public void checkMainSecondaryCoexist(UpgradeCallback upgradeListener,
        DeviceUpgradePresenter2 presenter, DeviceUpgradeItem upgradeItem) {
        if (presenter == null || upgradeListener == null || upgradeItem == null) {
            return;
        }
        String secondaryId = upgradeItem.getDeviceId();
        // The cache is keyed by the main speaker, so the main id is found by searching for the
        // list that contains this secondary id.
        String mainId = findMainDeviceId(secondaryId, presenter);
        if (TextUtils.isEmpty(mainId)) {
            return;
        }
        List<DeviceUpgradeItem> upgradeItemSrc = presenter.getUpComboCacheMap().get(mainId);
        if (upgradeItemSrc == null) {
            return;
        }

        //Do not make changes in some cases
        if (isExistOldDevice(upgradeItemSrc)) {
            return;
        }
        //Look up both speakers in the cached list of devices that can be upgraded
        DeviceUpgradeItem itemSecondaryCache = !TextUtils.isEmpty(secondaryId) ? findItemByDeviceId(upgradeItemSrc, secondaryId) : null;
        DeviceUpgradeItem itemMainCache = !TextUtils.isEmpty(mainId) ? findItemByDeviceId(upgradeItemSrc, mainId) : null;

        //No upgradeItem data found
        if (itemSecondaryCache == null) {
            upgradeListener.onDeviceRemoved(-1, secondaryId);
        }
        if (itemMainCache == null) {
            upgradeListener.onDeviceRemoved(-1, mainId);
        }
        LogUtil.infoWithFile(true,
            TAG, "checkMainSecondaryCoexist : MainSpeakerId = ", StringUtils.maskText(mainId),
            " itemMainCache is null ", itemMainCache == null, "SecondarySpeakerId = ",
            StringUtils.maskText(secondaryId), " itemSecondaryCache is null ", itemSecondaryCache == null);
    }

    /**
     * Find the cache key of another speaker whose cached list contains the given device
     *
     * @param deviceId         the device id of HiLinkDevice.
     * @param presenter the presenter holding the upgrade cache.
     * @return the device id of HiLinkDevice.
     */
    public final String findMainDeviceId(String deviceId, DeviceUpgradePresenter2 presenter) {
        if (TextUtils.isEmpty(deviceId)) {
            return "";
        }
        if (presenter == null) {
            return "";
        }
        // Returns the first key whose list holds the device but is not the device itself.
        // Iteration order of the map decides the result when several keys qualify. An empty
        // string, never null, means no match.
        Set<String> speakerIdSet = presenter.getUpComboCacheMap().keySet();
        for (String sId : speakerIdSet) {
            if (TextUtils.isEmpty(sId)) {
                continue;
            }

            List<DeviceUpgradeItem> upgradeItems = presenter.getUpComboCacheMap().get(sId);
            if (upgradeItems == null) {
                continue;
            }
            for (DeviceUpgradeItem item : upgradeItems) {
                if (item == null) {
                    // when item is null,do not execute following sentences and then continue.
                    continue;
                }
                // The key is excluded when it equals the device id, so a main speaker listed under
                // its own key is not reported as its own main.
                if (deviceId.equals(item.getDeviceId()) && !sId.equals(deviceId)) {
                    return sId;
                }
            }
        }
        return "";
    }

    /**
     * Get uri of device upgrade item.
     *
     * @param upgradeItem the current data.
     * @return deviceUri.
     */
    public String getShowDeviceIconUri(DeviceUpgradeItem upgradeItem) {
        if (upgradeItem == null) {
            return "";
        }
        String deviceUri;
        UpgradeDeviceType upgradeDeviceType = upgradeItem.getUpgradeDeviceType();
        if (upgradeDeviceType == null) {
            return "";
        }
        // Each upgrade type resolves its icon differently. An unlisted enum value yields an empty
        // string and a log line.
        switch (upgradeDeviceType) {
            case STEREO_BLUETOOTH:
                deviceUri = getStereoDeviceUri(upgradeItem);
                break;
            case STEREO:
                deviceUri = getSpeakerUri(upgradeItem);
                break;
            case SUB_DEVICES:
                deviceUri = getSubDeviceUri(upgradeItem);
                break;
            case DEFAULT:
                deviceUri = getDeviceUri(upgradeItem);
                break;
            default:
                deviceUri = "";
                LogUtil.info(TAG, true, "getShowDeviceIconUri deviceName: ", StringUtils.maskText(upgradeItem.getDeviceId()));
                break;
        }
        return deviceUri;
    }

    /**
     * Get name of device upgrade item.
     *
     * @param upgradeItem the current data.
     * @return deviceName.
     */
    public String getShowDeviceName(DeviceUpgradeItem upgradeItem) {
        if (upgradeItem == null) {
            return "";
        }
        String deviceName;
        UpgradeDeviceType upgradeDeviceType = upgradeItem.getUpgradeDeviceType();
        if (upgradeDeviceType == null) {
            return "";
        }
        // SUB_DEVICES and DEFAULT share the plain name lookup. Only the two stereo types may show
        // the stereo name.
        switch (upgradeDeviceType) {
            case STEREO_BLUETOOTH:
                deviceName = getStereoDeviceName(upgradeItem);
                break;
            case STEREO:
                deviceName = getStereoNameOnly(upgradeItem);
                break;
            case SUB_DEVICES:
                deviceName = getDeviceName(upgradeItem);
                break;
            case DEFAULT:
                deviceName = getDeviceName(upgradeItem);
                break;
            default:
                deviceName = "";
                LogUtil.info(TAG, true, "getShowDeviceName deviceId: ", StringUtils.maskText(upgradeItem.getDeviceId()));
                break;
        }
        return deviceName;
    }

    /**
     * Find the first upgradeItem whose device id contains the given id.
     *
     * @param dataSrc the current data.
     * @param id          the device id of HiLinkDevice.
     * @return DeviceUpgradeItem.
     */
    public final DeviceUpgradeItem findItemByDeviceId(List<DeviceUpgradeItem> dataSrc, String id) {
        // Returns the first non-null item whose device id contains the given id as a substring,
        // not an exact match. Null is returned for a null or empty list or an empty id.
        if (dataSrc == null || dataSrc.isEmpty() || TextUtils.isEmpty(id)) {
            return null;
        }
        for (DeviceUpgradeItem item : dataSrc) {
            if (item == null) {
                // when item is null,do not execute following sentences and then continue.
                continue;
            }
            String deviceId = item.getDeviceId();
            if (TextUtils.isEmpty(deviceId)) {
                continue;
            }
            if (deviceId.contains(id)) {
                return item;
            }
        }
        return null;
    }

    /**
     * A pair version of -1 marks the item that blocks cache changes. The list must be non-null,
     * and null items are skipped.
     */
    public final boolean isExistOldDevice(List<DeviceUpgradeItem> upgradeItemSrc) {
        for (DeviceUpgradeItem item : upgradeItemSrc) {
            if (item != null && item.getPairNewVersion() == -1) {
                LogUtil.warnWithFile(true, "isExistOldDevice : device ID = ", StringUtils.maskText(item.getDeviceId()));
                return true;
            }
        }
        return false;
    }

    /**
     * Get uri of device by upgradeItem.
     *
     * @param upgradeItem the current data.
     * @return deviceUri.
     */
    public final String getDeviceUri(DeviceUpgradeItem upgradeItem) {
        if (upgradeItem == null) {
            return "";
        }
        return DeviceUriCommUtils.getOnlineDeviceUri(upgradeItem.getProductId(), upgradeItem.getDeviceId());
    }

    /**
     * Get name of device by upgradeItem.
     *
     * @param upgradeItem the current data.
     * @return deviceName.
     */
    public final String getDeviceName(DeviceUpgradeItem upgradeItem) {
        if (upgradeItem == null) {
            return "";
        }
        if (!TextUtils.isEmpty(upgradeItem.getDeviceName())) {
            return upgradeItem.getDeviceName();
        }
        return "";
    }

    public final AiLifeDeviceEntity getDeviceEntity(DeviceUpgradeItem upgradeItem) {
        if (upgradeItem == null) {
            return null;
        }
        // When both sub product id and sub device id are set, the entity is looked up by the sub
        // device id instead of the item's own id.
        String deviceId = upgradeItem.getDeviceId();
        String subProductId = upgradeItem.getSubProductId();
        String subDeviceId = upgradeItem.getSubDeviceId();
        boolean isSubDevice = !TextUtils.isEmpty(subProductId) && !TextUtils.isEmpty(subDeviceId);
        deviceId = isSubDevice ? subDeviceId : deviceId;
        return DeviceRepository2.getDeviceById(deviceId);
    }

    /**
     * Call Stereo service to get the iconUrl address and name of the device, changing in stereo upgrade.
     * Otherwise, get from upgradeItem.
     *
     * @param upgradeItem the current data.
     * @return deviceUri.
     */
    public final String getStereoDeviceUri(DeviceUpgradeItem upgradeItem) {
        if (upgradeItem == null) {
            return "";
        }
        // The stereo icon is tried only when isUpgradeInProgress is true and the product is a
        // smart speaker. An empty result falls back to the plain device icon.
        if (isUpgradeInProgress(upgradeItem) && ProductUtils.isSmartSpeaker(upgradeItem.getProductId())) {
            AiLifeDeviceEntity deviceEntity = getDeviceEntity(upgradeItem);
            String deviceUri = SpeakerStereoManager.getSurroundSoundIconPath(deviceEntity);
            if (!TextUtils.isEmpty(deviceUri)) {
                return deviceUri;
            }
        }
        return getDeviceUri(upgradeItem);
    }

    /**
     * Call Stereo service to get the iconUrl address and name of the device, changing in stereo upgrade.
     * Otherwise, get from upgradeItem.
     *
     * @param upgradeItem the current data.
     * @return deviceName.
     */
    public final String getStereoDeviceName(DeviceUpgradeItem upgradeItem) {
        if (upgradeItem == null) {
            return "";
        }
        // The stereo name is used only for a surround-mode speaker that supports stereo, has a
        // stereo name and passes isUpgradeInProgress. Otherwise the plain name, or an empty
        // string, is returned.
        boolean isStereoMode = SpeakerStereoUtil.getInstance().isStereoSupportedById(upgradeItem.getDeviceId());
        boolean isTwsSpeaker = isStereoMode && SpeakerStereoManager.isSurroundSoundModeById(upgradeItem.getDeviceId());

        if (!TextUtils.isEmpty(upgradeItem.getStereoDeviceName()) && isUpgradeInProgress(upgradeItem)) {
            if (isTwsSpeaker) {
                return upgradeItem.getStereoDeviceName();
            }
        }

        if (!TextUtils.isEmpty(upgradeItem.getDeviceName())) {
            return upgradeItem.getDeviceName();
        } else {
            return "";
        }
    }

    /**
     * Get uri of device by upgradeItem.
     *
     * @param upgradeItem the current data.
     * @return deviceUri.
     */
    public final String getSubDeviceUri(DeviceUpgradeItem upgradeItem) {
        if (upgradeItem == null) {
            return "";
        }
        HiLinkDeviceEntity deviceEntity = getDeviceEntity(upgradeItem);
        // An item with no entity in the repository has no icon, rather than falling back to the
        // item's own ids.
        if (deviceEntity == null) {
            return "";
        }
        return DeviceUriCommUtils.getOnlineDeviceUri(deviceEntity.getProdId(), deviceEntity.getDeviceId());
    }

    /**
     * Get uri of device by upgradeItem.
     *
     * @param upgradeItem the current data.
     * @return deviceUri.
     */
    public final String getSpeakerUri(DeviceUpgradeItem upgradeItem) {
        if (upgradeItem == null) {
            return "";
        }
        // Same as getStereoDeviceUri, but without the progress condition.
        if (ProductUtils.isSmartSpeaker(upgradeItem.getProductId())) {
            AiLifeDeviceEntity deviceEntity = getDeviceEntity(upgradeItem);
            String deviceUri = SpeakerStereoManager.getSurroundSoundIconPath(deviceEntity);
            if (!TextUtils.isEmpty(deviceUri)) {
                return deviceUri;
            }
        }
        return getDeviceUri(upgradeItem);
    }

    /**
     * Get name of device by upgradeItem.
     *
     * @param upgradeItem the current data.
     * @return deviceName.
     */
    public final String getStereoNameOnly(DeviceUpgradeItem upgradeItem) {
        if (upgradeItem == null) {
            return "";
        }
        // A non-empty stereo name takes precedence over the device name.
        if (!TextUtils.isEmpty(upgradeItem.getStereoDeviceName())) {
            return upgradeItem.getStereoDeviceName();
        } else if (!TextUtils.isEmpty(upgradeItem.getDeviceName())) {
            return upgradeItem.getDeviceName();
        }
        return "";
    }

    public final boolean isUpgradeInProgress(DeviceUpgradeItem upgradeItem) {
        if (upgradeItem == null) {
            return false;
        }
        // Returns true when progress is outside 1..100 or the pair version is -1. For example,
        // progress 0 gives true and progress 50 with pair version 3 gives false.
        boolean isUpgrading = upgradeItem.getUpgradeProgress() > 0 && upgradeItem.getUpgradeProgress() <= 100;
        boolean isNewVersionMatch = upgradeItem.getPairNewVersion() == -1;
        return !isUpgrading || isNewVersionMatch;
    }

    /**
     * Call Stereo service to get newversion of device by sn
     *
     * @param sn         the SN of device.
     * @param upgradeListener    callback.
     * @param presenter the presenter holding the upgrade cache.
     */
    public void startCheckSpeakerVer(String sn, UpgradeCallback upgradeListener, DeviceUpgradePresenter2 presenter) {
        if (TextUtils.isEmpty(sn) || upgradeListener == null) {
            return;
        }
        if (presenter == null) {
            return;
        }
        // The lookup is asynchronous. The cache entry for the device is written later in the
        // callback, not before this method returns.
        DeviceController.getInstance().getDeviceBySn(true, sn, new ResultCallback() {
            @Override
            public void onResult(int resultCode, String message, @Nullable Object object) {
                if (resultCode == 0 && object != null) {
                    if (object instanceof AiLifeDeviceEntity) {
                        AiLifeDeviceEntity entity = (AiLifeDeviceEntity) object;
                        List<Pair> pairs = SpeakerStereoManager.getSurroundSoundPairs(entity);
                        // Never null, so any entity with an id replaces its cache entry, even with
                        // an empty list. checkMainNoVersion treats an empty list as nothing to
                        // upgrade.
                        List<DeviceUpgradeItem> upgradeItems = getUpdateSoundDevices(pairs, presenter);
                        //No upgrades
                        if (!TextUtils.isEmpty(entity.getDeviceId()) && upgradeItems != null) {
                            presenter.getUpComboCacheMap().put(entity.getDeviceId(), upgradeItems);
                            LogUtil.infoWithFile(true, TAG, "startCheckSpeakerVer: mUpComboCacheMap = ", presenter.getUpComboCacheMap().size()
                                    , " upgradeItems = ", upgradeItems.size());
                        } else {
                            LogUtil.infoWithFile(true, TAG, "startCheckSpeakerVer: DeviceId or upgradeItems isEmpty !");
                        }
                    }
                } else {
                    LogUtil.error(TAG, true, "startCheckSpeakerVer errorCode: ", resultCode, " message: ", message);
                }
            }
        });
    }

    /**
     * Checks the combo speaker version again for a device id: its SN is looked up and passed to
     * startCheckSpeakerVer.
     *
     * @param deviceId the device id of HiLinkDevice.
     * @param upgradeListener callback.
     * @param presenter the presenter holding the upgrade cache.
     */
    public void refreshDevice(String deviceId, UpgradeCallback upgradeListener, DeviceUpgradePresenter2 presenter) {
        AiLifeDeviceEntity entity = DeviceEntityManager.getDeviceById(deviceId);
        if (entity == null || entity.getDeviceInfo() == null) {
            LogUtil.warnWithFile(true, TAG, "refreshDevice: device not found");
            return;
        }
        startCheckSpeakerVer(entity.getDeviceInfo().getSn(), upgradeListener, presenter);
    }

    /**
     * Determine whether the device needs to be upgraded
     *
     * @param deviceInfo Devic information
     * @param version    version
     * @return Whether the device can be upgraded
     */
    public boolean isUpgradable(DeviceUpgradeItem deviceInfo, int version) {
        if (deviceInfo == null) {
            return false;
        }
        // Upgradable only when the item is not upgrading, the version is not a valid percent, and
        // the device is a bluetooth combo speaker.
        return !deviceInfo.isUpgrading() && !UpgradeItemUtils.isPercentValid(version)
            && SpeakerStereoUtil.isBluetoothComboSpeakers(deviceInfo.getDeviceType(), deviceInfo.getProductId());
    }

    public final List<DeviceUpgradeItem> getUpdateSoundDevices(List<Pair> pairs, DeviceUpgradePresenter2 presenter) {
        List<DeviceUpgradeItem> updateSoundDevices = new ArrayList<>();
        if (pairs == null || pairs.isEmpty()) {
            return updateSoundDevices;
        }
        if (presenter == null) {
            return updateSoundDevices;
        }

        //Get the list of devices to be upgraded
        for (Pair pair : pairs) {
            if (pair == null) {
                continue;
            }
            //Verify
            if (pair.getNewVersion() == 0) {
                continue;
            }
            DeviceUpgradeItem item = findItemByDeviceId(presenter.getDataList(), pair.getDevId());
            // This writes the pair version into the item held by the presenter's data list, and
            // the same object is then stored in the cache.
            if (item != null) {
                item.setPairNewVersion(pair.getNewVersion());
                updateSoundDevices.add(item);
            }
        }
        LogUtil.infoWithFile(true, TAG, "getUpdateSoundDevice: upgradeItems = ", updateSoundDevices.size());
        return updateSoundDevices;
    }

    /**
     * Handle scenarios where the version number of the pair speaker is different
     *
     * @param upgradeListener the callback.
     * @param presenter   the presenter holding the upgrade cache.
     * @param upgradeItem the current data.
     */
    public final void checkMainSecondaryTable(UpgradeCallback upgradeListener, DeviceUpgradePresenter2 presenter, DeviceUpgradeItem upgradeItem) {
        if (presenter == null || upgradeListener == null || upgradeItem == null) {
            return;
        }
        String deviceId = upgradeItem.getDeviceId();
        if (TextUtils.isEmpty(deviceId)) {
            return;
        }
        //For sub speaker scenes
        if (SpeakerStereoManager.isSecondaryById(deviceId)) {
            boolean isRemoveSurroundSound = SpeakerStereoManager.isSupportRemove(deviceId);
            boolean isSupportSurroundSound = SpeakerStereoManager.isSoundDeviceById(deviceId);
            if (isRemoveSurroundSound || !isSupportSurroundSound) {
                // The secondary speaker is removed when surround sound is being removed or is
                // unsupported. Otherwise type 2 is sent.
                upgradeListener.onDeviceRemoved(-1, deviceId);
            } else {
                upgradeListener.onDeviceRemoved(2, deviceId);
            }
            LogUtil.infoWithFile(true, TAG, "checkMainSecondaryTable : SecondarySurroundSound speakerId = ", StringUtils.maskText(deviceId),
                    " isRemoveSurroundSound = ", isRemoveSurroundSound);
        }

        if (SpeakerStereoManager.isMainDeviceById(deviceId)) {
            boolean isSurroundSoundMode = SpeakerStereoManager.isSurroundSoundModeById(deviceId);
            if (isSurroundSoundMode) {
                // The main speaker gets type 13 in surround mode and type 2 otherwise.
                upgradeListener.onDeviceRemoved(13, deviceId);
            } else {
                upgradeListener.onDeviceRemoved(2, deviceId);
            }
            LogUtil.infoWithFile(true, TAG, "checkMainSecondaryTable : MainSurroundSound speakerId = ", StringUtils.maskText(deviceId),
                    " isSurroundSoundMode = ", isSurroundSoundMode);
        }
    }

    /**
     * Check the online speakers that can be upgraded and notify which of them
     * must be removed from the list or shown differently
     *
     * @param upgradeListener the callback.
     * @param presenter    the current data.
     */
    public void checkAllSpeakerVersions(UpgradeCallback upgradeListener, DeviceUpgradePresenter2 presenter) {
        if (presenter == null || upgradeListener == null) {
            return;
        }
        List<DeviceUpgradeItem> dataList = presenter.getOnlineAndNewDataList();
        if (dataList == null) {
            return;
        }
        for (DeviceUpgradeItem upgradeItem : dataList) {
            if (upgradeItem == null) {
                continue;
            }
            String deviceId = upgradeItem.getDeviceId();
            // Items already marked with pair version -1 are skipped.
            if (TextUtils.isEmpty(deviceId) || upgradeItem.getPairNewVersion() == -1) {
                continue;
            }
            // Items whose progress is a valid percent are mid-upgrade. Only the secondary-speaker
            // coexistence check is run for them.
            if (UpgradeItemUtils.isPercentValid(upgradeItem.getUpgradeProgress())) {
                if (SpeakerStereoManager.isSecondaryById(deviceId)) {
                    checkMainSecondaryCoexist(upgradeListener, presenter, upgradeItem);
                }
                continue;
            }
            if (!SpeakerStereoUtil.isBluetoothComboSpeakers(upgradeItem.getDeviceType(), upgradeItem.getProductId())) {
                continue;
            }
            //Handle version mismatches
            checkMainSecondaryTable(upgradeListener, presenter, upgradeItem);
            // This runs after checkMainSecondaryTable, so one device can receive two removal
            // callbacks in one pass.
            if (!SpeakerStereoManager.isSurroundSoundModeById(deviceId) && upgradeItem.getPairNewVersion() == 0) {
                //Hide speakers that have no new version
                upgradeListener.onDeviceRemoved(-1, upgradeItem.getDeviceId());
            }
        }
    }

    /**
     * 将升级中的状态返回到界面
     *
     * @param deviceInfo 设备信息
     * @param presenter   设备升级Presenter
     */
    public void setUpdatingStatus(DeviceUpgradeItem deviceInfo, DeviceUpgradePresenter2 presenter) {
        if (deviceInfo == null || TextUtils.isEmpty(deviceInfo.getDeviceId()) || presenter == null) {
            return;
        }
        if (!SpeakerStereoUtil.isBluetoothComboSpeakers(deviceInfo.getDeviceType(), deviceInfo.getProductId())) {
            return;
        }
        // Only a non-surround main combo speaker is handed to the presenter.
        if (!SpeakerStereoManager.isMainDeviceById(deviceInfo.getDeviceId())) {
            return;
        }
        if (SpeakerStereoManager.isSoundDeviceById(deviceInfo.getDeviceId())) {
            return;
        }
        presenter.setUpdatingStatus(deviceInfo);
    }
}
