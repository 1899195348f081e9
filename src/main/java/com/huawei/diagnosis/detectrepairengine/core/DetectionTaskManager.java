/*
 * Runs detection commands and gathers their results. startDetection treats each key of the
 * command's diagnosis records as one item. It builds a collector that tracks whether each item is
 * done, plus a dispatcher, and hands both to the base class's loadTasks. The collector turns
 * plugin callbacks into progress JSON for the command's DetectCallback. When every item is marked
 * done, it builds the report, calls onComplete, tells the base class the task finished and deletes
 * JankEventDb. Most collector callbacks run under one lock. A failure to load a task is fed back
 * through the collector as an item result, so that item still completes.
 */
package com.huawei.diagnosis.detectrepairengine.core;

import android.content.Context;
import android.util.Log;

import cafebabe.AppDirUtils;
import cafebabe.DetectCallback;
import cafebabe.DetectionReportWriter;
import cafebabe.DeviceEventListener;
import cafebabe.DeviceInfo7;
import cafebabe.DeviceResult;
import cafebabe.EngineTaskDispatcher;
import cafebabe.FaultInfo;
import cafebabe.LogWrapper;
import cafebabe.PluginTaskResult;
import cafebabe.ResultHead;
import cafebabe.SkillResultCallback;
import cafebabe.SplitVersionUtil;
import cafebabe.ValidationUtil;

import com.huawei.diagnosis.detectrepairengine.task.BaseCommand;
import com.huawei.pluginmanager.PluginManager;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.FutureTask;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 检测接口执行类
 *
 */
public class DetectionTaskManager extends TaskManager {
    private static final String TAG = DetectionTaskManager.class.getSimpleName();

    private DetectionResultCollector resultCollector;

    public DetectionTaskManager(Context context) {
        super(context);
    }

    /**
     * 重写父类方法，实现检测项失败时的逻辑
     */
    @Override
    public void onTaskFailed(SkillResultCallback callback, String objectTag, int errorCode) {
        // Builds a result with the error code as status, failTimes -1 and extra JSON such as
        // {"detect_status":5} for code 5. It then routes the result through
        // onDeviceSettingChanged, so the item is marked done and plugin fields are filled like a
        // normal result.
        if (callback instanceof DeviceEventListener) {
            PluginTaskResult itemResult = new PluginTaskResult();
            itemResult.setTaskName(objectTag);
            itemResult.setStatus(String.valueOf(errorCode));
            itemResult.setFailTimes(-1);
            itemResult.setExtraString(buildStatusJson(errorCode));
            ((DeviceEventListener) callback).onDeviceSettingChanged(objectTag, itemResult);
        } else {
            LogWrapper.error(TAG, "callback is not detection task callback");
        }
    }

    /**
     * cancel all detections
     */
    public void cancelDetection() {
        cancelAllTasks();
    }

    /**
     * 取消指定pid的检测
     * cancel detection task with pid
     *
     * @param pid pid
     */
    public void cancelDetectionTask(int pid) {
        cancelTask(pid);
    }

    /**
     * 删除数据库JankEventDb.db
     */
    private void deleteJankEventDb() {
        // The database lives in the app's database directory; deletion happens only if the file
        // exists, and its boolean result is ignored.
        String dbPath = AppDirUtils.getDatabaseDir(context) + File.separator + "JankEventDb.db";
        File dbFile = new File(dbPath);
        if (dbFile.exists()) {
            dbFile.delete();
        }
    }

    private String buildStatusJson(int status) {
        JSONObject ret = new JSONObject();

        try {
            // Worked example: status 7 produces the string {"detect_status":7}; on a
            // JSONException, "{}" is returned.
            ret.put("detect_status", status);
        } catch (JSONException e) {
            LogWrapper.error(TAG, "put detect status error.");
        }
        return ret.toString();
    }

    /**
     * main detection flow
     *
     * @param command detection command
     */
    public void startDetection(BaseCommand command) {
        if (command == null) {
            LogWrapper.error(TAG, "detection input parameter is null");
            return;
        }
        // Each diagnosis record key becomes one tracked item, and the item count sizes the
        // collector, the dispatcher and the task list.
        List<String> deviceList = new ArrayList<>(command.getDiagnosisRecords().keySet());
        // Called before resultCollector is replaced, so the previous run's pid is handled first.
        waitForPid(command.getPid());
        resultCollector = new DetectionResultCollector(deviceList.size(), deviceList,
            command.getProcessCallback(), command.getTaskPlugins());
        EngineTaskDispatcher dispatcher = new EngineTaskDispatcher(deviceList.size(),
            command, context, resultCollector);
        ArrayList<FutureTask<Integer>> taskList = new ArrayList<>(deviceList.size());
        loadTasks(command, resultCollector, dispatcher, taskList);
    }

    @Override
    public boolean isRepairComplete() {
        // Before any startDetection there is no collector, so this reports false.
        if (resultCollector != null) {
            return resultCollector.allItemsDone();
        }
        return false;
    }

    private class DetectionResultCollector implements DeviceEventListener {
        private ResultHead statusReporter;

        // 各检测项是否已完成
        Map<String, Boolean> itemCompletion;

        private final Object lock = new Object();

        // 设备检测结果
        private List<DeviceResult> resultList;

        // 各检测项的结果
        private List<PluginTaskResult> itemResults = new CopyOnWriteArrayList<>(new ArrayList<>(50));

        // 上报结果的回调函数
        private DetectCallback callback;

        /**
         * Starts at the item count, is reset to 0 by the first device state, and then grows by the
         * number of results in each state; computeOverallStatus compares failures against it.
         */
        private int expectedCount;

        private Map<String, String> pluginNames;

        /**
         * @param deviceCount device count
         * @param diagnosisList diagnosis list
         * @param callback callback
         * @param diagnosisPlugins diagnosis plugins
         */
        DetectionResultCollector(int deviceCount, List<String> diagnosisList,
            DetectCallback callback, Map<String, String> diagnosisPlugins) {
            this.callback = callback;
            this.expectedCount = deviceCount;
            // A LinkedHashMap keeps the items in command order; every item starts as not done.
            itemCompletion = new LinkedHashMap<>(deviceCount);
            this.pluginNames = diagnosisPlugins;
            initItemCompletion(diagnosisList);
        }

        @Override
        public void onDeviceStateChanged(String deviceName, DeviceResult deviceResult) {
            synchronized (lock) {
                // The first state resets expectedCount; for example, a first state carrying 3
                // detection results leaves expectedCount at 3.
                if (resultList == null) {
                    expectedCount = 0;
                    resultList = new CopyOnWriteArrayList<>(new ArrayList<>(50));
                }
                if (deviceResult != null) {
                    resultList.add(deviceResult);
                    // 当前处于检测中
                    if (!ValidationUtil.isEmptyList(deviceResult.getDetectionResults())) {
                        itemResults.addAll(deviceResult.getDetectionResults());
                        expectedCount += deviceResult.getDetectionResults().size();
                    }
                    // The device JSON is forwarded even when it carries no detection results.
                    callback.onProcess(deviceName, deviceResult.toJson());
                } else {
                    Log.w(TAG, "device detection result is null");
                }
            }
        }

        @Override
        public void onDeviceRemoved(String deviceName) {
            // Completes immediately with the device results gathered so far, or an empty list if
            // none arrived, and then forgets this item and clears the collected states.
            completeDetection(DetectionReportWriter.buildDeviceResultList(
                resultList != null ? resultList : new ArrayList<>(0)));
            itemCompletion.remove(deviceName);
            if (resultList != null) {
                resultList.clear();
            }
        }

        @Override
        public void onDataLoaded(ResultHead statusReporter) {
            this.statusReporter = statusReporter;
        }

        @Override
        public void onDeviceNameChanged(String deviceName, String message) {
            synchronized (lock) {
                Log.i(TAG, deviceName + ": [item] detection start");
                callback.onStart(deviceName, message);
            }
        }

        @Override
        public void onDeviceSettingChanged(String deviceName, PluginTaskResult result) {
            synchronized (lock) {
                Log.i(TAG, deviceName + ": [item] detection complete");
                result.setTaskName(deviceName);
                String pluginId = pluginNames.get(deviceName);
                result.setPluginName(pluginId);
                result.setPluginVersion(SplitVersionUtil.getSplitVersionCode(pluginId));

                // 根据RootStatus检测项的结果设置rootStatus字段
                if ("RootStatus".equals(result.getTaskName())) {
                    List<FaultInfo> failures = result.getResultItems();
                    if (!ValidationUtil.isEmptyList(failures) && failures.size() > 0) {
                        statusReporter.setRootStatus(String.valueOf(true));
                    } else {
                        statusReporter.setRootStatus(String.valueOf(false));
                    }
                }
                // Only the first result for a known, unfinished item is forwarded and can trigger
                // the report; duplicates and unknown names are dropped.
                if (markItemComplete(deviceName, result)) {
                    callback.onProcess(deviceName, buildResultJson(result));
                    reportIfComplete();
                }
            }
        }

        @Override
        public void onFail(String deviceName) {
            synchronized (lock) {
                Log.i(TAG, deviceName + ": detection fail");
                PluginTaskResult detectionResult = new PluginTaskResult();
                detectionResult.setTaskName(deviceName);
                // Uses the same status "3" that buildErrorJson writes.
                detectionResult.setStatus(String.valueOf(3));
                String pluginId = pluginNames.get(deviceName);
                detectionResult.setPluginName(pluginId);
                detectionResult.setPluginVersion(SplitVersionUtil.getSplitVersionCode(pluginId));
                if (markItemComplete(deviceName, detectionResult)) {
                    callback.onProcess(deviceName, buildErrorJson(-1, "detect fail"));
                    reportIfComplete();
                }
            }
        }

        /**
         * Item results arrive through onDeviceSettingChanged and failures through onFail; a bare
         * success string names no item, so nothing is marked and it is only logged.
         */
        @Override
        public void onSuccess(String result) {
            Log.i(TAG, "detection success callback");
        }

        /**
         * 任务结束时的处理
         *
         * @param progress progress
         */
        @Override
        public void onProgress(int progress) {
            Log.i(TAG, progress + ": task done");
            // 如果检测完成则删除JankEvent数据库，清除上次的数据
            DetectionTaskManager.this.onTaskFinished(progress);
            deleteJankEventDb();
        }

        @Override
        public boolean equals(Object obj) {
            return super.equals(obj);
        }

        @Override
        public int hashCode() {
            return callback.hashCode();
        }

        /**
         * Checked after each item completes; the report is built only once every flag is true.
         */
        private void reportIfComplete() {
            Log.i(TAG, "reportIfComplete:" + allItemsDone());
            if (allItemsDone()) {
                completeDetection(DetectionReportWriter.buildTestReport(itemResults, statusReporter));
            }
        }

        private void completeDetection(String results) {
            // A null report becomes an empty string before onComplete.
            String content = results == null ? "" : results;
            callback.onComplete(computeOverallStatus(), content);
            // Passes the base class's current pid, so onTaskFinished and the database deletion
            // follow every completion.
            onProgress(DetectionTaskManager.this.currentPid);
        }

        /**
         * Worked example: with items {A:false, B:false}, the first A result is stored and returns
         * true; a second A, or any name outside the map, returns false.
         */
        private boolean markItemComplete(String deviceName, PluginTaskResult detectedItem) {
            if (itemCompletion.containsKey(deviceName) && !itemCompletion.get(deviceName)) {
                itemResults.add(detectedItem);
                itemCompletion.put(deviceName, true);
                return true;
            } else {
                return false;
            }
        }

        /**
         * Always yields {"status":"3","msg":payload}; if the JSON fails to build, it returns an
         * empty string.
         */
        private String buildErrorJson(int code, String payload) {
            try {
                JSONObject object = new JSONObject();
                object.put("status", String.valueOf(3));
                object.put("msg", payload);
                return object.toString();
            } catch (JSONException exception) {
                Log.e(TAG, "getJsonResult JSONException");
                return "";
            }
        }

        /**
         * Each fault becomes an object with faultId, faultRes, adviceId and adviceRes; a fault
         * that fails to serialize is skipped on its own.
         */
        private String buildResultJson(PluginTaskResult detection) {
            JSONObject result = new JSONObject();
            JSONArray resultArray = new JSONArray();
            List<FaultInfo> faultInfoList = detection.getResultItems();
            for (int index = 0; index < faultInfoList.size(); index++) {
                try {
                    FaultInfo item = faultInfoList.get(index);
                    JSONObject troubleItem = new JSONObject();
                    troubleItem.put("faultId", item.getFaultDescriptionId());
                    troubleItem.put("faultRes", item.getFaultRes());
                    troubleItem.put("adviceId", item.getRepairSuggestionId());
                    troubleItem.put("adviceRes", item.getAdviceRes());
                    resultArray.put(troubleItem);
                } catch (JSONException exception) {
                    Log.e(TAG, "getJsonResult JSONException, put item");
                }
            }
            try {
                result.put("result", resultArray);
                result.put("status", detection.getStatus());
                // Worked example: with system properties available, a plugin SDK of 12002 returns
                // without "extra", while 12003 or higher adds it.
                if (DeviceInfo7.isSystemPropertiesExAvailable()
                    && PluginManager.getPluginSdkVersionCode() < 12003) {
                    return result.toString();
                }

                // 新增新的字段
                HashMap<String, Object> extraInfo = detection.getExtras();
                JSONObject extra = new JSONObject();
                if (!extraInfo.isEmpty()) {
                    for (Map.Entry<String, Object> item : extraInfo.entrySet()) {
                        extra.put(item.getKey(), item.getValue());
                    }
                }
                result.put("extra", extra);
            } catch (JSONException exception) {
                Log.e(TAG, "getJsonResult JSONException, put result");
            }
            return result.toString();
        }

        /**
         * Counts stored results with status "2". If the count equals expectedCount the result is
         * "0", if it is zero the result is "-1", and otherwise "1". For example, with
         * expectedCount 4: 4 such results give "0", none give "-1", and 2 give "1". With
         * expectedCount 0 and no such results, the first check matches and gives "0".
         */
        private String computeOverallStatus() {
            int failedItems = 0;
            for (PluginTaskResult result : itemResults) {
                if (result.getStatus().equals(String.valueOf(2))) {
                    failedItems++;
                }
            }
            if (failedItems == expectedCount) {
                return String.valueOf(0);
            }
            if (failedItems == 0) {
                return String.valueOf(-1);
            }
            return String.valueOf(1);
        }

        private void initItemCompletion(List<String> deviceType) {
            for (String detectItem : deviceType) {
                itemCompletion.put(detectItem, false);
            }
        }

        /**
         * An empty map counts as all done.
         */
        boolean allItemsDone() {
            for (Map.Entry<String, Boolean> item : itemCompletion.entrySet()) {
                if (!item.getValue()) {
                    return false;
                }
            }
            return true;
        }
    }
}
