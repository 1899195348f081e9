/*
 * Handles framed payloads whose text has the form sequence, '-', number or 'E', '#', body, as
 * matched by HEADER_PATTERN. For "12-E#abc", extractHeader gives "12-E", parseSequence gives 12,
 * isEndSequence is true and stripHeader returns the bytes of "abc". Bytes are decoded as
 * ISO-8859-1 so each byte maps to one char and survives the round trip back to bytes. The class
 * also checks resource URLs and cuts parameters from content types.
 */
package cafebabe;

import android.text.TextUtils;

import com.huawei.smarthome.hilink.lib.utils.CommonLibUtil;

import java.nio.charset.Charset;
import java.util.regex.Pattern;

public class PayloadHeaderUtil {
    public static final String TAG = "ec5";
    /**
     * The whole URL must match, so it has to end in a listed extension, optionally followed by a
     * query. For example, "a/b.png?v=1" matches, but "b.png/x" does not.
     */
    public static final Pattern URL_PATTERN = Pattern.compile(
        ".*\\.(js|css|png|jpeg|jpg|webp|gif|svg|ttf|ico34|ico|json)(\\?.*)?");
    public static final Pattern HEADER_PATTERN = Pattern.compile("[0-9]*[/-][0-9|E]*[/#]([\\s\\S]*)");

    public static String extractHeader(byte[] data) {
        if (!matchesHeader(data)) {
            return "";
        }
        String text = new String(data, Charset.forName("ISO_8859_1"));
        // The header is everything before the first '#'. It is "" if the data has no '#'.
        int separatorIndex = text.indexOf("#");
        return separatorIndex == -1 ? "" : text.substring(0, separatorIndex);
    }

    /**
     * "text/html; charset=utf-8" gives "text/html". An empty value, or one like ";" that splits
     * into no parts, gives "*".
     */
    public static String stripCharset(String contentType) {
        if (TextUtils.isEmpty(contentType)) {
            return "*";
        }
        if (contentType.contains(";")) {
            String[] split = contentType.split(";");
            return split.length > 0 ? split[0] : "*";
        }
        return contentType;
    }

    /**
     * Returns the number before the first '-', e.g. "12-E" gives 12 and "12" gives 12. An empty
     * header or a non-numeric first field gives -1.
     */
    public static int parseSequence(String header) {
        if (TextUtils.isEmpty(header)) {
            return -1;
        }
        String[] split = header.split("-");
        try {
            if (split.length >= 1) {
                return Integer.parseInt(split[0]);
            }
        } catch (NumberFormatException e) {
            LogUtil4.errorWithFile(true, TAG, "getSequenceFromHeaderData failed");
        }
        return -1;
    }

    public static byte[] stripHeader(byte[] data) {
        if (data == null) {
            return CollectionUtil.newEmptyByteArray();
        }
        if (!matchesHeader(data)) {
            return CollectionUtil.newEmptyByteArray();
        }
        String text = new String(data, Charset.forName("ISO_8859_1"));
        int length = text.length();
        // Text shorter than 4 chars yields an empty array even when it matches the pattern.
        if (length < 4) {
            return CollectionUtil.newEmptyByteArray();
        }
        int separatorIndex = text.indexOf("#");
        if (separatorIndex != -1 && length >= separatorIndex + 1) {
            String header = text.substring(0, separatorIndex + 1);
            String body = text.substring(separatorIndex + 1, length);
            // The header is logged only in masked form through fuzzyData, alongside the body
            // length.
            LogUtil4.infoWithFile(true, TAG, "parse header: ", com.huawei.iotplatform.appcommon.base.openapi.utils.CommonLibUtil.fuzzyData(header), " data len: ",
                Integer.valueOf(body.length()));
            return body.getBytes(Charset.forName("ISO_8859_1"));
        }
        return CollectionUtil.newEmptyByteArray();
    }

    public static boolean isResourceUrl(String url) {
        if (TextUtils.isEmpty(url)) {
            return false;
        }
        return URL_PATTERN.matcher(url).matches();
    }

    public static boolean matchesHeader(byte[] data) {
        if (data == null || data.length == 0) {
            return false;
        }
        return HEADER_PATTERN.matcher(new String(data, Charset.forName("ISO_8859_1"))).matches();
    }

    public static boolean isEndSequence(String header) {
        if (TextUtils.isEmpty(header)) {
            return false;
        }
        // "12-E" gives true; "12-3" and "12" give false.
        String[] split = header.split("-");
        if (split.length >= 2) {
            return "E".equals(split[1]);
        }
        return false;
    }
}
