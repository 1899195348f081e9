package cafebabe;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import android.webkit.WebView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Portal proxy setup that cannot notify the proxy listeners.
 */
@RunWith(RobolectricTestRunner.class)
public class PortalProxyTest {
    @After
    public void tearDown() {
        System.clearProperty("proxyHost");
        System.clearProperty("proxyPort");
    }

    /** A failed proxy change leaves no proxy host or port set for the process. */
    @Test
    public void failedSetProxyClearsHostAndPort() {
        WebView webView = new WebView(RuntimeEnvironment.getApplication());
        boolean result = new PortalProxy().setProxy(webView, "portal.example", 8080, "no.such.Application");
        assertFalse(result);
        assertNull(System.getProperty("proxyHost"));
        assertNull(System.getProperty("proxyPort"));
    }
}
