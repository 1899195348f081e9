/*
 * Holds name/value pairs for an HTTP request and emits them sorted by name, either into an OkHttp
 * form body or as a URL-encoded string. Both output methods sort paramList in place, so later
 * reads see the sorted order.
 */
package cafebabe;

import android.text.TextUtils;
import android.util.Log;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import okhttp3.FormBody;

public class HttpParams {
    public List<Param2> paramList;

    public static String keyForSort(Param2 param2) {
        return param2.name;
    }

    public static String keyForFormat(Param2 param2) {
        return param2.name;
    }

    public HttpParams() {
        this.paramList = new ArrayList(10);
    }

    public static class Param2 {
        public String name;
        public String value;

        public Param2(String name, String value) {
            this.name = name;
            this.value = value;
        }
    }

    public void addParam(String name, String value) {
        this.paramList.add(new Param2(name, value));
    }

    public void addTo(FormBody.Builder builder) {
        // List.sort is stable, so parameters with the same name keep the order in which they were
        // added.
        this.paramList.sort(Comparator.comparing(param -> keyForSort(param)));
        for (Param2 param2 : this.paramList) {
            builder.add(param2.name, param2.value);
        }
    }

    public String getFormatParams() {
        this.paramList.sort(Comparator.comparing(param -> keyForFormat(param)));
        StringBuilder sb = new StringBuilder(16);
        for (Param2 param2 : this.paramList) {
            // Null entries and null or empty values are skipped, so no bare "name=" pair is
            // written.
            if (param2 != null && !TextUtils.isEmpty(param2.value)) {
                // Stops at the first value longer than 10485760 chars, or once the built string
                // passes that length, and keeps the pairs written so far.
                if (param2.value.length() > 10485760 || sb.length() > 10485760) {
                    Log.e("HttpsParams", "value out of boundary!");
                    break;
                }
                try {
                    sb.append(param2.name);
                    sb.append('=');
                    sb.append(URLEncoder.encode(param2.value, "UTF-8"));
                    sb.append("&");
                } catch (UnsupportedEncodingException e) {
                    Log.e("HttpsParams", "unsupported  encoding");
                    break;
                }
            }
        }
        // Each pair ends with '&' and the last one is trimmed, so "a=1&b=2&" becomes "a=1&b=2". An
        // empty builder is returned as is.
        if (sb.length() <= 0) {
            return sb.toString();
        }
        sb.deleteCharAt(sb.length() - 1);
        return sb.toString();
    }
}
