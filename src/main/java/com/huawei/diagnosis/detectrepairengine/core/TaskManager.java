/*
 * Loads the tasks of one command, runs them through a shared executor, and keeps one command per
 * pid active at a time. loadTasks stores the command, callback, dispatcher and future list in
 * fields, registers the future list under the pid, then either builds tasks from installed plugins
 * or builds local tasks through TaskLoader; both paths call setupCallback first, report each task
 * that cannot be created as failure code 6, and dispatch only when at least one future exists.
 * waitForPid blocks while the pid is registered; cancelTask, onTaskFinished and an empty dispatch
 * remove or re-check the entry and wake waiters through notifyIfRepeatedPid. Tasks may call
 * requestPermissions, which blocks the task thread until the user answers and reports a denial as
 * failure code 7.
 */
package com.huawei.diagnosis.detectrepairengine.core;

import android.content.Context;
import android.content.pm.PackageManager;

import cafebabe.BaseTask3;
import cafebabe.CancellableFutureTask;
import cafebabe.DeviceInfo7;
import cafebabe.DeviceInfoHelper;
import cafebabe.BaseNamePair;
import cafebabe.DiagnosisPluginManager;
import cafebabe.DiagnosisResultFactory;
import cafebabe.EngineTaskDispatcher;
import cafebabe.LogWrapper;
import cafebabe.PermissionManager2;
import cafebabe.PluginTaskContext;
import cafebabe.PrivilegeApiConnector;
import cafebabe.ResultHead;
import cafebabe.SkillResultCallback;
import cafebabe.TaskExecutorManager;
import cafebabe.TaskGenerator;
import cafebabe.TaskInfo3;
import cafebabe.ValidationUtil;
import cafebabe.LocalTaskFactory;

import com.huawei.diagnosis.detectrepairengine.task.BaseCommand;
import com.huawei.pluginmanager.PluginInfo;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.FutureTask;

/**
 * The type Task manager.
 */
public abstract class TaskManager {
    /**
     * These fields belong to the command loaded last; requestPermissions, getMissingPermissions
     * and the task builders read them, so a newer command's loadTasks changes what they see.
     */
    public BaseCommand command;
    public SkillResultCallback callback;
    public EngineTaskDispatcher taskScheduler;
    public List<FutureTask<Integer>> taskFutures;
    public DiagnosisPluginManager pluginManager;
    public Context context;
    /**
     * waitingPid holds only the most recent pid a thread is waiting for; currentPid is the pid
     * accepted by the last waitForPid, with -1 meaning none.
     */
    public int waitingPid = -1;
    public int currentPid = -1;
    public final Object pidLock = new Object();
    public TaskExecutorManager taskExecutor;
    /**
     * Pid to that command's futures, in insertion order; reads and writes are done while holding
     * pidLock.
     */
    public Map<Integer, List<FutureTask<Integer>>> pidTasks;
    public static final String TAG = TaskManager.class.getSimpleName();

    /**
     * Instantiates a new Task manager.
     *
     * @param context Context
     */
    public TaskManager(Context context) {
        this.context = context;
        // 获取任务执行器的单例,提交任务就是通过这个executor
        taskExecutor = TaskExecutorManager.getInstance();
        pidTasks = new LinkedHashMap<>(50);
    }

    /**
     * Gets tag.
     *
     * @return the tag
     */
    public static String getTag() {
        return TAG;
    }

    /**
     * Synchronized on the manager, so only one permission request runs at a time and tasks needing
     * permissions are served one by one. A null or empty missing list returns true at once.
     */
    public final synchronized boolean requestPermissions(String recordKey) {
        List<String> missingPermissions = getMissingPermissions(recordKey, true);
        if (missingPermissions != null && missingPermissions.size() != 0) {
            String[] permissions = new String[missingPermissions.size()];
            missingPermissions.toArray(permissions);

            // The latch turns the asynchronous permission answer into a blocking wait on the
            // task's thread; the grant flag passed to the listener is not used, since the state is
            // queried again afterwards.
            CountDownLatch countDownLatch = new CountDownLatch(1);
            PermissionManager2.getInstance().requestPermissions(context, permissions,
                command.getItemExtraInfo().get("taskId"), granted -> {
                    countDownLatch.countDown();
                    LogWrapper.debug(TAG, "requestPermissions finished: " + recordKey);
                });
            try {
                LogWrapper.debug(TAG, "waiting for grant permissions: " + recordKey);
                // Waits with no timeout; an interrupt, for example from cancel(true), ends the
                // wait early and the permissions are simply checked again.
                countDownLatch.await();
            } catch (InterruptedException interruptedException) {
                LogWrapper.error(TAG, "countDown await has been interrupted");
            }
            boolean isGranted = isPermissionGranted(recordKey);
            LogWrapper.debug(TAG, recordKey + ", permissions granted: " + isGranted);
            if (!isGranted) {
                // Reports through the manager's current callback with code 7, so the item still
                // gets a result and the command can complete.
                onTaskFailed(callback, recordKey, 7);
            }
            return isGranted;
        }
        LogWrapper.debug(TAG, recordKey + ", no need to request permissions");
        return true;
    }

    /**
     * Does nothing here; a subclass overrides it to turn a failed item into a result for its
     * collector.
     */
    public void onTaskFailed(SkillResultCallback callback, String recordKey, int repairResult) {
    }

    /**
     * 确保每个命令是唯一的，否则等待
     *
     * @param pid int
     */
    public void waitForPid(int pid) {
        // lock
        synchronized (pidLock) {
            LogWrapper.info(TAG, "waitIfPidRepeated: isContainsKey = " + pidTasks.containsKey(pid));
            // 校验pid有没有对应的detection task，有的话进行等待，否则进行新的检测
            while (pidTasks.containsKey(pid)) {
                try {
                    // Recording the pid lets notifyIfRepeatedPid reset the pid state for this
                    // waiter; the loop re-checks after each wake, so a spurious or unrelated
                    // notify keeps waiting.
                    waitingPid = pid;
                    pidLock.wait();
                } catch (InterruptedException exception) {
                    LogWrapper.error(TAG, "interrupt exception in start detection");
                }
            }
            // 存储当前任务的pid
            currentPid = pid;
            LogWrapper.info(TAG, "waitIfPidRepeated: set mCurrentPid = " + pid);
        }
    }

    /**
     * Judge that recordKey-related permission is granted.
     *
     * @param recordKey record key
     * @return result true/false
     */
    public boolean isPermissionGranted(String recordKey) {
        // Unlike requestPermissions, a null list counts as not granted here.
        List<String> missingPermissions = getMissingPermissions(recordKey, false);
        return (missingPermissions != null) && (missingPermissions.size() == 0);
    }

    /**
     * setupCallback初始化回调
     *
     * @param scene    场景
     * @param callback callback 回调
     */
    public void setupCallback(int scene, SkillResultCallback callback) {
        // The result header is built whether or not a callback exists; delivering it first lets a
        // collector hold the header before any task reports.
        ResultHead resultHead = DiagnosisResultFactory.buildResultHead(context, scene);
        if (callback != null) {
            // 发放初始化完成的消息
            callback.onDataLoaded(resultHead);
        }
    }

    /**
     * 所有任务是否完成，具体子类实现
     */
    public abstract boolean isRepairComplete();

    /**
     * 取消所有任务
     */
    public void cancelAllTasks() {
        LogWrapper.info(TAG, "cancelAllTask");
        List<Integer> pids;
        synchronized (pidLock) {
            // The pid set is copied under the lock, so cancelTask can remove entries while the
            // loop walks the copy; each cancelTask takes the lock again.
            pids = new ArrayList<>(pidTasks.keySet());
        }
        for (Integer pid : pids) {
            cancelTask(pid);
        }
    }

    /**
     * 根据pid取消任务
     *
     * @param pid int
     */
    public void cancelTask(int pid) {
        synchronized (pidLock) {
            LogWrapper.info(TAG, "cancelTask pid:" + pid);
            // An absent pid is not an error: the entry is removed anyway and waiters are still
            // woken.
            if (pidTasks.containsKey(pid)) {
                List<FutureTask<Integer>> futures = pidTasks.get(pid);
                cancelFutures(futures);
            }
            // 取消任务后，将其从pidTasks中移除
            pidTasks.remove(pid);
            // 在取消任务时，有可能已经有任务已经被占用，新的任务就需要被通知
            notifyIfRepeatedPid(pid);
        }
    }

    /**
     * 将任务future取消
     *
     * @param futures List<FutureTask < Integer>>
     */
    public final void cancelFutures(List<FutureTask<Integer>> futures) {
        if (ValidationUtil.isEmptyList(futures)) {
            return;
        }
        // 逆序遍历，取消任务
        for (int index = futures.size() - 1; index >= 0; index--) {
            FutureTask<Integer> future = futures.get(index);
            if (ValidationUtil.isNull(future)) {
                continue;
            }
            if (!future.isDone() && !future.isCancelled()) {
                // 如果FutureTask没有拿到结果且不是正确取消的，就进行强制取消
                boolean cancelResult = false;
                // Passing true interrupts a task that is already running, which also ends a
                // permission wait in requestPermissions.
                cancelResult = future.cancel(true);
                LogWrapper.info(TAG, "cancel:" + cancelResult);
            }
            // 通知可取消的任务已被取消
            if (future instanceof CancellableFutureTask) {
                // notifyCancel runs for every CancellableFutureTask in the list, including ones
                // that had already finished or been cancelled.
                CancellableFutureTask<Integer> cancellableTask = (CancellableFutureTask<Integer>) future;
                cancellableTask.notifyCancel();
            }
        }
    }

    /**
     * 通过dispatch将task进行调度，交给任务执行器
     *
     * @param taskFutures   taskFutures
     * @param command       检测命令
     * @param taskScheduler 任务调度器
     */
    public final void dispatchIfNotEmpty(List<FutureTask<Integer>> taskFutures, BaseCommand command,
        EngineTaskDispatcher taskScheduler) {
        // Tasks are handed to the dispatcher, not submitted one by one; the future list only
        // decides whether there is anything to run.
        if (!taskFutures.isEmpty()) {
            taskExecutor.executeNoneDetection(taskScheduler);
        } else {
            // With nothing to run no task will ever call onTaskFinished, so the pid entry is
            // removed here to keep a later command with the same pid from waiting forever.
            cancelTask(command.getPid());
            LogWrapper.warn(TAG, "there is no task to dispatch");
        }
    }

    /**
     * Gets missing permissions.
     *
     * @param recordKey record key
     * @param isRequest is request
     * @return the missing permissions
     */
    public List<String> getMissingPermissions(String recordKey, boolean isRequest) {
        // Uses the stored command, so it must run after loadTasks has set it.
        BaseNamePair bean = command.getDiagnosisRecord(recordKey);
        return PermissionManager2.getInstance().getMissingPermissions(context, bean, isRequest);
    }

    /**
     * 加载任务操作
     *
     * @param installedPluginNames List<String> installedPluginNames
     */
    public final void loadPlugins(List<String> installedPluginNames) {
        // Sent before any task is built, so the collector has its result header before the first
        // item can report back.
        setupCallback(command.getScene(), callback);
        for (BaseNamePair record : command.getDiagnosisRecords().values()) {
            if (!loadRecord(installedPluginNames, record)) {
                // Code 6 marks an item whose plugin or task could not be loaded; it is reported at
                // once and counts toward completion.
                onTaskFailed(callback, record.getName(), 6);
            }
        }
        dispatchIfNotEmpty(taskFutures, command, taskScheduler);
    }

    public final boolean isPermissionCheckEnabled(BaseCommand command) {
        Map<String, String> extras = command.getItemExtraInfo();
        // A missing key means checking is on; otherwise Boolean.parseBoolean applies, so "TRUE"
        // enables it and any other text, such as "yes", disables it.
        return !extras.containsKey("isCheckPermission")
            || Boolean.parseBoolean(extras.get("isCheckPermission"));
    }

    /**
     * 判断是否有插件入口
     *
     * @return true, if loaded
     */
    public final boolean isPluginEntranceAvailable() {
        if (!DeviceInfo7.getInstance(context).initPluginSupport()) {
            return false;
        }
        if (!DiagnosisPluginManager.getInstance(context).hasPlugin()) {
            return false;
        }
        // The plugin path needs plugin support, at least one plugin and a system version of 10.1
        // or higher; a device reporting 10.0 falls back to local tasks.
        return DeviceInfoHelper.getHarmonyOrEmuiVersion() >= 10.1;
    }

    /**
     * 创建task，并填入context和callback,将创建的task放入FutureTask，然后给dispatcher进行管理
     *
     * @param command       检测命令
     * @param callback      callback
     * @param taskScheduler taskScheduler
     * @param taskFutures   taskFutures
     */
    public void loadTasks(BaseCommand command, SkillResultCallback callback, EngineTaskDispatcher taskScheduler,
        List<FutureTask<Integer>> taskFutures) {
        // Stored in fields because loadPlugins, TaskLoader and the permission check read them
        // later rather than taking them as arguments.
        this.callback = callback;
        this.taskScheduler = taskScheduler;
        this.taskFutures = taskFutures;
        // 进行pid存储
        synchronized (pidLock) {
            // Registering the future list before any task is built makes a later waitForPid with
            // the same pid block; the same list object is filled below, so cancelTask sees every
            // future added afterwards.
            pidTasks.put(command.getPid(), taskFutures);
        }

        this.command = command;
        // The privileged connector is set up only when the app holds that permission; otherwise
        // loading goes on without it.
        if (context.checkSelfPermission("com.huawei.hwdetectrepair.permission.PRIVILEGE_API")
                == PackageManager.PERMISSION_GRANTED) {
            PrivilegeApiConnector.getInstance().init(context);
        }
        if (isPluginEntranceAvailable()) {
            LogWrapper.debug(TAG, "loadTask: plugin entrance");
            pluginManager = DiagnosisPluginManager.getInstance(context);
            List<String> installedPluginNames = pluginManager.getInstalledPluginNames();
            LogWrapper.debug(TAG, "loadTask: installPluginNames : " + installedPluginNames.toString());
            loadPlugins(installedPluginNames);
        } else {
            LogWrapper.debug(TAG, "loadTask: aar entrance");
            // create tasks
            new TaskLoader().loadAllTasks();
        }
    }

    /**
     * 加载插件
     *
     * @param installedPluginNames List<String>
     * @param record               BaseNamePair
     * @return boolean boolean
     */
    public final boolean loadRecord(List<String> installedPluginNames, BaseNamePair record) {
        boolean isLoadSuccess;
        // A record whose plugin is not installed fails without trying to build a task.
        if (installedPluginNames.contains(record.getPluginName())) {
            isLoadSuccess = loadPluginTask(record.getName(), record.getPluginName(), record.getTaskName(),
                record.getFeatureName());
        } else {
            isLoadSuccess = false;
            LogWrapper.error(TAG, "[no plugin error] not found plugin in device nor cloud");
        }
        LogWrapper.debug(TAG, "loadTask: isLoadSuccess =" + isLoadSuccess);
        return isLoadSuccess;
    }

    public final boolean loadPluginTask(String recordName, String pluginName, String taskName, String featureName) {
        TaskGenerator taskGenerator = pluginManager.getPlugin(pluginName).orElse(null);
        PluginInfo localPluginInfo = pluginManager.getLocalPluginInfo(pluginName);
        // Both the plugin's task generator and its local info are needed: the info supplies the
        // plugin's own context for the task.
        if (taskGenerator == null || localPluginInfo == null) {
            LogWrapper.error(TAG, "loaded plugin: detectionTask null error");
            return false;
        }
        // The task receives the manager's current callback and the command's extra info stored
        // under this record's name.
        PluginTaskContext pluginTaskContext = new PluginTaskContext(context, localPluginInfo.getPluginContext(),
                callback, new TaskInfo3(recordName, pluginName, command.getScene(),
                command.getItemExtraInfo().get(recordName), featureName));

        // create task in plugin
        BaseTask3 detectionTask = taskGenerator.generateTask(taskName, pluginTaskContext);
        if (detectionTask == null) {
            LogWrapper.error(TAG, "loaded plugin:" + pluginName + " baseTask null error");
            return false;
        }
        // Only plugin tasks can skip the permission check; local tasks in TaskLoader always get
        // one.
        if (isPermissionCheckEnabled(command)) {
            detectionTask.setPermissionsChecker(this::requestPermissions);
        }
        CancellableFutureTask<Integer> taskFuture = new CancellableFutureTask<>(detectionTask,
            detectionTask.getTaskParam());
        taskScheduler.addTask(recordName, taskFuture);
        // Added both to the dispatcher, which runs it, and to the pid's future list, which
        // cancelTask uses to cancel it.
        taskFutures.add(taskFuture);
        return true;
    }

    /**
     * End current Task
     * 一个入口全部检测任务结束后的操作
     *
     * @param pid 命令进程id
     */
    public void onTaskFinished(int pid) {
        synchronized (pidLock) {
            // 得判断当前pid是否是任务队列的一员，如果不是说明已经处理过了。
            List<FutureTask<Integer>> removedList = pidTasks.get(pid);
            // No entry means the pid was already removed, by cancelTask or an earlier finish;
            // waiters are still woken so none is left blocked.
            if (removedList == null) {
                notifyIfRepeatedPid(pid);
                return;
            }
            // isRepairComplete reads the most recently started collector, so the entry is kept
            // until that collector has every item.
            if (!isRepairComplete()) {
                LogWrapper.info(TAG, "not complte");
                return;
            }
            // Removing the entry ends the while loop in waitForPid for a thread waiting on the
            // same pid.
            pidTasks.remove(pid);
            // 任务移除后通知等待相同pid的任务
            notifyIfRepeatedPid(pid);
        }
    }

    /**
     * 与waitForPid相反
     *
     * @param pid int
     */
    public final void notifyIfRepeatedPid(int pid) {
        // Resets both pids only when someone waits for this same pid, and always wakes all
        // waiting threads. The caller must hold pidLock, because notify requires the monitor.
        if (waitingPid == pid) {
            // 需要回收currentPid
            currentPid = -1;
            waitingPid = -1;
            LogWrapper.info(TAG, "notifyIfRepeatedPid: notify pid = " + pid);
        }
        pidLock.notifyAll();
    }

    /**
     * An inner class, so it builds tasks from the manager's current command, callback, dispatcher
     * and future list.
     */
    public class TaskLoader {
        /**
         * Load all tasks.
         */
        public void loadAllTasks() {
            if (command == null) {
                LogWrapper.error(getTag(), "task item list is null");
                return;
            }

            // setup callback for sending Data object
            setupCallback(command.getScene(), callback);
            for (BaseNamePair record : command.getDiagnosisRecords().values()) {
                if (!createTask(record.getName(), record.getPluginName(), record.getTaskName(),
                        record.getFeatureName())) {
                    onTaskFailed(callback, record.getName(), 6);
                }
            }
            dispatchIfNotEmpty(taskFutures, command, taskScheduler);
        }

        /**
         * 创建任务，并初始化
         *
         * @param recordKey  record key
         * @param pluginName String plugin name
         * @param taskName   String task class name
         * @param feature    feature
         * @return boolean
         */
        public final boolean createTask(String recordKey, String pluginName, String taskName, String feature) {
            // Local tasks use the application context both as host context and as task context,
            // since no plugin context exists.
            BaseTask3 detectionTask = new LocalTaskFactory().createTask(pluginName, taskName,
                    new PluginTaskContext(context, context, callback,
                            new TaskInfo3(recordKey, pluginName, command.getScene(),
                                    command.getItemExtraInfo().get(recordKey), feature)));
            // 校验task不是空的
            if (detectionTask != null) {
                // 因为task创建过程中需要校验权限
                detectionTask.setPermissionsChecker(this::checkPermission);
                CancellableFutureTask<Integer> taskFuture = new CancellableFutureTask<>(detectionTask,
                        detectionTask.getTaskParam());
                // 将任务加入调度器
                taskScheduler.addTask(recordKey, taskFuture);
                taskFutures.add(taskFuture);
                return true;
            } else {
                return false;
            }
        }

        /**
         * Every local task asks for its missing permissions, so a denial is reported with code 7
         * through the current callback.
         */
        public final boolean checkPermission(String recordKey) {
            return requestPermissions(recordKey);
        }
    }
}
