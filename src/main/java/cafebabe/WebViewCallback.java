/*
 * Single-method callback that is handed a WebView through onWebViewReady.
 */
package cafebabe;

import android.webkit.WebView;

public interface WebViewCallback {
    void onWebViewReady(WebView webView);
}
