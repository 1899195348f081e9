/*
 * Filename filter that accepts names beginning with placeholder_ and ending with the given type
 * suffix; the CrashFileManager argument is not stored.
 */
package cafebabe;

import java.io.File;
import java.io.FilenameFilter;

/**
 *
 * 占位文件过滤器
 *
 */
public class FilenamePlaceholderFilter implements FilenameFilter {
    public final String mFileType;

    /**
     * 构造函数
     *
     * @param fRead 文件读取器（未使用）
     * @param fileType 文件类型
     */
    public FilenamePlaceholderFilter(CrashFileManager fRead, String fileType) {
        mFileType = fileType;
    }

    @Override
    public boolean accept(File dir, String name) {
        return name.startsWith("placeholder_") && name.endsWith(mFileType);
    }
}
