/*
 * Computes SHA-256 or MD5 of a file by streaming it through one private digest routine, and
 * compares a file's SHA-256 with an expected value. Several public names are aliases of these two
 * operations.
 */
package cafebabe;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Locale;

/**
 * 文件摘要工具: lower-case hex digests of a file's bytes; "" when the file cannot be read.
 */
public final class FileHashUtils {
    private static final String TAG = "FileHashUtils";
    private static final int BUFFER_SIZE = 8192;

    private FileHashUtils() {
    }

    public static String getSha256(File file) {
        return digest(file, "SHA-256");
    }

    public static String calculateSha256(File file) {
        return digest(file, "SHA-256");
    }

    public static String sha256(String path) {
        return path == null ? "" : digest(new File(path), "SHA-256");
    }

    public static String md5(String path) {
        return path == null ? "" : digest(new File(path), "MD5");
    }

    /**
     * 校验文件 SHA-256 与期望值是否一致（忽略大小写）
     */
    public static boolean checkFileHash(File file, String expectedHash) {
        // An empty or null expectation never matches. Together with the empty check below, this
        // stops an unreadable file's "" digest from passing.
        if (expectedHash == null || expectedHash.isEmpty()) {
            return false;
        }
        String actual = digest(file, "SHA-256");
        return !actual.isEmpty() && actual.equalsIgnoreCase(expectedHash);
    }

    public static boolean validateFile(File file, String expectedHash) {
        return checkFileHash(file, expectedHash);
    }

    private static String digest(File file, String algorithm) {
        // Directories and missing files give "" without any stream being opened.
        if (file == null || !file.isFile()) {
            return "";
        }
        try (InputStream input = new FileInputStream(file)) {
            MessageDigest messageDigest = MessageDigest.getInstance(algorithm);
            byte[] buffer = new byte[BUFFER_SIZE];
            int read;
            // The file is read in 8192-byte chunks, so large files are never held whole in memory.
            // Only the bytes actually read are fed to the digest.
            while ((read = input.read(buffer)) != -1) {
                messageDigest.update(buffer, 0, read);
            }
            StringBuilder builder = new StringBuilder();
            for (byte value : messageDigest.digest()) {
                // Masking with 0xFF makes each byte 0..255, so it always prints as two hex digits;
                // byte -1 becomes "ff". SHA-256 yields 64 characters and MD5 yields 32.
                builder.append(String.format(Locale.ROOT, "%02x", value & 0xFF));
            }
            return builder.toString();
        } catch (IOException | NoSuchAlgorithmException e) {
            LogUtil.error(TAG, "digest failed");
            return "";
        }
    }
}
