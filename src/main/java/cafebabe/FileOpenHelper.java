/*
 * Reads a whole text file into a String, returning an empty string instead of throwing when the
 * file is missing or unreadable, or when reading it fails.
 */
package cafebabe;

import com.huawei.android.os.FileUtilsEx;

import java.io.File;
import java.io.IOException;

/**
 * 文件操作工具类
 *
 */
public class FileOpenHelper {

    public static final String LINE_SEPARATOR = System.lineSeparator();

    /**
     * 读取文件内容
     *
     * @param path 文件绝对路径
     * @return 文件内容 (无法读取时返回"")
     */
    public static String readFileText(String path) {
        try {
            File targetFile = new File(path);
            // Existence and readability are checked first, so a missing file returns "" without
            // going through an exception.
            if (targetFile.exists() && targetFile.canRead()) {
                String content = FileUtilsEx.readTextFile(targetFile, 0, null);
                if (content != null) {
                    return content;
                }
            }
        } catch (IOException e) {
            LogUtil7.error("FileOpenHelper", "read file failed.");
        }
        return "";
    }
}
