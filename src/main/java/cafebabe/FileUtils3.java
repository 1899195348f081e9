/*
 * Writes text or bytes to a file path, creating any missing parent directories and the file
 * itself. writeText encodes the string as UTF-8 and turns writeBytes' result into a boolean.
 * writeBytes returns the given path on success and an empty string on any failure.
 */
package cafebabe;

import android.text.TextUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;

public class FileUtils3 {

    public static final String TAG = "rg4";

    public static boolean writeText(String path, String content) {
        // Empty content returns false without touching the file, so this method never truncates a
        // file to zero length.
        if (TextUtils.isEmpty(path) || TextUtils.isEmpty(content)) {
            return false;
        }
        final byte[] bytes = content.getBytes(StandardCharsets.UTF_8);
        final String str = writeBytes(path, bytes);
        if (TextUtils.isEmpty(str)) {
            return false;
        }
        return true;
    }

    public static String writeBytes(String str, byte[] bArr) {
        if (!(TextUtils.isEmpty(str) || bArr == null)) {
            try {
                // Resolving the canonical path first makes the directory check and the write act
                // on the real location after dot segments and symbolic links.
                File canonicalFile = new File(str).getCanonicalFile();
                File parentFile = canonicalFile.getParentFile();
                if (parentFile != null && !parentFile.exists() && !parentFile.mkdirs()) {
                    LogUtil4.warn(TAG, "path mkdirs fail");
                    return "";
                } else if (!canonicalFile.exists() && !canonicalFile.createNewFile()) {
                    LogUtil4.warn(TAG, "path not exists");
                    return "";
                } else if (canonicalFile.setWritable(true, true)) {
                    try (FileOutputStream fileOutputStream = new FileOutputStream(canonicalFile)) {
                        fileOutputStream.write(bArr);
                        fileOutputStream.flush();
                        return str;
                    }
                }
            } catch (IOException exception) {
                LogUtil4.error(TAG, "write to file failed");
            }
        }
        return "";
    }
}
