package cafebabe;

import android.webkit.WebViewClient;

/**
 * Base WebViewClient of the secure WebView pages. Its subclasses (ShowSocDeviceActivity.WebClient)
 * do their own URL, page and SSL handling and hand every other callback to the platform
 * WebViewClient through super, so nothing is added here.
 */
public class SafeWebViewClient extends WebViewClient {
}
