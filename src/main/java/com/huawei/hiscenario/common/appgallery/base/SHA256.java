package com.huawei.hiscenario.common.appgallery.base;

import com.huawei.hiscenario.common.newlog.FastLogger;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Locale;

/**
 * SHA-256 digests of downloaded files.
 */
public final class SHA256 {
    private static final int BUFFER_SIZE = 8192;

    private SHA256() {
    }

    /**
     * The SHA-256 of the file's content as lowercase hex; "" when the file cannot be read, so it
     * never matches an expected digest.
     */
    public static String getFileSHA256(String filePath) {
        try (InputStream in = new FileInputStream(filePath)) {
            MessageDigest digest = MessageDigest.getInstance("SHA-256");
            byte[] buffer = new byte[BUFFER_SIZE];
            int read;
            while ((read = in.read(buffer)) != -1) {
                digest.update(buffer, 0, read);
            }
            StringBuilder sb = new StringBuilder();
            for (byte b : digest.digest()) {
                sb.append(String.format(Locale.ENGLISH, "%02x", b));
            }
            return sb.toString();
        } catch (IOException | NoSuchAlgorithmException e) {
            FastLogger.error("getFileSHA256 failed");
            return "";
        }
    }
}
