/*
 * Converts a Base64 string to bytes and expands those bytes through DecodedInputStream.
 * decompressFromBase64 chains decodeBase64 and uncompress. Each step returns an empty array
 * instead of null when input is empty or processing fails, so the chain never passes null along.
 */
package cafebabe;

import android.text.TextUtils;

import java.io.BufferedInputStream;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;

public class StringBytesConverter {
    public static final String TAG = "m47";

    public static byte[] decodeBase64(String str) {
        // Invalid Base64 is logged and then falls through to the same error log and empty array
        // used for empty input.
        if (!TextUtils.isEmpty(str)) {
            try {
                return Base64Codec.decode(str);
            } catch (IllegalArgumentException unused) {
                LogUtil4.errorWithFile(true, TAG, "base64StringToByte exception");
            }
        }
        LogUtil4.error(TAG, "formatBase64StringToByte ", "input is null!");
        return CommonUtils2.newEmptyByteArray();
    }

    public static byte[] uncompress(byte[] bArr) {
        if (bArr == null || bArr.length == 0) {
            return CommonUtils2.newEmptyByteArray();
        }
        // Stays empty unless the read loop finishes, so an IOException partway through discards
        // any bytes already read.
        byte[] bArr2 = CommonUtils2.newEmptyByteArray();
        DecodedInputStream decodedInputStream = null;
        ByteArrayOutputStream byteArrayOutputStream = null;
        try {
            decodedInputStream = new DecodedInputStream(new BufferedInputStream(new ByteArrayInputStream(bArr)));
            byteArrayOutputStream = new ByteArrayOutputStream();
            while (true) {
                // Reads one byte at a time until -1 marks the end of the stream.
                int read = decodedInputStream.read();
                if (read == -1) {
                    break;
                }
                byteArrayOutputStream.write(read);
            }
            bArr2 = byteArrayOutputStream.toByteArray();
        } catch (IOException unused) {
            LogUtil4.errorWithFile(true, TAG, "uncompress IOException");
        } finally {
            // Each stream is closed in its own try, so a failure closing one still lets the other
            // close.
            if (decodedInputStream != null) {
                try {
                    decodedInputStream.close();
                } catch (IOException unused2) {
                    LogUtil4.errorWithFile(true, TAG, "uncompress close compress");
                }
            }
            if (byteArrayOutputStream != null) {
                try {
                    byteArrayOutputStream.close();
                } catch (IOException unused3) {
                    LogUtil4.errorWithFile(true, TAG, "uncompress close swap");
                }
            }
        }
        return bArr2;
    }

    /**
     * Example: an empty string returns an empty array at once. Valid input is Base64-decoded and
     * then expanded. If decoding fails, the empty array reaches uncompress, which returns an empty
     * array.
     */
    public static byte[] decompressFromBase64(String str) {
        if (TextUtils.isEmpty(str)) {
            LogUtil4.error(TAG, " input is null!");
            return CommonUtils2.newEmptyByteArray();
        }
        byte[] decodeBase64 = decodeBase64(str);
        SecurityUtils2.bytesToHexUpper(decodeBase64);
        CommonUtils2.newEmptyByteArray();
        byte[] uncompress = uncompress(decodeBase64);
        SecurityUtils2.bytesToHexUpper(uncompress);
        return uncompress;
    }
}
