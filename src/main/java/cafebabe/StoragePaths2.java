/*
 * Resolves and caches canonical paths of app-private directories in one lazily created instance:
 * internal files and cache, plus external Pictures, Music and Downloads. When an external
 * directory is unavailable, its path becomes a named subdirectory under the files directory.
 * getInstance builds the instance once from ActivityTracker.getMatchedActivity(), using
 * double-checked locking on lock with a volatile field.
 */
package cafebabe;

import android.content.Context;
import android.os.Environment;

import java.io.File;
import java.io.IOException;

public class StoragePaths2 {
    public static final String TAG = "xf4";
    public static volatile StoragePaths2 instance = null;
    public static final Object lock = new Object();
    public String filesDir;
    public String cacheDir;
    public String pictureDir;
    public String musicDir;
    public String downloadDir;

    public StoragePaths2(Context context) {
        // With a null context every path stays null, and every getter returns null.
        if (context == null) {
            LogHelper.warn(TAG, "context is null");
            return;
        }
        try {
            // getCanonicalPath can throw IOException. If it does, the catch leaves all later
            // fields null; a failure on cacheDir, for example, leaves filesDir set and the other
            // four null.
            this.filesDir = context.getFilesDir().getCanonicalPath();
            this.cacheDir = context.getCacheDir().getCanonicalPath();
            File pictureDirTmp = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
            if (pictureDirTmp != null) {
                this.pictureDir = pictureDirTmp.getCanonicalPath();
            } else {
                // The fallback joins filesDir, a separator and "Pictures"; the Music and Downloads
                // branches below do the same with their names.
                this.pictureDir = this.filesDir + File.separator + Environment.DIRECTORY_PICTURES;
            }
            File musicDirTmp = context.getExternalFilesDir(Environment.DIRECTORY_MUSIC);
            if (musicDirTmp != null) {
                this.musicDir = musicDirTmp.getCanonicalPath();
            } else {
                this.musicDir = this.filesDir + File.separator + Environment.DIRECTORY_MUSIC;
            }
            File downloadDirTmp = context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS);
            if (downloadDirTmp != null) {
                this.downloadDir = downloadDirTmp.getCanonicalPath();
            } else {
                this.downloadDir = this.filesDir + File.separator + Environment.DIRECTORY_DOWNLOADS;
            }
        } catch (IOException e) {
            LogHelper.error(TAG, "init directory error");
        }
    }

    public static StoragePaths2 getInstance() {
        if (instance == null) {
            synchronized (lock) {
                if (instance == null) {
                    // The first caller's activity fixes the paths. Later calls get this same
                    // instance, even if it was built from a null context.
                    instance = new StoragePaths2(ActivityTracker.getMatchedActivity());
                }
            }
        }
        return instance;
    }

    public String getCacheDirectory() {
        return this.cacheDir;
    }

    public String getFileDirectory() {
        return this.filesDir;
    }

    public String getDownloadDirectory() {
        return this.downloadDir;
    }

    public String getMusicDirectory() {
        return this.musicDir;
    }

    public String getPictureDirectory() {
        return this.pictureDir;
    }

    public String resolveCachePath(String path) {
        // Plain concatenation with no separator added, so path should start with one; for example
        // "/a.png" gives cacheDir + "/a.png".
        return this.cacheDir + path;
    }
}
