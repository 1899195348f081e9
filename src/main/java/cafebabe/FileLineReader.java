/*
 * Reads a whole file as UTF-8 text and returns its lines concatenated with every line terminator
 * dropped, so "ab\ncd\n" yields "abcd". A missing file gives null, while a read error is swallowed
 * and returns whatever was read so far, possibly an empty string.
 */
package cafebabe;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;

/**
 * 文件行读取器
 *
 */
public final class FileLineReader {
    private FileLineReader() {
    }

    /**
     * read lines from a file and join them without separators
     *
     * @param path 文件路径
     * @param fileName 文件名
     * @return 文件文本，文件不存在时为null
     */
    public static String readFileLines(String path, String fileName) {
        StringBuilder builder = new StringBuilder();
        BufferedReader buffer = null;
        try {
            File file = new File(path, fileName);
            if (!file.exists()) {
                return null;
            }
            buffer = new BufferedReader(new InputStreamReader(new FileInputStream(file), "UTF-8"));
            String line;
            while ((line = buffer.readLine()) != null) {
                builder.append(line);
            }
        } catch (IOException unused) {
        } finally {
            // The reader is null when opening the file failed, so only an opened stream is closed;
            // errors while closing are ignored.
            if (buffer != null) {
                try {
                    buffer.close();
                } catch (Throwable unused2) {
                }
            }
        }
        return builder.toString();
    }

}
