/*
 * Runs and tracks file downloads as tasks, keeping each known task in tasksCacheMap by id and
 * mirroring it to a persistent DownloadDataSource. createTask and resumeTask pass a task to
 * executeTask, which wraps it in a DownloadTaskProcessor on the task pool and shares with it the
 * slice pool, the callback thread and the cache map. pauseTask and cancelTask stop a task by
 * setting an interrupt reason and cancelling its task and slice futures. Pause then saves the task
 * as status 2; cancel deletes its records and file. Tasks found only in storage are pulled into
 * the cache by getTask, getAllTasks and restoreAllTasks and set to paused. init must run first,
 * since it creates the executors and the data source.
 */
package com.huawei.hms.framework.network.download;

import android.content.Context;

import com.huawei.hms.framework.common.ExecutorsUtils;
import com.huawei.hms.framework.network.download.internal.core.DownloadSlice;
import com.huawei.hms.framework.network.download.internal.core.DownloadTask;
import com.huawei.hms.framework.network.download.internal.core.DownloadTaskProcessor;
import com.huawei.hms.framework.network.download.internal.storage.DownloadDataSource;
import com.huawei.hms.framework.network.download.internal.storage.DownloadDataSourceImpl;
import com.huawei.hms.framework.network.download.internal.transporter.DownloadUtils;
import com.huawei.hms.framework.network.upload.internal.utils.HiAnalyticLog;
import com.huawei.hms.framework.network.download.internal.utils.HiAppLog;
import com.huawei.hms.framework.network.upload.internal.utils.IDUtils;
import com.huawei.hms.framework.network.download.internal.utils.StringUtils;
import com.huawei.hms.framework.network.restclient.hwhttp.HttpClient;
import com.huawei.hms.framework.network.util.ContextUtil;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.RejectedExecutionException;

public class DownloadManagerImpl implements DownloadManager {
    private static final Object LOCK = new Object();

    private static final String TAG = "DownloadManagerImpl";

    /**
     * Slice threads per task thread: init sizes the slice pool at poolNum * 2, so poolNum 3 gives
     * 3 task threads and 6 slice threads.
     */
    private static final int THREAD_NUM_PER_TASK = 2;

    /**
     * Static, so every manager instance shares it; only the first init that receives a non-null
     * context sets it, and later inits keep that value.
     */
    private static volatile Context appContext;

    private String name = "download manager";

    private ExecutorService sliceExecutor;

    private ExecutorService taskExecutor;

    private ExecutorService callExecutor;

    /**
     * Holds every task this manager knows in memory. The same map object is handed to each
     * DownloadTaskProcessor, so it is shared with running work.
     */
    private Map<Long, DownloadTask> tasksCacheMap = new ConcurrentHashMap<>();

    private DownloadDataSource dataSource;

    /**
     * Equals the task pool size given to init and is handed to each task's collect util in
     * executeTask.
     */
    private int taskNum;

    DownloadUtils downloadUtils;

    protected DownloadManagerImpl() {

    }

    /**
     * Returns the shared application context, which stays null until some init has received a
     * non-null context.
     */
    public static Context getContext() {
        return appContext;
    }

    /**
     * Builds a fixed task pool of poolNum threads, a slice pool twice that size and a single
     * callback thread, then binds the data source and the HTTP helper. If the first context ever
     * passed is null, appContext stays null and the data source is requested with null.
     */
    protected void init(Context context, String name, String analyticAppId, int poolNum, String version,
            boolean isEnable, DownloadManagerBean managerBean, HttpClient httpClient) {
        this.name = name;
        HiAppLog.i(this.name, "Initing downloadManager, create executor with thread pool number:" + poolNum);
        HiAnalyticLog.init(context, analyticAppId, version, isEnable);
        taskExecutor = ExecutorsUtils.newFixedThreadPool(poolNum, "Download_Task_ExecutorService");
        sliceExecutor = ExecutorsUtils.newFixedThreadPool(poolNum * THREAD_NUM_PER_TASK,
            "Download_Slice_ExecutorService");
        callExecutor = ExecutorsUtils.newSingleThreadExecutor("Download_Task_Callback");
        // The application context is stored rather than the caller's context, so a passed-in
        // activity is not retained.
        if (appContext == null && context != null) {
            appContext = context.getApplicationContext();
        }
        ContextUtil.setContext(appContext);
        dataSource = DownloadDataSourceImpl.getInstance(appContext);
        taskNum = poolNum;
        downloadUtils = new DownloadUtils(managerBean, httpClient);
        HiAppLog.i(this.name, "Initing downloadManager end.");
    }

    @Override
    public long createTask(DownloadTaskBean task) throws DownloadException {
        // All three rejections in this method use error code 1103: a null bean, a blank file name,
        // and a repeated id or file path.
        if (task == null) {
            HiAppLog.w(TAG, "task is null");
            throw new DownloadException(1103, "task is null");
        }
        DownloadTask taskInfo = newTask(task);

        HiAppLog.i(TAG, "create task: " + taskInfo.getName());

        if (StringUtils.isBlank(taskInfo.getFileName())) {
            HiAppLog.w(TAG, "task filePath is null");
            throw new DownloadException(1103, "task filePath is null");
        }

        // Repeats are checked only against cached tasks; tasks that exist only in storage are not
        // compared.
        if (isRepeatTask(taskInfo)) {
            HiAppLog.w(TAG, "task repeat, cause: taskId or fileName repeat");
            throw new DownloadException(1103, "task repeat: taskId or fileName repeat");
        }

        if (taskInfo.getId() == -1L) {
            taskInfo.setId(IDUtils.genTaskId());
        }
        // The task is cached before it is persisted and executed, so pauseTask, cancelTask and
        // getTask can find it from the moment it starts running.
        tasksCacheMap.put(taskInfo.getId(), taskInfo);

        if (dataSource != null) {
            dataSource.insertTask(taskInfo);
        }
        // The id is written back into the caller's bean, so later calls made with that bean
        // address this task.
        task.setId(taskInfo.getId());
        taskInfo.setInterrupt(false, 0);

        executeTask(taskInfo);
        return taskInfo.getId();
    }

    /**
     * Turns a caller's bean into an internal task. It copies the URLs, backup URLs, path, size,
     * name, SHA-256 and start position, always turns on deletion of dirty files, and stamps a
     * fresh generated id and this manager's name. Bean headers are put into the task's own header
     * map, so a key present in both ends with the bean's value.
     */
    private DownloadTask newTask(DownloadTaskBean task) {
        DownloadTask taskInfo = new DownloadTask();
        taskInfo.setBackupUrls(task.getFailoverUrls());
        taskInfo.setDeleteDirtyFile(true);
        taskInfo.setFilePath(task.getFilePath());
        taskInfo.setFileSize(task.getFileSize());
        taskInfo.setName(task.getName());
        taskInfo.setSha256(task.getSha256());
        taskInfo.setUrls(task.getUrls());
        taskInfo.setId(IDUtils.genTaskId());
        taskInfo.setStartPostition(task.getStartPostition());
        taskInfo.setTaskBean(task);
        taskInfo.setManagerName(name);
        Map<String, String> headers = taskInfo.getRequestHeaders();
        Map<String, String> requestHeaders = task.getRequestHeaders();
        if (requestHeaders != null && !requestHeaders.isEmpty()) {
            for (Map.Entry<String, String> entry : requestHeaders.entrySet()) {
                headers.put(entry.getKey(), entry.getValue());
            }
        }
        return taskInfo;
    }

    @Override
    public DownloadTaskBean getTask(long taskId) {
        DownloadTask tempTask = tasksCacheMap.get(taskId);
        if (tempTask == null) {
            // On a cache miss the task is loaded from storage, cached and normalised by
            // checkLoadTask. A stored task with a status above 2 is cancelled there and not
            // returned.
            tempTask = dataSource.getTask(taskId);
            if (tempTask == null) {
                HiAppLog.e(TAG, "task is no exist task, taskId=" + taskId);
                return null;
            }
            // The task must be cached before checkLoadTask, because checkLoadTask may call
            // cancelTask, which acts only on cached tasks and removes them.
            tasksCacheMap.put(taskId, tempTask);
            checkLoadTask(tempTask);
            // An absent entry here means checkLoadTask has just cancelled the task and removed it
            // from the cache.
            if (tasksCacheMap.get(taskId) == null) {
                HiAppLog.e(TAG, "task is no exist task, taskId=" + taskId);
                return null;
            }
        }
        HiAppLog.i(TAG, "getTask taskid[" + tempTask.getId() + "]");
        return tempTask.getTaskBean();
    }

    @Override
    public List<DownloadTaskBean> getAllTasks() {
        // Stored tasks are loaded first, so the list also holds tasks kept from before a restart.
        // The order follows the map's iteration order, not creation order.
        restoreAllTasks();
        List<DownloadTaskBean> taskList = new ArrayList<>();
        Collection<DownloadTask> taskCollection = tasksCacheMap.values();
        HiAppLog.i(TAG, "get all task:");
        for (DownloadTask task : taskCollection) {
            taskList.add(task.getTaskBean());
            HiAppLog.i(TAG, "task[" + task.getId() + "]");
        }
        return taskList;
    }

    @Override
    public Result cancelTask(long taskId) {
        HiAppLog.i(TAG, "cancelTask task, taskId=" + taskId);
        final DownloadTask task = tasksCacheMap.get(taskId);

        if (task == null) {
            HiAppLog.w(TAG, "task is not exist, taskId=" + taskId);
            return new Result();
        }
        // Locking on the task serialises cancel, pause and updateTask for that object. The map is
        // read again inside the lock because another thread may remove the task between the first
        // lookup and the lock.
        synchronized (task) {
            HiAppLog.i(TAG, "cancel task:" + task.getName());
            DownloadTask tempTask = tasksCacheMap.get(taskId);
            if (tempTask == null) {
                HiAppLog.w(TAG, "task is delete by other thread");
                return new Result();
            }

            // Reason 2 marks a cancel, where pause uses 1. The task future is cancelled with
            // interruption, then each slice future; slice futures are reached only when a task
            // future exists.
            task.setInterrupt(true, 2);
            if (task.getTaskFuture() != null) {
                task.getTaskFuture().cancel(true);
                for (DownloadSlice slice : task.getDownloadSliceList()) {
                    if (slice.getSliceFuture() != null) {
                        slice.getSliceFuture().cancel(true);
                    }
                }
            }
            HiAppLog.i(this.name, "task thread is canceled, name:" + task.getName());
            if (dataSource != null) {
                dataSource.deleteSlice(taskId);
                dataSource.deleteTask(taskId);
            }
            tasksCacheMap.remove(taskId);
            task.deleteDownloadFile();
            HiAppLog.i(this.name, "task info is cleared, name:" + task.getName());
        }
        // Code 0 with "success" is returned only after the locked section has run; an id that is
        // not cached gets a no-argument Result.
        return new Result(0, "success");
    }

    @Override
    public List<Result> cancelTasks(List<Long> taskIds) {
        // Results line up with the ids: result i belongs to taskIds.get(i).
        List<Result> results = new ArrayList<>(taskIds.size());
        for (int i = 0; i < taskIds.size(); i++) {
            results.add(i, cancelTask(taskIds.get(i)));
        }
        return results;
    }

    @Override
    public Result pauseTask(long taskId) {
        HiAppLog.i(TAG, "pauseTask task, taskId=" + taskId);
        DownloadTask task = tasksCacheMap.get(taskId);
        if (task == null) {
            HiAppLog.w(TAG, "task is not exist, taskId=" + taskId);
            return new Result(1, "task is not exist");
        }
        synchronized (task) {
            HiAppLog.i(TAG, "pauseTask, task:" + task.getName() + ",status:" + task.getStatus() + ", reason:");
            DownloadTask tempTask = tasksCacheMap.get(taskId);
            if (tempTask == null) {
                HiAppLog.w(TAG, "task is delete by other thread");
                return new Result();
            }
            // A task already at status 2 is left alone, and a no-argument Result is returned
            // without touching futures or storage.
            if (task.getStatus() == 2) {
                return new Result();
            }
            // Reason 1 marks a pause; status is then set to 2 and saved, which is the state
            // resumeTask requires.
            task.setInterrupt(true, 1);
            if (task.getTaskFuture() != null) {
                task.getTaskFuture().cancel(true);
                for (DownloadSlice slice : task.getDownloadSliceList()) {
                    if (slice.getSliceFuture() != null) {
                        slice.getSliceFuture().cancel(true);
                    }
                }
            }
            task.setStatus(2);
            updateTask(task);
            HiAppLog.i(TAG, "task interrupted by pause, task:" + task.getName());
        }
        return new Result();
    }

    @Override
    public List<Result> pauseTasks(List<Long> taskIds) {
        List<Result> results = new ArrayList<>(taskIds.size());
        for (int i = 0; i < taskIds.size(); i++) {
            results.add(i, pauseTask(taskIds.get(i)));
        }
        return results;
    }

    @Override
    public Result resumeTask(DownloadTaskBean task) {
        HiAppLog.i(TAG, "resumeTask task, taskId=" + task.getId());

        // A cached task is cloned rather than changed in place, and the clone later replaces the
        // cache entry. A task that is not cached is read from storage as it stands, with no
        // checkLoadTask pass.
        DownloadTask tempTask = tasksCacheMap.get(task.getId());
        DownloadTask resumeTask;
        if (tempTask == null) {
            resumeTask = dataSource.getTask(task.getId());
            if (resumeTask == null) {
                HiAppLog.e(TAG, "task is no exist task, taskId=" + task.getId());
                return new Result(1, "task is no exist");
            }
        } else {
            try {
                resumeTask = (DownloadTask) tempTask.clone();
            } catch (CloneNotSupportedException e) {
                HiAppLog.e(TAG, "taskId= " + task.getId() + " clone failed", e);
                return new Result(1, "taskId= " + task.getId() + " clone failed");
            }
        }
        // only the task is in paused, can be resume
        if (resumeTask.getStatus() != 2) {
            HiAppLog.e(TAG, "task status isn't DOWNLOAD_PAUSED, ignore task:" + resumeTask.getName());
            return new Result(1, "task status isn't DOWNLOAD_PAUSED");
        }
        // The cache is updated only after the status check, so a rejected resume leaves the
        // previous entry as it was. URLs and backup URLs from the bean replace the stored ones,
        // while headers are merged with bean values taking precedence.
        tasksCacheMap.put(task.getId(), resumeTask);
        resumeTask.setUrls(task.getUrls());
        resumeTask.setBackupUrls(task.getFailoverUrls());
        Map<String, String> headers = resumeTask.getRequestHeaders();
        Map<String, String> requestHeaders = task.getRequestHeaders();
        if (requestHeaders != null && !requestHeaders.isEmpty()) {
            for (Map.Entry<String, String> entry : requestHeaders.entrySet()) {
                headers.put(entry.getKey(), entry.getValue());
            }
        }
        resumeTask.setTaskBean(task);
        HiAppLog.i(TAG, "resumeTask, task:" + resumeTask.getName());
        resumeTask.setInterrupt(false, 0);

        // The paused record is saved before execution; executeTask then sets status 0 on the
        // in-memory task.
        updateTask(resumeTask);
        executeTask(resumeTask);
        return new Result(0, "success");
    }

    @Override
    public List<Result> resumeTasks(List<DownloadTaskBean> tasks) {
        List<Result> results = new ArrayList<>(tasks.size());
        for (int i = 0; i < tasks.size(); i++) {
            results.add(i, resumeTask(tasks.get(i)));
        }
        return results;
    }

    /**
     * restore all tasks of this manager from db into the task cache
     */
    public void restoreAllTasks() {
        HiAppLog.i(TAG, "begin restore Download from DB");
        if (dataSource == null) {
            HiAppLog.e(TAG, "dataSource is null, restore failed");
            return;
        }
        List<DownloadTask> taskList = dataSource.queryTask(name);

        List<DownloadTask> tempTaskList = new ArrayList<>();
        for (DownloadTask task : taskList) {
            if (tasksCacheMap.get(task.getId()) == null) {
                tasksCacheMap.put(task.getId(), task);
                tempTaskList.add(task);
            }
        }
        for (DownloadTask task : tempTaskList) {
            checkLoadTask(task);
        }
        HiAppLog.i(TAG, "restore task success, number:" + tempTaskList.size());
    }

    /**
     * A stored status above 2 counts as invalid, and the task is cancelled, which deletes its
     * records and file. Otherwise the downloaded size becomes the sum of its slices' finished
     * counts, or 0 with no slices; slices with 100 and 250 finished give 350. The task is then set
     * to status 2 with its interrupt cleared and saved. Restored tasks are not started here;
     * resumeTask does that.
     */
    private void checkLoadTask(DownloadTask task) {
        if (task.getStatus() > 2) {
            HiAppLog.e(TAG, "task:" + task.getName() + " status error, restore failed, cancel");
            cancelTask(task.getId());
            return;
        }
        long finished = 0;
        task.setAlreadDownloadSize(finished);
        List<DownloadSlice> sliceList = getDataSource().querySlice(task.getId());
        if (sliceList.size() > 0) {
            for (DownloadSlice slice : sliceList) {
                finished += slice.getFinished();
            }
            task.setAlreadDownloadSize(finished);
        }
        task.setStatus(2);
        task.setInterrupt(false, 0);
        dataSource.updateTask(task);
    }

    /**
     * Status 0 is set before submission. A rejected submission is only logged: the task stays
     * cached with status 0 and no future, and its submit time is still recorded.
     */
    private void executeTask(DownloadTask task) {
        HiAppLog.i(TAG, "task id:" + task.getId() + " submit to Executor");
        task.setStatus(0);
        task.getCollectUtil().setTaskNum(taskNum);
        // Each run gets a new processor that shares the slice pool, the callback thread, the cache
        // map and the HTTP helper with the manager's other tasks.
        DownloadTaskProcessor taskProcessor = new DownloadTaskProcessor(sliceExecutor, task, tasksCacheMap,
            callExecutor, downloadUtils);
        taskProcessor.setDataSource(dataSource);
        try {
            task.setTaskFuture(taskExecutor.submit(taskProcessor));
        } catch (RejectedExecutionException e) {
            HiAppLog.w(TAG, "This Task has taskExecutor RejectedExecutionException!");
        }
        HiAppLog.i(TAG, "DownloadManager submit new task:" + task.getComment());
        task.setTaskSubmitTime(System.currentTimeMillis());
    }

    /**
     * A cached task counts as a repeat when its id or its file path equals the new task's. Cached
     * entries with a blank file name are skipped and never match, so a second bean for an already
     * cached path is rejected.
     */
    private boolean isRepeatTask(DownloadTask task) {
        for (DownloadTask value : tasksCacheMap.values()) {
            if (StringUtils.isBlank(value.getFileName())) {
                continue;
            }
            if (value.getId() == task.getId()) {
                return true;
            }
            if (value.getFilePath().equals(task.getFilePath())) {
                return true;
            }
        }
        return false;
    }

    /**
     * Saves under the task's monitor so a write does not interleave with pause or cancel on the
     * same object. It does nothing when there is no data source.
     */
    private void updateTask(DownloadTask task) {
        if (dataSource != null) {
            synchronized (task) {
                dataSource.updateTask(task);
            }
        }
    }

    @Override
    public void destoryTasks() {
        Result result;
        restoreAllTasks();
        // Tasks are restored first so that tasks existing only in storage are cancelled too.
        // cancelTask removes entries while this loop walks the key set, which the
        // ConcurrentHashMap iterator allows.
        for (long taskId : tasksCacheMap.keySet()) {
            result = cancelTask(taskId);
            HiAppLog.i(TAG, "the taskId :" + taskId + ",result =" + result.getCode());
        }
        HiAppLog.i(TAG, "destoryTasks: " + tasksCacheMap.size());
    }

    public String getTag() {
        return name;
    }

    public DownloadDataSource getDataSource() {
        return dataSource;
    }

    public void setDataSource(DownloadDataSource dataSource) {
        this.dataSource = dataSource;
    }

    public ExecutorService getThreadTaskExcutor() {
        return sliceExecutor;
    }

    @Override
    public void close() {
        // Each pool is stopped with shutdownNow, which interrupts running work and drops queued
        // work. Task status and storage are not updated here, and the executors are not rebuilt,
        // so later submissions are rejected.
        if (sliceExecutor != null) {
            sliceExecutor.shutdownNow();
        }
        if (taskExecutor != null) {
            taskExecutor.shutdownNow();
        }
        if (callExecutor != null) {
            callExecutor.shutdownNow();
        }
    }

    @Override
    public void setAnalyticEnable(boolean enable) {
        // This is a static call, so the setting is not tied to this manager instance.
        HiAnalyticLog.setEnable(enable);
    }
}
