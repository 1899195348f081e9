/*
 * Builds store page URLs from the HTTPS wap base returned by BiConfig and opens them with a view
 * intent. Message jumps instead name an activity class inside the running app's own package. Every
 * path ends in start, which adds NEW_TASK for a non-activity context and logs, rather than
 * crashes, when no activity handles the intent. Several public methods are aliases of openUrl or
 * openMessage.
 */
package cafebabe;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

/**
 * Store page jumps used by the vmall floors: each target becomes a wap URL (or the app's message
 * centre) that is opened through a view intent.
 */
public class JumpUtils {
    private static final String TAG = "JumpUtils";

    /**
     * Paired with context.getPackageName() in openMessage, so the jump resolves only inside this
     * app.
     */
    private static final String MESSAGE_CENTER = "com.huawei.smarthome.message.activity.MessageCenterListActivity";

    public static void openUrl(Context context, String url) {
        // A null context or empty URL is logged and dropped, and nothing is started.
        if (context == null || TextUtils.isEmpty(url)) {
            AppLog.logError(TAG, "openUrl: empty context or url");
            return;
        }
        start(context, new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
    }

    public static void openActionUrl(Context context, String actionUrl) {
        openUrl(context, actionUrl);
    }

    public static void openCustomUrl(Context context, String customUrl) {
        openUrl(context, customUrl);
    }

    public static void openPage(Context context, String pageUrl) {
        openUrl(context, pageUrl);
    }

    /**
     * The sbom code, when given, goes after "#" so the detail page selects that item.
     */
    public static void openProductDetail(Context context, String prdId, String sbomCode) {
        if (TextUtils.isEmpty(prdId)) {
            AppLog.logError(TAG, "openProductDetail: empty prdId");
            return;
        }
        String wap = BiConfig.getWapUrlHttps();
        // The base is joined without a separator, so it must end with a slash. For prdId "123" and
        // sbomCode "456" the URL is base + "product/123.html#456". Neither part is encoded.
        String url = TextUtils.isEmpty(sbomCode) ? wap + "product/" + prdId + ".html"
            : wap + "product/" + prdId + ".html#" + sbomCode;
        openUrl(context, url);
    }

    public static void openSearch(Context context, String keyword) {
        // showheader=false already opens the query string, which is why the keyword is appended
        // with "&".
        String url = BiConfig.getWapUrlHttps() + "portal/search/index.html?showheader=false";
        if (!TextUtils.isEmpty(keyword)) {
            try {
                // Form encoding turns "a b" into "a+b". If encoding fails, the search page opens
                // without the keyword.
                url = url + "&keyword=" + URLEncoder.encode(keyword, "UTF-8");
            } catch (UnsupportedEncodingException e) {
                AppLog.logError(TAG, "openSearch: encode keyword failed");
            }
        }
        openUrl(context, url);
    }

    public static void openHome(Context context) {
        openUrl(context, BiConfig.getWapUrlHttps());
    }

    public static void openMine(Context context) {
        openUrl(context, BiConfig.getWapUrlHttps() + "member/index.html");
    }

    public static void openMessage(Context context) {
        if (context == null) {
            // A null context returns silently, without the log line openUrl writes.
            return;
        }
        Intent intent = new Intent();
        intent.setClassName(context.getPackageName(), MESSAGE_CENTER);
        start(context, intent);
    }

    public static void openMessageCenter(Context context) {
        openMessage(context);
    }

    private static void start(Context context, Intent intent) {
        // Android requires FLAG_ACTIVITY_NEW_TASK to start an activity from a context that is not
        // an Activity.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            AppLog.logError(TAG, "no activity for the jump");
        }
    }
}
