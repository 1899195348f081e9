/*
 * Converts text to and from a compact transport form. compress encodes the string as UTF-8, gzips
 * it in memory and returns Base64 text, and uncompress undoes those steps in reverse order. Both
 * methods return an empty string for empty input and for any decoding or stream failure, so
 * callers cannot tell an error from empty content. Streams are closed in finally blocks, and close
 * failures are only logged.
 */
package com.huawei.hilink.framework.kit.utils;

import android.text.TextUtils;
import android.util.Base64;

import com.huawei.hilink.framework.kit.log.Log;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

public class ZipUtil {
    /**
     * Chunk size for each read from the gzip stream in uncompress; it bounds one copy step, not
     * the total input size.
     */
    private static final int BUFFER_SIZE = 1024;
    private static final String TAG = "ZipUtil";

    private ZipUtil() {
    }

    public static String compress(String inputString) {
        if (TextUtils.isEmpty(inputString)) {
            return "";
        }

        byte[] bytes = inputString.getBytes(StandardCharsets.UTF_8);
        if (bytes == null || bytes.length == 0) {
            return "";
        }

        ByteArrayOutputStream byteOutStream = null;
        GZIPOutputStream zipOutStream = null;
        try {
            byteOutStream = new ByteArrayOutputStream();
            zipOutStream = new GZIPOutputStream(byteOutStream);
            zipOutStream.write(bytes);
            // finish writes the remaining deflated data and the gzip trailer into byteOutStream;
            // reading toByteArray before it would give truncated bytes that uncompress rejects.
            zipOutStream.finish();

            // Base64.DEFAULT wraps the output with line breaks, and uncompress decodes with the
            // same flag so it accepts that form.
            String encode = Base64.encodeToString(byteOutStream.toByteArray(), Base64.DEFAULT);
            // Only the encoded length is logged, never the content.
            Log.info(true, TAG, "client compress, size:", encode.length());
            return encode;
        } catch (IOException e) {
            Log.error(true, TAG, "client compress exception");
            return "";
        } finally {
            if (zipOutStream != null) {
                try {
                    zipOutStream.close();
                } catch (IOException e) {
                    Log.error(true, TAG, "client compress, zip stream close exception");
                }
            }
            if (byteOutStream != null) {
                try {
                    byteOutStream.close();
                } catch (IOException e) {
                    Log.error(true, TAG, "client compress, byte stream close exception");
                }
            }
        }
    }

    /**
     * Meant for output of compress; malformed Base64 or bytes that are not valid gzip both make it
     * return "".
     */
    public static String uncompress(String input) {
        if (TextUtils.isEmpty(input)) {
            return "";
        }

        // base64码 转 byte
        byte[] bytesToUncomp;
        try {
            // Base64.decode throws IllegalArgumentException on bad characters or padding, caught
            // here so the method still returns "".
            bytesToUncomp = Base64.decode(input, Base64.DEFAULT);
        } catch (IllegalArgumentException exception) {
            Log.error(true, TAG, "throw IllegalArgumentException");
            return "";
        }

        if (bytesToUncomp == null || bytesToUncomp.length == 0) {
            return "";
        }
        ByteArrayOutputStream byteOutStream = null;
        ByteArrayInputStream byteInStream = null;
        GZIPInputStream zipInStream = null;
        try {
            byteOutStream = new ByteArrayOutputStream();
            byteInStream = new ByteArrayInputStream(bytesToUncomp);
            zipInStream = new GZIPInputStream(byteInStream);
            byte[] readBytes = new byte[BUFFER_SIZE];
            int ret;
            // read returns -1 at the end of the gzip stream. Each pass copies up to BUFFER_SIZE
            // bytes, e.g. 2500 decompressed bytes take reads of 1024, 1024 and 452.
            while ((ret = zipInStream.read(readBytes)) >= 0) {
                byteOutStream.write(readBytes, 0, ret);
            }

            String uncompress = byteOutStream.toString(StandardCharsets.UTF_8.name());
            Log.info(true, TAG, "client uncompress, size:", uncompress.length());
            return uncompress;
        } catch (IOException e) {
            Log.error(true, TAG, "client uncompress exception");
            return "";
        } finally {
            finalAction(byteOutStream, byteInStream, zipInStream);
        }
    }

    /**
     * Closes each non-null stream separately so one failing close does not skip the others; any of
     * them may be null if construction failed partway.
     */
    private static void finalAction(ByteArrayOutputStream byteOutStream,
        ByteArrayInputStream byteInStream, GZIPInputStream zipInStream) {
        if (zipInStream != null) {
            try {
                zipInStream.close();
            } catch (IOException e) {
                Log.error(true, TAG, "client zip stream close exception");
            }
        }
        if (byteInStream != null) {
            try {
                byteInStream.close();
            } catch (IOException e) {
                Log.error(true, TAG, "client byte in stream close exception");
            }
        }
        if (byteOutStream != null) {
            try {
                byteOutStream.close();
            } catch (IOException e) {
                Log.error(true, TAG, "client byte out stream close exception");
            }
        }
    }
}
