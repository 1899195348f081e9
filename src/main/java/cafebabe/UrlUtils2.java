/*
 * Checks urls before they are opened: https urls need a host in a list of domains taken from
 * DomainUtils, file urls must have no two dots in a row in their path, and legacy urls are
 * refused. Host matching goes through java.net.URI and accepts exact hosts and subdomains.
 */
package cafebabe;

import android.text.TextUtils;

import java.net.URI;
import java.net.URISyntaxException;

/**
 * url相关工具
 *
 */
public class UrlUtils2 {
    public static final String logTag = "cvc";

    /**
     * 判断原始url是否可放行
     *
     * @param url url地址
     * @return 返回值：true 放行; false 禁止放行
     */
    public static boolean isLegacyUrlAllowed(String url) {
        // The argument is ignored; every url is refused.
        return false;
    }

    /**
     * 判断https url是否开放
     *
     * @param url url地址
     * @return 返回值：true 放行; false 禁止放行
     */
    public static boolean isAllowedHttpsUrl(String url) {
        if (TextUtils.isEmpty(url) || !url.startsWith("https")) {
            LogUtil4.warnWithFile(true, logTag, "url empty or not start with https");
            return false;
        }
        // 域名白名单
        String[] domains = new String[]{
                DomainUtils.commonDomains.getVmallMobileDomain(),
                DomainUtils.commonDomains.getVmallSaleDomain(),
                DomainUtils.commonDomains.getVmallSurveyDomain(),
                DomainUtils.commonDomains.getCoolPlayDomain(),
                DomainUtils.forumDomains.getForumDomain(),
                DomainUtils.forumDomains.getForumOfVmallDomain(),
                DomainUtils.commonDomains.getVmallDomain(),
                DomainUtils.commonDomains.getQrUrlFirstDomain(),
                DomainUtils.commonDomains.getQrUrlSecondDomain()
        };
        return isHostInDomains(url, domains);
    }

    /**
     * 获取指定字符串中的host字段
     *
     * @param url 指定字符串
     * @return 返回host
     */
    public static String getHost2(String url) {
        // Returns null for empty or unparsable text and for URIs without a host, such as text with
        // no scheme.
        if (TextUtils.isEmpty(url)) {
            return null;
        }
        String host;
        try {
            host = new URI(url).getHost();
        } catch (URISyntaxException ex) {
            Logger3.error(logTag, "getHostByUri error");
            host = null;
        }
        return host;
    }

    public static boolean isHostInDomains(String url, String[] domains) {
        String host = getHost2(url);
        if (TextUtils.isEmpty(host) || domains == null || domains.length == 0) {
            LogUtil4.warnWithFile(true, logTag, "url is empty or allowlist is null");
            return false;
        }
        for (String domain : domains) {
            if (domain == null) {
                continue;
            }
            // 域名、完整url都可以作为域名白名单
            if (TextUtils.equals(domain, host)) {
                return true;
            }
            String domainHost = getHost2(domain);
            if (TextUtils.equals(domainHost, host)) {
                return true;
            }
            if (domainHost != null && host.endsWith(domainHost)) {
                try {
                    String urlTemp = host.substring(0, host.length() - domainHost.length());
                    if (urlTemp.endsWith(".")) {
                        // This check's result is returned at once, without trying later entries.
                        return urlTemp.matches("^[A-Za-z0-9.-]+$");
                    }
                } catch (IndexOutOfBoundsException ex) {
                    LogUtil4.errorWithFile(true, logTag, "get urlTemp error");
                }
            }
        }
        return false;
    }

    /**
     * A file url is safe to open when its decoded path climbs to no parent folder.
     */
    public static boolean isSafeLocalUrl(String url) {
        if (TextUtils.isEmpty(url) || !url.startsWith("file://")) {
            return false;
        }
        try {
            // getPath gives the decoded path, so %2E%2E is caught as well; any path with two dots
            // in a row is refused, even inside a name, and a missing path is refused too.
            String path = new URI(url).getPath();
            return !TextUtils.isEmpty(path) && !path.contains("..");
        } catch (URISyntaxException e) {
            return false;
        }
    }
}
