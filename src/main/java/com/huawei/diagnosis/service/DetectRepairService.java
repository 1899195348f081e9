/*
 * Exposes a binder interface for detection, repair, plugin management and log collection, and
 * turns each call into work for the detection engine, the plugin manager or the BetaLogHandler.
 * Calls that start work fill a PipeLineParams, ask a TaskPipelineFactory for a chain of pipeline
 * tasks and start its head task. The chain depends on the request type, the device class and flags
 * in the caller's extra-info JSON. The engines are set in onCreate, and until then most binder
 * methods return -1, false or an empty list. Each incoming binder transaction first goes through
 * onTransact, which holds back callers lacking the permission until a signature check passes.
 */
package com.huawei.diagnosis.service;

import android.app.ActivityManager;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Binder;
import android.os.Build;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;
import android.text.TextUtils;

import cafebabe.ExtraInfoCodec;
import cafebabe.ILogCollectionCallback;
import cafebabe.TaskExecutorManager;
import cafebabe.PipelineTask;
import cafebabe.HttpConnectorStub;
import cafebabe.ValidEventTypes;
import cafebabe.TaskCallback2;
import cafebabe.SkillProgressListener;
import cafebabe.PluginUpdateManager2;
import cafebabe.DetectResult;
import cafebabe.DeviceInfo7;
import cafebabe.BetaLogHandler;
import cafebabe.BetaLogCallback;
import cafebabe.RemoteDeviceInfo;
import cafebabe.LogWrapper;
import cafebabe.TaskPipelineFactory;
import cafebabe.PipeLineParams;
import cafebabe.DiagnosisService;
import cafebabe.DetectRepairCallback;
import cafebabe.IDiagnosisService;
import cafebabe.WebConnector;
import cafebabe.VariableUtil;
import cafebabe.SignatureVerifier2;

import com.huawei.diagnosis.detectrepairengine.task.BaseCommand;
import com.huawei.hianalytics.visual.autocollect.instrument.HAInstrumented;
import com.huawei.hianalytics.visual.autocollect.instrument.NotificationInstrumentation;

import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Bound service; onBind hands every client the same ServiceBinder, so all clients share the
 * engines, the handler and the task executors.
 */
public class DetectRepairService extends Service {
    public static final String TAG = "DetectRepairService";

    /**
     * An activity task id in this list is answered with defaultErrorTask in submitRequest while
     * any executor task is still unfinished.
     */
    public static final List<String> NOTIFY_SERVICE_NAMES = Collections.singletonList("blenotifyservice");

    /**
     * Set to the service itself by initEngines and null before onCreate; the pipeline factories
     * and getTopTaskId read it.
     */
    public Context context;
    /**
     * Filled by initEngines; binder methods that use it check for null and answer -1 or an empty
     * list, except getSdkVersion.
     */
    public DiagnosisService detectionEngine = null;

    /**
     * Plugin manager for install, update and init requests; binder methods answer -1 or false
     * while it is null.
     */
    public PluginUpdateManager2 repairManager = null;

    /**
     * Built in the constructor around the binder, so it exists before onCreate; the three
     * log-collection binder methods delegate to it.
     */
    public BetaLogHandler commandHandler;

    public ServiceBinder binder;

    /**
     * Adapts plugin progress and completion reports to a client's TaskCallback2; a null callback
     * is tolerated and remote failures are only logged.
     */
    public static class CallbackAdapter implements SkillProgressListener {
        public final TaskCallback2 callback;

        public CallbackAdapter(TaskCallback2 taskCallback) {
            this.callback = taskCallback;
        }

        @Override
        public void onProcess(int taskId, int percent) {
            try {
                // For onProcess(7, 40) the client receives code "0" and a JSON object holding
                // download_percent 40 and taskId 7.
                JSONObject jsonObject = new JSONObject();
                jsonObject.put("download_percent", percent);
                jsonObject.put("taskId", taskId);
                if (this.callback != null) {
                    this.callback.onProcess("0", jsonObject.toString());
                }
            } catch (RemoteException | JSONException jsonException) {
                LogWrapper.error(TAG, "onProcess Exception");
            }
        }

        @Override
        public void onComplete(String errorCode, String errorMsg) {
            try {
                if (this.callback != null) {
                    this.callback.onComplete(errorCode, errorMsg);
                }
            } catch (RemoteException e) {
                LogWrapper.error(TAG, "onComplete Exception");
            }
        }
    }

    /**
     * The binder and the handler are made at construction time, while the engines wait for
     * onCreate.
     */
    public DetectRepairService() {
        ServiceBinder binder = new ServiceBinder();
        this.binder = binder;
        this.commandHandler = new BetaLogHandler(binder);
    }

    public class ServiceBinder extends IDiagnosisService.Stub {
        public ServiceBinder() {
        }

        @Override
        public int queryStatus(String deviceInfo) throws RemoteException {
            // The calling pid is only meaningful inside a binder call, so it is read here; values
            // of zero or less are refused.
            int pid = Binder.getCallingPid();
            if (pid <= 0 || detectionEngine == null) {
                return -1;
            }
            StringBuilder sb = new StringBuilder();
            sb.append("cancelRepair");
            LogWrapper.info(TAG, sb.toString());
            // Returns the engine's cancelRepair result for the caller's pid and device, not a
            // status lookup.
            return detectionEngine.cancelRepair(pid, new RemoteDeviceInfo(deviceInfo));
        }

        @Override
        public List<String> listResults(String deviceInfo) throws RemoteException {
            if (detectionEngine == null) {
                return Collections.emptyList();
            }
            return detectionEngine.getDetectItems(new RemoteDeviceInfo(deviceInfo));
        }

        @Override
        public List<String> listIssues(String deviceInfo) throws RemoteException {
            if (detectionEngine == null) {
                return Collections.emptyList();
            }
            return detectionEngine.getRepairItems(new RemoteDeviceInfo(deviceInfo));
        }

        /**
         * Starts a detection of task type 1 with config scene "detect". The first TaskParams
         * argument (deviceId) is left empty and the client's deviceId goes in as the operate
         * device info. Returns 0 once a chain is started and -1 when the engine is missing or
         * validation fails.
         */
        @Override
        public int detectWithCallback(List<String> items, int scene, DetectRepairCallback processListener,
                String deviceId, String packageName) throws RemoteException {
            StringBuilder sb = new StringBuilder();
            sb.append("startDetection:");
            sb.append("enter");
            LogWrapper.debug(TAG, sb.toString());
            DetectRepairService.TaskParams taskParams =
                    new DetectRepairService.TaskParams("", scene, "detect", deviceId, items);
            if (DetectRepairService.this.startDetection(Binder.getCallingPid(), 1, taskParams, processListener,
                        packageName)) {
                return 0;
            }
            return -1;
        }

        /**
         * Same flow as detectWithCallback but with task type 2 and config scene "repair".
         */
        @Override
        public int runDetection(List<String> items, int scene, DetectRepairCallback processListener, String deviceId,
                String packageName) throws RemoteException {
            LogWrapper.info(TAG, "startRepair");
            DetectRepairService.TaskParams taskParams =
                    new DetectRepairService.TaskParams("", scene, "repair", deviceId, items);
            if (DetectRepairService.this.startDetection(Binder.getCallingPid(), 2, taskParams, processListener,
                        packageName)) {
                return 0;
            }
            return -1;
        }

        /**
         * Task type 3 with detect scene fixed at 0; that scene must still pass ValidEventTypes
         * inside validateParams, or the call returns -1.
         */
        @Override
        public int registerListener(List<String> items, DetectRepairCallback processListener, String deviceId,
                String packageName) throws RemoteException {
            int pid = Binder.getCallingPid();
            LogWrapper.info(DetectRepairService.TAG, " get repair info ");
            DetectRepairService.TaskParams taskParams =
                    new DetectRepairService.TaskParams("", 0, "repair", deviceId, items);
            if (DetectRepairService.this.startDetection(pid, 3, taskParams, processListener, packageName)) {
                return 0;
            }
            return -1;
        }

        @Override
        public int cancelTask(String deviceId) throws RemoteException {
            // An empty device id is refused before any parsing, so RemoteDeviceInfo never sees it
            // here.
            if (TextUtils.isEmpty(deviceId)) {
                return -1;
            }
            RemoteDeviceInfo remoteDeviceInfo = new RemoteDeviceInfo(deviceId);
            // When the extra info asks for it this process is killed, so the cancel below is never
            // reached.
            if (DetectRepairService.this.killProcessIfRequested(remoteDeviceInfo)) {
                return 0;
            }
            int pid = Binder.getCallingPid();
            if (pid <= 0 || detectionEngine == null) {
                return -1;
            }
            StringBuilder sb = new StringBuilder();
            sb.append("cancelDetection:");
            sb.append(pid);
            LogWrapper.info(TAG, sb.toString());
            // Cancels only the detections owned by the caller's pid, unlike cancelAllDetection,
            // which passes -1.
            return detectionEngine.cancelDetection(pid, remoteDeviceInfo);
        }

        // Callers without the permission must pass the signature check before any call is handled.
        @Override
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            // Runs on the binder thread before the call is dispatched, so waitForMainPage can
            // delay the transaction by up to five seconds or reject it with a RemoteException.
            if (!DetectRepairService.this.hasDetectPermission()) {
                DetectRepairService.this.waitForMainPage();
            }
            return super.onTransact(code, data, reply, flags);
        }

        @Override
        public DetectResult openChannel(String deviceInfo, boolean isWeb) throws RemoteException {
            // isWeb selects WebConnector over HttpConnectorStub; both get the application context
            // and the raw deviceInfo string.
            if (isWeb) {
                return new WebConnector(DetectRepairService.this.getApplicationContext(), deviceInfo);
            }
            DetectRepairService service = DetectRepairService.this;
            return new HttpConnectorStub(service.getApplicationContext(), deviceInfo);
        }

        /**
         * Hands the items to installPlugins and returns 0 at once; progress and the final result
         * reach the client through the adapted callback.
         */
        @Override
        public int startDiagnosisBatch(List<String> items, String deviceId,
                TaskCallback2 deviceCallback,
                String packageName) throws RemoteException {
            if (DetectRepairService.this.repairManager == null || deviceCallback == null) {
                return -1;
            }
            DetectRepairService.this.repairManager
                    .installPlugins(items, new CallbackAdapter(deviceCallback), packageName);
            return 0;
        }

        /**
         * Needs both the manager and a callback, then goes through dispatchDeviceTask, which asks
         * the plugin manager to update the items.
         */
        @Override
        public int stopDiagnosisBatch(List<String> items, String deviceId,
                TaskCallback2 deviceCallback,
                String packageName) throws RemoteException {
            if (DetectRepairService.this.repairManager == null || deviceCallback == null) {
                return -1;
            }
            return DetectRepairService.this.dispatchDeviceTask(items,
                    new RemoteDeviceInfo(deviceId), deviceCallback, packageName);
        }

        @Override
        public int setDetectionEnabled(String deviceId, boolean isAutoUpdate) throws RemoteException {
            if (DetectRepairService.this.repairManager == null) {
                return -1;
            }
            RemoteDeviceInfo remoteDeviceInfo = new RemoteDeviceInfo(deviceId);
            // Device info is checked before the engine, so invalid info is refused even when the
            // engine is present.
            if (!remoteDeviceInfo.isDeviceInfoValid()) {
                LogWrapper.error(TAG, "remote device info null error");
                return -1;
            } else if (DetectRepairService.this.detectionEngine == null) {
                return -1;
            } else {
                // For deviceId "d" and true the extra is {"pluginautoupdate":
                // "{\"device_info\":\"d\",\"is_auto_update\":true}"}, the inner object stored as a
                // string before conversion to a map.
                JSONObject buildAutoUpdateExtra =
                        DetectRepairService.this.buildAutoUpdateExtra(deviceId,
                                isAutoUpdate);
                BaseCommand baseCommand =
                        new BaseCommand(Binder.getCallingPid(), Collections.singletonList("pluginautoupdate"),
                                ExtraInfoCodec.jsonObjectToMap(buildAutoUpdateExtra), 0);
                // Starts an "update" task whose only item is "pluginautoupdate", with a second
                // RemoteDeviceInfo built from the same id and no callback.
                return DetectRepairService.this.detectionEngine
                        .startTask("update", baseCommand, new RemoteDeviceInfo(deviceId),
                                null);
            }
        }

        /**
         * Forwards to initPlugins; deviceCallback is not checked for null here because
         * CallbackAdapter tolerates it.
         */
        @Override
        public int cancelTasks(List<String> items, int scene, TaskCallback2 deviceCallback,
                String packageName) throws RemoteException {
            if (DetectRepairService.this.repairManager == null) {
                return -1;
            }
            return DetectRepairService.this.repairManager
                    .initPlugins(items, scene, new CallbackAdapter(deviceCallback), packageName);
        }

        @Override
        public boolean isSupported(int type, String packageName) throws RemoteException {
            if (DetectRepairService.this.repairManager == null) {
                return false;
            }
            return DetectRepairService.this.repairManager.isSupported(type, packageName);
        }

        @Override
        public String getSdkVersion() throws RemoteException {
            // Returns the engine's getDeviceState text for the application context.
            return DetectRepairService.this.detectionEngine.getDeviceState(DetectRepairService.this.getApplicationContext());
        }

        @Override
        public int attachObserver(String taskId, ILogCollectionCallback callback) throws RemoteException {
            if (DetectRepairService.this.detectionEngine == null) {
                return -1;
            }
            if (TextUtils.isEmpty(taskId)) {
                return -1;
            }
            // The task id becomes the command's only item, with an empty extra map; the callback
            // goes straight to collectLog.
            BaseCommand baseCommand = new BaseCommand(Binder.getCallingPid(), Collections.singletonList(taskId),
                    Collections.emptyMap(), 0);
            return DetectRepairService.this.detectionEngine.collectLog(baseCommand, callback);
        }

        @Override
        public int dispatchEvent(int type, String taskId, String extraInfo, DetectRepairCallback callback)
                throws RemoteException {
            int pid = Binder.getCallingPid();
            if (pid <= 0 || detectionEngine == null) {
                return -1;
            }
            // The event type goes into the command's last argument, with no items and no extras;
            // extraInfo is parsed as device info below.
            BaseCommand baseCommand =
                    new BaseCommand(pid, Collections.emptyList(),
                            Collections.emptyMap(), type);
            return DetectRepairService.this.detectionEngine.getCapability(taskId, baseCommand,
                    new RemoteDeviceInfo(extraInfo), callback);
        }

        @Override
        public int runRepairTask(String tag, List<String> list, int scene, String str1, BetaLogCallback logCollectMgrCallback2) {
            // The three log-collection methods below pass their arguments through to the handler
            // unchanged and return its result.
            return commandHandler.runTasks(tag, list, scene, str1, logCollectMgrCallback2);
        }

        @Override
        public int startRepair(String tag, String repairTask, int scene, BetaLogCallback logCollectMgrCallback2) {
            return commandHandler.runTask(tag, repairTask, scene, logCollectMgrCallback2);
        }

        @Override
        public int bindCallback(String tag, BetaLogCallback logCollectMgrCallback2) {
            return commandHandler.bindCallback(tag, logCollectMgrCallback2);
        }

        @Override
        public int submitRequest(String requestType, String activityTaskId, TaskCallback2 callback,
                String extraInfo, String configUpdateScene) throws RemoteException {
            StringBuilder sb = new StringBuilder();
            sb.append("startTask:");
            sb.append(activityTaskId);
            LogWrapper.info(TAG, sb.toString());
            if (detectionEngine == null || TextUtils.isEmpty(activityTaskId)) {
                return -1;
            }

            PipeLineParams taskParams = new PipeLineParams(activityTaskId, requestType, extraInfo, callback, configUpdateScene);
            // The configUpdateScene argument given to the constructor is overridden here, so every
            // request uses "start_main_page" with detect scene 1.
            taskParams.setConfigUpdateScene("start_main_page");
            taskParams.setDetectScene(1);

            TaskPipelineFactory taskFactory =
                    new TaskPipelineFactory(context, detectionEngine);
            // startNormalTask is the last task of every branch below except the default error one
            // for unfinished notify services.
            PipelineTask firstTask = taskFactory.createTask("startNormalTask", taskParams);
            Map<String, String> extraMap = taskParams.getExtraInfoMap();
            PipelineTask runTask = null;
            // The main-page branch needs the request type, initCheck and isUpdateUX each absent or
            // true, and plugin support; e.g. "startMainPage" with initCheck "false" skips it and
            // falls to the later branches.
            if ("startMainPage".equals(requestType) && DetectRepairService.this.isFlagEnabled(extraMap, "isUpdateUX")
                    && DetectRepairService.this.isFlagEnabled(extraMap, "initCheck")
                    && DetectRepairService.this.isCurrentMode()) {
                runTask = DetectRepairService.this.handleMainPage(taskFactory, taskParams, firstTask);
            } else if ("betalogcollect".equals(requestType)) {
                runTask = DetectRepairService.this.handleBetaLog(taskFactory, taskParams, firstTask);
            } else if ("ordertask".equals(requestType)) {
                runTask = DetectRepairService.this.handleOrder(taskFactory, taskParams, firstTask);
            } else if (DetectRepairService.NOTIFY_SERVICE_NAMES.contains(activityTaskId) && !TaskExecutorManager
                    .getInstance().isAllFinished()) {
                LogWrapper.error(TAG, "task not finish for taskName");
                runTask = taskFactory.createTask("defaultErrorTask", taskParams);
            } else if (DeviceInfo7.isCarDevice() && !DetectRepairService.this.isFlagEnabled(extraMap, "initCheck")) {
                if (!TaskExecutorManager.getInstance().isAutoAndManualFinished()) {
                    DetectRepairService.this.cancelAllDetection(extraInfo);
                }
                runTask = taskFactory.createTask("entryCheck", taskParams);
                runTask.chain(firstTask, null);
            } else {
                runTask = firstTask;
            }
            // The handlers return null when the factory builds no chain; falling back to firstTask
            // keeps start() from failing on null.
            if (runTask == null) {
                runTask = firstTask;
            }
            // Returns 0 once the chain starts; task results reach the client through the callback
            // in the params.
            runTask.start();
            return 0;
        }
    }

    /**
     * Passing -1 instead of a caller pid cancels detection for the given device regardless of who
     * started it.
     */
    public final void cancelAllDetection(String deviceInfo) {
        if (this.detectionEngine != null) {
            LogWrapper.info(TAG, "cancelAllDetection");
            RemoteDeviceInfo remoteDeviceInfo = new RemoteDeviceInfo(deviceInfo);
            this.detectionEngine.cancelDetection(-1, remoteDeviceInfo);
        }
    }

    public final PipelineTask handleOrder(TaskPipelineFactory taskFactory, PipeLineParams taskParams,
            PipelineTask firstTask) {
        recordActivityTaskId(taskParams.getExtraInfo(), taskParams.getTaskName());
        // The order must be parsed into the factory before createTaskChain, which builds the chain
        // from it.
        taskFactory.parseTaskOrder(taskParams);
        return taskFactory.createTaskChain(taskParams, firstTask,
                taskFactory.createTask("defaultErrorTask", taskParams)).orElse(null);
    }

    public final PipelineTask handleBetaLog(TaskPipelineFactory taskFactory, PipeLineParams taskParams,
            PipelineTask firstTask) {
        LogWrapper.info(TAG, "startBetaLog");
        recordActivityTaskId(taskParams.getExtraInfo(), taskParams.getTaskName());
        PipelineTask errorTask = taskFactory.createTask("defaultErrorTask", taskParams);
        // Beta log collection is refused with the error task while any executor task is
        // unfinished; otherwise configupdate and pluginquery run before firstTask.
        if (!TaskExecutorManager.getInstance().isAllFinished()) {
            LogWrapper.error(TAG, "execute task not finish");
            return errorTask;
        }
        taskFactory.addTask("configupdate");
        taskFactory.addTask("pluginquery");
        return taskFactory.createTaskChain(taskParams, firstTask, errorTask).orElse(null);
    }

    public final PipelineTask handleMainPage(TaskPipelineFactory taskFactory, PipeLineParams taskParams,
            PipelineTask firstTask) {
        LogWrapper.info(TAG, "start main page");
        recordActivityTaskId(taskParams.getExtraInfo(), taskParams.getTaskName());
        PipelineTask errorTask = taskFactory.createTask("defaultErrorTask", taskParams);
        // Device class chooses the tasks: cars cancel unfinished detections and use "errorTask"
        // for failures, phones and tablets refuse while tasks are unfinished and add config and
        // detection loading, others run privacy and plugin query only.
        if (DeviceInfo7.isCarDevice()) {
            if (!TaskExecutorManager.getInstance().isAutoAndManualFinished()) {
                cancelAllDetection(taskParams.getOperateDeviceInfo());
            }
            taskFactory.addTask("entryCheck");
            taskFactory.addTask("privacyTask");
            taskFactory.addTask("pluginquery");
            errorTask = taskFactory.createTask("errorTask", taskParams);
        } else if (DeviceInfo7.isPhoneDevice() || DeviceInfo7.isTabletDevice()) {
            if (!TaskExecutorManager.getInstance().isAllFinished()) {
                LogWrapper.error(TAG, "execute task not finish");
                return errorTask;
            }
            taskFactory.addTask("privacyTask");
            taskFactory.addTask("configupdate");
            taskFactory.addTask("detectionLoaderTask");
            taskFactory.addTask("pluginquery");
        } else {
            taskFactory.addTask("privacyTask");
            taskFactory.addTask("pluginquery");
        }
        return taskFactory.createTaskChain(taskParams, firstTask, errorTask).orElse(null);
    }

    // A flag that is absent counts as enabled.
    public final boolean isFlagEnabled(Map<String, String> map, String key) {
        // Boolean.parseBoolean ignores case, so "TRUE" enables the flag while "yes" or "1"
        // disables it.
        return !map.containsKey(key) || Boolean.parseBoolean(map.get(key));
    }

    /**
     * Checks in order and stops at the first failure after logging it; items must be non-null and
     * non-empty, and the scene must be one ValidEventTypes accepts.
     */
    public final boolean validateParams(int pid, List<String> items, int scene, DetectRepairCallback processListener) {
        boolean result = true;
        if (pid < 0) {
            LogWrapper.error(TAG, "invalid param: pid <= 0");
            return false;
        } else if (items == null || items.size() == 0) {
            LogWrapper.error(TAG, "invalid param: items invalid");
            return false;
        } else if (!ValidEventTypes.isValidType(scene)) {
            LogWrapper.error(TAG, "invalid param: scene invalid");
            return false;
        } else if (processListener == null) {
            LogWrapper.error(TAG, "invalid param: processListener invalid");
            return false;
        } else {
            return result;
        }
    }

    /**
     * The scene argument is the task type (1 detect, 2 repair, 3 register) while
     * taskParams.detectScene is the event scene that gets validated; packageName carries the
     * extra-info JSON. Returns true once a chain has started.
     */
    public final boolean startDetection(int pid, int scene, TaskParams taskParams, DetectRepairCallback processListener, String packageName) {
        if (detectionEngine == null) {
            return false;
        }
        if (!validateParams(pid, taskParams.items, taskParams.detectScene, processListener)) {
            return false;
        }
        Map<String, String> extraInfoMap = ExtraInfoCodec.jsonToMap(packageName);
        // items.get(0) is reachable only because validateParams has already refused null or empty
        // lists.
        recordActivityTaskId(packageName, taskParams.items.get(0));
        PipeLineParams requestTaskParams =
                new PipeLineParams(taskParams.items, "", taskParams.operateDeviceInfo, processListener, packageName);
        requestTaskParams.setDetectScene(taskParams.detectScene);
        requestTaskParams.getBaseCommand().setScene(taskParams.detectScene);
        requestTaskParams.setConfigUpdateScene(taskParams.configUpdateScene);
        requestTaskParams.setTaskType(scene);
        TaskPipelineFactory taskFactory =
                new TaskPipelineFactory(context, detectionEngine);
        PipelineTask firstTask = taskFactory.createTask("detectrepair", requestTaskParams);
        PipelineTask runTask = firstTask;
        // Without plugin support detectrepair runs alone; with it a config update or a privacy,
        // config and plugin query chain runs first.
        if (isCurrentMode()) {
            // initCheck absent or true builds the full chain; otherwise the two branches below
            // differ only in the updateConfigWithoutPrivacy setting.
            if (isFlagEnabled(extraInfoMap, "initCheck")) {
                PipelineTask errorTask = taskFactory.createTask("defaultErrorTask", requestTaskParams);
                taskFactory.addTask("privacyTask");
                taskFactory.addTask("configupdate");
                taskFactory.addTask("pluginquery");
                runTask = taskFactory.createTaskChain(requestTaskParams, firstTask, errorTask).orElse(null);
            } else if (Boolean.parseBoolean(extraInfoMap.getOrDefault("updateConfigWithoutPrivacy", "false"))) {
                requestTaskParams.setIsUpdateConfigWithoutPrivacy(true);
                runTask = taskFactory.createTask("configupdate", requestTaskParams);
                runTask.chain(firstTask, firstTask);
            } else {
                runTask = taskFactory.createTask("configupdate", requestTaskParams);
                runTask.chain(firstTask, firstTask);
            }
        }
        if (runTask == null) {
            runTask = firstTask;
        }
        runTask.start();
        return true;
    }

    // Uses the task id from the extra info, falling back to the top activity's task id.
    public final void recordActivityTaskId(String packageName, String taskName) {
        String str;
        String activityTaskId = "";
        if (!TextUtils.isEmpty(packageName)) {
            try {
                // The extra info maps each task name to an encoded list; e.g. for taskName
                // "quickdetect" the activityTaskId entry of that list is used.
                activityTaskId = ExtraInfoCodec.extraInfoToMap(new JSONObject(packageName).optString(taskName)).get("activityTaskId");
            } catch (JSONException jSONException) {
                LogWrapper.error(TAG, "get activity taskId failed");
            }
        }
        if (TextUtils.isEmpty(activityTaskId)) {
            // getTopTaskId returns 0 on older platforms or failure, which turns into an empty
            // string here.
            int taskId = getTopTaskId();
            if (taskId > 0) {
                str = String.valueOf(taskId);
            } else {
                str = "";
            }
        } else {
            str = activityTaskId;
        }
        LogWrapper.info(TAG, "activityTaskId = " + str);
        // An empty id is not stored, so the previously recorded activityTaskId stays in place.
        if (!TextUtils.isEmpty(str)) {
            VariableUtil.setVariable("activityTaskId", str);
        }
    }

    public final void releaseResources() {
        // Called from onDestroy so executor threads do not outlive the service.
        TaskExecutorManager.getInstance().purgeExecutors();
    }

    /**
     * Holder for the detect and repair binder calls; those calls leave deviceId empty and put the
     * client's device id in operateDeviceInfo.
     */
    public static class TaskParams {
        public String configUpdateScene;
        public String deviceId;
        public int detectScene;
        public List<String> items;
        public String operateDeviceInfo;

        public TaskParams(String deviceId2, int detectScene2, String configUpdateScene2,
                   String operateDeviceInfo2, List<String> items2) {
            this.deviceId = deviceId2;
            this.detectScene = detectScene2;
            this.configUpdateScene = configUpdateScene2;
            this.operateDeviceInfo = operateDeviceInfo2;
            this.items = items2;
        }
    }

    @Override
    public IBinder onBind(Intent intent) {
        return this.binder;
    }

    @Override
    public boolean onUnbind(Intent intent) {
        return super.onUnbind(intent);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        LogWrapper.info(TAG, "on create service");
        // Engines must exist before clients call in; binder methods treat a missing engine as
        // failure.
        initEngines();
    }

    @Override
    @HAInstrumented
    public int onStartCommand(Intent intent, int flags, int startId) {
        // Lets the instrumentation library see the start intent before the default handling.
        NotificationInstrumentation.handleIntentByServiceStartCommand(this, intent, flags, startId);
        return super.onStartCommand(intent, flags, startId);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Purges shared task executors after the framework teardown.
        releaseResources();
        LogWrapper.info(TAG, "DetectRepairService destroyed");
    }

    public final boolean isCurrentMode() {
        // Plugin support on this device decides whether config and plugin tasks run ahead of
        // detection.
        boolean isCurrentMode = DeviceInfo7.getInstance(this).initPluginSupport();
        LogWrapper.debug(TAG, "current mode is " + isCurrentMode);
        return isCurrentMode;
    }

    /**
     * Callers must have checked repairManager for null; the device type is taken from the parsed
     * info and passed with the items to updatePlugins.
     */
    public final int dispatchDeviceTask(List<String> items, RemoteDeviceInfo deviceInfo,
            TaskCallback2 deviceCallback,
            String packageName) {
        if (!deviceInfo.isDeviceInfoValid()) {
            LogWrapper.error(TAG, "remote device info null error");
            return -1;
        }
        this.repairManager.updatePlugins(items, deviceInfo.getDeviceType(),
                new CallbackAdapter(deviceCallback), packageName);
        return 0;
    }

    public final JSONObject buildAutoUpdateExtra(String deviceInfo, boolean isAutoUpdate) {
        JSONObject jSONObject = new JSONObject();
        try {
            JSONObject jsonObject2 = new JSONObject();
            jsonObject2.put("device_info", deviceInfo);
            jsonObject2.put("is_auto_update", isAutoUpdate);
            jSONObject.put("pluginautoupdate", jsonObject2.toString());
        } catch (JSONException jSONException) {
            LogWrapper.error(TAG, "generate auto update extra error");
        }
        return jSONObject;
    }

    public final boolean hasDetectPermission() {
        // 0 is PackageManager.PERMISSION_GRANTED; outside a binder call
        // checkCallingOrSelfPermission checks this service's own package.
        if (checkCallingOrSelfPermission("com.huawei.diagnosis.DETECT_REPAIR") == 0) {
            return true;
        }
        return false;
    }

    // If the caller is not yet authorized, runs the privacy and config update tasks once,
    // waits up to five seconds for them and checks again.
    public final void waitForMainPage() throws RemoteException {
        boolean isCallingAppAuthorized = SignatureVerifier2.isCallingAppAuthorized(this);
        if (!isCallingAppAuthorized) {
            // The latch travels in the params so the pipeline tasks can release the await below.
            CountDownLatch latch = new CountDownLatch(1);
            PipeLineParams taskParams = new PipeLineParams("quickdetect",
                    "startMainPage",
                    "{'device_type':'default','device_id':'','device_name':'','device_model':'','operate_type':1,'package_name':'','session_name':'','conn_type':1,'extra_info':''}",
                    null,
                    "{'quickdetect':'[{\\'name\\':\\'startDetect\\',\\'value\\':false,\\'type\\':\\'boolean\\'},{\\'name\\':\\'activityTaskId\\',\\'value\\':293,\\'type\\':\\'integer\\'}]'}");
            taskParams.setConfigUpdateScene("start_main_page");
            taskParams.setDetectScene(1);
            taskParams.setCountDownLatch(latch);
            TaskPipelineFactory taskFactory = new TaskPipelineFactory(context, detectionEngine);
            taskFactory.addTask("privacyTask");
            taskFactory.addTask("configupdate");
            // Unlike other callers, countdown and emptyTask take the final and error slots of the
            // chain built after privacyTask and configupdate are added.
            PipelineTask firstTask = taskFactory.createTaskChain(taskParams, taskFactory.createTask("countdown", taskParams),
                    taskFactory.createTask("emptyTask", taskParams)).orElse(null);
            if (firstTask != null) {
                firstTask.start();
                try {
                    // Returns after the latch is released or five seconds pass; an interruption is
                    // logged and the check below still runs.
                    latch.await(5000L, TimeUnit.MILLISECONDS);
                } catch (InterruptedException e) {
                    LogWrapper.error(TAG, "InterruptedException");
                }
                isCallingAppAuthorized = SignatureVerifier2.isCallingAppAuthorized(this);
            } else {
                LogWrapper.error(TAG, "firstTask is null");
                // No chain means authorization cannot be refreshed, so the caller is rejected at
                // once.
                throw new RemoteException("the invoker is not authorized!");
            }
        }
        if (!isCallingAppAuthorized) {
            LogWrapper.error(TAG, "remote-invocation exception");
            throw new RemoteException("the invoker is not authorized!");
        }
    }

    public final int getTopTaskId() {
        // Returns 0 on API level 28 and below, and 0 also marks every failure below; callers treat
        // values of zero or less as no task id.
        if (Build.VERSION.SDK_INT <= 28) {
            return 0;
        }
        Object systemService = this.context.getSystemService("activity");
        if (!(systemService instanceof ActivityManager)) {
            return 0;
        }
        // getRunningTasks(1) returns at most one entry, the most recent task first.
        List<ActivityManager.RunningTaskInfo> runningTasks = ((ActivityManager) systemService).getRunningTasks(1);
        if (runningTasks == null || runningTasks.isEmpty()) {
            LogWrapper.error(TAG, "runningTaskInfo is null or empty");
            return 0;
        }
        ActivityManager.RunningTaskInfo runningTaskInfo = runningTasks.get(0);
        if (runningTaskInfo == null) {
            LogWrapper.error(TAG, "runningTaskInfo is null");
            return 0;
        }
        int taskId = runningTaskInfo.taskId;
        LogWrapper.info(TAG, "top activity taskId = " + taskId);
        return taskId;
    }

    public final void initEngines() {
        this.context = this;
        // The null checks make repeated calls keep the existing engine instances.
        if (this.detectionEngine == null) {
            this.detectionEngine = DiagnosisService.getInstance(this);
        }
        if (this.repairManager == null) {
            this.repairManager = PluginUpdateManager2.getInstance(this);
        }
    }

    public final boolean killProcessIfRequested(RemoteDeviceInfo deviceInfo) {
        // Only a true is_kill_process value in the identity extra info kills the process; invalid
        // JSON is logged and counts as false.
        String extraInfo = deviceInfo.getIdentityInfo().getExtraInfo();
        if (!TextUtils.isEmpty(extraInfo)) {
            try {
                if (new JSONObject(extraInfo).optBoolean("is_kill_process")) {
                    int pid = android.os.Process.myPid();
                    LogWrapper.info(TAG, "kill process, pid = " + pid);
                    android.os.Process.killProcess(pid);
                    return true;
                }
            } catch (JSONException jSONException) {
                LogWrapper.error(TAG, "analysis extra error");
            }
        }
        return false;
    }
}
