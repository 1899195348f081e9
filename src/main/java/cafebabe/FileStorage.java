package cafebabe;

import android.os.Environment;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

/**
 * Reads small text files kept under the external storage directory.
 */
public final class FileStorage {
    /**
     * Reads the whole file at the path relative to the external storage directory; an absent or
     * unreadable file gives null.
     *
     * @param relativePath path under the external storage directory
     * @return file text, or null
     */
    public static String readFile(String relativePath) {
        File file = new File(Environment.getExternalStorageDirectory(), relativePath);
        if (!file.isFile()) {
            return null;
        }
        try (InputStream input = new FileInputStream(file)) {
            byte[] bytes = new byte[(int) file.length()];
            int offset = 0;
            int read;
            while (offset < bytes.length && (read = input.read(bytes, offset, bytes.length - offset)) > 0) {
                offset += read;
            }
            return new String(bytes, 0, offset, StandardCharsets.UTF_8);
        } catch (IOException e) {
            return null;
        }
    }
}
