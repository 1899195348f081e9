/*
 * Stores and loads one bitmap per device in the app's "mediaPic" directory, naming each file with
 * the string StringSecurityUtil.sha256Hex returns for the device identifier. saveDeviceBitmap
 * writes the image through FileUtil and only logs the outcome. loadDeviceBitmap rebuilds the same
 * path, requires a non-empty canonical directory path, decodes at the requested size and wraps the
 * result in a BitmapDrawable built with the app's resources. Both methods share one lazily created
 * singleton.
 */
package cafebabe;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.text.TextUtils;

import com.huawei.iotplatform.appcommon.base.openapi.utils.FileUtil;
import com.huawei.iotplatform.appcommon.ui.utils.BitmapUtil;

import java.io.File;

public class DeviceImageCache {
    public static final String TAG = "dg7";

    public static final Object LOCK = new Object();

    /**
     * Volatile, so the double-checked locking in getInstance never hands another thread a
     * reference to a partly built object.
     */
    public static volatile DeviceImageCache instance;

    public static DeviceImageCache getInstance() {
        if (instance == null) {
            synchronized (LOCK) {
                // Second check under the lock: two threads that both saw null outside it still
                // create only one instance.
                if (instance == null) {
                    instance = new DeviceImageCache();
                }
            }
        }
        return instance;
    }

    /**
     * Returns null if the identifier is empty, the canonical path is empty, decoding yields no
     * bitmap, or memory runs out; a drawable is returned only after a successful decode.
     */
    public BitmapDrawable loadDeviceBitmap(String deviceIdentify, int width, int height) {
        if (TextUtils.isEmpty(deviceIdentify)) {
            Logger3.warn(true, TAG, "deviceIdentify is null");
            return null;
        }
        Bitmap bitmap = null;
        try {
            String deviceImagePath = getDeviceImagePath(deviceIdentify);
            // The path must resolve to a non-empty canonical form before any file is read;
            // otherwise the result is null.
            if (TextUtils.isEmpty(DirectoryUtils.canonicalDirPath(deviceImagePath))) {
                return null;
            }
            bitmap = BitmapUtil.decodeFile(deviceImagePath, width, height, true);
            if (bitmap != null) {
                Resources resources = BaseUtil2.getAppContext().getResources();
                return new BitmapDrawable(resources, bitmap);
            }
        } catch (OutOfMemoryError e) {
            Logger3.error(true, TAG, "bitmap outOfMemory error");
            BitmapUtil.recycleBitmap(bitmap);
        }
        return null;
    }

    public final String getSafeFileName(String deviceIdentify) {
        String sha256Hex = StringSecurityUtil.sha256Hex(deviceIdentify);
        // A null digest becomes "", so the path then ends with a bare separator and names no file.
        return sha256Hex == null ? "" : sha256Hex;
    }

    public final String getMediaPicDir() {
        // With no app context the directory is "", so getDeviceImagePath yields just the separator
        // followed by the file name.
        if (BaseUtil2.getAppContext() == null) {
            return "";
        }
        return BaseUtil2.getAppContext().getDir("mediaPic", 0).getPath();
    }

    public final String getDeviceImagePath(String deviceIdentify) {
        // Save and load both build the name through this method, so an image saved for an
        // identifier is found again under the same identifier.
        return getMediaPicDir() + File.separator + getSafeFileName(deviceIdentify);
    }

    public void saveDeviceBitmap(Bitmap bitmap, String deviceIdentify) {
        if (bitmap == null || TextUtils.isEmpty(deviceIdentify)) {
            Logger3.warn(true, TAG, "bitmap or deviceIdentify is null");
            return;
        }
        Object[] logArgs = new Object[4];
        logArgs[0] = "path = ";
        String mediaPicDir = getMediaPicDir();
        logArgs[1] = mediaPicDir;
        logArgs[2] = ", isSaveBitmapSuccess = ";
        // The save runs while the log arguments are built, so every log line records the boolean
        // result of that save.
        logArgs[3] = Boolean.valueOf(FileUtil.saveBitmapFile(mediaPicDir, getSafeFileName(deviceIdentify), bitmap));
        Logger3.info(true, TAG, logArgs);
    }
}
