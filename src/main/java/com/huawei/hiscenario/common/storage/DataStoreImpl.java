/*
 * Stores string values as AES-GCM encrypted files under the app files directory in
 * hiscenario/jsondata, naming each file by SecurityUtils.hashKeyForDisk of its key. The ByCache
 * variants also keep a static in-memory map. That map is filled only when AppUtils reports the
 * smarthome or AI-install mode, and it is consulted before the disk on reads. Instance methods
 * that touch disk or the map are synchronized on the singleton. containsKey is the exception.
 */
package com.huawei.hiscenario.common.storage;

import android.content.Context;

import com.huawei.hiscenario.common.base.AppContext;
import com.huawei.hiscenario.common.file.FileUtils;
import com.huawei.hiscenario.common.file.SecurityUtils;
import com.huawei.hiscenario.common.newlog.FastLogger;
import com.huawei.hiscenario.common.util.AppUtils;
import com.huawei.hiscenario.common.util.IoUtils;
import com.huawei.secure.android.common.encrypt.aes.AesGcm;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/**
 * 可直接操作用户数据目录的实现类
 */
class DataStoreImpl {
    private static final DataStoreImpl INSTANCE = new DataStoreImpl();

    /**
     * Static cache shared by all callers; it is written only by getStringByCache and
     * putStringByCache, and removeStringByCache deletes from it.
     */
    private static final ConcurrentHashMap<String, String> map = new ConcurrentHashMap<>();

    public static final Set<String> CACHE_WHITE_KEY_LIST = Collections.unmodifiableSet(new HashSet<>(
        Arrays.asList("NEW_SCENARIOS_TIPS_KEY")));

    /**
     * canonical path of the app's files directory
     */
    private String filesDirPath = "";

    /**
     * Private constructor to prevent direct object instantiation
     */
    private DataStoreImpl() {
        // Resolves the files directory early; if no context is available yet, the path stays empty
        // and getFilesDirPath tries again on later calls.
        getFilesDirPath();
    }

    /**
     * Returns false only when the path does not exist. A plain file is deleted and its result is
     * returned. For a directory, every child is removed, with subdirectories emptied recursively
     * before their own deletion, and per-entry failures are only logged; the directory passed in
     * is left in place and the result is true.
     */
    private boolean deleteDir(String dirPath) {
        File dir = new File(dirPath);
        boolean isExistDir = dir.exists();
        if (!isExistDir) {
            FastLogger.eTag("Hiscenario_Backend", "The dir not exists!");
            return false;
        }
        if (!dir.isDirectory()) {
            return dir.delete();
        }
        String[] children = dir.list();
        if (children != null && children.length > 0) {
            for (String name : children) {
                File file = new File(dirPath, name);
                if (file.isDirectory()) {
                    try {
                        // If getCanonicalPath throws, the recursion is skipped, so the following
                        // delete of a non-empty subdirectory fails and that is logged.
                        deleteDir(file.getCanonicalPath());
                    } catch (IOException e) {
                        FastLogger.eTag("Hiscenario_Backend", "Delete dir failed.");
                    }
                    FastLogger.eTag("Hiscenario_Backend", "isDelete status:" + file.delete());
                } else {
                    if (!file.delete()) {
                        FastLogger.eTag("Hiscenario_Backend", "Failed to delete file.");
                    }
                }
            }
        }
        return true;
    }

    private String getDataStoreDirPath() {
        return getFilesDirPath() + File.separator + "hiscenario";
    }

    /**
     * 根据文件相对路径获取其绝对路径
     *
     * @param dir 相对于数据目录的文件名
     * @return 文件绝对路径
     */
    private synchronized File getFilePath(String dir) {
        // With dir being a hashed key, the result is <files>/hiscenario/jsondata/<hash>.
        return new File(getDataDirPath() + File.separator + dir);
    }

    private String getFilesDirPath() {
        // Only a successful lookup is kept, so a missing context or an IOException leads to
        // another attempt on the next call.
        if (filesDirPath.isEmpty()) {
            Context context = AppContext.getContext();
            if (context != null) {
                try {
                    filesDirPath = context.getFilesDir().getCanonicalPath();
                } catch (IOException e) {
                    FastLogger.eTag("Hiscenario_Backend", "Cannot find the directory of files");
                }
            }
        }
        return filesDirPath;
    }

    public static DataStoreImpl getInstance() {
        return INSTANCE;
    }

    public synchronized boolean clearDir() {
        // Empties the whole hiscenario directory, which includes jsondata.
        return deleteDir(getDataStoreDirPath());
    }

    public boolean containsKey(final String key) {
        return map.containsKey(key);
    }

    public synchronized String getDataDirPath() {
        return getDataStoreDirPath() + File.separator + "jsondata";
    }

    public synchronized String getString(final String key) {
        // The key is hashed the same way as in putString, so both methods map a key to the same
        // file.
        File file = getFilePath(SecurityUtils.hashKeyForDisk(key));
        InputStream inputStream = FileUtils.readFileInputStream(file.getPath());
        if (null == inputStream) {
            return null;
        }
        try {
            // Decrypts with the work key for the current context; the finally block closes the
            // stream even when reading or decrypting throws.
            return AesGcm.decrypt(FileUtils.readInputStream(inputStream),
                SecurityUtils.getWorkKey(AppContext.getContext()));
        } finally {
            IoUtils.close(inputStream);
        }
    }

    public synchronized String getStringByCache(final String key) {
        // ConcurrentHashMap holds no null values, so a hit never returns null.
        if (map.containsKey(key)) {
            return map.get(key);
        }
        String data = getString(key);
        // Only non-null results are cached, and only in those two app modes; otherwise every call
        // reads and decrypts the file again.
        if (data != null && (AppUtils.isSmarthome() || AppUtils.isAiInstall())) {
            map.put(key, data);
        }
        return data;
    }

    public synchronized boolean isDatastoreDirEmpty() {
        File storeDir = new File(getDataStoreDirPath());
        if (!storeDir.exists()) {
            return true;
        }
        File[] files = storeDir.listFiles();
        // True when the directory is missing, when listing returns null (also the case for a plain
        // file), or when the directory has no entries.
        return files == null || (storeDir.isDirectory() && files.length == 0);
    }

    public synchronized boolean putString(final String key, final String value) {
        // Start time for the slow-write warning in the finally block.
        Long start = System.currentTimeMillis();
        File file = getFilePath(SecurityUtils.hashKeyForDisk(key));
        // Get the directory where the file is located
        File parentFile = file.getParentFile();
        // Without a parent directory there is nowhere to create the file, so the write is refused.
        if (parentFile == null) {
            FastLogger.eTag("Hiscenario_Backend", "Invalid cache dir.");
            return false;
        }

        // If the directory where the file is located does not exist, create it
        if (!parentFile.exists() && !parentFile.mkdirs()) {
            FastLogger.eTag("Hiscenario_Backend", "Create dir failed.");
            return false;
        }
        // Only ciphertext reaches the disk; the same work key is needed in getString to read it
        // back.
        String streamData = AesGcm.encrypt(value, SecurityUtils.getWorkKey(AppContext.getContext()));

        InputStream inputStream = FileUtils.convertToInputStream(streamData);
        try {
            return FileUtils.writeFile(file.getPath(), inputStream);
        } finally {
            IoUtils.close(inputStream);
            long end = System.currentTimeMillis();
            long what = Long.valueOf(end) - start;
            // Writes that take longer than 4000 ms are logged with their duration and key, whether
            // the write succeeded or threw.
            if (what > 4000) {
                FastLogger.warn("putString execute {} millisecond,key:{}", what, key);
            }
        }
    }

    public synchronized boolean putStringByCache(final String key, final String value) {
        // The cache is updated before the disk write and does not depend on its result.
        if (value != null && (AppUtils.isSmarthome() || AppUtils.isAiInstall())) {
            map.put(key, value);
        }
        return putString(key, value);
    }

    public synchronized boolean removeString(final String key) {
        // File.delete returns false when the file does not exist.
        return getFilePath(SecurityUtils.hashKeyForDisk(key)).delete();
    }

    public synchronized boolean removeStringByCache(final String key) {
        // The cache entry is dropped first, so a later getStringByCache reads from disk, even if
        // the file deletion fails.
        map.remove(key);
        return removeString(key);
    }
}
