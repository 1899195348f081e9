package cafebabe;

import android.webkit.URLUtil;

/**
 * url is valid
 *
 */
public class UrlUtils3 {
    /**
     * 是否https链接
     *
     * @param strUrl string
     * @return 结果
     */
    public static boolean isHttpsUrl(String strUrl) {
        return URLUtil.isHttpsUrl(strUrl);
    }

    /**
     * 判断url是否合法
     *
     * @param url url
     * @return 结果
     */
    public static boolean isValidUrl(String url) {
        return URLUtil.isValidUrl(url);
    }
}
