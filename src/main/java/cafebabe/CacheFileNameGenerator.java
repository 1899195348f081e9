/*
 * Builds a cache file name from a url: the 32-character lowercase hex MD5 of its UTF-8 bytes, plus
 * a dot and the url's extension when a short one is found. A null url throws NullPointerException.
 */
package cafebabe;

import android.text.TextUtils;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * Names a cached video file after the MD5 of its url, keeping the url's file extension.
 */
public class CacheFileNameGenerator {
    private static final int MAX_EXTENSION_LENGTH = 4;

    public String generate(String url) {
        String extension = getExtension(url);
        String name = md5(url);
        return TextUtils.isEmpty(extension) ? name : name + "." + extension;
    }

    private static String getExtension(String url) {
        int dotIndex = url.lastIndexOf('.');
        int slashIndex = url.lastIndexOf('/');
        // The extension must come after the last slash and be at most four characters. For
        // example, "v.mp4" keeps "mp4", while "v.mp4?x=1" drops it because "mp4?x=1" is too long.
        return dotIndex != -1 && dotIndex > slashIndex && dotIndex + 2 + MAX_EXTENSION_LENGTH > url.length()
                ? url.substring(dotIndex + 1) : "";
    }

    private static String md5(String value) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(value.getBytes(StandardCharsets.UTF_8));
            StringBuilder builder = new StringBuilder(digest.length * 2);
            for (byte item : digest) {
                // Each byte becomes two lowercase hex digits, negative bytes included, so 16
                // digest bytes give 32 characters.
                builder.append(String.format("%02x", item));
            }
            return builder.toString();
        } catch (NoSuchAlgorithmException e) {
            // Wraps the checked exception in an unchecked one, so generate declares no exception.
            throw new IllegalStateException(e);
        }
    }
}
