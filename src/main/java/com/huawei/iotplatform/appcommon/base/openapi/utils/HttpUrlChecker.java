package com.huawei.iotplatform.appcommon.base.openapi.utils;

import android.text.TextUtils;

import java.net.MalformedURLException;
import java.net.URI;
import java.net.URL;
import java.text.Normalizer;

/**
 * Checks and normalizes http(s) URLs.
 */
public class HttpUrlChecker {

    public static final String[] SCHEME_PREFIXES = {
        "https://",
        "http://"
    };

    /**
     * Collapse consecutive slashes after the scheme prefix, before any query or fragment.
     * e.g. "http://host//path" -> "http://host/path"
     */
    public static String collapseSlashes(String url) {
        if (TextUtils.isEmpty(url)) {
            return "";
        }
        for (String prefix : SCHEME_PREFIXES) {
            // Only URLs starting with a listed scheme are rewritten; anything else, including
            // other schemes, is returned unchanged.
            if (TextUtils.isEmpty(prefix) || !url.startsWith(prefix)) {
                continue;
            }
            String remainder = url.substring(prefix.length());
            if (TextUtils.isEmpty(remainder)) {
                continue;
            }
            String pathPart = remainder.split("[?#]", 2)[0];
            String normalizedRemainder = pathPart.replaceAll("//+", "/") + remainder.substring(pathPart.length());
            return prefix + normalizedRemainder;
        }
        return url;
    }

    /**
     * Validate that the input string is a valid URI with a non-empty host.
     */
    public static boolean checkUri(String url) {
        if (TextUtils.isEmpty(url)) {
            return false;
        }
        try {
            // NFKC folds compatibility characters, such as full-width letters, into their plain
            // forms before parsing, so the host check sees the same text a later normalize() would
            // produce.
            String nfc = Normalizer.normalize(url, Normalizer.Form.NFKC);
            URI uri = URI.create(nfc).normalize();
            URL urlObj = uri.toURL();
            // A URL with no host, like "file:/x", is rejected even though it parses.
            return !TextUtils.isEmpty(urlObj.getHost());
        } catch (IllegalArgumentException | MalformedURLException e) {
            return false;
        }
    }

    /**
     * Get the host of the URI (or URL), if URI is invalid
     * return empty string.
     */
    public static String getHost(String url) {
        if (TextUtils.isEmpty(url)) {
            return "";
        }
        try {
            // Unlike checkUri and normalize, no NFKC step is applied here, so the host comes from
            // the raw string.
            URI uri = URI.create(url).normalize();
            return uri.toURL().getHost();
        } catch (IllegalArgumentException | MalformedURLException e) {
            return "";
        }
    }

    /**
     * Check that the parameter is valid in the whitelist
     */
    public static boolean isParamInWhitelist(String param, String[] whitelist) {
        if (TextUtils.isEmpty(param)
                || whitelist == null
                || whitelist.length == 0) {
            return false;
        }
        for (String keyWord : whitelist) {
            // Empty whitelist entries are skipped so they never match; matching is exact and
            // case-sensitive.
            if (!TextUtils.isEmpty(keyWord)
                    && TextUtils.equals(keyWord, param)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Normalize the URI and return the corresponding URL.
     */
    public static String normalize(String url) {
        if (TextUtils.isEmpty(url)) {
            return "";
        }
        try {
            String nfkc = Normalizer.normalize(url, Normalizer.Form.NFKC);
            URI uri = URI.create(nfkc).normalize();
            URL urlObj = uri.toURL();
            if (TextUtils.isEmpty(urlObj.getHost())) {
                return "";
            }
            return collapseSlashes(urlObj.toString());
        } catch (IllegalArgumentException | MalformedURLException e) {
            return "";
        }
    }
}
