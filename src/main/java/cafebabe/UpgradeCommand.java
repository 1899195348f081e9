/*
 * Sends upgrade requests for one BaseDevice through DeviceControlManager.sendUpgradeAction. The
 * async methods post a run step to UpgradeManager; each step calls its synchronous counterpart,
 * then sleeps 100 ms on the thread UpgradeManager uses. Requests are parameter maps wrapped in a
 * ModifyDevicePropertyEntity, and replies reach the caller through UpgradeActionCallback.
 * Subclasses may override onPrepare, startDownloadWithParam and the builders; here these are a
 * no-op, a plain download and fixed maps.
 */
package cafebabe;

import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.huawei.smarthome.common.entity.entity.model.device.BleSubDeviceInfo;
import com.huawei.smarthome.common.entity.servicetype.ModifyDevicePropertyEntity;
import com.huawei.smarthome.homeservice.manager.device.DeviceControlManager;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

public class UpgradeCommand {
    public final BaseDevice device;
    public final String tag;

    public UpgradeCommand(BaseDevice baseDevice) {
        // The tag combines "Command" with the device via BaseDevice.withTag and is used for most
        // log lines.
        this.tag = BaseDevice.withTag("Command", baseDevice);
        this.device = baseDevice;
    }

    public static String getTag(UpgradeCommand command) {
        return command.tag;
    }

    /**
     * An inner class, so its log lines use the outer command's tag. The caller's callback is held
     * only weakly: if it has been collected before the reply arrives, the result is logged and
     * dropped. action is 0 for version checks and 1 for downloads, as passed by the senders below.
     */
    public class UpgradeActionCallback implements ResultCallback14 {
        public int action;
        public WeakReference<ResultCallback14> callbackRef;

        public UpgradeActionCallback(int action, ResultCallback14 callback) {
            this.action = action;
            if (callback != null) {
                this.callbackRef = new WeakReference<>(callback);
            }
        }

        @Override
        public void onResult(int errorCode, String msg, @Nullable Object result) {
            Logger4.info(true, UpgradeCommand.getTag(UpgradeCommand.this), "upgrade request action ", Integer.valueOf(this.action), " errorCode ", Integer.valueOf(errorCode));
            WeakReference<ResultCallback14> weakReference = this.callbackRef;
            if (weakReference != null) {
                ResultCallback14 callback = weakReference.get();
                if (callback != null) {
                    callback.onResult(errorCode, msg, result);
                }
            }
        }
    }

    /**
     * Returns false and sends nothing unless the device exists with upgrade flag 1. In that case
     * the flag is reset to 0, so only the first start after it was set is short-circuited, and the
     * callback at once gets code 0 with an empty message.
     */
    public final boolean handleCentralUpgrade(ResultCallback14 callback) {
        BaseDevice baseDevice = this.device;
        if (baseDevice == null || baseDevice.getUpgradeFlag() != 1) {
            return false;
        }
        Logger4.warn(true, "UpgradeCommand", "upgradeDevice central upgrade return device=",
                DataMasker.maskSensitive(this.device.getDeviceId()), " proId=", this.device.getProductId());
        this.device.setUpgradeFlag(0);
        if (callback != null) {
            callback.onResult(0, "", null);
        }
        return true;
    }

    public final void runCheckVersion(ResultCallback14 callback) {
        checkNewVersionSync(callback);
        commandSleep();
    }

    public final void runPrepare(ResultCallback14 callback) {
        onPrepare(callback);
        commandSleep();
    }

    public final void runDownload(ResultCallback14 callback) {
        startDownload(callback);
        commandSleep();
    }

    public final void runDownloadWithParam(SubDeviceBatch subDeviceBatch, ResultCallback14 callback) {
        startDownloadWithParam(subDeviceBatch, callback);
        commandSleep();
    }

    /**
     * An interrupt during the pause is only logged, so the step that ran before it counts as
     * finished either way.
     */
    public final void commandSleep() {
        try {
            Thread.sleep(100);
        } catch (InterruptedException e) {
            Logger4.error(true, this.tag, "commandSleep InterruptedException");
        }
    }

    public void checkVersionAsync(ResultCallback14 callback) {
        UpgradeManager.getInstance().postCommand(() -> runCheckVersion(callback));
    }

    public void prepareUpgradeAsync(ResultCallback14 callback) {
        UpgradeManager.getInstance().postCommand(() -> runPrepare(callback));
    }

    /**
     * A pending central upgrade is settled synchronously on the caller's thread; a download is
     * posted only otherwise.
     */
    public void startUpgradeAsync(ResultCallback14 callback) {
        if (!handleCentralUpgrade(callback)) {
            UpgradeManager.getInstance().postCommand(() -> runDownload(callback));
        }
    }

    public void upgradeWithParamAsync(SubDeviceBatch subDeviceBatch, ResultCallback14 callback) {
        if (!handleCentralUpgrade(callback)) {
            UpgradeManager.getInstance().postCommand(() -> runDownloadWithParam(subDeviceBatch, callback));
        }
    }

    /**
     * The default never calls the callback, so prepareUpgradeAsync only sleeps unless a subclass
     * overrides this.
     */
    public void onPrepare(ResultCallback14 callback) {
    }

    /**
     * A null device reports -1 at once. Upgrade device type 7 sends the check with passthrough, so
     * the map becomes action 0 plus passthrough 1; every other type sends action 0 alone.
     */
    public void checkNewVersionSync(ResultCallback14 callback) {
        BaseDevice baseDevice = this.device;
        if (baseDevice == null) {
            if (callback != null) {
                callback.onResult(-1, "", null);
            }
        } else if (baseDevice.getUpgradeDeviceType() == 7) {
            checkNewVersion(true, callback);
        } else {
            checkNewVersion(false, callback);
        }
    }

    /**
     * Here buildModifyEntity returns null only for a null device, since the map is never empty. In
     * that case nothing is sent and the callback is never invoked.
     */
    public void startDownload(ResultCallback14 callback) {
        ModifyDevicePropertyEntity buildModifyEntity = buildModifyEntity(buildStartUpgradeParams());
        if (buildModifyEntity == null) {
            Logger4.warn(true, this.tag, "syncStartUpgrade no entity");
            return;
        }
        DeviceControlManager.getInstance().sendUpgradeAction(buildModifyEntity, "HILINK_UPGRADE_DOWNLOAD_FILE", new UpgradeActionCallback(1, callback));
    }

    /**
     * The default ignores the batch and performs the same download as startDownload.
     */
    public void startDownloadWithParam(SubDeviceBatch subDeviceBatch, ResultCallback14 callback) {
        startDownload(callback);
    }

    public void checkNewVersion(boolean isPassthrough, ResultCallback14 callback) {
        ModifyDevicePropertyEntity buildModifyEntity = buildModifyEntity(buildActionParams(isPassthrough));
        if (buildModifyEntity == null) {
            Logger4.warn(true, this.tag, "checkNewVersion no entity");
            return;
        }
        Logger4.info(true, this.tag, "start checkNewVersion ", Boolean.valueOf(isPassthrough));
        DeviceControlManager.getInstance().sendUpgradeAction(buildModifyEntity, "HILINK_UPGRADE_CHECK_VERSION", new UpgradeActionCallback(0, callback));
    }

    public void upgradeSubDev(boolean isPassthrough, ResultCallback14 callback) {
        ModifyDevicePropertyEntity buildModifyEntity = buildModifyEntity(buildSubDevParams(isPassthrough));
        if (buildModifyEntity == null) {
            Logger4.warn(true, this.tag, "upgradeSubDev no entity");
            return;
        }
        DeviceControlManager.getInstance().sendUpgradeAction(buildModifyEntity, "HILINK_UPGRADE_DOWNLOAD_FILE", new UpgradeActionCallback(1, callback));
    }

    public Map<String, Object> buildStartUpgradeParams() {
        HashMap hashMap = new HashMap(2);
        hashMap.put("action", 1);
        return hashMap;
    }

    public Map<String, Object> buildActionParams(boolean isPassthrough) {
        HashMap hashMap = new HashMap(2);
        hashMap.put("action", 0);
        if (isPassthrough) {
            hashMap.put("passthrough", 1);
        }
        return hashMap;
    }

    /**
     * A null device yields an empty map, which makes buildModifyEntity return null. Otherwise the
     * map holds a one-element subDev list (action 1, the device's product id), plus passthrough 1
     * when requested.
     */
    public Map<String, Object> buildSubDevParams(boolean isPassthrough) {
        if (this.device == null) {
            return new HashMap();
        }
        BleSubDeviceInfo bleSubDeviceInfo = new BleSubDeviceInfo();
        bleSubDeviceInfo.setAction(1);
        bleSubDeviceInfo.setProductId(this.device.getProductId());
        HashMap hashMap = new HashMap(2);
        hashMap.put("subDev", Arrays.asList(bleSubDeviceInfo));
        if (isPassthrough) {
            hashMap.put("passthrough", 1);
        }
        return hashMap;
    }

    /**
     * A null device, null map or empty map gives null, which every sender treats as nothing to
     * send. Each entity gets cookie 1 and a fresh random UUID. Category devices are addressed by
     * gateway id and others by device id; the gateway id is always set as well.
     */
    public ModifyDevicePropertyEntity buildModifyEntity(Map<String, Object> map) {
        if (this.device == null || map == null || map.isEmpty()) {
            return null;
        }
        ModifyDevicePropertyEntity modifyDevicePropertyEntity = new ModifyDevicePropertyEntity();
        modifyDevicePropertyEntity.setCookie(1);
        modifyDevicePropertyEntity.setUuid(UUID.randomUUID().toString());
        if (this.device.isCategory()) {
            modifyDevicePropertyEntity.setDeviceId(this.device.getGatewayId());
        } else {
            modifyDevicePropertyEntity.setDeviceId(this.device.getDeviceId());
        }
        modifyDevicePropertyEntity.setServiceId(this.device.getUpgradeSid());
        modifyDevicePropertyEntity.setGatewayId(this.device.getGatewayId());
        modifyDevicePropertyEntity.setMap(map);
        return modifyDevicePropertyEntity;
    }

    /**
     * Keeps list order and skips null or empty product ids, so [a, "", b] yields two entries, each
     * with action 1. A null device, null list or empty list gives an empty list.
     */
    public List<BleSubDeviceInfo> buildSubDevInfos(List<String> list) {
        if (this.device == null || list == null || list.isEmpty()) {
            return new ArrayList();
        }
        ArrayList arrayList = new ArrayList(list.size());
        for (String productId : list) {
            if (!TextUtils.isEmpty(productId)) {
                BleSubDeviceInfo bleSubDeviceInfo = new BleSubDeviceInfo();
                bleSubDeviceInfo.setProductId(productId);
                bleSubDeviceInfo.setAction(1);
                arrayList.add(bleSubDeviceInfo);
            }
        }
        return arrayList;
    }
}
