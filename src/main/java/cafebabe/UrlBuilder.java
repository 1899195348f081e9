/*
 * Small helpers for request URLs: the default parameter map from BaseUtils2, the device model from
 * Build.MODEL, and buildUrl, which appends a query string to a base address.
 */
package cafebabe;

import android.os.Build;
import android.text.TextUtils;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.LinkedHashMap;
import java.util.Map;

public class UrlBuilder {

    public static LinkedHashMap<String, String> getCommonParams() {
        return BaseUtils2.buildDefaultParams();
    }

    /**
     * A null map returns the base unchanged. Entries with null or empty values are left out,
     * values but not keys are URL-encoded as UTF-8, and the last "&" is cut. For example, "/api"
     * with a = "x y" and b = "" gives "/api?a=x+y". If every value is empty, the result ends in a
     * bare "?".
     */
    public static String buildUrl(String str, Map<String, String> map) {
        if (map == null) {
            return str;
        }
        StringBuilder sb = new StringBuilder();
        sb.append(str);
        sb.append("?");
        map.keySet();
        for (Map.Entry<String, String> entry : map.entrySet()) {
            if (!TextUtils.isEmpty(entry.getValue())) {
                sb.append(entry.getKey());
                sb.append("=");
                try {
                    sb.append(URLEncoder.encode(entry.getValue(), "utf-8"));
                } catch (UnsupportedEncodingException e) {
                    AppLog.error("Utils", "make Url failed e: " + e);
                }
                sb.append("&");
            }
        }
        String sb2 = sb.toString();
        if (sb2.endsWith("&")) {
            return sb2.substring(0, sb.length() - 1);
        }
        return sb2;
    }

    public static String getSystemModel() {
        return Build.MODEL;
    }
}
