/*
 * Front end for detect, repair, generic task, capability and log-collection requests. Most entry
 * methods first check their input and register the caller's callback in a registry, keyed by a
 * fresh wrapper's hash code. They then resolve plugins or priority tasks from configuration and
 * wrap the work in an operation object. That operation is posted to one background handler thread.
 * OperationHandler takes it out of the message bundle under "op_class" and calls perform, so
 * posted operations run one at a time in the order they were sent. The singleton must be created
 * through getInstance with a context, because the constructor builds its engines from the static
 * appContext.
 */
package cafebabe;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;

import com.huawei.diagnosis.detectrepairengine.core.DetectRepairEngine;
import com.huawei.diagnosis.detectrepairengine.core.DiagnosisTaskManager;
import com.huawei.diagnosis.detectrepairengine.core.LogCollectTaskManager;
import com.huawei.diagnosis.detectrepairengine.task.BaseCommand;
import com.huawei.diagnosis.operation.BaseOperation;
import com.huawei.diagnosis.operation.CancelDetectOperation;
import com.huawei.diagnosis.operation.CancelRepairOperation;
import com.huawei.diagnosis.operation.CollectLogOperation;
import com.huawei.diagnosis.operation.GetCapabilityOperation;
import com.huawei.diagnosis.operation.GetRepairInfoOperation;
import com.huawei.diagnosis.operation.StartDetectOperation;
import com.huawei.diagnosis.operation.StartRepairOperation;
import com.huawei.diagnosis.operation.StartTaskOperation;
import com.huawei.hwdiagnosis.config.ConfigManagerHelper;
import com.huawei.hwdiagnosis.distributedcomm.devicemanager.CommonDeviceManager;

import java.io.Serializable;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentLinkedDeque;

/**
 * 检测恢复代理类
 *
 */
public class DiagnosisService {

    /**
     * DiagnosisService 单例引用
     */
    public static volatile DiagnosisService instance;

    /**
     * Returned by getTag so the static OperationHandler, which has no outer instance, can log
     * under the same tag.
     */
    public static final String TAG = "wb2";

    /**
     * Stored by getInstance just before construction; initEngines builds every engine from it, so
     * it must be set before the constructor runs.
     */
    public static volatile Context appContext;

    /**
     * Shared singleton scheduler; dispatchDetection and startTask read its feature names and task
     * count right after generatePriorityTask for the same request.
     */
    public PriorityTaskManager taskScheduler;

    public LogCollectTaskManager logCollectTaskManager;

    public DiagnosisTaskManager diagnosisTaskManager;

    public ConfigManagerHelper configHelper;

    public CommonDeviceManager deviceManager;

    public DetectRepairEngine detectRepairEngine = null;

    /**
     * Holds each caller's callback under the hash code of a per-request wrapper; when register
     * returns false, the request ends with -1 before anything is posted.
     */
    public CallbackRegistry2 callbackRegistry = null;

    /**
     * Single worker thread that every posted operation runs on.
     */
    public HandlerThread handlerThread = null;

    /**
     * Stays null if the worker thread's looper was not available when initHandler ran.
     */
    public Handler handler = null;

    /**
     * Runs operations sent as Serializable values under "op_class". A message with no bundle or no
     * such value is dropped with an error log, and a value that is not a BaseOperation is dropped
     * silently.
     */
    public static class OperationHandler extends Handler {

        public OperationHandler(Looper looper) {
            super(looper);
        }

        @Override
        public void handleMessage(Message message) {
            super.handleMessage(message);
            LogWrapper.info(getTag(), "dispatch message in main service");
            Bundle bundle = message.getData();
            if (bundle == null) {
                LogWrapper.error(getTag(), "bundle data null error");
                return;
            }
            Serializable temp = bundle.getSerializable("op_class");
            if (temp == null) {
                LogWrapper.error(getTag(), "tempOp null error");
                return;
            }
            if (temp instanceof BaseOperation) {
                ((BaseOperation) temp).perform();
            }
        }
    }

    /**
     * The worker thread is started before the engines are built from appContext, and the registry
     * is fetched last; the entry methods rely on all three.
     */
    public DiagnosisService() {
        initHandler();
        initEngines();
        callbackRegistry = CallbackRegistry2.getInstance();
    }

    /**
     * Description: get Tag
     *
     * @return Tag
     */
    public static String getTag() {
        return TAG;
    }

    /**
     * Description: get instance
     *
     * @return DiagnosisService instance
     */
    public static DiagnosisService getInstance(Context context) {
        // Double-checked locking on the volatile instance: only the first caller's context is
        // stored, and contexts passed on later calls are ignored.
        if (instance == null) {
            synchronized (DiagnosisService.class) {
                if (instance == null) {
                    appContext = context;
                    instance = new DiagnosisService();
                }
            }
        }
        return instance;
    }

    /**
     * Description: get app version code as string
     *
     * @param context Context
     * @return String
     */
    public String getDeviceState(Context context) {
        // Returns the app version code as a decimal string, e.g. 120 becomes "120".
        return String.valueOf(AppVersionUtil.getAppVersionCode(context));
    }

    /**
     * Has no behaviour of its own; collectLog uses its identity hash code as the registry key and
     * hands the same object to the log operation.
     */
    public class CollectLogCallback implements LogCollectionCallback {
        public CollectLogCallback() {
        }
    }

    /**
     * Each engine and manager gets its own instance bound to appContext, while the scheduler is
     * the shared singleton.
     */
    private void initEngines() {
        detectRepairEngine = new DetectRepairEngine(appContext);
        logCollectTaskManager = new LogCollectTaskManager(appContext);
        diagnosisTaskManager = new DiagnosisTaskManager(appContext);
        configHelper = new ConfigManagerHelper(appContext);
        deviceManager = new CommonDeviceManager(appContext);
        taskScheduler = PriorityTaskManager.getInstance();
    }

    private void initHandler() {
        // Prevents a second call from starting another worker thread.
        if (handlerThread != null) {
            return;
        }
        handlerThread = new HandlerThread(getClass().getSimpleName());
        handlerThread.start();
        // getLooper waits until the started thread has prepared its looper, and returns null if
        // the thread is not alive.
        Looper looper = handlerThread.getLooper();
        if (looper == null) {
            return;
        }
        handler = new OperationHandler(looper);
    }

    /**
     * Description: detection task, dispatched with the callback stored in the command
     *
     * @param baseCommand base command to start task
     * @return int  0 on success, -1 on error
     */
    public int startDetectionWithStoredCallback(BaseCommand baseCommand, RemoteDeviceInfo remoteDeviceInfo) {
        // Uses the callback already set on the command instead of registering one. If that
        // callback is null, dispatchDetection returns -1.
        if (baseCommand == null) {
            LogWrapper.error(TAG, "base command is null");
            return -1;
        }
        return dispatchDetection(baseCommand, remoteDeviceInfo, baseCommand.getProcessCallback());
    }

    /**
     * Description: detection task, dispatched with a registered callback
     *
     * @param baseCommand base command to start task
     * @return int  0 on success, -1 on error
     */
    public int startDetection(BaseCommand baseCommand, RemoteDeviceInfo remoteDeviceInfo, DetectRepairCallback callback) {
        // Rejects a missing command and missing or invalid device info before any callback is
        // registered.
        if (baseCommand == null || remoteDeviceInfo == null || !remoteDeviceInfo.isDeviceInfoValid()) {
            LogWrapper.error(TAG, "remote device info null error");
            return -1;
        }
        // The wrapper is what the tasks report to; its hash code is the key under which the
        // caller's callback is stored.
        final CrossTaskCallback wrapperRegisterCallback = new CrossTaskCallback();
        if (!callbackRegistry.register(wrapperRegisterCallback.hashCode(), callback)) {
            LogWrapper.error(TAG, "startDetection register callback error");
            return -1;
        }
        return dispatchDetection(baseCommand, remoteDeviceInfo, wrapperRegisterCallback);
    }

    /**
     * Splits the requested items into priority tasks and posts one StartDetectOperation per task.
     * All of these report through a single DetectionTaskCallback that holds the scheduler's
     * feature names, task count and registerCallback. The return value 0 means the tasks were
     * queued, not finished.
     */
    private int dispatchDetection(BaseCommand baseCommand, RemoteDeviceInfo remoteDeviceInfo, DetectCallback registerCallback) {
        if (baseCommand == null || remoteDeviceInfo == null || registerCallback == null) {
            LogWrapper.error(TAG, "remote device info null error");
            return -1;
        }
        // Builds the query from the device type, model and operate type with the "detect"
        // operation.
        ConfigQuery configQuery = new ConfigQuery(remoteDeviceInfo.getDeviceType(), remoteDeviceInfo.getDeviceModel(), remoteDeviceInfo.getOperateType(), "detect");
        // An empty deque posts nothing, yet the method still returns 0.
        ConcurrentLinkedDeque<DeviceTaskInfo> deviceTaskRecords = taskScheduler.generatePriorityTask(configHelper, configQuery, baseCommand.getItems());
        DetectionTaskCallback priorityTaskCallback = new DetectionTaskCallback(taskScheduler.getFeatureNames(), taskScheduler.getTaskCount(), registerCallback);
        for (DeviceTaskInfo tempTaskInfo : deviceTaskRecords) {
            // Every operation shares this command object, so each pass stores the same
            // DetectionTaskCallback on it.
            baseCommand.setProcessCallback(priorityTaskCallback);
            StartDetectOperation op = new StartDetectOperation(baseCommand, remoteDeviceInfo, detectRepairEngine, deviceManager, tempTaskInfo);
            Bundle data = new Bundle();
            data.putSerializable("op_class", op);
            Message message = handler.obtainMessage();
            message.setData(data);
            handler.sendMessage(message);
        }
        return 0;
    }

    /**
     * Description: cancal detection task
     *
     * @param taskId task id
     * @return int
     */
    public int cancelDetection(int taskId, RemoteDeviceInfo remoteDeviceInfo) {
        // The cancel request is queued behind any operations already posted, so it runs only after
        // they have run.
        if (remoteDeviceInfo == null || !remoteDeviceInfo.isDeviceInfoValid()) {
            LogWrapper.error(TAG, "remote device info null error");
            return -1;
        }
        CancelDetectOperation op = new CancelDetectOperation(taskId, remoteDeviceInfo, detectRepairEngine, deviceManager);
        Bundle data = new Bundle();
        data.putSerializable("op_class", op);
        Message message = handler.obtainMessage();
        message.setData(data);
        handler.sendMessage(message);
        return 0;
    }

    /**
     * Description: start repair task
     *
     * @param baseCommand base command to start task
     * @return int
     */
    public int startRepair(BaseCommand baseCommand, RemoteDeviceInfo remoteDeviceInfo) {
        // Keeps whatever process callback the command already holds, and makes no registry entry.
        if (baseCommand == null) {
            LogWrapper.error(TAG, "base command is null");
            return -1;
        }
        ConfigQuery configQuery =
                new ConfigQuery(remoteDeviceInfo.getDeviceType(), remoteDeviceInfo.getDeviceModel(),
                        remoteDeviceInfo.getOperateType(), "repair");
        // Maps each requested item to its plugin for this device and the "repair" operation. The
        // map is stored on the command that the operation carries.
        Map<String, BaseNamePair> repairItemMap = configHelper.resolvePlugins(configQuery, baseCommand.getItems());
        baseCommand.setDiagnosisRecords(repairItemMap);
        StartRepairOperation op =
                new StartRepairOperation(baseCommand, remoteDeviceInfo, detectRepairEngine, deviceManager);
        Bundle data = new Bundle();
        data.putSerializable("op_class", op);
        Message message = handler.obtainMessage();
        message.setData(data);
        handler.sendMessage(message);
        return 0;
    }

    /**
     * Description: start repair task
     *
     * @param baseCommand base command to start task
     * @return int
     */
    public int startRepairWithCallback(BaseCommand baseCommand, RemoteDeviceInfo remoteDeviceInfo,
            DetectRepairCallback callback) {
        // Follows the same flow as startRepair, but the caller's callback is registered and the
        // wrapper replaces the command's process callback.
        if (remoteDeviceInfo == null || !remoteDeviceInfo.isDeviceInfoValid()) {
            LogWrapper.error(TAG, "remote device info null error");
            return -1;
        }
        final CrossTaskCallback wrapperRegisterCallback = new CrossTaskCallback();
        if (!callbackRegistry.register(wrapperRegisterCallback.hashCode(), callback)) {
            LogWrapper.error(TAG, "startRepair register callback error");
            return -1;
        }
        baseCommand.setProcessCallback(wrapperRegisterCallback);

        ConfigQuery configQuery =
                new ConfigQuery(remoteDeviceInfo.getDeviceType(), remoteDeviceInfo.getDeviceModel(),
                        remoteDeviceInfo.getOperateType(), "repair");
        Map<String, BaseNamePair> repairItemMap = configHelper.resolvePlugins(configQuery, baseCommand.getItems());
        baseCommand.setDiagnosisRecords(repairItemMap);
        StartRepairOperation op =
                new StartRepairOperation(baseCommand, remoteDeviceInfo, detectRepairEngine, deviceManager);
        Bundle data = new Bundle();
        data.putSerializable("op_class", op);
        Message message = handler.obtainMessage();
        message.setData(data);
        handler.sendMessage(message);
        return 0;
    }

    /**
     * Description: start task
     *
     * @param baseCommand base command to start task
     * @return int
     */
    public int startTask(String operationType, BaseCommand baseCommand, RemoteDeviceInfo remoteDeviceInfo,
            TaskCallback2 callback) {
        // Generic form of dispatchDetection for any operationType, run through
        // DiagnosisTaskManager instead of the detect engine. Each task is posted with its own
        // copies of the command and the device info.
        if (remoteDeviceInfo == null || !remoteDeviceInfo.isDeviceInfoValid()) {
            LogWrapper.error(TAG, "remote device info null error");
            return -1;
        }

        final CrossTaskCallback wrapperRegisterCallback = new CrossTaskCallback();
        if (!callbackRegistry.register(wrapperRegisterCallback.hashCode(), callback)) {
            LogWrapper.error(TAG, "startTask register callback error");
            return -1;
        }

        // The caller's operationType selects the plugins here, and StartTaskOperation is also
        // given it.
        ConfigQuery configQuery =
                new ConfigQuery(remoteDeviceInfo.getDeviceType(), remoteDeviceInfo.getDeviceModel(),
                        remoteDeviceInfo.getOperateType(), operationType);

        ConcurrentLinkedDeque<DeviceTaskInfo> deviceTaskRecords =
                taskScheduler.generatePriorityTask(configHelper, configQuery, baseCommand.getItems());

        DetectionTaskCallback priorityTaskCallback =
                new DetectionTaskCallback(taskScheduler.getFeatureNames(), taskScheduler.getTaskCount(),
                        wrapperRegisterCallback);

        for (DeviceTaskInfo tempTaskInfo : deviceTaskRecords) {
            baseCommand.setProcessCallback(priorityTaskCallback);
            // Each task record maps a device type to that type's item records. The shared command
            // and device info are rewritten for the current task before the copies are taken
            // below.
            baseCommand.setDiagnosisRecords(tempTaskInfo.getDeviceTaskRecord().get(tempTaskInfo.getDeviceType()));
            // Example: with tasks for types A then B, the first operation's copies keep A's
            // records and type even after the second pass rewrites the shared objects to B.
            remoteDeviceInfo.setOperationType(tempTaskInfo.getDeviceType());
            // The operation runs later on the worker thread, so it takes copies that keep this task's
            // records and type when the next task changes the shared ones.
            BaseCommand taskCommand = new BaseCommand(baseCommand.getPid(), baseCommand.getItems(),
                    baseCommand.getItemExtraInfo(), baseCommand.getScene(), baseCommand.getProcessCallback())
                    .setDiagnosisRecords(baseCommand.getDiagnosisRecords());
            RemoteDeviceInfo taskDeviceInfo = new RemoteDeviceInfo(remoteDeviceInfo.getDeviceType(),
                    remoteDeviceInfo.getOperateType(), remoteDeviceInfo.getDeviceInfo(),
                    remoteDeviceInfo.getIdentityInfo());
            StartTaskOperation op =
                    new StartTaskOperation(taskCommand, taskDeviceInfo, diagnosisTaskManager, operationType,
                            deviceManager);
            Bundle data = new Bundle();
            data.putSerializable("op_class", op);
            Message message = handler.obtainMessage();
            message.setData(data);
            handler.sendMessage(message);
        }

        return 0;
    }

    /**
     * Description: get device detect items
     *
     * @param remoteDeviceInfo RemoteDeviceInfo
     * @return List<String>
     */
    public List<String> getDetectItems(RemoteDeviceInfo remoteDeviceInfo) {
        // Reads plugin names from configuration on the caller's thread, with nothing posted. A
        // null device gives an immutable empty list.
        if (remoteDeviceInfo == null) {
            LogWrapper.error(TAG, "base command is null");
            return Collections.emptyList();
        }
        // This query uses only the device type and operate type, unlike the start methods, which
        // also pass the model.
        ConfigQuery configQuery =
                new ConfigQuery(remoteDeviceInfo.getDeviceType(), remoteDeviceInfo.getOperateType(),
                        "detect");
        return configHelper.getPluginNames(configQuery);
    }

    /**
     * Description: get device repair items
     *
     * @param remoteDeviceInfo RemoteDeviceInfo
     * @return List<String>
     */
    public List<String> getRepairItems(RemoteDeviceInfo remoteDeviceInfo) {
        // Works like getDetectItems but asks for the "repair" operation.
        if (remoteDeviceInfo == null) {
            LogWrapper.error(TAG, "base command is null");
            return Collections.emptyList();
        }
        ConfigQuery configQuery =
                new ConfigQuery(remoteDeviceInfo.getDeviceType(), remoteDeviceInfo.getOperateType(),
                        "repair");
        return configHelper.getPluginNames(configQuery);
    }

    /**
     * Description: get device dynamic repair info
     *
     * @param baseCommand baseCommand
     * @return int
     */
    public int getRepairInfo(BaseCommand baseCommand, RemoteDeviceInfo remoteDeviceInfo,
            DetectRepairCallback callback) {
        // Resolves repair plugins the same way startRepairWithCallback does, but posts
        // GetRepairInfoOperation. That operation gets the engine and no device manager.
        if (remoteDeviceInfo == null || !remoteDeviceInfo.isDeviceInfoValid()) {
            LogWrapper.error(TAG, "remote device info null error");
            return -1;
        }
        final CrossTaskCallback wrapperRegisterCallback = new CrossTaskCallback();
        if (!callbackRegistry.register(wrapperRegisterCallback.hashCode(), callback)) {
            LogWrapper.error(TAG, "getRepairInfo register callback error");
            return -1;
        }
        baseCommand.setProcessCallback(wrapperRegisterCallback);
        // Like getRepairItems, this query leaves out the device model.
        ConfigQuery configQuery =
                new ConfigQuery(remoteDeviceInfo.getDeviceType(), remoteDeviceInfo.getOperateType(),
                        "repair");
        Map<String, BaseNamePair> repairItemRecords = configHelper.resolvePlugins(configQuery, baseCommand.getItems());
        baseCommand.setDiagnosisRecords(repairItemRecords);
        GetRepairInfoOperation op = new GetRepairInfoOperation(baseCommand, remoteDeviceInfo, detectRepairEngine);
        Bundle data = new Bundle();
        data.putSerializable("op_class", op);
        Message message = handler.obtainMessage();
        message.setData(data);
        handler.sendMessage(message);
        return 0;
    }

    /**
     * Description: cancal repair task
     *
     * @param taskId task id
     * @return int
     */
    public int cancelRepair(int taskId, RemoteDeviceInfo remoteDeviceInfo) {
        // Like cancelDetection, this runs on the worker thread after operations already queued.
        if (remoteDeviceInfo == null || !remoteDeviceInfo.isDeviceInfoValid()) {
            LogWrapper.error(TAG, "remote device info null error");
            return -1;
        }
        CancelRepairOperation op = new CancelRepairOperation(taskId, remoteDeviceInfo, detectRepairEngine,
                deviceManager);
        Bundle data = new Bundle();
        data.putSerializable("op_class", op);
        Message message = handler.obtainMessage();
        message.setData(data);
        handler.sendMessage(message);
        return 0;
    }

    /**
     * Description: collect Log
     *
     * @param baseCommand base command to start task
     * @return int
     */
    public int collectLog(BaseCommand baseCommand, ILogCollectionCallback callback) {
        // Takes no device info. The callback is registered under the wrapper's hash code, and the
        // same wrapper is passed to the operation.
        final CollectLogCallback wrapperRegisterCallback = new CollectLogCallback();
        if (!callbackRegistry.register(wrapperRegisterCallback.hashCode(), callback)) {
            LogWrapper.error(TAG, "register ILogCollectionCallback error");
            return -1;
        }
        Message message = handler.obtainMessage();
        Bundle bundle = new Bundle();
        // Uses a fixed query with type 1 and the "logcollect" operation, and that query selects
        // the log plugins.
        ConfigQuery configQuery = new ConfigQuery(1, "logcollect");
        Map<String, BaseNamePair> logItems = configHelper.resolvePlugins(configQuery, baseCommand.getItems());
        baseCommand.setDiagnosisRecords(logItems);
        CollectLogOperation collectLogOperation =
                new CollectLogOperation(baseCommand, wrapperRegisterCallback, logCollectTaskManager);
        bundle.putSerializable("op_class", collectLogOperation);
        message.setData(bundle);
        handler.sendMessage(message);
        return 0;
    }

    /**
     * Description: get device capability
     *
     * @param baseCommand BaseCommand
     * @return int
     */
    public int getCapability(String operationType, BaseCommand baseCommand, RemoteDeviceInfo remoteDeviceInfo,
            DetectRepairCallback callback) {
        // Only a null device is rejected here; device validity is not checked.
        if (remoteDeviceInfo == null) {
            LogWrapper.error(TAG, "operation device is null");
            return -1;
        }
        final CrossTaskCallback wrapperRegisterCallback = new CrossTaskCallback();
        if (!callbackRegistry.register(wrapperRegisterCallback.hashCode(), callback)) {
            LogWrapper.error(TAG, "getCapability register callback error");
            return -1;
        }
        baseCommand.setProcessCallback(wrapperRegisterCallback);
        // Capability lookup gets configHelper and the operationType, so no plugins are resolved
        // here before posting.
        GetCapabilityOperation getCapabilityOperation =
                new GetCapabilityOperation(operationType, remoteDeviceInfo, baseCommand, configHelper, deviceManager);
        Bundle data = new Bundle();
        data.putSerializable("op_class", getCapabilityOperation);
        Message message = handler.obtainMessage();
        message.setData(data);
        handler.sendMessage(message);
        return 0;
    }
}
