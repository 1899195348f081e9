package cafebabe;

import android.text.TextUtils;

/**
 * Checks of the file paths handed to the privileged file service: an empty path or one with a
 * ".." segment (leaving the log folders) is invalid.
 */
public final class FilePathUtils {
    private static final String PARENT_DIR = "..";

    private FilePathUtils() {
    }

    /**
     * A zip target whose folder or file name is empty or climbs out of its folder.
     *
     * @param path folder of the zip
     * @param fileName name of the zip in the folder
     * @return true when the path must not be used
     */
    public static boolean isInvalidPath(String path, String fileName) {
        return isInvalidFile(path) || isInvalidFile(fileName);
    }

    /**
     * A file path that is empty or climbs out of its folder.
     *
     * @param filePath file path
     * @return true when the path must not be used
     */
    public static boolean isInvalidFile(String filePath) {
        return TextUtils.isEmpty(filePath) || filePath.contains(PARENT_DIR);
    }
}
