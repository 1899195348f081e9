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

/**
 * Writes each message to logcat and to a buffered log file. A background HandlerThread flushes the
 * buffer and quits after five idle minutes.
 */
public final class FileLogger2 implements InterfaceLog {
    private static final String FILE_PREFIX = "device_auth";
    private static final int LONG_LOG_SECTION_MAX_LENGTH = 4000;

    static {
        Arrays.asList(new String[]{"https://", "http://"});
    }

    public static final Object bufferLock = new Object();
    public static final String LINE_SEPARATOR = System.lineSeparator();
    public static final Object fileLock = new Object();
    /**
     * Joined to file names with no separator, so it must end with one. While it is null,
     * getLogFile returns null and flushed text is dropped.
     */
    public static String logDir = null;
    public static Handler logHandler;
    /**
     * Guarded by bufferLock; null means nothing is pending.
     */
    public static StringBuffer pendingLogs;
    public static final FileLogger2 INSTANCE = new FileLogger2();

    /**
     * Null tags and empty messages are skipped. Level matching ignores case, and any level other
     * than d, e or i goes to Log.w.
     */
    public static void printLog(String str, String str2, String str3) {
        if (str2 == null) {
            return;
        }
        if (!TextUtils.isEmpty(str3)) {
            if ("d".equalsIgnoreCase(str)) {
                StringBuilder sb = new StringBuilder(512);
                if (!TextUtils.isEmpty(str3)) {
                    sb.append(str3);
                }
            } else if ("e".equalsIgnoreCase(str)) {
                StringBuilder sb2 = new StringBuilder(512);
                if (!TextUtils.isEmpty(str3)) {
                    sb2.append(str3);
                }
                Log.e(str2, sb2.toString());
            } else if ("i".equalsIgnoreCase(str)) {
                StringBuilder sb3 = new StringBuilder(512);
                if (!TextUtils.isEmpty(str3)) {
                    sb3.append(str3);
                }
                Log.i(str2, sb3.toString());
            } else {
                StringBuilder sb4 = new StringBuilder(512);
                if (!TextUtils.isEmpty(str3)) {
                    sb4.append(str3);
                }
                Log.w(str2, sb4.toString());
            }
        }
    }

    // Splits long messages into sections the system log can hold.
    public static void printLongLog(String str, String str2, String str3) {
        if (str3 != null) {
            // A 9000-char message prints as 4000, 4000 and 1000 chars; exactly 8000 prints as two
            // 4000-char sections.
            if (str3.length() > LONG_LOG_SECTION_MAX_LENGTH) {
                do {
                    printLog(str, str2, str3.substring(0, LONG_LOG_SECTION_MAX_LENGTH));
                    str3 = str3.substring(LONG_LOG_SECTION_MAX_LENGTH);
                } while (str3.length() > LONG_LOG_SECTION_MAX_LENGTH);
                if (str3.length() <= 0) {
                    return;
                }
            }
            printLog(str, str2, str3);
        }
    }

    /**
     * Moves device_auth.log aside under a timestamp name. The fixed-width digits make these names
     * sort in time order, which deleteOldestLog relies on. A missing current file counts as
     * success.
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
     * Counts every regular file, device_auth.log included. At ten or more it deletes the archive
     * whose name sorts first, which is the oldest. Only one file is removed per call.
     */
    public static boolean deleteOldestLog(File file) {
        ArrayList arrayList = new ArrayList(10);
        File[] listFiles = file.listFiles();
        if (listFiles != null && listFiles.length != 0) {
            int i = 0;
            for (File file2 : listFiles) {
                if (file2.isFile()) {
                    i++;
                    String substring = file2.getName().substring(0, file2.getName().lastIndexOf("."));
                    if (!"device_auth".equals(substring)) {
                        arrayList.add(substring);
                    }
                }
            }
            if (i >= 10) {
                Collections.sort(arrayList);
                File file3 = new File(logDir + ((String) arrayList.get(0)) + ".log");
                if (file3.exists() && !file3.delete()) {
                    Log.e("LogImpl", "delete log file failed");
                    return false;
                }
            }
        }
        return true;
    }

    public static File getLogFile() {
        // Held so directory creation and rotation run one at a time.
        synchronized (fileLock) {
            if (logDir != null) {
                File file = new File(logDir);
                if (!file.exists() && !file.mkdirs()) {
                    Log.e("LogImpl", "create log directory failed!");
                    return null;
                }
                File file2 = new File(logDir + FILE_PREFIX + ".log");
                // Rotates the current log once it grows past 2 MB.
                if (file2.exists() && file2.length() > 2097152) {
                    // Pruning before renaming keeps the file count near ten. Either failure
                    // returns null, so nothing is written that round.
                    if (!deleteOldestLog(file)) {
                        return null;
                    }
                    if (!renameLogFile()) {
                        return null;
                    }
                }
                // After a rename this path no longer exists, and the append in flushBuffer creates
                // a new file.
                return file2;
            }
            Log.e("LogImpl", "log path is null!");
            return null;
        }
    }

    public static void appendLog(String str, String str2, String str3) {
        String str4 = "sdk_version(14.3.2.300) " + str2 + " " + str + " :";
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
        String str5 = "" + Thread.currentThread().getName();
        // Masks the thread name when it contains one of the listed prefixes.
        for (String next : UrlPrefixes.PREFIXES) {
            if (TextUtils.isEmpty(next) || !str5.contains(next)) {
                continue;
            }
            if (!TextUtils.isEmpty(str5)) {
                int length = str5.length();
                // Names of 1 or 2 chars become "**". A 6-char name calls mask(name, 1, 1), since 6
                // / 3 - 1 = 1, and a 12-char name calls mask(name, 3, 3).
                if (length <= 2) {
                    str5 = "**";
                } else if (length <= 8) {
                    str5 = StringMasker.mask(str5, 1, (length / 3) - 1);
                } else {
                    str5 = StringMasker.mask(str5, 3, 3);
                }
            }
            // Only the first matching prefix triggers masking.
            break;
        }
        arrayList2.add(str5 + "( " + android.os.Process.myTid() + " )");
        arrayList2.add(" ");
        arrayList2.add(" ");
        String charSequence = sb.append(TextUtils.concat((CharSequence[]) arrayList2.toArray(new String[arrayList2.size()])) != null ? TextUtils.concat((CharSequence[]) arrayList2.toArray(new String[arrayList2.size()])).toString() : "").toString();
        // A null message leaves only the timestamp and pid/thread part in the line.
        if (str3 != null) {
            arrayList.add(charSequence);
            arrayList.add(str4);
            arrayList.add(str3);
            if (TextUtils.concat((CharSequence[]) arrayList.toArray(new String[arrayList.size()])) != null) {
                charSequence = TextUtils.concat((CharSequence[]) arrayList.toArray(new String[arrayList.size()])).toString();
            } else {
                charSequence = "";
            }
        }
        if (charSequence == null) {
            return;
        }
        synchronized (bufferLock) {
            if (pendingLogs == null) {
                pendingLogs = new StringBuffer(3072);
            }
            // Each entry is cut to 3071 chars before the line separator is added.
            if (charSequence.length() <= 3071) {
                pendingLogs.append(charSequence);
            } else {
                pendingLogs.append(charSequence.substring(0, 3071));
            }
            pendingLogs.append(LINE_SEPARATOR);
            // A full buffer is flushed at once, otherwise after a delay.
            boolean z = pendingLogs.length() >= 10240;
            if (logHandler == null) {
                HandlerThread handlerThread = new HandlerThread("logfile_thread");
                handlerThread.start();
                Looper looper = handlerThread.getLooper();
                // getLooper gives null only if the thread has already ended. The entry stays
                // buffered, and a later call starts another thread.
                if (looper == null) {
                    Log.e("LogImpl", "get looper failed.");
                    return;
                } else {
                    logHandler = new LogHandler(looper);
                    logHandler.sendEmptyMessageDelayed(1, z ? 0 : 6000);
                }
            } else {
                // New output cancels the pending idle quit, so the thread stays alive while
                // logging continues.
                logHandler.removeMessages(2);
                if (z) {
                    logHandler.removeMessages(1);
                    logHandler.sendEmptyMessage(1);
                } else if (!logHandler.hasMessages(1)) {
                    logHandler.sendEmptyMessageDelayed(1, 6000L);
                }
            }
        }
    }

    /**
     * Takes and clears the buffer under bufferLock. If no log file can be obtained, the taken text
     * is lost.
     */
    public static void flushBuffer() {
        String stringBuffer2;
        synchronized (bufferLock) {
            if (pendingLogs == null) {
                return;
            }
            stringBuffer2 = pendingLogs.toString();
            pendingLogs = null;
        }
        File logFile = getLogFile();
        if (logFile == null) {
            Log.w("LogImpl", "get log file failed.");
            return;
        }
        if (stringBuffer2 != null) {
            FileOutputStream fileOutputStream = null;
            OutputStreamWriter outputStreamWriter = null;
            try {
                // Opens the file in append mode and writes UTF-8.
                fileOutputStream = new FileOutputStream(logFile, true);
                outputStreamWriter = new OutputStreamWriter(fileOutputStream, "UTF-8");
                outputStreamWriter.write(stringBuffer2);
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
            int i = message.what;
            if (i != 1) {
                if (i == 2) {
                    quitThreadIfIdle();
                    return;
                }
                return;
            }
            // Held so appendLog cannot add or schedule work between the flush and the posting of
            // the idle check.
            synchronized (FileLogger2.bufferLock) {
                FileLogger2.logHandler.removeMessages(1);
                FileLogger2.flushBuffer();
                FileLogger2.logHandler.sendEmptyMessageDelayed(2, 300000L);
            }
        }

        public static void quitThreadIfIdle() {
            // Clearing logHandler under the same lock makes the next appendLog start a new thread
            // instead of posting to a quit looper.
            synchronized (FileLogger2.bufferLock) {
                if (!FileLogger2.logHandler.hasMessages(1)) {
                    FileLogger2.logHandler.getLooper().quit();
                    FileLogger2.logHandler = null;
                }
            }
        }
    }

    @Override // com.huawei.hichain.openapi.InterfaceLog
    public final void error(String str, String str2) {
        printLongLog("e", str, str2);
        appendLog(str, "[ERROR]", str2);
    }

    @Override // com.huawei.hichain.openapi.InterfaceLog
    public final void info(String str, String str2) {
        printLongLog("i", str, str2);
        appendLog(str, "[INFO]", str2);
    }

    @Override // com.huawei.hichain.openapi.InterfaceLog
    public final void debug(String str, String str2) {
    }

    @Override // com.huawei.hichain.openapi.InterfaceLog
    public final void warn(String str, String str2) {
        printLongLog("w", str, str2);
        appendLog(str, "[WARN]", str2);
    }
}
