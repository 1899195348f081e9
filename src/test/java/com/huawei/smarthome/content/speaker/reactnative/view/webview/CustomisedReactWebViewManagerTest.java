/*
 * Builds an anonymous WebResourceRequest for a main-frame GET whose url ends in a bare percent
 * sign. It checks that the customised web view client does not override loading it.
 */
package com.huawei.smarthome.content.speaker.reactnative.view.webview;

import static org.junit.Assert.assertFalse;

import android.net.Uri;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Collections;
import java.util.Map;

/**
 * A page link with a literal '%' is loaded instead of crashing the Vmall check.
 */
@RunWith(RobolectricTestRunner.class)
public class CustomisedReactWebViewManagerTest {
    @Test
    public void linkWithLiteralPercentIsLoaded() {
        WebView webView = new WebView(RuntimeEnvironment.getApplication());
        // The remaining methods describe a plain top-level GET made by a tap, with no redirect and
        // no headers.
        WebResourceRequest request = new WebResourceRequest() {
            @Override
            public Uri getUrl() {
                // The percent sign has no two hex digits after it, and java.net.URLDecoder throws
                // IllegalArgumentException on such input.
                return Uri.parse("https://example.com/sale?off=50%");
            }

            @Override
            public boolean isForMainFrame() {
                return true;
            }

            @Override
            public boolean isRedirect() {
                return false;
            }

            @Override
            public boolean hasGesture() {
                return true;
            }

            @Override
            public String getMethod() {
                return "GET";
            }

            @Override
            public Map<String, String> getRequestHeaders() {
                return Collections.emptyMap();
            }
        };
        // false means the WebView loads the url itself; an exception thrown inside the client also
        // fails the test.
        assertFalse(new CustomisedReactWebViewManager.CustomisedReactWebViewClient()
                .shouldOverrideUrlLoading(webView, request));
    }
}
