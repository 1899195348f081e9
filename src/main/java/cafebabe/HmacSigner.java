package cafebabe;

import android.text.TextUtils;
import android.util.Base64;

import java.io.File;
import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.nio.charset.Charset;
import java.security.GeneralSecurityException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Map;
import java.util.SortedMap;
import java.util.TreeMap;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

/**
 * Builds HMAC-SHA256 authorization headers and hex SHA-256 digests.
 */
public class HmacSigner {
    public static final String TAG = "jhf";

    public static String getTag() {
        return TAG;
    }

    /**
     * Empty input gives "". A missing SHA-256 algorithm also gives "" and logs an error.
     */
    public static String sha256Hex(String str) {
        if (TextUtils.isEmpty(str)) {
            return "";
        }
        byte[] bytes = str.getBytes(Charset.defaultCharset());
        String str2 = "";
        try {
            MessageDigest instance = MessageDigest.getInstance("SHA-256");
            instance.update(bytes);
            str2 = toHex(instance.digest());
            return str2;
        } catch (NoSuchAlgorithmException unused) {
            ToastLog.error(TAG, "encrypt fail");
            return str2;
        }
    }

    /**
     * Query string parsed into a key-sorted map. Keys and values stay URL-encoded as received.
     */
    public static class QueryParams {
        public SortedMap<String, String> params;

        public QueryParams(String str) {
            SortedMap<String, String> sortedTreeMap = new TreeMap<>();
            this.params = sortedTreeMap;
            if (TextUtils.isEmpty(str)) {
                return;
            }
            // Pairs without "=" or with an empty value are dropped. For example, "a=1&b=&c" keeps
            // only a=1.
            for (String str2 : str.split("&")) {
                if (!TextUtils.isEmpty(str2) && str2.indexOf("=") >= 0) {
                    int indexOf = str2.indexOf("=") + 1;
                    if (indexOf < str2.length()) {
                        this.params.put(str2.substring(0, indexOf - 1), str2.substring(indexOf));
                    }
                }
            }
        }

        /**
         * The name is encoded before lookup because stored keys are still encoded. The value is
         * decoded on return.
         */
        public String getParameter(String str) {
            String str3 = "";
            if (TextUtils.isEmpty(str)) {
                return str3;
            }
            try {
                String str2 = this.params.get(URLEncoder.encode(str, "UTF-8"));
                if (str2 != null) {
                    return URLDecoder.decode(str2, "UTF-8");
                }
                return str3;
            } catch (UnsupportedEncodingException | IllegalArgumentException unused) {
                ToastLog.error(HmacSigner.getTag(), "getParameter fail");
                return "";
            }
        }

        /**
         * Rebuilds the query in sorted key order, so the signed text does not depend on the
         * caller's parameter order.
         */
        @Override
        public String toString() {
            StringBuilder sb = new StringBuilder(10);
            for (Map.Entry<String, String> entry : this.params.entrySet()) {
                if (entry != null) {
                    String key = entry.getKey();
                    if (sb.length() > 0) {
                        sb.append("&");
                    }
                    sb.append(key);
                    sb.append("=");
                    sb.append(entry.getValue());
                }
            }
            return sb.toString();
        }
    }

    /**
     * All four strings must be non-empty, or "" is returned. Signed text is
     * str&path[&sortedQuery]&str3&appID=id.
     */
    public static String buildAuthHeader(String str, String str2, String str3, String str4, int i) {
        QueryParams queryParams;
        if (TextUtils.isEmpty(str) || TextUtils.isEmpty(str2) || TextUtils.isEmpty(str3) || TextUtils.isEmpty(str4)) {
            return "";
        }
        String decode = null;
        int indexOf = str2.indexOf(63);
        // A URL without "?" or ending in "?" signs the whole string as given, and the appID comes
        // from i.
        if (indexOf < 0 || indexOf + 1 >= str2.length()) {
            queryParams = null;
        } else {
            queryParams = new QueryParams(str2.substring(indexOf + 1));
            String substring = str2.substring(0, indexOf);
            int indexOf2 = substring.indexOf("//");
            if (indexOf2 >= 0) {
                int i2 = indexOf2 + 2;
                if (i2 < substring.length()) {
                    substring = substring.substring(i2);
                }
            }
            int indexOf3 = substring.indexOf(File.separator);
            str2 = indexOf3 >= 0 ? substring.substring(indexOf3) : File.separator;
        }
        try {
            decode = queryParams == null ? URLDecoder.decode(String.valueOf(i), "UTF-8") : queryParams.getParameter("appID");
        } catch (UnsupportedEncodingException | IllegalArgumentException unused) {
            ToastLog.error(TAG, "getRequestUrlSign fail");
        }
        ArrayList arrayList = new ArrayList(10);
        arrayList.add(str);
        arrayList.add("&");
        arrayList.add(str2);
        if (queryParams != null) {
            arrayList.add("&");
            arrayList.add(queryParams.toString());
        }
        arrayList.add("&");
        arrayList.add(str3);
        arrayList.add("&");
        arrayList.add("appID=");
        arrayList.add(decode);
        return MessageFormat.format("HMAC-SHA256 appID={0}, signature=\"{1}\"", decode, base64Hmac(CollectionUtil.concatStrings(arrayList), str4.getBytes(Charset.forName("UTF-8"))));
    }

    /**
     * A key error returns an empty array, so the caller still produces a header but its signature
     * is empty.
     */
    public static byte[] hmacSha256(String str, byte[] bArr) {
        byte[] bArr2 = new byte[0];
        try {
            byte[] bytes = str.getBytes(Charset.forName("UTF-8"));
            SecretKeySpec secretKeySpec = new SecretKeySpec(bArr, "HmacSHA256");
            Mac instance = Mac.getInstance(secretKeySpec.getAlgorithm());
            instance.init(secretKeySpec);
            return instance.doFinal(bytes);
        } catch (GeneralSecurityException unused) {
            ToastLog.error(TAG, "General sign error");
            return bArr2;
        }
    }

    /**
     * Flag 2 is Base64.NO_WRAP, which keeps the signature on one line for the header.
     */
    public static String base64Hmac(String str, byte[] bArr) {
        byte[] encode = Base64.encode(hmacSha256(str, bArr), 2);
        if (encode == null) {
            return "";
        }
        return new String(encode, Charset.forName("UTF-8"));
    }

    /**
     * Each byte is masked to 0-255 and padded to two digits. For example, 0x0a becomes "0a", not
     * "a".
     */
    public static String toHex(byte[] bArr) {
        StringBuilder sb = new StringBuilder(10);
        for (int i = 0; i < bArr.length; i++) {
            String hexString = Integer.toHexString(bArr[i] & 0xff);
            if (hexString.length() == 1) {
                sb.append("0");
            }
            sb.append(hexString);
        }
        return sb.toString();
    }
}
