/*
 * Two string checks: whether a text parses as a URL that has a host, and whether a string occurs
 * among the non-empty entries of an array.
 */
package cafebabe;

import android.text.TextUtils;

import java.net.MalformedURLException;
import java.net.URI;
import java.text.Normalizer;

public class UrlUtils4 {
    /**
     * 判断Uri的有效性
     *
     * @param uri uri
     * @return true表示有效，false表示无效
     */
    public static boolean isValidUrl(final String uri) {
        if (TextUtils.isEmpty(uri)) {
            return false;
        }
        boolean isValidUri;
        try {
            isValidUri = !TextUtils.isEmpty(URI.create(Normalizer.normalize(uri, Normalizer.Form.NFKC))
                .normalize().toURL().getHost());
        } catch (MalformedURLException | IllegalArgumentException e) {
            isValidUri = false;
        }
        return isValidUri;
    }

    /**
     * 判断字符串是否在字符串数组中
     *
     * @param string 待校验字符串
     * @param array  字符串数组
     * @return true表示存在，false表示不存在
     */
    public static boolean containsString(final String string, final String[] array) {
        if (TextUtils.isEmpty(string) || array == null || array.length == 0) {
            return false;
        }

        // Null or empty entries are skipped, and matching is exact and case-sensitive.
        for (String temp : array) {
            if (TextUtils.isEmpty(temp)) {
                continue;
            }
            if (TextUtils.equals(temp, string)) {
                return true;
            }
        }
        return false;
    }
}
