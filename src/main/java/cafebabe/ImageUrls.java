/*
 * Builds absolute image URLs by prefixing a relative path with an image root path. The root is
 * read via getDecryptedString from SharedPreferenceStore, with a BiConfig default, and then cached
 * in a static field.
 */
package cafebabe;

import android.content.Context;
import android.text.TextUtils;

import com.huawei.vmallsdk.framework.CommonApplication;

/**
 * imageUrl URLS
 *
 */
public class ImageUrls {
    public static String cachedImageRootPath = "";

    public static String buildImageUrl(String url, String imageName) {
        String prefix = "";
        // Empty paths and paths without "/cms/" get the size prefix before the file name; url
        // "/img/" with name "a.png" becomes root + "img/428_428_a.png" when the root ends with
        // "/".
        if (BaseUtils2.isStringEmpty(url) || !url.contains("/cms/")) {
            prefix = "428_428_";
        }
        return joinImageUrl(url, prefix, imageName);
    }

    public static String joinImageUrl(String url, String prefix, String imageName) {
        if (TextUtils.isEmpty(url) || TextUtils.isEmpty(imageName)) {
            return "";
        }
        String targetUrl = url;
        // Drops one leading slash when the root already ends with one, so the join does not
        // produce a double slash.
        if (getImageRootPath().endsWith("/") && targetUrl.startsWith("/")) {
            targetUrl = targetUrl.replaceFirst("/", "");
        }
        return getImageRootPath() + targetUrl + prefix + imageName;
    }

    public static String toFullUrl(String url) {
        if (url == null) {
            return null;
        }

        // Only strings that neither start with "http" nor carry a URI scheme count as relative and
        // get UrlConfig.picUrl in front; null is returned as null.
        if (!url.startsWith("http") && TextUtils.isEmpty(android.net.Uri.parse(url).getScheme())) {
            return UrlConfig.picUrl + url;
        }
        return url;
    }

    public static String getImageRootPath() {
        if (TextUtils.isEmpty(cachedImageRootPath)) {
            Context context = CommonApplication.getApplication();
            cachedImageRootPath = SharedPreferenceStore.getInstance(context)
                    .getDecryptedString("MEDIA.SERVER.IMAGE.ROOT.PATH", BiConfig.getDefaultImageRootPath());
        }
        return cachedImageRootPath;
    }
}
