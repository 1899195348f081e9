/*
 * Resolves the app's cache directory as a path string, using the external cache directory when
 * external storage is mounted and the internal one otherwise. It creates the directory if it is
 * missing and returns its canonical path. It returns an empty string for a null context, a null
 * directory or an IOException.
 */
package cafebabe;

import android.content.Context;
import android.os.Environment;

import java.io.File;
import java.io.IOException;

/**
 * 缓存目录帮助类
 *
 */
public class CacheDirHelper {
    public static final String TAG = "wa6";

    /**
     * 获取缓存目录
     *
     * @param context 上下文
     * @return 缓存目录
     */
    public static String getCacheDirPath(Context context) {
        File cacheDir;
        if (context == null) {
            return "";
        }
        if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
            cacheDir = context.getApplicationContext().getExternalCacheDir();
        } else {
            cacheDir = context.getApplicationContext().getCacheDir();
        }
        // A failed mkdirs is only logged, so the caller still gets the path of a directory that
        // may not exist.
        if (cacheDir != null && !cacheDir.exists()) {
            boolean result = cacheDir.mkdirs();
            if (!result) {
                LogUtil4.warnWithFile(true, TAG, "mkdir cacheDir failure.");
            }
        }
        String cachePath = "";
        if (cacheDir == null) {
            LogUtil4.errorWithFile(true, TAG, "cacheDir is null");
            return cachePath;
        }
        try {
            // getCanonicalPath resolves symbolic links and "." or ".." parts, and it can touch the
            // file system, which is why it may throw.
            cachePath = cacheDir.getCanonicalPath();
        } catch (IOException e) {
            LogUtil4.errorWithFile(true, TAG, "get cachePath IOException");
        }
        return cachePath;
    }
}
