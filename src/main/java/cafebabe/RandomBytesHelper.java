package cafebabe;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Locale;

/**
 * Log upload file helpers.
 */
public final class RandomBytesHelper {
    private static final String TAG = "RandomBytesHelper";

    private RandomBytesHelper() {
    }

    /**
     * Splits the file into chunks of patchSize bytes named name.000, name.001 ... in splitDir.
     * A file that fits in one chunk is not copied: the caller uploads the original file.
     *
     * @return the number of chunks, 0 when the file cannot be read or written
     */
    public static int splitFile(File file, long patchSize, String splitDir) {
        if (file == null || !file.exists() || patchSize <= 0) {
            return 0;
        }
        long fileSize = file.length();
        if (fileSize <= patchSize) {
            return 1;
        }
        File dir = new File(splitDir);
        if (!dir.exists() && !dir.mkdirs()) {
            ToastLog.error(TAG, "create split dir failed");
            return 0;
        }
        int count = (int) ((fileSize + patchSize - 1) / patchSize);
        byte[] buffer = new byte[8192];
        try (InputStream in = new FileInputStream(file)) {
            for (int i = 0; i < count; i++) {
                File chunk = new File(dir, file.getName() + String.format(Locale.ENGLISH, ".%03d", i));
                try (OutputStream out = new FileOutputStream(chunk)) {
                    long left = Math.min(patchSize, fileSize - i * patchSize);
                    while (left > 0) {
                        int read = in.read(buffer, 0, (int) Math.min(buffer.length, left));
                        if (read < 0) {
                            break;
                        }
                        out.write(buffer, 0, read);
                        left -= read;
                    }
                }
            }
        } catch (IOException e) {
            ToastLog.error(TAG, "split file failed");
            return 0;
        }
        return count;
    }

    /**
     * The upload's key info: the chunks' key and IV, wrapped with the log server's RSA public key
     * that the upload store holds under "log_upload_public_key"; "" when there is no such key, and
     * the server then refuses the upload through its own error code.
     *
     * @param secretKeySpec the chunks' key
     * @param iv the chunks' IV
     * @return the wrapped key in Base64
     */
    public static String encryptKey(javax.crypto.spec.SecretKeySpec secretKeySpec, byte[] iv) {
        if (secretKeySpec == null || iv == null || PatchPolicyStore.sDbImpl == null) {
            return "";
        }
        String publicKey = PatchPolicyStore.sDbImpl.getInternalStorage("log_upload_public_key");
        byte[] key = secretKeySpec.getEncoded();
        byte[] keyAndIv = java.util.Arrays.copyOf(key, key.length + iv.length);
        System.arraycopy(iv, 0, keyAndIv, key.length, iv.length);
        return RsaUtil.encrypt(android.util.Base64.encodeToString(keyAndIv, android.util.Base64.NO_WRAP), publicKey);
    }
}
