/*
 * Android Service that takes upload and resume-upload intents and resubmits log upload tasks
 * recorded in LogUploadTable. onCreate hands the application context to IotLogUpload.
 * onStartCommand then reads the extras as a SafeBundle and stops the service when isFeatureEnabled
 * is false. Otherwise it dispatches by action: upload requests go to FeedbackSubmitTask2 on
 * ThreadPoolUtil, and resume requests go to LogUploadTask2 when a network is present and the
 * storage permission is held. Failed resume checks instead clear the counters and notify a
 * main-thread handler. processUploadTasks, reached through the static runUploadTasks, walks the
 * stored records, drops stale or missing ones and resubmits the rest.
 */
package com.huawei.smarthome.iotlogupload.logic;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;

import cafebabe.CounterCache;
import cafebabe.FeedbackDeviceUtil;
import cafebabe.FeedbackSubmitTask2;
import cafebabe.IotUploadLog;
import cafebabe.LogUploadHelper;
import cafebabe.LogUploadInfo;
import cafebabe.LogUploadTable;
import cafebabe.LogUploadTask2;
import cafebabe.TaskStatusHelper;

import com.huawei.hianalytics.visual.autocollect.instrument.HAInstrumented;
import com.huawei.hianalytics.visual.autocollect.instrument.NotificationInstrumentation;
import com.huawei.iotplatform.appcommon.base.openapi.utils.NetworkUtil;
import com.huawei.iotplatform.appcommon.base.openapi.utils.SafeBundle;
import com.huawei.iotplatform.appcommon.base.openapi.utils.SafeIntent;
import com.huawei.iotplatform.appcommon.base.openapi.utils.ThreadPoolUtil;
import com.huawei.smarthome.iotlogupload.openapi.IotLogUpload;

import java.io.File;
import java.util.List;

/**
 * 日志上报服务任务
 *
 */
public class LogUploadService extends Service {
    /**
     * Shared monitor object exposed through getLock. It is static, so every caller gets the same
     * object across service instances.
     */
    public static final Object LOCK = new Object();
    /**
     * Static field written by setType, so the value is shared process-wide rather than held per
     * service instance.
     */
    public static int uploadType = 0;

    public static Object getLock() {
        return LOCK;
    }

    /**
     * 在指定服务上处理日志上传任务
     *
     * @param service 服务
     * @param safeBundle safeBundle
     */
    public static void runUploadTasks(LogUploadService service, SafeBundle safeBundle) {
        // Static entry point that only forwards to the instance method, so callers holding a
        // service reference need not call processUploadTasks directly.
        service.processUploadTasks(safeBundle);
    }

    public static void setType(int type) {
        uploadType = type;
    }

    /**
     * 处理服务端的数据
     *
     * @param safeBundle safeBundle
     */
    public final void processUploadTasks(SafeBundle safeBundle) {
        // The table is queried before the bundle is checked, so the query runs even when
        // safeBundle is null. An empty or null record list, or a null bundle, ends the method with
        // nothing changed.
        List<LogUploadInfo> logUploadList = LogUploadTable.queryAllRecords();
        if (logUploadList == null || logUploadList.isEmpty() || safeBundle == null) {
            return;
        }
        for (LogUploadInfo item : logUploadList) {
            // Records that are null or have an empty file path are skipped and stay in the table
            // untouched.
            if (null != item && !TextUtils.isEmpty(item.getFilePath())) {
                IotUploadLog.debugWithFlag(true, "LogUploadService", "start time = ", item.getStartTime());
                long currentTimeMillis = System.currentTimeMillis();
                IotUploadLog.debugWithFlag(true, "LogUploadService", "current time millis = "
                    , currentTimeMillis);
                File file = new File(item.getFilePath());
                // Age in milliseconds since the task started. The threshold 259200000 is 3 × 24 ×
                // 3600 × 1000. The test is >=, so with start 1,000 and now 259,201,000 the age
                // equals the threshold and the record is deleted.
                long timeMillis = currentTimeMillis - item.getStartTime();
                // 任务超过三天则删除
                if (timeMillis >= 259200000L) {
                    IotUploadLog.debugWithFlag(true, "LogUploadService", "Begin to delete the task");
                    // Passes the task's file to both FeedbackDeviceUtil deletion helpers before
                    // the record is removed, so the table entry goes last.
                    FeedbackDeviceUtil.deleteRecursively(file);
                    FeedbackDeviceUtil.deleteSplitFiles(file);
                    LogUploadTable.removeRecord(item);
                } else {
                    // A record whose file is gone is removed from the table and skipped, so it is
                    // not retried on later runs.
                    if (!file.exists()) {
                        LogUploadTable.removeRecord(item);
                        continue;
                    }
                    LogUploadInfo uploadTask = LogUploadInfo.fromFile(file);
                    // When fromFile yields null, the record is kept in the table and skipped. It
                    // is revisited on each later run until it ages past the threshold.
                    if (null == uploadTask) {
                        continue;
                    }
                    // Domain and install tag come from the bundle on every run, overriding
                    // whatever fromFile produced.
                    uploadTask.setLogServerDomain(safeBundle.getString("logServerDomain"));
                    uploadTask.setUserInstallTag(safeBundle.getString("userInstallTag"));
                    // A missing isFeatureEnabled key counts as true, both here and in
                    // onStartCommand.
                    LogUploadHelper.setDebugMode(safeBundle.getBoolean("isFeatureEnabled", true));
                    // Marks the task with status 1 under its id as a string before the upload
                    // result is handled, so the status is set first.
                    TaskStatusHelper.setTaskStatus(String.valueOf(item.getTaskId()), 1);
                    FeedbackDeviceUtil.handleUploadResult(uploadTask, item.getTaskId());
                }
            }
        }
    }

    public final void startResumeUpload(SafeIntent intent) {
        // Moves resume work off the thread that called onStartCommand, which Android runs on the
        // main thread. LogUploadTask2 gets both this service and the intent.
        ThreadPoolUtil.execute(new LogUploadTask2(this, intent));
    }

    public final void clearCacheAndNotify() {
        CounterCache.getCounters().clear();
        // A handler bound to the main looper, so message 0 is handled on the main thread after the
        // counters have been cleared.
        Handler iHandler = new TaskStatusHelper.UiHandler2(Looper.getMainLooper());
        Message message = iHandler.obtainMessage(0);
        iHandler.sendMessage(message);
    }

    @Override
    public IBinder onBind(Intent intent) {
        IotUploadLog.debugWithFlag(true, "LogUploadService", "onBind()");
        // Returning null means clients cannot bind to this service. It is used only through
        // startService intents.
        return null;
    }

    @Override
    public void onCreate() {
        IotUploadLog.infoWithFlag(true, "LogUploadService", "onCreate() enter");
        super.onCreate();
        Context context = getApplicationContext();
        // Android calls onCreate before the first onStartCommand, so LogUploadHelper holds a
        // context before any action is dispatched.
        IotLogUpload.getInstance().setContext(context);
    }

    @Override
    public void onDestroy() {
        IotUploadLog.debugWithFlag(true, "LogUploadService", "onDestroy()");
        super.onDestroy();
    }

    @Override
    @HAInstrumented
    public int onStartCommand(Intent intent, int flags, int startId) {
        NotificationInstrumentation.handleIntentByServiceStartCommand(this, intent, flags, startId);
        IotUploadLog.debugWithFlag(true, "LogUploadService", "onStartCommand()");

        // The system can deliver a null intent when restarting a service. It is ignored and not
        // restarted again.
        if (null == intent) {
            return Service.START_NOT_STICKY;
        }
        SafeIntent safeIntent = new SafeIntent(intent);
        Bundle bundle = safeIntent.getExtras();
        SafeBundle safeBundle = new SafeBundle(bundle);
        // A missing flag counts as enabled; only an explicit false stops the service.
        if (!safeBundle.getBoolean("isFeatureEnabled", true)) {
            IotUploadLog.warnWithFlag(true, "LogUploadService", "LogUploadService isGlobalRegion and stop here");
            // stopSelf() does not end this call, so it returns here and no action is dispatched
            // for this intent when the feature flag is off.
            stopSelf();
            return Service.START_NOT_STICKY;
        }
        String action = safeIntent.getAction();
        if ("com.huawei.lcagent.UPLOAD_REQUEST".equals(action)) {
            // The flag read here is always true at this point, because a false value returned
            // above.
            LogUploadHelper.setDebugMode(safeBundle.getBoolean("isFeatureEnabled", true));
            ThreadPoolUtil.execute(new FeedbackSubmitTask2(safeBundle, this));
        } else if ("com.huawei.lcagent.RESUME_UPLOAD".equals(action)) {
            Context context = LogUploadHelper.getContext();
            // A network type of -1 only logs, then falls through to clearCacheAndNotify below, as
            // does a missing WRITE_EXTERNAL_STORAGE permission. Only when the permission is
            // present does the method return early without clearing.
            if (NetworkUtil.getNetworkType(this) == -1) {
                IotUploadLog.debugWithFlag(true, "LogUploadService", "Start to kill process!");
            } else if (TaskStatusHelper.hasPermission(context.getPackageManager(),
                "android.permission.WRITE_EXTERNAL_STORAGE", context.getPackageName())) {
                startResumeUpload(safeIntent);
                return Service.START_NOT_STICKY;
            } else {
                IotUploadLog.debugWithFlag(true, "LogUploadService", "ACTION_RESUME_UPLOAD_INTENT no permission");
            }
            // Runs for both failed resume checks, so the counters are reset and the UI is notified
            // whenever a resume cannot start.
            clearCacheAndNotify();
        } else {
            IotUploadLog.debugWithFlag(true, "LogUploadService", "action: ", action);
        }
        // Every path returns START_NOT_STICKY, so the system does not recreate the service after
        // killing it unless new intents arrive.
        return Service.START_NOT_STICKY;
    }

    @Override
    public boolean onUnbind(Intent intent) {
        IotUploadLog.debugWithFlag(true, "LogUploadService", "onUnbind()");
        return super.onUnbind(intent);
    }
}
