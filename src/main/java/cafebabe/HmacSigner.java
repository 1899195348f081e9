/*
 * Signs HTTP requests with HMAC-SHA256 and computes SHA-256 hex digests. buildAuthHeader cuts the
 * URL down to its path, lets QueryParams split and sort the query, and joins method, path, query,
 * body and appID with "&". It passes that text and the UTF-8 bytes of the secret to base64Hmac,
 * which calls hmacSha256 and Base64-encodes the MAC. Failures are logged through ToastLog and
 * become empty strings or empty byte arrays rather than exceptions.
 */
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

public class HmacSigner {
    public static final String TAG = "jhf";

    public static String getTag() {
        return TAG;
    }

    /**
     * Hashes the default-charset bytes of input and hex-encodes the 32-byte digest as 64 lowercase
     * characters; null or empty input gives "".
     */
    public static String sha256Hex(String input) {
        if (TextUtils.isEmpty(input)) {
            return "";
        }
        byte[] bytes = input.getBytes(Charset.defaultCharset());
        String hex = "";
        try {
            MessageDigest digest = MessageDigest.getInstance("SHA-256");
            digest.update(bytes);
            hex = toHex(digest.digest());
            return hex;
        } catch (NoSuchAlgorithmException unused) {
            ToastLog.error(TAG, "encrypt fail");
            return hex;
        }
    }

    /**
     * Splits a raw query string into pairs kept sorted by key in a TreeMap; keys and values are
     * stored still URL-encoded.
     */
    public static class QueryParams {
        public SortedMap<String, String> params;

        public QueryParams(String query) {
            SortedMap<String, String> sortedTreeMap = new TreeMap<>();
            this.params = sortedTreeMap;
            if (TextUtils.isEmpty(query)) {
                return;
            }
            for (String pair : query.split("&")) {
                // Each pair splits at its first "=", so "a=b=c" gives key "a" and value "b=c";
                // pairs without "=" or with an empty value like "a=" are dropped, "=x" keeps an
                // empty key, and a repeated key keeps its last value.
                if (!TextUtils.isEmpty(pair) && pair.indexOf("=") >= 0) {
                    int indexOf = pair.indexOf("=") + 1;
                    if (indexOf < pair.length()) {
                        this.params.put(pair.substring(0, indexOf - 1), pair.substring(indexOf));
                    }
                }
            }
        }

        public String getParameter(String name) {
            String defaultValue = "";
            if (TextUtils.isEmpty(name)) {
                return defaultValue;
            }
            try {
                // The name is encoded before lookup because keys are stored encoded; only the
                // found value is decoded, and a missing name gives "".
                String encodedValue = this.params.get(URLEncoder.encode(name, "UTF-8"));
                if (encodedValue != null) {
                    return URLDecoder.decode(encodedValue, "UTF-8");
                }
                return defaultValue;
            } catch (UnsupportedEncodingException | IllegalArgumentException unused) {
                ToastLog.error(HmacSigner.getTag(), "getParameter fail");
                return "";
            }
        }

        @Override
        public String toString() {
            StringBuilder sb = new StringBuilder(10);
            // Emits pairs in ascending key order, so the signed query does not depend on the
            // caller's order, e.g. "b=2&a=1" becomes "a=1&b=2".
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
     * method&path[&sortedQuery]&requestBody&appID=id.
     */
    public static String buildAuthHeader(String method, String url, String requestBody, String signSecret, int appId) {
        QueryParams queryParams;
        if (TextUtils.isEmpty(method) || TextUtils.isEmpty(url) || TextUtils.isEmpty(requestBody) || TextUtils.isEmpty(signSecret)) {
            return "";
        }
        String appIdValue = null;
        int queryIndex = url.indexOf(63);
        // A URL without "?" or ending in "?" signs the whole string as given, and the appID comes
        // from appId.
        if (queryIndex < 0 || queryIndex + 1 >= url.length()) {
            queryParams = null;
        } else {
            queryParams = new QueryParams(url.substring(queryIndex + 1));
            String baseUrl = url.substring(0, queryIndex);
            int schemeIndex = baseUrl.indexOf("//");
            if (schemeIndex >= 0) {
                int hostIndex = schemeIndex + 2;
                if (hostIndex < baseUrl.length()) {
                    baseUrl = baseUrl.substring(hostIndex);
                }
            }
            int pathIndex = baseUrl.indexOf(File.separator);
            url = pathIndex >= 0 ? baseUrl.substring(pathIndex) : File.separator;
        }
        try {
            // Decoding leaves appId's digits unchanged, e.g. 42 gives "42"; with a query the value
            // is its appID parameter, "" if absent, and a decoding failure leaves it null.
            appIdValue = queryParams == null ? URLDecoder.decode(String.valueOf(appId), "UTF-8") : queryParams.getParameter("appID");
        } catch (UnsupportedEncodingException | IllegalArgumentException unused) {
            ToastLog.error(TAG, "getRequestUrlSign fail");
        }
        ArrayList signParts = new ArrayList(10);
        signParts.add(method);
        signParts.add("&");
        signParts.add(url);
        if (queryParams != null) {
            signParts.add("&");
            signParts.add(queryParams.toString());
        }
        signParts.add("&");
        signParts.add(requestBody);
        signParts.add("&");
        signParts.add("appID=");
        signParts.add(appIdValue);
        return MessageFormat.format("HMAC-SHA256 appID={0}, signature=\"{1}\"", appIdValue, base64Hmac(CollectionUtil.concatStrings(signParts), signSecret.getBytes(Charset.forName("UTF-8"))));
    }

    /**
     * Returns the 32-byte MAC of the UTF-8 content under key, or an empty array when the algorithm
     * lookup or key setup fails.
     */
    public static byte[] hmacSha256(String content, byte[] key) {
        byte[] emptyResult = new byte[0];
        try {
            byte[] bytes = content.getBytes(Charset.forName("UTF-8"));
            SecretKeySpec secretKeySpec = new SecretKeySpec(key, "HmacSHA256");
            Mac mac = Mac.getInstance(secretKeySpec.getAlgorithm());
            mac.init(secretKeySpec);
            return mac.doFinal(bytes);
        } catch (GeneralSecurityException unused) {
            ToastLog.error(TAG, "General sign error");
            return emptyResult;
        }
    }

    /**
     * Base64.NO_WRAP keeps the signature on one line for the header.
     */
    public static String base64Hmac(String content, byte[] key) {
        byte[] encoded = Base64.encode(hmacSha256(content, key), Base64.NO_WRAP);
        if (encoded == null) {
            return "";
        }
        return new String(encoded, Charset.forName("UTF-8"));
    }

    public static String toHex(byte[] bytes) {
        StringBuilder sb = new StringBuilder(10);
        for (int i = 0; i < bytes.length; i++) {
            // Masking with 0xff maps a negative byte into 0..255, e.g. -1 to "ff", and a one-digit
            // result such as "a" gets a leading zero to make "0a".
            String hexString = Integer.toHexString(bytes[i] & 0xff);
            if (hexString.length() == 1) {
                sb.append("0");
            }
            sb.append(hexString);
        }
        return sb.toString();
    }
}
