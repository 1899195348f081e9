/*
 * Extracts a numeric version code from a plugin download URL ending in ".apk", taking the last
 * all-digit path segment. It returns 0 for an empty URL, a non-apk URL, or a path with no digit
 * segment.
 */
package cafebabe;

import android.net.Uri;
import android.text.TextUtils;

import java.text.Normalizer;
import java.util.List;

public class PluginVersionParser {
    public static final String TAG = "da9";

    public static int parseVersionCode(String url) {
        if (TextUtils.isEmpty(url)) {
            return 0;
        }
        // NFKC folds compatibility characters, such as full-width digits, into their plain forms
        // before the checks below.
        url = Normalizer.normalize(url, Normalizer.Form.NFKC);
        if (TextUtils.isEmpty(url)) {
            return 0;
        }

        // version code is a path segment made only of digits
        if (!url.endsWith(".apk")) {
            // not an apk file
            return 0;
        }
        Uri uri = Uri.parse(url);
        List<String> segments = uri.getPathSegments();
        if (segments == null || segments.isEmpty()) {
            return 0;
        }
        int versionCode = 0;
        // Later digit segments overwrite earlier ones, so "/plugin/12/345/a.apk" yields 345. A
        // segment too large for an int fails to parse, is logged and leaves the previous value in
        // place.
        for (String segment : segments) {
            if (!TextUtils.isDigitsOnly(segment)) {
                continue;
            }
            try {
                versionCode = Integer.parseInt(segment);
            } catch (NumberFormatException exception) {
                LogUtil4.errorWithFile(true, PluginVersionParser.TAG, "getVersionCodeFromPluginPath: parse segment error");
            }
        }
        return versionCode;
    }
}
