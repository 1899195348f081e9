/*
 * Deletes files and directory trees, and derives file names and canonical paths from path strings.
 * deletePath dispatches to deleteFile or deleteDirectory. deleteDirectory and deleteFiles call
 * each other to empty a directory depth-first before removing it, and each returns false as soon
 * as one deletion fails.
 */
package cafebabe;

import android.text.TextUtils;

import java.io.File;
import java.io.IOException;

public class FileUtils6 {
    public static final String TAG = "zf4";

    public static boolean deletePath(String pathName) {
        if (TextUtils.isEmpty(pathName)) {
            return false;
        }
        File file = new File(pathName);
        if (!file.exists()) {
            return false;
        }

        if (file.isFile()) {
            return deleteFile(pathName);
        } else {
            return deleteDirectory(pathName);
        }
    }

    public static boolean deleteDirectory(String path) {
        if (TextUtils.isEmpty(path)) {
            return false;
        }
        String tmp = path;
        if (!path.endsWith(File.separator)) {
            tmp += File.separator;
        }

        File dirFile = new File(tmp);
        if (!dirFile.isDirectory()) {
            return false;
        }
        // An empty directory yields an empty array, so deleteFiles returns true and the directory
        // itself is removed. A null listing makes deleteFiles return false. An IOException from
        // resolving a child path is only logged, and the directory delete is still tried.
        File[] files = dirFile.listFiles();
        try {
            if (!deleteFiles(files)) {
                return false;
            }
        } catch (IOException e) {
            LogUtil.e(TAG, "DeleteDirectoryException");
        }

        if (dirFile.delete()) {
            return true;
        }
        return false;
    }

    /**
     * 根据文件路径删除文件
     *
     * @param filePath 文件路径
     * @return 删除结果
     */
    public static boolean deleteFile(String filePath) {
        if (TextUtils.isEmpty(filePath)) {
            return false;
        }
        File file = new File(filePath);
        // 存在，且是文件才删除
        return file.exists() && file.isFile() && file.delete();
    }

    /**
     * 根据文件路径得到文件名
     *
     * @param filePath 文件路径
     * @return 文件名
     */
    public static String getFileName(String filePath) {
        if (TextUtils.isEmpty(filePath)) {
            return "";
        }
        // Takes the text after the last separator: "dir/a.txt" gives "a.txt". A path with no
        // separator, or one ending in a separator, gives an empty string.
        int fileNameStartIndex = filePath.lastIndexOf(File.separator) + 1;
        if (fileNameStartIndex > 0 && fileNameStartIndex < filePath.length()) {
            return filePath.substring(fileNameStartIndex);
        }
        return "";
    }

    /**
     * 获取规范路径，目录不存在时返回null，无法获取到时返回“”
     *
     * @param fileDir dir
     * @return dir
     */
    public static String getCanonicalDirPath(String fileDir) {
        File dir = new File(fileDir);
        // Null means the directory is missing, while an empty string means its canonical path
        // could not be resolved, so callers must tell the two apart.
        if (!dir.exists()) {
            LogUtil.w(true, TAG, "isExistDir() ----- create dirctory fail");
            return null;
        }
        try {
            return dir.getCanonicalPath();
        } catch (IOException e) {
            LogUtil.error(true, TAG, "isExistDir() ---- exception| getCanonicalPath error");
            return "";
        }
    }

    public static boolean deleteFiles(File[] files) throws IOException {
        if (files == null) {
            return false;
        }
        boolean result = true;
        // Null entries are skipped. An entry that is neither a file nor a directory ends the loop
        // early with the result so far, and later entries are left in place.
        for (File file : files) {
            if (file == null) {
                continue;
            }

            if (file.isFile()) {
                result = FileUtils6.deleteFile(file.getCanonicalPath());
            } else if (file.isDirectory()) {
                result = FileUtils6.deleteDirectory(file.getCanonicalPath());
            } else {
                return result;
            }
            if (!result) {
                return false;
            }
        }
        return result;
    }
}
