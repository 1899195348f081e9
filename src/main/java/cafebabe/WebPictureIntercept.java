/*
 * Intercepts WebView resource requests for http or https image URLs whose extension is png, jpg,
 * jpeg or webp, and serves the bytes itself. It uses a cached copy when the image loader has one,
 * and otherwise loads the image as a bitmap and re-encodes it at quality 75. Returning null at any
 * step leaves the request to the WebView's normal loading.
 */
package cafebabe;

import android.graphics.Bitmap;
import android.net.Uri;
import android.text.TextUtils;
import android.webkit.URLUtil;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;

import androidx.annotation.NonNull;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Locale;
import java.util.Set;

/**
 * 处理网页加载图片和压缩
 *
 */
public class WebPictureIntercept extends WebResourceInterceptor2 {
    public static final Set<String> IMAGE_EXTENSIONS = SetUtil.setOf("png", "jpg", "jpeg", "webp");

    @Override
    public WebResourceResponse shouldInterceptRequest(WebResourceRequest request) {
        if (request == null || request.getUrl() == null) {
            return null;
        }
        Uri uri = request.getUrl();
        if (!URLUtil.isNetworkUrl(uri.toString())) {
            return null;
        }
        String extension = getFileExtension(uri);
        // The extension must match one of the lowercase set entries exactly as returned.
        if (TextUtils.isEmpty(extension) || !IMAGE_EXTENSIONS.contains(extension)) {
            return null;
        }
        String srcUrl = uri.toString();
        String mimeType = getMimeType(srcUrl);
        if (TextUtils.isEmpty(mimeType)) {
            return null;
        }
        // The cache is tried first, and compression runs only on a cache miss. The format is
        // chosen from the lowercased MIME type, while the response keeps the original type.
        InputStream inputStream = openCachedStream(srcUrl);
        if (inputStream == null) {
            inputStream = compressImageStream(mimeType.toLowerCase(Locale.ROOT), uri);
            if (inputStream == null) {
                return null;
            }
        }
        return new WebResourceResponse(mimeType, "utf-8", inputStream);
    }

    /**
     * The substring checks run in order, so a type containing jpeg or jpg maps to JPEG before png
     * is tested. Anything else gives null, and the request is not intercepted.
     */
    public final Bitmap.CompressFormat getCompressFormat(String mimeType) {
        if (mimeType.contains("jpeg") || mimeType.contains("jpg")) {
            return Bitmap.CompressFormat.JPEG;
        } else if (mimeType.contains("png")) {
            return Bitmap.CompressFormat.PNG;
        } else if (mimeType.contains("webp")) {
            return Bitmap.CompressFormat.WEBP;
        } else {
            return null;
        }
    }

    public final InputStream compressImageStream(@NonNull String mimeType, Uri uri) {
        Bitmap.CompressFormat format = getCompressFormat(mimeType);
        if (format == null) {
            return null;
        }

        ByteArrayOutputStream out = null;
        try {
            Bitmap bitmap = PicassoImageLoader.loadBitmapFromUri(uri);
            if (bitmap == null) {
                return null;
            }
            out = new ByteArrayOutputStream();
            // The whole encoded image is held in memory. For PNG the quality value has no effect,
            // since that format is lossless.
            bitmap.compress(format, 75, out);
            return new ByteArrayInputStream(out.toByteArray());
        } catch (IOException ex) {
            Logger4.warnWithFile(true, "WebPictureIntercept", "getCouldStream exception");
            return null;
        } finally {
            if (out != null) {
                try {
                    out.close();
                } catch (IOException e) {
                    // 捕获异常不处理
                }
            }
        }
    }

    public final InputStream openCachedStream(String url) {
        if (TextUtils.isEmpty(url)) {
            return null;
        }
        // The URL is turned into the image loader's cache key; a null stream means a miss, and the
        // caller then falls back to compression.
        String cacheKey = ImageLoader2.urlToCacheKey(url);
        return PicassoImageLoader.getCacheInputStream(cacheKey);
    }
}
