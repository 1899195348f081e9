/*
 * Gathers recent log files from several configured directories, zips each directory into its own
 * archive, then merges those archives with already-compressed logs into one final zip at the
 * source path. run sets the order. It checks that the path lies under the app external file
 * directory, derives the staging name kept in newFilePath, deletes the old output and picks the
 * size limit. It then compresses, sorts newest-first, trims by size and zips. Every zip is first
 * written to newFilePath and then renamed, so prepareRenameTarget must succeed before compressLogs
 * or zipFiles runs.
 */
package cafebabe;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.text.TextUtils;

import com.huawei.smarthome.iotlogupload.openapi.bean.LogPathsBean;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.ListIterator;
import java.util.regex.Pattern;

/**
 * 日志压缩
 *
 */
public class LogCompressor implements Runnable {
    public static final String TAG = LogCompressor.class.getSimpleName();
    /**
     * Matches paths whose last segment is one or two digits, with an optional leading digit 0–5,
     * followed by any single character and "log", such as "/logs/7.log". Only matching entries
     * count toward the size limit.
     */
    public static final Pattern LOG_FILE_PATTERN = Pattern.compile("^.*/[0-5]?[0-9].log$");
    public List<LogPathsBean> logPaths;
    public List<String> compressedLogs;
    public String sourcePath;
    /**
     * Staging zip path set by prepareRenameTarget; zipFiles writes here and then renames the
     * result to its destination.
     */
    public String newFilePath = "";
    /**
     * Byte budget for trimToSizeLimit; run overwrites it with 40,000,000 for debuggable apps or
     * 20,000,000 otherwise.
     */
    public long sizeLimit = 20000000L;

    public LogCompressor(String srcFilePath,
                         List<LogPathsBean> logPaths,
                         List<String> compressedLogs) {
        this.sourcePath = srcFilePath;
        this.logPaths = logPaths;
        this.compressedLogs = compressedLogs;
    }

    /**
     * 按照修改日期由新到旧排序
     *
     * @param filePath1 入参1
     * @param filePath2 入参2
     * @return 比较结果
     */
    public static int compareByModifiedTime(String filePath1, String filePath2) {
        // Empty paths sort after every non-empty one.
        if (TextUtils.isEmpty(filePath1)) {
            return 1;
        }
        if (TextUtils.isEmpty(filePath2)) {
            return -1;
        }
        // The second path's file is compared against the first path's file, which gives
        // newest-first order. Example: a modified at 100 and b at 200 gives compare(a, b) = 1, so
        // a goes after b.
        File file1 = new File(filePath2);
        File file2 = new File(filePath1);
        return Long.compare(file1.lastModified(), file2.lastModified());
    }

    /**
     * 收集日志文件
     *
     * @param logPath      日志路径
     * @param collectFiles 收集好的文件列表
     * @return 收集好的文件列表
     */
    public static List<String> collectLogFiles(LogPathsBean logPath, List<String> collectFiles) {
        File file = new File(logPath.getSrcName());

        Date nowTime = new Date();
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(nowTime);
        // 限制文件过滤
        int limitTime = logPath.getLogHoursLimit();
        // A non-positive hour limit falls back to 72, so only files modified in the last three
        // days pass. A limit of 24 sets the cutoff to now minus 24 hours.
        if (limitTime <= 0) {
            limitTime = 72;
        }
        calendar.add(Calendar.HOUR_OF_DAY, -limitTime);
        long filterTime = calendar.getTimeInMillis();

        // When the source is not a directory or cannot be listed, the given list comes back
        // unchanged; matches are appended to that same list.
        if (!file.isDirectory()) {
            return collectFiles;
        }
        File[] files = file.listFiles();
        if (files == null) {
            return collectFiles;
        }
        for (File listFile : files) {
            if (listFile == null || TextUtils.isEmpty(listFile.getName())) {
                continue;
            }
            // Only regular files newer than the cutoff and with a recognised suffix are added;
            // subdirectories are not searched.
            if (listFile.isFile() && listFile.lastModified() > filterTime && isLogFile(listFile,
                logPath.getLogSuffix())) {
                // 符合条件，添加到文件列表
                collectFiles.add(listFile.getPath());
            }
        }
        return collectFiles;
    }

    /**
     * 是否是可调试版本
     *
     * @param ctxt 上下文
     * @return 为true时即为可调试版本，否则不是
     */
    public static boolean isDebugApp(Context ctxt) {
        // A null context or application info counts as not debuggable, which selects the smaller
        // size limit in run.
        return ctxt != null && ctxt.getApplicationInfo() != null
            && (ctxt.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
    }

    public static boolean isLogFile(File listFile, String logSuffix) {
        // An empty or null extra suffix leaves only .log and .xlog names matching.
        return listFile.getName().endsWith(".log")
            || listFile.getName().endsWith(".xlog")
            || (!TextUtils.isEmpty(logSuffix) && listFile.getName().endsWith(logSuffix));
    }

    public static boolean isValidFilePath(File srcFile) {
        try {
            // The canonical path resolves symbolic links and ".." segments before the prefix check
            // against the app external file directory.
            String dirPath = srcFile.getCanonicalPath();
            if (TextUtils.isEmpty(dirPath) || !dirPath
                .startsWith(FeedbackUiLogZipper.getAppExternalFilePath())) {
                ToastLog.errorWithFlag(true, TAG, "checkFilePathValid no valid");
                return false;
            }
            return true;
        } catch (IOException | SecurityException exception) {
            ToastLog.errorWithFlag(true, TAG, "run Exception.");
            return false;
        }
    }

    public final String compressLogs(LogPathsBean logPathsBean) {
        // Each bean yields its own archive at its destination name; an older archive there is
        // deleted first.
        List<String> collectedFiles = collectLogFiles(logPathsBean, new ArrayList<>(10));
        File dstFile = new File(logPathsBean.getDstZipName());
        if (dstFile.exists() && !dstFile.delete()) {
            ToastLog.debug(TAG, "deleteSrcZip:file delete fail");
        }
        // The destination name is returned even when nothing was collected or the zip or rename
        // failed.
        zipFiles(collectedFiles, dstFile);
        return logPathsBean.getDstZipName();
    }

    public final void sortLogPaths(List<String> logFilePathList) {
        LogPathsBean dbLogsFiles = new LogPathsBean("",
            FeedbackUiLogZipper.getAppExternalFilePath() + File.separator + "Security");

        // Security目录下的日志文件
        List<String> dbLogs = collectLogFiles(dbLogsFiles, new ArrayList<>(10));
        if (dbLogs.size() > 0) {
            logFilePathList.addAll(dbLogs);
        }

        // 文件排序
        Collections.sort(logFilePathList, LogCompressor::compareByModifiedTime);
    }

    public final void zipFiles(List<String> logFilePathList, File dstFile) {
        // 获取文件路径
        String[] files = logFilePathList.toArray(new String[0]);
        ToastLog.infoWithFlag(true, TAG, "Filter mFileNames in 3 days done, mFileNames.length = ", files.length);

        // 将String[]转换为File[]
        File[] fileNames = new File[files.length];
        int count = 0;
        if (files.length > 0) {
            for (String file : files) {
                // Null entries are skipped, so count marks the next free slot and any unused slots
                // at the end stay null.
                if (file != null) {
                    fileNames[count] = new File(file);
                    count = count + 1;
                }
            }

            File targetFile = new File(newFilePath);
            // When both attempts fail, nothing is deleted and the per-directory archives stay on
            // disk.
            for (int i = 0; i < 2; i++) {
                // 两次zip日志，若都不成功记录日志并退出，若失败不再重新生成文件名
                if (!FeedbackUiLogZipper.zipFiles(fileNames, targetFile) || dstFile == null
                    || !renameFile(targetFile, dstFile)) {
                    ToastLog.errorWithFlag(true, TAG, "zip fail!");
                } else {
                    // 压缩成功后将生成的压缩包删除
                    deleteZipFiles(fileNames);
                    break;
                }
            }
        } else {
            // With an empty list nothing is written, and the destination keeps whatever state it
            // had.
            ToastLog.warnWithFlag(true, TAG, "file names length:", files.length);
        }
    }

    public final void deleteZipFiles(File[] fileNames) {
        if (fileNames == null) {
            return;
        }
        for (File file : fileNames) {
            // Only inputs ending in .zip are deleted, which removes the intermediate archives and
            // any listed .zip logs but leaves raw log files in place.
            if (file == null || !file.exists() || TextUtils.isEmpty(file.getName())
                || !file.getName().endsWith(".zip")) {
                continue;
            }
            if (!file.delete()) {
                ToastLog.debug(TAG, "deleteSrcZip:file delete fail");
            }
        }
    }

    /**
     * Returns false without setting newFilePath when the source has no parent or its parent lies
     * outside the app external file directory. Example: with that directory at /ext,
     * /ext/logs/upload.zip gives /ext/logs/New_upload.zip.
     */
    public final boolean prepareRenameTarget(File srcFile) {
        if (srcFile.getParentFile() == null) {
            return false;
        }
        try {
            String parentPath = srcFile.getParentFile().getCanonicalPath();
            if (TextUtils.isEmpty(parentPath) || !parentPath
                .startsWith(FeedbackUiLogZipper.getAppExternalFilePath())) {
                ToastLog.errorWithFlag(true, TAG, "renameTargetFile error.");
                return false;
            }

            String newFileName = srcFile.getName();
            // 设置新文件
            newFilePath = parentPath + File.separator + "New_" + newFileName;
        } catch (IOException | SecurityException exception) {
            ToastLog.errorWithFlag(true, TAG, "renameTargetFile Exception.");
            return false;
        }

        return true;
    }

    public final boolean renameFile(File targetFile, File dstFile) {
        try {
            // renameTo reports failure by returning false, and a SecurityException is folded into
            // the same false result.
            return targetFile.renameTo(dstFile);
        } catch (SecurityException exception) {
            return false;
        }
    }

    public final void deleteExistingFile(File srcFile) {
        // A failed delete is only logged, and the run goes on.
        if (srcFile.exists() && !srcFile.delete()) {
            // 当 delete return false 且文件存在时告警
            ToastLog.warnWithFlag(true, TAG, "delete targetFilePath failure");
        }
    }

    public final void trimToSizeLimit(List<String> logFilePathList) {
        // The list arrives newest first, so the running total keeps the newest matching files and
        // drops older ones. Non-matching entries, such as .zip archives, are never counted or
        // removed.
        ListIterator<String> iterator = logFilePathList.listIterator();
        int sizeCounter = 0;
        while (iterator.hasNext()) {
            String logFilePath = iterator.next();
            // 不符合日志命名规则的文件不过滤
            if (!LOG_FILE_PATTERN.matcher(logFilePath).matches()) {
                continue;
            }
            // 超长的移除
            File logFile = new File(logFilePath);
            if (logFile.exists() && logFile.isFile()) {
                sizeCounter += logFile.length();
            }
            // The counter keeps growing after the limit is passed, so every later matching file is
            // removed too. Example with a 20,000,000 limit and sizes of 15M, 8M and 1M: the first
            // is kept at 15M, and at 23M and 24M the other two are removed.
            if (sizeCounter > sizeLimit) {
                iterator.remove();
            }
        }
    }

    @Override
    public void run() {
        // A null source path ends the run before any file is touched.
        if (sourcePath == null) {
            return;
        }
        File srcFile = new File(sourcePath);

        if (!isValidFilePath(srcFile)) {
            ToastLog.infoWithFlag(true, TAG, "checkFilePathValid return");
            return;
        }

        // This must succeed here because every later zip step writes through newFilePath.
        if (!prepareRenameTarget(srcFile)) {
            ToastLog.infoWithFlag(true, TAG, "renameTargetFile return");
            return;
        }

        // 先删除此文件
        deleteExistingFile(srcFile);

        // 判断是否为可调试版本，决定限制的压缩包大小
        boolean isDebug = isDebugApp(LogUploadHelper.getContext());
        sizeLimit = isDebug ? 40000000L : 20000000L;
        ToastLog.infoWithFlag(true, TAG, "mIsDebug is", isDebug, "app file Size Limit is", sizeLimit);

        List<String> logFilePathList = new ArrayList<>(0);

        // A null path list ends the run after the old output was already deleted, so no new
        // archive exists.
        if (this.logPaths == null) {
            return;
        }

        // 日志收集
        for (LogPathsBean logPathsBean : this.logPaths) {
            // Each configured path adds its destination zip name whether or not that archive was
            // actually produced.
            logFilePathList.add(compressLogs(logPathsBean));
        }

        // 已压缩日志收集
        if (this.compressedLogs != null && !this.compressedLogs.isEmpty()) {
            logFilePathList.addAll(this.compressedLogs);
            ToastLog.infoWithFlag(true, TAG, "mCompressedLogs size is " + this.compressedLogs.size());
        }

        // 文件排序
        sortLogPaths(logFilePathList);
        ToastLog.infoWithFlag(true, TAG, "filePathList sort by time finished");

        // 按照大小过滤
        trimToSizeLimit(logFilePathList);

        // 日志压缩
        zipFiles(logFilePathList, srcFile);

        ToastLog.infoWithFlag(true, TAG, "compressLogToZip end");
    }
}
