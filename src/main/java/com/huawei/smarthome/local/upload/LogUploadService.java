/*
 * Handles log-upload commands delivered through startService. An upload request is wrapped as a
 * bundle and passed to a background submit task. A resume request first checks the network and,
 * above Android 5.1, the storage write permission, then walks the stored upload records on a
 * background thread. Each record is dropped with its files when too old, dropped alone when its
 * file is gone, or rebuilt from the file and handed on for result handling. Both paths are skipped
 * when the region check fails or the customization hides the feature, and every exit returns 2
 * (START_NOT_STICKY), so the system does not recreate the service after killing it.
 */
package com.huawei.smarthome.local.upload;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.text.TextUtils;

import cafebabe.AppContext2;
import cafebabe.AppGlobals;
import cafebabe.CounterCache;
import cafebabe.FeedbackDeviceUtil;
import cafebabe.FeedbackSubmitTask2;
import cafebabe.LogUploadHelper;
import cafebabe.LogUploadInfo;
import cafebabe.LogUploadTable;
import cafebabe.Logger2;
import cafebabe.LogUtil4;
import cafebabe.NetworkUtil;
import cafebabe.RegionUtil;
import cafebabe.TaskExecutor;
import cafebabe.TaskStatusHelper;

import com.huawei.iotplatform.appcommon.base.openapi.utils.SafeBundle;
import com.huawei.smarthome.cust.CustCommUtil;

import java.io.File;
import java.util.List;

public class LogUploadService extends Service {
    /**
     * Guards the whole resume pass so that two resume commands running on executor threads do not
     * read and remove upload-table records at the same time.
     */
    private static final Object LOCK = new Object();
    private static int sResumeCount = 0;

    /**
     * Initializes the shared app globals and gives the upload helper the application context, but
     * only when it has none yet. When the region check fails it asks the system to stop the
     * service, yet the context setup below still runs during this call.
     */
    @Override
    public void onCreate() {
        Object[] messages = {"onCreate() enter"};
        Logger2.logInfoArgs("LogUploadService", messages);
        super.onCreate();
        AppGlobals.init(getApplicationContext());
        if (!CustCommUtil.isGlobalRegion() || CustCommUtil.isCustHidden()) {
            LogUtil4.warn(true, "LogUploadService", new Object[]{"LogUploadService isGlobalRegion and stop here"});
            stopSelf();
        }
        if (LogUploadHelper.getContext() == null) {
            LogUploadHelper.setContext(getApplicationContext());
        }
    }

    @Override // android.app.Service
    public void onDestroy() {
        super.onDestroy();
    }

    @Override // android.app.Service
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override // android.app.Service
    public boolean onUnbind(Intent intent) {
        return super.onUnbind(intent);
    }

    @Override // android.app.Service
    public int onStartCommand(Intent intent, int flags, int startId) {
        // A null intent or a failed region check ends the command without doing any work.
        if (intent == null || !CustCommUtil.isGlobalRegion() || CustCommUtil.isCustHidden()) {
            return 2;
        }
        String action = intent.getAction();
        if ("com.huawei.lcagent.UPLOAD_REQUEST".equals(action)) {
            Bundle extras = intent.getExtras();
            // Without extras there is nothing to submit, so the request is ignored.
            if (extras == null) {
                return 2;
            }
            // Submission runs off the main thread, and the service itself is passed to the task
            // along with the wrapped extras.
            TaskExecutor.execute(new FeedbackSubmitTask2(new SafeBundle(extras), this));
        } else if ("com.huawei.lcagent.RESUME_UPLOAD".equals(action)) {
            Context appContext = AppContext2.getAppContext();
            // When the network utility reports type 0, the cached counters are cleared and message
            // 0 is posted to a main-looper handler before giving up.
            if (NetworkUtil.getNetworkType(this) == 0) {
                CounterCache.getCounters().clear();
                Handler mainLooperHandler = new TaskStatusHelper.UiHandler2(Looper.getMainLooper());
                mainLooperHandler.sendMessage(mainLooperHandler.obtainMessage(0));
                return 2;
            }
            // From Android 6.0 on, storage permission is granted at runtime, so it is checked
            // here. checkPermission returning 0 means granted, and a missing grant gets the same
            // clear-and-notify handling as a missing network.
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP_MR1) {
                PackageManager packageManager = appContext.getPackageManager();
                String packageName = appContext.getPackageName();
                boolean canWrite = packageManager != null && packageManager.checkPermission("android.permission.WRITE_EXTERNAL_STORAGE", packageName) == 0;
                if (!canWrite) {
                    CounterCache.getCounters().clear();
                    Handler mainLooperHandler2 = new TaskStatusHelper.UiHandler2(Looper.getMainLooper());
                    mainLooperHandler2.sendMessage(mainLooperHandler2.obtainMessage(0));
                    return 2;
                }
            }
            TaskExecutor.execute(new Runnable() {
                @Override // java.lang.Runnable
                public final void run() {
                    // Records are read and removed while holding the lock, and an empty table ends
                    // the pass at once.
                    synchronized (LogUploadService.LOCK) {
                        List<LogUploadInfo> queryAll = LogUploadTable.queryAllRecords();
                        if (!queryAll.isEmpty()) {
                            for (LogUploadInfo logUploadInfo : queryAll) {
                                if (logUploadInfo != null) {
                                    // Records without a file path are skipped and stay in the
                                    // table.
                                    if (!TextUtils.isEmpty(logUploadInfo.getFilePath())) {
                                        long startTime = logUploadInfo.getStartTime();
                                        Long.valueOf(startTime);
                                        long currentTimeMillis = System.currentTimeMillis();
                                        Long.valueOf(currentTimeMillis);
                                        File file = new File(logUploadInfo.getFilePath());
                                        // Records older than three days are dropped together with their files
                                        if (currentTimeMillis - startTime >= 259200000L) {
                                            FeedbackDeviceUtil.deleteRecursively(file);
                                            FeedbackDeviceUtil.deleteSplitFiles(file);
                                            LogUploadTable.removeRecord(logUploadInfo);
                                        } else if (!file.exists()) {
                                            LogUploadTable.removeRecord(logUploadInfo);
                                        } else {
                                            // The file is described afresh. When that yields null
                                            // the record is kept for a later resume; otherwise its
                                            // task status is removed by task id before the result
                                            // is handled.
                                            LogUploadInfo fromFile = LogUploadInfo.fromFile(file);
                                            if (fromFile != null) {
                                                TaskStatusHelper.removeTask(String.valueOf(logUploadInfo.getTaskId()));
                                                FeedbackDeviceUtil.handleUploadResult(fromFile, logUploadInfo.getTaskId());
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            });
        }
        return 2;
    }
}
