/*
 * Produces a SHA-256 hex digest of the device's Android ID. The ID is read from secure settings
 * through the context held by AppContextHolder4 and kept in a static field, so later calls reuse
 * it instead of querying settings again.
 */
package cafebabe;

import android.content.Context;
import android.provider.Settings;
import android.text.TextUtils;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class DeviceIdHasher {
    public static String cachedAndroidId = "";

    public static String getHashedDeviceId() {
        String loginToken = getAndroidId();
        StringBuilder sb = new StringBuilder(10);
        sb.append(loginToken);
        return sha256Hex(sb.toString());
    }

    public static String toHexString(byte[] byteArray) {
        StringBuffer hexStringBuffer = new StringBuffer(128);
        for (byte b : byteArray) {
            // Masking with 255 turns the signed byte into 0..255, so byte -1 gives "ff"; one-digit
            // results get a leading zero, so 10 becomes "0a" and every byte adds exactly two
            // characters.
            String hexString = Integer.toHexString(b & 255);
            if (hexString.length() == 1) {
                hexStringBuffer.append("0");
            }
            hexStringBuffer.append(hexString);
        }
        return hexStringBuffer.toString();
    }

    public static String sha256Hex(String input) {
        if (input == null) {
            return null;
        }
        try {
            MessageDigest digest = MessageDigest.getInstance("SHA-256");
            digest.update(input.getBytes(StandardCharsets.UTF_8));
            return toHexString(digest.digest());
        } catch (NoSuchAlgorithmException e) {
            return null;
        }
    }

    public static String getAndroidId() {
        Context appContext = AppContextHolder4.getAppContext();
        // With no context yet, an empty string is returned and nothing is cached, so the next call
        // tries again.
        if (appContext == null) {
            return "";
        }
        // The cache is refilled whenever it is null or empty, so an empty read from settings is
        // retried on later calls.
        if (TextUtils.isEmpty(cachedAndroidId)) {
            cachedAndroidId = Settings.Secure.getString(appContext.getContentResolver(), "android_id");
        }
        return cachedAndroidId;
    }
}
