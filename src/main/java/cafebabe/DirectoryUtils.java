/*
 * Resolves an existing path to its canonical form, returning null when the path does not exist and
 * an empty string when canonicalization throws; no directory is created.
 */
package cafebabe;

import java.io.File;
import java.io.IOException;

public class DirectoryUtils {
    public static final String TAG = "ag4";

    public static String canonicalDirPath(String str) {
        File file = new File(str);
        if (!file.exists()) {
            Logger3.i(true, TAG, "isExistDir() ----- create dirctory fail");
            return null;
        }
        try {
            return file.getCanonicalPath();
        } catch (IOException unused) {
            Logger3.d(true, TAG, "isExistDir() ---- exception| getCanonicalPath error");
            return "";
        }
    }
}
