/*
 * Implements the InterfaceLog logging interface: each error, info or warn message is printed to
 * the Android system log and appended as a formatted line to an in-memory buffer destined for
 * device_auth.log. Appends share pendingLogs under bufferLock. A background LogHandler writes the
 * buffer 6 seconds after the first unflushed line, or at once when it reaches 10240 chars, then
 * queues a five-minute check that quits its thread if no flush is pending. getLogFile runs under
 * fileLock, creates the directory and rotates a log over 2 MB into a timestamped archive, deleting
 * the oldest archive once ten files exist.
 */
package cafebabe;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;

import com.huawei.hichain.openapi.InterfaceLog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Locale;

public final class FileLogger2 implements InterfaceLog {
    private static final String FILE_PREFIX = "device_auth";
    private static final int LONG_LOG_SECTION_MAX_LENGTH = 4000;

    static {
        Arrays.asList(new String[]{"https://", "http://"});
    }

    /**
     * bufferLock guards pendingLogs and logHandler; fileLock serialises directory creation and
     * rotation in getLogFile.
     */
    public static final Object bufferLock = new Object();
    public static final String LINE_SEPARATOR = System.lineSeparator();
    public static final Object fileLock = new Object();
    /**
     * Joined directly to file names, so it needs a trailing separator; while it is null,
     * getLogFile returns null and flushed text is dropped.
     */
    public static String logDir = null;
    public static Handler logHandler;
    /**
     * Null means nothing is buffered; appendLog creates it and flushBuffer takes it and resets it
     * to null.
     */
    public static StringBuffer pendingLogs;
    public static final FileLogger2 INSTANCE = new FileLogger2();

    /**
     * Prints nothing for a null tag or an empty message; "e" and "i" go to Log.e and Log.i, and
     * any unlisted level goes to Log.w.
     */
    public static void printLog(String level, String tag, String msg) {
        if (tag == null) {
            return;
        }
        if (!TextUtils.isEmpty(msg)) {
            if ("d".equalsIgnoreCase(level)) {
                StringBuilder sb = new StringBuilder(512);
                if (!TextUtils.isEmpty(msg)) {
                    sb.append(msg);
                }
            } else if ("e".equalsIgnoreCase(level)) {
                StringBuilder sb2 = new StringBuilder(512);
                if (!TextUtils.isEmpty(msg)) {
                    sb2.append(msg);
                }
                Log.e(tag, sb2.toString());
            } else if ("i".equalsIgnoreCase(level)) {
                StringBuilder sb3 = new StringBuilder(512);
                if (!TextUtils.isEmpty(msg)) {
                    sb3.append(msg);
                }
                Log.i(tag, sb3.toString());
            } else {
                StringBuilder sb4 = new StringBuilder(512);
                if (!TextUtils.isEmpty(msg)) {
                    sb4.append(msg);
                }
                Log.w(tag, sb4.toString());
            }
        }
    }

    // Splits long messages into sections the system log can hold.
    public static void printLongLog(String level, String tag, String msg) {
        // A 9000-char message is printed as two 4000-char sections in the loop, then the remaining
        // 1000 chars in the final call; a null message prints nothing.
        if (msg != null) {
            if (msg.length() > LONG_LOG_SECTION_MAX_LENGTH) {
                do {
                    printLog(level, tag, msg.substring(0, LONG_LOG_SECTION_MAX_LENGTH));
                    msg = msg.substring(LONG_LOG_SECTION_MAX_LENGTH);
                } while (msg.length() > LONG_LOG_SECTION_MAX_LENGTH);
                if (msg.length() <= 0) {
                    return;
                }
            }
            printLog(level, tag, msg);
        }
    }

    /**
     * Renames the current log to a yyyyMMddHHmmssSSS name, so archive names sort as text in time
     * order; returns true when there is no current log.
     */
    public static boolean renameLogFile() {
        String format = new SimpleDateFormat("yyyyMMddHHmmssSSS", Locale.ROOT).format(Long.valueOf(System.currentTimeMillis()));
        File file = new File(logDir + FILE_PREFIX + ".log");
        if (file.exists() && !file.renameTo(new File(logDir + format + ".log"))) {
            Log.e("LogImpl", "rename log file failed");
            return false;
        }
        return true;
    }

    /**
     * Counts every regular file, the current log included. At ten or more it deletes the archive
     * whose base name sorts first, which is the oldest given the timestamp names from
     * renameLogFile.
     */
    public static boolean deleteOldestLog(File logDirectory) {
        ArrayList arrayList = new ArrayList(10);
        File[] listFiles = logDirectory.listFiles();
        if (listFiles != null && listFiles.length != 0) {
            int fileCount = 0;
            for (File child : listFiles) {
                if (child.isFile()) {
                    fileCount++;
                    String baseName = child.getName().substring(0, child.getName().lastIndexOf("."));
                    if (!"device_auth".equals(baseName)) {
                        arrayList.add(baseName);
                    }
                }
            }
            if (fileCount >= 10) {
                Collections.sort(arrayList);
                File oldestFile = new File(logDir + ((String) arrayList.get(0)) + ".log");
                if (oldestFile.exists() && !oldestFile.delete()) {
                    Log.e("LogImpl", "delete log file failed");
                    return false;
                }
            }
        }
        return true;
    }

    /**
     * Returns the current log path, or null when logDir is unset, the directory cannot be created
     * or rotation fails.
     */
    public static File getLogFile() {
        synchronized (fileLock) {
            if (logDir != null) {
                File directory = new File(logDir);
                if (!directory.exists() && !directory.mkdirs()) {
                    Log.e("LogImpl", "create log directory failed!");
                    return null;
                }
                File logFile = new File(logDir + FILE_PREFIX + ".log");
                // Rotates the current log once it grows past 2 MB.
                if (logFile.exists() && logFile.length() > 2097152) {
                    // After the rename the returned path no longer exists, so the next write
                    // starts a fresh file.
                    if (!deleteOldestLog(directory)) {
                        return null;
                    }
                    if (!renameLogFile()) {
                        return null;
                    }
                }
                return logFile;
            }
            Log.e("LogImpl", "log path is null!");
            return null;
        }
    }

    /**
     * Builds one line from the timestamp, pid, thread name and tid, then the level tag, tag and
     * message. It buffers that line and makes sure a flush is queued. With a null msg, only the
     * timestamp, pid and thread part is buffered.
     */
    public static void appendLog(String tag, String levelTag, String msg) {
        String header = "sdk_version(14.3.2.300) " + levelTag + " " + tag + " :";
        ArrayList arrayList = new ArrayList(10);
        StringBuilder sb = new StringBuilder();
        sb.append(new SimpleDateFormat("yyyyMMdd-HH:mm:ss:SSS", Locale.ROOT).format(Long.valueOf(System.currentTimeMillis())));
        sb.append(" ");
        int myPid = android.os.Process.myPid();
        ArrayList arrayList2 = new ArrayList(10);
        arrayList2.add(" ");
        arrayList2.add("pid");
        arrayList2.add("(");
        arrayList2.add("" + myPid);
        arrayList2.add(")");
        arrayList2.add("->");
        Thread.currentThread();
        String threadName = "" + Thread.currentThread().getName();
        // Masks the thread name when it contains one of the listed prefixes.
        for (String next : UrlPrefixes.PREFIXES) {
            if (TextUtils.isEmpty(next) || !threadName.contains(next)) {
                continue;
            }
            if (!TextUtils.isEmpty(threadName)) {
                // Names of up to 2 chars become "**". Names of up to 8 chars go to StringMasker
                // with 1 and length/3 - 1, so a 6-char name passes 1. Longer names pass 3 and 3.
                int length = threadName.length();
                if (length <= 2) {
                    threadName = "**";
                } else if (length <= 8) {
                    threadName = StringMasker.mask(threadName, 1, (length / 3) - 1);
                } else {
                    threadName = StringMasker.mask(threadName, 3, 3);
                }
            }
            // Only the first matching prefix is acted on.
            break;
        }
        arrayList2.add(threadName + "( " + android.os.Process.myTid() + " )");
        arrayList2.add(" ");
        arrayList2.add(" ");
        String line = sb.append(TextUtils.concat((CharSequence[]) arrayList2.toArray(new String[arrayList2.size()])) != null ? TextUtils.concat((CharSequence[]) arrayList2.toArray(new String[arrayList2.size()])).toString() : "").toString();
        if (msg != null) {
            arrayList.add(line);
            arrayList.add(header);
            arrayList.add(msg);
            if (TextUtils.concat((CharSequence[]) arrayList.toArray(new String[arrayList.size()])) != null) {
                line = TextUtils.concat((CharSequence[]) arrayList.toArray(new String[arrayList.size()])).toString();
            } else {
                line = "";
            }
        }
        if (line == null) {
            return;
        }
        synchronized (bufferLock) {
            if (pendingLogs == null) {
                pendingLogs = new StringBuffer(3072);
            }
            // Each line is capped at 3071 chars before the separator is added.
            if (line.length() <= 3071) {
                pendingLogs.append(line);
            } else {
                pendingLogs.append(line.substring(0, 3071));
            }
            pendingLogs.append(LINE_SEPARATOR);
            // A full buffer is flushed at once, otherwise after a delay.
            boolean isBufferFull = pendingLogs.length() >= 10240;
            // The first append, or the first after the thread has quit, starts a new
            // logfile_thread and queues the initial flush.
            if (logHandler == null) {
                HandlerThread handlerThread = new HandlerThread("logfile_thread");
                handlerThread.start();
                Looper looper = handlerThread.getLooper();
                // If no looper is available, the line stays buffered and logHandler stays null, so
                // the next append tries to start a thread again.
                if (looper == null) {
                    Log.e("LogImpl", "get looper failed.");
                    return;
                } else {
                    logHandler = new LogHandler(looper);
                    logHandler.sendEmptyMessageDelayed(1, isBufferFull ? 0 : 6000);
                }
            } else {
                // New data cancels a pending idle quit. A full buffer replaces the delayed flush
                // with an immediate one. Otherwise an already queued flush is kept, so the
                // 6-second delay counts from the first unflushed line, not the latest.
                logHandler.removeMessages(2);
                if (isBufferFull) {
                    logHandler.removeMessages(1);
                    logHandler.sendEmptyMessage(1);
                } else if (!logHandler.hasMessages(1)) {
                    logHandler.sendEmptyMessageDelayed(1, 6000L);
                }
            }
        }
    }

    /**
     * Takes the buffered text and resets the buffer before any file work, so later appends start a
     * new buffer. If no log file is available or the write fails, the taken text is lost.
     */
    public static void flushBuffer() {
        String pendingText;
        synchronized (bufferLock) {
            if (pendingLogs == null) {
                return;
            }
            pendingText = pendingLogs.toString();
            pendingLogs = null;
        }
        File logFile = getLogFile();
        if (logFile == null) {
            Log.w("LogImpl", "get log file failed.");
            return;
        }
        if (pendingText != null) {
            FileOutputStream fileOutputStream = null;
            OutputStreamWriter outputStreamWriter = null;
            try {
                fileOutputStream = new FileOutputStream(logFile, true);
                outputStreamWriter = new OutputStreamWriter(fileOutputStream, "UTF-8");
                outputStreamWriter.write(pendingText);
                outputStreamWriter.flush();
            } catch (IOException unused) {
                Log.w("LogImpl", "write file failed");
            } finally {
                if (fileOutputStream != null) {
                    try {
                        fileOutputStream.close();
                    } catch (IOException unused2) {
                        Log.e("LogImpl", "file output stream close failed");
                    }
                }
                if (outputStreamWriter != null) {
                    try {
                        outputStreamWriter.close();
                    } catch (IOException unused3) {
                        Log.e("LogImpl", "output stream writer close failed");
                    }
                }
            }
        }
    }

    /**
     * Runs on logfile_thread: message 1 flushes the buffer and message 2 checks whether the thread
     * can stop.
     */
    public static final class LogHandler extends Handler {
        public LogHandler(Looper looper) {
            super(looper);
        }

        @Override // android.os.Handler
        public final void handleMessage(Message message) {
            super.handleMessage(message);
            if (message == null) {
                return;
            }
            int what = message.what;
            if (what != 1) {
                if (what == 2) {
                    quitThreadIfIdle();
                    return;
                }
                return;
            }
            // Holding bufferLock keeps appendLog from changing the buffer or the queue during the
            // flush. Afterwards an idle check is queued for 300000 ms, which is five minutes.
            synchronized (FileLogger2.bufferLock) {
                FileLogger2.logHandler.removeMessages(1);
                FileLogger2.flushBuffer();
                FileLogger2.logHandler.sendEmptyMessageDelayed(2, 300000L);
            }
        }

        /**
         * Quits the looper and clears logHandler only when no flush is queued. appendLog removes
         * message 2 on every append, so this takes effect five minutes after a flush with no
         * appends since.
         */
        public static void quitThreadIfIdle() {
            synchronized (FileLogger2.bufferLock) {
                if (!FileLogger2.logHandler.hasMessages(1)) {
                    FileLogger2.logHandler.getLooper().quit();
                    FileLogger2.logHandler = null;
                }
            }
        }
    }

    /**
     * Each level both prints to the system log in sections and appends to the file buffer.
     */
    @Override // com.huawei.hichain.openapi.InterfaceLog
    public final void error(String tag, String msg) {
        printLongLog("e", tag, msg);
        appendLog(tag, "[ERROR]", msg);
    }

    @Override // com.huawei.hichain.openapi.InterfaceLog
    public final void info(String tag, String msg) {
        printLongLog("i", tag, msg);
        appendLog(tag, "[INFO]", msg);
    }

    /**
     * Debug messages are neither printed nor buffered.
     */
    @Override // com.huawei.hichain.openapi.InterfaceLog
    public final void debug(String tag, String msg) {
    }

    @Override // com.huawei.hichain.openapi.InterfaceLog
    public final void warn(String tag, String msg) {
        printLongLog("w", tag, msg);
        appendLog(tag, "[WARN]", msg);
    }
}
