package cafebabe;

import android.net.Uri;
import android.os.Bundle;

import java.io.File;

/**
 * 日志zip包帮助基类: where an exported log zip is kept, and the calls a log provider answers.
 */
public abstract class BaseLogZipHelper {
    private static final String TAG = "BaseLogZipHelper";
    private static final String ZIP_FILE_NAME = "log.zip";

    public abstract String getSaveFilePath();

    public abstract boolean deleteZip();

    public abstract Uri getZipUri(Bundle bundle);

    public abstract Bundle getParameters();

    /**
     * Name of the zip inside the save directory.
     */
    public String getFileName() {
        return ZIP_FILE_NAME;
    }

    /**
     * Creates the directory with its parents when missing; false when it cannot be made.
     */
    public boolean ensureDirectory(String path) {
        if (path == null) {
            return false;
        }
        File dir = new File(path);
        if (dir.isDirectory() || dir.mkdirs()) {
            return true;
        }
        LogUtil.warn(TAG, "ensureDirectory failed");
        return false;
    }
}
