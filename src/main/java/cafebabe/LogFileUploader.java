/*
 * Packs the cached event files into one zip archive, uploads it, and after a successful upload
 * deletes what was packed from the log directory. uploadLogs builds the archive name from the
 * prefix and the current time, packLogFiles zips to a temporary "New_" file and renames it, and
 * recordPendingFiles stores the archive name and every packed file name. uploadLogFile then
 * uploads, updates the counters and calls deleteFile, which removes only files whose names are in
 * that record. The record is a static list guarded by the static LOCK, so all instances share it
 * until clearPendingFiles empties it.
 */
package cafebabe;

import android.text.TextUtils;

import com.huawei.smarthome.common.db.MineDataBaseApi;
import com.huawei.smarthome.iotlogupload.openapi.IotLogUpload;
import com.huawei.smarthome.iotlogupload.openapi.bean.FileUploadResult;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.channels.FileChannel;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

/**
 * 日志上传至obs，打包zip
 *
 */
public class LogFileUploader {
    public static final String TAG = "o07";
    public static final Object LOCK = new Object();
    /**
     * Holds bare file names, not paths; duplicates are kept, and the list grows with every
     * successful pack.
     */
    public static List<String> pendingFileNames = new ArrayList<>(2);
    /**
     * The archive path is built by plain concatenation, so with "/x/logs/" the archive lands
     * inside the directory as "/x/logs/SmarthomeAPP_<version>_<uuid>_<millis>.zip", while
     * "/x/logs" would place it beside it.
     */
    public String logDir;
    public String zipPrefix;

    public LogFileUploader(String logDir) {
        this.logDir = logDir;
        if (this.logDir != null) {
            // When logDir is null this stays null, and uploadLogs returns false without packing
            // anything.
            this.zipPrefix = this.logDir + "SmarthomeAPP_" + LogFileManager.getAppVersionName() + "_" + LogFileManager.getOrCreateUuid() + "_";
        }
    }

    public final void closeInputStream(InputStream inputStream) {
        if (inputStream != null) {
            try {
                inputStream.close();
            } catch (IOException e) {
                LogUtil2.error(TAG, "closeInputStream fail");
            }
        }
    }

    public final void closeOutputStream(OutputStream outputStream) {
        if (outputStream != null) {
            try {
                outputStream.close();
            } catch (IOException e) {
                LogUtil2.error(TAG, "closeOutputStream fail");
            }
        }
    }

    /**
     * Adds each non-null source as one entry named by its bare file name, copying it through a
     * 1024-byte buffer. The first failing source stops the whole call with false and leaves a
     * partial archive. A repeated entry name makes putNextEntry throw ZipException, an
     * IOException, so it fails the same way. An empty array produces an archive with no entries
     * and returns true.
     */
    public final boolean zipFiles(File[] fileArr, File file) {
        if (fileArr == null || file == null) {
            return false;
        }
        ZipOutputStream zipOutputStream = null;
        try {
            zipOutputStream = new ZipOutputStream(FileUtils5.openFileOutputStream(file));
            byte[] bArr = new byte[1024];
            for (File file2 : fileArr) {
                if (file2 != null) {
                    FileInputStream fileInputStream = null;
                    InputStream bufferedInputStream = null;
                    try {
                        fileInputStream = new FileInputStream(file2);
                        bufferedInputStream = new BufferedInputStream(fileInputStream);
                        zipOutputStream.putNextEntry(new ZipEntry(file2.getName()));
                        while (true) {
                            int read = bufferedInputStream.read(bArr);
                            // read returns -1 at end of file, which ends the copy for this entry.
                            if (read <= 0) {
                                break;
                            }
                            zipOutputStream.write(bArr, 0, read);
                        }
                        zipOutputStream.closeEntry();
                    } catch (IllegalArgumentException | IOException e) {
                        LogUtil2.error(TAG, "zipFiles: error due to ", e.getClass().getName());
                        return false;
                    } finally {
                        closeInputStream(fileInputStream);
                        closeInputStream(bufferedInputStream);
                    }
                }
            }
            return true;
        } catch (FileNotFoundException e) {
            LogUtil2.error(TAG, "FileNotFound fail");
            return false;
        } catch (IOException e) {
            LogUtil2.error(TAG, "IO fail");
            return false;
        } finally {
            // Closing the zip stream also writes the archive's central directory, so the file is
            // complete only after this runs.
            closeOutputStream(zipOutputStream);
        }
    }

    /**
     * Deletes in pending-only mode under LOCK, so names cannot be added or cleared during the
     * walk; an empty path returns false.
     */
    public final boolean deleteFile(String path) {
        boolean deleteRecursively;
        synchronized (LOCK) {
            if (TextUtils.isEmpty(path)) {
                deleteRecursively = false;
            } else {
                deleteRecursively = deleteRecursively(new File(path), true);
            }
        }
        return deleteRecursively;
    }

    /**
     * 删除文件，或删除文件夹及其下的所有文件
     * @param file 需要删除的文件
     * @return 删除结果
     */
    public static boolean deleteRecursively(File file) {
        return deleteRecursively(file, false);
    }

    /**
     * The result reflects only the top-level delete; the children's results are ignored. A
     * directory is removed only if every child was deleted first, because File.delete fails on a
     * non-empty directory.
     */
    public static boolean deleteRecursively(File file, boolean pendingOnly) {
        if (file == null) {
            return false;
        }
        if (!file.exists()) {
            return false;
        }
        // With pendingOnly, a regular file is deleted only if its name was recorded by
        // recordPendingFiles; other files are left, so their parent directory stays non-empty and
        // its delete fails.
        if (file.isFile()) {
            return (!pendingOnly || isPendingFile(file)) && file.delete();
        }
        File[] listFiles = file.listFiles();
        if (listFiles != null && listFiles.length > 0) {
            for (File file2 : listFiles) {
                if (file2 != null) {
                    deleteRecursively(file2, pendingOnly);
                }
            }
        }
        return file.delete();
    }

    /**
     * Needs more than one cached event file; zero or one returns false and creates no archive. For
     * a target "/logs/A.zip" the zip is written to "/logs/New_A.zip" and then renamed to
     * "/logs/A.zip". Zipping is tried at most twice, and names are recorded only after a
     * successful zip.
     */
    public final boolean packLogFiles(File file) {
        File parentFile = file.getParentFile();
        boolean isPacked = false;
        if (parentFile == null) {
            return false;
        }
        String path = parentFile.getPath();
        String name = file.getName();
        if (path == null || name == null) {
            return false;
        }
        String tempPath = path + File.separator + "New_" + name;
        File[] eventFiles = EventFileCache.getInstance().getEventFiles();
        // Zero or one event file returns false, so nothing is packed or uploaded.
        if (eventFiles == null || eventFiles.length <= 1) {
            return false;
        }
        File tempFile = new File(tempPath);
        int attempt = 0;
        while (true) {
            if (attempt >= 2) {
                break;
            } else if (zipFiles(eventFiles, tempFile)) {
                renameFile(tempFile, file);
                recordPendingFiles(name, eventFiles);
                isPacked = true;
                break;
            } else {
                attempt++;
            }
        }
        return isPacked;
    }

    /**
     * The archive's own name is recorded too, so the later pending-only delete removes the
     * uploaded zip along with its sources.
     */
    public final void recordPendingFiles(String archiveName, File[] fileArr) {
        addPendingFileName(archiveName);
        for (File file : fileArr) {
            if (file != null) {
                addPendingFileName(file.getName());
            }
        }
    }

    /**
     * Compares only the bare name, so a file with a recorded name in any subdirectory of the
     * deleted tree also matches.
     */
    public static boolean isPendingFile(File file) {
        if (file == null) {
            return false;
        }
        String name = file.getName();
        if (TextUtils.isEmpty(name)) {
            return false;
        }
        synchronized (LOCK) {
            if (pendingFileNames == null || pendingFileNames.isEmpty()) {
                return false;
            }
            Iterator it = pendingFileNames.iterator();
            while (it.hasNext()) {
                if (TextUtils.equals(name, (String) it.next())) {
                    return true;
                }
            }
            return false;
        }
    }

    public void clearPendingFiles() {
        synchronized (LOCK) {
            if (pendingFileNames != null) {
                pendingFileNames.clear();
            }
        }
    }

    public final boolean renameFile(File file, File file2) {
        return file.renameTo(file2);
    }

    /**
     * 拷贝debug日志
     * @param file 日志文件夹
     */
    public final void copyDebugLogs(File file) {
        // Copies each direct child whose canonical path contains "Debug_" into the app file path,
        // keeping its name. If getCanonicalPath throws, the path stays empty and the file is
        // skipped. For "/a/Debug_1.log" the last separator is at 2, so the name "Debug_1.log"
        // starts at 3. The length check skips a path that ends in a separator.
        if (file == null) {
            return;
        }
        if (!file.isDirectory()) {
            return;
        }
        File[] listFiles = file.listFiles();
        if (listFiles != null && listFiles.length > 0) {
            for (File file2 : listFiles) {
                if (file2 != null) {
                    String canonicalPath = "";
                    try {
                        canonicalPath = file2.getCanonicalPath();
                    } catch (IOException e) {
                        LogUtil2.errorWithFile(true, TAG, "get File name error");
                    }
                    if (canonicalPath != null && canonicalPath.contains("Debug_")) {
                        int lastIndexOf = canonicalPath.lastIndexOf(File.separator) + 1;
                        if (lastIndexOf >= 0 && lastIndexOf < canonicalPath.length()) {
                            copyFile(file2, new File(LogFileManager.getAppFilePath() + canonicalPath.substring(lastIndexOf)));
                        }
                    }
                }
            }
        }
    }

    /**
     * 拷贝文件
     * @param file 需要拷贝的文件
     * @param file2 拷贝后的文件
     */
    public final void copyFile(File file, File file2) {
        FileChannel channel = null;
        FileChannel fileChannel = null;
        try {
            channel = FileUtils5.openFileInputStream(file).getChannel();
            fileChannel = FileUtils5.openFileOutputStream(file2).getChannel();
            if (channel != null && fileChannel != null) {
                // Copies channel.size() bytes from position 0; a failure is logged and nothing is
                // rethrown.
                fileChannel.transferFrom(channel, 0, channel.size());
            }
        } catch (IllegalArgumentException | IOException e) {
            LogUtil2.errorWithFile(true, TAG, " debug crash log copy exception");
        } finally {
            if (channel != null) {
                try {
                    channel.close();
                } catch (IOException e) {
                    LogUtil2.errorWithFile(true, TAG, " inputChannel close exception");
                }
            }
            if (fileChannel != null) {
                try {
                    fileChannel.close();
                } catch (IOException e) {
                    LogUtil2.errorWithFile(true, TAG, " outputChannel close exception");
                }
            }
        }
    }

    public final void addPendingFileName(String fileName) {
        synchronized (LOCK) {
            if (!(pendingFileNames == null || TextUtils.isEmpty(fileName))) {
                pendingFileNames.add(fileName);
            }
        }
    }

    /**
     * Returns false without uploading when the prefix is null or packing fails.
     */
    public boolean uploadLogs() {
        boolean z = false;
        if (this.zipPrefix == null) {
            return false;
        }
        File file = new File(this.zipPrefix + System.currentTimeMillis() + ".zip");
        if (!packLogFiles(file)) {
            return false;
        }
        // 返回码107时重试，其它失败则等网络变化后重新上传
        for (int i2 = 0; i2 < 3; i2++) {
            // Three responses of 107 in a row end the loop with false and leave the
            // re-upload-on-network-change flag unset.
            int i = uploadLogFile(file);
            if (i == 0) {
                z = true;
                break;
            }
            if (i != 107) {
                LogUploadManager3.getInstance().setIsReuploadLogByNetChange(true);
                break;
            }
        }
        return z;
    }

    /**
     * On code 0 the success count and data counter go up by the uploaded size, debug logs are
     * copied out when debuggable, and then the packed files and the archive are deleted from the
     * log directory under LOCK; files written after packing stay.
     */
    public final int uploadLogFile(File file) {
        FileUploadResult uploadLogFileToObs = IotLogUpload.getInstance().uploadLogFileToObs(file, null);
        if (uploadLogFileToObs.getResponseCode() == 0) {
            MineDataBaseApi.setUploadSuccessTimes(MineDataBaseApi.getUploadSuccessTimes() + 1);
            MineDataBaseApi.setUsedDataWifi(MineDataBaseApi.getUsedDataWifi() + uploadLogFileToObs.getFileSize());
            if (this.logDir != null) {
                File file2 = new File(this.logDir);
                if (LogFileManager.isDebuggable()) {
                    copyDebugLogs(file2);
                }
                // Runs in pending-only mode, so the directory itself is removed too, but only when
                // nothing else is left in it.
                deleteFile(file2.getPath());
            }
        }
        return uploadLogFileToObs.getResponseCode();
    }
}
