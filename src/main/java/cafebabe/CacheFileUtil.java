/*
 * Writes a string into a file under the app's cache directory, gated by a static enabled flag, and
 * routes messages through a small wrapper over android.util.Log whose debug call only reads the
 * flag.
 */
package cafebabe;

import android.content.Context;
import android.util.Log;

import java.io.File;
import java.io.FileOutputStream;

public class CacheFileUtil {
    public static boolean enabled = true;

    /**
     * Must be set before writeCacheFile; while it is null or has no cache directory, writes are
     * skipped with no log.
     */
    public static Context appContext;

    public static class LogWrapper {
        // Debug output is suppressed; only the flag is read.
        public static void checkEnabled(String tag, String msg) {
            CacheFileUtil.isEnabled();
        }

        public static void error(String tag, String msg) {
            Log.e(tag, msg);
        }

        public static void info(String tag, String msg) {
            Log.i(tag, msg);
        }

        public static void warn(String tag, String msg) {
            Log.w(tag, msg);
        }
    }

    /**
     * An existing file is deleted and rewritten with the content's default-charset bytes; any
     * exception, including one from a null cacheContent, is logged as an error, and the stream is
     * closed in finally whether or not the write succeeded.
     */
    public static void writeCacheFile(String fileName, String cacheContent) {
        String str = "Util";
        if (enabled) {
            FileOutputStream out = null;
            try {
                StringBuilder sb;
                if (!(appContext == null || appContext.getCacheDir() == null)) {
                    String fileDirpath = appContext.getCacheDir().getAbsolutePath();
                    String curFileName = fileDirpath + "/" + fileName;
                    File file = new File(curFileName);
                    sb = new StringBuilder();
                    sb.append("writeFile file path:");
                    sb.append(file.getAbsolutePath());
                    LogWrapper.checkEnabled(str, sb.toString());
                    if (file.exists()) {
                        file.delete();
                    }
                    out = new FileOutputStream(file);
                    out.write(cacheContent.getBytes());
                }
            } catch (Exception e) {
                LogWrapper.error(str, e.toString());
            } finally {
                if (out != null) {
                    try {
                        out.close();
                    } catch (Exception e2) {
                        e2.printStackTrace();
                    }
                }
            }
        }
    }

    public static boolean isEnabled() {
        return enabled;
    }

    /**
     * Reads the same flag as isEnabled; there is no separate debug switch.
     */
    public static boolean isDebugEnabled() {
        return isEnabled();
    }
}
