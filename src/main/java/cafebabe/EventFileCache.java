/*
 * Keeps a process-wide list of recent event log files and uploads them. initialize runs a fixed
 * order: register two device-event report tasks, flush pending logs, load the file list, then
 * upload; the list is dropped only when the upload succeeds. Every read and write of eventFiles
 * holds lock, the same object that guards creation of the single instance.
 */
package cafebabe;

import android.text.TextUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * 事件文件缓存管理
 *
 */
public class EventFileCache {
    public static final Object lock = new Object();
    /**
     * volatile lets the unlocked first null check in getInstance see a fully constructed instance.
     */
    public static volatile EventFileCache instance;
    public File[] eventFiles;

    /**
     * 获取SingleInstance实例
     *
     * @return 返回SingleInstance实例
     */
    public static EventFileCache getInstance() {
        if (instance == null) {
            synchronized (lock) {
                if (instance == null) {
                    instance = new EventFileCache();
                }
            }
        }
        return instance;
    }

    public final void registerTasks() {
        EventReporter.reportDeviceEvent(true, new StatsReport());
        EventReporter.reportDeviceEvent(true, new DeviceControlTimeoutReporter());
    }

    public final void cleanup() {
        LogUtil9.scheduleFlush();
        EventReporter.flushAll();
        Logger4.flushNow();
    }

    public File[] getEventFiles() {
        synchronized (lock) {
            if (eventFiles != null) {
                // Callers get a copy of the array, so they cannot replace entries in the cache;
                // with no list an empty array is returned instead of null.
                return eventFiles.clone();
            } else {
                return new File[0];
            }
        }
    }

    public final void loadEventFiles() {
        String eventFilePath = LogFileManager.getEventFilePath();
        // Paths are collected before the lock is taken, so the listing runs outside it; the array
        // is then rebuilt in one locked step.
        List<String> eventLogList = LogFileManager.collectRecentLogFiles(eventFilePath, new ArrayList(10));
        synchronized (lock) {
            eventFiles = new File[eventLogList.size()];
            for (int i = 0; i < eventLogList.size(); i++) {
                String str = eventLogList.get(i);
                // A null path becomes new File(""), keeping the array the same length as the list.
                if (str == null) {
                    str = "";
                }
                eventFiles[i] = new File(str);
            }
        }
    }

    /**
     * Matches by file name only, so a same-named file in another directory counts as contained; a
     * cache holding zero or one file reports false.
     */
    public boolean containsEventFile(File file) {
        if (file == null) {
            return false;
        }
        String name = file.getName();
        if (TextUtils.isEmpty(name)) {
            return false;
        }
        synchronized (lock) {
            if (eventFiles == null || eventFiles.length <= 1) {
                return false;
            }
            for (File file2 : eventFiles) {
                if (file2 != null && TextUtils.equals(name, file2.getName())) {
                    file.getName();
                    return true;
                }
            }
            return false;
        }
    }

    /**
     * 初始化缓存
     *
     * @return file delete success represent initial success
     */
    public boolean initialize() {
        registerTasks();
        cleanup();
        loadEventFiles();
        return deleteEventFile();
    }

    /**
     * 上传所有事件日志文件并删除缓存
     *
     * @return upload result
     **/
    public final boolean deleteEventFile() {
        // Uploads from the event file directory; on failure the pending files and the cached list
        // are kept and false is returned.
        LogFileUploader logFileUploader = new LogFileUploader(LogFileManager.getEventFilePath());
        boolean uploadResult = logFileUploader.uploadLogs();
        if (uploadResult) {
            logFileUploader.clearPendingFiles();
            synchronized (lock) {
                eventFiles = null;
            }
        }
        return uploadResult;
    }
}
