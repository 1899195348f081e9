/*
 * Accepts upload tasks, validates them, caches them by id and runs each one on a fixed-size thread
 * pool, with a separate single-thread executor passed along for callbacks. init must run first: it
 * builds both executors, stores the application context in a static field shared by all instances,
 * and creates the UploadUtils handed to each task processor. createTask turns the caller's
 * UploadTaskBean into an UploadTask, checks file names and ids, caches it and submits an
 * UploadTaskProcessor that also receives the cache map. cancelTask flags the task as interrupted,
 * cancels its future and drops it from the cache. The lookup methods return the beans held by
 * cached tasks.
 */
package com.huawei.hms.framework.network.upload;

import android.content.Context;

import com.huawei.hms.framework.common.ExecutorsUtils;
import com.huawei.hms.framework.network.restclient.hwhttp.HttpClient;
import com.huawei.hms.framework.network.upload.internal.core.UploadTask;
import com.huawei.hms.framework.network.upload.internal.core.UploadTaskProcessor;
import com.huawei.hms.framework.network.upload.internal.transporter.UploadUtils;
import com.huawei.hms.framework.network.upload.internal.utils.HiAnalyticLog;
import com.huawei.hms.framework.network.upload.internal.utils.HiAppLog;
import com.huawei.hms.framework.network.upload.internal.utils.IDUtils;
import com.huawei.hms.framework.network.upload.internal.utils.StringUtils;
import com.huawei.hms.framework.network.util.ContextUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Future;
import java.util.concurrent.RejectedExecutionException;

public class UploadManagerImpl implements UploadManager {
    private static final String TAG = "UploadManagerImpl";

    /**
     * app context
     */
    private static Context appContext;

    /**
     * manager name, used as log tag
     */
    private String name = "upload manager";

    /**
     * task executor
     */
    private ExecutorService taskExecutor;

    /**
     * callback executor
     */
    private ExecutorService callExecutor;

    /**
     * task cache: key = taskId
     */
    private Map<Long, UploadTask> tasksCacheMap = new ConcurrentHashMap<Long, UploadTask>();

    /**
     * Thread count given to init, copied into each task's CollectUtil before submission.
     */
    private int taskNum;

    /**
     * all related util functions
     */
    UploadUtils uploadUtils;

    /**
     * The executors and uploadUtils stay null until init runs, so init has to be called before
     * createTask.
     */
    protected UploadManagerImpl() {
    }

    public static Context getContext() {
        return appContext;
    }

    protected void init(Context context, String log, String serviceTag,
                        int threadNum, String host, boolean needLog, UploadManagerBean managerBean, HttpClient client) {
        name = log;
        HiAppLog.i(name, "Initing uploadManager, create executor with thread pool number:" + threadNum);

        // create normal thread pool
        taskExecutor = ExecutorsUtils.newFixedThreadPool(threadNum, "Upload_Task_ExecutorService");
        // create single thread pool
        callExecutor = ExecutorsUtils.newSingleThreadExecutor("Upload_Task_Callback");

        // Only the first non-null context is kept, as its application context, and the field is
        // static, so a later init on any instance reuses it and getContext returns it.
        if (null == appContext && null != context) {
            appContext = context.getApplicationContext();
        }

        HiAnalyticLog.init(appContext, serviceTag, host, needLog);
        ContextUtil.setContext(appContext);
        taskNum = threadNum;
        uploadUtils = new UploadUtils(managerBean, client);
        HiAppLog.i(name, "Initing uploadManager end.");
    }

    @Override
    public long createTask(UploadTaskBean taskBean) throws UploadException {
        // A null bean is rejected with code 1103, the same code used by each validation failure in
        // this method.
        if (taskBean == null) {
            HiAppLog.w(TAG, "task is null");
            throw new UploadException(1103, "task is null");
        }
        UploadTask uploadTask = newTask(taskBean);
        HiAppLog.i(TAG, "create task: " + uploadTask.getName());

        // Each file must yield a non-blank name from getFileName, so a path with no separator, or
        // one ending in a separator, fails the whole task before anything is cached.
        for (FileBean fileBean : uploadTask.getFileBean()) {
            if (StringUtils.isBlank(getFileName(fileBean))) {
                HiAppLog.w(TAG, "task filePath is null");
                throw new UploadException(1103, "task filePath is null");
            }
        }
        // Rejects the task when a cached task already has the same id.
        if (isRepeatTask(uploadTask)) {
            HiAppLog.w(TAG, "task repeat, cause: taskId or fileName repeat");
            throw new UploadException(1103, "task repeat: taskId or fileName repeat");
        }
        if (uploadTask.getId() == -1L) {
            uploadTask.setId(IDUtils.genTaskId());
        }
        // The task is cached before submission so that the processor, which receives this map, and
        // cancelTask can find it; the id is then written back into the caller's bean.
        tasksCacheMap.put(uploadTask.getId(), uploadTask);
        taskBean.setId(uploadTask.getId());
        // Clears the interrupt flag before the run, since the request body checks it between
        // writes.
        uploadTask.setInterrupt(false, 0);
        executeTask(uploadTask);
        return uploadTask.getId();
    }

    /**
     * Builds the internal task from the bean; setFileBean also sums the files' upload lengths into
     * the task's total. Request headers are copied entry by entry into the task's own map, so
     * adding to the bean's map later does not change the task.
     */
    private UploadTask newTask(UploadTaskBean taskBean) {
        UploadTask ut = new UploadTask();
        ut.setId(IDUtils.genTaskId());
        ut.setName(taskBean.getName());
        ut.setUploadUrl(taskBean.getUrl());
        ut.setFileBean(taskBean.getFileBean());
        ut.setTaskBean(taskBean);
        ut.setTaskRetryTime(taskBean.getTaskRetryTime());

        Map<String, String> hp = ut.getHeaders();
        Map<String, String> headers = taskBean.getRequestHeaders();

        if (headers != null && !headers.isEmpty()) {
            for (Map.Entry<String, String> entry : headers.entrySet()) {
                hp.put(entry.getKey(), entry.getValue());
            }
        }
        return ut;
    }

    @Override
    public UploadTaskBean getTask(long taskId) {
        // Returns the caller's own bean object held by the cached task, or null once the task was
        // cancelled or was never created.
        UploadTask up = tasksCacheMap.get(taskId);
        if (null == up) {
            return null;
        } else {
            HiAppLog.i(TAG, "task[" + up.getId() + "]");
            return up.getTaskBean();
        }

    }

    @Override
    public List<UploadTaskBean> getAllTasks() {
        List<UploadTaskBean> list = new ArrayList<UploadTaskBean>();
        // Iterates a ConcurrentHashMap view, so tasks added or removed meanwhile may or may not
        // appear, without throwing.
        Collection<UploadTask> values = tasksCacheMap.values();
        HiAppLog.i(TAG, "get all task:");
        for (UploadTask ut : values) {
            list.add(ut.getTaskBean());
            HiAppLog.i(TAG, "task[" + ut.getId() + "]");
        }
        return list;
    }

    @Override
    public Result cancelTask(long taskId) {
        UploadTask uploadTask = tasksCacheMap.get(taskId);
        // An unknown id yields a default Result rather than Result(0, "success").
        if (null == uploadTask) {
            HiAppLog.w(TAG, "task is not exist, taskId=" + taskId);
            return new Result();
        }

        // Locking on the task makes concurrent cancels of the same task take turns; the recheck
        // inside the lock lets only the first do the work, and later ones get a default Result.
        synchronized (uploadTask) {
            HiAppLog.i(TAG, "cancel task:" + uploadTask.getName());

            // the task may have been removed by another thread meanwhile
            if (null == tasksCacheMap.get(taskId)) {
                HiAppLog.w(TAG, "task is delete by other thread");
                return new Result();
            }

            // The flag makes the request body's next throwIfInterrupt check fail with code 1101
            // and reason 2 in its message, alongside the thread interrupt sent by cancel(true).
            uploadTask.setInterrupt(true, 2);
            // The future is null when submission was rejected.
            if (null != uploadTask.getTaskFuture()) {
                uploadTask.getTaskFuture().cancel(true);
            }
            HiAppLog.i(name, "task thread is canceled, name:" + uploadTask.getName());
            tasksCacheMap.remove(taskId);
            HiAppLog.i(name, "task info is cleared, name:" + uploadTask.getName());
        }
        return new Result(0, "success");
    }

    @Override
    public List<Result> cancelTasks(List<Long> taskIds) {
        // One Result per id, in the order of taskIds, each from cancelTask.
        int size = taskIds.size();
        List<Result> results = new ArrayList<Result>(size);
        for (int i = 0; i < taskIds.size(); i++) {
            results.add(i, cancelTask(taskIds.get(i)));
        }

        return results;
    }

    private void executeTask(UploadTask utask) {
        // Status 0, also UploadTask's initial value, and the task count are set before the
        // processor is built.
        utask.setStatus(0);
        utask.getCollectUtil().setTaskNum(taskNum);
        UploadTaskProcessor uploadrunner = new UploadTaskProcessor(utask, tasksCacheMap,
            callExecutor, uploadUtils);
        Future<?> future;
        try {
            // On rejection the exception is only logged: the task keeps a null future, stays in
            // the cache, and the submit time is still recorded.
            future = taskExecutor.submit(uploadrunner);
            utask.setTaskFuture(future);
        } catch (RejectedExecutionException reEx) {
            HiAppLog.w(TAG, "This Task has taskExecutor RejectedExecutionException!");
        }
        HiAppLog.i(TAG, "UploadManager submit new task:" + utask.getComment());
        utask.setTaskSubmitTime(System.currentTimeMillis());
    }

    /**
     * Repeat determination
     *
     * @param utask the task to check
     * @return true if a cached task has the same id, false otherwise.
     */
    private boolean isRepeatTask(UploadTask utask) {
        Collection<UploadTask> tasks = tasksCacheMap.values();
        for (UploadTask tmp : tasks) {
            if (tmp.getId() == utask.getId()) {
                return true;
            }
        }
        return false;
    }

    public String getTag() {
        return name;
    }

    /**
     * Returns the text after the last File.separator; for example "/sdcard/a.txt" gives "a.txt",
     * "/sdcard/dir/" gives an empty string and "a.txt" gives null, and createTask rejects both of
     * the latter.
     */
    private String getFileName(FileBean fileBean) {
        String url = fileBean.getFilePath();
        if (url == null) {
            return null;
        }
        int lastIndex = url.lastIndexOf(File.separator);
        if (lastIndex == -1) {
            return null;
        }
        return url.substring(lastIndex + 1);
    }

    /**
     * set analytic switch
     *
     * @param enable true of false
     */
    @Override
    public void setAnalyticEnable(boolean enable) {
        HiAnalyticLog.setEnable(enable);
    }
}
