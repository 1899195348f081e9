package cafebabe;

import android.text.TextUtils;

import java.io.File;

/**
 * 文件检查工具
 */
public final class FileCheckUtils {
    private FileCheckUtils() {
    }

    /**
     * @param filePath file path
     * @return true if the path names an existing regular file
     */
    public static boolean isFileExist(String filePath) {
        return !TextUtils.isEmpty(filePath) && new File(filePath).isFile();
    }
}
