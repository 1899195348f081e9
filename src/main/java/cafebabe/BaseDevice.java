/*
 * Models a node in a tree of upgradeable devices. Each node keeps a parent link and a map of known
 * sub-devices (subDevices). It also keeps a separate map of the sub-devices admitted to the
 * upgrade list (upgradeSubDevices), plus firmware versions keyed by version string. Lifecycle and
 * upgrade calls are forwarded to a lazily created BaseUpgradeController, and status queries read
 * that controller, answering false, 0 or -1 while none exists. Device reports are routed down by
 * key to the matching sub-device, while additions and removals climb through onNewDevice and
 * onRemoveDevice and end in notifying weakly held list observers.
 */
package cafebabe;

import android.text.TextUtils;

import com.huawei.hilink.framework.kit.entity.DeviceInfoEntity;
import com.huawei.smarthome.common.db.dbtable.devicetable.DeviceInfoManager;
import com.huawei.smarthome.common.db.dbtable.devicetable.DeviceInfoTable;
import com.huawei.smarthome.common.entity.device.AiLifeDeviceEntity;
import com.huawei.smarthome.common.entity.sdk.DeviceInfoUtils;
import com.huawei.smarthome.hilink.lib.utils.CommonLibUtil;
import com.huawei.smarthome.homeservice.manager.network.NetworkUtil;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * 表示一个基本的物理设备或逻辑域
 */
public abstract class BaseDevice extends SubDevice implements ActionCallback, UpgradeEnableListener {
    /**
     * Used by the lambda in startUpgrade to pass a controller result through to the caller's
     * callback unchanged; startUpgrade checks the callback for null before this can run.
     */
    private static void dispatchResult(ResultCallback14 callback, int code, String msg, Object entity) {
        callback.onResult(code, msg, entity);
    }

    /**
     * 在字符串后追加设备标识
     *
     * @param prefix 前缀
     * @param device 设备
     * @return 追加后的字符串，前缀为空时返回空串
     */
    public static String appendTag(String prefix, BaseDevice device) {
        // An empty or null prefix yields an empty string even when a device is given:
        // appendTag("", dev) is "", while appendTag("x", null) is "x".
        if (TextUtils.isEmpty(prefix)) {
            return "";
        }

        return device != null ? prefix + device.getOrCreateTag() : prefix;
    }

    /**
     * Gives the same result as appendTag for every input.
     */
    public static String withTag(String prefix, BaseDevice device) {
        return appendTag(prefix, device);
    }

    /**
     * Created lazily by addVersion, so null means no version was ever added and every reader
     * checks for null first.
     */
    public Map<String, VersionInfo> versions;

    /**
     * addSubDeviceInternal only admits keys already present in subDevices, so entries added that
     * way are a subset of subDevices by key.
     */
    public Map<String, BaseDevice> upgradeSubDevices;
    /**
     * getCentralSubUpgradeDeviceMap groups upgrade sub-devices by these ids; while this set is
     * null, that method returns a fresh empty map.
     */
    public HashSet<String> gatewayIds;

    /**
     * 下属盘古设备，key是GatewayId
     */
    public Map<String, List<BaseDevice>> centralSubUpgradeDeviceMap;
    /**
     * Null at the top of the tree; getLevel counts these links and clear() drops this one.
     */
    public BaseDevice parent;

    /**
     * Created with capacity 16 on the first addSubDevice; dealUpgradeInfo, deleteDevice and
     * getAnyOnlineSubDevice route through this map, not the upgrade list.
     */
    public Map<String, BaseDevice> subDevices;

    /**
     * Built on demand by getOrCreateController and released and nulled by clear(); the query
     * methods treat null as no state at all.
     */
    public BaseUpgradeController controller;

    /**
     * Built lazily by getCommand; clear() leaves it in place.
     */
    public UpgradeCommand command;

    /**
     * Holding observers through WeakReference lets a registered observer still be garbage
     * collected; removeItemListener drops stale entries and getItemListeners skips them.
     */
    public List<WeakReference<DeviceListObserver>> itemListeners = new ArrayList<>(2);

    /**
     * initDeviceInfo replaces this with the base name plus the device tag, so a device built with
     * the no-arg constructor logs with the base name only.
     */
    public String logTag = "UpgradeDeviceInfo";

    /**
     * Volatile so that a tag built on one thread is visible to others; getOrCreateTag computes it
     * once and then reuses it.
     */
    public volatile String tag;

    /**
     * checkUpgradeCondition and canUpgrade read this flag; setUpgradeEnable also pushes it to an
     * existing controller.
     */
    public boolean upgradeEnable = true;

    public boolean routerMbbOldProcess;

    /**
     * Created lazily by getOrCreateParser; it receives upgrade info aimed at this device and is
     * released in clear().
     */
    public BaseSubDevParser parser;

    public int upgradeFlag = 0;

    /**
     * Leaves the node without entity data, parent or tag, because initDeviceInfo is not run on
     * this path.
     */
    public BaseDevice() {
    }

    /**
     * The parent must be set before initDeviceInfo, because the tag built at its end includes
     * getLevel, which walks the parent chain; in the other order the tag would always record level
     * 0.
     */
    public BaseDevice(BaseDevice parent, AiLifeDeviceEntity entity) {
        this.parent = parent;
        initDeviceInfo(entity);
    }

    /**
     * Has no behaviour in this class.
     */
    public void onDeviceReady() {
    }

    /**
     * 获取固件版本信息
     *
     * @return VersionInfo
     */
    public VersionInfo getVersion() {
        List<VersionInfo> infoList = getVersionList();
        if (infoList == null || infoList.isEmpty()) {
            return null;
        }

        // Returns the first non-null entry of type 0; the list is copied from the versions map, so
        // when several type-0 entries exist, which one wins follows the map's iteration order.
        for (VersionInfo info : infoList) {
            if (info == null) {
                continue;
            }

            if (info.getType() == 0) {
                return info;
            }
        }
        return null;
    }

    /**
     * 软件升级开始
     *
     * @param callback 结果回调
     */
    public void startUpgrade(final ResultCallback14 callback) {
        // A null callback makes the whole call a silent no-op: no checks run and no upgrade
        // starts.
        if (callback == null) {
            return;
        }

        // checkUpgradeCondition returns the code of the first failed check; that code goes to the
        // callback as is, with an empty message.
        int checkResult = checkUpgradeCondition();
        if (checkResult != 0) {
            Logger4.infoWithFile(true, logTag, "startUpgrade checkResult ", checkResult);
            callback.onResult(checkResult, "", null);
            return;
        }

        // The controller is only looked up here, never created, so onStart or another creating
        // call must come first; otherwise the callback gets -50006.
        final BaseUpgradeController fitController = getController();
        if (fitController == null) {
            Logger4.warnWithFile(true, logTag, "startUpgrade no controller");
            callback.onResult(-50006, "no controller", null);
            return;
        }

        // Runs before the flow starts. With the base implementation, a non-category node does
        // nothing here and a category node passes the request to its parent.
        setOtherDeviceUpgradeDisable(this);
        // The controller reports through this lambda, which forwards code, message and payload to
        // the caller unchanged.
        fitController.startUpgradeFlow((code, msg, obj)
                -> dispatchResult(callback, code, msg, obj));
    }

    /**
     * 软件升级开始
     *
     * @param callback 结果回调
     */
    public void upgrade(ResultCallback14 callback) {
        startUpgrade(callback);
    }

    /**
     * 检查升级条件
     *
     * @return 0 表示可以升级，否则为错误码
     */
    public int checkUpgradeCondition() {
        // The checks run in a fixed order and the first failure wins: no network gives -50004, a
        // controller that is not startable gives -50006, offline gives -50000, low battery gives
        // -50002, and upgrade disabled gives -50001. For example, an offline device without
        // network still gets -50004.
        if (!NetworkUtil.isNetworkAvailable(AppContextHolder.getAppContext())) {
            return -50004;
        }

        if (!isConnected()) {
            return -50006;
        }

        // Besides returning an error, this tells the controller the device is no longer visible,
        // so the check has a side effect.
        if (isOffline()) {
            Logger4.warnWithFile(true, logTag, "device offline");
            setControllerOnline(false);
            return -50000;
        }

        // Category nodes skip the battery check; for other nodes, the battery state comes from the
        // entity looked up by getDeviceId().
        if (!isCategory() && DeviceUpgradeManager.hasLowBattery(DeviceUpgradeManager.getDeviceEntity(getDeviceId()))) {
            Logger4.warnWithFile(true, logTag, "device low battery");
            return -50002;
        }

        if (!isUpgradeEnable()) {
            Logger4.infoWithFile(true, logTag, "upgrade conflict");
            return -50001;
        }
        return 0;
    }

    /**
     * 通过升级命令执行
     *
     * @param callback 结果回调
     */
    public void sendCommand(ResultCallback14 callback) {
        // getCommand creates the command on first use, so this branch is reached only when
        // createCommand returns null; the callback is then never invoked.
        UpgradeCommand upgradeCommand = getCommand();
        if (upgradeCommand == null) {
            Logger4.infoWithFile(true, logTag, "no command");
            return;
        }

        upgradeCommand.checkVersionAsync(callback);
    }

    /**
     * 取消软件升级
     */
    public void cancelUpgrade() {
        // Only the controller's pending timeout is removed here; the method then recurses into
        // every non-null upgrade sub-device, so the whole subtree is cancelled depth-first.
        BaseUpgradeController fitController = getController();
        if (fitController != null) {
            fitController.removeTimeoutMessage();
        }

        if (!hasSubDevices()) {
            return;
        }

        for (BaseDevice subDevice : upgradeSubDevices.values()) {
            if (subDevice == null) {
                continue;
            }
            subDevice.cancelUpgrade();
        }
    }

    /**
     * 将 onStart 转发给控制器，必要时先创建控制器
     */
    @Override
    public void onStart() {
        // Unlike onResume and onPause, this creates the controller when missing, so onStart is the
        // lifecycle call that brings a controller into being.
        ActionCallback callback = getOrCreateController();
        if (callback == null) {
            Logger4.warnWithFile(true, logTag, "no fit controller");
            return;
        }
        callback.onStart();
    }

    /**
     * 将 onResume 转发给控制器
     */
    @Override
    public void onResume() {
        // Does nothing until some creating call has produced a controller.
        ActionCallback callback = getController();
        if (callback == null) {
            return;
        }
        callback.onResume();
    }

    /**
     * 将 onPause 转发给控制器
     */
    @Override
    public void onPause() {
        ActionCallback callback = getController();
        if (callback == null) {
            return;
        }
        callback.onPause();
    }

    /**
     * 软件升级状态回调
     *
     * @param requestCode 请求码
     * @param selectedIndex 选中项
     * @param isCancelled 是否取消
     */
    @Override
    public void onItemSelected(int requestCode, int selectedIndex, boolean isCancelled) {
        // The controller is created on demand, as in onStart; with the default createController
        // the null branch cannot be taken.
        ActionCallback callback = getOrCreateController();
        if (callback == null) {
            Logger4.warnWithFile(true, logTag, "no fit controller");
            return;
        }
        callback.onItemSelected(requestCode, selectedIndex, isCancelled);
    }

    /**
     * 软件升级状态回调
     *
     * @param status 状态码
     */
    @Override
    public void onItemChanged(int status, boolean isConfirm) {
        // The controller is also created on demand here; the null branch is reachable only when
        // createController returns null.
        ActionCallback callback = getOrCreateController();
        if (callback == null) {
            Logger4.warnWithFile(true, logTag, "report error no need update");
            return;
        }
        callback.onItemChanged(status, isConfirm);
    }

    /**
     * 软件升级错误回调
     *
     * @param errorCode 错误码
     */
    @Override
    public void onError(int errorCode) {
        // Only an existing controller is used, so an error reported before one is created is
        // logged and dropped.
        ActionCallback callback = getController();
        if (callback == null) {
            Logger4.warnWithFile(true, logTag, "report error no need update");
            return;
        }
        callback.onError(errorCode);
    }

    /**
     * 软件升级成功回调
     */
    @Override
    public void onSuccess() {
        // The controller is notified first; afterwards this node tries to remove itself from its
        // parent, and the result (1 or 2) is only logged.
        ActionCallback callback = getController();
        if (callback != null) {
            callback.onSuccess();
        }
        Logger4.infoWithFile(true, logTag, "onSuccess deleteResult ", tryDeleteCurrentItem());
    }

    /**
     * 获取升级控制器，不存在时创建
     *
     * @return 升级控制器
     */
    public BaseUpgradeController getOrCreateController() {
        // Caches the first controller built; after clear() nulls it, the next call builds a fresh
        // one through createController.
        if (controller != null) {
            return controller;
        }

        controller = createController();
        return controller;
    }

    /**
     * 获取升级控制器
     *
     * @return 升级控制器，可能为空
     */
    public BaseUpgradeController getController() {
        return controller;
    }

    /**
     * 添加一个升级状态监听
     *
     * @param callback 回调
     */
    public void addUpgradeListener(TaskCallback callback) {
        // A listener added while no controller exists is dropped, not queued, so registration must
        // follow controller creation.
        BaseUpgradeController fitController = getController();
        if (fitController == null) {
            return;
        }

        fitController.addListener(callback);
    }

    /**
     * 移除一个升级状态监听
     *
     * @param callback 回调
     */
    public void removeUpgradeListener(TaskCallback callback) {
        BaseUpgradeController fitController = getController();
        if (fitController == null) {
            return;
        }

        fitController.removeListener(callback);
    }

    /**
     * 查询是否在升级状态
     *
     * @return true 表示正在升级
     */
    public boolean isUpgrading() {
        // Delegates to isUpgradeInProgress, which reads the controller's isFailedState.
        return isUpgradeInProgress();
    }

    /**
     * 查询是否可以升级
     *
     * @return 1 表示可升级，0 表示不可升级
     */
    public int canUpgrade() {
        // Both conditions are required: a startable controller with upgradeEnable false gives 0.
        // Network, online and battery checks are not made here, unlike in checkUpgradeCondition.
        return isConnected() && isUpgradeEnable() ? 1 : 0;
    }

    /**
     * 查询是否处于待确认状态
     *
     * @return true 表示待确认
     */
    public boolean isWaitingConfirm() {
        // This query and the ones that follow, up to isUpgradeCanceled, all answer false while no
        // controller exists.
        BaseUpgradeController fitController = getController();
        return fitController != null && fitController.isWaitingState();
    }

    /**
     * 查询是否需要软件更新
     *
     * @return true 表示需要更新
     */
    public boolean isUpgradeRequired() {
        BaseUpgradeController fitController = getController();
        // Reads the controller's isNeedRefresh.
        return fitController != null && fitController.isNeedRefresh();
    }

    /**
     * 查询是否正在升级
     *
     * @return true 表示正在升级
     */
    public boolean isUpgradeInProgress() {
        BaseUpgradeController fitController = getController();
        // Reads the controller's isFailedState; isUpgrading and getUpgradeStatus build on this
        // result.
        return fitController != null && fitController.isFailedState();
    }

    /**
     * 查询是否升级完成
     *
     * @return true 表示完成
     */
    public boolean isUpgradeComplete() {
        BaseUpgradeController fitController = getController();
        return fitController != null && fitController.isCompleteState();
    }

    /**
     * 查询是否为成功状态
     *
     * @return true 表示成功
     */
    public boolean isUpgradeSuccess() {
        BaseUpgradeController fitController = getController();
        // Success is read from the controller's isIdleState.
        return fitController != null && fitController.isIdleState();
    }

    /**
     * 查询是否为暂停状态
     *
     * @return true 表示暂停
     */
    public boolean isUpgradePaused() {
        BaseUpgradeController fitController = getController();
        return fitController != null && fitController.isPausedState();
    }

    /**
     * 查询是否为取消状态
     *
     * @return true 表示取消
     */
    public boolean isUpgradeCanceled() {
        BaseUpgradeController fitController = getController();
        // Cancellation is read from isCancelStateAlt, a different controller method from the
        // isCancelState used in tryDeleteCurrentItem.
        return fitController != null && fitController.isCancelStateAlt();
    }

    /**
     * 查询设备控制器进度
     *
     * @return 进度，无控制器时为0
     */
    public int getControllerStatus() {
        // Returns the controller's getProgress value; 0 covers both no controller and zero
        // progress, so callers cannot tell these apart.
        BaseUpgradeController fitController = getController();
        if (fitController == null) {
            return 0;
        }
        return fitController.getProgress();
    }

    /**
     * 查询设备控制器状态
     *
     * @return 控制器状态，无控制器时为-1
     */
    public int getControllerVersion() {
        // Returns the controller's getState, or -1 when there is no controller.
        BaseUpgradeController fitController = getController();
        if (fitController == null) {
            return -1;
        }
        return fitController.getState();
    }

    /**
     * 设置设备状态为离线或者是在线
     *
     * @param isOnline true 设置为在线，false 设置为离线
     */
    public void setControllerOnline(boolean isOnline) {
        // The controller is used here through the DiscoveryStateListener type it is assignable to.
        DiscoveryStateListener fitController = getController();
        if (fitController == null) {
            return;
        }
        fitController.onVisibilityChanged(isOnline);
    }

    /**
     * 是否离线
     *
     * @return true 标识离线
     */
    public boolean isOffline() {
        // Reads the device table by device id rather than the controller, so a device missing from
        // the table counts as offline.
        DeviceInfoTable deviceInfo = DeviceInfoManager.getDevice(getDeviceId());
        return deviceInfo == null || !deviceInfo.isOnline();
    }

    /**
     * 查询是否已连接
     *
     * @return true 表示已连接
     */
    public boolean isConnected() {
        BaseUpgradeController fitController = getController();
        // Connected means the controller reports isStartable; without a controller the device is
        // never connected, which makes checkUpgradeCondition return -50006.
        return fitController != null && fitController.isStartable();
    }

    /**
     * 查询升级状态
     *
     * @return 0 表示不在升级，1 表示正在升级
     */
    public int getUpgradeStatus() {
        return isUpgrading() ? 1 : 0;
    }

    /**
     * 查询是否需要重启
     *
     * @return 0 表示不需要重启，1 表示需要重启
     */
    public int getStatusCode() {
        // Returns 1 when isNeedReboot holds, which in turn reads the controller's isUpgrading.
        return isNeedReboot() ? 1 : 0;
    }

    /**
     * 获取当前状态
     *
     * @return 状态信息
     */
    public UpgradeState getUpgradeState() {
        BaseUpgradeController fitController = getController();
        // A cancelled controller is treated like a missing one and null is returned, so callers
        // must null-check the result.
        if (fitController == null || isUpgradeCanceled()) {
            Logger4.warnWithFile(true, logTag, "getUpgradeState no controller");
            return null;
        }

        // The versions are copied in before the controller fills in its part of the state.
        UpgradeState upgradeState = new UpgradeState();
        if (versions != null) {
            upgradeState.updateVersions(versions.values());
        }

        fitController.fillState(upgradeState);

        return upgradeState;
    }

    /**
     * 处理设备上报升级信息
     *
     * @param info 升级信息
     */
    public void dealUpgradeInfo(DeviceUpgradeInfo info) {
        Logger4.infoWithFile(true, logTag, "dealUpgradeInfo");
        if (info == null) {
            return;
        }

        if (TextUtils.isEmpty(info.getDeviceId())) {
            return;
        }

        // Info for this device goes to its parser, created on demand. Otherwise the subclass key
        // picks one entry of subDevices and the call recurses, so info moves down one level per
        // call. With the base getSubDeviceKeyByInfo returning an empty key, non-matching info
        // stops here.
        if (TextUtils.equals(info.getDeviceId(), getDeviceId())) {
            Logger4.infoWithFile(true, logTag, "hit upgrade device info");
            BaseSubDevParser subDevParser = getOrCreateParser();
            if (subDevParser != null) {
                subDevParser.dealUpgradeInfo(info);
            }
            return;
        }

        if (subDevices == null || subDevices.isEmpty()) {
            Logger4.warnWithFile(true, logTag, "no sub device");
            return;
        }

        String key = getSubDeviceKeyByInfo(info);
        if (TextUtils.isEmpty(key)) {
            Logger4.warnWithFile(true, logTag, "no sub device key");
            return;
        }

        BaseDevice subDevice = subDevices.get(key);
        if (subDevice == null) {
            Logger4.warnWithFile(true, logTag, "no sub device");
            return;
        }

        subDevice.dealUpgradeInfo(info);
    }

    /**
     * 处理新发现设备
     *
     * @param subDevice 发现新设备
     * @return 错误码
     */
    public int onNewDevice(BaseDevice subDevice) {
        // Returns 0 when nothing changed, 1 when the sub-device was admitted here but the parent
        // did not newly admit this node, and 2 when the parent also admitted this node.
        if (subDevice == null) {
            return 0;
        }

        // isNeedInit is false in this class; a node that returns true gets its controller created
        // before its sub-device is admitted.
        if (isNeedInit()) {
            getOrCreateController();
        }

        // Admission needs the sub-device's key to be in subDevices and absent from
        // upgradeSubDevices; a duplicate returns 0 without asking the parent.
        if (!addSubDeviceInternal(subDevice)) {
            return 0;
        }

        BaseDevice parent = getParent();
        int result;
        // The parent is asked to admit this node. It returns 0 when this node is already in its
        // upgrade list, so the first child of a node gives 2 and later children give 1.
        if (parent != null && parent.onNewDevice(this) > 0) {
            result = 2;
        } else {
            result = 1;
        }
        Logger4.infoWithFile(true, logTag, "onNewDevice result ", result);
        // Listeners are notified only for result 1. When this container now has exactly one
        // upgrade sub-device, the parent's listeners are notified instead of this node's own.
        if (result == 1) {
            if (parent != null && isLastSubDeviceOnly()) {
                parent.notifyItemListeners(true);
            } else {
                notifyItemListeners(true);
            }
        }
        return result;
    }

    /**
     * removeDevice
     *
     * @param subDevice 子设备
     * @return 错误码
     */
    public int onRemoveDevice(BaseDevice subDevice) {
        // Returns 0 when the sub-device was not in the upgrade list. Otherwise it returns the
        // outcome of this node trying to leave its parent (2 removed, 1 kept), or 1 after asking
        // the parent to refresh for an empty container.
        int result;

        if (subDevice == null) {
            return 0;
        }

        if (!removeSubDeviceInternal(subDevice)) {
            return 0;
        }

        // Removing a child can leave this node empty, so it tries to remove itself from its
        // parent, which may cascade up several levels.
        result = tryDeleteCurrentItem();
        Logger4.infoWithFile(true, logTag, "onRemoveDevice result ", result);
        // With result 2 and no init needed, the parent's own onRemoveDevice has already run, so no
        // listener is notified here.
        if (result != 1 && !isNeedInit()) {
            return result;
        }

        BaseDevice parent = getParent();
        // An empty container that has a controller makes the parent's listeners refresh and
        // reports 1.
        if (parent != null && isSubDevicesEmpty()) {
            parent.notifyItemListeners(false);
            return 1;
        }
        notifyItemListeners(false);
        return result;
    }

    /**
     * Only logs a warning in this class, so any node that receives sub-device info maps needs its
     * own version of this method.
     */
    public void onSubDevsContains(Map<String, List<DeviceUpgradeInfo.SubDeviceUpgradeInfo>> subDeviceInfoMap) {
        Logger4.warnWithFile(true, logTag, "onSubDevsContains should not invoke");
    }

    public void onInitExtra() {

    }

    /**
     * Called at the end of initDeviceInfo after the common fields are set and before the tag is
     * built.
     */
    public void onInitExtra(AiLifeDeviceEntity entity) {

    }

    public int getDeviceCount() {
        return 1;
    }

    /**
     * The base implementation climbs the parent chain and stops at the root with no effect, so any
     * real handling comes from an override.
     */
    public void notifyParentUpgrade() {
        BaseDevice parent = getParent();
        if (parent == null) {
            return;
        }

        parent.notifyParentUpgrade();
    }

    /**
     * Null and versionless infos are ignored. The first info stored for a version string is kept:
     * adding two infos with the same version string keeps the first one.
     */
    public void addVersion(VersionInfo info) {
        if (info == null || !info.hasVersion()) {
            return;
        }

        if (versions == null) {
            // A concurrent map lets getVersionList and getUpgradeState iterate while versions are
            // being added without a ConcurrentModificationException.
            versions = new ConcurrentHashMap<>(2);
        }

        if (versions.containsKey(info.getVersion())) {
            return;
        }

        versions.put(info.getVersion(), info);
    }

    /**
     * 清空版本信息
     */
    public void clearVersions() {
        if (versions == null) {
            return;
        }

        versions.clear();
    }

    /**
     * 获取版本信息列表
     *
     * @return 版本信息列表
     */
    public List<VersionInfo> getVersionList() {
        // Returns a new list on each call, so callers may modify it without touching the map.
        if (versions == null) {
            return new ArrayList<>();
        }

        return new ArrayList<>(versions.values());
    }

    public Map<String, VersionInfo> getVersions() {
        return versions;
    }

    /**
     * 清理子设备、版本、控制器、解析器和监听
     */
    public void clear() {
        // Tears the node down: both maps are emptied, every known sub-device is cleared
        // recursively, then the controller and parser are released and nulled so later getOrCreate
        // calls build fresh ones. The command and tag are kept.
        if (upgradeSubDevices != null) {
            upgradeSubDevices.clear();
        }

        if (versions != null) {
            versions.clear();
        }

        clearSubDevices();

        BaseUpgradeController fitController = getController();
        if (fitController != null) {
            fitController.release();
            controller = null;
        }

        if (parser != null) {
            parser.release();
            parser = null;
        }

        if (itemListeners != null) {
            itemListeners.clear();
        }
        // Dropping the parent detaches this node, so getLevel returns 0 afterwards while the
        // cached tag keeps the old level.
        parent = null;
    }

    /**
     * 尝试将当前项从父设备中删除
     *
     * @return 2 表示父设备已删除当前项，否则为 1
     */
    public int tryDeleteCurrentItem() {
        // Returns 1 when this node stays: it has no parent, still has upgrade sub-devices, or is a
        // container whose controller is not cancelled. Otherwise the parent is asked to remove it,
        // giving 2 when it does.
        BaseDevice parent = getParent();
        if (parent == null) {
            return 1;
        }

        boolean isContainer = hasSubDevices();
        Logger4.infoWithFile(true, logTag, "try delete current item ", isContainer(),
            " isContainSubDevice ", isContainer);
        if (isContainer) {
            return 1;
        }

        BaseUpgradeController fitController = getController();
        if (isContainer() && fitController != null && !fitController.isCancelState()) {
            return 1;
        }

        // parent.onRemoveDevice returns 0 when this node was not in the parent's upgrade list, and
        // that maps to 1 here.
        return parent.onRemoveDevice(this) > 0 ? 2 : 1;
    }

    /**
     * The base implementation passes itself upward until the root; the argument is not used at
     * this level.
     */
    public void notifyParentItemChanged(BaseDevice subDevice) {
        BaseDevice parent = getParent();
        if (parent == null) {
            return;
        }

        parent.notifyParentItemChanged(this);
    }

    /**
     * A status of "online" means online and any other non-empty status means offline. Entities for
     * other devices are routed by getDeviceKey to the matching upgrade sub-device, recursing down
     * the tree.
     */
    public void updateOnlineStatus(AiLifeDeviceEntity info) {
        if (info == null
            || TextUtils.isEmpty(info.getDeviceId())
            || TextUtils.isEmpty(info.getStatus())) {
            return;
        }

        if (info.getDeviceId().equals(getDeviceId())) {
            setControllerOnline("online".equals(info.getStatus()));
            return;
        }

        BaseDevice subDevice = getSubDeviceByEntity(info);
        if (subDevice == null) {
            return;
        }

        subDevice.updateOnlineStatus(info);
    }

    /**
     * 判断设备是否都是容器分类
     *
     * @return true 表示分类
     */
    public boolean isCategory() {
        return false;
    }

    /**
     * 判断是否包含子设备
     *
     * @return true 包含
     */
    public boolean hasSubDevices() {
        // Checks the upgrade list only, so a node whose children are known but not admitted
        // reports false.
        return upgradeSubDevices != null && !upgradeSubDevices.isEmpty();
    }

    /**
     * 判断指定设备是否为升级子设备
     *
     * @param subDevice 子设备
     * @return true 表示包含
     */
    public boolean hasSubDevice(BaseDevice subDevice) {
        // Uses this node's getSubDeviceKey; with the base empty key, the answer is always false.
        if (subDevice == null || !hasSubDevices()) {
            return false;
        }

        String key = getSubDeviceKey(subDevice);
        if (TextUtils.isEmpty(key)) {
            return false;
        }

        return upgradeSubDevices.containsKey(key);
    }

    /**
     * True only for a container that has a controller and a created but empty upgrade list; a list
     * that was never created (null) gives false.
     */
    public final boolean isSubDevicesEmpty() {
        if (!isContainer()) {
            return false;
        }

        BaseUpgradeController controller = getController();
        if (controller == null) {
            return false;
        }

        return upgradeSubDevices != null && upgradeSubDevices.isEmpty();
    }

    /**
     * Same preconditions as isSubDevicesEmpty, but true when exactly one upgrade sub-device
     * remains; onNewDevice uses it to notify the parent when the first child arrives.
     */
    public final boolean isLastSubDeviceOnly() {
        if (!isContainer()) {
            return false;
        }

        BaseUpgradeController controller = getController();
        if (controller == null) {
            return false;
        }

        return upgradeSubDevices != null && upgradeSubDevices.size() == 1;
    }

    public int getUpgradeFlag() {
        return upgradeFlag;
    }

    public boolean isContainer() {
        return false;
    }

    /**
     * 子设备能力：支持子设备的容器为1，否则为0
     *
     * @return 子设备能力
     */
    public int getSubDeviceCapability() {
        return isContainer() ? 1 : 0;
    }

    /**
     * 检查状态：检查到新版本为1，否则为0
     *
     * @return 检查状态
     */
    public int getCheckState() {
        return hasNewVersion() ? 1 : 0;
    }

    /**
     * 是否有新版本
     *
     * @return true 表示检查到新版本
     */
    public boolean hasNewVersion() {
        // Any stored version counts as new; versions are not compared with the current firmware
        // version here.
        return versions != null && !versions.isEmpty();
    }

    /**
     * 升级失败后是否可以重试
     *
     * @return true 表示可以重试
     */
    public boolean isRetryable() {
        BaseUpgradeController fitController = getController();
        return fitController != null && fitController.isRetryState();
    }

    /**
     * 设备是否不属于任何家庭
     *
     * @return true 表示没有家庭
     */
    public boolean isWithoutHome() {
        // True when the home id is null or empty.
        return TextUtils.isEmpty(getHomeId());
    }

    /**
     * 设备是否未分配房间
     *
     * @return true 表示没有房间
     */
    public boolean isUnassigned() {
        return TextUtils.isEmpty(getRoomName());
    }

    /**
     * 是否为按品类归组的设备
     *
     * @return true 表示品类分组
     */
    public boolean isGroupType() {
        return isCategory();
    }

    /**
     * Builds the tree from a flat entity: this node's key picks or creates a sub-device, and when
     * that sub-device is a category the same entity is added one level further down. Returns false
     * for a null entity, an empty key, or a null createSubDevice result, which the base
     * implementation always gives.
     */
    public boolean addDevice(AiLifeDeviceEntity info) {
        if (info == null) {
            return false;
        }

        String key = getDeviceKey(info);
        if (TextUtils.isEmpty(key)) {
            return false;
        }

        BaseDevice subDevice = getSubDevice(key);
        if (subDevice != null) {
            // An existing non-category sub-device counts as success without being updated, so
            // repeated entities are tolerated.
            if (subDevice.isCategory()) {
                return subDevice.addDevice(info);
            }
            return true;
        }

        subDevice = createSubDevice(info);
        if (subDevice == null) {
            Logger4.warnWithFile(true, logTag, "create category fail");
            return false;
        }

        // The new sub-device goes into subDevices only; the upgrade list is filled only by
        // addSubDeviceInternal, which onNewDevice calls.
        addSubDevice(key, subDevice);

        if (subDevice.isCategory()) {
            return subDevice.addDevice(info);
        }

        return true;
    }

    public void updateDeviceInfo(AiLifeDeviceEntity info) {
        if (info == null || TextUtils.isEmpty(info.getDeviceId())) {
            return;
        }

        // For this device, the entity is refreshed first, then the online state is set from the
        // status, and only then is the controller told onReady.
        if (info.getDeviceId().equals(getDeviceId())) {
            updateEntity(info);
            setControllerOnline("online".equals(info.getStatus()));
            notifyControllerUpdate();
            return;
        }

        BaseDevice subDevice = getSubDeviceByEntity(info);
        if (subDevice == null) {
            return;
        }

        subDevice.updateDeviceInfo(info);
    }

    /**
     * When the key equals the entity's device id and the key was in the upgrade list, the
     * sub-device is cleared and this node tries to leave its parent. Otherwise the call recurses
     * into the subDevices entry for that key.
     */
    public void deleteDevice(AiLifeDeviceEntity info) {
        if (info == null) {
            return;
        }

        if (TextUtils.isEmpty(info.getDeviceId())) {
            return;
        }

        String key = getDeviceKey(info);
        Logger4.infoWithFile(true, logTag, "delete device ", CommonLibUtil.firstFiveChars(key));
        // removeSubDeviceByKey removes the key from subDevices even when it returns false, so the
        // recursion below then finds nothing for that key.
        if (info.getDeviceId().equals(key) && removeSubDeviceByKey(key)) {
            Logger4.infoWithFile(true, logTag, "removeDevice deleteResult "
                , tryDeleteCurrentItem());
            return;
        }

        if (subDevices == null || subDevices.isEmpty()) {
            return;
        }

        BaseDevice subDevice = subDevices.get(key);
        if (subDevice == null) {
            return;
        }

        subDevice.deleteDevice(info);
    }

    public void parseUpgradeInfo(List<DeviceUpgradeInfo.SubDeviceUpgradeInfo> allSubDeviceInfoList) {
        BaseSubDevParser parser = getOrCreateParser();
        if (parser == null) {
            Logger4.warnWithFile(true, logTag, "no parser");
            return;
        }

        parser.parseSubDeviceInfoList(allSubDeviceInfoList);
    }

    /**
     * True only when the parent's upgrade list holds this node's key, not merely when a parent is
     * set.
     */
    public boolean isChildOfParent() {
        BaseDevice parent = getParent();
        if (parent == null) {
            return false;
        }

        return parent.hasSubDevice(this);
    }

    /**
     * Returns the first online entry in subDevices iteration order; each candidate costs a
     * device-table lookup through isOffline.
     */
    public BaseDevice getAnyOnlineSubDevice() {
        if (subDevices == null || subDevices.isEmpty()) {
            return null;
        }

        for (BaseDevice subDevice : subDevices.values()) {
            if (subDevice == null || subDevice.isOffline()) {
                continue;
            }
            return subDevice;
        }
        return null;
    }

    public void setUpgradeFlag(int flag) {
        upgradeFlag = flag;
    }

    /**
     * 是否下载中
     *
     * @return true 标识进行中
     */
    public boolean isDownloading() {
        BaseUpgradeController controller = getController();
        return controller != null && controller.isRefreshState();
    }

    /**
     * 所有子设备是否都是空闲态
     *
     * @return true 所有子设备是否都是空闲态
     */
    public boolean isAllSubDevicesIdle() {
        // Depth-first: this node must not be downloading (the controller's isRefreshState), then
        // every upgrade sub-device must pass the same test; a node without upgrade sub-devices is
        // idle unless it is downloading.
        if (isDownloading()) {
            return false;
        }
        if (!hasSubDevices()) {
            return true;
        }

        for (BaseDevice subDevice : upgradeSubDevices.values()) {
            if (subDevice == null) {
                continue;
            }

            if (!subDevice.isAllSubDevicesIdle()) {
                return  false;
            }
        }
        return true;
    }

    /**
     * 是否需要重启
     *
     * @return true 表示是
     */
    public boolean isNeedReboot() {
        // Read from the controller's isUpgrading.
        BaseUpgradeController fitController = getController();
        return fitController != null && fitController.isUpgrading();
    }

    /**
     * 是否为路由器MBB旧流程
     *
     * @return true 表示是
     */
    public boolean isRouterMbbOldProcess() {
        return routerMbbOldProcess;
    }

    /**
     * 是否允许升级
     *
     * @return true 表示允许
     */
    public boolean isUpgradeEnable() {
        return upgradeEnable;
    }

    /**
     * 获取升级唯一标签
     *
     * @return 升级的唯一标签
     */
    public String getUpgradingTag() {
        return getDeviceId();
    }

    /**
     * 添加一个子设备
     *
     * @param key       子设备关键字
     * @param subDevice 子设备
     */
    public void addSubDevice(String key, BaseDevice subDevice) {
        // Replaces any sub-device already stored under the key without clearing the old one.
        if (TextUtils.isEmpty(key) || subDevice == null) {
            return;
        }

        if (subDevices == null) {
            subDevices = new ConcurrentHashMap<>(16);
        }

        subDevices.put(key, subDevice);
    }

    /**
     * 创建一个子设备
     *
     * @param info 附加信息
     * @return 子设备
     */
    public BaseDevice createSubDevice(AiLifeDeviceEntity info) {
        // Returns null in this class, which makes addDevice fail for every new key.
        return null;
    }

    public void setIsRouterMbbOldProcess(boolean isOldProc) {
        routerMbbOldProcess = isOldProc;
    }


    /**
     * 获取子设备
     *
     * @param key 设备关键字
     * @return 子设备
     */
    public BaseDevice getSubDevice(String key) {
        // Looks in subDevices, unlike getSubDeviceByKey, which looks in the upgrade list.
        if (subDevices == null || TextUtils.isEmpty(key)) {
            return null;
        }

        return subDevices.get(key);
    }

    /**
     * 设置是否允许升级
     *
     * @param upgradeEnable true 表示允许
     */
    @Override
    public void setUpgradeEnable(boolean upgradeEnable) {
        // The field is set first, so it holds even while no controller exists; an existing
        // controller is then given the same value.
        this.upgradeEnable = upgradeEnable;

        BaseUpgradeController fitController = getController();
        if (fitController == null) {
            return;
        }

        fitController.setUpgradeEnable(upgradeEnable);
    }

    /**
     * Looks only in upgradeSubDevices, so a sub-device known but not yet admitted is not found.
     */
    public BaseDevice getSubDeviceByKey(String key) {
        if (TextUtils.isEmpty(key)) {
            return null;
        }

        if (!hasSubDevices()) {
            return null;
        }

        return upgradeSubDevices.get(key);
    }

    /**
     * Resolves the entity to a key with getDeviceKey and looks only in the upgrade list.
     */
    public BaseDevice getSubDeviceByEntity(AiLifeDeviceEntity info) {
        if (!hasSubDevices()) {
            return null;
        }

        if (info == null) {
            return null;
        }

        String key = getDeviceKey(info);
        if (TextUtils.isEmpty(key)) {
            return null;
        }

        return upgradeSubDevices.get(key);
    }

    /**
     * 获取设备的关键字
     *
     * @param info 详细信息
     * @return 关键字
     */
    public String getDeviceKey(AiLifeDeviceEntity info) {
        // The empty key returned here makes addDevice and getSubDeviceByEntity give up, so tree
        // building depends on an override.
        return "";
    }

    /**
     * The empty key returned here makes dealUpgradeInfo stop for any info that is not for this
     * device.
     */
    public String getSubDeviceKeyByInfo(DeviceUpgradeInfo info) {
        return "";
    }

    /**
     * The empty key returned here makes addSubDeviceInternal, removeSubDeviceInternal and
     * hasSubDevice all fail.
     */
    public String getSubDeviceKey(BaseDevice subDevice) {
        return "";
    }

    /**
     * Category nodes get a name derived from the product id and entity name, and no device id or
     * firmware version is set for them; other nodes copy id, name and firmware version. The common
     * fields follow, then onInitExtra runs, and the tag is built last, since it reads fields set
     * above.
     */
    public final void initDeviceInfo(AiLifeDeviceEntity info) {
        if (info == null) {
            return;
        }

        setProductId(info.getProdId());
        setDeviceType(info.getDeviceType());

        if (isCategory()) {
            setDeviceName(DeviceInfoUtils.getDeviceNameSpreading(info.getProdId(),
                    info.getDeviceName()));
        } else {
            setDeviceId(info.getDeviceId());
            setDeviceName(info.getDeviceName());
            if (info.getDeviceInfo() != null) {
                setCurrentVersion(info.getDeviceInfo().getFirmwareVersion());
            }
        }

        // Only the last path segment of the entity's gateway id is stored, and getOrCreateTag
        // reads this stored value.
        setGatewayId(DeviceUpgradeManager.getLastPathSegment(info.getGatewayId()));
        setHomeId(info.getHomeId());
        setHomeName(info.getHomeName());
        setRoomName(info.getRoomName());
        setPersonalDevice(DeviceUtil.isPersonalDevice(info));
        setProtType(info.getProtType());
        DeviceInfoEntity deviceInfo = info.getDeviceInfo();
        if (deviceInfo != null) {
            setSn(deviceInfo.getSn());
        }
        setCollaborativeUpgradeDevice(DeviceUpgradeUtils.isCode1109Device(info));
        onInitExtra(info);

        // An existing tag is kept, so re-running initDeviceInfo with new data refreshes neither
        // the tag nor the suffix of logTag.
        tag = getOrCreateTag();

        logTag = "UpgradeDeviceInfo" + tag;
    }

    /**
     * When an override returns true, onNewDevice creates the controller early and onRemoveDevice
     * notifies listeners even after a cascade.
     */
    public boolean isNeedInit() {
        return false;
    }

    /**
     * Default factory; getOrCreateController caches whatever this returns.
     */
    public BaseUpgradeController createController() {
        return new UpgradeStateController(this);
    }

    public UpgradeCommand createCommand() {
        return new UpgradeCommand(this);
    }

    /**
     * Builds the command on first use and returns the same instance afterwards.
     */
    public UpgradeCommand getCommand() {
        if (command != null) {
            return command;
        }
        command = createCommand();

        return command;
    }

    public BaseSubDevParser createParser() {
        return new BaseSubDevParser(this);
    }

    /**
     * Builds the parser on first use; clear() releases it so the next call builds a new one.
     */
    public BaseSubDevParser getOrCreateParser() {
        if (parser != null) {
            return parser;
        }

        parser = createParser();
        return parser;
    }

    /**
     * Returns true only on first admission: the key must be non-empty, present in subDevices and
     * absent from upgradeSubDevices, which is created on demand. Calling this twice for the same
     * device gives true and then false.
     */
    public final boolean addSubDeviceInternal(BaseDevice subDevice) {
        String key = getSubDeviceKey(subDevice);
        if (TextUtils.isEmpty(key)) {
            return false;
        }

        if (subDevices == null) {
            return false;
        }

        if (!subDevices.containsKey(key)) {
            Logger4.warnWithFile(true, logTag, "add sub not contained sub device ",
                    CommonLibUtil.firstFiveChars(subDevice.getDeviceId()));
            return false;
        }

        if (upgradeSubDevices == null) {
            upgradeSubDevices = new ConcurrentHashMap<>(16);
        }

        if (upgradeSubDevices.containsKey(key)) {
            return false;
        }

        upgradeSubDevices.put(key, subDevice);

        return true;
    }

    /**
     * Removes the entry only from the upgrade list; the device stays in subDevices and is not
     * cleared, unlike with removeSubDeviceByKey.
     */
    public final boolean removeSubDeviceInternal(BaseDevice subDevice) {
        String key = getSubDeviceKey(subDevice);
        if (TextUtils.isEmpty(key)) {
            return false;
        }

        if (upgradeSubDevices == null) {
            return false;
        }

        if (!upgradeSubDevices.containsKey(key)) {
            Logger4.warnWithFile(true, logTag, "delete sub not contained sub device ",
                    CommonLibUtil.firstFiveChars(subDevice.getDeviceId()));
            return false;
        }

        upgradeSubDevices.remove(key);
        return true;
    }

    /**
     * Removes the key from both maps, but clears the device and returns true only when it was in
     * the upgrade list; a device present only in subDevices is dropped without clear() and false
     * is returned.
     */
    public final boolean removeSubDeviceByKey(String key) {
        if (subDevices != null) {
            subDevices.remove(key);
        }

        if (upgradeSubDevices != null) {
            BaseDevice removedDevice = upgradeSubDevices.remove(key);
            if (removedDevice != null) {
                removedDevice.clear();
                return true;
            }
        }
        return false;
    }

    /**
     * 添加一个升级列表监听
     *
     * @param listener 监听
     */
    public void addItemListener(DeviceListObserver listener) {
        // There is no duplicate check, so adding the same observer twice gets it notified twice,
        // and removeItemListener removes one entry per call.
        if (listener == null) {
            return;
        }

        WeakReference<DeviceListObserver> itemListenerWeakReference
                = new WeakReference<DeviceListObserver>(listener);
        itemListeners.add(itemListenerWeakReference);
    }

    /**
     * 移除一个升级列表监听
     *
     * @param listener 监听
     */
    public void removeItemListener(DeviceListObserver listener) {
        if (listener == null || itemListeners.isEmpty()) {
            return;
        }

        // An explicit iterator lets cleared references be removed during the walk; the walk stops
        // after the first match by identity.
        Iterator<WeakReference<DeviceListObserver>> iterator = itemListeners.iterator();
        for (; iterator.hasNext(); ) {
            WeakReference<DeviceListObserver> ref = iterator.next();
            if (ref == null) {
                continue;
            }

            DeviceListObserver refListener = ref.get();
            if (refListener == null) {
                iterator.remove();
                continue;
            }

            if (refListener == listener) {
                iterator.remove();
                return;
            }
        }
    }

    /**
     * 获取仍然有效的升级列表监听
     *
     * @return 监听列表
     */
    public List<DeviceListObserver> getItemListeners() {
        // Returns strong references to the live observers, so they cannot be collected while being
        // notified; stale entries are skipped but left in itemListeners.
        if (itemListeners == null || itemListeners.isEmpty()) {
            return new ArrayList<>();
        }

        List<DeviceListObserver> listeners = new ArrayList<>(itemListeners.size());
        for (WeakReference<DeviceListObserver> ref : itemListeners) {
            if (ref == null) {
                continue;
            }

            DeviceListObserver listener = ref.get();
            if (listener == null) {
                continue;
            }

            listeners.add(listener);
        }

        return listeners;
    }

    /**
     * The base implementation passes the request up through category nodes and stops at the first
     * non-category node, so it never disables anything itself; any effect comes from an override.
     */
    public void setOtherDeviceUpgradeDisable(BaseDevice subDevice) {
        if (!isCategory()) {
            return;
        }

        BaseDevice parent = getParent();
        if (parent == null) {
            return;
        }

        parent.setOtherDeviceUpgradeDisable(subDevice);
    }

    public BaseDevice getParent() {
        return parent;
    }

    /**
     * The base implementation passes itself upward to the root; the argument is not used at this
     * level.
     */
    public void notifyParentChanged(BaseDevice device) {
        BaseDevice parent = getParent();
        if (parent == null) {
            return;
        }

        parent.notifyParentChanged(this);
    }

    /**
     * isSuccess true maps to onItemAdded and false to onItemRemoved, and each live observer is
     * called in registration order.
     */
    public void notifyItemListeners(boolean isSuccess) {
        List<DeviceListObserver> listeners = getItemListeners();
        if (listeners == null || listeners.isEmpty()) {
            Logger4.warnWithFile(true, logTag, "no itemListener");
            return;
        }

        for (DeviceListObserver listener : listeners) {
            if (listener == null) {
                continue;
            }

            if (isSuccess) {
                listener.onItemAdded();
            } else {
                listener.onItemRemoved();
            }
        }
    }
    /**
     * 获取或者创建标识
     *
     * @return 标识
     */
    public String getOrCreateTag() {
        // The tag combines product id, tree level, a gateway id part and a device id part, with
        // "cat" used for categories and "null" for a missing gateway. For example, a category with
        // product id "P1", no parent and no gateway gives "[P1][0][null][cat]". Locale.ROOT keeps
        // the level digits independent of the device locale.
        if (tag != null) {
            return tag;
        }

        String deviceId = isCategory()
                ? "cat"
                : CommonLibUtil.firstFiveChars(getDeviceId());
        String gatewayId = getGatewayId() == null
                ? "null"
                : CommonLibUtil.firstFiveChars(getGatewayId());

        tag = String.format(Locale.ROOT
                , "[%s][%d][%s][%s]"
                , getProductId()
                , getLevel()
                , gatewayId
                , deviceId);

        return tag;
    }

    public void notifyControllerUpdate() {
        // Tells an existing controller onReady; updateDeviceInfo calls this after refreshing the
        // entity and the online state.
        DiscoveryStateListener fitController = getController();
        if (fitController == null) {
            return;
        }

        fitController.onReady();
    }

    public Map<String, BaseDevice> getUpgradeSubDevices() {
        return upgradeSubDevices;
    }

    public Map<String, BaseDevice> getSubDevices() {
        return subDevices;
    }

    /**
     * Every sub-device is cleared recursively before the map is emptied, so the whole subtree
     * below this node is torn down.
     */
    public final void clearSubDevices() {
        if (subDevices == null || subDevices.isEmpty()) {
            return;
        }

        for (BaseDevice subDevice : subDevices.values()) {
            if (subDevice == null) {
                continue;
            }
            subDevice.clear();
        }
        subDevices.clear();
    }

    /**
     * Returns a copy, so callers may change the list without touching the upgrade map.
     */
    public List<BaseDevice> getUpgradeSubDeviceList() {
        if (upgradeSubDevices == null || upgradeSubDevices.isEmpty()) {
            return new ArrayList<>();
        }

        return new ArrayList<>(upgradeSubDevices.values());
    }

    /**
     * 获取其他盘古设备信息，key是盘古设备GatewayId
     *
     * @return 盘古设备信息列表
     */
    public Map<String, List<BaseDevice>> getCentralSubUpgradeDeviceMap() {
        // Rebuilds the shared map on each call and returns it, not a copy, so the next call clears
        // what earlier callers hold. Each upgrade sub-device is listed under the gateway id equal
        // to its own: gatewayIds {g1, g2} with sub-devices a(g1), b(g1), c(g3) give {g1: [a, b]}.
        if (centralSubUpgradeDeviceMap == null
                || gatewayIds == null
                || upgradeSubDevices == null) {
            return new HashMap<>();
        }

        centralSubUpgradeDeviceMap.clear();
        if (gatewayIds.isEmpty() || upgradeSubDevices.isEmpty()) {
            return centralSubUpgradeDeviceMap;
        }

        for (String gatewayId : gatewayIds) {
            if (TextUtils.isEmpty(gatewayId)) {
                continue;
            }

            for (BaseDevice subDevice : upgradeSubDevices.values()) {
                if (subDevice == null) {
                    continue;
                }

                addToGatewayMap(gatewayId, subDevice);
            }
        }

        return centralSubUpgradeDeviceMap;
    }

    /**
     * Depends on centralSubUpgradeDeviceMap being non-null, which getCountralSubUpgradeDeviceMap
     * checks before calling this.
     */
    public final void addToGatewayMap(String gatewayId, BaseDevice subDevice) {
        if (!TextUtils.equals(gatewayId, subDevice.getGatewayId())) {
            return;
        }

        List<BaseDevice> baseDevices = centralSubUpgradeDeviceMap.get(gatewayId);
        if (baseDevices == null) {
            baseDevices = new ArrayList<>();
        }

        baseDevices.add(subDevice);
        centralSubUpgradeDeviceMap.put(gatewayId, baseDevices);
    }

    /**
     * 将自身的protType加入到map, 并计数
     *
     * @param protTypes protTypes
     */
    public void countProtTypes(Map<String, Integer> protTypes) {
        // Increments the count for this device's protocol type, starting at 1, so {"A": 2} becomes
        // {"A": 3}; a null type is not counted, and the map must be non-null.
        if (getProtType() != null) {
            Integer num = protTypes.get(getProtType());
            if (num == null) {
                protTypes.put(getProtType(), 1);
            } else {
                protTypes.put(getProtType(), num + 1);
            }
        }
    }

    /**
     * Depth of this device in the upgrade tree: 0 for a top-level device, 1 for its sub-devices.
     */
    public int getLevel() {
        // Counts every parent link up to the root, so a grandchild of a root gives 2.
        int level = 0;
        for (BaseDevice node = parent; node != null; node = node.parent) {
            level++;
        }
        return level;
    }

    /**
     * Called on the devices of a PLC host when the upgrade list is reset; a device whose upgrade
     * must be prepared again (a gateway) overrides it, others have nothing to reset.
     */
    public void onUpgradeReset() {
    }

    /**
     * The upgrade type that picks the child class (7 and 6 host child devices); it is the upgrade device type set in onInitExtra.
     */
    public int getUpgradeType() {
        return getUpgradeDeviceType();
    }

    /**
     * The gateway type as the category of sub-devices this device hosts (1 gateway, 2 BLE); 0 means it hosts none.
     */
    public int getDeviceCategory() {
        return getGatewayType();
    }
}
