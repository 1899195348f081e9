/*
 * Buffers formatted log lines in an in-memory queue and appends them to a per-process file on a
 * single background thread. writeLog enqueues a line and schedules RUN_WRITE when no task is
 * waiting. That task first resolves the file paths, then drains the queue into the file, rotating
 * the file to an old-file name once it reaches 20 MiB. The queue, the size counter and the path
 * fields are static state shared by callers and the one worker thread. When path setup or writing
 * fails, lines stay queued, and checkCache drops the oldest one while more than 512 are held.
 */
package com.huawei.hilinkcomp.common.lib.log;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.huawei.hilinkcomp.common.lib.base.App;
import com.huawei.hilinkcomp.common.lib.utils.PluginAppVersionUtil;
import com.huawei.hilinkcomp.common.lib.utils.ProcessUtils;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicLong;

class LogWriter {
    private static final String TAG = LogWriter.class.getSimpleName();

    /**
     * 20 * 1024 * 1024 = 20,971,520. It is checked against the real file length when writeFile
     * starts and against FILE_SIZE while draining.
     */
    private static final long MAX_FILE_SIZE = 20 * 1024 * 1024;
    private static final String LOG_FILE_PREFIX = "weshare";
    private static final String OLD_LOG_FILE_PREFIX = "weshare_old";
    private static final String FILE_NAME_SUFFIX = ".log";
    private static final String LOG_DIR = "Log";
    private static final String VPN_PROCESS_INDEX = "1";
    private static final String VPN_PROCESS_NAME = "openvpn";

    /**
     * Running count for the current file: reset from the file length on each writeFile call and
     * advanced by each written line's char count.
     */
    private static final AtomicLong FILE_SIZE = new AtomicLong(0);
    /**
     * Static, so the version header is written once per process, at the first successful open of
     * the file, not again after rotation.
     */
    private static final AtomicBoolean IS_FIRST_INIT = new AtomicBoolean(true);
    private static final int MAX_CACHE_SIZE = 512;
    private static final LinkedBlockingQueue<String> CACHED_LOGS = new LinkedBlockingQueue<>();
    private static final int OFFER_TRY_TIMES = 10;
    private static final int PLUGIN_APP_INFO_LENGTH = 256;
    private static String logFile;
    private static String oldLogFile;
    private static final int POOL_SIZE = 1;
    private static final LinkedBlockingQueue<Runnable> POOL_QUEUE = new LinkedBlockingQueue<>();
    private static final int KEEP_ALIVE_TIME = 30;
    private static final AtomicBoolean IS_FILE_PATH_INITIALIZED = new AtomicBoolean(false);
    /**
     * One core and one maximum thread over an unbounded queue, so write tasks run one after
     * another in submission order.
     */
    private static final ThreadPoolExecutor EXECUTOR = new ThreadPoolExecutor(
            POOL_SIZE, POOL_SIZE, KEEP_ALIVE_TIME, TimeUnit.SECONDS, POOL_QUEUE);
    private static final Runnable RUN_WRITE = new Runnable() {
        @Override
        public void run() {
            boolean stalled = false;
            try {
                // Only one RUN_WRITE is ever queued at a time, and the pool has a single thread,
                // so writes are serialized. Until a path exists each run makes one initialization
                // attempt.
                if (IS_FILE_PATH_INITIALIZED.get()) {
                    while (!CACHED_LOGS.isEmpty()) {
                        int before = CACHED_LOGS.size();
                        writeFile();
                        // A pass that did not shrink the queue marks the run stalled, which ends
                        // the loop instead of spinning. This happens when the rotation rename
                        // fails, or on an IOException with 512 or fewer lines queued. Example:
                        // with 600 lines queued and writes failing, each pass drops one line until
                        // 512 remain, and the next pass stalls.
                        if (CACHED_LOGS.size() >= before) {
                            stalled = true;
                            break;
                        }
                    }
                } else {
                    // This run only sets up the paths; if that succeeds, the finally block
                    // schedules another run to drain the queue.
                    initFilePath();
                    stalled = !IS_FILE_PATH_INITIALIZED.get();
                }
            } finally {
                // Reschedules itself if lines arrived after the drain loop ended, or if the file
                // size limit stopped it, unless the run made no progress.
                if (!stalled && !CACHED_LOGS.isEmpty() && POOL_QUEUE.isEmpty()) {
                    EXECUTOR.execute(RUN_WRITE);
                }
            }
        }
    };

    private LogWriter() {
    }

    /**
     * Removes one oldest line, and only when more than 512 are queued, so each failed attempt
     * trims at most one line.
     */
    private static void checkCache() {
        if (CACHED_LOGS.size() > MAX_CACHE_SIZE) {
            CACHED_LOGS.poll();
        }
    }

    private static String getPluginAppInfo() {
        StringBuilder sb = new StringBuilder(PLUGIN_APP_INFO_LENGTH);
        return sb.append("writer initialized ").append(android.os.Process.myPid()).append(System.lineSeparator())
                .append("flavor:").append(PluginAppVersionUtil.getFlavor()).append(",")
                .append("versionName:").append(PluginAppVersionUtil.getVersionName()).append(",")
                .append("versionCode:").append(PluginAppVersionUtil.getVersionCode())
                .append(System.lineSeparator()).toString();
    }

    /**
     * Log files go into a Log folder under the app's external files directory. A process whose
     * name contains openvpn gets the suffix 1, giving weshare1.log and weshare_old1.log, so it
     * writes separate files from other processes. Any early return or IOException leaves the flag
     * false, and the next RUN_WRITE tries again.
     */
    private static void initFilePath() {
        try {
            Context applicationContext = App.getAppContext();
            File filesDir = applicationContext.getExternalFilesDir(null);
            String path = "";
            if (filesDir != null) {
                path = filesDir.getCanonicalPath();
            }
            if (TextUtils.isEmpty(path)) {
                Log.w(TAG, "path is empty");
                return;
            }
            String processName = ProcessUtils.getProcessName();
            if (TextUtils.isEmpty(processName)) {
                Log.w(TAG, "name is empty");
                return;
            }
            path = path + File.separator + LOG_DIR + File.separator;
            File file = new File(path);
            if (!file.exists()) {
                if (!file.mkdirs()) {
                    Log.w(TAG, "create failed!");
                    return;
                }
            }
            String separate = "";
            if (processName.contains(VPN_PROCESS_NAME)) {
                separate = VPN_PROCESS_INDEX;
            }
            logFile = path + LOG_FILE_PREFIX + separate + FILE_NAME_SUFFIX;
            oldLogFile = path + OLD_LOG_FILE_PREFIX + separate + FILE_NAME_SUFFIX;
            IS_FILE_PATH_INITIALIZED.set(true);
        } catch (IOException ex) {
            Log.e(TAG, "init failed!");
        } finally {
            if (!IS_FILE_PATH_INITIALIZED.get()) {
                checkCache();
            }
        }
    }

    private static void writeFile() {
        File file = new File(logFile);
        // The real length is reread on each call. A file at or above the limit is renamed to the
        // old-file name, and writing continues into a new file at the original path.
        if (file.exists()) {
            if (file.length() < MAX_FILE_SIZE) {
                FILE_SIZE.set(file.length());
            } else {
                if (!file.renameTo(new File(oldLogFile))) {
                    // If the rename fails, nothing is written this time, and one cached line may
                    // be dropped.
                    file = null;
                } else {
                    // 旧日志已转存，新文件从零开始计数
                    FILE_SIZE.set(0);
                }
            }
        }
        if (file == null) {
            checkCache();
            return;
        }
        try (FileOutputStream fos = new FileOutputStream(file, true);
             OutputStreamWriter osw = new OutputStreamWriter(fos, StandardCharsets.UTF_8);
             BufferedWriter bw = new BufferedWriter(osw)) {
            if (IS_FIRST_INIT.compareAndSet(true, false)) {
                writeOneLogIntoFile(bw, getPluginAppInfo());
            }
            // Stops at the size limit even with lines left; the RUN_WRITE loop then calls
            // writeFile again, which rotates the file.
            while (!CACHED_LOGS.isEmpty() && FILE_SIZE.get() < MAX_FILE_SIZE) {
                writeOneLogIntoFile(bw, CACHED_LOGS.poll());
            }
        } catch (IOException ex) {
            Log.e(TAG, "write failed");
            checkCache();
        }
    }

    /**
     * Null or empty lines are ignored. The offer is tried up to ten times. After a successful
     * offer a write task is submitted only if none is waiting, since a waiting task will drain
     * this line too.
     */
    public static void writeLog(String log) {
        if (TextUtils.isEmpty(log)) {
            return;
        }
        for (int idx = 0; idx < OFFER_TRY_TIMES; ++idx) {
            if (CACHED_LOGS.offer(log)) {
                if (POOL_QUEUE.isEmpty()) {
                    EXECUTOR.execute(RUN_WRITE);
                }
                return;
            }
        }
    }

    private static void writeOneLogIntoFile(BufferedWriter bw, String log) throws IOException {
        if (log == null) {
            return;
        }
        bw.write(log);
        bw.newLine();
        bw.flush();
        // Counts the line's chars, which is the value the drain loop compares with MAX_FILE_SIZE.
        FILE_SIZE.addAndGet(log.length());
    }

    static {
        // At JVM shutdown the executor stops taking new tasks; tasks already queued still run.
        Runtime.getRuntime().addShutdownHook(new Thread(new Runnable() {
            @Override
            public void run() {
                EXECUTOR.shutdown();
            }
        }));
    }
}
