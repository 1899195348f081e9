/*
 * Runs as a task that trims the crash file cache, first by age, then by count. run gets the cache
 * files in the order given by CrashFileManager.getSortedFiles, deletes old ones from the end of
 * the list, and then calls clearExceedQuantityFiles on the same manager.
 */
package cafebabe;

import com.huawei.apm.crash.log.AgentLog;

import java.io.File;
import java.util.List;

public class ExceedTimeFileCleaner implements Runnable {
    public final CrashFileManager cleaner;

    public ExceedTimeFileCleaner(CrashFileManager crashFileCleaner) {
        this.cleaner = crashFileCleaner;
    }

    @Override
    public void run() {
        try {
            List<File> caches = this.cleaner.getSortedFiles(this.cleaner.cachePath);
            AgentLog log = CrashFileManager.LOG;
            log.info("cache file count before clearExceedTimeFile is: " + caches.size());
            // Walking from the last index, the early break assumes the files toward the end of the
            // sorted list are the older ones.
            for (int i = caches.size() - 1; i >= 0; i--) {
                File cache = caches.get(i);
                String[] nameSplits = cache.getName().split("_");
                // Names with fewer than three underscore-separated parts are skipped and never
                // deleted.
                if (nameSplits.length >= 3) {
                    // the third part of the name is a timestamp; files older than five days are deleted,
                    // the walk stops at the first newer one
                    if (System.currentTimeMillis() - Long.valueOf(nameSplits[2]).longValue() > ((long) 432000000)) {
                        cache.delete();
                    } else {
                        break;
                    }
                }
            }
        } catch (Exception e) {
            AgentLog log = CrashFileManager.LOG;
            ExceptionLogHelper.logException(e, ExceptionLogHelper.newStringBuilder("clear exceed time files failed. Cause: "), log);
        }
        // Outside the try, so the count-based cleanup runs even when the age pass failed.
        this.cleaner.clearExceedQuantityFiles();
    }
}
