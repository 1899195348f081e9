package cafebabe;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import java.util.HashMap;
import java.util.Map;

/**
 * Reads app links out of scanned URLs. A link of the app's own hilink scheme names its target in
 * "action" and is opened through the app's deep-link screen; any other URL is no app target.
 */
public final class QrUrlParamUtil {
    private static final String TAG = "QrUrlParamUtil";

    private static final String KEY_ORIGINAL = "_original";

    private static final String KEY_ACTION = "action";

    private static final String SCHEME_HILINK = "hilink";

    private static final String DEEP_LINK_ACTIVITY = "com.huawei.smarthome.activity.DeepLinkActivity";

    private QrUrlParamUtil() {
    }

    /**
     * The query parameters of the URL, and the URL itself under "_original". Empty for text that is
     * no hierarchical URL.
     */
    public static HashMap<String, String> parseParams(String text) {
        HashMap<String, String> params = new HashMap<>();
        if (TextUtils.isEmpty(text)) {
            return params;
        }
        Uri uri = Uri.parse(text);
        if (uri.isOpaque()) {
            return params;
        }
        for (String name : uri.getQueryParameterNames()) {
            String value = uri.getQueryParameter(name);
            if (value != null) {
                params.put(name, value);
            }
        }
        params.put(KEY_ORIGINAL, text);
        return params;
    }

    public static String getTargetType(Map<String, String> params) {
        if (params == null || TextUtils.isEmpty(params.get(KEY_ACTION))) {
            return null;
        }
        return params.get(KEY_ACTION);
    }

    public static boolean isValidParams(Map<String, String> params) {
        if (params == null || TextUtils.isEmpty(params.get(KEY_ORIGINAL))) {
            return false;
        }
        return TextUtils.equals(SCHEME_HILINK, Uri.parse(params.get(KEY_ORIGINAL)).getScheme());
    }

    public static void jumpToTarget(Map<String, String> params, Activity activity) {
        if (activity == null || params == null || TextUtils.isEmpty(params.get(KEY_ORIGINAL))) {
            return;
        }
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(params.get(KEY_ORIGINAL)));
        intent.setClassName(activity.getPackageName(), DEEP_LINK_ACTIVITY);
        try {
            activity.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            LogUtil.error(true, TAG, "jumpToTarget ActivityNotFoundException");
        }
    }
}
