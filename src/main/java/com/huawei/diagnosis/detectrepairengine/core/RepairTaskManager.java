/*
 * Runs repair commands and gathers each item's repair result into one final report for the
 * caller's DetectCallback. startRepair and startRepairWithPlugins first wait until no earlier
 * command with the same pid is still registered, then build a result collector, remember it in
 * takeEffectCallback and hand it to the inherited loadTasks. Tasks report back through that
 * collector: ProcessResultCollector keeps plain result strings, and RepairResultCollector keeps
 * PluginRepairInfo objects. Each collector lets only the first result per known item through,
 * forwards it to onProcess, and once every item has reported sends onComplete and calls
 * onTaskFinished so the pid entry is released and any waiting command can proceed.
 */
package com.huawei.diagnosis.detectrepairengine.core;

import android.content.Context;

import cafebabe.CompleteCallback;
import cafebabe.DetectCallback;
import cafebabe.DetectionReportWriter;
import cafebabe.EngineTaskDispatcher;
import cafebabe.PluginRepairInfo;
import cafebabe.RepairDbUtil;
import cafebabe.RepairItem;
import cafebabe.RepairResultUtils;
import cafebabe.ResultHead;
import cafebabe.ServiceEventBridge;
import cafebabe.SkillResultCallback;
import cafebabe.SplitVersionUtil;
import cafebabe.LogWrapper;
import cafebabe.ValidationUtil;

import com.huawei.diagnosis.detectrepairengine.task.BaseCommand;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.FutureTask;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Repair task manager.
 */
public class RepairTaskManager extends TaskManager {
    public static final String REPAIR_TAG = RepairTaskManager.class.getSimpleName();

    /**
     * Holds the collector of the most recently started command; isRepairComplete reads it, so
     * completion is judged for the latest command only, even if an earlier one is still running.
     */
    public SkillResultCallback takeEffectCallback;

    public RepairTaskManager(Context context) {
        super(context);
    }

    /**
     * 获取TAG
     *
     * @return string
     */
    public static String getRepairTag() {
        return REPAIR_TAG;
    }

    /**
     * 真正负责接收task结果信息，然后进行处理，最终调用用户callback的地方
     */
    public class ProcessResultCollector implements CompleteCallback {
        /**
         * Guards onComplete so that recording a result, forwarding it and the all-done check run
         * as one step when tasks finish on different threads.
         */
        public final Object lock = new Object();
        /**
         * Receives one entry per accepted item result, in arrival order; a failed item adds an
         * empty string.
         */
        public List<String> results = new CopyOnWriteArrayList<>(new ArrayList<String>(50));
        public int totalCount;
        /**
         * Item name to "result received" flag, in request order; duplicate names in the item list
         * collapse into one key, so its size can be smaller than totalCount.
         */
        public Map<String, Boolean> itemStatus;
        public DetectCallback callback;
        public JSONObject resultJson;

        public ProcessResultCollector(int totalCount, List<String> detectedItems, DetectCallback callback,
            Map<String, String> itemsAndPlugins) {
            this.callback = callback;
            this.totalCount = totalCount;
            this.itemStatus = new LinkedHashMap<>(totalCount);
            this.resultJson = new JSONObject();

            initItems(detectedItems);
        }

        /**
         * Counts the non-empty results. It returns "0" when all distinct items gave one, "-1"
         * when none did, and "1" otherwise. For example, totalCount 3 with results "a", "" and "b"
         * gives count 2, so the status is "1". A failed item is recorded as "" and therefore
         * counts as unsuccessful.
         */
        private String computeOverallStatus() {
            int count = 0;
            for (String result : results) {
                if (!ValidationUtil.isEmptyString(result)) {
                    count++;
                }
            }
            if (count == itemStatus.size()) {
                return String.valueOf(0);
            } else if (count == 0) {
                return String.valueOf(-1);
            } else {
                return String.valueOf(1);
            }
        }

        private void initItems(List<String> detectedItems) {
            for (String item : detectedItems) {
                itemStatus.put(item, false);
            }
        }

        /**
         * The final status is computed before itemStatus is cleared, because the computation
         * compares against the map's size; onProgress runs while every flag is still true, so
         * isRepairComplete sees the command as done and the pid entry can be removed.
         */
        private void reportIfComplete() {
            if (isAllDone()) {
                LogWrapper.info(getRepairTag(), "complete report");
                callback.onComplete(computeOverallStatus(), resultJson.toString());

                // 修复结束后通知，解初始化
                onProgress(currentPid);
                // With the map empty, isAllDone returns true from then on and recordResult rejects
                // every later result.
                itemStatus.clear();
            }
        }

        @Override
        public void onDataLoaded(ResultHead resultHead) {
        }

        @Override
        public void onProgress(int pid) {
            // Passes the pid to onTaskFinished, which releases the pid's task list only when
            // isRepairComplete reports true.
            onTaskFinished(pid);
        }

        /**
         * A bare success string names no item, so nothing is recorded; item results arrive through
         * onComplete.
         */
        @Override
        public void onSuccess(String result) {
            LogWrapper.info(getRepairTag(), "repair success callback");
        }

        /**
         * The failed item is recorded the same way as a task that failed to load (see onTaskFailed).
         */
        @Override
        public void onFail(String item) {
            onTaskFailed(this, item, 2);
        }

        /**
         * 是否所有task完成检测
         *
         * @return true: 所有任务检测完成
         */
        public boolean isAllDone() {
            // An empty map yields true, so a collector built with no items, or one already cleared
            // after its report, counts as done.
            for (Map.Entry<String, Boolean> recordStatus : itemStatus.entrySet()) {
                if (!recordStatus.getValue()) {
                    return false;
                }
            }
            return true;
        }

        /**
         * Accepts a result only for an item in the request that has not yet reported; repeated or
         * unknown items return false and change nothing, so each item is counted once.
         */
        public final boolean recordResult(String item, String result) {
            if (itemStatus.containsKey(item) && !itemStatus.get(item)) {
                results.add(result);
                try {
                    // The JSON keeps item to result for the final report; if put throws, the item
                    // is still marked done so the command can finish.
                    resultJson.put(item, result);
                } catch (JSONException e) {
                    LogWrapper.error(getRepairTag(), "json exception");
                }
                itemStatus.put(item, true);
                return true;
            }
            return false;
        }

        @Override
        public void onComplete(String item, String result) {
            // Callbacks go out while holding the lock, so onProcess calls for different items
            // never overlap, and onComplete is made at most once.
            synchronized (lock) {
                if (recordResult(item, result)) {
                    callback.onProcess(item, result);
                    reportIfComplete();
                }
            }
        }
    }

    /**
     * plugin类型的真正负责接收task结果信息，然后进行处理，最终调用用户callback的地方
     */
    public class RepairResultCollector implements ServiceEventBridge {
        public final Object lock = new Object();
        /**
         * Set by onDataLoaded, which setupCallback calls before any task is dispatched; used as
         * the header when the final report is built.
         */
        public transient ResultHead context;
        public List<PluginRepairInfo> results = new CopyOnWriteArrayList<>(new ArrayList<PluginRepairInfo>(50));
        public int totalCount;
        public Map<String, Boolean> itemStatus;
        /**
         * Item name to plugin name, taken from the command; used to stamp each result with its
         * plugin and version.
         */
        public Map<String, String> pluginExtras;
        public DetectCallback callback;

        public RepairResultCollector(int totalCount, List<String> detectedItems, DetectCallback callback,
            Map<String, String> itemsAndPlugins) {

            this.callback = callback;
            this.totalCount = totalCount;
            this.itemStatus = new LinkedHashMap<>(totalCount);
            this.pluginExtras = itemsAndPlugins;
            initItems(detectedItems);
        }

        /**
         * Counts the results whose extracted repair code is "0" and compares that with the number
         * of distinct items: for example, 3 items with codes 0, 0, 2 give count 2, so the result
         * is built from "1"; all 0 gives "0", and no 0 gives "-1".
         */
        private String computeOverallStatus() {
            int count = 0;
            for (PluginRepairInfo info : results) {
                if (RepairResultUtils.extractRepairResult(info.getStatus()).equals(String.valueOf(0))) {
                    count++;
                }
            }
            if (count == itemStatus.size()) {
                return RepairResultUtils.createRepairResultJson(String.valueOf(0));
            } else if (count == 0) {
                return RepairResultUtils.createRepairResultJson(String.valueOf(-1));
            } else {
                return RepairResultUtils.createRepairResultJson(String.valueOf(1));
            }
        }

        private void initItems(List<String> detectedItems) {
            for (String item : detectedItems) {
                itemStatus.put(item, false);
            }
        }

        private void reportIfComplete() {
            if (isAllDone()) {
                LogWrapper.info(getRepairTag(), "complete report");
                // The report is built from every accepted PluginRepairInfo together with the
                // header received in onDataLoaded.
                callback.onComplete(computeOverallStatus(), DetectionReportWriter.buildRepairReport(results, context));

                // 修复结束后通知，解初始化
                onProgress(currentPid);
                itemStatus.clear();
            }
        }

        @Override
        public void bindEventListener(String item, PluginRepairInfo result) {
            // The whole update runs under the lock, so two items finishing at once cannot both see
            // the last pending flag and send onComplete twice.
            synchronized (lock) {
                result.setTaskName(item);
                String pluginName = pluginExtras.get(item);
                result.setPluginName(pluginName);
                // The version is looked up from the plugin name; a name missing from pluginExtras
                // gives a null plugin name here.
                result.setPluginVersion(SplitVersionUtil.getSplitVersionCode(pluginName));
                // Runs before recordResult, so successful repair records are saved even when the
                // item's result is then rejected as repeated or unknown.
                handleRepairResults(result.getRepairItems());
                if (recordResult(item, result)) {
                    callback.onProcess(item, result.getStatus());
                    reportIfComplete();
                }
            }
        }

        @Override
        public void onDataLoaded(ResultHead resultHead) {
            this.context = resultHead;
        }

        @Override
        public void onProgress(int pid) {
            onTaskFinished(pid);
        }

        /**
         * A bare success string names no item, so nothing is recorded; item results arrive through
         * bindEventListener.
         */
        @Override
        public void onSuccess(String result) {
            LogWrapper.info(getRepairTag(), "repair success callback");
        }

        /**
         * The failed item is recorded the same way as a task that failed to load (see onTaskFailed).
         */
        @Override
        public void onFail(String item) {
            onTaskFailed(this, item, 2);
        }

        public boolean isAllDone() {
            for (Map.Entry<String, Boolean> detectedItem : itemStatus.entrySet()) {
                if (!detectedItem.getValue()) {
                    return false;
                }
            }
            return true;
        }

        public final boolean recordResult(String item, PluginRepairInfo result) {
            if (itemStatus.containsKey(item) && !itemStatus.get(item)) {
                results.add(result);
                itemStatus.put(item, true);
                return true;
            }
            return false;
        }

        /**
         * Saves a repair record only for items whose result is exactly "succ"; an empty or null
         * list saves nothing.
         */
        public final void handleRepairResults(List<RepairItem> repairItems) {
            if (ValidationUtil.isEmptyList(repairItems)) {
                return;
            }
            for (RepairItem repairItem : repairItems) {
                if (repairItem.getRepairResult() != null && "succ".equals(repairItem.getRepairResult())) {
                    RepairDbUtil.getInstance().saveRepairRecord(repairItem.getRepairId());
                }
            }
        }
    }

    @Override
    public void onTaskFailed(SkillResultCallback callback, String recordKey, int repairResult) {
        // ServiceEventBridge is tested first, so a callback that implemented both interfaces would
        // get the plugin-style failure. Failures from loading (6), permission denial (7) and
        // onFail (2) all end here, so a failed item still completes and the command can finish.
        if (callback instanceof ServiceEventBridge) {
            PluginRepairInfo info = new PluginRepairInfo();
            // The status is always built from code 2, whatever repairResult was passed; a fail
            // count of -1 marks a result that was made up here rather than reported by a task.
            info.setStatus(RepairResultUtils.createRepairResultJson(String.valueOf(2)));
            info.setTaskName(recordKey);
            info.setFailTimes(-1);
            ((ServiceEventBridge) callback).bindEventListener(recordKey, info);
        } else if (callback instanceof CompleteCallback) {
            ((CompleteCallback) callback).onComplete(recordKey, "");
        } else {
            LogWrapper.error(REPAIR_TAG, "callback is not repair task callback");
        }
    }

    /**
     * 通过pid，找到对应的task列表，并将其取消并移除
     *
     * @param pid int
     */
    public void cancelTaskByPid(int pid) {
        // Cancels the pid's futures, removes its entry and wakes any thread waiting for that pid.
        cancelTask(pid);
    }

    /**
     * startRepair 开始检测（Aar方式）
     *
     * @param command 检测命令
     */
    public void startRepair(BaseCommand command) {
        // A null command or null item list returns without registering a pid, so nothing waits on
        // it.
        if (command == null) {
            LogWrapper.error(REPAIR_TAG, "detection input parameter is null");
            return;
        }
        List<String> repairItems = command.getItems();
        if (repairItems == null) {
            LogWrapper.error(REPAIR_TAG, "repair items is null");
            return;
        }
        // 等待相同pid的任务结束
        waitForPid(command.getPid());
        // The collector expects one result per distinct item name; results for names outside this
        // list are ignored.
        SkillResultCallback callback = new ProcessResultCollector(repairItems.size(),
                repairItems, command.getProcessCallback(), command.getTaskPlugins());
        // Set before loading, so isRepairComplete already judges this command while its tasks
        // report back.
        takeEffectCallback = callback;
        // 创建一个调度类，该调度类负责最终的task提交以及结果的处理
        EngineTaskDispatcher taskScheduler = new EngineTaskDispatcher(repairItems.size(), command, context, callback);
        // 创建一个future数组
        List<FutureTask<Integer>> taskFutures = new ArrayList<>(repairItems.size());
        // 加载具体task，并将其future加入到taskFutures
        loadTasks(command, callback, taskScheduler, taskFutures);
    }

    /**
     * startRepairWithPlugins 开始检测（平台方式）
     *
     * @param command 修复、检测命令
     */
    public void startRepairWithPlugins(BaseCommand command) {
        if (command == null) {
            LogWrapper.error(REPAIR_TAG, "detection input parameter is null");
            return;
        }
        List<String> detectionItems = command.getItems();
        if (detectionItems == null) {
            LogWrapper.error(REPAIR_TAG, "repair items is null");
            return;
        }

        waitForPid(command.getPid());
        // The task-plugin map lets each plugin result carry its plugin name and version.
        SkillResultCallback callback = new RepairResultCollector(detectionItems.size(), detectionItems,
                command.getProcessCallback(), command.getTaskPlugins());
        takeEffectCallback = callback;
        EngineTaskDispatcher taskScheduler = new EngineTaskDispatcher(detectionItems.size(), command, context,
                callback);
        List<FutureTask<Integer>> taskFutures = new ArrayList<>(detectionItems.size());

        loadTasks(command, callback, taskScheduler, taskFutures);
    }

    /**
     * 所有任务是否完成修复
     *
     * @return true所有任务执行完成，返回false说明仍有任务需要执行
     */
    @Override
    public boolean isRepairComplete() {
        // A ServiceEventBridge stored here must be a RepairResultCollector or the cast fails; with
        // no command started yet the method returns false.
        if (takeEffectCallback instanceof ServiceEventBridge) {
            return ((RepairTaskManager.RepairResultCollector) takeEffectCallback).isAllDone();
        } else if (takeEffectCallback instanceof ProcessResultCollector) {
            return ((RepairTaskManager.ProcessResultCollector) takeEffectCallback).isAllDone();
        }
        return false;
    }
}
