/*
 * Deletes, reads and Base64-encodes files given by path. readFileEncoded builds on readFileBytes,
 * which loads the whole file into memory in 4096-byte chunks. On a read failure it logs the error
 * and returns null.
 */
package cafebabe;

import androidx.annotation.Nullable;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;

public class FileUtil3 {
    public static final String TAG = "rub";

    /**
     * Returns false without deleting when the path is missing or names a directory.
     */
    public static boolean deleteFile(String path) {
        File file = new File(path);
        if (file.exists() && file.isFile()) {
            return file.delete();
        }
        return false;
    }

    /**
     * Deletes the file and the sibling path made by replacing every ".hrc" with ".pcm", for
     * example "a/b.hrc" also removes "a/b.pcm"; with no ".hrc" in the path the same file is tried
     * twice.
     */
    public static void deleteHrcAndPcmFiles(String filePath) {
        if (filePath == null) {
            return;
        }
        deleteFile(filePath);
        deleteFile(filePath.replace(".hrc", ".pcm"));
    }

    @Nullable
    public static String readFileEncoded(String path) {
        byte[] bytes = readFileBytes(path);
        if (bytes == null) {
            return null;
        }
        return StringUtils3.base64Encode(bytes);
    }

    @Nullable
    public static byte[] readFileBytes(String path) {
        byte[] result = null;
        FileInputStream in = null;
        ByteArrayOutputStream out = null;
        try {
            in = new FileInputStream(new File(path));
            out = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            while (true) {
                int bytesRead = in.read(buffer);
                // A read returning -1 at end of stream ends the loop.
                if (bytesRead <= 0) {
                    break;
                }
                out.write(buffer, 0, bytesRead);
            }
            result = out.toByteArray();
        } catch (FileNotFoundException e) {
            Logger4.error(TAG, "readFileToBytes invalid file");
        } catch (IOException e) {
            Logger4.error(TAG, "readFileToBytes IOException");
        } finally {
            // Both streams are closed on every path; either may still be null if opening the file
            // failed.
            IoUtils2.closeCloseable(in);
            IoUtils2.closeCloseable(out);
        }
        return result;
    }
}
