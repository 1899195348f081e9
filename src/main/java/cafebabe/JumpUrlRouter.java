/*
 * Turns in-app route URLs into web pages under the configured HTTPS base and opens them with
 * PageNavigator. Search routes go to the search page. Activity, smart-life and seckill routes go
 * to their portal pages with the original query string. Any other URL is left as it is. The result
 * then passes through rewriteProductUrl, which can send product pages to the common detail page,
 * depending on remote whitelist settings.
 */
package cafebabe;

import android.content.Context;
import android.text.TextUtils;

import com.huawei.vmallsdk.framework.router.model.VMPostcard;
import com.huawei.vmallsdk.framework.router.model.VMRouteResponse;

import java.util.Map;

public class JumpUrlRouter {

    /**
     * Returns the text between the first and second "?". For example, "a?x=1&y=2" gives "x=1&y=2",
     * while a URL with no "?" or ending in "?" gives "".
     */
    public static String getQueryString(String url) {
        String[] uriArr = url.split("\\?");
        if (uriArr.length > 1 && !TextUtils.isEmpty(uriArr[1])) {
            String str = uriArr[1];
            return str;
        }
        return "";
    }

    /**
     * The setting is a comma-separated list of ids matched exactly. For example, "p1,,p2" with
     * "p2" gives true, because empty entries are skipped. A missing setting gives false.
     */
    public static boolean isNormalRnProduct(String prodId) {
        String rnPrds = WhiteListCache.getInstance().getConfigValue("wap_toNormalRnPrdDetail_prdList");
        if (!BaseUtils2.isStringEmpty(rnPrds)) {
            for (String prd : rnPrds.split(",")) {
                if (!BaseUtils2.isStringEmpty(prd) && prd.equals(prodId)) {
                    return true;
                }
            }
            return false;
        }
        return false;
    }

    public static VMRouteResponse routePostcard(Context context, VMPostcard card) {
        return routeUrl(context, card.path);
    }

    /**
     * Search is checked first, so a search URL that also has an activity pattern goes to the
     * search page and loses its query. Every path returns null, because navigation is only a side
     * effect. For example, ".../home/seckill?pageId=9" becomes base +
     * "portal/seckill/index.html?pageId=9".
     */
    public static VMRouteResponse routeUrl(Context context, String url) {
        String jumpUrl = url;
        if (!jumpUrl.contains("page/search") && !jumpUrl.contains("home/rnSearch") && !jumpUrl.contains("portal/search/index.html")) {
            if (jumpUrl.contains("page/uikitactivity?pageId")) {
                String queryString = getQueryString(jumpUrl);
                jumpUrl = BiConfig.getWapUrlHttps() + "portal/activity/index.html?" + queryString;
            } else if (!jumpUrl.contains("home/activity?pageId") && !jumpUrl.contains("home/activity?pn")) {
                if (jumpUrl.contains("home/smartlife?pageId")) {
                    String queryString2 = getQueryString(jumpUrl);
                    jumpUrl = BiConfig.getWapUrlHttps() + "portal/smartlife/index.html?" + queryString2;
                } else if (jumpUrl.contains("home/seckill?pageId")) {
                    String queryString3 = getQueryString(jumpUrl);
                    jumpUrl = BiConfig.getWapUrlHttps() + "portal/seckill/index.html?" + queryString3;
                } else {
                    AppLog.info("VMRouter", "jumpUrl other ");
                }
            } else {
                String queryString4 = getQueryString(jumpUrl);
                jumpUrl = BiConfig.getWapUrlHttps() + "portal/activity/index.html?" + queryString4;
            }
        } else {
            jumpUrl = BiConfig.getWapUrlHttps() + "portal/search/index.html?showheader=false";
        }
        // Mapped portal URLs also go through the product rewrite. An empty result means nothing is
        // opened.
        String jumpUrl2 = rewriteProductUrl(jumpUrl);
        if (!TextUtils.isEmpty(jumpUrl2)) {
            PageNavigator.getInstance().jumpByUrl(context, jumpUrl2);
            return null;
        }
        return null;
    }

    /**
     * The URL is changed only when five conditions hold: it is not already a common or car detail
     * URL, the switch setting is "1", it starts with the product base URL, it contains ".html",
     * and its prdId is not on the list kept as it is. In that case its parsed parameters are
     * rebuilt onto the common detail URL.
     */
    public static String rewriteProductUrl(String url) {
        Map<String, String> map;
        if (BaseUtils2.isStringEmpty(url)) {
            return url;
        }
        String targetComDetailUrl = UrlConfig.comDetailUrl;
        if (!url.startsWith(targetComDetailUrl) && !url.startsWith(UrlConfig.carDetailUrl)) {
            String normalPrdDetailSwitch = WhiteListCache.getInstance().getConfigValue("wap_normalPrdDetail_switch");
            if (!"1".equals(normalPrdDetailSwitch)) {
                return url;
            }
            boolean isPrd = url.startsWith(UrlConfig.productBaseUrl);
            if (StringUtils2.contains(url, ".html") && isPrd) {
                map = BaseUtils2.parseSbomParams(url);
                String prdId = map.get("prdId");
                if (isNormalRnProduct(prdId)) {
                    return url;
                }
                String normalDetailUrl = UrlBuilder.buildUrl(targetComDetailUrl, map);
                return normalDetailUrl;
            }
            return url;
        }
        return url;
    }
}
