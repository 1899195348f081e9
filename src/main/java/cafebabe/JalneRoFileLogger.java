/*
 * Buffers log lines in memory and appends them to a file under the app's external files directory,
 * from one background worker thread. println queues a line and schedules LogWriterTask. That task
 * first resolves the file paths through initLogFile and on later runs appends through
 * drainQueueToFile, rescheduling itself while lines remain. A full file is renamed to a second,
 * older file before writing continues. Failures discard the oldest line only while more than 512
 * are queued. The first successful write per process also writes a header describing the process,
 * app and device.
 */
package cafebabe;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Process;
import android.text.TextUtils;
import android.util.Log;

import com.huawei.smarthome.jalnero.JalneRoSdk;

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

public final class JalneRoFileLogger {
    public static String oldLogFilePath;
    /**
     * The limit is 20 MiB, or 20,971,520. The counter grows by String.length of each line, which
     * counts characters and leaves out the line separator, while resuming from an existing file
     * uses its length in bytes.
     */
    private static final long MAX_BYTES_PER_LOG_FILE = 20 * 1024 * 1024;
    private static final int WRITER_THREAD_COUNT = 1;
    private static final int THREAD_TIMEOUT_SECONDS = 30;
    public static final AtomicLong writtenBytes = new AtomicLong(0L);
    /**
     * Cleared by compareAndSet before the header is written, so the header is attempted once per
     * process even if that write later fails.
     */
    public static final AtomicBoolean headerPending = new AtomicBoolean(true);
    public static final LinkedBlockingQueue<String> pendingLines = new LinkedBlockingQueue<>();
    public static final LinkedBlockingQueue<Runnable> taskQueue = new LinkedBlockingQueue<>();
    public static String logFilePath;
    public static final AtomicBoolean initialized = new AtomicBoolean(false);
    /**
     * One core thread, one maximum thread and an unbounded queue, so runs execute one at a time in
     * order and file writes never overlap.
     */
    public static final ThreadPoolExecutor executor = new ThreadPoolExecutor(WRITER_THREAD_COUNT, WRITER_THREAD_COUNT, THREAD_TIMEOUT_SECONDS, TimeUnit.SECONDS, taskQueue);
    public static final LogWriterTask writerTask = new LogWriterTask();

    static {
        // On JVM exit the pool finishes queued runs but accepts no new ones, and the pool's
        // default handler throws on any later execute call.
        Runtime.getRuntime().addShutdownHook(new Thread(new Runnable() {
            @Override // java.lang.Runnable
            public final void run() {
                executor.shutdown();
            }
        }));
    }

    /**
     * Each run either initialises the paths or drains the queue, and uses "did the queue shrink"
     * as its signal to continue.
     */
    public static final class LogWriterTask implements Runnable {
        @Override // java.lang.Runnable
        public final void run() {
            boolean progressed = false;
            try {
                if (initialized.get()) {
                    int before = pendingLines.size();
                    drainQueueToFile();
                    // For example, if 10 lines are queued and all are written, the size drops to 0
                    // and the run counts as progress. If a write fails with 100 lines queued,
                    // nothing is dropped, so the run does not count as progress and the worker
                    // stops until the next println.
                    progressed = pendingLines.size() < before;
                } else {
                    // Tries once to set the paths, dropping one line on a failed attempt while
                    // more than 512 are queued; a dropped line counts as progress.
                    int before = pendingLines.size();
                    initLogFile();
                    progressed = initialized.get() || pendingLines.size() < before;
                }
            } finally {
                // Reschedule while lines remain, this run made progress and no other run is queued
                if (progressed && !pendingLines.isEmpty() && taskQueue.isEmpty()) {
                    // taskQueue holds only runs that have not started, so an empty queue means no
                    // further run is already waiting; the current run is not in it.
                    executor.execute(writerTask);
                }
            }
        }
    }

    /**
     * Queues one log line and starts the writer task unless a run is already waiting.
     */
    public static void println(String line) {
        pendingLines.offer(line);
        // The check and the execute call are not atomic, so two callers may both schedule a run;
        // the later run finds fewer lines, or none, and ends without rescheduling.
        if (taskQueue.isEmpty()) {
            executor.execute(writerTask);
        }
    }

    public static void drainQueueToFile() {
        File file = new File(logFilePath);
        // An existing file under the limit resumes the counter from its size. A file at or over
        // the limit is renamed to the old-file path and the count restarts at 0. If that rename
        // fails, this run gives up after possibly dropping one line.
        if (file.exists()) {
            if (file.length() < MAX_BYTES_PER_LOG_FILE) {
                writtenBytes.set(file.length());
            } else if (!file.renameTo(new File(oldLogFilePath))) {
                file = null;
            } else {
                writtenBytes.set(0L);
            }
        }
        if (file == null) {
            dropOldestLine();
            return;
        }
        try {
            FileOutputStream fos = new FileOutputStream(file, true);
            try {
                OutputStreamWriter writer = new OutputStreamWriter(fos, StandardCharsets.UTF_8);
                try {
                    BufferedWriter bufferedWriter = new BufferedWriter(writer);
                    try {
                        // The header is counted toward the limit like any other line.
                        if (headerPending.compareAndSet(true, false)) {
                            String header = buildHeader();
                            if (header != null) {
                                bufferedWriter.write(header);
                                bufferedWriter.newLine();
                                bufferedWriter.flush();
                                writtenBytes.addAndGet(header.length());
                            }
                        }
                        // Stops once the limit is reached, even after a line that overshoots it.
                        // For example, at 20,971,000 a 600-character line brings the count to
                        // 20,971,600. The next run sees the size at or over the limit and renames
                        // the file first.
                        while (!pendingLines.isEmpty() && writtenBytes.get() < MAX_BYTES_PER_LOG_FILE) {
                            String line = pendingLines.poll();
                            if (line == null) {
                                continue;
                            }
                            bufferedWriter.write(line);
                            bufferedWriter.newLine();
                            // Each line is flushed as it is written, so lines already written stay
                            // in the file if a later write throws.
                            bufferedWriter.flush();
                            writtenBytes.addAndGet(line.length());
                        }
                        // On failure, the catch blocks close each layer and record any close error
                        // as suppressed on the original exception.
                        bufferedWriter.close();
                        writer.close();
                        fos.close();
                    } catch (Throwable th) {
                        try {
                            bufferedWriter.close();
                        } catch (Throwable th2) {
                            th.addSuppressed(th2);
                        }
                        throw th;
                    }
                } catch (Throwable th3) {
                    try {
                        writer.close();
                    } catch (Throwable th4) {
                        th3.addSuppressed(th4);
                    }
                    throw th3;
                }
            } catch (Throwable th5) {
                try {
                    fos.close();
                } catch (Throwable th6) {
                    th5.addSuppressed(th6);
                }
                throw th5;
            }
        } catch (IOException e) {
            // A line already polled when the write threw is not put back into the queue.
            Log.e("b", "write failed");
            dropOldestLine();
        }
    }

    /**
     * Sets logFilePath and oldLogFilePath, and sets initialized only after both are assigned. Each
     * early return first calls dropOldestLine, which removes a line only while more than 512 are
     * queued.
     */
    public static void initLogFile() {
        try {
            Context context = JalneRoSdk.getInstance().mAppContext;
            if (context == null) {
                if (!initialized.get()) {
                    dropOldestLine();
                }
                return;
            }
            File externalFile = context.getExternalFilesDir(null);
            // getExternalFilesDir returns null when shared storage is unavailable, which leads to
            // the empty-path branch.
            String path = externalFile != null ? externalFile.getCanonicalPath() : null;
            if (TextUtils.isEmpty(path)) {
                Log.w("b", "path is empty");
                if (!initialized.get()) {
                    dropOldestLine();
                }
                return;
            }
            if (TextUtils.isEmpty("smarthome")) {
                Log.w("b", "name is empty");
                if (!initialized.get()) {
                    dropOldestLine();
                }
                return;
            }
            // The files live under the app's external files directory, e.g.
            // <dir>/Log/jalnero.log and <dir>/Log/jalnero_old.log.
            String logFilePathDir = path + File.separator + "Log" + File.separator;
            File file = new File(logFilePathDir);
            if (!file.exists() && !file.mkdirs()) {
                Log.w("b", "create failed!");
                if (!initialized.get()) {
                    dropOldestLine();
                }
                return;
            }
            logFilePath = logFilePathDir + "jalnero.log";
            oldLogFilePath = logFilePathDir + "jalnero_old.log";
            // The AtomicBoolean write publishes the two path fields to the writer thread, which
            // reads the flag before reading the paths.
            initialized.set(true);
            if (!initialized.get()) {
                dropOldestLine();
            }
        } catch (IOException e) {
            Log.e("b", "init failed!");
            if (!initialized.get()) {
                dropOldestLine();
            }
        } catch (Throwable th) {
            if (!initialized.get()) {
                dropOldestLine();
            }
            // The exception is rethrown. In LogWriterTask, progressed stays false in that case, so
            // that run does not reschedule.
            throw th;
        }
    }

    /**
     * Bounds the backlog only on failure paths: each failure removes one line once the queue holds
     * more than 512.
     */
    public static void dropOldestLine() {
        if (pendingLines.size() > 512) {
            pendingLines.poll();
        }
    }

    /**
     * Produces four lines: the process id, the app version name and code, the library version, and
     * the device brand, model and SDK level.
     */
    public static String buildHeader() {
        StringBuilder header = new StringBuilder(256).append("writer initialized ").append(Process.myPid()).append(System.lineSeparator()).append("AppVersionName:");
        // The version name stays empty, and the version code 0, when there is no context or the
        // package lookup fails. A null versionName from PackageInfo is appended as "null".
        String versionName = "";
        Context context = JalneRoSdk.getInstance().mAppContext;
        if (context != null) {
            PackageManager packageManager = context.getPackageManager();
            try {
                versionName = packageManager.getPackageInfo(context.getPackageName(), 16384).versionName;
            } catch (PackageManager.NameNotFoundException e) {
                Log.w("b", "not found");
            }
        }
        StringBuilder append = header.append(versionName).append("-");
        Context context2 = JalneRoSdk.getInstance().mAppContext;
        int versionCode = 0;
        if (context2 != null) {
            PackageManager packageManager2 = context2.getPackageManager();
            try {
                versionCode = packageManager2.getPackageInfo(context2.getPackageName(), 16384).versionCode;
            } catch (PackageManager.NameNotFoundException e) {
                Log.w("b", "not found");
            }
        }
        StringBuilder append2 = append.append(versionCode).append(System.lineSeparator()).append("AarVersionName:").append("3.0.0.133").append("-").append(300000109);
        append2.append(System.lineSeparator()).append(Build.BRAND).append("/").append(Build.MODEL).append("/sdk=").append(Build.VERSION.SDK_INT);
        return append2.toString();
    }
}
