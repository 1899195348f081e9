package cafebabe;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.widget.EditText;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.util.Locale;

/**
 * Masking for logs, hex and SHA-256 helpers and storage keys; the same rules as SecurityUtils2,
 * whose white-box key parts are not repeated here.
 */
public class SecurityUtils {
    private static final String TAG = "SecurityUtils";
    private static final String HMS_CORE_PACKAGE = "com.huawei.hwid";
    private static final SecureRandom RANDOM = new SecureRandom();

    protected SecurityUtils() {
    }

    /**
     * Up to 5 chars keep the first; up to 10 the first 4; 11 keep 3 + last 4; up to 18 the first 6;
     * longer ones become the first 9 + "_FUZZY_" + length. Emails keep all but the last 3 of the name.
     */
    public static String maskText(String text) {
        if (TextUtils.isEmpty(text)) {
            return text;
        }
        int len = text.length();
        if (len <= 1) {
            return "*";
        }
        if (text.contains("@") && text.contains(".")) {
            return maskEmail(text);
        }
        if (len <= 5) {
            return maskString(text, 1, 0);
        } else if (len <= 10) {
            return maskString(text, 4, 0);
        } else if (len <= 11) {
            return maskString(text, 3, 4);
        } else if (len <= 18) {
            return maskString(text, 6, 0);
        }
        return text.substring(0, 9) + "_FUZZY_" + len;
    }

    public static String maskValue(String value) {
        return maskText(value);
    }

    public static String maskId(String value) {
        return maskText(value);
    }

    public static String maskSensitive(String value) {
        return maskText(value);
    }

    public static String fuzzyData(String value) {
        return maskText(value);
    }

    private static String maskString(String str, int head, int tail) {
        int length = str.length();
        if (length > head + tail) {
            StringBuilder sb = new StringBuilder(str);
            StringBuilder stars = new StringBuilder();
            for (int i = 0; i < length - head - tail; i++) {
                stars.append('*');
            }
            sb.replace(head, length - tail, stars.toString());
            return sb.toString();
        }
        return length > head ? str.substring(0, head) + "******" : "******";
    }

    private static String maskEmail(String email) {
        if (email.length() > 64) {
            return "******";
        }
        int at = email.indexOf('@');
        String name = email.substring(0, at);
        String domain = email.substring(at);
        return name.length() >= 4 ? name.substring(0, name.length() - 3) + "***" + domain : "******" + domain;
    }

    public static String bytesToHexUpper(byte[] values) {
        if (values == null) {
            Log.e(TAG, "para is wrong!");
            return "";
        }
        StringBuilder sb = new StringBuilder(values.length * 2);
        for (byte value : values) {
            sb.append(String.format(Locale.ENGLISH, "%02X", value & 0xFF));
        }
        return sb.toString();
    }

    protected static String bytesToHexLower(byte[] values) {
        return bytesToHexUpper(values).toLowerCase(Locale.ENGLISH);
    }

    /** Hex (either case) to bytes; an odd last char is dropped; bad input gives an empty array. */
    public static byte[] hexStringToBytes(String value) {
        if (TextUtils.isEmpty(value)) {
            Log.e(TAG, "para is wrong!");
            return new byte[0];
        }
        byte[] bytes = new byte[value.length() / 2];
        try {
            for (int i = 0; i < bytes.length; i++) {
                bytes[i] = (byte) Integer.parseInt(value.substring(2 * i, 2 * i + 2), 16);
            }
            return bytes;
        } catch (NumberFormatException e) {
            Log.e(TAG, "parseHexStringToByte error");
            return new byte[0];
        }
    }

    public static byte[] sha256(byte[] data) {
        try {
            return MessageDigest.getInstance("SHA-256").digest(data == null ? new byte[0] : data);
        } catch (NoSuchAlgorithmException e) {
            Log.e(TAG, "getHash exception");
            return new byte[0];
        }
    }

    /** Lower-case hex SHA-256 of the UTF-8 text; "" for null. */
    public static String sha256Hex(String data) {
        return data == null ? "" : bytesToHexLower(sha256(data.getBytes(StandardCharsets.UTF_8)));
    }

    /** Lower-case hex SHA-256 of the bytes the hex text stands for; "" for empty text. */
    public static String sha256OfHexString(String data) {
        return TextUtils.isEmpty(data) ? "" : bytesToHexLower(sha256(hexStringToBytes(data)));
    }

    /** Storage keys are made per account from the SHA-256 of the user id, never the id itself. */
    public static String toStorageKey(String userId) {
        return sha256Hex(userId);
    }

    public static String toStorageKeyPrefix(String userId) {
        return sha256Hex(userId);
    }

    public static String toStorageKeySuffix(String userId) {
        return sha256Hex(userId);
    }

    public static byte[] randomBytes(int length) {
        if (length < 0) {
            return new byte[0];
        }
        byte[] bytes = new byte[length];
        RANDOM.nextBytes(bytes);
        return bytes;
    }

    public static String getHmsCorePackageName() {
        return HMS_CORE_PACKAGE;
    }

    /**
     * Divides by the density (so it gives dp from pixels, as SecurityUtils2 does): 30 at density 3
     * gives 10; -1 without a context or density.
     */
    public static int dpToPx(Context context, float value) {
        if (context == null || context.getResources() == null) {
            return -1;
        }
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        if (dm == null || Math.abs(dm.density) < 1e-6f) {
            return -1;
        }
        return (int) (value / dm.density + 0.5f);
    }

    /** Puts the cursor at the end of the text, or at maxCount when the text is longer. */
    public static void setEditTextSelection(EditText editText, int maxCount) {
        if (editText == null || maxCount < 0) {
            Log.w(TAG, "setEditTextSelection editText is null");
            return;
        }
        Editable edit = editText.getText();
        if (edit == null || edit.length() == 0) {
            Log.w(TAG, "setEditTextSelection edit is null");
            return;
        }
        editText.setSelection(Math.min(edit.length(), maxCount));
    }
}
