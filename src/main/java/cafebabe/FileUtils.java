package cafebabe;

import java.io.File;
import java.io.IOException;

/**
 * 文件工具类
 */
public final class FileUtils {
    private FileUtils() {
    }

    /**
     * Deletes a file, or a directory with everything below it. A missing file is not an error;
     * a file that exists but cannot be deleted throws IOException.
     */
    public static void deleteRecursively(File file) throws IOException {
        if (file == null || !file.exists()) {
            return;
        }
        File[] children = file.isDirectory() ? file.listFiles() : null;
        if (children != null) {
            for (File child : children) {
                deleteRecursively(child);
            }
        }
        if (!file.delete() && file.exists()) {
            throw new IOException("delete failed");
        }
    }
}
