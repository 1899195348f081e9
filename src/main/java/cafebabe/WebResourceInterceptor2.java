/*
 * Base for WebView request interceptors: subclasses produce responses in shouldInterceptRequest.
 * Two helpers derive a lowercase file extension from a URI path and a MIME type from a URL.
 */
package cafebabe;

import android.net.Uri;
import android.text.TextUtils;
import android.webkit.MimeTypeMap;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;

import java.util.Locale;

/**
 * Web resource interceptor
 *
 */
public abstract class WebResourceInterceptor2 {
    /**
     * shouldInterceptRequest
     *
     * @param request WebResourceRequest
     * @return WebResourceResponse
     */
    public abstract WebResourceResponse shouldInterceptRequest(WebResourceRequest request);

    public String getFileExtension(Uri uri) {
        if (uri == null || TextUtils.isEmpty(uri.getPath())) {
            return "";
        }
        String extension = MimeTypeMap.getFileExtensionFromUrl(uri.getPath());
        if (TextUtils.isEmpty(extension)) {
            return "";
        }
        // Lowercased with Locale.ROOT so the result is independent of the device locale.
        return extension.toLowerCase(Locale.ROOT);
    }

    public String getMimeType(String url) {
        if (TextUtils.isEmpty(url)) {
            return "";
        }
        // getMimeTypeFromExtension returns null for an unknown extension, unlike the empty string
        // returned for empty input.
        return MimeTypeMap.getSingleton().getMimeTypeFromExtension(MimeTypeMap.getFileExtensionFromUrl(url));
    }
}
