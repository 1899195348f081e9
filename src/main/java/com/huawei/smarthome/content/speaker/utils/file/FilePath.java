/*
 * Resolves the app's internal files and cache directories and its external pictures, music and
 * downloads directories to canonical path strings, using the context that
 * CommonLibUtil.getMatchedActivity returns, and shares them through a lazily built singleton.
 * getInstance creates the instance under a lock and caches it only when the files directory was
 * resolved, so a failed attempt is retried on the next call; the getters just return the stored
 * strings.
 */
package com.huawei.smarthome.content.speaker.utils.file;

import android.content.Context;
import android.os.Environment;

import com.huawei.smarthome.content.speaker.utils.CommonLibUtil;
import com.huawei.smarthome.content.speaker.utils.Log;

import java.io.File;
import java.io.IOException;

public class FilePath {
    public static final String PATH_DEVICE_COMMAND_JSON = "/appData/device_command_data.json";
    public static final String PATH_COMMAND_BANNER_JSON = "/appData/command_banner_data.json";
    public static final String PATH_COMMAND_BANNER_SMALL_JSON = "/appData/command_banner_small_data.json";
    private static final String TAG = "FilePath";
    private static final Object LOCK = new Object();
    /**
     * volatile so that the unlocked first check in getInstance sees a fully built instance
     * published by another thread.
     */
    private static volatile FilePath sInstance;
    private String mCacheDirectory;
    private String mFileDirectory;
    private String mPictureDirectory;
    private String mMusicDirectory;
    private String mDownloadDirectory;

    private FilePath(Context context) {
        // With a null context every directory stays null, and getInstance does not cache such an
        // instance.
        if (context == null) {
            Log.warn(TAG, "context is null");
            return;
        }
        try {
            // An IOException from any getCanonicalPath call ends this block: fields set before it
            // keep their values and the rest stay null.
            this.mFileDirectory = context.getFilesDir().getCanonicalPath();
            this.mCacheDirectory = context.getCacheDir().getCanonicalPath();
            File pictureDirectory = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
            if (pictureDirectory != null) {
                this.mPictureDirectory = pictureDirectory.getCanonicalPath();
            } else {
                // getExternalFilesDir returns null when shared storage is unavailable; the path
                // then falls back under the internal files directory, for example
                // <files>/Pictures.
                this.mPictureDirectory = this.mFileDirectory + File.separator + Environment.DIRECTORY_PICTURES;
            }
            File musicDirectory = context.getExternalFilesDir(Environment.DIRECTORY_MUSIC);
            if (musicDirectory != null) {
                this.mMusicDirectory = musicDirectory.getCanonicalPath();
            } else {
                this.mMusicDirectory = this.mFileDirectory + File.separator + Environment.DIRECTORY_MUSIC;
            }
            File downloadDirectory = context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS);
            if (downloadDirectory != null) {
                this.mDownloadDirectory = downloadDirectory.getCanonicalPath();
            } else {
                this.mDownloadDirectory = this.mFileDirectory + File.separator + Environment.DIRECTORY_DOWNLOADS;
            }
        } catch (IOException exception) {
            Log.error(TAG, "init directory error");
        }
    }

    // singleton
    public static FilePath getInstance() {
        // not lock first time
        if (sInstance == null) {

            // synchronized block
            synchronized (LOCK) {
                if (sInstance == null) {
                    FilePath filePath = new FilePath(CommonLibUtil.getMatchedActivity());
                    // A null files directory means a null context or a failure at the first
                    // lookup; this instance is returned without caching, so the next call tries
                    // again.
                    if (filePath.mFileDirectory == null) {
                        return filePath;
                    }
                    sInstance = filePath;
                }
            }
        }
        return sInstance;
    }

    public String getCacheDirectory() {
        return this.mCacheDirectory;
    }

    public String getDownloadDirectory() {
        return this.mDownloadDirectory;
    }

    public String getFileDirectory() {
        return this.mFileDirectory;
    }

    public String getMusicDirectory() {
        return this.mMusicDirectory;
    }

    public String getPictureDirectory() {
        return this.mPictureDirectory;
    }

    /**
     * No separator is added, so path must start with one, as the PATH_ constants do:
     * PATH_DEVICE_COMMAND_JSON gives <cache>/appData/device_command_data.json.
     */
    public String getCacheFilePath(String path) {
        return this.mCacheDirectory + path;
    }
}
