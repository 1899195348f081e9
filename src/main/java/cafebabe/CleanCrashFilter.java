/*
 * Accepts a file only when its name starts with the fixed prefix and ends with ".clean.crash". The
 * directory argument plays no part in the check.
 */
package cafebabe;

import java.io.File;
import java.io.FilenameFilter;

/**
 * Crash 日志过滤器
 */
public class CleanCrashFilter implements FilenameFilter {
    /**
     * Filename prefix
     */
    private static final String FILE_NAME_PREFIX = "placeholder_";

    /**
     * Filename suffix
     */
    private static final String FILE_NAME_SUFFIX = ".clean.crash";

    /**
     * The owner argument is not stored.
     */
    public CleanCrashFilter(CrashFileManager owner) {
    }

    @Override
    public boolean accept(File file, String fileName) {
        return fileName.startsWith(FILE_NAME_PREFIX) && fileName.endsWith(FILE_NAME_SUFFIX);
    }
}
