/*
 * Coordinates device upgrade tasks, held in a concurrent map keyed by device ID, with a shared
 * aggregate task under the key "all". Events come from the event bus and the MQTT receiver, and
 * the constructor of the single instance built by InstanceHolder registers for both.
 * dispatchBroadcast routes each action to a handler that looks up the "all" task and the device's
 * own task. Their updates run through runOnUpgradeThread on the "UpgradeManager" handler thread,
 * while a second thread, reached through postCommand, runs queued commands. Losing MQTT
 * registration cancels the upgrade of every task.
 */
package cafebabe;

import android.content.Intent;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.huawei.secure.android.common.intent.SafeIntent;
import com.huawei.smarthome.common.db.dbtable.devicetable.DeviceInfoManager;
import com.huawei.smarthome.common.entity.device.AiLifeDeviceEntity;
import com.huawei.smarthome.hilink.lib.utils.CommonLibUtil;

import java.io.Serializable;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class UpgradeManager {
    /**
     * Forwards each event bus message to onBroadcast; registerBroadcasts subscribes it to five
     * actions.
     */
    public EventBus3.ArkEventListener busListener;
    public Handler commandHandler;
    public Handler mainHandler;
    /**
     * Starts true and is rewritten by the MQTT state callback; volatile, so isRegistered called on
     * another thread sees the latest value.
     */
    public volatile boolean mqttRegistered = true;
    public AiLifeMqttReceiver.StateListener mqttListener;
    /**
     * Holds per-device tasks plus the aggregate task under "all". It is a ConcurrentHashMap
     * because the public methods and event handlers read and write it from their callers' threads.
     */
    public Map<String, UpgradeTask> tasks = new ConcurrentHashMap<>();

    public UpgradeManager() {
        this.busListener = eventMessage -> onBroadcast(eventMessage);
        this.mqttListener = isRegistered -> onMqttRegisterChanged(isRegistered);
        // The handler named mainHandler runs on this background thread, not on the Android main
        // looper.
        HandlerThread handlerThread = new HandlerThread("UpgradeManager");
        handlerThread.start();
        this.mainHandler = new Handler(handlerThread.getLooper()) {
            @Override
            public void handleMessage(@NonNull Message message) {
                super.handleMessage(message);
                // Message 99 is the timeout that handleDataChanged schedules; when one arrives,
                // any other queued 99 is dropped.
                if (message.what == 99) {
                    UpgradeManager.this.mainHandler.removeMessages(99);
                }
            }
        };
        HandlerThread handlerThread2 = new HandlerThread("UpgradeCommandThread");
        handlerThread2.start();
        this.commandHandler = new Handler(handlerThread2.getLooper());
        // Listeners are attached only after both handlers exist, because their callbacks post to
        // mainHandler through runOnUpgradeThread.
        AiLifeMqttReceiver.getInstance().addStateListener(this.mqttListener);
        registerBroadcasts();
    }

    /**
     * Each static notify helper passes one entity or upgrade info to a single task method, so the
     * runnables the handlers queue stay one call long.
     */
    public static void notifyDeviceChanged(UpgradeTask upgradeTask, AiLifeDeviceEntity entity) {
        upgradeTask.updateDeviceInfo(entity);
    }

    public static void notifyAllDevicesChanged(UpgradeTask upgradeTask, AiLifeDeviceEntity entity) {
        upgradeTask.updateDeviceInfo(entity);
    }

    public static void notifyProgressAll(UpgradeTask upgradeTask, DeviceUpgradeInfo upgradeInfo) {
        upgradeTask.dealUpgradeInfo(upgradeInfo);
    }

    public static void notifyProgressDevice(UpgradeTask upgradeTask, DeviceUpgradeInfo upgradeInfo) {
        upgradeTask.dealUpgradeInfo(upgradeInfo);
    }

    public static void notifyDeletedAll(UpgradeTask upgradeTask, AiLifeDeviceEntity entity) {
        upgradeTask.deleteDevice(entity);
    }

    public static void notifyContentChangedAll(UpgradeTask upgradeTask, AiLifeDeviceEntity entity) {
        upgradeTask.updateDeviceInfo(entity);
    }

    public static void notifyStatusAll(UpgradeTask upgradeTask, AiLifeDeviceEntity entity) {
        upgradeTask.updateOnlineStatus(entity);
    }

    public static void notifyStatusDevice(UpgradeTask upgradeTask, AiLifeDeviceEntity entity) {
        upgradeTask.updateOnlineStatus(entity);
    }

    /**
     * Called through mqttListener. Losing registration cancels the upgrade of every task,
     * including "all"; regaining it only sets the flag and restarts nothing.
     */
    public final void onMqttRegisterChanged(boolean isRegistered) {
        Logger4.infoWithFile(true, "UpgradeManager", "mqtt register state ", Boolean.valueOf(isRegistered));
        this.mqttRegistered = isRegistered;
        if (!isRegistered) {
            pauseAllTasks();
        }
    }

    public boolean isRegistered() {
        return this.mqttRegistered;
    }

    /**
     * An empty ID counts as not finished, while an ID with no task counts as finished; otherwise
     * the result is whether all of that task's sub devices are idle.
     */
    public boolean isTaskFinished(String deviceId) {
        if (TextUtils.isEmpty(deviceId)) {
            return false;
        }
        UpgradeTask upgradeTask = this.tasks.get(deviceId);
        return upgradeTask == null || upgradeTask.isAllSubDevicesIdle();
    }

    /**
     * Returns true as soon as one listed sub device has a non-empty ID that DeviceInfoManager
     * cannot find; null entries and empty IDs are skipped.
     */
    public boolean hasUnboundSubDevice(String deviceId) {
        List<BaseDevice> upgradeSubDeviceList;
        UpgradeTask upgradeTask;
        if (deviceId == null || this.tasks == null || (upgradeTask = this.tasks.get(deviceId)) == null || (upgradeSubDeviceList = upgradeTask.getUpgradeSubDeviceList()) == null) {
            return false;
        }
        for (BaseDevice baseDevice : upgradeSubDeviceList) {
            if (!(baseDevice == null || TextUtils.isEmpty(baseDevice.getDeviceId()) || DeviceInfoManager.getDevice(baseDevice.getDeviceId()) != null)) {
                return true;
            }
        }
        return false;
    }

    /**
     * New sub devices are added only to the aggregate task; with no "all" task, the device is
     * dropped.
     */
    public void addUpgradeSubDevice(BaseDevice baseDevice) {
        UpgradeTask allUpgradeTask = getTask("all");
        if (allUpgradeTask != null) {
            allUpgradeTask.addSuccessDevice(baseDevice);
        }
    }

    /**
     * InstanceHolder builds the single instance on first access, and building it starts both
     * threads and registers the listeners.
     */
    public static UpgradeManager getInstance() {
        return InstanceHolder.getInstance();
    }

    /**
     * Fetches the device again through CommControl, and the result arrives in onRefreshResult. An
     * empty ID returns without ever calling the callback.
     */
    public void refreshDevice(String deviceId, ResultCallback14 callback) {
        if (!TextUtils.isEmpty(deviceId)) {
            CommControl.getInstance().getSingleDeviceDefault(true, deviceId, (errorCode, msg, result) -> onRefreshResult(deviceId, callback, errorCode, msg, result), 3);
        }
    }

    public final void onRefreshResult(String deviceId, ResultCallback14 callback, int errorCode, String msg, Object result) {
        Logger4.infoWithFile(true, "UpgradeManager", "refreshDevice ", " device ", CommonLibUtil.firstFiveChars(deviceId), " errorCode ", Integer.valueOf(errorCode));
        // A nonzero error code, or a result that is not a device entity, reports -1 to the
        // callback with the original message and result. Success first pushes the entity to the
        // tasks and then reports 0.
        if (errorCode != 0 || !(result instanceof AiLifeDeviceEntity)) {
            if (callback != null) {
                callback.onResult(-1, msg, result);
            }
            return;
        }
        dispatchDeviceDataChanged((AiLifeDeviceEntity) result);
        if (callback != null) {
            callback.onResult(0, msg, result);
        }
    }

    public final void registerBroadcasts() {
        EventBus3.register(this.busListener, 0, "device_Data_Changed", "device_Status", "devices_changed", "device_Deleted", "content_stereo_data_changed");
    }

    public final void onBroadcast(EventBus3.EventMessage eventMessage) {
        if (eventMessage != null) {
            dispatchBroadcast(eventMessage);
        }
    }

    /**
     * content_stereo_data_changed carries a device ID string as its object. The other actions read
     * the entity from the "entity_key" extra of the message's intent, and a missing or wrong-typed
     * extra reaches the handlers as null.
     */
    public final void dispatchBroadcast(EventBus3.EventMessage eventMessage) {
        if (eventMessage != null) {
            if ("content_stereo_data_changed".equals(eventMessage.getAction())) {
                handleContentChanged(eventMessage.getObject());
            }
            Intent intent = eventMessage.getIntent();
            if (intent != null) {
                // content_stereo_data_changed also reaches this block but matches none of the
                // branches below, so handleContentChanged is its only handler.
                SafeIntent safeIntent = new SafeIntent(intent);
                AiLifeDeviceEntity aiLifeDeviceEntity = null;
                Serializable serializable = safeIntent.getSerializableExtra("entity_key");
                if (serializable instanceof AiLifeDeviceEntity) {
                    aiLifeDeviceEntity = (AiLifeDeviceEntity) serializable;
                }
                if ("device_Data_Changed".equals(eventMessage.getAction())) {
                    handleDataChanged(aiLifeDeviceEntity);
                } else if ("device_Status".equals(eventMessage.getAction())) {
                    handleStatus(aiLifeDeviceEntity);
                } else if ("device_Deleted".equals(eventMessage.getAction())) {
                    handleDeleted(aiLifeDeviceEntity);
                } else if ("devices_changed".equals(eventMessage.getAction())) {
                    handleDevicesChanged();
                }
            }
        }
    }

    /**
     * Runs the runnable inline when already on the upgrade thread, otherwise queues it there.
     * Queued runnables run in the order they were posted.
     */
    public void runOnUpgradeThread(Runnable runnable) {
        if (runnable != null) {
            if (Looper.myLooper() == this.mainHandler.getLooper()) {
                runnable.run();
            } else {
                this.mainHandler.post(runnable);
            }
        }
    }

    /**
     * Sub devices are looked up only in the aggregate task; the result is null when that task does
     * not exist.
     */
    public BaseDevice findSubDevice(String deviceId) {
        UpgradeTask upgradeTask = this.tasks.get("all");
        if (upgradeTask == null) {
            return null;
        }
        return upgradeTask.getSubDeviceByKey(deviceId);
    }

    /**
     * Calls stopCheck on the device's task; an empty ID or a missing task does nothing.
     */
    public void startTask(String deviceId) {
        UpgradeTask upgradeTask;
        if (!TextUtils.isEmpty(deviceId) && (upgradeTask = this.tasks.get(deviceId)) != null) {
            upgradeTask.stopCheck();
        }
    }

    /**
     * The task is removed from the map before it is cleared, so later lookups no longer find it.
     */
    public void disposeTask(String deviceId) {
        if (!TextUtils.isEmpty(deviceId)) {
            Logger4.infoWithFile(true, "UpgradeManager", "dispose task ", deviceId);
            UpgradeTask upgradeTask = this.tasks.remove(deviceId);
            if (upgradeTask != null) {
                upgradeTask.clear();
            }
        }
    }

    /**
     * An existing task for the ID is cleared and replaced, not reused. The new task is in the map
     * before startCheck runs, so events raised during the check can already reach it.
     */
    public void createTask(String deviceId, ConfigStageListener configStageListener) {
        if (!TextUtils.isEmpty(deviceId)) {
            UpgradeTask upgradeTask = this.tasks.get(deviceId);
            if (upgradeTask != null) {
                upgradeTask.clear();
            }
            UpgradeTask upgradeTask2 = new UpgradeTask(deviceId);
            this.tasks.put(deviceId, upgradeTask2);
            upgradeTask2.startCheck(configStageListener);
        }
    }

    /**
     * Cancels the upgrades but does not remove the tasks, so they can still be looked up
     * afterwards.
     */
    public final void pauseAllTasks() {
        if (!this.tasks.isEmpty()) {
            for (UpgradeTask upgradeTask : this.tasks.values()) {
                if (upgradeTask != null) {
                    upgradeTask.cancelUpgrade();
                }
            }
        }
    }

    public Handler getUpgradeHandler() {
        return this.mainHandler;
    }

    public UpgradeTask getTask(String deviceId) {
        if (TextUtils.isEmpty(deviceId)) {
            return null;
        }
        return this.tasks.get(deviceId);
    }

    /**
     * Returns the same task as getTask("all").
     */
    public UpgradeTask getAllUpgradeTask() {
        Map<String, UpgradeTask> map = this.tasks;
        if (map != null) {
            return map.get("all");
        }
        return null;
    }

    /**
     * Runs on the separate UpgradeCommandThread, so commands queue apart from the event handling
     * on the upgrade thread.
     */
    public void postCommand(Runnable runnable) {
        if (runnable != null) {
            this.commandHandler.post(runnable);
        }
    }

    /**
     * Both counts come from the aggregate task: this one from generateUpgradeId and
     * getWaitingCount from getUpgradeId. Either returns 0 when there is no "all" task.
     */
    public int getRunningCount() {
        UpgradeTask allUpgradeTask = getTask("all");
        if (allUpgradeTask == null) {
            return 0;
        }
        return allUpgradeTask.generateUpgradeId();
    }

    public int getWaitingCount() {
        UpgradeTask allUpgradeTask = getTask("all");
        if (allUpgradeTask == null) {
            return 0;
        }
        return allUpgradeTask.getUpgradeId();
    }

    /**
     * A sub device's progress counts only within 0 to 100, and updateProgress is checked only when
     * progress is outside that range. For example, progress -1 with updateProgress 40 gives true,
     * while -1 and 101 for every sub device give false. An empty list gives false.
     */
    public final boolean hasSubDeviceProgressChange(DeviceUpgradeInfo deviceUpgradeInfo) {
        Logger4.infoWithFile(true, "UpgradeManager", "isPlcSubDeviceProgressChange");
        List<DeviceUpgradeInfo.SubDeviceUpgradeInfo> subDev = deviceUpgradeInfo.getSubDev();
        if (CommonUtils2.isListEmpty(subDev)) {
            Logger4.warnWithFile(true, "UpgradeManager", "isPlcSubDeviceProgressChange subDev is empty");
            return false;
        }
        for (DeviceUpgradeInfo.SubDeviceUpgradeInfo subDeviceUpgradeInfo : subDev) {
            if (subDeviceUpgradeInfo != null) {
                if (subDeviceUpgradeInfo.getProgress() >= 0 && subDeviceUpgradeInfo.getProgress() <= 100) {
                    Logger4.infoWithFile(true, "UpgradeManager", "isPlcSubDeviceProgressChange sub.getProgress():", Integer.valueOf(subDeviceUpgradeInfo.getProgress()));
                    return true;
                } else if (subDeviceUpgradeInfo.getUpdateProgress() >= 0 && subDeviceUpgradeInfo.getUpdateProgress() <= 100) {
                    Logger4.infoWithFile(true, "UpgradeManager", "isPlcSubDeviceProgressChange sub.getUpdateProgress():", Integer.valueOf(subDeviceUpgradeInfo.getUpdateProgress()));
                    return true;
                }
            }
        }
        Logger4.infoWithFile(true, "UpgradeManager", "isPlcSubDeviceProgressChange return false");
        return false;
    }

    public final void handleDataChanged(AiLifeDeviceEntity aiLifeDeviceEntity) {
        if (aiLifeDeviceEntity == null) {
            Logger4.warnWithFile(true, "UpgradeManager", "handleDataChangedEvent entity is null");
            return;
        }
        DeviceUpgradeInfo upgradeInfo = DeviceUpgradeInfo.findUpgradeInfo(aiLifeDeviceEntity);
        if (upgradeInfo != null && !TextUtils.isEmpty(upgradeInfo.getDeviceId())) {
            // A valid top-level or sub-device progress moves the 99 timeout to 240000 ms (four
            // minutes) from now; removing the old message first leaves only one pending.
            if ((upgradeInfo.getProgress() >= 0 && upgradeInfo.getProgress() <= 100) || hasSubDeviceProgressChange(upgradeInfo)) {
                Logger4.infoWithFile(true, "UpgradeManager", "refresh timeout ");
                this.mainHandler.removeMessages(99);
                this.mainHandler.sendEmptyMessageDelayed(99, 240000);
            }
            Logger4.infoWithFile(true, "UpgradeManager", "handleDataChangedEvent ", upgradeInfo);
            // The same upgrade info goes to the aggregate task and, if one exists, to the
            // reporting device's own task, each on the upgrade thread.
            UpgradeTask upgradeTask = this.tasks.get("all");
            if (upgradeTask != null) {
                runOnUpgradeThread(() -> UpgradeManager.notifyProgressAll(upgradeTask, upgradeInfo));
            }
            UpgradeTask upgradeTask2 = this.tasks.get(upgradeInfo.getDeviceId());
            if (upgradeTask2 != null) {
                runOnUpgradeThread(() -> UpgradeManager.notifyProgressDevice(upgradeTask2, upgradeInfo));
            }
        }
    }

    public final void handleStatus(AiLifeDeviceEntity aiLifeDeviceEntity) {
        if (aiLifeDeviceEntity != null && !TextUtils.isEmpty(aiLifeDeviceEntity.getDeviceId())) {
            UpgradeTask upgradeTask = this.tasks.get("all");
            if (upgradeTask != null) {
                runOnUpgradeThread(() -> UpgradeManager.notifyStatusAll(upgradeTask, aiLifeDeviceEntity));
            }
            UpgradeTask upgradeTask2 = this.tasks.get(aiLifeDeviceEntity.getDeviceId());
            if (upgradeTask2 != null) {
                runOnUpgradeThread(() -> UpgradeManager.notifyStatusDevice(upgradeTask2, aiLifeDeviceEntity));
            }
        }
    }

    /**
     * A deletion is passed only to the aggregate task; a per-device task for the deleted ID stays
     * in the map.
     */
    public final void handleDeleted(AiLifeDeviceEntity aiLifeDeviceEntity) {
        if (aiLifeDeviceEntity != null && !TextUtils.isEmpty(aiLifeDeviceEntity.getDeviceId())) {
            UpgradeTask upgradeTask = this.tasks.get("all");
            if (upgradeTask != null) {
                runOnUpgradeThread(() -> UpgradeManager.notifyDeletedAll(upgradeTask, aiLifeDeviceEntity));
            }
        }
    }

    /**
     * Unlike the other handlers, this one calls onDeviceReady on the event's thread and does not
     * go through runOnUpgradeThread.
     */
    public final void handleDevicesChanged() {
        UpgradeTask upgradeTask = this.tasks.get("all");
        if (upgradeTask != null) {
            upgradeTask.onDeviceReady();
        }
    }

    /**
     * Expects a non-null entity, which onRefreshResult supplies after its instanceof check. The
     * aggregate task always gets it, and a per-device task gets it only when the ID is non-empty.
     */
    public final void dispatchDeviceDataChanged(AiLifeDeviceEntity aiLifeDeviceEntity) {
        UpgradeTask upgradeTask = this.tasks.get("all");
        if (upgradeTask != null) {
            runOnUpgradeThread(() -> UpgradeManager.notifyAllDevicesChanged(upgradeTask, aiLifeDeviceEntity));
        }
        if (!TextUtils.isEmpty(aiLifeDeviceEntity.getDeviceId())) {
            UpgradeTask upgradeTask2 = this.tasks.get(aiLifeDeviceEntity.getDeviceId());
            if (upgradeTask2 != null) {
                runOnUpgradeThread(() -> UpgradeManager.notifyDeviceChanged(upgradeTask2, aiLifeDeviceEntity));
            }
        }
    }

    /**
     * The event object must be a device ID string. The entity is read from DeviceEntityManager and
     * handed only to the aggregate task; any other object, or an unknown ID, is ignored.
     */
    public final void handleContentChanged(Object content) {
        if (content instanceof String) {
            AiLifeDeviceEntity entity = DeviceEntityManager.getEntityById((String) content);
            if (entity != null) {
                UpgradeTask upgradeTask = this.tasks.get("all");
                if (upgradeTask != null) {
                    runOnUpgradeThread(() -> UpgradeManager.notifyContentChangedAll(upgradeTask, entity));
                }
            }
        }
    }

    /**
     * Holder idiom: class initialization creates INSTANCE once, on first access, and the JVM makes
     * that step thread-safe.
     */
    public static class InstanceHolder {
        public static final UpgradeManager INSTANCE = new UpgradeManager();

        public static UpgradeManager getInstance() {
            return INSTANCE;
        }
    }
}
