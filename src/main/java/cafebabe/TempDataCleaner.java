/*
 * Empties the app's external "temp" files directory in the background, deleting plain files only.
 */
package cafebabe;

import java.io.File;

/**
 * 临时数据清理：删除应用外部文件目录temp下的临时文件（如网页桥接写出的文件）。
 */
public class TempDataCleaner {
    private static final String TAG = "TempDataCleaner";

    private TempDataCleaner() {
    }

    /**
     * Deletes the files under the app's "temp" files directory on a worker thread.
     */
    public static void clear() {
        // The listing and the deletes run on ThreadPoolUtils2's worker, so clear returns at once.
        ThreadPoolUtils2.execute(() -> {
            String path = AppGlobals.getExternalFilesPath("temp");
            if (path == null) {
                return;
            }
            File[] files = new File(path).listFiles();
            if (files == null) {
                return;
            }
            for (File file : files) {
                // Subdirectories are skipped, not recursed into; a failed delete is only logged.
                if (file.isFile() && !file.delete()) {
                    Log.warn(true, TAG, "clear: a temp file was not deleted");
                }
            }
        });
    }
}
