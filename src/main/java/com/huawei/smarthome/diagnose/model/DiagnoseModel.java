/*
 * Connects a diagnosis view to a diagnosis engine, a remote agent link, device property requests
 * and router plugin calls, and reports each outcome to the view as a ModelResult tagged with a
 * numeric method code. Detection, log collection, repeat log collection and scene configuration
 * are posted as messages to a dedicated HandlerThread, where DiagnoseHandler calls back into the
 * matching private method; each posting method first drops pending messages of its own kind, so
 * only the latest request is queued. Connection detection keeps pending device ids, a per-device
 * diagnosis map and an atomic counter; a device is finished either by an event-bus report or by
 * its key expiring in the timer cache. When the counter reaches the requested count, the map is
 * sent as JSON with status 2; before that, each step sends status 3 with a progress count. A
 * non-null view must be passed to the constructor, because the handler, the engine and the timer
 * cache are set up only then.
 */
package com.huawei.smarthome.diagnose.model;

import android.content.Intent;
import android.os.Bundle;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cafebabe.AppGlobals;
import cafebabe.AiLifeDeviceHelper;
import cafebabe.DeviceControl;
import cafebabe.DiagnoseHelper;
import cafebabe.DiagnoseView;
import cafebabe.DiagnosisEngine;
import cafebabe.DiagnosisXmlBuilder;
import cafebabe.EventBus4;
import cafebabe.ExpiringKeyCache;
import cafebabe.FastJsonUtils2;
import cafebabe.LogUtil4;
import cafebabe.PluginHomeMbbHelper;
import cafebabe.ReceiverCallback;
import cafebabe.ResultCallback14;
import cafebabe.SecurityUtils2;
import cafebabe.TaskCallback2;
import cafebabe.TaskProgressListener;
import cafebabe.TypeConverter;
import cafebabe.WeakHandler2;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.huawei.hilinkcomp.common.lib.except.TooBigZipDataException;
import com.huawei.secure.android.common.intent.SafeIntent;
import com.huawei.smarthome.common.db.DataBaseApi;
import com.huawei.smarthome.common.entity.device.AiLifeDeviceEntity;
import com.huawei.smarthome.diagnose.bean.AgentTaskEntry;
import com.huawei.smarthome.diagnose.bean.DeviceRepairInfo;
import com.huawei.smarthome.diagnose.bean.DiagnoseConfigEntry;
import com.huawei.smarthome.diagnose.bean.DisplayDeviceInfoData;
import com.huawei.smarthome.diagnose.bean.HostDeviceInfo;
import com.huawei.smarthome.diagnose.bean.ModelResult;
import com.huawei.smarthome.diagnose.bean.RouterTopologyNodeEntity;
import com.huawei.smarthome.homeservice.manager.network.NetworkUtil;

import java.io.Serializable;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * 运维诊断业务处理类
 */
public class DiagnoseModel {
    private static final String TAG = "DiagnoseModel";
    /**
     * Bundle key under which task text travels from the public starters to DiagnoseHandler.
     */
    private static final String TASK_EXTRA_INFO = "taskExtraInfo";
    /**
     * Message codes that DiagnoseHandler dispatches; each public starter removes queued messages
     * with its own code before sending a new one.
     */
    private static final int MSG_START_DETECTION = 1001;
    private static final int MSG_START_UPLOAD_LOG = 1002;
    private static final int MSG_REPEAT_UPLOAD_LOG = 1003;
    private static final int MSG_START_SCENE_CONFIG = 1004;

    /**
     * Completion status from the detection engine that is mapped to result status -1; any other
     * completion status is reported as 2.
     */
    private static final String DETECT_FAIL_STATUS = "-1";
    // 诊断子线程 handler
    private static final String DIAGNOSE_THREAD_NAME = "DiagnoseThread";
    /**
     * Key read from each detection progress result; isValidResult accepts the result only if this
     * id appears inside the task text.
     */
    private static final String DEVICE_ID_KEY = "deviceId";
    /**
     * Host info bodies that begin with this character are parsed directly as a JSON list; any
     * other body is treated as a compressed wrapper object.
     */
    private static final String LEFT_BRACKET = "[";
    /**
     * Device ids still waiting for a connection-detection outcome; removing an id here is what
     * stops a later timeout from counting the same device a second time.
     */
    private List<String> mDeviceIdList = new CopyOnWriteArrayList<>();
    /**
     * Maps device id to its reported networkDiagResultList text; it is serialized as the final
     * result once every requested device is finished.
     */
    private Map<String, String> mConnectionDiagnosisMap = new ConcurrentHashMap<>();
    private DiagnoseView mPresenter;
    /**
     * Runs on the DiagnoseThread looper; it stays null when the presenter was null, and the
     * message-posting starters then do nothing.
     */
    private DiagnoseHandler mDiagnoseHandler;
    /**
     * Progress counter for engine detection, reset each time startDetectionDelayed runs;
     * sendGetLogResult also reports it when given code 3.
     */
    private int mDetectedCount;
    /**
     * Size of the requested device list; completion is reached when mConnectDetectedCount equals
     * this value.
     */
    private int mConnectDetectCount;
    /**
     * Guard that makes engine callbacks arriving after cancelDetect or after the first completion
     * be ignored.
     */
    private boolean mIsDetecting;
    /**
     * Created fresh in each startConnectionDetect and null before the first one, so connection
     * results can only be counted after a start.
     */
    private AtomicInteger mConnectDetectedCount;
    /**
     * Calls handleConnectionDetectTimeout with a device id when that id's key expires; keys are
     * touched as each device answers its property request.
     */
    private ExpiringKeyCache mTimerTaskPool;
    /**
     * Agent messages are routed by substring and the first match wins, so a message holding both
     * setTaskTo and setEndedStatus is handled as setTaskTo; only those two produce a result for
     * the view, and the rest are only logged.
     */
    private ReceiverCallback.Stub mReceiveCallback = new ReceiverCallback.Stub() {
        @Override
        public void onReceive(String message) {
            LogUtil4.infoWithFile(true, TAG, "mReceiveCallback onReceive enter");
            if (TextUtils.isEmpty(message)) {
                LogUtil4.warnWithFile(true, TAG, "mReceiveCallback onReceive data empty");
                return;
            }
            if (message.contains("setTaskTo")) {
                dealSendDataToAgentResult(message);
            } else if (message.contains("setEndedStatus")) {
                dealTaskEndStatus(message);
            } else if (message.contains("setConfirmItem")) {
                LogUtil4.infoWithFile(true, TAG, "mReceiveCallback onReceive setConfirmItem enter");
            } else if (message.contains("setScheduleTo")) {
                LogUtil4.infoWithFile(true, TAG, "mReceiveCallback onReceive setScheduleTo enter");
            } else if (message.contains("setPrivacyDevices")) {
                LogUtil4.infoWithFile(true, TAG, "mReceiveCallback onReceive setPrivacyDevices enter");
            } else {
                LogUtil4.infoWithFile(true, TAG, "mReceiveCallback onReceive unknown enter");
            }
        }

        @Override
        public void onStatusChanged(String status) {
            LogUtil4.infoWithFile(true, TAG, "mReceiveCallback onStatusChanged status : ", status);
            // Link status changes are passed to the view unparsed, as method code 1001.
            dealCreateRemoteConnect(status);
        }
    };
    /**
     * Registered only for the span of a connection detection: from startConnectionDetect until
     * completion, cancelDetect or clear.
     */
    private EventBus4.Listener mEventBusCallback = event -> {
        if (event == null) {
            return;
        }
        if (TextUtils.equals(event.getAction(), "device_Data_Changed")) {
            handleDeviceReported(event);
        }
    };

    /**
     * 构造函数，初始化诊断引擎和Handler
     *
     * @param presenter 界面实例
     */
    public DiagnoseModel(DiagnoseView presenter) {
        // With a null presenter the engine, the handler thread and the timer cache are never set
        // up, and the fields stay null.
        if (presenter == null) {
            return;
        }
        this.mPresenter = presenter;
        // The engine is initialized before the thread starts because every message the handler
        // dispatches calls into the engine.
        DiagnosisEngine.init(AppGlobals.getAppContext());
        HandlerThread handlerThread = new HandlerThread(DIAGNOSE_THREAD_NAME);
        handlerThread.start();
        // handleMessage receives the model passed here and calls its private starters on the
        // DiagnoseThread looper.
        mDiagnoseHandler = new DiagnoseHandler(this, handlerThread.getLooper());
        // The method reference makes the expiry of a device id count as that device's timeout.
        mTimerTaskPool = new ExpiringKeyCache(this::handleConnectionDetectTimeout);
    }

    private void dealCreateRemoteConnect(String status) {
        ModelResult modelResult = ModelResult.getInstance();
        modelResult.setMethodCode(1001);
        modelResult.setResult(status);
        mPresenter.showModelResult(modelResult);
    }

    /**
     * 处理智能体数据返回结果
     *
     * @param taskJson jsonStr
     */
    private void dealSendDataToAgentResult(String taskJson) {
        // An entry that fails to parse produces no result at all, so the view is not told about
        // the message.
        AgentTaskEntry agentTaskEntry = FastJsonUtils2.parseObjectOfClass(taskJson, AgentTaskEntry.class);
        if (Objects.isNull(agentTaskEntry)) {
            LogUtil4.warnWithFile(true, TAG, "dealSendDataToAgentResult agentTaskEntry null");
            return;
        }
        ModelResult modelResult = ModelResult.getInstance();
        modelResult.setMethodCode(1002);
        Object agentTaskInfo = agentTaskEntry.getAgentTaskInfo();
        // Task info present gives execute result 0 with the entry attached; absent gives -1 with
        // no data.
        if (Objects.nonNull(agentTaskInfo)) {
            modelResult.setExecuteResult(0);
            modelResult.setData(agentTaskEntry);
        } else {
            modelResult.setExecuteResult(-1);
        }

        mPresenter.showModelResult(modelResult);
    }

    private void dealTaskEndStatus(String taskJson) {
        AgentTaskEntry agentTaskEntry = FastJsonUtils2.parseObjectOfClass(taskJson, AgentTaskEntry.class);
        if (Objects.isNull(agentTaskEntry)) {
            LogUtil4.warnWithFile(true, TAG, "dealSendDataToAgentResult agentTaskEntry null");
            return;
        }
        ModelResult modelResult = ModelResult.getInstance();
        // No execute result is set for code 1008; the entry is attached only when it carries task
        // info.
        modelResult.setMethodCode(1008);
        Object value = agentTaskEntry.getAgentTaskInfo();
        if (Objects.nonNull(value)) {
            modelResult.setData(agentTaskEntry);
        }
        mPresenter.showModelResult(modelResult);
    }

    /**
     * 获取远程连接地址
     *
     * @param isShortConnection 是否是短链接
     * @return 远程连接地址
     */
    private String getRemoteConnectionUrl(boolean isShortConnection) {
        // Every failure path returns an empty string, which callers test with isEmpty before using
        // the URL.
        if (!NetworkUtil.isNetworkAvailable(AppGlobals.getAppContext())) {
            LogUtil4.warnWithFile(true, TAG, "setDiagnoseConfig Network error");
            return "";
        }
        // The configuration is JSON stored under "diagnose_config" in internal storage and holds
        // both URLs.
        String value = DataBaseApi.getInternalStorage("diagnose_config");
        if (TextUtils.isEmpty(value)) {
            LogUtil4.warnWithFile(true, TAG, "setDiagnoseConfig param null");
            return "";
        }
        DiagnoseConfigEntry diagnoseConfigEntry = FastJsonUtils2
            .parseObjectOfClass(value, DiagnoseConfigEntry.class);
        if (Objects.isNull(diagnoseConfigEntry)) {
            LogUtil4.warnWithFile(true, TAG, "setDiagnoseConfig entry null");
            return "";
        }
        // The short URL goes into log collection tasks; the long one is used to connect the remote
        // agent.
        String url = isShortConnection ? diagnoseConfigEntry.getShortConnectionUrl() :
            diagnoseConfigEntry.getRemoteConnectionUrl();
        LogUtil4.infoWithFile(true, TAG, "isShortConnect: ", isShortConnection);
        return url;
    }

    private String getShortConnectionUrl() {
        return getRemoteConnectionUrl(true);
    }

    /**
     * 统计设备连接检测结果，全部完成后上报汇总数据
     */
    private void handleConnectionDetectResult() {
        // Example with three devices: the first two outcomes raise the counter to 1 and 2 and are
        // sent as status 3 with that progress; the third reaches 3, so the counter resets, the
        // listener is removed and the map JSON is sent as status 2.
        boolean isCompleted = mConnectDetectedCount.incrementAndGet() == mConnectDetectCount;
        String result = "";
        if (isCompleted) {
            // Resetting here keeps the counter at zero for a later run that reuses this instance
            // before a new start replaces it.
            mConnectDetectedCount.set(0);
            EventBus4.unregister(mEventBusCallback);
            result = FastJsonUtils2.serializeToJson(mConnectionDiagnosisMap);
        }
        // 只有查询完成才需要用Result携带数据,其他消息不需要
        int status = isCompleted ? 2 : 3;
        sendConnectDetectResult(status, result);
    }

    /**
     * 处理设备查询超时情况
     *
     * @param deviceId 设备ID
     */
    private void handleConnectionDetectTimeout(String deviceId) {
        LogUtil4.warnWithFile(true, TAG, "handleConnectionDetectTimeout deviceId: ", SecurityUtils2.maskText(deviceId));
        // false means the device already reported and was removed, so a late expiry does not count
        // it again.
        if (!mDeviceIdList.remove(deviceId)) {
            return;
        }
        handleConnectionDetectResult();
    }

    /**
     * 处理设备详情上报之后回调 ,建立上报连接
     *
     * @param event 总线实例
     */
    private void handleDeviceReported(EventBus4.Event2 event) {
        Intent intent = event.getIntent();
        if (intent == null) {
            return;
        }
        // The entity is read from the "entity_key" extra through SafeIntent; anything that is not
        // an AiLifeDeviceEntity is ignored.
        Serializable data = new SafeIntent(intent).getSerializableExtra("entity_key");
        if (!(data instanceof AiLifeDeviceEntity)) {
            return;
        }
        AiLifeDeviceEntity deviceEntity = (AiLifeDeviceEntity) data;
        // Reports for devices outside the current detection are ignored.
        if (mDeviceIdList != null && mDeviceIdList.contains(deviceEntity.getDeviceId())) {
            String diagnosis = AiLifeDeviceHelper.getServiceDataValue(deviceEntity, "networkDiagnosis",
                    "networkDiagResultList");
            // A report without diagnosis text leaves the device pending, so a later report or its
            // timeout can still finish it.
            if (TextUtils.isEmpty(diagnosis)) {
                return;
            }
            // 设备诊断
            mConnectionDiagnosisMap.put(deviceEntity.getDeviceId(), diagnosis);
            LogUtil4.infoWithFile(true, TAG, "handleDeviceReported deviceId: ",
                SecurityUtils2.maskText(deviceEntity.getDeviceId()));
            // The id and its timer are removed before counting so an expiry cannot count the same
            // device again.
            mDeviceIdList.remove(deviceEntity.getDeviceId());
            mTimerTaskPool.remove(deviceEntity.getDeviceId());
            handleConnectionDetectResult();
        }
    }

    /**
     * A progress result counts only if its deviceId is a substring of the task text; for example,
     * id "ab" matches task text containing "abc", and a missing or empty id is rejected.
     */
    private boolean isValidResult(String processStr, String extraInfo) {
        if (TextUtils.isEmpty(processStr) || TextUtils.isEmpty(extraInfo)) {
            return false;
        }
        JSONObject processJsonObject = FastJsonUtils2.parseJsonObject(processStr);
        String deviceId = processJsonObject.getString(DEVICE_ID_KEY);
        if (TextUtils.isEmpty(deviceId)) {
            return false;
        }
        return extraInfo.contains(deviceId);
    }

    private void parseHostInfo(String body, ResultCallback14 callback) {
        // A null or empty list is reported as -1 so callers never receive an empty success.
        List<HostDeviceInfo> hostDeviceInfoList = FastJsonUtils2.parseList(body, HostDeviceInfo.class);
        if (hostDeviceInfoList == null || hostDeviceInfoList.isEmpty()) {
            LogUtil4.warnWithFile(true, TAG, "parseHostInfo failed");
            callback.onResult(-1, "parseHostInfo failed", null);
            return;
        }
        callback.onResult(0, "success", hostDeviceInfoList);
    }

    private void repeatGetLog() {
        // Every engine answer is reported as code 1007 with the engine error code as execute
        // result; taskName and extraInfo are not used.
        DiagnosisEngine.repeatCollectLog((errorCode, taskName, extraInfo) -> {
            ModelResult modelResult = ModelResult.getInstance();
            modelResult.setMethodCode(1007);
            modelResult.setExecuteResult(errorCode);
            mPresenter.showModelResult(modelResult);
        });
    }

    /**
     * Code 1013 carries connection detection: status 2 with the final map JSON, or status 3 with
     * an empty result and the counter as progress.
     */
    private void sendConnectDetectResult(int status, String json) {
        ModelResult modelResult = ModelResult.getInstance();
        modelResult.setMethodCode(1013);
        modelResult.setExecuteResult(status);
        modelResult.setResult(json);
        if (status == 3) {
            modelResult.setProgress(mConnectDetectedCount.get());
        }
        mPresenter.showModelResult(modelResult);
    }

    /**
     * Code 1003 carries detection: 2 complete, 3 progress with mDetectedCount, -1 failure; router
     * detection and the repair null-parameter path also report through it.
     */
    private void sendDetectResult(int status, String json) {
        ModelResult modelResult = ModelResult.getInstance();
        modelResult.setMethodCode(1003);
        modelResult.setExecuteResult(status);
        modelResult.setResult(json);
        if (status == 3) {
            modelResult.setProgress(mDetectedCount);
        }
        mPresenter.showModelResult(modelResult);
    }

    /**
     * Code 1005 carries log collection, with the task text as result; progress is attached only
     * when the code is 3.
     */
    private void sendGetLogResult(int errorCode, String taskName) {
        ModelResult modelResult = ModelResult.getInstance();
        modelResult.setMethodCode(1005);
        modelResult.setExecuteResult(errorCode);
        modelResult.setResult(taskName);
        if (errorCode == 3) {
            modelResult.setProgress(mDetectedCount);
        }
        mPresenter.showModelResult(modelResult);
    }

    /**
     * Code 1012 carries router repair results and never includes progress.
     */
    private void sendRepairResult(int status, String json) {
        ModelResult modelResult = ModelResult.getInstance();
        modelResult.setMethodCode(1012);
        modelResult.setExecuteResult(status);
        modelResult.setResult(json);
        mPresenter.showModelResult(modelResult);
    }

    private void startConfigScene() {
        // Whatever the engine answers is reported as code 1009 with its error code; no result text
        // is passed.
        DiagnosisEngine.startSceneConfig(new ResultCallback14() {
            @Override
            public void onResult(int errorCode, String taskName, @Nullable Object extraInfo) {
                ModelResult modelResult = ModelResult.getInstance();
                modelResult.setMethodCode(1009);
                modelResult.setExecuteResult(errorCode);
                mPresenter.showModelResult(modelResult);
            }
        });
    }

    /**
     * Runs on the diagnose thread; the task text is wrapped as the value of "smarthomedetect" in
     * the engine request.
     */
    private void startDetectionDelayed(String extraInfo) {
        if (TextUtils.isEmpty(extraInfo) || mPresenter == null) {
            LogUtil4.warnWithFile(true, TAG, "startDetection param null");
            return;
        }
        // Both values are reset before the engine starts so that progress counts only this run and
        // its callbacks are accepted.
        mDetectedCount = 0;
        mIsDetecting = true;
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("smarthomedetect", extraInfo);

        DiagnosisEngine.startDetect(jsonObject.toString(), new TaskProgressListener() {
            @Override
            public void onCancel(String status) {
                LogUtil4.infoWithFile(true, TAG, "startDetection onCancel taskName: ", status);
            }

            @Override
            public void onComplete(String status, String result) {
                LogUtil4.infoWithFile(true, TAG, "startDetection onComplete status: ", status);
                // Once a run has completed or been cancelled the flag is false, so late callbacks
                // are dropped.
                if (!mIsDetecting) {
                    LogUtil4.infoWithFile(true, TAG, "startDetection onComplete return");
                    return;
                }
                if (TextUtils.equals(status, DETECT_FAIL_STATUS)) {
                    sendDetectResult(-1, result);
                } else {
                    sendDetectResult(2, result);
                }
                // Clearing the flag after the first completion means any further completion for
                // this run is not reported.
                mIsDetecting = false;
            }

            @Override
            public void onProcess(String status, String result) {
                LogUtil4.infoWithFile(true, TAG, "onProcess taskName: ", status);
                if (!mIsDetecting) {
                    LogUtil4.infoWithFile(true, TAG, "startDetection onProcess return");
                    return;
                }
                // 收到结果检测完成不匹配,丢弃
                if (!isValidResult(result, extraInfo)) {
                    LogUtil4.warnWithFile(true, TAG, "onProcess invalid");
                    return;
                }
                // Incremented before sending, so the first valid progress result reports progress
                // 1.
                mDetectedCount++;
                sendDetectResult(3, result);
            }

            @Override
            public void onStart(String status, String taskName) {
                LogUtil4.infoWithFile(true, TAG, "startDetection onStart taskName: ", status, ", status: ", taskName);
            }
        });
    }

    private void startGetLog(String extraInfo) {
        if (TextUtils.isEmpty(extraInfo)) {
            LogUtil4.infoWithFile(true, TAG, "startGetLog: extraInfo is null.");
            return;
        }
        // Builds {"remotelog":{"OPEN":true,"url":short URL,"JSON":parsed task,"app":package
        // name}}; the url is empty when the network or stored configuration is missing, and
        // collection still starts.
        JSONObject remoteLogJson = new JSONObject();
        remoteLogJson.put("OPEN", true);
        remoteLogJson.put("url", getShortConnectionUrl());
        remoteLogJson.put("JSON", FastJsonUtils2.parseJsonObject(extraInfo));
        remoteLogJson.put("app", AppGlobals.getPackageName());
        JSONObject taskJsonObject = new JSONObject();
        taskJsonObject.put("remotelog", remoteLogJson);

        DiagnosisEngine.startCollectLog(taskJsonObject.toJSONString(), new TaskProgressListener() {
            @Override
            public void onCancel(String status) {
                LogUtil4.infoWithFile(true, TAG, "startGetLog onCancel, taskName = ", status);
            }

            @Override
            public void onComplete(String status, String result) {
                LogUtil4.infoWithFile(true, TAG, "startGetLog onComplete, status = ", status);
                // Only completion status "0" reaches the view, as status 2 with the task text;
                // other completion statuses are only logged.
                if (TextUtils.equals(status, "0")) {
                    sendGetLogResult(2, extraInfo);
                }
            }

            @Override
            public void onProcess(String status, String result) {
                LogUtil4.infoWithFile(true, TAG, "startGetLog onProcess, status = ", result);
            }

            @Override
            public void onStart(String status, String taskName) {
                LogUtil4.infoWithFile(true, TAG, "startGetLog onStart, taskName = ", status);
            }
        });
    }

    /**
     * The compressed form is a JSON object whose "content" field holds the data; it is
     * decompressed and then parsed as a host list, and each failure step reports -1 with its own
     * message.
     */
    private void uncompressHostInfo(String body, ResultCallback14 callback) {
        JSONObject jsonObject = FastJsonUtils2.parseJsonObject(body);
        if (jsonObject == null) {
            LogUtil4.warnWithFile(true, TAG, "getHostInfo parse body failed");
            callback.onResult(-1, "parse body failed", null);
            return;
        }
        String content = jsonObject.getString("content");
        if (TextUtils.isEmpty(content)) {
            LogUtil4.warnWithFile(true, TAG, "getHostInfo content is empty");
            callback.onResult(-1, "content is empty", null);
            return;
        }
        try {
            String decompress = DiagnoseHelper.decompressData(content);
            parseHostInfo(decompress, callback);
        } catch (TooBigZipDataException e) {
            LogUtil4.errorWithFile(true, TAG, "getHostInfo uncompress error");
            callback.onResult(-1, "uncompress error", null);
        }
    }

    /**
     * 取消检测
     */
    public void cancelDetect() {
        // The flag is cleared before the engine call so callbacks already in flight are ignored;
        // connection detection timers and the event listener are also stopped, while the device
        // list and map are kept.
        mIsDetecting = false;
        DiagnosisEngine.cancelDetect();
        if (mTimerTaskPool != null) {
            mTimerTaskPool.clear();
        }
        EventBus4.unregister(mEventBusCallback);
    }

    /**
     * 清空数据，取消注册监听者
     */
    public void clear() {
        // Resets connection detection state without cancelling engine detection or touching
        // mIsDetecting.
        if (mTimerTaskPool != null) {
            mTimerTaskPool.clear();
        }
        EventBus4.unregister(mEventBusCallback);
        mDeviceIdList.clear();
        mConnectionDiagnosisMap.clear();
    }

    /**
     * Ends the diagnosis thread. Called when the model is released for good, not from clear, after
     * which a shared model can still be used.
     */
    public void quit() {
        if (mDiagnoseHandler != null) {
            // quitSafely lets already-due messages finish; messages sent after this are not
            // delivered, so the posting starters no longer do anything.
            mDiagnoseHandler.getLooper().quitSafely();
        }
    }

    /**
     * 创建远程连接
     */
    public void createRemoteConnection(String agentId) {
        if (mPresenter == null) {
            LogUtil4.errorWithFile(true, TAG, "createRemoteConnection presenter is null");
            return;
        }
        // Remote connection uses the long URL; without network or stored configuration nothing is
        // started and the view is not told.
        String url = getRemoteConnectionUrl(false);
        if (TextUtils.isEmpty(url)) {
            LogUtil4.warnWithFile(true, TAG, "createRemoteConnection url null");
            return;
        }
        TaskCallback2.Stub taskCallback2 = new TaskCallback2.Stub() {
            @Override
            public void onCancel(String status) {
                LogUtil4.infoWithFile(true, TAG, "createRemoteConnection onCancel status : ", status);
            }

            @Override
            public void onComplete(String status, String result) {
                LogUtil4.infoWithFile(true, TAG, "createRemoteConnection onComplete status : ", status);
            }

            @Override
            public void onProcess(String status, String result) {
                LogUtil4.infoWithFile(true, TAG, "createRemoteConnection onProcess status : ", status);
            }
        };
        // Agent messages and status changes arrive through mReceiveCallback; the task callback
        // here only logs.
        DiagnosisEngine.connectRemote(url, agentId, taskCallback2, mReceiveCallback);
    }

    /**
     * 断开远程连接
     */
    public void disconnectRemoteConnection() {
        TaskCallback2.Stub taskCallback2 = new TaskCallback2.Stub() {
            @Override
            public void onCancel(String status) {
                LogUtil4.infoWithFile(true, TAG, "disconnectRemoteConnection disconnect onCancel status : ", status);
            }

            @Override
            public void onComplete(String status, String result) {
                LogUtil4.infoWithFile(true, TAG, "disconnectRemoteConnection disconnect onComplete status : ", status);
            }

            @Override
            public void onProcess(String status, String result) {
                LogUtil4.infoWithFile(true, TAG, "disconnectRemoteConnection disconnect onProcess status : ", status);
            }
        };
        // Every disconnect callback only logs, so the view receives no result for this call.
        DiagnosisEngine.disconnectRemote(taskCallback2);
    }

    /**
     * 获取连接设备的主机信息列表
     *
     * @param deviceId 设备id
     * @param callback 获取结果回调
     */
    public void getRouterHostInfo(String deviceId, ResultCallback14 callback) {
        if (callback == null) {
            return;
        }
        if (TextUtils.isEmpty(deviceId)) {
            LogUtil4.warnWithFile(true, TAG, "getRouterHostInfo: deviceId is empty");
            callback.onResult(-1, "deviceId is empty", null);
            return;
        }
        // The isSupportHostZip flag allows the router to answer compressed; the reply is handled
        // by its body, and errorCode is only logged.
        DeviceControl.modifyDeviceProperty(deviceId, "gateway/system/HostInfo?isSupportHostZip=true", null,
            (errorCode, msg, response) -> {
                LogUtil4.infoWithFile(true, TAG, "getRouterHostInfo result code : ", errorCode);
                if (response == null || TextUtils.isEmpty(response.getBody())) {
                    callback.onResult(-1, "response is null", null);
                    return;
                }
                // 判断返回值是否需要解压
                if (response.getBody().startsWith(LEFT_BRACKET)) {
                    LogUtil4.infoWithFile(true, TAG, "getRouterHostInfo not need uncompress");
                    parseHostInfo(response.getBody(), callback);
                } else {
                    uncompressHostInfo(response.getBody(), callback);
                }
            });
    }

    /**
     * 获取连接设备的拓扑信息
     *
     * @param deviceId 设备id
     * @param callback 获取结果回调
     */
    public void getRouterTopology(String deviceId, ResultCallback14 callback) {
        if (callback == null) {
            return;
        }
        if (TextUtils.isEmpty(deviceId)) {
            LogUtil4.warnWithFile(true, TAG, "getRouterTopology: deviceId is empty");
            callback.onResult(-1, "deviceId is empty", null);
            return;
        }
        // An empty or unparsable topology list is reported as -1, so success always carries at
        // least one node.
        DeviceControl.modifyDeviceProperty(deviceId, "gateway/device/topology", null,
            (errorCode, msg, response) -> {
                LogUtil4.infoWithFile(true, TAG, "getRouterTopology result code : ", errorCode);
                if (response == null || TextUtils.isEmpty(response.getBody())) {
                    callback.onResult(-1, "response is null", null);
                    return;
                }
                List<RouterTopologyNodeEntity> routerTopologyNodeEntityList =
                    FastJsonUtils2.parseList(response.getBody(), RouterTopologyNodeEntity.class);
                if (routerTopologyNodeEntityList == null || routerTopologyNodeEntityList.isEmpty()) {
                    LogUtil4.warnWithFile(true, TAG, "getRouterTopology parse failed");
                    callback.onResult(-1, "parse failed", null);
                    return;
                }
                callback.onResult(0, "success", routerTopologyNodeEntityList);
            });
    }

    /**
     * 获取连接第三方设备的拓扑信息，直连返回空
     *
     * @param deviceId 设备id
     * @param mac      连接第三方设备的mac
     * @param callback 获取结果回调
     */
    public void getThirdRouterTopology(String deviceId, String mac, ResultCallback14 callback) {
        if (callback == null) {
            return;
        }
        // A failed topology lookup passes null data, so it is reported here as -1 "response is
        // null" whatever the original message was.
        getRouterTopology(deviceId, (errorCode, msg, data) -> {
            if (!(data instanceof List)) {
                LogUtil4.warnWithFile(true, TAG, "getThirdRouterTopology failed");
                callback.onResult(-1, "response is null", null);
                return;
            }
            List<RouterTopologyNodeEntity> routerTopologyNodeEntityList =
                TypeConverter.convertToList(data, RouterTopologyNodeEntity.class);
            if (routerTopologyNodeEntityList == null || routerTopologyNodeEntityList.isEmpty()) {
                LogUtil4.warnWithFile(true, TAG, "getThirdRouterTopology parse failed");
                callback.onResult(-1, "parse failed", null);
                return;
            }
            // The whole topology list is returned as soon as any node's MAC matches; with no
            // matching node the result is -1 "not found".
            for (RouterTopologyNodeEntity entity : routerTopologyNodeEntityList) {
                if (entity != null && SecurityUtils2.isSameMac(entity.getMac(), mac)) {
                    callback.onResult(0, "success", routerTopologyNodeEntityList);
                    return;
                }
            }
            LogUtil4.warnWithFile(true, TAG, "getThirdRouterTopology not found");
            callback.onResult(-1, "not found", null);

        });
    }

    /**
     * 再次收集日志
     */
    public void repeatCollectLog() {
        if (mDiagnoseHandler != null) {
            LogUtil4.infoWithFile(true, TAG, "start get log again");
            // Repeat collection needs no task text, so the message carries an empty bundle.
            mDiagnoseHandler.removeMessages(MSG_REPEAT_UPLOAD_LOG);
            Message msg = mDiagnoseHandler.obtainMessage(MSG_REPEAT_UPLOAD_LOG);
            msg.setData(new Bundle());
            mDiagnoseHandler.sendMessage(msg);
        }
    }

    /**
     * 智能体下发消息
     *
     * @param data 消息
     */
    public void sendDataToAgent(String data) {
        if (TextUtils.isEmpty(data)) {
            LogUtil4.warnWithFile(true, TAG, "sendDataToAgent data error");
            return;
        }
        LogUtil4.infoWithFile(true, TAG, "sendDataToAgent sendData enter");
        // The send outcome is only logged; any agent reply arrives through mReceiveCallback on an
        // existing remote connection.
        DiagnosisEngine.sendData(data, new TaskCallback2.Stub() {
            @Override
            public void onCancel(String status) {
                LogUtil4.infoWithFile(true, TAG, "sendDataToAgent onCancel status : ", status);
            }

            @Override
            public void onComplete(String status, String result) {
                LogUtil4.infoWithFile(true, TAG, "sendDataToAgent onComplete status : ", status);
            }

            @Override
            public void onProcess(String status, String result) {
                LogUtil4.infoWithFile(true, TAG, "sendDataToAgent onProcess status : ", status);
            }
        });
    }

    /**
     * 开始设备连接检测
     *
     * @param diagnoseDeviceList 待查询的设备列表
     */
    public void startConnectionDetect(List<String> diagnoseDeviceList) {
        // A null or empty list, or a missing AiLife proxy, returns without changing state or
        // telling the view.
        if (diagnoseDeviceList == null || diagnoseDeviceList.isEmpty()) {
            return;
        }
        if (AppGlobals.getAiLifeProxy() == null) {
            return;
        }
        // Results and pending ids from any earlier run are discarded before the new run starts.
        mConnectionDiagnosisMap.clear();
        mDeviceIdList.clear();
        mDeviceIdList.addAll(diagnoseDeviceList);
        mConnectDetectedCount = new AtomicInteger(0);
        mConnectDetectCount = diagnoseDeviceList.size();
        LogUtil4.infoWithFile(true, TAG, "startConnectionDetect count ", mConnectDetectCount);
        // The listener is registered before any request is sent so that fast device reports are
        // not missed.
        EventBus4.register(mEventBusCallback, 0, "device_Data_Changed");
        for (String diagnoseDeviceId : diagnoseDeviceList) {
            if (TextUtils.isEmpty(diagnoseDeviceId)) {
                continue;
            }
            Map<String, Object> map = new HashMap<>(1);
            // The key is spelled "diagnoisType" as given, with value 0 as the diagnosis type.
            map.put("diagnoisType", 0);
            DeviceControl.modifyDeviceProperty(diagnoseDeviceId, "networkDiagnosis", map,
                (errorCode, msg, response) -> {
                    // A device's timer starts when its request answers, whatever the error code;
                    // expiry before a report then counts the device as finished.
                    mTimerTaskPool.touch(diagnoseDeviceId);
                    LogUtil4.infoWithFile(true, TAG, "startConnectionDetect deviceId: ",
                        SecurityUtils2.maskText(diagnoseDeviceId), " errorCode: ", errorCode);
                });
        }
    }

    /**
     * 开始检测
     *
     * @param diagnoseItems 检测任务信息
     */
    public void startDetection(String diagnoseItems) {
        if (mDiagnoseHandler != null) {
            LogUtil4.infoWithFile(true, TAG, "startDetection");
            // Dropping the queued message and calling cancelDetect means only this request runs
            // and the old run's callbacks are ignored; cancelDetect also stops any connection
            // detection timers and the event listener.
            mDiagnoseHandler.removeMessages(MSG_START_DETECTION);
            Message msg = mDiagnoseHandler.obtainMessage(MSG_START_DETECTION);
            Bundle data = new Bundle();
            data.putString(TASK_EXTRA_INFO, diagnoseItems);
            msg.setData(data);
            cancelDetect();
            mDiagnoseHandler.sendMessage(msg);
        }
    }

    /**
     * 路由，远程诊断
     *
     * @param diagnoseItems 检测项
     */
    public void startRouterDetection(DisplayDeviceInfoData diagnoseItems) {
        LogUtil4.infoWithFile(true, TAG, "startRouterDetection enter");
        if (Objects.isNull(diagnoseItems)) {
            LogUtil4.infoWithFile(true, TAG, "startRouterDetection detectItem null");
            return;
        }
        // Success with non-empty data is turned into result XML and sent as status 2; any other
        // outcome sends -1 with the raw data.
        PluginHomeMbbHelper.getRemoteDiagnoseData(diagnoseItems.getDeviceDetectItem(),
            new PluginHomeMbbHelper.ResultCallback2() {
                @Override
                public void onResult(int errorCode, String errorCodeDesc, String data) {
                    LogUtil4.infoWithFile(true, TAG, "errorCode = ", errorCode);
                    if (errorCode == 0 && !TextUtils.isEmpty(data)) {
                        String result = DiagnosisXmlBuilder.buildResultXml(data, diagnoseItems);
                        sendDetectResult(2, result);
                    } else {
                        sendDetectResult(-1, data);
                    }
                }
            });
    }

    /**
     * 路由，远程修复
     *
     * @param repairItem 修复项列表
     */
    public void startRouterRepair(List<DeviceRepairInfo> repairItem) {
        LogUtil4.infoWithFile(true, TAG, "startRouterRepair enter");
        if (Objects.isNull(repairItem)) {
            LogUtil4.infoWithFile(true, TAG, "startRouterRepair repairItem null");
            // A null repair list is reported through detection code 1003, not repair code 1012.
            sendDetectResult(-1, "param error");
            return;
        }
        String repairJson = JSON.toJSONString(repairItem);
        PluginHomeMbbHelper.remoteRepair(repairJson, (errorCode, errorCodeDesc, data) -> {
            LogUtil4.infoWithFile(true, TAG, "errorCode = ", errorCode);
            // A failed repair is sent with an empty result, so the plugin's description and data
            // are not passed on.
            if (errorCode == 0) {
                sendRepairResult(2, data);
            } else {
                sendRepairResult(-1, "");
            }
        });
    }

    /**
     * 启动场景配置
     */
    public void startSceneConfig() {
        if (mDiagnoseHandler != null) {
            LogUtil4.infoWithFile(true, TAG, "start config scene");
            // Scene configuration needs no task text, so an empty bundle is attached.
            mDiagnoseHandler.removeMessages(MSG_START_SCENE_CONFIG);
            Message msg = mDiagnoseHandler.obtainMessage(MSG_START_SCENE_CONFIG);
            msg.setData(new Bundle());
            mDiagnoseHandler.sendMessage(msg);
        }
    }

    /**
     * 开始收集日志
     *
     * @param extraInfo 任务
     */
    public void startToGetLog(String extraInfo) {
        if (mDiagnoseHandler != null) {
            LogUtil4.infoWithFile(true, TAG, "start get log");
            // Unlike startDetection, this does not cancel running detection before queuing the log
            // task.
            mDiagnoseHandler.removeMessages(MSG_START_UPLOAD_LOG);
            Message msg = mDiagnoseHandler.obtainMessage(MSG_START_UPLOAD_LOG);
            Bundle data = new Bundle();
            data.putString(TASK_EXTRA_INFO, extraInfo);
            msg.setData(data);
            mDiagnoseHandler.sendMessage(msg);
        }
    }

    /**
     * Dispatches the four message codes to the model's private starters on the diagnose thread.
     */
    public static class DiagnoseHandler extends WeakHandler2<DiagnoseModel> {
        public DiagnoseHandler(DiagnoseModel model, @NonNull Looper looper) {
            super(model, looper);
        }

        @Override
        public void handleMessage(DiagnoseModel model, Message msg) {
            if (model == null || msg == null) {
                LogUtil4.error(TAG, Boolean.TRUE, "handleMessage return");
                return;
            }
            Bundle data = msg.getData();
            if (Objects.isNull(data)) {
                return;
            }
            // The task text is null for repeat collection and scene configuration, which do not
            // read it.
            String extrasInfo = data.getString(TASK_EXTRA_INFO);
            switch (msg.what) {
                case MSG_START_DETECTION:
                    model.startDetectionDelayed(extrasInfo);
                    break;
                case MSG_START_UPLOAD_LOG:
                    model.startGetLog(extrasInfo);
                    break;
                case MSG_REPEAT_UPLOAD_LOG:
                    model.repeatGetLog();
                    break;
                case MSG_START_SCENE_CONFIG:
                    model.startConfigScene();
                    break;
                default:
                    LogUtil4.infoWithFile(true, TAG, "unknow message.");
                    break;
            }
        }
    }
}
