package cafebabe;

import android.text.TextUtils;

import com.huawei.smarthome.hilink.lib.utils.CommonLibUtil;

import java.nio.charset.Charset;
import java.util.regex.Pattern;

public class PayloadHeaderUtil {
    public static final String TAG = "ec5";
    /**
     * Matches paths ending in a static resource extension, with an optional query string.
     */
    public static final Pattern URL_PATTERN = Pattern.compile(
        ".*\\.(js|css|png|jpeg|jpg|webp|gif|svg|ttf|ico34|ico|json)(\\?.*)?");
    /**
     * Header looks like digits, "/" or "-", digits or "E", then "/" or "#", then any payload.
     */
    public static final Pattern HEADER_PATTERN = Pattern.compile("[0-9]*[/-][0-9|E]*[/#]([\\s\\S]*)");

    /**
     * Returns the text before the first "#", or "" when the bytes do not match or there is no "#".
     */
    public static String extractHeader(byte[] bArr) {
        if (!matchesHeader(bArr)) {
            return "";
        }
        // ISO-8859-1 maps every byte to one char, so string indexes equal byte offsets.
        String str = new String(bArr, Charset.forName("ISO_8859_1"));
        int indexOf = str.indexOf("#");
        return indexOf == -1 ? "" : str.substring(0, indexOf);
    }

    /**
     * Returns the part before the first ";", or "*" when input is empty or starts with ";".
     */
    public static String stripCharset(String str) {
        if (TextUtils.isEmpty(str)) {
            return "*";
        }
        if (str.contains(";")) {
            String[] split = str.split(";");
            return split.length > 0 ? split[0] : "*";
        }
        return str;
    }

    /**
     * Returns the number before the first "-", or -1 for empty or non-numeric input.
     */
    public static int parseSequence(String str) {
        if (TextUtils.isEmpty(str)) {
            return -1;
        }
        String[] split = str.split("-");
        try {
            if (split.length >= 1) {
                return Integer.parseInt(split[0]);
            }
        } catch (NumberFormatException e) {
            LogUtil4.errorWithFile(true, TAG, "getSequenceFromHeaderData failed");
        }
        return -1;
    }

    public static byte[] stripHeader(byte[] bArr) {
        if (bArr == null) {
            return CollectionUtil.newEmptyByteArray();
        }
        if (!matchesHeader(bArr)) {
            return CollectionUtil.newEmptyByteArray();
        }
        String str = new String(bArr, Charset.forName("ISO_8859_1"));
        int length = str.length();
        // Payloads shorter than 4 chars give an empty result.
        if (length < 4) {
            return CollectionUtil.newEmptyByteArray();
        }
        int indexOf = str.indexOf("#");
        if (indexOf != -1 && length >= indexOf + 1) {
            String substring = str.substring(0, indexOf + 1);
            String substring2 = str.substring(indexOf + 1, length);
            LogUtil4.infoWithFile(true, TAG, "parse header: ", com.huawei.iotplatform.appcommon.base.openapi.utils.CommonLibUtil.fuzzyData(substring), " data len: ",
                Integer.valueOf(substring2.length()));
            // Encoding back with ISO-8859-1 returns exactly the original bytes after "#".
            return substring2.getBytes(Charset.forName("ISO_8859_1"));
        }
        return CollectionUtil.newEmptyByteArray();
    }

    public static boolean isResourceUrl(String str) {
        if (TextUtils.isEmpty(str)) {
            return false;
        }
        return URL_PATTERN.matcher(str).matches();
    }

    public static boolean matchesHeader(byte[] bArr) {
        if (bArr == null || bArr.length == 0) {
            return false;
        }
        return HEADER_PATTERN.matcher(new String(bArr, Charset.forName("ISO_8859_1"))).matches();
    }

    /**
     * True only when the part after the first "-" is exactly "E", e.g. "3-E".
     */
    public static boolean isEndSequence(String str) {
        if (TextUtils.isEmpty(str)) {
            return false;
        }
        String[] split = str.split("-");
        if (split.length >= 2) {
            return "E".equals(split[1]);
        }
        return false;
    }
}
