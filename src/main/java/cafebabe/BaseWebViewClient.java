/*
 * Serves every non-POST WebView request itself over HttpsURLConnection, using the socket factory
 * and hostname verifier from CertificateUtil2; POST requests go to the default WebViewClient
 * handling. shouldInterceptRequest passes other requests to processRequest. processRequest copies
 * the request headers, reads the body or error stream, and splits the Content-Type into MIME type
 * and charset for a WebResourceResponse. A null return lets the WebView load the resource itself,
 * which covers non-HTTPS URLs, a missing Content-Type and I/O errors.
 */
package cafebabe;

import android.net.Uri;
import android.text.TextUtils;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.annotation.Nullable;

import java.io.IOException;
import java.io.InputStream;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLConnection;
import java.util.Map;

import javax.net.ssl.HttpsURLConnection;

public class BaseWebViewClient extends WebViewClient {
    private static final String METHOD_POST = "POST";
    private static final String SPLIT = ";";
    private static final int SUCCESS_CODE = 200;
    private static final String TAG = "b7b";

    /**
     * Drops the parameters after the first ';': "text/html; charset=UTF-8" gives "text/html". A
     * value without ';' comes back unchanged.
     */
    private String getMimeType(String contentType) {
        if (contentType.contains(SPLIT)) {
            String[] split = contentType.split(SPLIT);
            if (split.length > 0) {
                contentType = split[0].trim();
            }
        }
        return contentType;
    }

    /**
     * Looks for "charset=" in each ';' part, ignoring case, and strips quotes: text/html;
     * Charset="UTF-8" gives UTF-8. Returns null when no part matches.
     */
    private String getCharset(String contentType) {
        for (String part : contentType.split(SPLIT)) {
            String param = part.trim();
            if (param.regionMatches(true, 0, "charset=", 0, 8)) {
                return param.substring(8).trim().replace("\"", "");
            }
        }
        return null;
    }

    /**
     * Null entries and null keys are skipped; setRequestProperty replaces any earlier value for
     * the same key.
     */
    private void processHeaders(HttpsURLConnection httpsURLConnection, Map<String, String> map) {
        if (!(httpsURLConnection == null || map == null)) {
            for (Map.Entry<String, String> entry : map.entrySet()) {
                if (!(entry == null || entry.getKey() == null)) {
                    httpsURLConnection.setRequestProperty(entry.getKey(), entry.getValue());
                }
            }
        }
    }

    private WebResourceResponse processRequest(Uri uri, String method, Map<String, String> map) {
        if (uri == null) {
            Logger4.errorWithFile(true, TAG, "processRequest uri is null.");
            return null;
        }
        try {
            URLConnection openConnection = new URL(uri.toString()).openConnection();
            // Only HTTPS connections are handled here; plain HTTP and other schemes return null,
            // so the WebView fetches them itself.
            if (!(openConnection instanceof HttpsURLConnection)) {
                return null;
            }
            HttpsURLConnection httpsURLConnection = (HttpsURLConnection) openConnection;
            // With an empty method, HttpURLConnection keeps its default, GET.
            if (!TextUtils.isEmpty(method)) {
                httpsURLConnection.setRequestMethod(method);
            }
            httpsURLConnection.setSSLSocketFactory(CertificateUtil2.getSslSocketFactory());
            httpsURLConnection.setHostnameVerifier(CertificateUtil2.getHostnameVerifier());
            processHeaders(httpsURLConnection, map);
            // getResponseCode sends the request, so the TLS settings and headers must be applied
            // above it. Any status other than 200 hands over the error stream, which can be null.
            InputStream inputStream = httpsURLConnection.getResponseCode() == 200 ? httpsURLConnection.getInputStream() : httpsURLConnection.getErrorStream();
            String contentType = httpsURLConnection.getContentType();
            String contentEncoding = httpsURLConnection.getContentEncoding();
            if (contentType != null) {
                // The connection stays open because the WebView reads the returned stream later.
                // Only MIME type, charset and body are forwarded, not the status code or headers.
                return new WebResourceResponse(getMimeType(contentType), getCharset(contentType), inputStream);
            }
            // Without a Content-Type the connection is closed and the WebView handles the request
            // itself.
            httpsURLConnection.disconnect();
            Logger4.errorWithFile(true, TAG, "contentType is null.");
            return null;
        } catch (MalformedURLException e) {
            Logger4.errorWithFile(true, TAG, "MalformedURLException");
        } catch (IOException e) {
            Logger4.errorWithFile(true, TAG, "IOException");
        }
        return null;
    }

    @Override // android.webkit.WebViewClient
    @Nullable
    public WebResourceResponse shouldInterceptRequest(WebView webView, WebResourceRequest webResourceRequest) {
        if (webResourceRequest == null) {
            Logger4.errorWithFile(true, TAG, "WebResourceRequest is null.");
            return null;
        } else if (METHOD_POST.equals(webResourceRequest.getMethod())) {
            // The default handler returns null, so the WebView loads POST requests normally.
            return super.shouldInterceptRequest(webView, webResourceRequest);
        } else {
            return processRequest(webResourceRequest.getUrl(), webResourceRequest.getMethod(), webResourceRequest.getRequestHeaders());
        }
    }
}
