/*
 * Deletes and creates directories through canonical paths. deleteDir empties a directory depth
 * first, removing files through deleteFile and subdirectories by recursion, and then deletes the
 * directory itself. Its result is only whether that final delete succeeded; failures inside are
 * only logged. makeDir reports success for an existing path and otherwise creates the path along
 * with any missing parents.
 */
package com.huawei.smarthome.content.speaker.utils.file;

import android.text.TextUtils;

import com.huawei.smarthome.content.speaker.utils.Log;

import java.io.File;
import java.io.IOException;

/**
 * 文件操作工具
 *
 */
public class FileHelperUtil {
    private static final String TAG = FileHelperUtil.class.getSimpleName();

    private FileHelperUtil() {
    }

    /**
     * 删除目录
     *
     * @param dir 目录
     * @return boolean
     */
    static boolean deleteDir(File dir) {
        if (dir == null) {
            return false;
        }

        // Stays null when canonical resolution throws, which leads to the false return below.
        File canonicalFile = null;
        try {
            canonicalFile = dir.getCanonicalFile();
        } catch (IOException ioException) {
            Log.error(TAG, "get dir failed");
        }

        // A path that is missing or is a regular file returns false, so deleteDir never removes a
        // plain file passed to it.
        if (canonicalFile == null || !canonicalFile.exists() || canonicalFile.isFile()) {
            return false;
        }

        File[] files = canonicalFile.listFiles();
        // listFiles gives null when the directory cannot be listed; deleting the directory itself
        // is still attempted.
        if (files == null) {
            boolean deleteSuccess = deleteFile(canonicalFile);
            Log.warn(TAG, "empty dir invalid", deleteSuccess);
            return deleteSuccess;
        }

        for (File subFile : files) {
            if (subFile == null) {
                continue;
            }
            if (subFile.isFile()) {
                if (!deleteFile(subFile)) {
                    Log.warn(TAG, "subFile error");
                }
            } else if (subFile.isDirectory()) {
                // The recursive result is ignored. A nested directory that is not fully removed
                // leaves this directory non-empty, so its final delete fails.
                deleteDir(subFile);
            } else {
                Log.warn(TAG, "unknown file type");
            }
        }

        // File.delete removes only an empty directory, so this succeeds only if every child above
        // was removed.
        boolean deleteSuccess = deleteFile(canonicalFile);
        Log.debug(TAG, "dir invalid:", deleteSuccess);
        return deleteSuccess;
    }

    /**
     * 删除文件
     *
     * @param file 文件
     * @return boolean
     */
    private static boolean deleteFile(File file) {
        // Stays false for a null file or when a SecurityException is thrown.
        boolean deleteSuccess = false;
        try {
            if (file != null) {
                deleteSuccess = file.delete();
            }
        } catch (SecurityException exception) {
            Log.error(TAG, "clean error");
        }
        return deleteSuccess;
    }

    /**
     * 创建文件夹
     *
     * @param targetDir 创建文件夹路径
     * @return boolean
     */
    public static boolean makeDir(String targetDir) {
        if (TextUtils.isEmpty(targetDir)) {
            return false;
        }
        try {
            File targetFiles = new File(targetDir);
            File canonicalFile = targetFiles.getCanonicalFile();
            // Returns true whenever something exists at the path, whether it is a directory or a
            // file.
            if (canonicalFile.exists()) {
                return true;
            }
            // mkdirs also creates missing parent directories and returns false if creation fails.
            return canonicalFile.mkdirs();
        } catch (IOException ioException) {
            Log.error(TAG, "create dir failed");
        }
        return false;
    }
}
