/*
 * Runs one device-upgrade session, either for every local device (constructed with "all") or for a
 * single target id, and acts as the root BaseDevice above the per-device objects. startCheck loads
 * local entities, dealDevices wraps them through UpgradeFactory and starts the version check, and
 * results flow back through dealUpgradeInfo and handleOldRouterVersionResult, which shrink
 * checkedDeviceIds and report progress to a weakly held ConfigStageListener. upgrade and
 * startUpgrade start upgrades through UpgradeManager.postCommand, allowing at most 100 entries in
 * upgradingDeviceIds and queueing the rest in waitingDeviceIds. Child devices report start and end
 * through notifyParentItemChanged and notifyParentChanged, which move ids between those sets and
 * start queued devices. A private HandlerThread runs a delayed statistics report in all mode, and
 * clear() stops that thread.
 */
package cafebabe;

import android.content.Intent;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;

import com.huawei.hilink.framework.kit.entity.DeviceInfoEntity;
import com.huawei.iotplatform.appcommon.base.openapi.utils.StringUtil;
import com.huawei.smarthome.common.db.dbtable.devicetable.DeviceInfoManager;
import com.huawei.smarthome.common.db.dbtable.devicetable.DeviceInfoTable;
import com.huawei.smarthome.common.db.utils.ProductUtils;
import com.huawei.smarthome.common.entity.device.AiLifeDeviceEntity;
import com.huawei.smarthome.cust.CustCommUtil;
import com.huawei.smarthome.hilink.lib.utils.CommonLibUtil;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArraySet;

/**
 * Extends BaseDevice so it can sit at the top of the device tree; subDevices, upgradeSubDevices,
 * gatewayIds and centralSubUpgradeDeviceMap are inherited fields that the constructor fills with
 * fresh collections.
 */
public class UpgradeTask extends BaseDevice {
    /**
     * True only when the constructor argument equals the literal "all"; in that case
     * targetDeviceId stays null and dealDevices treats every loaded device instead of one.
     */
    public final boolean upgradeAll;

    /**
     * Log tag fixed at construction and shared by every log call in this session, so log lines
     * from concurrent sessions can be told apart.
     */
    public final String tag2;

    /**
     * Bound to this instance's own HandlerThread; UpgradeHandler acts only on message what 1,
     * which startCheck schedules in all mode.
     */
    public Handler handler;

    /**
     * Set only when not in all mode; dealDevices checks whether it is empty to choose between
     * single-target and whole-list handling.
     */
    public String targetDeviceId;

    /**
     * Ids whose upgrade is in flight. Its size enforces the 100-device cap, and when it becomes
     * empty notifyParentChanged ends the batch and generateUpgradeId starts a new id. Being
     * copy-on-write, it can be iterated while callbacks on other threads add or remove ids.
     */
    public final Set<String> upgradingDeviceIds = new CopyOnWriteArraySet<>();

    /**
     * Ids queued because the cap was reached, possibly including a gateway id that stands for its
     * pending category devices; CopyOnWriteArraySet keeps insertion order, so
     * startNextWaitingUpgrade sees the oldest entries first.
     */
    public final Set<String> waitingDeviceIds = new CopyOnWriteArraySet<>();

    /**
     * Filled by addSuccessDevice and emptied by clearUpgradeEndDevices; its size is added to the
     * count returned by getStatusCode.
     */
    public final Set<BaseDevice> upgradeEndDevices = new CopyOnWriteArraySet<>();

    /**
     * Gateways whose getGatewayType() is 1, gathered by addGatewayDevice during dealDevices;
     * onUpgradeReset forwards only to these.
     */
    public final List<BaseDevice> plcDevices = new ArrayList<>(4);

    /**
     * Ids still waiting for a version-check answer. dealDevices adds each online device, and
     * addCheckedDevices removes answered ids, so progress is upgradeDeviceCount minus the current
     * size.
     */
    public Set<String> checkedDeviceIds = new CopyOnWriteArraySet<>();

    /**
     * Held weakly so this session does not keep the caller's listener alive; once stopCheck clears
     * it, addCheckedDevices neither reports progress nor shrinks checkedDeviceIds.
     */
    public WeakReference<ConfigStageListener> checkCallbackRef;

    /**
     * Batch number that generateUpgradeId advances only when nothing is upgrading, so all devices
     * started within one batch share the same value.
     */
    public int upgradeIdCounter;

    /**
     * Set by startCheck and also handed to RouterUpgradeManager; checkOldRouterVersion subtracts
     * it from the current time to report how long detection took.
     */
    public long startTimeMillis;

    /**
     * Set by onUpgradeAllStarted once at least one device starts, and cleared by
     * notifyParentChanged when upgradingDeviceIds empties.
     */
    public boolean upgradingAll = false;

    /**
     * Number of ids placed in checkedDeviceIds by dealDevices, taken before any answer arrives;
     * used as the total in stage and progress callbacks.
     */
    public int upgradeDeviceCount;

    /**
     * Non-static so it can reach the enclosing session's tag and queryCloudUpgradeInfo; it runs on
     * the looper passed in, which is the session's own HandlerThread.
     */
    public class UpgradeHandler extends Handler {
        public UpgradeHandler(Looper looper) {
            super(looper);
        }

        @Override
        public void handleMessage(Message msg) {
            Logger4.infoWithFile(true, UpgradeTask.this.tag2, "handle message what ", Integer.valueOf(msg.what));
            // Message 1 is the delayed report posted by startCheck in all mode; any other message
            // is only logged.
            if (msg.what == 1) {
                UpgradeTask.this.queryCloudUpgradeInfo();
            }
        }
    }

    /**
     * Example: "all" gives tag "UpgradeTask[all]" and a null targetDeviceId; any other id becomes
     * targetDeviceId and appears in the tag in the shortened form produced by
     * CommonLibUtil.firstFiveChars.
     */
    public UpgradeTask(String taskDeviceId) {
        // Each instance starts its own thread here, and the thread keeps running until clear()
        // quits its looper.
        HandlerThread handlerThread = new HandlerThread("UpgradeTask");
        handlerThread.start();
        this.handler = new UpgradeHandler(handlerThread.getLooper());
        this.upgradeAll = "all".equals(taskDeviceId);
        if (this.upgradeAll) {
            this.tag2 = "UpgradeTask[all]";
        } else {
            // Locale.ROOT keeps the tag format independent of the device locale.
            this.tag2 = String.format(Locale.ROOT, "UpgradeTask[%s]", CommonLibUtil.firstFiveChars(taskDeviceId));
            this.targetDeviceId = taskDeviceId;
        }
        // These inherited maps must exist before any lookup such as findDeviceByEntity runs; the
        // concurrent maps allow callbacks from other threads to read them while dealDevices fills
        // them.
        this.subDevices = new ConcurrentHashMap<>(16);
        this.upgradeSubDevices = new ConcurrentHashMap<>(16);
        this.gatewayIds = new HashSet<>(16);
        this.centralSubUpgradeDeviceMap = new ConcurrentHashMap<>(16);
    }

    /**
     * Runs on the handler thread when message 1 fires, and does nothing unless
     * CustCommUtil.isDataReportSupported() is true; the device list it fetches is passed on to
     * reportUpgradeData.
     */
    public final void queryCloudUpgradeInfo() {
        if (CustCommUtil.isDataReportSupported()) {
            DeviceDataLoader.getInstance().queryDevice("", (errorCode, msg, deviceList) -> reportUpgradeData(errorCode, msg, deviceList));
        }
    }

    /**
     * Builds a report with two JSON values: "devicetotal", the per-protocol counts of owned,
     * non-virtual devices from the fetched list, and "devicenewversiontotal", the per-protocol
     * counts that the children add through countProtTypes. errorCode is only logged, so a failed
     * fetch still sends a report with whatever list arrived.
     */
    public final void reportUpgradeData(int errorCode, String msg, List<AiLifeDeviceEntity> deviceList) {
        Logger4.infoWithFile(true, this.tag2, "reportUpdateData get devices errorCode: ", Integer.valueOf(errorCode));
        // LinkedHashMap keeps the two report keys in insertion order in the event sent to
        // EventReporter.
        LinkedHashMap<String, String> reportData = new LinkedHashMap<>(10);
        reportData.put("devicetotal", FastJsonUtils2.toJsonString(countDevicesByProtocol(deviceList)));
        LinkedHashMap<String, Integer> newVersionCountMap = new LinkedHashMap<>(10);
        countProtTypes(newVersionCountMap);
        reportData.put("devicenewversiontotal", FastJsonUtils2.toJsonString(newVersionCountMap));
        EventReporter.reportAllDevicesUpgradeToBi(reportData);
    }

    /**
     * Children are keyed by their plain device id; a null argument yields the empty string rather
     * than an exception.
     */
    @Override
    public String getSubDeviceKeyByInfo(DeviceUpgradeInfo upgradeInfo) {
        return upgradeInfo == null ? "" : upgradeInfo.getDeviceId();
    }

    @Override
    public String getSubDeviceKey(BaseDevice device) {
        return device == null ? "" : device.getDeviceId();
    }

    @Override
    public String getDeviceKey(AiLifeDeviceEntity deviceInfo) {
        return deviceInfo == null ? "" : deviceInfo.getDeviceId();
    }

    /**
     * The entity is resolved either to its own child or to the gateway container that owns it, and
     * that object receives the update; an unknown device is only logged.
     */
    @Override
    public void updateOnlineStatus(AiLifeDeviceEntity deviceEntity) {
        BaseDevice findUpgradeSubDevice = findDeviceByEntity(deviceEntity);
        if (findUpgradeSubDevice == null) {
            Logger4.warnWithFile(true, this.tag2, "deviceStatusChanged do not found upgradeDevice");
        } else {
            findUpgradeSubDevice.updateOnlineStatus(deviceEntity);
        }
    }

    /**
     * Containers and devices that need a reboot first have their upgrade info re-read from the
     * entity through DeviceUpgradeInfo.findUpgradeInfo, and only then receive the general refresh,
     * so both run against the same entity.
     */
    @Override
    public void updateDeviceInfo(AiLifeDeviceEntity deviceEntity) {
        BaseDevice findUpgradeSubDevice = findDeviceByEntity(deviceEntity);
        if (findUpgradeSubDevice == null) {
            Logger4.infoWithFile(true, this.tag2, "refresh no device");
            return;
        }
        Logger4.infoWithFile(true, this.tag2, findUpgradeSubDevice.getOrCreateTag(), " start refresh");
        if (findUpgradeSubDevice.isNeedReboot() || findUpgradeSubDevice.isContainer()) {
            findUpgradeSubDevice.dealUpgradeInfo(DeviceUpgradeInfo.findUpgradeInfo(deviceEntity));
        }
        findUpgradeSubDevice.updateDeviceInfo(deviceEntity);
    }

    /**
     * Takes one check answer, routes it to the matching child or its gateway container, and marks
     * the resolved object's id as checked. When the answer was for a sub-device, the gateway's id
     * is the one removed from checkedDeviceIds.
     */
    @Override
    public void dealUpgradeInfo(DeviceUpgradeInfo upgradeInfo) {
        BaseDevice upgradeDevice = findUpgradeDevice(upgradeInfo);
        if (upgradeDevice == null) {
            Logger4.warnWithFile(true, this.tag2, "dealUpgradeInfo do not found upgradeDevice");
            return;
        }
        upgradeDevice.dealUpgradeInfo(upgradeInfo);
        if (!TextUtils.isEmpty(upgradeInfo.getDeviceId())) {
            addCheckedDevices(Collections.singletonList(upgradeDevice.getDeviceId()));
        }
    }

    /**
     * When the inherited handling returns 0 for a container whose check state is 1, listeners are
     * told an item was added and 1 is returned in place of 0; every other case passes the base
     * result through unchanged.
     */
    @Override
    public int onNewDevice(BaseDevice device) {
        int result = super.onNewDevice(device);
        if (device != null && device.isContainer() && result == 0 && device.getCheckState() == 1) {
            Logger4.infoWithFile(true, this.tag2, "gateway new device ", device.getOrCreateTag());
            sendUpgradeStatusBroadcast(true);
            return 1;
        }
        return result;
    }

    /**
     * If the entity resolves to a gateway container (its id differs from the found device's id),
     * deletion is delegated to that container. If it resolves to the device itself, the id is
     * removed from every collection this session keeps, the child is cleared, and listeners
     * receive onItemRemoved.
     */
    @Override
    public void deleteDevice(AiLifeDeviceEntity deviceEntity) {
        BaseDevice findUpgradeSubDevice = findDeviceByEntity(deviceEntity);
        if (findUpgradeSubDevice == null) {
            Logger4.warnWithFile(true, this.tag2, "removeDevice do not found upgradeDevice");
        } else if (TextUtils.isEmpty(deviceEntity.getDeviceId()) || !TextUtils.equals(deviceEntity.getDeviceId(), findUpgradeSubDevice.getDeviceId())) {
            findUpgradeSubDevice.deleteDevice(deviceEntity);
        } else {
            this.subDevices.remove(findUpgradeSubDevice.getDeviceId());
            this.upgradeSubDevices.remove(deviceEntity.getDeviceId());
            this.waitingDeviceIds.remove(deviceEntity.getDeviceId());
            this.upgradingDeviceIds.remove(deviceEntity.getDeviceId());
            this.upgradeEndDevices.remove(findUpgradeSubDevice);
            this.plcDevices.remove(findUpgradeSubDevice);
            findUpgradeSubDevice.clear();
            sendUpgradeStatusBroadcast(false);
        }
    }

    /**
     * The error code is only logged; the local entities are re-read through onDeviceReady whether
     * or not the cloud refresh succeeded.
     */
    public final void onCloudRefreshResult(int errorCode, String msg, Object object) {
        Logger4.infoWithFile(true, this.tag2, "refreshAllUpgradeDevicesFromCloud errorCode ", Integer.valueOf(errorCode));
        onDeviceReady();
    }

    /**
     * Empties the maps, clears each upgradable child and the listener reference, and stops the
     * session's handler thread.
     */
    @Override
    public void clear() {
        Logger4.infoWithFile(true, this.tag2, "dispose");
        this.subDevices.clear();
        this.gatewayIds.clear();
        if (this.upgradeSubDevices == null) {
            return;
        }
        for (BaseDevice device : this.upgradeSubDevices.values()) {
            if (device != null) {
                device.clear();
            }
        }
        this.upgradingDeviceIds.clear();
        if (this.checkCallbackRef != null) {
            this.checkCallbackRef.clear();
        }
        // quitSafely delivers messages that are already due but drops later ones, such as a
        // pending 40-second report, and then the thread ends.
        this.handler.getLooper().quitSafely();
    }

    /**
     * Sums the children's own canUpgrade values and returns 0 when upgrades are disabled. Example:
     * three children returning 1, 0 and 1 give 2.
     */
    @Override
    public int canUpgrade() {
        if (!isUpgradeEnable()) {
            return 0;
        }
        int hasNeedUpgrade = 0;
        for (BaseDevice upgradeDevice : this.upgradeSubDevices.values()) {
            if (upgradeDevice != null) {
                hasNeedUpgrade += upgradeDevice.canUpgrade();
            }
        }
        return hasNeedUpgrade;
    }

    /**
     * Collects the current entity of every upgradable child that DeviceEntityManager still knows,
     * letting containers refresh their own children first; the collected entities are then applied
     * through refreshDevices.
     */
    @Override
    public void onDeviceReady() {
        Logger4.infoWithFile(true, this.tag2, "refreshAllUpgradeDevices");
        if (this.upgradeSubDevices.isEmpty()) {
            Logger4.infoWithFile(true, this.tag2, "refreshAllUpgradeDevices no need refresh");
            return;
        }
        List<AiLifeDeviceEntity> deviceList = new ArrayList<>(this.upgradeSubDevices.size());
        for (BaseDevice upgradeDevice : this.upgradeSubDevices.values()) {
            if (upgradeDevice != null) {
                AiLifeDeviceEntity deviceEntity = DeviceEntityManager.getDeviceEntity(upgradeDevice.getDeviceId());
                if (deviceEntity != null) {
                    deviceList.add(deviceEntity);
                    if (upgradeDevice.isContainer()) {
                        upgradeDevice.onDeviceReady();
                    }
                }
            }
        }
        if (!deviceList.isEmpty()) {
            // The list is built now, but the updates run later through UpgradeManager.postCommand
            // rather than on the caller's thread; an empty list posts nothing.
            UpgradeManager.getInstance().postCommand(() -> refreshDevices(deviceList));
        }
    }

    public final void refreshDevices(List<AiLifeDeviceEntity> deviceList) {
        for (AiLifeDeviceEntity deviceEntity : deviceList) {
            updateDeviceInfo(deviceEntity);
        }
    }

    /**
     * A null listener is ignored without any callback. In single-target mode a device missing from
     * DeviceInfoManager fails at once with onError(1); otherwise the start time is recorded and
     * all local devices are loaded before dealDevices runs.
     */
    public void startCheck(ConfigStageListener listCallback) {
        Logger4.infoWithFile(true, this.tag2, "startCheck");
        if (listCallback == null) {
            return;
        }
        if (this.upgradeAll || DeviceInfoManager.getDevice(this.targetDeviceId) != null) {
            this.startTimeMillis = System.currentTimeMillis();
            RouterUpgradeManager.getInstance().setBiStartTime(this.startTimeMillis);
            if (this.upgradeAll) {
                // Replaces any pending report message, so repeated checks within 40 000 ms lead to
                // a single report 40 s after the last call.
                if (this.handler.hasMessages(1)) {
                    this.handler.removeMessages(1);
                }
                this.handler.sendEmptyMessageDelayed(1, 40000L);
            }
            DeviceEntityUtils.loadAllLocalDevices((errorCode, msg, deviceList) -> onDevicesLoaded(listCallback, errorCode, msg, deviceList));
            return;
        }
        Logger4.warnWithFile(true, this.tag2, "no device");
        listCallback.onError(1);
    }

    /**
     * rtnCode and rtnMsg are ignored; dealDevices itself reports onError(1) when the filtered list
     * is null or empty.
     */
    public final void onDevicesLoaded(ConfigStageListener listCallback, int rtnCode, String rtnMsg, List<AiLifeDeviceEntity> deviceInfos) {
        dealDevices(listCallback, deviceInfos);
    }

    /**
     * Null callback: nothing happens. No upgradable devices: -50005. No network: -50004. Otherwise
     * the batch runs through upgradeAllDevices on UpgradeManager's command path, and that method
     * delivers the result.
     */
    @Override
    public void upgrade(ResultCallback14 iCommonCallBack) {
        if (iCommonCallBack == null) {
            return;
        }
        if (this.upgradeSubDevices.isEmpty()) {
            Logger4.warnWithFile(true, this.tag2, "startUpgradeAll no upgrade devices");
            iCommonCallBack.onResult(-50005, "", null);
            return;
        }
        if (!IpAddressUtil.isNetworkAvailable(AppGlobals.getAppContext())) {
            iCommonCallBack.onResult(-50004, "", null);
            return;
        }
        Logger4.infoWithFile(true, this.tag2, "startUpgradeAll");
        UpgradeManager.getInstance().postCommand(() -> doStartUpgradeAll(iCommonCallBack));
    }

    public final void doStartUpgradeAll(ResultCallback14 iCommonCallBack) {
        upgradeAllDevices(iCommonCallBack);
    }

    public void stopCheck() {
        Logger4.infoWithFile(true, this.tag2, "stopCheck");
        if (this.checkCallbackRef != null) {
            this.checkCallbackRef.clear();
        }
    }

    /**
     * Does nothing unless both arguments are non-null. At the cap, the device is queued and the
     * caller gets -50007 at once. Otherwise the tracking id is added before the command is posted,
     * so any start that follows already counts toward the cap.
     */
    public void startUpgrade(BaseDevice upgradeDevice, ResultCallback14 iCommonCallBack) {
        if (upgradeDevice != null && iCommonCallBack != null) {
            // At most 100 devices upgrade at the same time, the rest are queued.
            if (this.upgradingDeviceIds.size() >= 100) {
                Logger4.infoWithFile(true, this.tag2, upgradeDevice.getOrCreateTag(), " need wait");
                addWaitDevice(upgradeDevice, iCommonCallBack);
                iCommonCallBack.onResult(-50007, "", null);
                return;
            }
            Logger4.infoWithFile(true, this.tag2, upgradeDevice.getOrCreateTag(), " startUpgrade");
            // The same string is passed to onSingleUpgradeResult, so a failure removes exactly the
            // id added here; an empty tag is not tracked at all.
            String upgradingTag = getUpgradingTag();
            if (!TextUtils.isEmpty(upgradingTag)) {
                this.upgradingDeviceIds.add(upgradingTag);
            }
            // The callback is held weakly, so a caller that has gone away is skipped when the
            // result arrives and is not kept alive by the pending command.
            WeakReference<ResultCallback14> sCallback = new WeakReference<>(iCommonCallBack);
            UpgradeManager.getInstance().postCommand(() -> startUpgradeWithCallback(upgradeDevice, upgradingTag, sCallback));
        }
    }

    public final void startUpgradeWithCallback(BaseDevice upgradeDevice, String deviceId, WeakReference<ResultCallback14> sCallback) {
        upgradeDevice.startUpgrade((errorCode, msg, object) -> onSingleUpgradeResult(upgradeDevice, deviceId, sCallback, errorCode, msg, object));
    }

    /**
     * A failed result frees the cap slot only when the device no longer reports itself as
     * upgrading; a success leaves the id in place until notifyParentChanged removes it when the
     * device finishes.
     */
    public final void onSingleUpgradeResult(BaseDevice upgradeDevice, String deviceId, WeakReference<ResultCallback14> sCallback, int errorCode, String str, Object object2) {
        if (errorCode != 0 && !upgradeDevice.isUpgrading()) {
            this.upgradingDeviceIds.remove(deviceId);
        }
        ResultCallback14 iCommonCallBack = sCallback.get();
        if (iCommonCallBack != null) {
            iCommonCallBack.onResult(errorCode, str, object2);
        }
    }

    /**
     * A failed start of a queued device moves straight on to the next queued one; after a success,
     * the next queued device is started later by notifyParentChanged.
     */
    public final void onWaitingUpgradeResult(int errorCode, String msg, Object object) {
        if (errorCode != 0) {
            startNextWaitingUpgrade();
        }
    }

    /**
     * list holds the ids that did not report an error before this point. Example: size 4 with 4
     * started gives 0; 3 started gives -50005 plus failedList; 0 started gives -50005 and sets
     * neither upgradingDeviceIds nor upgradingAll. size counts every upgradable child, including
     * ones that were skipped or queued.
     */
    public final void onUpgradeAllStarted(List<String> list, List<BaseDevice> list2, int size, ResultCallback14 iCommonCallBack) {
        Logger4.infoWithFile(true, this.tag2, "start upgrade all success count ", Integer.valueOf(list.size()));
        if (list.isEmpty()) {
            iCommonCallBack.onResult(-50005, "", list2);
            return;
        }
        this.upgradingDeviceIds.addAll(list);
        this.upgradingAll = true;
        if (list.size() == size) {
            iCommonCallBack.onResult(0, "", null);
        } else {
            iCommonCallBack.onResult(-50005, "", list2);
        }
    }

    /**
     * Called when a child finishes. A status of 0 or less frees that id's slot, and the freed slot
     * may start a queued device. When no ids remain, the batch is marked finished and the end
     * broadcast is attempted; listeners are refreshed in every case.
     */
    @Override
    public void notifyParentChanged(BaseDevice upgradeDevice) {
        if (upgradeDevice != null && !TextUtils.isEmpty(upgradeDevice.getDeviceId())) {
            Logger4.infoWithFile(true, this.tag2, "onSubUpgradeEnd ", upgradeDevice.getOrCreateTag());
            if (upgradeDevice.getUpgradeStatus() <= 0) {
                this.upgradingDeviceIds.remove(upgradeDevice.getDeviceId());
            }
            startNextWaitingUpgrade();
            if (this.upgradingDeviceIds.isEmpty()) {
                Logger4.infoWithFile(true, this.tag2, "all upgrade end");
                this.upgradingAll = false;
                sendUpgradeEndBroadcast();
            }
            notifyItemListeners();
        }
    }

    @Override
    public void notifyParentUpgrade() {
        notifyItemListeners();
    }

    /**
     * A null or empty listener list is only logged; null entries in the list are skipped.
     */
    public final void notifyItemListeners() {
        List<DeviceListObserver> itemListeners = getItemListeners();
        if (itemListeners == null || itemListeners.isEmpty()) {
            Logger4.warnWithFile(true, this.tag2, "no itemListener");
            return;
        }
        for (DeviceListObserver itemListener : itemListeners) {
            if (itemListener != null) {
                itemListener.onItemStatusChanged();
            }
        }
    }

    /**
     * Called when a child starts, including one started through a gateway; its id moves from the
     * waiting set into the upgrading set so that it counts toward the cap.
     */
    @Override
    public void notifyParentItemChanged(BaseDevice device) {
        if (device != null && !TextUtils.isEmpty(device.getDeviceId())) {
            Logger4.infoWithFile(true, this.tag2, "onSubUpgradeStart ", device.getOrCreateTag());
            this.upgradingDeviceIds.add(device.getDeviceId());
            this.waitingDeviceIds.remove(device.getDeviceId());
            notifyItemListeners();
        }
    }

    /**
     * Looks the id up directly first. Failing that, it takes the gateway id from the entity or, if
     * that is empty, from the local DeviceInfoManager record, reduces it with
     * DeviceUpgradeManager.getLastPathSegment to a subDevices key, and returns that entry only
     * when it is a container.
     */
    public final BaseDevice findDeviceByEntity(AiLifeDeviceEntity device) {
        if (device == null || TextUtils.isEmpty(device.getDeviceId())) {
            return null;
        }
        BaseDevice upgradeDevice = this.subDevices.get(device.getDeviceId());
        if (upgradeDevice != null) {
            return upgradeDevice;
        }
        String gatewayId = device.getGatewayId();
        if (TextUtils.isEmpty(gatewayId)) {
            DeviceInfoTable deviceInfo = DeviceInfoManager.getDevice(device.getDeviceId());
            if (deviceInfo != null) {
                gatewayId = deviceInfo.getGatewayId();
            }
            if (TextUtils.isEmpty(gatewayId)) {
                return null;
            }
        }
        BaseDevice gatewayDevice = this.subDevices.get(DeviceUpgradeManager.getLastPathSegment(gatewayId));
        if (gatewayDevice == null || !gatewayDevice.isContainer()) {
            return null;
        }
        return gatewayDevice;
    }

    /**
     * Same resolution as findDeviceByEntity but for a check answer; on a direct hit it also sets
     * the child's collaborative-upgrade flag from whether the answer's code equals 1109.
     */
    public final BaseDevice findUpgradeDevice(DeviceUpgradeInfo upgradeInfo) {
        if (upgradeInfo == null || TextUtils.isEmpty(upgradeInfo.getDeviceId())) {
            return null;
        }
        BaseDevice upgradeDevice = this.subDevices.get(upgradeInfo.getDeviceId());
        if (upgradeDevice != null) {
            Logger4.info(this.tag2, "device=", DataMasker.maskSensitive(upgradeDevice.getDeviceId()), "update code=", Integer.valueOf(upgradeInfo.getCode()));
            upgradeDevice.setCollaborativeUpgradeDevice(upgradeInfo.getCode() == 1109);
            return upgradeDevice;
        }
        String gatewayId = upgradeInfo.getGatewayId();
        if (TextUtils.isEmpty(gatewayId)) {
            DeviceInfoTable deviceInfo = DeviceInfoManager.getDevice(upgradeInfo.getDeviceId());
            if (deviceInfo != null) {
                gatewayId = deviceInfo.getGatewayId();
            }
            if (TextUtils.isEmpty(gatewayId)) {
                return null;
            }
        }
        BaseDevice gatewayDevice = this.subDevices.get(DeviceUpgradeManager.getLastPathSegment(gatewayId));
        if (gatewayDevice == null || !gatewayDevice.isContainer()) {
            return null;
        }
        return gatewayDevice;
    }

    /**
     * The map is shared with the children, so each child adds its own counts into the same map;
     * upgrades being disabled leaves the map untouched.
     */
    @Override
    public void countProtTypes(Map<String, Integer> protCountMap) {
        if (isUpgradeEnable()) {
            for (BaseDevice upgradeDevice : this.upgradeSubDevices.values()) {
                if (upgradeDevice != null) {
                    upgradeDevice.countProtTypes(protCountMap);
                }
            }
        }
    }

    public boolean isUpgradingAll() {
        return this.upgradingAll;
    }

    /**
     * True when at least one upgradable child is not on the router old process, which means it is
     * handled by upgradeAllDevices rather than only by the RouterUpgradeManager check.
     */
    public boolean hasPendingDevice() {
        if (!isUpgradeEnable()) {
            return false;
        }
        for (BaseDevice device : this.upgradeSubDevices.values()) {
            if (device != null && !device.isRouterMbbOldProcess()) {
                return true;
            }
        }
        return false;
    }

    /**
     * With upgrades enabled, returns the sum of the children's codes plus the size of
     * upgradeEndDevices; otherwise only that size. Example: children returning 1 and 2 with 3
     * finished devices give 6.
     */
    @Override
    public int getStatusCode() {
        if (!isUpgradeEnable()) {
            return this.upgradeEndDevices.size();
        }
        int deviceNum = 0;
        for (BaseDevice upgradeDevice : this.upgradeSubDevices.values()) {
            if (upgradeDevice != null) {
                deviceNum += upgradeDevice.getStatusCode();
                Logger4.infoWithFile(true, this.tag2, "getUpgradeEndDeviceNum id:", DataMasker.maskSensitive(upgradeDevice.getDeviceId()), ",upgradeEndNum=", Integer.valueOf(deviceNum));
            }
        }
        return deviceNum + this.upgradeEndDevices.size();
    }

    /**
     * Sums the children's upgrade statuses and returns 0 when upgrades are disabled.
     */
    @Override
    public int getUpgradeStatus() {
        if (!isUpgradeEnable()) {
            return 0;
        }
        int deviceNum = 0;
        for (BaseDevice upgradeDevice : this.upgradeSubDevices.values()) {
            if (upgradeDevice != null) {
                deviceNum += upgradeDevice.getUpgradeStatus();
                Logger4.infoWithFile(true, this.tag2, "getAllUpgradingDeviceNum id:", DataMasker.maskSensitive(upgradeDevice.getDeviceId()), ",upgradingNum=", Integer.valueOf(deviceNum));
            }
        }
        return deviceNum;
    }

    /**
     * Counts through the children, so a container adds whatever its own getDeviceCount reports
     * rather than 1.
     */
    @Override
    public int getDeviceCount() {
        if (!isUpgradeEnable()) {
            return 0;
        }
        int deviceNum = 0;
        for (BaseDevice upgradeDevice : this.upgradeSubDevices.values()) {
            if (upgradeDevice != null) {
                deviceNum += upgradeDevice.getDeviceCount();
            }
        }
        return deviceNum;
    }

    /**
     * Attaches each entity to the container named by the last segment of its gateway id. An entity
     * whose own id equals that segment (the gateway itself) or whose container is unknown is not
     * attached. Only the number attached is logged.
     */
    public final void updateSubDevices(Map<String, BaseDevice> containerDevices, List<AiLifeDeviceEntity> allDevices) {
        int subDeviceCount = 0;
        for (AiLifeDeviceEntity device : allDevices) {
            if (device != null) {
                String containerId = DeviceUpgradeManager.getLastPathSegment(device.getGatewayId());
                if (!TextUtils.isEmpty(containerId) && !containerId.equals(device.getDeviceId())) {
                    BaseDevice containerDevice = containerDevices.get(containerId);
                    if (containerDevice != null) {
                        containerDevice.addDevice(device);
                        subDeviceCount++;
                    }
                }
            }
        }
        Logger4.infoWithFile(true, this.tag2, "all sub devices num ", Integer.valueOf(subDeviceCount));
    }

    /**
     * Scans waiting ids in insertion order, passing over ids already upgrading and
     * UpgradeSubDevice entries whose canControlDevice() is false. It picks the first remaining id
     * that is present in upgradeSubDevices.
     */
    public final void startNextWaitingUpgrade() {
        // Nothing starts while the cap is still reached or the queue is empty.
        if (this.upgradingDeviceIds.size() >= 100 || this.waitingDeviceIds.isEmpty()) {
            return;
        }
        Logger4.infoWithFile(true, this.tag2, "waiting size is ", Integer.valueOf(this.waitingDeviceIds.size()));
        BaseDevice waitingDevice = null;
        Iterator<String> it = this.waitingDeviceIds.iterator();
        while (true) {
            if (it.hasNext()) {
                String deviceId = it.next();
                if (!TextUtils.isEmpty(deviceId)) {
                    if (this.upgradingDeviceIds.contains(deviceId)) {
                        it.remove();
                    } else {
                        waitingDevice = this.upgradeSubDevices.get(deviceId);
                        // Only UpgradeSubDevice instances are tested with canControlDevice(); any
                        // other device kind qualifies on this test alone.
                        if (!(waitingDevice instanceof UpgradeSubDevice) || ((UpgradeSubDevice) waitingDevice).canControlDevice()) {
                            it.remove();
                            if (waitingDevice != null) {
                                break;
                            }
                        } else {
                            Logger4.infoWithFile(true, this.tag2, "the waiting upgrade device cloud not upgrade");
                            waitingDevice = null;
                        }
                    }
                }
            } else {
                break;
            }
        }
        if (waitingDevice == null) {
            Logger4.warnWithFile(true, this.tag2, "no waiting device cloud upgrade");
        } else {
            // Going through startUpgrade re-checks the cap, and the callback makes a failed start
            // move on to the next queued device.
            startUpgrade(waitingDevice, (errorCode, msg, object) -> onWaitingUpgradeResult(errorCode, msg, object));
        }
    }

    /**
     * Devices that are not a category wait under their own id. A category device instead waits
     * behind its gateway: if the gateway is already upgrading, the device is started directly
     * through a posted command; otherwise it is parked on the gateway and the gateway id is
     * queued. An empty gateway id, or a gateway that is not a GatewayUpgradeDevice3, leaves
     * nothing queued.
     */
    public final void addWaitDevice(BaseDevice upgradeDevice, ResultCallback14 iCommonCallBack) {
        if (!upgradeDevice.isCategory()) {
            if (!TextUtils.isEmpty(upgradeDevice.getDeviceId())) {
                this.waitingDeviceIds.add(upgradeDevice.getDeviceId());
            }
            return;
        }
        String gatewayId = upgradeDevice.getGatewayId();
        if (TextUtils.isEmpty(gatewayId)) {
            Logger4.warnWithFile(true, this.tag2, "addWaitDevice gateway id is null");
        } else if (this.upgradingDeviceIds.contains(gatewayId)) {
            Logger4.infoWithFile(true, this.tag2, "gateway is upgrading");
            UpgradeManager.getInstance().postCommand(() -> upgradeWaitingDevice(upgradeDevice, iCommonCallBack));
        } else {
            BaseDevice gatewayDevice = this.upgradeSubDevices.get(gatewayId);
            if (!(gatewayDevice instanceof GatewayUpgradeDevice3)) {
                Logger4.warnWithFile(true, this.tag2, "addWaitDevice gateway invalid");
                return;
            }
            ((GatewayUpgradeDevice3) gatewayDevice).addPendingDevice(upgradeDevice);
            this.waitingDeviceIds.add(gatewayId);
            Logger4.infoWithFile(true, this.tag2, "tryAddWaitDevice wait size ", Integer.valueOf(this.waitingDeviceIds.size()));
        }
    }

    /**
     * Static so the posted lambda captures only the device and callback, not this session.
     */
    public static void upgradeWaitingDevice(BaseDevice upgradeDevice, ResultCallback14 iCommonCallBack) {
        upgradeDevice.startUpgrade(iCommonCallBack);
    }

    /**
     * Starts a new batch number only when nothing is upgrading. Example: counter 3 with an empty
     * set returns 4; further calls while devices are upgrading keep returning 4.
     */
    public int generateUpgradeId() {
        if (this.upgradingDeviceIds.isEmpty()) {
            this.upgradeIdCounter++;
            Logger4.infoWithFile(true, this.tag2, "generateUpgradeId ", Integer.valueOf(this.upgradeIdCounter));
        }
        return this.upgradeIdCounter;
    }

    public int getUpgradeId() {
        return this.upgradeIdCounter;
    }

    /**
     * The set ignores a device that is already present, so each finished device counts once in
     * getStatusCode.
     */
    public void addSuccessDevice(BaseDevice device) {
        if (device != null) {
            this.upgradeEndDevices.add(device);
            Logger4.infoWithFile(true, this.tag2, "success num ", Integer.valueOf(this.upgradeEndDevices.size()));
        }
    }

    public void clearUpgradeEndDevices() {
        this.upgradeEndDevices.clear();
    }

    /**
     * Forwards only to the gateways collected into plcDevices during dealDevices; with none
     * collected it just logs.
     */
    @Override
    public void onUpgradeReset() {
        Logger4.infoWithFile(true, this.tag2, "startNetCfgCheck");
        if (this.plcDevices.isEmpty()) {
            Logger4.infoWithFile(true, this.tag2, "no plc host");
            return;
        }
        for (BaseDevice device : this.plcDevices) {
            if (device != null) {
                device.onUpgradeReset();
            }
        }
    }

    /**
     * Asks for new progress with up to 3 attempts, and the result callback then re-reads the local
     * entities through onDeviceReady.
     */
    public void refreshFromCloud() {
        if (this.upgradeSubDevices.isEmpty()) {
            Logger4.infoWithFile(true, this.tag2, "refreshAllUpgradeDevicesFromCloud no need refresh");
            return;
        }
        DeviceUpgradeManager.getNewProgressWithRetry((errorCode, msg, object) -> onCloudRefreshResult(errorCode, msg, object), 3);
    }

    /**
     * Runs the check with responseIds true, so checkDevicesVersion sends no per-device commands
     * and the answers only prune old-process router devices that no longer have a new version.
     */
    public void recheckOldRouterVersions() {
        if (StringUtil.isEmptyList(getUpgradeSubDeviceList())) {
            return;
        }
        checkDevicesVersion(getUpgradeSubDeviceList(), true);
    }

    /**
     * For each child, upgradeFlag is reset to 0 and may become 1 in groupByGateway. Router devices
     * are skipped when they are on the old process, and also when not every child is a router
     * device. Past the cap, the id is queued and a gateway is marked as requested; otherwise the
     * id is recorded before upgrade() is called, so a failure reported during that call can remove
     * it again.
     */
    public final void upgradeAllDevices(ResultCallback14 iCommonCallBack) {
        List<BaseDevice> failedList = new ArrayList<>(2);
        int size = this.upgradeSubDevices.size();
        List<String> successIds = new ArrayList<>(size);
        boolean allRouterMbb = isAllRouterMbbDevices();
        Map<String, List<BaseDevice>> gatewayDeviceMap = new HashMap<>(10);
        for (Map.Entry<String, BaseDevice> entry : this.upgradeSubDevices.entrySet()) {
            if (entry == null) {
                return;
            }
            String deviceId = entry.getKey();
            BaseDevice upgradeDevice = entry.getValue();
            if (!TextUtils.isEmpty(deviceId) && upgradeDevice != null) {
                upgradeDevice.upgradeFlag = 0;
                groupByGateway(gatewayDeviceMap, upgradeDevice);
                // Example: with allRouterMbb false, a new-process router is skipped; with it true,
                // that router upgrades; an old-process router is skipped in both cases.
                if (ProductUtils.isRouterMbbDevice(upgradeDevice.getProductId())
                        && (upgradeDevice.isRouterMbbOldProcess() || !allRouterMbb && !upgradeDevice.isRouterMbbOldProcess())) {
                    continue;
                }
                if (this.upgradingDeviceIds.size() >= 100) {
                    this.waitingDeviceIds.add(deviceId);
                    if (upgradeDevice instanceof GatewayUpgradeDevice3) {
                        ((GatewayUpgradeDevice3) upgradeDevice).markUpgradeAllRequested();
                    }
                    continue;
                }
                successIds.add(deviceId);
                upgradeDevice.upgrade((errorCode, msg, object) -> handleUpgradeResult(successIds, deviceId, failedList, upgradeDevice, errorCode, msg, object));
            }
        }
        // The grouped whole-house upgrade is sent before the summary callback, and its errors are
        // only logged.
        handleWholeHouseUpgrade(gatewayDeviceMap);
        onUpgradeAllStarted(successIds, failedList, size, iCommonCallBack);
    }

    /**
     * Any non-zero code removes the id from the started list; only -50002 also puts the device on
     * the list returned to the caller.
     */
    public static void handleUpgradeResult(List<String> successIds, String deviceId, List<BaseDevice> failedList, BaseDevice upgradeDevice, int errorCode, String msg, Object object) {
        if (errorCode != 0) {
            successIds.remove(deviceId);
        }
        if (errorCode == -50002) {
            failedList.add(upgradeDevice);
        }
    }

    /**
     * The map is empty when no child's gateway id is in gatewayIds, and then only a warning is
     * logged.
     */
    public final void handleWholeHouseUpgrade(Map<String, List<BaseDevice>> gatewayDeviceMap) {
        if (gatewayDeviceMap == null || gatewayDeviceMap.isEmpty()) {
            Logger4.warnWithFile(true, this.tag2, "handleWholeHouseAllUpgrade no devices");
            return;
        }
        DeviceUpgradeUtils.upgradeAllWholeHouse(gatewayDeviceMap, (errorCode, msg, object) -> onWholeHouseUpgradeError(errorCode, msg, object));
    }

    public final void onWholeHouseUpgradeError(int errorCode, String msg, Object object) {
        Logger4.warnWithFile(true, this.tag2, "handleWholeHouseAllUpgrade errorCode=", Integer.valueOf(errorCode));
    }

    /**
     * Matches the child's gateway id against the ids stored by recordUpgradableDevice; because
     * gatewayIds is a set, a device is added to at most one list, and upgradeFlag 1 marks it as
     * grouped.
     */
    public final void groupByGateway(Map<String, List<BaseDevice>> gatewayDeviceMap, BaseDevice upgradeDevice) {
        for (String gatewayId : this.gatewayIds) {
            if (!TextUtils.isEmpty(gatewayId) && TextUtils.equals(gatewayId, upgradeDevice.getGatewayId())) {
                List<BaseDevice> deviceList = gatewayDeviceMap.get(gatewayId);
                if (deviceList == null) {
                    deviceList = new ArrayList<>();
                }
                deviceList.add(upgradeDevice);
                upgradeDevice.upgradeFlag = 1;
                gatewayDeviceMap.put(gatewayId, deviceList);
            }
        }
    }

    /**
     * Hands the old-process devices to RouterUpgradeManager. The elapsed time is measured when the
     * request is sent, not when the answer arrives, and is reported on TaskExecutor2 unless
     * CustCommUtil.isDetectReportSkipped() is true.
     */
    public final void checkOldRouterVersion(List<String> requestList, List<RestrictedUpgradeDevice> mbbDeviceList, List<DeviceUpgradeEntity> recommendApps, boolean responseIds) {
        Logger4.infoWithFile(true, this.tag2, "beginCheckOldRouterVersion start");
        RouterUpgradeManager.getInstance().startUpgradeCheck(mbbDeviceList, recommendApps,
                (errorCode, deviceType, newApps) -> handleOldRouterVersionResult(responseIds, requestList, errorCode, deviceType, newApps));
        long checkTime = System.currentTimeMillis() - this.startTimeMillis;
        TaskExecutor2.execute(() -> reportCheckTime(checkTime));
    }

    public static void reportCheckTime(long biStartTime) {
        if (!CustCommUtil.isDetectReportSkipped()) {
            DeviceReportHelper2.reportDetectNewVersion(biStartTime);
        }
    }

    /**
     * Splits the devices: old-process RestrictedUpgradeDevice and DeviceUpgradeEntity instances go
     * into their own lists and are recorded in requestList. Every other device gets
     * sendCommand(null) on the first check only. RouterUpgradeManager is called even when both
     * lists are empty.
     */
    public final void checkDevicesVersion(List<BaseDevice> deviceList, boolean responseIds) {
        List<RestrictedUpgradeDevice> mbbDeviceList = new ArrayList<>();
        List<DeviceUpgradeEntity> recommendApps = new ArrayList<>();
        List<String> requestList = new ArrayList<>(6);
        for (BaseDevice device : deviceList) {
            if (device == null) {
                continue;
            }
            if (device.isRouterMbbOldProcess() && device instanceof RestrictedUpgradeDevice) {
                mbbDeviceList.add((RestrictedUpgradeDevice) device);
                requestList.add(device.getDeviceId());
                continue;
            }
            if (device.isRouterMbbOldProcess() && device instanceof DeviceUpgradeEntity) {
                recommendApps.add((DeviceUpgradeEntity) device);
                requestList.add(device.getDeviceId());
                continue;
            }
            if (!responseIds) {
                device.sendCommand(null);
            }
        }
        checkOldRouterVersion(requestList, mbbDeviceList, recommendApps, responseIds);
    }

    /**
     * On a recheck, answers only prune router devices. On the first check, the returned devices
     * become upgradable children and every requested id is marked checked; an empty answer marks
     * nothing.
     */
    public final void handleOldRouterVersionResult(boolean responseIds, List<String> responseList, int errorCode, String deviceType, List<BaseDevice> newApps) {
        Logger4.infoWithFile(true, this.tag2, "beginCheckOldRouterVersion end");
        if (responseIds) {
            removeOldRouterDevices(newApps, deviceType);
        } else if (StringUtil.isEmptyList(newApps)) {
            Logger4.infoWithFile(true, this.tag2, "old router new version is empty");
        } else {
            for (BaseDevice device : newApps) {
                if (device != null && !TextUtils.isEmpty(device.getDeviceId())) {
                    this.upgradeSubDevices.put(device.getDeviceId(), device);
                }
            }
            if (!responseList.isEmpty()) {
                addCheckedDevices(responseList);
            }
        }
    }

    /**
     * A device is removed only when it has a non-empty id, matches deviceType, is an old-process
     * router device, and is absent from newDevices; each removal sends its own onItemRemoved.
     */
    public final void removeOldRouterDevices(List<? extends BaseDevice> newDevices, String deviceType) {
        for (BaseDevice device : getUpgradeSubDeviceList()) {
            if (!(device == null || TextUtils.isEmpty(device.getDeviceId()) || !TextUtils.equals(deviceType, device.getDeviceType()) || !device.isRouterMbbOldProcess() || !ProductUtils.isRouterMbbDevice(device.getProductId()) || containsDevice(device.getDeviceId(), newDevices))) {
                this.upgradeSubDevices.remove(device.getDeviceId());
                sendUpgradeStatusBroadcast(false);
            }
        }
    }

    /**
     * Matches by non-empty device id; a null or empty list never matches.
     */
    public final boolean containsDevice(String deviceId, List<? extends BaseDevice> newDevices) {
        if (StringUtil.isEmptyList(newDevices)) {
            return false;
        }
        for (BaseDevice device : newDevices) {
            if (!(device == null || TextUtils.isEmpty(device.getDeviceId()) || !TextUtils.equals(deviceId, device.getDeviceId()))) {
                return true;
            }
        }
        return false;
    }

    /**
     * True only when every upgradable child is a router device and at least one of them is on the
     * new process. Example: 2 old plus 1 new of 3 gives true; 3 old gives false; 2 routers plus 1
     * other device gives false.
     */
    public final boolean isAllRouterMbbDevices() {
        if (!isUpgradeEnable()) {
            return false;
        }
        int oldDeviceNum = 0;
        int newDeviceNum = 0;
        for (BaseDevice device : this.upgradeSubDevices.values()) {
            if (device != null && ProductUtils.isRouterMbbDevice(device.getProductId())) {
                if (device.isRouterMbbOldProcess()) {
                    oldDeviceNum++;
                    continue;
                }
                newDeviceNum++;
            }
        }
        return oldDeviceNum + newDeviceNum == this.upgradeSubDevices.size() && newDeviceNum > 0;
    }

    /**
     * Counts only devices whose role is "owner", that have a device info, and that
     * DeviceVisibility does not mark as virtual; a null or empty list yields an empty map.
     */
    public final LinkedHashMap<String, Integer> countDevicesByProtocol(List<AiLifeDeviceEntity> deviceList) {
        LinkedHashMap<String, Integer> protTypeMap = new LinkedHashMap<>(10);
        if (StringUtil.isEmptyList(deviceList)) {
            return protTypeMap;
        }
        for (AiLifeDeviceEntity deviceEntity : deviceList) {
            if (deviceEntity != null && TextUtils.equals(deviceEntity.getRole(), "owner")) {
                DeviceInfoEntity deviceInfo = deviceEntity.getDeviceInfo();
                if (!(deviceInfo == null || DeviceVisibility.isVirtualDevice(deviceEntity))) {
                    countProtocol(deviceInfo.getProtType(), protTypeMap);
                }
            }
        }
        return protTypeMap;
    }

    /**
     * An empty or null type is counted under the empty-string key. Example: types "A", null, "A"
     * give {A=2, ""=1}, with keys in order of first appearance.
     */
    public final void countProtocol(String protType, LinkedHashMap<String, Integer> protTypeMap) {
        if (TextUtils.isEmpty(protType)) {
            if (protTypeMap.containsKey("")) {
                protTypeMap.put("", Integer.valueOf(protTypeMap.get("").intValue() + 1));
            } else {
                protTypeMap.put("", 1);
            }
        } else if (protTypeMap.containsKey(protType)) {
            protTypeMap.put(protType, Integer.valueOf(protTypeMap.get(protType).intValue() + 1));
        } else {
            protTypeMap.put(protType, 1);
        }
    }

    /**
     * Tells the list listeners that a device came into the list (true) or left it (false).
     */
    public final void sendUpgradeStatusBroadcast(boolean isAdded) {
        for (DeviceListObserver itemListener : getItemListeners()) {
            if (isAdded) {
                itemListener.onItemAdded();
            } else {
                itemListener.onItemRemoved();
            }
        }
    }

    /**
     * The local broadcast is sent only while isUpgradeEnable() returns false, with action
     * ACTION_DEVICE_UPGRADE_STATUS_WRAPPER and extra result 6.
     */
    public final void sendUpgradeEndBroadcast() {
        if (!isUpgradeEnable()) {
            Intent intent = new Intent();
            intent.setAction("ACTION_DEVICE_UPGRADE_STATUS_WRAPPER");
            intent.putExtra("result", 6);
            BroadcastUtils2.sendLocalBroadcast(AppGlobals.getAppContext(), intent);
        }
    }

    /**
     * Only devices with a positive sub-device capability are treated as containers for
     * updateSubDevices; those whose gateway type is 1 are also kept for onUpgradeReset.
     */
    public final void addGatewayDevice(Map<String, BaseDevice> gatewayDeviceMap, BaseDevice upgradeDevice) {
        if (upgradeDevice.getSubDeviceCapability() > 0) {
            if (upgradeDevice.getGatewayType() == 1) {
                this.plcDevices.add(upgradeDevice);
            }
            gatewayDeviceMap.put(upgradeDevice.getDeviceId(), upgradeDevice);
        }
    }

    /**
     * Example: upgradeDeviceCount 5 with 5 ids pending, and 2 pending ids answered, leaves 3, so
     * onProgress(2) is sent. Ids that are unknown or already removed do not change the size, so no
     * callback is sent for them.
     */
    public final void addCheckedDevices(List<String> deviceIdList) {
        ConfigStageListener listCallback;
        if (this.checkCallbackRef != null && (listCallback = this.checkCallbackRef.get()) != null) {
            int oldCheckNums = this.checkedDeviceIds.size();
            this.checkedDeviceIds.removeAll(deviceIdList);
            int newCheckNums = this.checkedDeviceIds.size();
            Logger4.infoWithFile(true, this.tag2, "addCheckedDevices add newSize ", Integer.valueOf(newCheckNums));
            if (newCheckNums < oldCheckNums) {
                listCallback.onProgress(this.upgradeDeviceCount - newCheckNums);
            }
        }
    }

    /**
     * Filters the loaded entities, wraps every device with an id into subDevices, and gathers the
     * online ones for checking. It then attaches sub-devices to containers, reports the total
     * through onStageChanged, and starts the version check. If no online device is found, the
     * result is onError(1).
     */
    public final void dealDevices(ConfigStageListener listCallback, List<AiLifeDeviceEntity> allDevices) {
        List<AiLifeDeviceEntity> deviceList = DeviceUpgradeManager.filterHilinkOtaDevices(allDevices);
        if (deviceList == null || deviceList.isEmpty()) {
            Logger4.warnWithFile(true, this.tag2, "no any device");
            listCallback.onError(1);
            return;
        }
        Logger4.infoWithFile(true, this.tag2, "dealDevices ", Integer.valueOf(deviceList.size()));
        Map<String, BaseDevice> containerSubDeviceMap = new HashMap<>(16);
        List<BaseDevice> upgradeDeviceList = new ArrayList<>(deviceList.size());
        boolean hasTargetId = !TextUtils.isEmpty(this.targetDeviceId);
        for (AiLifeDeviceEntity deviceInfo : deviceList) {
            if (deviceInfo != null) {
                recordUpgradableDevice(deviceInfo);
                BaseDevice upgradeDevice = UpgradeFactory.createUpgrade(this, deviceInfo);
                if (upgradeDevice != null && !TextUtils.isEmpty(upgradeDevice.getDeviceId())) {
                    this.subDevices.put(upgradeDevice.getDeviceId(), upgradeDevice);
                    if (hasTargetId) {
                        // In single-target mode the loop stops at the first wrapped device whose
                        // id matches, so later entities are never wrapped and no containers are
                        // collected.
                        if (matchesGatewayDevice(upgradeDeviceList, deviceInfo, upgradeDevice)) {
                            break;
                        }
                    } else {
                        // Offline devices are still kept in subDevices so that status and delete
                        // lookups can find them, but only online ones are checked.
                        if ("online".equals(deviceInfo.getStatus())) {
                            upgradeDeviceList.add(upgradeDevice);
                            this.checkedDeviceIds.add(upgradeDevice.getDeviceId());
                        }
                        addGatewayDevice(containerSubDeviceMap, upgradeDevice);
                    }
                }
            }
        }
        Logger4.infoWithFile(true, this.tag2, "dealDevices end ", Integer.valueOf(this.subDevices.size()), " online size ", Integer.valueOf(upgradeDeviceList.size()), " gateway size ", Integer.valueOf(containerSubDeviceMap.size()));
        if (!containerSubDeviceMap.isEmpty()) {
            // Receives the unfiltered allDevices, so sub-devices removed by filterHilinkOtaDevices
            // can still be attached to their containers.
            updateSubDevices(containerSubDeviceMap, allDevices);
        }
        if (upgradeDeviceList.isEmpty()) {
            listCallback.onError(1);
            return;
        }
        // The total is taken before any answer can arrive, so reported progress starts at 0.
        this.upgradeDeviceCount = this.checkedDeviceIds.size();
        listCallback.onStageChanged(this.upgradeDeviceCount);
        // The listener is stored before checkDevicesVersion runs, so answers delivered during or
        // after that call can report progress.
        this.checkCallbackRef = new WeakReference<>(listCallback);
        checkDevicesVersion(upgradeDeviceList, false);
    }

    /**
     * Returns true only for the wrapped device whose id equals targetDeviceId, and adds it to the
     * check list only when its entity is online.
     */
    public final boolean matchesGatewayDevice(List<BaseDevice> upgradeDeviceList, AiLifeDeviceEntity deviceInfo, BaseDevice upgradeDevice) {
        if (!upgradeDevice.getDeviceId().equals(this.targetDeviceId)) {
            return false;
        }
        if ("online".equals(deviceInfo.getStatus())) {
            upgradeDeviceList.add(upgradeDevice);
            this.checkedDeviceIds.add(upgradeDevice.getDeviceId());
        }
        return true;
    }

    /**
     * Devices that pass both DeviceUpgradeUtils.isCentralDevice and isOumCapable and have an id
     * are stored in gatewayIds, which groupByGateway later uses to form whole-house groups.
     */
    public final void recordUpgradableDevice(AiLifeDeviceEntity deviceInfo) {
        if (deviceInfo == null) {
            return;
        }
        if (DeviceUpgradeUtils.isCentralDevice(deviceInfo) && DeviceUpgradeUtils.isOumCapable(deviceInfo) && !TextUtils.isEmpty(deviceInfo.getDeviceId())) {
            this.gatewayIds.add(deviceInfo.getDeviceId());
        }
    }
}
