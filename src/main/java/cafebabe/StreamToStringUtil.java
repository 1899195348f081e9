/*
 * Reads an input stream to its end and returns the content decoded as UTF-8, closing the stream
 * afterwards.
 */
package cafebabe;

import com.huawei.iotplatform.appcommon.base.openapi.log.Log;

import java.io.BufferedInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * 将输入流转化为String
 *
 */
public class StreamToStringUtil {
    public static final String TAG = "lee";

    /**
     * 将IO流转换为字符串
     *
     * @param inputStream IO流
     * @return 字符串
     */
    public static String readStreamToString(InputStream inputStream) {
        if (inputStream == null) {
            Log.warn(TAG, "The input stream is null.");
            return "";
        }
        InputStream bufferedInputStream = new BufferedInputStream(inputStream);
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        String result = "";
        try {
            int byteNum = 0;
            // Bytes are collected in 4096-byte chunks and decoded only once at the end, so a
            // multi-byte character split across two chunks is still decoded correctly.
            byte[] buf = new byte[4096];
            while ((byteNum = bufferedInputStream.read(buf)) != -1) {
                byteArrayOutputStream.write(buf, 0, byteNum);
            }
            Log.debug(true, TAG, "read over");
            result = byteArrayOutputStream.toString("utf-8");
        } catch (IOException e) {
            // On a read failure, result keeps its initial empty value, so any bytes already read
            // are dropped.
            Log.error(TAG, "Read write stream failed");
        } finally {
            StreamUtils.closeOutputStream(byteArrayOutputStream, TAG);
            // Closing the buffered wrapper also closes the caller's stream, so that stream cannot
            // be reused after this call.
            StreamUtils.closeInputStream(bufferedInputStream, TAG);
        }
        return result;
    }
}
