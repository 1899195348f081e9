/*
 * Manages crash files through one shared instance: a crash directory holding crash records plus
 * zero-filled placeholder files, and a cache directory of copied files. init records the crash
 * directory and counts crash, clean and dirty placeholder files to decide whether cleanup runs at
 * once. managePlaceHolder keeps the clean placeholder pool at 10, either by zeroing dirty files or
 * by making new ones. createFile, used by createCrashFile, createPauseFile and fileTransferCopy,
 * renames a clean placeholder onto the requested path when it can, so disk space is reserved
 * before a crash. Methods read crashPath, which init sets, and cachePath, which manageCacheFiles
 * sets.
 */
package cafebabe;

import com.huawei.apm.crash.log.AgentLog;
import com.huawei.apm.crash.log.AgentLogManager;
import com.huawei.apm.crash.model.CacheFileInfo;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.FilenameFilter;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.atomic.AtomicInteger;

public class CrashFileManager {
    public static final AgentLog LOG = AgentLogManager.getAgentLog();

    /**
     * Lazily created shared instance returned by getInstance; it is volatile so the unsynchronized
     * first check sees a fully built object.
     */
    public static volatile CrashFileManager instance = null;

    /**
     * Directory for crash files and placeholders; init sets it, and createFile refuses to create
     * anything while it is null.
     */
    public String crashPath;

    /**
     * Directory for copied cache files; manageCacheFiles sets it, and clearExceedQuantityFiles,
     * fileTransferCopy and getCacheFiles read it.
     */
    public String cachePath;

    /**
     * Starts at 0; init sets it to -1 when nothing needs cleaning or cleanup has already run, and
     * to 0 when some files are left to clean.
     */
    public int cleanState = 0;

    /**
     * Counter added to placeholder timestamps so names made in the same millisecond differ; values
     * run 1..999, and it resets to 0 once it reaches 999.
     */
    public AtomicInteger sequence = new AtomicInteger();

    public static void triggerManage(CrashFileManager crashFileManager) {
        crashFileManager.managePlaceHolder();
    }

    /**
     * Zeroes the file, then renames it to a new clean placeholder name in crashPath; if the rename
     * fails the file is deleted, and the return value tells whether a clean placeholder now
     * exists.
     */
    public final boolean cleanDirtyFile(File file) {
        FileOutputStream fileOutputStream = null;
        boolean renamed = false;
        try {
            // Overwrite the content with zeros before reusing the file as a clean place holder
            byte[] buffer = new byte[1024];
            Arrays.fill(buffer, (byte) 0);
            long length = file.length();
            // Files up to 131072 bytes are padded to exactly 128 blocks of 1024; larger files get
            // ceil(length/1024) blocks, so their size is kept. Example: 200000 bytes is 195 full
            // blocks plus a 320-byte remainder, so 196 blocks.
            long blockCount = length > 131072 ? (length / 1024) + (length % 1024 != 0 ? 1 : 0) : 128;
            // append=false truncates the file before the zero blocks are written.
            fileOutputStream = new FileOutputStream(file.getAbsoluteFile(), false);
            int blockIndex = 0;
            while (((long) blockIndex) < blockCount) {
                blockIndex++;
                // Only the final block of a file over 131072 bytes whose length is not a multiple
                // of 1024 is written short; in the 200000-byte example that is block 196, at 320
                // bytes.
                if (((long) blockIndex) != blockCount || length <= 131072 || length % 1024 == 0) {
                    fileOutputStream.write(buffer);
                } else {
                    fileOutputStream.write(buffer, 0, (int) (length % 1024));
                }
            }
            fileOutputStream.flush();
            Locale locale = Locale.US;
            // Multiplying milliseconds by 1000 leaves three low digits for the sequence; for
            // example 1234 ms and seq 5 give 1234005, padded by %020d to 00000000000001234005.
            long time = new Date().getTime() * 1000;
            int seq = this.sequence.incrementAndGet();
            if (seq >= 999) {
                this.sequence.set(0);
            }
            File file2 = new File(String.format(locale, "%s/%s_%020d%s", this.crashPath, "placeholder", time + seq, ".clean.crash"));
            // The rename target is always in crashPath, whatever directory the source file came
            // from.
            renamed = file.renameTo(file2);
        } catch (Exception e) {
            LOG.error("clean dirty file failed. Cause: " + e.getMessage());
        } finally {
            if (fileOutputStream != null) {
                try {
                    fileOutputStream.close();
                } catch (Exception e2) {
                    ExceptionLogHelper.logException(e2, ExceptionLogHelper.newStringBuilder("close outputStream failed. Cause: "), LOG);
                }
            }
        }
        // A file that could not become a clean placeholder is removed so a later listing does not
        // count it again.
        if (!renamed) {
            try {
                file.delete();
            } catch (Exception e3) {
                ExceptionLogHelper.logException(e3, ExceptionLogHelper.newStringBuilder("delete dirty file failed. Cause: "), LOG);
            }
        }
        return renamed;
    }

    /**
     * Builds apm_crash_<20-digit current millis>_<suffix> under dirPath and passes it to the
     * shared createFile, so a clean placeholder may be reused; returns null when creation fails or
     * throws.
     */
    public static File createCrashFile(String dirPath, String suffix) {
        File file;
        try {
            Locale locale = Locale.US;
            file = getInstance().createFile(String.format(locale, "%s/%s_%020d_%s", dirPath, "apm_crash", Long.valueOf(System.currentTimeMillis()), suffix));
        } catch (Exception e) {
            ExceptionLogHelper.logException(e, ExceptionLogHelper.newStringBuilder("create crash file failed. Cause: "), LOG);
            file = null;
        }
        return file;
    }

    /**
     * Only warns when crashPath cannot be made a directory; otherwise rebalances the placeholder
     * files and logs any exception.
     */
    public final void managePlaceHolder() {
        if (!ensureDirectory(this.crashPath)) {
            LOG.warn("the file do not exist, it does not need to manage file.");
            return;
        }
        File file = new File(this.crashPath);
        try {
            managePlaceHolderFiles(file);
        } catch (Exception e) {
            ExceptionLogHelper.logException(e, ExceptionLogHelper.newStringBuilder("manage place holder failed. Cause: "), LOG);
        }
    }

    /**
     * True when dirPath already is a directory or mkdirs makes it one; false when the path exists
     * as a plain file, creation fails or an exception is thrown.
     */
    public final boolean ensureDirectory(String dirPath) {
        File file = new File(dirPath);
        boolean isReady = false;
        try {
            if (file.exists()) {
                return file.isDirectory();
            }
            file.mkdirs();
            if (file.exists() && file.isDirectory()) {
                isReady = true;
            }
        } catch (Exception ignored) {
            // the directory is reported as unavailable
        }
        return isReady;
    }

    /**
     * Creates the shared instance on the first call; the method is synchronized, so concurrent
     * first calls get the same object.
     */
    public static synchronized CrashFileManager getInstance() {
        if (instance == null) {
            synchronized (CrashFileManager.class) {
                if (instance == null) {
                    instance = new CrashFileManager();
                }
            }
        }
        return instance;
    }

    /**
     * Uses the fixed name apm_crash_.pause.temp under dirPath, so repeated calls target the same
     * file; returns null on failure.
     */
    public static File createPauseFile(String dirPath) {
        File file;
        try {
            file = getInstance().createFile(String.format(Locale.US, "%s/%s_%s", dirPath, "apm_crash", ".pause.temp"));
        } catch (Exception e) {
            ExceptionLogHelper.logException(e, ExceptionLogHelper.newStringBuilder("create pause file failed. Cause: "), LOG);
            file = null;
        }
        return file;
    }

    /**
     * Returns null when file is not a directory; accepted names start with apm_crash and end in
     * one of the three suffixes.
     */
    public static File[] listCrashFiles(File file) {
        return file.listFiles(new FilenameFilter() {
            @Override
            public boolean accept(File file, String name) {
                return (name.startsWith("apm_crash") && (name.endsWith(".java.crash") || name.endsWith(".native.crash") || name.endsWith(".login.temp")));
            }
        });
    }

    /**
     * Walks dirPath depth first and appends each regular file to list, returning that same list;
     * subdirectories are entered by canonical path but not added, and after an exception the files
     * gathered so far are kept.
     */
    public List collectFiles(String dirPath, List list) {
        try {
            File file = new File(dirPath);
            if (file.isDirectory()) {
                for (File child : file.listFiles()) {
                    if (child.isDirectory()) {
                        collectFiles(child.getCanonicalPath(), list);
                    } else {
                        list.add(child);
                    }
                }
            }
        } catch (Exception e) {
            ExceptionLogHelper.logException(e, ExceptionLogHelper.newStringBuilder("get files failed. Cause: "), LOG);
        }
        return list;
    }

    public final void copyFile(File source, File target) {
        // Nothing is copied unless the source is a readable regular file; the target's parent
        // directory is created and any old target deleted first.
        if (source.exists() && source.isFile() && source.canRead()) {
            if (!target.getParentFile().exists()) {
                target.getParentFile().mkdirs();
            }
            if (target.exists()) {
                target.delete();
            }
            try (FileInputStream fileInputStream = new FileInputStream(source);
                 FileOutputStream fileOutputStream = new FileOutputStream(target)) {
                byte[] buffer = new byte[1024];
                // Copies in 1 KiB chunks until read signals end of stream with -1.
                while (true) {
                    int read = fileInputStream.read(buffer);
                    if (read <= 0) {
                        break;
                    }
                    fileOutputStream.write(buffer, 0, read);
                }
            } catch (Exception e) {
                ExceptionLogHelper.logException(e, ExceptionLogHelper.newStringBuilder("copy file failed. Cause: "), LOG);
            }
        }
    }

    /**
     * Replaces the whole file content with content encoded as UTF-8; a null file or an I/O error
     * is only logged.
     */
    public void writeFile(File file, String content) {
        if (file == null) {
            LOG.error("write file failed. Cause: file is null");
            return;
        }
        try (BufferedWriter bufferedWriter = new BufferedWriter(new OutputStreamWriter(new FileOutputStream(file, false), "utf-8"))) {
            bufferedWriter.write(content);
        } catch (IOException e) {
            LOG.error(ExceptionLogHelper.newStringBuilder("write file failed. Cause: ").append(e.getMessage()).toString());
        }
    }

    /**
     * Only crashPath decides whether to proceed, even though the requested path may lie in another
     * directory.
     */
    public File createFile(String path) {
        String dirPath = this.crashPath;
        if (dirPath == null) {
            LOG.error("create crash file failed. Cause: the directory path is null");
            return null;
        } else if (!ensureDirectory(dirPath)) {
            LOG.error("create crash file failed. Cause: the directory path is not exist.");
            return null;
        } else {
            File file = new File(path);
            // Reuse a prepared place holder if one is available
            File[] listFiles = new File(this.crashPath).listFiles(new CleanCrashFilter(this));
            if (listFiles != null) {
                for (File file2 : listFiles) {
                    try {
                        // A successful rename moves a zero-filled placeholder onto the requested
                        // path, and that file is returned at once.
                        if (file2.renameTo(file)) {
                            LOG.debug("rename file: " + file2.getCanonicalPath() + ", to newFile: " + file.getCanonicalPath());
                            return file;
                        }
                    } catch (Exception e) {
                        ExceptionLogHelper.logException(e, ExceptionLogHelper.newStringBuilder("create crash file failed. Cause: "), LOG);
                    }
                    // A placeholder that could not be renamed is deleted before the next one is
                    // tried.
                    file2.delete();
                }
            }
            try {
                // createNewFile returns false when the path already exists, which falls through to
                // null.
                if (file.createNewFile()) {
                    return file;
                }
            } catch (Exception e2) {
                ExceptionLogHelper.logException(e2, ExceptionLogHelper.newStringBuilder("create crash file failed. Cause: "), LOG);
            }
            return null;
        }
    }

    /**
     * crashPath is stored first, so it stays set even when the directory is missing or listing
     * fails.
     */
    public void init(String crashPath) {
        LOG.info("initialize file manager.");
        this.crashPath = crashPath;
        try {
            File file = new File(crashPath);
            if (file.exists()) {
                if (file.isDirectory()) {
                    File[] listFiles = file.listFiles();
                    if (listFiles == null) {
                        return;
                    }
                    int length = listFiles.length;
                    int i = 0;
                    int javaCrashCount = 0;
                    while (i < length) {
                        String name = listFiles[i].getName();
                        // Counts both .java.crash and .native.crash files.
                        if (name.startsWith("apm_crash_") && (name.endsWith(".java.crash") || name.endsWith(".native.crash"))) {
                            javaCrashCount++;
                        }
                        i++;
                    }
                    int length2 = listFiles.length;
                    int cleanCount = 0;
                    for (int j = 0; j < length2; j++) {
                        String name2 = listFiles[j].getName();
                        if (name2.startsWith("placeholder_") && name2.endsWith(".clean.crash")) {
                            cleanCount++;
                        }
                    }
                    int length3 = listFiles.length;
                    int dirtyCount = 0;
                    for (int k = 0; k < length3; k++) {
                        String name3 = listFiles[k].getName();
                        if (name3.startsWith("placeholder_") && name3.endsWith(".dirty.crash")) {
                            dirtyCount++;
                        }
                    }
                    LOG.info("java crash file count: " + javaCrashCount + ", clean place holder count: " + cleanCount + ", dirty place holder count:" + dirtyCount);
                    // The steady state is at most 10 crash files, exactly 10 clean placeholders
                    // and no dirty ones.
                    if (javaCrashCount <= 10 && cleanCount == 10 && dirtyCount == 0) {
                        LOG.info("nothing need to clean up.");
                        this.cleanState = -1;
                    } else if (javaCrashCount <= 20 && cleanCount <= 20 && dirtyCount <= 10) {
                        if (javaCrashCount > 10 || cleanCount > 10 || dirtyCount > 0) {
                            LOG.info("some dirty files need to clean up.");
                            this.cleanState = 0;
                        }
                    } else {
                        LOG.info("so many dirty files need to clean up.");
                        managePlaceHolder();
                        this.cleanState = -1;
                    }
                }
            }
        } catch (Exception e) {
            ExceptionLogHelper.logException(e, ExceptionLogHelper.newStringBuilder("initialize file manager failed. Cause: "), LOG);
        }
    }

    /**
     * Joins lines with \n whatever the original line endings were and trims the result; on an I/O
     * error the text read so far is returned, and null comes back only for a null file.
     */
    public String readFile(File file) {
        if (file == null) {
            LOG.error("read file failed. Cause: file is null");
            return null;
        }
        StringBuffer stringBuffer = new StringBuffer("");
        try (FileInputStream fileInputStream = new FileInputStream(file);
             InputStreamReader inputStreamReader = new InputStreamReader(fileInputStream, "UTF-8");
             BufferedReader bufferedReader = new BufferedReader(inputStreamReader)) {
            while (true) {
                String readLine = bufferedReader.readLine();
                if (readLine == null) {
                    break;
                }
                stringBuffer.append(readLine);
                stringBuffer.append("\n");
            }
        } catch (IOException e) {
            LOG.error(ExceptionLogHelper.newStringBuilder("read file failed. Cause:").append(e.getMessage()).toString());
        }
        return stringBuffer.toString().trim();
    }

    /**
     * Collects every file under dirPath recursively and orders them by lastModified; files with
     * equal times keep their relative order because Collections.sort is stable.
     */
    public List getSortedFiles(String dirPath) {
        List files = collectFiles(dirPath, new ArrayList());
        if (files != null && files.size() > 0) {
            // newest files first
            Collections.sort(files, new Comparator() {
                @Override
                public int compare(Object lhs, Object rhs) {
                    File file = (File) lhs;
                    File other = (File) rhs;
                    // Returning 1 when lhs is older moves older files toward the end of the list.
                    if (file.lastModified() < other.lastModified()) {
                        return 1;
                    }
                    return file.lastModified() == other.lastModified() ? 0 : -1;
                }
            });
        }
        return files;
    }

    /**
     * cachePath is stored even when the directory does not exist; cleanup of an existing directory
     * runs on the shared executor, so this method returns before that cleanup finishes.
     */
    public void manageCacheFiles(String cachePath) {
        try {
            this.cachePath = cachePath;
            File file = new File(cachePath);
            if (file.exists()) {
                if (file.isDirectory()) {
                    ExecutorHolder executorHolder = ExecutorHolder.getInstance();
                    ExceedTimeFileCleaner cacheCleaner = new ExceedTimeFileCleaner(this);
                    executorHolder.executor.execute(cacheCleaner);
                }
            }
        } catch (Exception e) {
            ExceptionLogHelper.logException(e, ExceptionLogHelper.newStringBuilder("manager cache files failed. Cause: "), LOG);
        }
    }

    /**
     * Keeps the 20 newest cache files and deletes the rest, oldest first; with 23 files, indices
     * 22, 21 and 20 are deleted. Any exception, including one from a null cachePath, is logged.
     */
    public void clearExceedQuantityFiles() {
        try {
            List<File> files = getSortedFiles(this.cachePath);
            LOG.info("cache file count before clearExceedTimeFile is: " + files.size());
            if (files.size() > 20) {
                for (int size = files.size() - 1; size >= 0; size--) {
                    if (size >= 20) {
                        files.get(size).delete();
                    }
                }
            }
        } catch (Exception e) {
            ExceptionLogHelper.logException(e, ExceptionLogHelper.newStringBuilder("clear exceed quantity files failed. Cause: "), LOG);
        }
    }

    /**
     * The copy goes to cachePath/<source name>, created through createFile, so a clean placeholder
     * may be renamed into the cache directory to hold it.
     */
    public void fileTransferCopy(File file) {
        if (!ensureDirectory(this.cachePath)) {
            LOG.error("create cache file failed. Cause: the directory path is not exist.");
            return;
        }
        try {
            copyFile(file, getInstance().createFile(this.cachePath + "/" + file.getName()));
        } catch (Exception e) {
            ExceptionLogHelper.logException(e, ExceptionLogHelper.newStringBuilder("fileTransferCopy failed. Cause: "), LOG);
        }
    }

    /**
     * Maps each cache file, newest first, to a CacheFileInfo filled from its file name; a missing
     * directory or any exception yields an empty list.
     */
    public List getCacheFiles() {
        try {
            File file = new File(this.cachePath);
            if (file.exists()) {
                if (file.isDirectory()) {
                    List<File> files = getSortedFiles(this.cachePath);
                    LOG.info("cache file count: " + files.size());
                    ArrayList arrayList = new ArrayList();
                    for (int i = 0; i < files.size(); i++) {
                        File file2 = files.get(i);
                        CacheFileInfo cacheFileInfo = new CacheFileInfo();
                        cacheFileInfo.setProperties(file2.getName());
                        arrayList.add(cacheFileInfo);
                    }
                    return arrayList;
                }
            }
            return new ArrayList();
        } catch (Exception e) {
            LOG.error(ExceptionLogHelper.newStringBuilder("get cache files failed. Cause: ").append(e.getMessage()).toString());
            return new ArrayList();
        }
    }

    /**
     * Returns early if either listing is null. Example: with 4 clean and 2 dirty files, two
     * iterations clean the dirty files and four more create new ones, ending at 10 clean with i at
     * 6.
     */
    public final void managePlaceHolderFiles(File file) {
        File[] listFiles = file.listFiles(new FilenamePlaceholderFilter(this, ".clean.crash"));
        if (listFiles == null) {
            return;
        }
        LOG.info(ExceptionLogHelper.newStringBuilder("clean place holder count is : ").append(listFiles.length).toString());
        File[] listFiles2 = file.listFiles(new FilenamePlaceholderFilter(this, ".dirty.crash"));
        if (listFiles2 == null) {
            return;
        }
        LOG.info(ExceptionLogHelper.newStringBuilder("dirty place holder count is: ").append(listFiles2.length).toString());
        int length = listFiles.length;
        int length2 = listFiles2.length;
        int i = 0;
        // Keep 10 clean place holders, turning dirty ones into clean ones first
        while (length < 10) {
            // Dirty files are taken from the end of the array, and each one is used up whether or
            // not cleaning succeeds.
            if (length2 > 0) {
                if (cleanDirtyFile(listFiles2[length2 - 1])) {
                    length++;
                }
                length2--;
            } else {
                try {
                    long time = new Date().getTime() * 1000;
                    int seq = this.sequence.incrementAndGet();
                    if (seq >= 999) {
                        this.sequence.set(0);
                    }
                    File file2 = new File(String.format(Locale.US, "%s/%s_%020d%s", this.crashPath, "placeholder", time + seq, ".dirty.crash"));
                    if (file2.createNewFile()) {
                        if (cleanDirtyFile(file2)) {
                            length++;
                        }
                    }
                } catch (Exception e) {
                    ExceptionLogHelper.logException(e, ExceptionLogHelper.newStringBuilder("delete dirty place holder failed. Cause: "), LOG);
                }
            }
            i++;
            // Caps the loop at 21 attempts so repeated failures cannot keep it running.
            if (i > 20) {
                break;
            }
        }
        // Listings are refreshed only when the loop ran, because its renames and new files left
        // the earlier arrays stale.
        if (i > 0) {
            listFiles = file.listFiles(new FilenameFilter() {
                @Override
                public boolean accept(File file, String str) {
                    if (str.startsWith("placeholder_") && str.endsWith(".clean.crash")) {
                        return true;
                    }
                    return false;
                }
            });
            listFiles2 = file.listFiles(new FilenameFilter() {
                @Override
                public boolean accept(File file, String str) {
                    if (str.startsWith("placeholder_") && str.endsWith(".dirty.crash")) {
                        return true;
                    }
                    return false;
                }
            });
        }
        // Deletes the clean placeholders beyond 10, taken from the front of the listing, whose
        // order File.listFiles does not define.
        if (listFiles != null && listFiles.length > 10) {
            for (int i2 = 0; i2 < listFiles.length - 10; i2++) {
                listFiles[i2].delete();
            }
        }
        // Every dirty placeholder still listed is deleted; when the loop did not run, these are
        // all the dirty files found at the start.
        if (listFiles2 != null) {
            for (File dirtyFile : listFiles2) {
                dirtyFile.delete();
            }
        }
    }
}
