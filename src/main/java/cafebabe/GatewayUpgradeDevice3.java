/*
 * Represents a gateway or mesh container in the upgrade flow, combining its own state with that of
 * the sub-devices it holds. Count, status, capability and protocol queries add the container's own
 * value to the sum over upgradeSubDevices. startUpgrade or upgrade leads to startUpgradeAll, which
 * checks enablement and online state and gathers a SubDeviceBatch with collectUpgradeRequest.
 * dispatchUpgrade then pauses retry devices and sends them a command, resumes the devices to
 * upgrade, and issues one asynchronous upgrade command whose errors are pushed to the devices on
 * the upgrade thread. pendingProductIds and upgradeAllRequested decide whether that batch covers
 * every sub-device or only the listed ones.
 */
package cafebabe;

import android.text.TextUtils;

import com.huawei.smarthome.common.entity.device.AiLifeDeviceEntity;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * 展示网关或Mesh信息
 *
 */
public class GatewayUpgradeDevice3 extends BaseDevice {
    /**
     * 待升级设备产品ID列表
     */
    public List<String> pendingProductIds = new ArrayList<>();
    /**
     * 是否请求了全部升级
     */
    public boolean upgradeAllRequested = false;
    /**
     * 日志标签
     */
    public final String logTag2 = "GatewayUpgDevInfo" + getOrCreateTag();

    /**
     * 构造方法
     *
     * @param baseDevice 父设备
     * @param aiLifeDeviceEntity  设备
     */
    public GatewayUpgradeDevice3(BaseDevice baseDevice,
             AiLifeDeviceEntity aiLifeDeviceEntity) {
        // The log tag field is assigned only after this super call returns, so it is not yet set
        // while the parent constructor runs.
        super(baseDevice, aiLifeDeviceEntity);
    }

    /**
     * 处理子设备升级信息
     *
     * @param map 设备信息
     */
    @Override
    public void onSubDevsContains(
            Map<String, List<DeviceUpgradeInfo.SubDeviceUpgradeInfo>> map) {
        if (map == null) {
            return;
        }
        if (this.subDevices == null || this.subDevices.isEmpty()) {
            return;
        }
        // list is a copy of the keys in upgradeSubDevices taken before the update. Each reported
        // id that matches a known sub-device is removed from it, so what remains are entries the
        // new report no longer mentions. For example, keys {A, B} with a map holding only A, where
        // A is in subDevices, leaves [B].
        List<String> list = null;
        if (this.upgradeSubDevices != null) {
            list = new ArrayList<>(this.upgradeSubDevices.keySet());
        }
        if (this.upgradeSubDevices == null) {
            // When no map exists yet it is created empty and sized to the report, while list stays
            // null, so the stale-entry pass below is skipped on this first call.
            this.upgradeSubDevices = new ConcurrentHashMap<>(map.size());
        }
        for (String subDeviceId : map.keySet()) {
            if (!TextUtils.isEmpty(subDeviceId)) {
                BaseDevice baseDevice = this.subDevices.get(subDeviceId);
                if (baseDevice != null) {
                    // Each reported sub-device parses its own entry; ids missing from subDevices
                    // are ignored and stay in list.
                    baseDevice.parseUpgradeInfo(map.get(subDeviceId));
                    if (list != null) {
                        list.remove(subDeviceId);
                    }
                }
            }
        }
        if (list == null || list.isEmpty() || this.upgradeSubDevices == null) {
            return;
        }
        // Stale entries are deleted unless their upgrade device type is 7, and the parent is notified once, only
        // if something was deleted.
        boolean removed = false;
        for (String key : list) {
            BaseDevice upgradeSubDevices = this.upgradeSubDevices.get(key);
            if (upgradeSubDevices != null && upgradeSubDevices.getUpgradeDeviceType() != 7) {
                upgradeSubDevices.tryDeleteCurrentItem();
                removed = true;
            }
        }
        if (removed) {
            notifyParentUpgrade();
        }
    }

    /**
     * 通知BaseController刷新UI
     *
     * @param baseDevice 变化的设备
     */
    @Override
    public void notifyParentChanged(BaseDevice baseDevice) {
        // While the container or any sub-device is upgrading, only an upgrade notification is sent
        // and enablement is left unchanged. Otherwise all devices are re-enabled and the parent is
        // told that this container changed, not the device passed in.
        if (isUpgrading()) {
            Logger4.infoWithFile(true,
                    this.logTag2,
                    "onSubUpgradeEnd other device upgrading");
            notifyParentUpgrade();
            return;
        }
        enableUpgradeForDevices(baseDevice);
        super.notifyParentChanged(this);
    }

    /**
     * 获取设备个数，包括容器本身和子设备
     *
     * @return 设备个数
     */
    @Override
    public int getDeviceCount() {
        BaseUpgradeController controller = getController();
        // The container counts as one device only when it has a controller that is not cancelled,
        // and each sub-device then adds its own count. For example, an active controller with two
        // sub-devices each returning 1 gives 3.
        int in = (controller != null && !controller.isCancelState()) ? 1 : 0;
        if (!hasSubDevices()) {
            return in;
        }
        for (BaseDevice baseDevice : this.upgradeSubDevices.values()) {
            if (baseDevice != null) {
                in += baseDevice.getDeviceCount();
            }
        }
        return in;
    }

    /**
     * 获取升级状态
     *
     * @return 升级状态
     */
    @Override
    public int getUpgradeStatus() {
        // The result is the container's 1 or 0 plus whatever each sub-device returns, not a single
        // status value.
        int in = isUpgradeInProgress() ? 1 : 0;
        if (!hasSubDevices()) {
            return in;
        }
        for (BaseDevice baseDevice : this.upgradeSubDevices.values()) {
            if (baseDevice != null) {
                in += baseDevice.getUpgradeStatus();
            }
        }
        return in;
    }

    /**
     * 如果设备需要初始化，初始化完成步骤2
     */
    @Override
    public void onDeviceReady() {
        if (!hasSubDevices()) {
            return;
        }
        for (BaseDevice baseDevice : this.upgradeSubDevices.values()) {
            // Only sub-devices that still need initialization are told the device is ready; the
            // container itself is not called here.
            if (baseDevice != null && baseDevice.isNeedInit()) {
                baseDevice.onDeviceReady();
            }
        }
    }

    /**
     * 信息添加键值
     *
     * @param baseDevice 设备信息
     * @return 键值
     */
    @Override
    public String getSubDeviceKey(BaseDevice baseDevice) {
        // Sub-devices are keyed by product ID, and a null device maps to the empty string instead
        // of failing.
        return baseDevice == null ? "" : baseDevice.getProductId();
    }

    /**
     * 信息添加键值
     *
     * @param deviceUpgradeInfo 设备信息
     * @return 键值
     */
    @Override
    public String getSubDeviceKeyByInfo(DeviceUpgradeInfo deviceUpgradeInfo) {
        return deviceUpgradeInfo == null ? "" : deviceUpgradeInfo.getProductId();
    }

    /**
     * 获取设备key
     *
     * @param aiLifeDeviceEntity 设备实体类
     * @return 设备id
     */
    @Override
    public String getDeviceKey(AiLifeDeviceEntity aiLifeDeviceEntity) {
        // The entity key is also the product ID, read through the entity's own getter, with the
        // empty string for null.
        return aiLifeDeviceEntity == null ? "" : aiLifeDeviceEntity.getProdId();
    }

    /**
     * 开始下载升级，初始化之后更新状态
     *
     * @param resultCallback3 回掉接口
     */
    @Override
    public void startUpgrade(ResultCallback14 resultCallback3) {
        // There are three paths. An upgrade-all request goes through upgrade, which asks for every
        // sub-device. A non-empty pending list upgrades only the listed product IDs. Otherwise the
        // base class behaviour is used.
        if (this.upgradeAllRequested // 判断是否请求完全升级
                || !this.pendingProductIds.isEmpty()) { // 待更新列表是否不为空
            if (this.upgradeAllRequested) { // 更新全部设备
                upgrade(resultCallback3);
                return;
            }
            startUpgradeAll(resultCallback3, false);
            return;
        }
        super.startUpgrade(resultCallback3);
    }

    /**
     * 开始升级
     *
     * @param resultCallback3 回调
     */
    @Override
    public void upgrade(ResultCallback14 resultCallback3) {
        startUpgradeAll(resultCallback3, true);
    }

    /**
     * 返回状态码
     *
     * @return 状态码
     */
    @Override
    public int getStatusCode() {
        BaseUpgradeController controller = getController();
        // A missing or cancelled controller contributes 0 for the container, but sub-device codes
        // are still added.
        int code = (controller == null || controller.isCancelState()) ? 0
                : super.getStatusCode();
        if (!hasSubDevices()) {
            return code;
        }
        for (BaseDevice baseDevice : this.upgradeSubDevices.values()) {
            if (baseDevice != null) {
                code += baseDevice.getStatusCode();
            }
        }
        return code;
    }

    /**
     * 是否可以进行升级
     *
     * @return 升级状态
     */
    @Override
    public int canUpgrade() {
        int sum = 0;
        if (hasSubDevices()) {
            for (BaseDevice baseDevice : this.upgradeSubDevices.values()) {
                if (baseDevice != null) {
                    sum += baseDevice.canUpgrade();
                }
            }
        }
        // A connected container adds 1 to the sub-device sum. With two sub-devices each returning
        // 1, a connected gateway yields 3 and a disconnected one yields 2.
        return isConnected() ? sum + 1 : sum;
    }

    /**
     * 添加待处理设备
     *
     * @param baseDevice 待处理的设备
     */
    public void addPendingDevice(BaseDevice baseDevice) {
        // Entries with an empty product ID are dropped and duplicates are kept. The list is
        // cleared only when startUpgradeAll runs a full request.
        if (baseDevice != null && !TextUtils.isEmpty(baseDevice.getProductId())) {
            this.pendingProductIds.add(baseDevice.getProductId());
        }
    }

    /**
     * 将设备的请求信息包装在一起
     *
     * @param isNeedRequest 是否请求
     * @return SubDeviceBatch设备信息集合
     */
    public final SubDeviceBatch collectUpgradeRequest(boolean isNeedRequest) {
        SubDeviceBatch subDeviceBatch = new SubDeviceBatch();
        // The container joins the batch only when connected: a paused container is put on the
        // retry list, otherwise it is flagged to upgrade.
        if (isConnected()) {
            if (isUpgradePaused()) {
                subDeviceBatch.addRetryDevice(this);
            } else {
                subDeviceBatch.setMeNeedUpgrade(true);
            }
        }
        if (!hasSubDevices()) {
            return subDeviceBatch;
        }
        for (BaseDevice baseDevice : this.upgradeSubDevices.values()) {
            // Disconnected sub-devices are left out entirely; connected ones that report offline
            // are marked offline on their controller and also left out.
            if (baseDevice == null || !baseDevice.isConnected()) {
                continue;
            }
            if (baseDevice.isOffline()) {
                baseDevice.setControllerOnline(false);
            } else if (isNeedRequest || this.pendingProductIds.contains(
                    baseDevice.getProductId())) {
                // A sub-device is included when a full request is made or its product ID is
                // pending. Paused ones go to the retry list, and the others are added by product
                // ID.
                if (baseDevice.isUpgradePaused()) {
                    subDeviceBatch.addRetryDevice(baseDevice);
                } else {
                    subDeviceBatch.addUpgradeSubDev(baseDevice.getProductId());
                }
            }
        }
        return subDeviceBatch;
    }

    /**
     * 通知子设备升级错误
     * @param subDeviceBatch SubDeviceBatch设备信息集合
     * @param errorCode int
     */
    public final void notifyRetryError(SubDeviceBatch subDeviceBatch, int errorCode) {
        // Runs on the upgrade thread after a failed retry command, giving each retried device the
        // error code.
        for (BaseDevice baseDevice : subDeviceBatch.getRetryDevices()) {
            if (baseDevice != null) {
                baseDevice.onError(errorCode);
            }
        }
    }

    /**
     * 容器本身或任一子设备是否正在升级
     *
     * @return 是否正在升级
     */
    @Override
    public boolean isUpgrading() {
        // Unlike getUpgradeStatus, this stops at the first device found upgrading.
        if (isUpgradeInProgress()) {
            return true;
        }
        if (!hasSubDevices()) {
            return false;
        }
        for (BaseDevice baseDevice : this.upgradeSubDevices.values()) {
            if (baseDevice != null && baseDevice.isUpgradeInProgress()) {
                return true;
            }
        }
        return false;
    }

    /**
     * 线程通知升级错误
     *
     * @param subDeviceBatch SubDeviceBatch设备信息集合
     */
    public final void onRetryCallback(final SubDeviceBatch subDeviceBatch, int errorCode, String msg,
            Object result) {
        // A zero code counts as success and the result is ignored; any other code is reported to
        // the retried devices on the upgrade thread.
        if (errorCode != 0) {
            UpgradeManager.getInstance().runOnUpgradeThread(() -> {
                notifyRetryError(subDeviceBatch, errorCode);
            });
        }
    }

    /**
     * 通知子设备升级错误
     *
     * @param subDeviceBatch SubDeviceBatch设备信息集合
     * @param errorCode      errorCode
     */
    public final void notifyUpgradeError(SubDeviceBatch subDeviceBatch, int errorCode) {
        notifySubDevicesError(subDeviceBatch, errorCode);
    }

    /**
     * 处理全部升级的结果
     *
     * @param batch           SubDeviceBatch设备信息集合
     * @param resultCallback3 回掉接口
     * @param errorCode       errorCode
     */
    public final void onStartUpgradeAllResult(final SubDeviceBatch batch,
            ResultCallback14 resultCallback3, int errorCode, String msg, Object result) {
        Logger4.infoWithFile(true, this.logTag2, "startUpgradeAll errorCode ", errorCode);
        // Errors are pushed to the batch's devices on the upgrade thread, while the caller's
        // callback is invoked right here for both success and failure.
        if (errorCode != 0) {
            UpgradeManager.getInstance().runOnUpgradeThread(() -> {
                notifyUpgradeError(batch, errorCode);
            });
        }
        resultCallback3.onResult(errorCode, msg, result);
    }

    /**
     * 恢复设备升级可用
     *
     * @param baseDevice 要升级的设备
     */
    public final void enableUpgradeForDevices(BaseDevice baseDevice) {
        // A cancelled upgrade blocks re-enabling. The container enables itself only when the
        // changed device is another device, while all sub-devices are enabled.
        if (isUpgradeCanceled()) {
            return;
        }
        if (baseDevice != this) { // 设备不同，恢复升级可用
            setUpgradeEnable(true);
        }
        if (!hasSubDevices()) {
            return;
        }
        for (BaseDevice device : this.upgradeSubDevices.values()) {
            if (device != null) {
                device.setUpgradeEnable(true);
            }
        }
    }

    /**
     * 是否容器
     *
     * @return 是否支持
     */
    @Override
    public boolean isContainer() {
        return true;
    }

    /**
     * 暂停所有需要重复请求的设备
     *
     * @param subDeviceBatch SubDeviceBatch设备信息集合
     */
    public final void retryDevices(SubDeviceBatch subDeviceBatch) {
        // Retry devices are paused here before dispatchUpgrade sends their retry command.
        for (BaseDevice baseDevice : subDeviceBatch.getRetryDevices()) {
            if (baseDevice != null) {
                baseDevice.onPause();
            }
        }
    }

    /**
     * 通知设备升级错误
     *
     * @param subDeviceBatch SubDeviceBatch设备信息集合
     * @param errorCode      errorCode
     */
    public final void notifySubDevicesError(SubDeviceBatch subDeviceBatch, int errorCode) {
        // The error reaches the container when the batch includes it, and reaches each listed
        // sub-device found by its product ID in upgradeSubDevices; IDs not found are skipped.
        if (subDeviceBatch.containsSelf()) {
            onError(errorCode);
        }
        for (String subDeviceId : subDeviceBatch.getUpgradeSubDevs()) {
            if (subDeviceId != null) {
                BaseDevice baseDevice = this.upgradeSubDevices.get(subDeviceId);
                if (baseDevice != null) {
                    baseDevice.onError(errorCode);
                }
            }
        }
    }

    /**
     * 开始升级子设备，对于跟容器本身一起升级的设备结束暂停
     * 恢复所有正在等待升级的子设备
     *
     * @param subDeviceBatch SubDeviceBatch设备信息集合
     */
    public final void startSubDeviceUpgrade(SubDeviceBatch subDeviceBatch) {
        // Mirrors notifySubDevicesError but resumes the same devices; dispatchUpgrade calls it
        // just before the asynchronous upgrade command is sent.
        if (subDeviceBatch.containsSelf()) {
            onResume();
        }
        for (String subDeviceId : subDeviceBatch.getUpgradeSubDevs()) {
            if (subDeviceId != null) {
                BaseDevice baseDevice = this.upgradeSubDevices.get(subDeviceId);
                if (baseDevice != null) {
                    baseDevice.onResume();
                }
            }
        }
    }

    /**
     * 设置upgradeAll升级
     *
     */
    public void markUpgradeAllRequested() {
        this.upgradeAllRequested = true;
    }

    /**
     * 开始升级
     *
     * @param resultCallback3 回调
     * @param isNeedRequest   是否进行请求更新
     */
    public final void startUpgradeAll(ResultCallback14 resultCallback3, boolean isNeedRequest) {
        Logger4.infoWithFile(true, this.logTag2, "startUpgradeAll ", isNeedRequest);
        // A null callback makes the call do nothing, and the upgrade-all request is not consumed.
        if (resultCallback3 == null) {
            return;
        }
        if (this.upgradeAllRequested) { // 设置了所有待更新，isNeedRequest置为true进行更新
            // The request is consumed here, so a later call falls back to the pending list or the
            // base behaviour unless the request is set again.
            this.upgradeAllRequested = false;
            isNeedRequest = true;
        }
        if (isNeedRequest) { // 清空等待更新列表
            this.pendingProductIds.clear();
        }
        // The pending list is already cleared at this point, so a full request that fails below
        // still drops the pending IDs. Each failure returns its own code: -50001 when disabled,
        // -50000 when offline, -50005 for an invalid batch.
        if (!isUpgradeEnable()) { // 更新不可用
            Logger4.warnWithFile(true, this.logTag2, "startUpgradeAll upgrade disable");
            resultCallback3.onResult(-50001, "", null);
            return;
        }
        if (isOffline()) { // 设备离线
            Logger4.warnWithFile(true, this.logTag2, "startUpgradeAll upgrade offline");
            setControllerOnline(false);
            resultCallback3.onResult(-50000, "", null);
            return;
        }
        SubDeviceBatch subDeviceBatch = collectUpgradeRequest(isNeedRequest);
        if (!subDeviceBatch.isValid()) {
            Logger4.warnWithFile(true, this.logTag2, "startUpgradeAll request valid");
            resultCallback3.onResult(-50005, "",
                    null);
            return;
        }
        dispatchUpgrade(subDeviceBatch, resultCallback3);
    }

    /**
     * 升级一组设备，包括》容器本身、升级子设备
     *
     * @param batch           SubDeviceBatch设备信息集合
     * @param resultCallback3 回调
     */
    public final void dispatchUpgrade(SubDeviceBatch batch,
            ResultCallback14 resultCallback3) {
        // Retry devices are paused and sent a command first; its outcome is handled in
        // onRetryCallback and never reaches resultCallback3.
        if (batch.hasRetryDevices()) {
            Logger4.infoWithFile(true, this.logTag2, "startUpgradeAll contain retry device ",
                    batch.getRetryDevices().size());
            retryDevices(batch);
            sendCommand((errorCode, msg, result) -> {
                onRetryCallback(batch, errorCode, msg, result);
            });
        }
        // An empty upgrade set is only logged; the flow continues and still sends the upgrade
        // command.
        if (!batch.needUpgrade()) {
            Logger4.infoWithFile(true, this.logTag2, "no need upgrade");
        }
        UpgradeCommand command = getCommand();
        // Without a command the caller gets -50006, but any retry command above has already been
        // sent and its devices paused.
        if (command == null) {
            Logger4.warnWithFile(true, this.logTag2, "startUpgradeAll no command");
            resultCallback3.onResult(
                    -50006, "", null);
            return;
        }
        // The container and the listed sub-devices are resumed before the command is issued, and
        // the caller's callback is answered through onStartUpgradeAllResult.
        startSubDeviceUpgrade(batch);
        command.upgradeWithParamAsync(batch, (errorCode, msg, result) -> {
            onStartUpgradeAllResult(batch, resultCallback3, errorCode, msg, result);
        });
    }

    /**
     * 设置其他设备升级不可用
     *
     * @param baseDevice 要升级的设备
     */
    @Override
    public void setOtherDeviceUpgradeDisable(BaseDevice baseDevice) {
        // Mirror of enableUpgradeForDevices. Nothing happens when cancelled or for a null device.
        // The container disables itself only if it is connected and is not the chosen device, and
        // every sub-device except the chosen one is disabled.
        if (isUpgradeCanceled()) {
            return;
        }
        if (baseDevice == null) {
            return;
        }
        if (baseDevice != this && isConnected()) {
            setUpgradeEnable(false);
        }
        if (!hasSubDevices()) {
            return;
        }
        for (BaseDevice device : this.upgradeSubDevices.values()) {
            if (device != null && device != baseDevice) {
                device.setUpgradeEnable(false);
            }
        }
    }

    /**
     * 信息添加到集合进行升级
     *
     * @param aiLifeDeviceEntity 设备
     * @return 设备实例
     */
    @Override
    public BaseDevice createSubDevice(AiLifeDeviceEntity aiLifeDeviceEntity) {
        // Sub-device instances come from the factory with this container passed as parent.
        return UpgradeFactory.createSubUpgrade(this, aiLifeDeviceEntity);
    }

    /**
     * 获取 设备类型
     *
     * @param map 设备map
     */
    @Override
    public void countProtTypes(Map<String, Integer> map) {
        // The container's own protocol type is counted only when it has a controller; sub-devices
        // add theirs into the same map.
        if (getController() != null) {
            super.countProtTypes(map);
        }
        if (!hasSubDevices()) {
            return;
        }
        for (BaseDevice baseDevice : this.upgradeSubDevices.values()) {
            if (baseDevice != null) {
                baseDevice.countProtTypes(map);
            }
        }
    }
}
