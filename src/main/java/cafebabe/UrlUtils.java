/*
 * Builds forum and login addresses by appending fixed paths and query text to domains taken from
 * DomainUtils and DomainConfig. It also unwraps links that carry their target page in a url
 * parameter. The domains are read again on every call, so a domain change applies to any later
 * call.
 */
package cafebabe;

import android.net.Uri;
import android.text.TextUtils;

import com.huawei.smarthome.common.domain.DomainConfig;

public class UrlUtils {
    public static String getClubHuaweiCom() {
        // buildLoginUrl places this domain right after its own encoded scheme text.
        return DomainUtils.forumDomains.getForumPureDomain();
    }

    public static String getClubStartLoginUrl() {
        // 10 is only the starting capacity; the builder grows as text is appended.
        StringBuilder sb = new StringBuilder(10);
        sb.append(DomainUtils.forumDomains.getForumDomain());
        sb.append("/member.php?mod=logging&action=login");
        return sb.toString();
    }

    public static String getForumHomeUrl() {
        StringBuilder sb = new StringBuilder(10);
        sb.append(DomainUtils.forumDomains.getForumDomain());
        sb.append("/?mobile=2");
        return sb.toString();
    }

    public static String getUrlForumLogout() {
        StringBuilder sb = new StringBuilder(10);
        sb.append(DomainUtils.forumDomains.getForumDomain());
        sb.append("/member.php?mod=logging&action=logout");
        return sb.toString();
    }

    public static String getHwSoundSeriesUrl() {
        StringBuilder sb = new StringBuilder(10);
        sb.append(DomainUtils.forumDomains.getForumDomain());
        sb.append("/forum-4336-1.html");
        return sb.toString();
    }

    public static String getHwAiSoundSeriesUrl() {
        StringBuilder sb = new StringBuilder(10);
        sb.append(DomainUtils.forumDomains.getForumDomain());
        sb.append("/forum-4264-1.html");
        return sb.toString();
    }

    public static String getHwAiScreenUrl() {
        StringBuilder sb = new StringBuilder(10);
        sb.append(DomainUtils.forumDomains.getForumDomain());
        sb.append("/forum-4312-1.html");
        return sb.toString();
    }

    /**
     * Returns the same text as getHiLinkAiSelectProductUrl, and its page is the one buildLoginUrl
     * falls back to.
     */
    public static String getForumDefaultUrl() {
        StringBuilder sb = new StringBuilder(10);
        sb.append(DomainUtils.forumDomains.getForumDomain());
        sb.append("/forum-3396-1.html");
        return sb.toString();
    }

    public static String getHiLinkAiSelectProductUrl() {
        StringBuilder sb = new StringBuilder(10);
        sb.append(DomainUtils.forumDomains.getForumDomain());
        sb.append("/forum-3396-1.html");
        return sb.toString();
    }

    public static String getAiRouteUrl() {
        StringBuilder sb = new StringBuilder(10);
        sb.append(DomainUtils.forumDomains.getForumDomain());
        sb.append("/forum-760-1.html");
        return sb.toString();
    }

    public static String getMobileRouteUrl() {
        StringBuilder sb = new StringBuilder(10);
        sb.append(DomainUtils.forumDomains.getForumDomain());
        sb.append("/forum-3671-1.html");
        return sb.toString();
    }

    /**
     * A link that carries the real page in its "url" parameter (an http or https address) gives
     * that page; any other link is returned as it is.
     */
    public static String unwrapUrl(String url) {
        if (TextUtils.isEmpty(url)) {
            return url;
        }
        try {
            String innerUrl = Uri.parse(url).getQueryParameter("url");
            // Only an inner value starting with the http or https scheme is returned; an empty
            // value or any other scheme keeps the original link.
            if (!TextUtils.isEmpty(innerUrl) && (innerUrl.startsWith("https://") || innerUrl.startsWith("http://"))) {
                return innerUrl;
            }
        } catch (UnsupportedOperationException exception) {
            // An opaque uri (such as "mailto:") has no query parameters.
            return url;
        }
        return url;
    }

    public static String buildLoginUrl(boolean isNeedLoginCallBack, String clubLoginCallBack) {
        // An empty callback page falls back to the default forum page.
        if (TextUtils.isEmpty(clubLoginCallBack)) {
            clubLoginCallBack = "forum-3396-1.html";
        }
        StringBuilder sb = new StringBuilder(10);
        sb.append(DomainUtils.vmallDomains.getVmallOauth2Domain());
        sb.append("/CAS/remoteLogin?loginChannel=22000000&");
        sb.append("reqClientType=22&service=");
        sb.append(DomainConfig.getInstance().getHttpsTag());
        // The service value is percent-encoded once (%3A%2F%2F stands for ://).
        sb.append("%3A%2F%2F");
        sb.append(getClubHuaweiCom());
        sb.append("%2Fplugin.php%3Fid%3Dhwlogin%3Avalidate%26ru%3D");
        sb.append(DomainConfig.getInstance().getHttpsTag());
        // The ru value sits inside service, so it is encoded twice (%253A is %3A encoded again)
        // and is still encoded once after service is decoded.
        sb.append("%253A%252F%252F");
        sb.append(getClubHuaweiCom());
        sb.append("%252F");
        // The callback page is appended without escaping, so it must not contain characters such
        // as & or ? that would split the query.
        sb.append(clubLoginCallBack);
        // loginUrl is its own top-level parameter, so, like service, it is encoded only once.
        sb.append("%253Forderby%253Ddateline&loginUrl=");
        sb.append(DomainConfig.getInstance().getHttpsTag());
        sb.append("%3A%2F%2F");
        sb.append(DomainUtils.vmallDomains.getVmallOauth2PureDomain());
        sb.append("%2FCAS%2Fportal%2FloginAuth.html&mobile=2");
        return sb.toString();
    }
}
