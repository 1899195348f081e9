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
        this.tag = BaseDevice.withTag("Command", baseDevice);
        this.device = baseDevice;
    }

    public static String getTag(UpgradeCommand command) {
        return command.tag;
    }

    /**
     * Holds the caller's callback only weakly, so a caller that has been collected gets no result;
     * the outcome is still logged with its action, 0 for check and 1 for download.
     */
    public class UpgradeActionCallback implements ResultCallback14 {
        public int action;
        public WeakReference<ResultCallback14> callbackRef;

        public UpgradeActionCallback(int i, ResultCallback14 resultCallback3) {
            this.action = i;
            if (resultCallback3 != null) {
                this.callbackRef = new WeakReference<>(resultCallback3);
            }
        }

        @Override
        public void onResult(int i, String str, @Nullable Object obj) {
            Logger4.info(true, UpgradeCommand.getTag(UpgradeCommand.this), "upgrade request action ", Integer.valueOf(this.action), " errorCode ", Integer.valueOf(i));
            WeakReference<ResultCallback14> weakReference = this.callbackRef;
            if (weakReference != null) {
                ResultCallback14 resultCallback3 = weakReference.get();
                if (resultCallback3 != null) {
                    resultCallback3.onResult(i, str, obj);
                }
            }
        }
    }

    /**
     * Returns true when the device uses upgrade mode 1. The flag is cleared and success is
     * reported at once without sending anything, and the async starters skip posting a command.
     */
    public final boolean handleCentralUpgrade(ResultCallback14 resultCallback3) {
        BaseDevice baseDevice = this.device;
        if (baseDevice == null || baseDevice.getUpgradeFlag() != 1) {
            return false;
        }
        Logger4.warn(true, "UpgradeCommand", "upgradeDevice central upgrade return device=",
                DataMasker.maskSensitive(this.device.getDeviceId()), " proId=", this.device.getProductId());
        this.device.setUpgradeFlag(0);
        if (resultCallback3 != null) {
            resultCallback3.onResult(0, "", null);
        }
        return true;
    }

    public final void runCheckVersion(ResultCallback14 resultCallback3) {
        checkNewVersionSync(resultCallback3);
        commandSleep();
    }

    public final void runPrepare(ResultCallback14 resultCallback3) {
        onPrepare(resultCallback3);
        commandSleep();
    }

    public final void runDownload(ResultCallback14 resultCallback3) {
        startDownload(resultCallback3);
        commandSleep();
    }

    public final void runDownloadWithParam(SubDeviceBatch subDeviceBatch, ResultCallback14 resultCallback3) {
        startDownloadWithParam(subDeviceBatch, resultCallback3);
        commandSleep();
    }

    /**
     * The 100 ms pause after each command spaces out commands posted to UpgradeManager, which are
     * presumed to run one after another.
     */
    public final void commandSleep() {
        try {
            Thread.sleep(100);
        } catch (InterruptedException e) {
            Logger4.error(true, this.tag, "commandSleep InterruptedException");
        }
    }

    public void checkVersionAsync(ResultCallback14 resultCallback3) {
        UpgradeManager.getInstance().postCommand(() -> runCheckVersion(resultCallback3));
    }

    public void prepareUpgradeAsync(ResultCallback14 resultCallback3) {
        UpgradeManager.getInstance().postCommand(() -> runPrepare(resultCallback3));
    }

    public void startUpgradeAsync(ResultCallback14 resultCallback3) {
        if (!handleCentralUpgrade(resultCallback3)) {
            UpgradeManager.getInstance().postCommand(() -> runDownload(resultCallback3));
        }
    }

    public void upgradeWithParamAsync(SubDeviceBatch subDeviceBatch, ResultCallback14 resultCallback3) {
        if (!handleCentralUpgrade(resultCallback3)) {
            UpgradeManager.getInstance().postCommand(() -> runDownloadWithParam(subDeviceBatch, resultCallback3));
        }
    }

    public void onPrepare(ResultCallback14 resultCallback3) {
    }

    /**
     * A null device reports -1. Upgrade device type 7 adds "passthrough" to the check-version
     * request.
     */
    public void checkNewVersionSync(ResultCallback14 resultCallback3) {
        BaseDevice baseDevice = this.device;
        if (baseDevice == null) {
            if (resultCallback3 != null) {
                resultCallback3.onResult(-1, "", null);
            }
        } else if (baseDevice.getUpgradeDeviceType() == 7) {
            checkNewVersion(true, resultCallback3);
        } else {
            checkNewVersion(false, resultCallback3);
        }
    }

    /**
     * When no entity can be built, only a warning is logged and the callback is never called.
     */
    public void startDownload(ResultCallback14 resultCallback3) {
        ModifyDevicePropertyEntity buildModifyEntity = buildModifyEntity(buildStartUpgradeParams());
        if (buildModifyEntity == null) {
            Logger4.warn(true, this.tag, "syncStartUpgrade no entity");
            return;
        }
        DeviceControlManager.getInstance().sendUpgradeAction(buildModifyEntity, "HILINK_UPGRADE_DOWNLOAD_FILE", new UpgradeActionCallback(1, resultCallback3));
    }

    /**
     * The batch is ignored here, and this behaves the same as startDownload.
     */
    public void startDownloadWithParam(SubDeviceBatch subDeviceBatch, ResultCallback14 resultCallback3) {
        startDownload(resultCallback3);
    }

    public void checkNewVersion(boolean z, ResultCallback14 resultCallback3) {
        ModifyDevicePropertyEntity buildModifyEntity = buildModifyEntity(buildActionParams(z));
        if (buildModifyEntity == null) {
            Logger4.warn(true, this.tag, "checkNewVersion no entity");
            return;
        }
        Logger4.info(true, this.tag, "start checkNewVersion ", Boolean.valueOf(z));
        DeviceControlManager.getInstance().sendUpgradeAction(buildModifyEntity, "HILINK_UPGRADE_CHECK_VERSION", new UpgradeActionCallback(0, resultCallback3));
    }

    public void upgradeSubDev(boolean z, ResultCallback14 resultCallback3) {
        ModifyDevicePropertyEntity buildModifyEntity = buildModifyEntity(buildSubDevParams(z));
        if (buildModifyEntity == null) {
            Logger4.warn(true, this.tag, "upgradeSubDev no entity");
            return;
        }
        DeviceControlManager.getInstance().sendUpgradeAction(buildModifyEntity, "HILINK_UPGRADE_DOWNLOAD_FILE", new UpgradeActionCallback(1, resultCallback3));
    }

    public Map<String, Object> buildStartUpgradeParams() {
        HashMap hashMap = new HashMap(2);
        hashMap.put("action", 1);
        return hashMap;
    }

    public Map<String, Object> buildActionParams(boolean z) {
        HashMap hashMap = new HashMap(2);
        hashMap.put("action", 0);
        if (z) {
            hashMap.put("passthrough", 1);
        }
        return hashMap;
    }

    /**
     * With no device the map is empty, so buildModifyEntity returns null and upgradeSubDev sends
     * nothing.
     */
    public Map<String, Object> buildSubDevParams(boolean z) {
        if (this.device == null) {
            return new HashMap();
        }
        BleSubDeviceInfo bleSubDeviceInfo = new BleSubDeviceInfo();
        bleSubDeviceInfo.setAction(1);
        bleSubDeviceInfo.setProductId(this.device.getProductId());
        HashMap hashMap = new HashMap(2);
        hashMap.put("subDev", Arrays.asList(bleSubDeviceInfo));
        if (z) {
            hashMap.put("passthrough", 1);
        }
        return hashMap;
    }

    /**
     * Returns null for a missing device or an empty map. A category device is addressed through
     * its gateway id, and any other device through its own id. Each request gets a fresh random
     * UUID.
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
     * Empty or null product ids are skipped, so the result may be shorter than the input.
     */
    public List<BleSubDeviceInfo> buildSubDevInfos(List<String> list) {
        if (this.device == null || list == null || list.isEmpty()) {
            return new ArrayList();
        }
        ArrayList arrayList = new ArrayList(list.size());
        for (String str : list) {
            if (!TextUtils.isEmpty(str)) {
                BleSubDeviceInfo bleSubDeviceInfo = new BleSubDeviceInfo();
                bleSubDeviceInfo.setProductId(str);
                bleSubDeviceInfo.setAction(1);
                arrayList.add(bleSubDeviceInfo);
            }
        }
        return arrayList;
    }
}
