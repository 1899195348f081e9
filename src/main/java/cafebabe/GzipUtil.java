/*
 * Turns Base64 text holding gzip data back into a UTF-8 string in one static call. Empty input,
 * bad Base64, empty decoded bytes and stream errors all yield an empty string rather than an
 * exception, with the Base64 and stream failures logged first.
 */
package cafebabe;

import android.text.TextUtils;
import android.util.Base64;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.zip.GZIPInputStream;

/**
 * Gzip解压功能
 *
 */
public class GzipUtil {
    public static final String TAG = "vkd";

    /**
     * 解压GZIP字符串
     *
     * @param gzipText Base64编码的GZIP字符串
     * @return 解压后的字符串
     */
    public static String decompress(String gzipText) {
        if (TextUtils.isEmpty(gzipText)) {
            return "";
        }
        byte[] buffer = null;
        try {
            // Malformed Base64 makes decode throw IllegalArgumentException, which is caught below
            // and turned into an empty result.
            buffer = Base64.decode(gzipText, Base64.DEFAULT);
        } catch (IllegalArgumentException argumentException) {
            HomeHubLogger.error2(TAG, "uncompress exception " + argumentException.getMessage());
            return "";
        }
        if (buffer == null || buffer.length == 0) {
            return "";
        }
        try (ByteArrayOutputStream out = new ByteArrayOutputStream()) {
            try (ByteArrayInputStream in = new ByteArrayInputStream(buffer);
                 GZIPInputStream gunzip = new GZIPInputStream(in)) {
                byte[] size = new byte[1024];
                int n;
                // read returns -1 only at end of stream, so the loop copies inflated data in
                // chunks of up to 1024 bytes until the whole payload is in out.
                while ((n = gunzip.read(size)) >= 0) {
                    out.write(size, 0, n);
                }
                String uncompressedText = out.toString(StandardCharsets.UTF_8.name());
                // The logged size is the character count of the decoded text, not the byte count.
                HomeHubLogger.info2(TAG, "uncompress, size:", uncompressedText.length());
                return uncompressedText;
            }
        } catch (IOException e) {
            HomeHubLogger.error2(TAG, "uncompress exception");
        }
        return "";
    }
}
