/*
 * Uploads cached diagnosis files in the background as a scheduled job. Starting the job binds to
 * ConnectionService. Once the binder arrives, a message goes to a private handler thread. That
 * thread lists the files under the upload_cache folder, newest first, and drops expired ones. It
 * sends the rest through the binder's commitJobData, with a cap per run that depends on the
 * network type, and then calls jobFinished asking to be rescheduled. A file is deleted only after
 * its upload result reports success. The binder, the job parameters and the content buffer are
 * fields shared between the binder callback and the handler thread.
 */
package com.huawei.diagnosis.commonutil.connection;

import android.app.job.JobParameters;
import android.app.job.JobService;
import android.content.ActivityNotFoundException;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.net.ConnectivityManager;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.IBinder;
import android.os.Looper;
import android.os.Message;

import cafebabe.DateUtils;
import cafebabe.DeviceUtils3;
import cafebabe.LogUtil;
import cafebabe.PairCallback;

import java.io.File;
import java.io.FileFilter;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.Arrays;
import java.util.Comparator;

/**
 * 扫描上传缓存的job任务
 *
 */
public class OfflineUploadService extends JobService {
    private static final String TAG = "OfflineUploadService";

    private static final int MSG_COMMIT_RESULT = 0;

    /**
     * Most files sent per run on Wi-Fi; any surplus waits for a later run.
     */
    private static final int MAX_UPLOAD_MESSAGES_WIFI = 10;

    /**
     * Most files sent per run on any network other than Wi-Fi.
     */
    private static final int MAX_UPLOAD_MESSAGES_MOBILE = 5;

    private static final String CACHE_PATH = "/upload_cache";

    // 缓存文件的过期时间
    private static final long EXPIRED_EVENT_TIME = 720L;

    /**
     * Written only on the handler thread; it holds the content of the file currently being sent.
     */
    private String fileContent;

    /**
     * Null until onServiceConnected runs, and null again after a disconnect or when the binder is
     * not a ServiceBinder.
     */
    private ConnectionService.ServiceBinder connection;

    private Handler handler;

    private HandlerThread handlerThread;

    private JobParameters jobParameters;

    private boolean isBound;

    /**
     * Takes the file path and the server reply; the cached file is deleted only when the reply is
     * non-null and contains "Succ", so any other reply keeps it for a later run.
     */
    private PairCallback uploadCallback = new PairCallback() {
        @Override
        public void accept(String file, String result) {
            if (result == null || !result.contains("Succ")) {
                LogUtil.warn(TAG, "upload detect result fail");
                return;
            }
            LogUtil.debug(TAG, "upload detect Result: success");
            DeviceUtils3.deleteRecursively(new File(file));
        }
    };

    /**
     * Bound to handlerThread's looper, so file reading and upload calls run off the main thread.
     */
    private class UploadHandler extends Handler {
        UploadHandler(Looper looper) {
            super(looper);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == MSG_COMMIT_RESULT) {
                uploadCachedFiles();
            }
        }

        private void uploadCachedFiles() {
            LogUtil.debug(TAG, "msg.what == MSG_COMMIT_RESULT");
            OfflineUploadService service = OfflineUploadService.this;
            File[] files = service.listCacheFiles();
            // With no cache directory, listCacheFiles returns an empty array; both cases end the
            // job at once and ask to be rescheduled.
            if (files == null || files.length == 0) {
                service.jobFinished(service.jobParameters, true);
                return;
            }
            int fileNum = files.length;
            int netType = DeviceUtils3.getNetworkType(service.getApplicationContext());
            LogUtil.debug(TAG, "netType = " + netType);
            // Worked example: 14 cached files on Wi-Fi send the 10 newest, and the same 14 on
            // mobile send the 5 newest; with 3 files, all 3 are sent on either network.
            if (netType == ConnectivityManager.TYPE_WIFI) {
                if (fileNum > MAX_UPLOAD_MESSAGES_WIFI) {
                    for (int i = 0; i < MAX_UPLOAD_MESSAGES_WIFI; i++) {
                        service.processCacheFile(files[i].getPath());
                    }
                } else {
                    for (File file : files) {
                        service.processCacheFile(file.getPath());
                    }
                }
            } else {
                if (fileNum > MAX_UPLOAD_MESSAGES_MOBILE) {
                    for (int i = 0; i < MAX_UPLOAD_MESSAGES_MOBILE; i++) {
                        service.processCacheFile(files[i].getPath());
                    }
                } else {
                    for (File file : files) {
                        service.processCacheFile(file.getPath());
                    }
                }
            }
            // Passing true asks the scheduler to run the job again, which is how files beyond the
            // cap are picked up on later runs.
            service.jobFinished(service.jobParameters, true);
        }
    }

    /**
     * Returns the plain files (not folders) in the cache directory, or an empty array if the
     * directory does not exist; listFiles itself may yield null, which is passed through.
     */
    private File[] listCacheFiles() {
        String cacheDir = getBaseContext().getFilesDir() + CACHE_PATH;
        File file = new File(cacheDir);
        if (!file.exists()) {
            return new File[0];
        }

        FileFilter fileFilter = new FileFilter() {
            // 过滤是否是文件
            @Override
            public boolean accept(File pathname) {
                return pathname.isFile();
            }
        };
        File[] files = file.listFiles(fileFilter);
        if (files != null) {
            // Sorts by lastModified in descending order, so the per-run caps always keep the most
            // recently written files.
            Arrays.sort(files, new Comparator<File>() {
                @Override
                public int compare(File file1, File file2) {
                    return Long.compare(file2.lastModified(), file1.lastModified());
                }

                @Override
                public boolean equals(Object obj) {
                    return false;
                }

                @Override
                public int hashCode() {
                    return super.hashCode();
                }
            });
        }
        return files;
    }

    /**
     * Creates the thread and handler once; it runs from onCreate so the handler exists before
     * onServiceConnected posts to it.
     */
    private void initHandler() {
        if (handlerThread == null) {
            handlerThread = new HandlerThread(getClass().getSimpleName());
            handlerThread.start();
            handler = new UploadHandler(handlerThread.getLooper());
        }
    }

    /**
     * Returns true when the file has passed EXPIRED_EVENT_TIME according to DateUtils.isOverdue; a
     * missing file returns false, and opening it later then hits FileNotFoundException.
     */
    private boolean deleteExpiredFile(String filePath) {
        File file = new File(filePath);
        if (!file.exists()) {
            return false;
        }

        if (DateUtils.isOverdue(DateUtils.formatTime(file.lastModified()), DateUtils.getCurrentDateString(),
            EXPIRED_EVENT_TIME)) {
            if (!file.delete()) {
                LogUtil.error(TAG, "delete file failed");
            } else {
                LogUtil.debug(TAG, "delete file success");
            }
            // Returns true even when the delete fails, so an expired file is never uploaded in
            // this run.
            return true;
        }
        return false;
    }

    /**
     * Runs on the handler thread. fileContent is a field that is reset before each read, so if a
     * read returns 0 bytes, empty content is sent under this path.
     */
    private void processCacheFile(String filePath) {
        if (deleteExpiredFile(filePath)) {
            return;
        }

        try (FileInputStream inStream = new FileInputStream(filePath)) {
            // The buffer is sized from available(), and the file is read with a single read call.
            byte[] buffer = new byte[inStream.available()];
            fileContent = "";
            if (inStream.read(buffer) != 0) {
                fileContent = new String(buffer, "UTF-8");
            }
            // Hands the path, content and callback to the bound service; the callback later
            // decides whether the file is deleted.
            connection.commitJobData(filePath, fileContent, uploadCallback);
        } catch (FileNotFoundException ex) {
            LogUtil.error(TAG, "sendData abnormal");
        } catch (IOException ex) {
            LogUtil.error(TAG, "IO failed");
        }
    }

    @Override
    public void onCreate() {
        super.onCreate();
        initHandler();
    }

    @Override
    public void onDestroy() {
        // Unbinds only if onStartJob recorded a bind; IllegalArgumentException is caught in case
        // the connection is no longer registered.
        if (isBound) {
            try {
                unbindService(serviceConnection);
            } catch (IllegalArgumentException exp) {
                LogUtil.error(TAG, "service unregistered");
            }
        }
        if (handler != null) {
            // Drops any pending upload message before the looper stops, so no upload starts after
            // destruction.
            handler.removeCallbacksAndMessages(null);
        }
        if (handlerThread != null) {
            handlerThread.quitSafely();
        }
        super.onDestroy();
    }

    @Override
    public boolean onStartJob(JobParameters parameters) {
        LogUtil.info(TAG, "onStartJob is run");
        // Kept so the handler thread can call jobFinished for this run.
        jobParameters = parameters;
        try {
            Intent intent = new Intent(this, ConnectionService.class);
            bindService(intent, serviceConnection, Context.BIND_AUTO_CREATE);
            // Set only when bindService did not throw, which is what lets onDestroy unbind.
            isBound = true;
        } catch (ActivityNotFoundException exp) {
            LogUtil.error(TAG, "service not found");
        } catch (IllegalArgumentException exp) {
            LogUtil.error(TAG, "service unregistered");
        }
        // Returning true keeps the job running until jobFinished is called from the handler
        // thread.
        return true;
    }

    @Override
    public boolean onStopJob(JobParameters params) {
        // Returning true asks the scheduler to reschedule a job that was stopped early.
        return true;
    }

    private ServiceConnection serviceConnection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName componentName, IBinder iBinder) {
            LogUtil.debug(TAG, "onServiceConnected");
            // safeCast yields empty when the binder is not a ServiceBinder, so connection becomes
            // null.
            connection = DeviceUtils3.safeCast(iBinder, ConnectionService.ServiceBinder.class)
                .orElse(null);
            // Moves the upload work from the connection callback onto the handler thread.
            Message msg = handler.obtainMessage(MSG_COMMIT_RESULT);
            handler.sendMessage(msg);
        }

        @Override
        public void onServiceDisconnected(ComponentName componentName) {
            connection = null;
        }
    };
}
