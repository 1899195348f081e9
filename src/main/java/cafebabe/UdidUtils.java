/*
 * Derives a hashed device identifier. getUdid takes the identifier from CollectorUtils, or an
 * empty string without an app context, hashes its UTF-8 bytes with SHA-256 and renders the digest
 * as lowercase hex.
 */
package cafebabe;

import android.content.Context;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class UdidUtils {
    /**
     * Masks each byte to 0..255 and pads values below 16 with a zero, so every byte gives two
     * characters: 0x0a gives '0a' and 0xff (-1 signed) gives 'ff'. A 32-byte SHA-256 digest
     * therefore gives 64 characters.
     */
    public static String toHex(byte[] bArr) {
        StringBuffer stringBuffer = new StringBuffer(128);
        for (byte b : bArr) {
            if ((b & 255) < 16) {
                stringBuffer.append("0");
            }
            stringBuffer.append(Integer.toHexString(b & 255));
        }
        return stringBuffer.toString();
    }

    public static String getDeviceId() {
        Context appContext = AppGlobals.getAppContext();
        return appContext == null ? "" : CollectorUtils.getDeviceIdentifier(appContext);
    }

    public static String getUdid() {
        StringBuilder sb = new StringBuilder(10);
        sb.append(getDeviceId());
        return sha256Hex(sb.toString());
    }

    public static String sha256Hex(String str) {
        // Null input, or a missing SHA-256 provider, yields null rather than an exception.
        if (str == null) {
            return null;
        }
        try {
            byte[] bytes = str.getBytes(StandardCharsets.UTF_8);
            MessageDigest instance = MessageDigest.getInstance("SHA-256");
            instance.update(bytes);
            return toHex(instance.digest());
        } catch (NoSuchAlgorithmException unused) {
            return null;
        }
    }
}
