/*
 * Recursively empties and removes a directory tree, but keeps every file named NewCountryCode.xml
 * or GuideStatus.xml. When a file fails to delete, the log records whether that file is owned by
 * root. The owner is read through the java.nio file-owner attribute, and the result is an empty
 * string when it can't be read.
 */
package cafebabe;

import android.text.TextUtils;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;

/**
 * 删除文件
 *
 */
public class FileDeleter {
    public static final String TAG = "pf4";

    /**
     * 删除文件夹
     *
     * @param file 文件夹
     * @return Boolean
     */
    public static boolean deleteDirectory(File file) {
        // A null path, a missing path or a plain file returns false at once, so only directories
        // are ever removed.
        if (file == null || !file.exists()) {
            return false;
        }
        if (file.isFile()) {
            return false;
        }
        File[] files = file.listFiles();
        // listFiles returns null when the directory can't be listed, so the method tries a direct
        // delete and returns its result.
        if (files == null) {
            return file.delete();
        }
        for (File f : files) {
            if (f == null) {
                continue;
            }
            if (f.isFile()) {
                // Files with these two names are left in place, so a directory holding either
                // stays non-empty and its final delete returns false.
                if (!TextUtils.equals(f.getName(), "NewCountryCode.xml") && !TextUtils.equals(f.getName(),
                    "GuideStatus.xml")) {
                    if (!f.delete()) {
                        Logger4.infoWithFile(true, TAG, "deleteDirectory:file delete fail : ", TextUtils.equals(getFileOwner(f), "root"));
                    }
                }
            } else if (f.isDirectory()) {
                // The recursive result is ignored here, but any child left behind makes this
                // directory's own delete fail too.
                deleteDirectory(f);
            }
        }
        return file.delete();
    }

    public static String getFileOwner(File file) {
        String userName = "";
        if (file == null) {
            return userName;
        }
        // An UnsupportedOperationException, thrown where the file system has no owner attribute,
        // or an IOException is logged and leaves the empty name.
        try {
            if (Files.getOwner(file.toPath()) != null) {
                userName = Files.getOwner(file.toPath()).getName();
            }
        } catch (UnsupportedOperationException e) {
            Logger4.errorWithFile(true, TAG, "getFileOwner error, null");
        } catch (IOException e) {
            Logger4.errorWithFile(true, TAG, "getFileOwner error");
        }
        return userName;
    }
}
