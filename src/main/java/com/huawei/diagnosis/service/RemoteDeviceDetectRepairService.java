/*
 * Runs diagnosis commands passed through a local binder: detect and repair requests go to a
 * DiagnosisService, while plugin query, update, cancel and network-type requests go to a
 * PluginUpdateManager2 or are answered directly. Both managers are fetched in onCreate, so the
 * binder methods rely on the service having been created before a client calls them. A plugin
 * update first checks the network type; on some types it runs a confirm-dialog task through the
 * DiagnosisService and installs only when that task completes with code "0". Results reach the
 * caller's callback as a code string plus JSON text.
 */
package com.huawei.diagnosis.service;

import android.app.Service;
import android.content.Intent;
import android.os.Binder;
import android.os.IBinder;
import android.os.RemoteException;

import cafebabe.DeviceInfoHelper;
import cafebabe.DetectCallback;
import cafebabe.DiagnosisDataEntity;
import cafebabe.DiagnosisService;
import cafebabe.ExtraInfoCodec;
import cafebabe.LogWrapper;
import cafebabe.NetworkUtils2;
import cafebabe.PluginUpdateManager2;
import cafebabe.RemoteDeviceInfo;
import cafebabe.SkillProgressListener;
import cafebabe.TaskCallback2;
import cafebabe.ConfigQuery;

import com.huawei.diagnosis.detectrepairengine.task.BaseCommand;
import com.huawei.diagnosis.oal.android.PlatformDetector;
import com.huawei.hwdiagnosis.config.ConfigManagerHelper;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Remote service that runs detect, repair and plugin commands
 *
 */
public class RemoteDeviceDetectRepairService extends Service {
    private static final String TAG = RemoteDeviceDetectRepairService.class.getSimpleName();

    /**
     * One binder instance is created with the service and returned by every onBind, so all bound
     * clients share it and the managers below.
     */
    private DetectRepairBinder binder = new DetectRepairBinder();

    /**
     * Filled by ensureManagers in onCreate; handlePluginUpdate also replaces it with the instance
     * fetched from the application context before it starts the confirm task.
     */
    private DiagnosisService detectManager;

    /**
     * Stays null until onCreate; while it is null, dispatchPluginCommand logs and returns without
     * calling back.
     */
    private PluginUpdateManager2 pluginManager = null;

    /**
     * Binder exposing detect, repair and plugin commands
     */
    public class DetectRepairBinder extends Binder {
        /**
         * execute detect command to invoke detect interface
         *
         * @param detectData detect data
         * @param detectCallback Detect callback
         * @return start command state
         */
        public int executeDetectCommand(DiagnosisDataEntity detectData, DetectCallback detectCallback) {
            // The command carries the requester's pid, items, extra info, scene and callback; the
            // cancel branches use only its pid.
            BaseCommand baseCommand = new BaseCommand(detectData.getPid(), detectData.getItems(),
                    detectData.getItemExtraInfo(), detectData.getScene(), detectCallback);
            // Stays -1 for any type not matched below, which the caller treats as a rejected
            // command; each matched branch returns the manager's own code.
            int code = -1;
            switch (detectData.getDiagnosisType()) {
                case "10":
                    LogWrapper.info(TAG, "execute remote start detect command");
                    code = detectManager.startDetectionWithStoredCallback(baseCommand, new RemoteDeviceInfo(1));
                    break;
                case "11":
                    LogWrapper.info(TAG, "execute remote cancel detect command");
                    code = detectManager.cancelDetection(baseCommand.getPid(), new RemoteDeviceInfo(1));
                    break;
                case "21":
                    LogWrapper.info(TAG, "execute remote start repair command");
                    code = detectManager.startRepair(baseCommand, new RemoteDeviceInfo(1));
                    break;
                case "24":
                    LogWrapper.info(TAG, "execute remote cancel repair command");
                    code = detectManager.cancelRepair(baseCommand.getPid(), new RemoteDeviceInfo(1));
                    break;
                default:
                    break;
            }
            return code;
        }

        /**
         * dispatch plugin command
         *
         * @param detectData detect data
         * @param callback callback
         */
        public void dispatchPluginCommand(DiagnosisDataEntity detectData, SkillProgressListener callback) {
            if (pluginManager == null || callback == null) {
                LogWrapper.error(TAG, "generate err");
                return;
            }
            // The type selects the branch, e.g. "30" queries plugins and "34" cancels an update,
            // as the log lines name them.
            String bizType = detectData.getDiagnosisType();
            Map<String, String> itemExtraInfo = detectData.getItemExtraInfo();
            // A "device_type" entry in the extra info overrides the platform's own device type.
            String deviceType = itemExtraInfo.getOrDefault("device_type",
                    PlatformDetector.getDeviceType());
            // The whole extra-info map is serialized once to JSON and passed as the last argument
            // to each plugin manager call below.
            String encode = ExtraInfoCodec.mapToJson(itemExtraInfo).toString();
            switch (bizType) {
                case "30":
                    LogWrapper.info(TAG, "query pluginInfo command");
                    pluginManager.updatePlugins(detectData.getItems(), deviceType, callback, encode);
                    break;
                case "31":
                    LogWrapper.info(TAG, "plugin update command");
                    handlePluginUpdate(detectData, callback, encode);
                    break;
                case "34":
                    LogWrapper.info(TAG, "cancel plugin update command");
                    int taskId = -1;
                    // A missing or non-numeric task id falls back to -1, e.g. "abc" makes parseInt
                    // throw and taskId stays -1.
                    String pluginTaskId = itemExtraInfo.getOrDefault("plugin_taskId", "-1");
                    try {
                        taskId = Integer.parseInt(pluginTaskId);
                    } catch (NumberFormatException e) {
                        LogWrapper.error(TAG, "NumberFormatException");
                    }
                    pluginManager.isSupported(taskId, encode);
                    break;
                case "51":
                    LogWrapper.info(TAG, "get net type");
                    reportNetType(callback);
                    break;
                default:
                    LogWrapper.info(TAG, "unsupported plugin manager command :" + bizType);
                    break;
            }
        }
    }

    /**
     * Replies once with code "0" and a JSON object holding the network type; if the put fails the
     * reply text is "{}" but the code is still "0".
     */
    private void reportNetType(SkillProgressListener listener) {
        if (listener == null) {
            return;
        }
        int netType = NetworkUtils2.getNetworkType(this);
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("netType", netType);
        } catch (JSONException e) {
            LogWrapper.error(TAG, "getNetType error");
        }
        listener.onComplete("0", jsonObject.toString());
    }

    /**
     * Called from the confirm task's onComplete with that task's first argument as the code; only
     * "0" goes on to install the items, and any other code reports "-1" with empty data. Returns
     * without any reply if the data, listener or plugin manager is missing.
     */
    private void handleUpdateCheck(String updateCode, DiagnosisDataEntity data,
                                   SkillProgressListener listener, String encode) {
        if (data == null || listener == null || pluginManager == null) {
            return;
        }
        if ("0".equals(updateCode)) {
            pluginManager.installPlugins(data.getItems(), listener, encode);
        } else {
            // plugin check fail
            listener.onComplete("-1", "");
        }
    }

    private void handlePluginUpdate(DiagnosisDataEntity data, SkillProgressListener listener, String encode) {
        LogWrapper.info(TAG, "handlePluginUpdate");
        int networkType = NetworkUtils2.getNetworkType(this);
        // on network types 2 and 3 the user confirms the download first
        if (networkType == 2 || networkType == 3) {
            Map<String, String> map = new HashMap<>();
            // extra info for the confirm dialog
            map.put("confirmdialog", buildExtraInfo(data.getItemExtraInfo().get(
                    "plugin_size")));
            // The confirm task runs a single skill, "confirmdialog", whose parameter is the JSON
            // built from the "plugin_size" extra.
            List<String> skillNames = Collections.singletonList("confirmdialog");
            BaseCommand baseCommand = new BaseCommand(Binder.getCallingPid(), skillNames, map);
            ConfigManagerHelper configManagerHelper = new ConfigManagerHelper(getApplicationContext());
            ConfigQuery configQuery = new ConfigQuery(DeviceInfoHelper.getDeviceType(), 1, "update");
            // Plugin records for that skill are resolved from configuration for this device type
            // under "update" and attached before the task starts.
            baseCommand.setDiagnosisRecords(configManagerHelper.resolvePlugins(configQuery, skillNames));
            RemoteDeviceInfo remoteInfo = new RemoteDeviceInfo(1);

            detectManager = DiagnosisService.getInstance(getApplicationContext());
            // Progress is ignored, completion is passed to handleUpdateCheck, and cancellation
            // reports "-1" with {"failType":1}.
            detectManager.startTask("update", baseCommand, remoteInfo,
                    new TaskCallback2.Stub() {
                        @Override
                        public void onProcess(String script, String result) throws RemoteException {
                        }

                        @Override
                        public void onComplete(String script, String result) throws RemoteException {
                            handleUpdateCheck(script, data, listener, encode);
                        }

                        @Override
                        public void onCancel(String script) throws RemoteException {
                            listener.onComplete("-1", buildFailJson());
                        }
                    });
        } else {
            // On every other network type the items install at once, with no confirmation step.
            pluginManager.installPlugins(data.getItems(), listener, encode);
        }
    }

    /**
     * Wraps the size as a "plugin_size" entry; with org.json, putting a null value removes the
     * key, so a missing extra yields "{}".
     */
    private String buildExtraInfo(String pluginSize) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("plugin_size", pluginSize);
        } catch (JSONException e) {
            LogWrapper.error(TAG, "generateExtraInfo error");
        }
        return jsonObject.toString();
    }

    /**
     * Starts from "0" so a failed put still returns text rather than null.
     */
    private String buildFailJson() {
        String jsonString = "0";
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("failType", 1);
            jsonString = jsonObject.toString();
        } catch (JSONException e) {
            LogWrapper.error(TAG, "json error");
        }
        return jsonString;
    }

    /**
     * Fetches each manager only while it is still null, so repeated calls keep the existing
     * instances.
     */
    private void ensureManagers() {
        if (detectManager == null) {
            detectManager = DiagnosisService.getInstance(this);
        }
        if (pluginManager == null) {
            pluginManager = PluginUpdateManager2.getInstance(this);
        }
    }

    @Override
    public IBinder onBind(Intent intent) {
        return binder;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        ensureManagers();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        LogWrapper.info(TAG, "Remote DiagService destroyed");
    }
}
