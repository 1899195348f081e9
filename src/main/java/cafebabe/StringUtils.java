package cafebabe;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;
import android.webkit.CookieManager;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;

/**
 * The SecurityUtils helpers (masking, hashing, hex) under the name part of the app calls them by,
 * with the plain string checks and file paths its callers use.
 */
public class StringUtils extends SecurityUtils {
    private static final String TAG = "StringUtils";

    protected StringUtils() {
    }

    public static boolean isEmpty(String text) {
        return text == null || text.isEmpty();
    }

    public static boolean isBlank(String text) {
        return text == null || text.trim().isEmpty();
    }

    public static boolean isEquals(String first, String second) {
        return TextUtils.equals(first, second);
    }

    public static boolean equalsNullSafe(String first, String second) {
        return TextUtils.equals(first, second);
    }

    /** Index of part in text, 0 when either is missing or part is not found. */
    public static int indexOfOrZero(String text, String part) {
        if (text == null || part == null) {
            return 0;
        }
        return Math.max(text.indexOf(part), 0);
    }

    public static String concat(String... parts) {
        StringBuilder sb = new StringBuilder();
        for (String part : parts) {
            if (part != null) {
                sb.append(part);
            }
        }
        return sb.toString();
    }

    public static byte[] getUtf8Bytes(String text) {
        return text == null ? new byte[0] : text.getBytes(StandardCharsets.UTF_8);
    }

    public static String mask(String text) {
        return maskText(text);
    }

    public static String anonymize(String text) {
        return maskText(text);
    }

    public static String anonymizeMessage(String text) {
        return maskText(text);
    }

    /**
     * Upper-case hex of the bytes themselves, not hashed: the BLE speaker scan looks for the "FF"
     * marker in the hex of the broadcast data and decodes the bytes after it.
     */
    public static String sha256Hex(byte[] data) {
        return data == null ? "" : bytesToHexUpper(data);
    }

    /** Upper-case hex SHA-256 of the UTF-8 text; null for null. */
    public static String sha256HexString(String data) {
        return data == null ? null : bytesToHexUpper(sha256(data.getBytes(StandardCharsets.UTF_8)));
    }

    public static void clearCookies() {
        CookieManager cookieManager = CookieManager.getInstance();
        cookieManager.removeAllCookies(null);
        cookieManager.flush();
    }

    /** Canonical path of the app's external files folder, "" when there is none. */
    public static String getAppExternalFilePath() {
        Context context = android.app.ActivityThread.currentApplication();
        File dir = context == null ? null : context.getExternalFilesDir(null);
        if (dir == null) {
            Log.w(TAG, "getAppExternalFilePath filesDir is null");
            return "";
        }
        try {
            return dir.getCanonicalPath();
        } catch (IOException e) {
            Log.e(TAG, "getAppExternalFilePath fail");
            return "";
        }
    }

    public static String getDeviceLogPathDefault() {
        return getAppExternalFilePath() + File.separator + "phoneservice";
    }

    /**
     * URL-decodes the text as UTF-8; text that is not valid URL encoding is returned as it is.
     */
    public static String decode(String text) {
        if (text == null) {
            return null;
        }
        try {
            return java.net.URLDecoder.decode(text, StandardCharsets.UTF_8.name());
        } catch (java.io.UnsupportedEncodingException | IllegalArgumentException e) {
            return text;
        }
    }
}
