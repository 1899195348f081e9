/*
 * Wraps the process-wide WebView CookieManager with cookie acceptance switched on, so callers can
 * add, query, clear and persist cookies. InstanceHolder holds one shared helper, created when the
 * holder class is first initialized.
 */
package cafebabe;

import android.webkit.CookieManager;

import androidx.annotation.NonNull;

public class WebCookieHelper {
    public final CookieManager cookieManager;

    public WebCookieHelper() {
        cookieManager = CookieManager.getInstance();
        // Turned on at construction so that cookies set through this helper, or received by
        // WebViews, are stored.
        cookieManager.setAcceptCookie(true);
    }

    /**
     * 利用同步机制将cookie刷出去
     */
    public void flushCookies() {
        cookieManager.flush();
    }

    /**
     * 查询
     *
     * @param url 查询请求地址
     * @return Cookie返回值
     */
    public String queryCookie(@NonNull String url) {
        return cookieManager.getCookie(url);
    }

    /**
     * 清除cookies
     */
    public void clearCookies() {
        // The null callback means completion is not reported; the flush that follows writes the
        // removal to storage.
        cookieManager.removeAllCookies(null);
        cookieManager.flush();
    }

    /**
     * 添加web Cookie
     *
     * @param url    需要添加的url地址
     * @param cookie 需要添加的cookie
     */
    public void addCookie(@NonNull String url, @NonNull String cookie) {
        String strUrl = url;
        // 没有协议头时默认补上https://
        if (!(url.startsWith("https://") || url.startsWith("http://"))) {
            strUrl = "https://" + url;
        }
        cookieManager.setCookie(strUrl, cookie);
    }

    public static class InstanceHolder {
        public static final WebCookieHelper INSTANCE = new WebCookieHelper();

        public static WebCookieHelper getInst() {
            return INSTANCE;
        }
    }
}
