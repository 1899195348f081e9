/*
 * Opens the manual page for product "A001", feeds its web client a host-lookup error for the
 * manual URL itself, and checks the view swap in both directions. requestFor builds a minimal
 * main-frame GET request for a given URL, because onReceivedError takes a WebResourceRequest. The
 * error object reports ERROR_HOST_LOOKUP, as a device without network would.
 */
package com.huawei.app.devicecontrol.activity.devices;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import android.content.Intent;
import android.net.Uri;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebViewClient;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.LooperMode;

import java.util.Collections;
import java.util.Map;

/**
 * A device's manual page (opened by DeviceSettingHelper with the product id as "key_device_prodid"): when the manual
 * itself fails to load, the no-network view replaces it, and the retry the base page runs for that view
 * (retryNetworkRequest) puts the manual back and loads it again.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "zh-rCN-w360dp-h780dp")
@LooperMode(LooperMode.Mode.PAUSED)
public class DeviceCommonManualActivityTest {
    /**
     * Only getUrl and isForMainFrame carry meaning here; the other methods return plain values for
     * a simple GET with no gesture, redirect or headers.
     */
    private static WebResourceRequest requestFor(String url) {
        return new WebResourceRequest() {
            @Override
            public Uri getUrl() {
                return Uri.parse(url);
            }

            @Override
            public boolean isForMainFrame() {
                // Main frame marks the error as belonging to the page load itself rather than to a
                // sub-resource.
                return true;
            }

            @Override
            public boolean isRedirect() {
                return false;
            }

            @Override
            public boolean hasGesture() {
                return false;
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
    }

    @Test
    public void retryAfterAFailedManualShowsTheManualAgain() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DeviceCommonManualActivity.class);
        intent.putExtra("key_device_prodid", "A001");
        DeviceCommonManualActivity page =
            Robolectric.buildActivity(DeviceCommonManualActivity.class, intent).setup().get();
        // The error's code and description match a name lookup that failed for lack of network.
        WebResourceError offline = new WebResourceError() {
            @Override
            public int getErrorCode() {
                return WebViewClient.ERROR_HOST_LOOKUP;
            }

            @Override
            public CharSequence getDescription() {
                return "net::ERR_NAME_NOT_RESOLVED";
            }
        };
        // The request URL is the page's own mManualUrl, so the error concerns the manual itself
        // and not some other address.
        page.mWebViewClient.onReceivedError(page.mWebView, requestFor(page.mManualUrl.toString()), offline);
        // After the error, the no-network view must be a direct child of mContentView.
        assertSame(page.mContentView, page.noNetworkView.getParent());

        // retryNetworkRequest is what the base page runs from the no-network view; it is called
        // here directly.
        page.retryNetworkRequest();

        // Retry must detach the no-network view and reattach the web view container.
        assertNull(page.noNetworkView.getParent());
        assertNotNull(page.mWebViewContent.getParent());
    }
}
