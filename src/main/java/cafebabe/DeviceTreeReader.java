/*
 * Reads a whole file as UTF-8 into a trimmed string and returns an empty string when the file is
 * missing or unreadable. Also offers a close helper that ignores failures.
 */
package cafebabe;

import java.io.Closeable;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.util.logging.Level;
import java.util.logging.Logger;

public class DeviceTreeReader {
    public static final Logger LOGGER = Logger.getLogger("FileUtils");

    /**
     * Ignores null and swallows any IOException from close.
     */
    public static void closeQuietly(Closeable closeable) {
        if (closeable != null) {
            try {
                closeable.close();
            } catch (IOException unused) {
            }
        }
    }

    public static String readFileByChars(String str) {
        File file = new File(str);
        // Checking up front means a missing file yields an empty string instead of an exception.
        if (!file.exists() || !file.canRead()) {
            LOGGER.log(Level.WARNING, "readFileByChars failed");
            return "";
        }
        char[] cArr = new char[512];
        StringBuilder sb = new StringBuilder();
        Reader reader = null;
        try {
            reader = new InputStreamReader(new FileInputStream(str), StandardCharsets.UTF_8);
            // Reads in 512-char chunks until read returns -1, appending only the count actually
            // read.
            for (int read = reader.read(cArr); read != -1; read = reader.read(cArr)) {
                sb.append(cArr, 0, read);
            }
        } catch (IOException unused) {
            Logger logger = LOGGER;
            Level level = Level.WARNING;
            logger.log(level, "read file name error, file name is:" + str);
        } finally {
            if (reader != null) {
                try {
                    reader.close();
                } catch (IOException unused2) {
                    LOGGER.log(Level.WARNING, "reader close exception");
                }
            }
        }
        return sb.toString().trim();
    }
}
