/*
 * Buffers formatted device log lines in memory and appends them to a rotating set of numbered
 * files. Each log call adds one line under LOCK and schedules a flush: immediately once the buffer
 * reaches 131072 characters, otherwise after six seconds. flushBuffer swaps in a fresh buffer
 * under the lock and writes the taken text outside it. getLogFile chooses the size limit and file
 * count by whether the app is debuggable, and rotates the files before returning the current one.
 */
package cafebabe;

import androidx.annotation.NonNull;

import java.io.File;

public class DeviceLogger2 {
    public static final Object LOCK = new Object();
    public static final String TAG = "so2";
    public static String logDirPath;
    public static StringBuffer logBuffer = new StringBuffer(131072);
    public static String suffix = "";

    public static void log(String itignoreEvent, String callerLine, String fileName, int level, Object... msgArgs) {
        String levelName = getLevelName(level);
        // DEBUG lines are dropped unless the app is debuggable; nothing is buffered or scheduled
        // for them.
        if ("DEBUG".equals(levelName) && !AppEnvironment2.isDebuggable(AppGlobals.getAppContext())) {
            if (msgArgs == null) {
                return;
            }
            StringBuilder stringBuilder3 = new StringBuilder(16);
            for (Object obj : msgArgs) {
                if (obj != null) {
                    stringBuilder3.append(obj);
                }
            }
            return;
        }
        StringBuilder stringBuilder2 = new StringBuilder(16);
        stringBuilder2.append(itignoreEvent).append("|").append(levelName).append("[line=").append(callerLine).append("]").append("[file=").append(fileName).append("]");
        String message = LogUtil4.buildLogMessage(LogUtil4.joinArgs(msgArgs), stringBuilder2.toString());
        synchronized (LOCK) {
            logBuffer.append(message);
            logBuffer.append(System.lineSeparator());
        }
        // Every call posts its own flush task; each later flush takes whatever has accumulated
        // since the previous swap.
        TaskScheduler.getInstance().postDelayed(isBufferFull() ? 0L : 6000L, new TaskScheduler.Task() {
            @Override
            public void execute() {
                DeviceLogger2.flush();
            }
        });
    }

    public static void flush() {
        flushBuffer();
    }

    public static boolean isBufferFull() {
        synchronized (LOCK) {
            if (logBuffer == null) {
                return false;
            }
            return logBuffer.length() >= 131072;
        }
    }

    public static void flushBuffer() {
        String content;
        synchronized (LOCK) {
            if (logBuffer == null) {
                return;
            }
            // The text is taken and the buffer replaced in one locked step, so lines logged during
            // the file write go to the new buffer and are not lost.
            content = logBuffer.toString();
            logBuffer = new StringBuffer(131072);
        }
        File logFile = getLogFile();
        if (logFile != null) {
            LogUtil2.writeToFile(logFile, content, true);
        }
    }

    @NonNull
    public static String getLevelName(int level) {
        if (level == 0) {
            return "ERROR";
        }
        if (level == 1) {
            return "WARN";
        }
        // Level 0 maps to ERROR, 1 to WARN, 3 to DEBUG, and every other value, including 2, to
        // INFO.
        return level == 2 || level != 3 ? "INFO" : "DEBUG";
    }

    public static File getLogFile() {
        synchronized (LOCK) {
            int i;
            int i2;
            if (AppEnvironment2.isDebuggable(AppGlobals.getAppContext())) {
                // Debuggable builds allow 10 MiB per file and 50 files; other builds allow 2 MiB
                // and 10 files.
                i = 10485760;
                i2 = 50;
            } else {
                i = 2097152;
                i2 = 10;
            }
            File dir = new File(LogFileManager.getAppFilePath() + "DeviceLog");
            if (dir.exists() || dir.mkdirs()) {
                if (logDirPath == null) {
                    logDirPath = DeviceLogger2.getLogPath();
                }
                // logDirPath is a file-name prefix, so the current file is the prefix plus "0.log"
                // and older files carry higher indices.
                File file = new File(logDirPath + "0.log");
                // Once file 0 passes the limit, the highest index is deleted and the rest shift
                // up. A failed delete or rename makes the method return null, so nothing is
                // written.
                if (file.exists() && file.length() > ((long) i)) {
                    File file2 = new File(logDirPath + (i2 - 1) + ".log");
                    if (file2.exists() && !file2.delete()) {
                        LogUtil2.error(true, TAG, "delete log file failed");
                        return null;
                    }
                    if (rotateLogs(i2)) {
                        return null;
                    }
                }
                return file;
            }
        }
        return null;
    }

    public static boolean rotateLogs(int maxFiles) {
        // Renames run from the highest index down, so each target is free before it is filled.
        // With 10 files, 8 becomes 9 first and 0 becomes 1 last. Returns true on the first failed
        // rename.
        for (int i = maxFiles - 2; i >= 0; i--) {
            File file = new File(logDirPath + i + ".log");
            File file2 = new File(logDirPath + (i + 1) + ".log");
            if (file.exists() && !file.renameTo(file2)) {
                LogUtil2.error(true, TAG, "rename log file failed");
                return true;
            }
        }
        return false;
    }

    public static String getLogPath() {
        if (suffix == null) {
            suffix = "";
        }
        StringBuilder stringBuilder = new StringBuilder();
        return stringBuilder.append(LogFileManager.getAppFilePath()).append("DeviceLog").append(File.separator).append("smarthomeAPPdev_run_").append(suffix).toString();
    }
}
