/*
 * Gzips a string's UTF-8 bytes and returns them as single-line Base64, logging and returning an
 * empty string if compression fails.
 */
package cafebabe;

import android.util.Base64;

import com.huawei.apm.crash.log.AgentLog;
import com.huawei.apm.crash.log.AgentLogManager;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.charset.Charset;
import java.util.zip.GZIPOutputStream;

/**
 * CrashContentEncoder 崩溃日志编码类
 */
public class CrashContentEncoder {
    public static final AgentLog LOG = AgentLogManager.getAgentLog();

    /**
     * compressToBase64
     *
     * @param content source string
     * @return Base64 String
     */
    public static String compressToBase64(String content) {
        // Null and empty input come back unchanged rather than as an encoded empty payload.
        if (content == null || content.length() == 0) {
            return content;
        }

        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try (GZIPOutputStream gzip = new GZIPOutputStream(out)) {
            gzip.write(content.getBytes(Charset.forName("utf-8")));
            // Closing here writes the gzip trailer into the buffer before it is read; the
            // try-with-resources close that follows has nothing left to write.
            gzip.close();
            // NO_WRAP keeps the output on one line with no inserted newlines.
            return Base64.encodeToString(out.toByteArray(), Base64.NO_WRAP);
        } catch (IOException e) {
            LOG.error("compress content failed. Cause: " + e.getMessage());
        }
        return "";
    }
}
