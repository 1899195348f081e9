/*
 * Builds and manages file-system locations under the app's external files directory, the shared
 * external storage root and a private Context directory. The static fields are computed once when
 * the class initializes. If AppContextHolder has no context at that point, rootDir and every path
 * built on it start with the separator instead of an absolute directory. Lookup failures yield an
 * empty string rather than an exception. Helpers also sum a folder's size recursively and delete
 * its least recently modified entry.
 */
package cafebabe;

import android.content.Context;
import android.os.Environment;

import androidx.annotation.NonNull;

import java.io.File;
import java.io.IOException;
import java.util.Arrays;
import java.util.Comparator;

public class StoragePaths {
    public static final String rootDir = (getExternalFilesDirPath() + File.separator + "V100100_release" + File.separator);
    public static final String cacheDir = (rootDir + "cache/");
    public static final String photoDir = (rootDir + "photo/");
    public static final String objectCacheDir = (cacheDir + "object/");
    public static final String crashDir = (rootDir + "crash/");
    public static final String logDir = (rootDir + "log/");
    public static final String eyewearDir;

    static {
        // Joins the external storage root with a fixed Android/data/.../files/EYEWEAR path; when
        // storage is unavailable the root is empty and the result begins with the separator.
        StringBuilder sb = new StringBuilder();
        sb.append(getExternalStorageRoot());
        String str = File.separator;
        sb.append(str);
        sb.append("Android");
        sb.append(str);
        sb.append("data");
        sb.append(str);
        sb.append("com.huawei.smarthome");
        sb.append(str);
        sb.append("files");
        sb.append(str);
        sb.append("EYEWEAR");
        sb.append(str);
        eyewearDir = sb.toString();
    }

    /**
     * Creates the EYEWEAR directory when missing; a failed mkdirs is only logged and the path is
     * still returned, so callers cannot assume the directory exists.
     */
    @NonNull
    public static String getSdCardDir() {
        String path = getExternalFilesDirPath() + File.separator + "EYEWEAR" + File.separator;
        File file = new File(path);
        if (!file.exists() && !file.mkdirs()) {
            AppLogger2.log("getSDCardDir", "mkdirs failed path == ".concat(String.valueOf(path)));
        }
        return path;
    }

    /**
     * Returns an empty string when there is no context, when getExternalFilesDir gives null, or
     * when the canonical path cannot be resolved.
     */
    public static String getExternalFilesDirPath() {
        Context context = AppContextHolder.getContext();
        if (context == null) {
            return "";
        }
        File externalFilesDir = context.getExternalFilesDir(null);
        if (externalFilesDir == null) {
            return "";
        }
        String canonicalPath = "";
        try {
            canonicalPath = externalFilesDir.getCanonicalPath();
        } catch (IOException unused) {
        }
        return canonicalPath;
    }

    public static boolean isExternalStorageAvailable() {
        // Counts storage as available when it is mounted, or whenever it is not removable,
        // whatever its mounted state.
        return "mounted".equals(Environment.getExternalStorageState()) || !Environment.isExternalStorageRemovable();
    }

    @NonNull
    public static String getExternalStorageRoot() {
        if (isExternalStorageAvailable()) {
            try {
                return Environment.getExternalStorageDirectory().getCanonicalPath();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return "";
    }

    public static String getHotaFilesDir() {
        Context context = AppContextHolder.getContext();
        if (context != null) {
            try {
                // The directory is created if missing, and an IOException while resolving its
                // canonical path yields an empty string.
                File dir = context.getDir("HotaFiles", 32768);
                if (!dir.exists()) {
                    dir.mkdirs();
                }
                return dir.getCanonicalPath();
            } catch (IOException unused) {
                return "";
            }
        }
        return "";
    }

    /**
     * Recurses into subdirectories and adds file lengths; a plain file, an empty directory or an
     * unlistable one adds 0 because listFiles returns null or an empty array.
     */
    public static long getFolderSize(File dir) {
        long size = 0;
        File[] fileList = dir.listFiles();
        if (fileList != null && fileList.length > 0) {
            for (int i = 0; i < fileList.length; i++) {
                if (fileList[i].isDirectory()) {
                    size += getFolderSize(fileList[i]);
                } else {
                    size += fileList[i].length();
                }
            }
        }
        return size;
    }

    public static void deleteOldestFile(File dir) {
        if (dir != null) {
            File[] files = dir.listFiles();
            if (files != null && files.length > 0) {
                // Sorts by lastModified in ascending order so files[0] is the oldest entry; ties
                // keep their listed order because the sort is stable, and the delete result is
                // ignored.
                Arrays.sort(files, new Comparator<File>() {
                    @Override
                    public int compare(File file1, File file2) {
                        return Long.valueOf(file1.lastModified()).compareTo(Long.valueOf(file2.lastModified()));
                    }
                });
                files[0].delete();
            }
        }
    }
}
