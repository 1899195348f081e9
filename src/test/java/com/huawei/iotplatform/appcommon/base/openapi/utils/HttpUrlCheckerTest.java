package com.huawei.iotplatform.appcommon.base.openapi.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;


import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * URLs that web device-control pages may open: a URL needs a host (full-width text is folded first), doubled
 * slashes collapse after the scheme, and a parameter passes the whitelist only on an exact match.
 */
@RunWith(RobolectricTestRunner.class)
public class HttpUrlCheckerTest {
    @Test
    public void urlNeedsAHostAndIsNormalized() {
        assertTrue(HttpUrlChecker.checkUri("https://example.com/a"));
        assertFalse(HttpUrlChecker.checkUri("file:/data/x"));
        assertFalse(HttpUrlChecker.checkUri("not a url"));
        assertFalse(HttpUrlChecker.checkUri(null));
        assertEquals("https://example.com/a/b", HttpUrlChecker.normalize("https://ｅｘａｍｐｌｅ.com//a///b"));
        assertEquals("", HttpUrlChecker.normalize("file:/data/x"));
        assertEquals("example.com", HttpUrlChecker.getHost("http://example.com:8080/p"));
        assertEquals("", HttpUrlChecker.getHost("::"));
    }

    @Test
    public void slashesInTheQueryAreKept() {
        assertEquals("https://example.com/a/b?next=https://other.com/c",
            HttpUrlChecker.collapseSlashes("https://example.com//a/b?next=https://other.com/c"));
    }

    @Test
    public void whitelistMatchesExactly() {
        String[] whitelist = {"", "deviceId", "homeId"};
        assertTrue(HttpUrlChecker.isParamInWhitelist("homeId", whitelist));
        assertFalse(HttpUrlChecker.isParamInWhitelist("HomeId", whitelist));
        assertFalse(HttpUrlChecker.isParamInWhitelist("", whitelist));
        assertFalse(HttpUrlChecker.isParamInWhitelist("homeId", new String[0]));
    }
}
