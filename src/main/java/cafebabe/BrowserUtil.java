package cafebabe;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;

/**
 * Opens links in the browser of the phone.
 */
public class BrowserUtil {
    private static final String TAG = "BrowserUtil";

    private static final BrowserUtil INSTANCE = new BrowserUtil();

    private BrowserUtil() {
    }

    public static BrowserUtil getInstance() {
        return INSTANCE;
    }

    /**
     * Starts the intent; with no app to take it, this only logs.
     */
    public static void startActivitySafely(Context context, Intent intent) {
        if (context == null || intent == null) {
            return;
        }
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            LogUtil.error(true, TAG, "startActivitySafely ActivityNotFoundException");
        }
    }
}
