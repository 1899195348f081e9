/*
 * Drives the firmware upgrade entry of a speaker that can belong to a stereo or surround pair,
 * where one instance acts as master for sibling instances under the same parent device. When
 * onStart recognises the master, it fetches cloud progress asynchronously. The result is turned
 * into sibling instances: each gets its mNewVersion, mMasterDevice and slave flag written, and the
 * list is stored in mPairDevices under lock. A secondary instead asks its master to recheck pair
 * state on the upgrade thread and may resume. Successful upgrade results and master rechecks can
 * schedule removal of the current item when the pair list does not fit the master.
 */
package cafebabe;

import android.text.TextUtils;

import com.huawei.smarthome.common.entity.device.AiLifeDeviceEntity;
import com.huawei.smarthome.common.lib.utils.ToastUtil;
import com.huawei.smarthome.homeservice.R;
import com.huawei.smarthome.homeservice.manager.speaker.stereo.Pair;
import com.huawei.smarthome.homeservice.manager.speaker.stereo.SpeakerStereoManager;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * 立体声音箱升级
 *
 */
public class StereoSpeakerUpgradeDevice extends SpeakerUpgradeDevice {
    public String TAG = BaseDevice.withTag("TwsSpeakerUpgDevInfo", this);
    /**
     * Minus one until a master's pair list assigns a version. hasOldVersionDevice treats minus one
     * as old, isNewVersionReady treats one as ready, and a pair version of zero is never copied
     * here.
     */
    public int mNewVersion = -1;
    /**
     * Starts false and is only ever set to true, by the cached check in onStart.
     */
    public boolean mIsMasterDevice = false;
    /**
     * Set to true by a master in getUpdateSoundDevices when the pair role is SLAVE; nothing here
     * clears it.
     */
    public boolean mIsSlaveDevice;
    /**
     * The instance whose pair list claimed this one. It can be this instance itself when the
     * master's own id matches a pair, a case refreshMasterProgress skips.
     */
    public StereoSpeakerUpgradeDevice mMasterDevice;
    /**
     * Null until the first successful stereo info result, then replaced as a whole list.
     */
    public List<StereoSpeakerUpgradeDevice> mPairDevices;

    /**
     * Guards every read and write of mPairDevices in this class.
     */
    public final Object lock = new Object();

    /**
     * 初始化
     *
     * @param baseDevice baseDevice
     * @param info info
     */
    public StereoSpeakerUpgradeDevice(BaseDevice baseDevice, AiLifeDeviceEntity info) {
        super(baseDevice, info);
    }

    /**
     * Wraps the caller's listener so dispatchResult rechecks pair state on success before the
     * caller hears the result; a null listener is allowed.
     */
    @Override
    public void startUpgrade(ResultCallback14 listener) {
        super.startUpgrade((errorCode, message, resultObj) -> dispatchResult(listener, errorCode, message, resultObj));
    }

    @Override
    public boolean updateDeviceInfo2(AiLifeDeviceEntity deviceInfo) {
        if (deviceInfo == null) {
            return false;
        }
        // Computed before the entity changes. When it is false, neither the filter removal nor the
        // stereo name and icon apply, and the single-speaker icon is used.
        boolean canRefresh = isUpgradeAvailable();
        if (canRefresh && SpeakerStereoManager.isNeedFilter(deviceInfo)) {
            // A filtered device is removed and the parent is told to refresh. The entity is left
            // un-updated, hence the false result.
            tryDeleteCurrentItem();
            notifyParentUpgrade();
            return false;
        }
        updateEntity(deviceInfo);
        // Only a sound device with an available upgrade gets the stereo name, kept only when
        // non-empty, and the surround icon.
        if (canRefresh && SpeakerStereoManager.isSoundDevice(deviceInfo)) {
            Logger4.infoWithFile(true, TAG, "deviceInfoChanged isSurroundSoundDevice");
            String stereoDeviceName = SpeakerStereoManager.getStereoDeviceName(deviceInfo);
            if (!TextUtils.isEmpty(stereoDeviceName)) {
                setDeviceName(stereoDeviceName);
            }
            iconUri2 = SpeakerStereoManager.getSoundIcon(deviceInfo);
        } else {
            iconUri2 = SpeakerStereoManager.getSingleSoundIconPath(deviceInfo);
        }
        return true;
    }

    @Override
    public void onInitExtra(AiLifeDeviceEntity deviceInfo) {
        super.onInitExtra(deviceInfo);
        setUpgradeDeviceType(4);
    }

    /**
     * 根据设备ID查找子设备
     *
     * @param subDevices subDevices
     * @param deviceId   deviceId
     * @return 子设备
     */
    public final BaseDevice findSubDevice(Map<String, BaseDevice> subDevices, String deviceId) {
        // Matches by substring in map iteration order and returns the first hit, so an id of 123
        // matches a key such as dev_123. Empty keys are skipped, and no match gives null.
        for (String key : subDevices.keySet()) {
            if (!TextUtils.isEmpty(key) && key.contains(deviceId)) {
                return subDevices.get(key);
            }
        }
        return null;
    }

    /**
     * Returns a list on every path, empty when pairs, parent or sibling map are missing. As a side
     * effect, each accepted pair overwrites that sibling's version, master link and slave flag.
     * The list can include this instance when its own id matches a pair.
     */
    public final List<StereoSpeakerUpgradeDevice> getUpdateSoundDevices(List<Pair> pairList) {
        List<StereoSpeakerUpgradeDevice> upgradeDevices = new ArrayList<>();
        if (pairList == null || pairList.isEmpty()) {
            return upgradeDevices;
        }
        BaseDevice parentDevice = getParent();
        if (parentDevice == null) {
            return upgradeDevices;
        }
        Map<String, BaseDevice> subDevices = parentDevice.getSubDevices();
        if (subDevices == null || subDevices.isEmpty()) {
            return upgradeDevices;
        }
        for (Pair pair : pairList) {
            if (pair == null) {
                continue;
            }
            // Pairs with version zero are skipped and leave that sibling's earlier state
            // untouched.
            if (pair.getNewVersion() == 0) {
                continue;
            }
            if (TextUtils.isEmpty(pair.getDevId())) {
                continue;
            }
            BaseDevice subDevice = findSubDevice(subDevices, pair.getDevId());
            if (!(subDevice instanceof StereoSpeakerUpgradeDevice)) {
                continue;
            }
            StereoSpeakerUpgradeDevice speakerUpgradeDevice = (StereoSpeakerUpgradeDevice) subDevice;
            speakerUpgradeDevice.mNewVersion = pair.getNewVersion();
            speakerUpgradeDevice.mMasterDevice = this;
            if (SpeakerStereoManager.Role.SLAVE.toString().equals(pair.getRole())) {
                speakerUpgradeDevice.mIsSlaveDevice = true;
            }
            upgradeDevices.add(speakerUpgradeDevice);
        }
        Logger4.infoWithFile(true, TAG, "getUpdateSoundDevice: upgradeDevices = ", upgradeDevices.size());
        return upgradeDevices;
    }

    public final boolean isNewVersionReady() {
        return mNewVersion == 1;
    }

    /**
     * 子类重写自己特有的onNewversion 操作逻辑
     */
    @Override
    public void onStart() {
        super.onStart();
        Logger4.infoWithFile(true, TAG, "onNewVersion mIsMasterDevice ", mIsMasterDevice, " mIsSlaveDevice ",
            mIsSlaveDevice);
        // The assignment inside the condition caches the master check, so after it once succeeds
        // later calls reload the stereo info as well.
        if (mIsMasterDevice || (mIsMasterDevice = SpeakerStereoManager.isMainDeviceById(getDeviceId()))) {
            Logger4.infoWithFile(true, TAG, "main sound new version");
            loadStereoInfo();
        } else {
            // Without an entity for this id, neither the secondary check nor the refresh runs.
            AiLifeDeviceEntity deviceInfo = DeviceEntityManager.getDeviceEntity(getDeviceId());
            if (deviceInfo == null) {
                return;
            }
            if (mIsSlaveDevice || SpeakerStereoManager.isSecondaryById(deviceInfo.getDeviceId())) {
                Logger4.infoWithFile(true, TAG, "secondary sound new version");
                // Posted to the upgrade thread, where the master recheck and the possible resume
                // run.
                UpgradeManager.getInstance().runOnUpgradeThread(() -> this.refreshSecondaryUpgrade(deviceInfo));
            }
        }
    }

    /**
     * Asynchronous; the pair list is applied later in onStereoInfoResult.
     */
    public final void loadStereoInfo() {
        DeviceUpgradeManager.getCloudProgress(getDeviceId(), this::onStereoInfoResult);
    }

    /**
     * 是否有老版本设备
     *
     * @return true 有老版本设备，false 没有老版本设备
     */
    public boolean hasOldVersionDevice() {
        // True as soon as any non-null pair still has minus one. A null or empty pair list counts
        // as no old device, so refreshUpgradeState goes on.
        synchronized (lock) {
            if (mPairDevices == null || mPairDevices.isEmpty()) {
                return false;
            }
            for (StereoSpeakerUpgradeDevice device : mPairDevices) {
                if (device == null) {
                    continue;
                }
                if (device.mNewVersion == -1) {
                    return true;
                }
            }
            return false;
        }
    }

    /**
     * True while the version is unassigned or no upgrade is in progress; for example, version one
     * with an upgrade running gives false.
     */
    public final boolean isUpgradeAvailable() {
        return mNewVersion == -1 || !isUpgradeInProgress();
    }

    /**
     * Without a master, only non-sound devices refresh. With one, it refreshes while the master is
     * upgrading, and otherwise unless the master's own version is one, which requires the master
     * to have listed itself.
     */
    public final boolean shouldRefreshProgress(AiLifeDeviceEntity info) {
        BaseDevice upgradeDevice = mMasterDevice;
        if (upgradeDevice == null) {
            return !SpeakerStereoManager.isSoundDevice(info);
        }
        if (upgradeDevice.isUpgradeInProgress()) {
            return true;
        }
        return !mMasterDevice.isNewVersionReady();
    }

    @Override
    public void onItemSelected(int position, int deviceCount, boolean isEnabled) {
        // The master recheck runs before the base selection handling.
        refreshMasterProgress();
        super.onItemSelected(position, deviceCount, isEnabled);
    }

    public final void onStereoInfoResult(int errorCode, String message, Object resultObj) {
        // Failures and non-entity results are logged and leave mPairDevices as it was.
        if (errorCode != 0 || !(resultObj instanceof AiLifeDeviceEntity)) {
            Logger4.warnWithFile(true, TAG, "initStereoInfo errorCode: ", errorCode, " message: ", message);
            return;
        }
        AiLifeDeviceEntity info = (AiLifeDeviceEntity) resultObj;
        List<Pair> pairList = SpeakerStereoManager.getSurroundSoundPairs(info);
        Logger4.infoWithFile(true, TAG, "initStereoInfo: pair size ", pairList.size());
        List<StereoSpeakerUpgradeDevice> upgradeDevices = getUpdateSoundDevices(pairList);
        // getUpdateSoundDevices returns a list on every path, so here only an empty device id
        // stops the update; an empty list is still stored.
        if (TextUtils.isEmpty(info.getDeviceId()) || upgradeDevices == null) {
            Logger4.infoWithFile(true, TAG, "initStereoInfo: DeviceId or upgradeDevices isEmpty !");
            return;
        }
        synchronized (lock) {
            mPairDevices = upgradeDevices;
        }
    }

    public final void refreshSecondaryUpgrade(AiLifeDeviceEntity info) {
        // Runs on the upgrade thread from onStart; the master recheck comes before deciding
        // whether to resume.
        refreshMasterProgress();
        if (shouldRefreshProgress(info)) {
            onResume();
        }
    }

    public final void refreshUpgradeStatus() {
        // Scheduled on the upgrade thread by refreshUpgradeState.
        tryDeleteCurrentItem();
    }

    public final void refreshMasterProgress() {
        // Stops for the master itself, for an unassigned version, and when there is no master or
        // it is no longer a child of its parent. Otherwise the master rechecks with false.
        if (mMasterDevice == this) {
            return;
        }
        if (mNewVersion == -1) {
            return;
        }
        BaseDevice upgradeDoingChild = mMasterDevice;
        if (upgradeDoingChild == null || !upgradeDoingChild.isChildOfParent()) {
            return;
        }
        Logger4.infoWithFile(true, TAG, "refreshBeforeProgress ", mNewVersion);
        mMasterDevice.refreshUpgradeState(false);
    }

    public final void refreshUpgradeState(boolean isMaster) {
        Logger4.infoWithFile(true, TAG, "refreshUpgradeState ", isMaster);
        // Any pair still at minus one ends the check before the lock is taken.
        if (hasOldVersionDevice()) {
            Logger4.infoWithFile(true, TAG, "refreshUpgradeState has old version");
            return;
        }
        boolean needToastAndOnSelect = false;
        synchronized (lock) {
            // A surround-mode master with no pairs shows the toast while still holding the lock.
            if (mIsMasterDevice && SpeakerStereoManager.isSurroundSoundModeById(getDeviceId())) {
                if (mPairDevices == null || mPairDevices.isEmpty()) {
                    Logger4.infoWithFile(true, TAG, "refreshUpgradeState no pair version");
                    ToastUtil.showToastById(R.string.device_upgrade_stereo_updating_all);
                    needToastAndOnSelect = true;
                }
            }
            // From refreshMasterProgress this runs on the master with false, so it checks that the
            // master's own pair list holds it.
            if (!isMaster && mPairDevices != null && !mPairDevices.contains(this)) {
                Logger4.infoWithFile(true, TAG, "refreshUpgradeState pair version has no main speaker");
                needToastAndOnSelect = true;
            }
        }
        if (needToastAndOnSelect) {
            // Removal is posted to the upgrade thread after the lock is released.
            UpgradeManager.getInstance().runOnUpgradeThread(this::refreshUpgradeStatus);
        }
    }

    public final void dispatchResult(ResultCallback14 costomListener, int errorCode, String message, Object resultObj) {
        // Only a zero error code triggers the recheck; the listener is called for every result.
        if (errorCode == 0) {
            refreshUpgradeState(true);
        }
        if (costomListener != null) {
            costomListener.onResult(errorCode, message, resultObj);
        }
    }
}
